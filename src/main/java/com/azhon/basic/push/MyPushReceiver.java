package com.azhon.basic.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.storage.sqlite.BadgeNumTableOperation;
import com.blankj.utilcode.util.LogUtils;
import com.walkud.rom.checker.RomIdentifier;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives taps on notifications built by UmengNotificationService. The extra keys read here must
 * match the ones that service puts.
 */
public class MyPushReceiver extends BroadcastReceiver {
    //广播类型标签
    public static final String TYPE = "receiver_type";
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e(intent.toString());
        String  notifierTitle   = intent.getStringExtra("key_push_title");
        String  notifierContext = intent.getStringExtra("key_push_content");
        String   notifierAction = intent.getStringExtra("key_push_action");
        String notifierId         = intent.getStringExtra("key_push_notifer_id");
        int badgeNum = BadgeNumTableOperation.getOperation().searchNumberOfBadgeNum();	//获取未读推送个数
        if (badgeNum >0){
            // Deletes this notification's unread row by the id saved when it was posted, which is
            // its requestCode. Appending "" turns a null id into the string "null".
            BadgeNumTableOperation.getOperation().deleteBadgeNumTable(notifierId +"");		//从数据库中删除未读，
            // On the ROM reported as "miui" the badge is cleared instead of set to a count.
            if (RomIdentifier.getRom(RomIdentifier.getChecker()).name().equals("miui")) {
                ShortcutBadger.removeCount(context);
            }else {
                ShortcutBadger.applyCount(context,BadgeNumTableOperation.getOperation().searchNumberOfBadgeNum());
            }
        }

        // Action codes map to MessageEvent types as 29 + n, so "1" gives 30 and "15" gives 44.
        // Each group of three runs stock-in, stock-out, stock-house for work begin, approval, info
        // sure, quality control and tally. Any other action posts nothing.
        if (notifierAction.equals("1")) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_WORK_BEGIN_STOCK_IN));
        } else if (notifierAction.equals("2")) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT));
        } else if (notifierAction.equals("3")) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE));
        } else if (notifierAction.equals("4")) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN));
        } else if (notifierAction.equals("5")) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT));
        } else if (notifierAction.equals("6")) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE));
        } else if (notifierAction.equals("7")) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_SURE_STOCK_IN));
        }else if (notifierAction.equals("8")) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_SURE_STOCK_OUT));
        }else if (notifierAction.equals("9")) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE));
        }else if (notifierAction.equals("10")) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN));
        }else if (notifierAction.equals("11")) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT));
        }else if (notifierAction.equals("12")) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE));
        }else if (notifierAction.equals("13")) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_TALLY_STOCK_IN));
        }else if (notifierAction.equals("14")) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_TALLY_STOCK_OUT));
        }else if (notifierAction.equals("15")) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE));
        }
    }
}
