/*
 * Turns Umeng push messages into notifications. onMessage parses the JSON body into a PushBean. On
 * the main thread it then calls showNotification with the first title, content and action, and
 * afterwards plays a bundled sound. showNotification does one of two things. For a title-less
 * message it can post a logout event on EventBus. Otherwise it builds a notification, records it
 * in the badge table, updates the launcher badge and posts it under an id taken from the current
 * time in seconds. Tapping the notification sends a broadcast to MyPushReceiver with the title,
 * content, action and that id.
 */
package com.azhon.basic.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.azhon.basic.R;
import com.azhon.basic.bean.CustomPushBean;
import com.azhon.basic.bean.PushBean;
import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.storage.sqlite.BadgeNumTableOperation;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.umeng.message.UmengMessageService;
import com.walkud.rom.checker.RomIdentifier;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

public class UmengNotificationService extends UmengMessageService {
    @Override
    public void onMessage(final Context context, Intent intent) {
        String body = intent.getStringExtra("body");
        LogUtils.e("UmengNotificationService--->" + body);
        // Parsing runs outside any try block, so bad JSON throws here and is not caught like the
        // work posted below.
        final PushBean pushbean = new Gson().fromJson(body, CustomPushBean.class).getBody().getCustom();

        // 在主线程中显示通知
        Handler handler = new Handler(getMainLooper());
        // The Runnable runs later on the main looper. Its exceptions, such as those from an empty
        // title, content or action list, are printed and dropped.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only element 0 of each list is used; any further entries are ignored.
                    showNotification(context, pushbean.getTitle().get(0), pushbean.getContent().get(0), pushbean.getAction().get(0));

                    // Sound is played here because the channel created on O and above has its
                    // sound set to null.
                    playSound();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * The same requestCode ties together the PendingIntent, the badge record and the notification
     * id. The custom layout is used only on O and above. Older versions get the standard title and
     * text instead.
     */
    @SuppressLint({"SimpleDateFormat", "ObsoleteSdkInt"})
    @SuppressWarnings("deprecation")
    public void showNotification(Context context, String nTitle, String nMessge, String action) {
        //标题为空时只处理-1（退出）
        if (TextUtils.isEmpty(nTitle)) {
            // action is dereferenced directly, so a null action throws. When the call comes from
            // onMessage, that exception is caught there.
            if (action.equals("-1")) {
                //退出登入
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_SINGLE_DEVICE_LOGIN));
            }
            return;
        }
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        // Formatted in the device's default time zone as hours and minutes, for example 14:05, and
        // shown in the layout's time view.
        String time = simpleDateFormat.format(date);
        Notification notification = null;
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.view_custom);
        contentView.setImageViewResource(R.id.custom_icon, R.drawable.icon_33);
        contentView.setTextViewText(R.id.tv_custom_title, nTitle);
        contentView.setTextColor(R.id.tv_custom_title, Color.BLACK);
        contentView.setTextViewText(R.id.tv_custom_content, nMessge);
        contentView.setTextColor(R.id.tv_custom_content, Color.BLACK);
        contentView.setTextViewText(R.id.custom_time, time);
        contentView.setTextColor(R.id.custom_time, Color.BLACK);
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        //用户自定义的震动模式
        long[] patter = new long[]{0, 100, 1000,300, 200, 100, 500, 200, 100};
        // 获取状态通知栏管理
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //通知的时间戳
        int requestCode = (int) (System.currentTimeMillis() / 1000);
        // requestCode is whole seconds since the epoch cast to int. For example, 5001 ms and 5999
        // ms both give 5, so two pushes in the same second share the notification id, and the
        // second replaces the first.
        Intent intent = new Intent(this, MyPushReceiver.class);
        intent.putExtra("key_push_title",nTitle);
        intent.putExtra("key_push_content",nMessge);
        intent.putExtra("key_push_action",action);
        // The id is stored as text, the same text that is saved to the badge table below.
        intent.putExtra("key_push_notifer_id",requestCode+"");
        // With flags 0, an existing PendingIntent that matches the same request code and intent
        // target is returned as is, without new extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, 0);
        // Saved before anything is built, so a failure later in this method still leaves this push
        // counted.
        BadgeNumTableOperation.getOperation().saveBadgeNumTable(requestCode+"");		//保存到数据库中收到了推送消息个数
        Notification.Builder nBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //定义通知栏
            String id = "232134";
            String description = "\u4e07\u5428\u63a8\u9001\u901a\u77e5";
            // Uses a fixed id. Re-creating an existing channel leaves the settings the user sees
            // as they were first created, so later edits to these values do not reach devices that
            // already have the channel.
            NotificationChannel channel = new NotificationChannel(id, description, NotificationManager.IMPORTANCE_HIGH);
            // If the service lookup returned null, channel setup is skipped, but the builder below
            // still names the id.
            if (manager != null) {
                channel.enableLights(true);//是否开启指示灯
                channel.setLightColor(Color.BLUE);//指示灯颜色
                //app图标显示未读通知上显示
                channel.setShowBadge(true);
                channel.setSound(null, null);					//不设置声音
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                channel.setVibrationPattern(patter);
                channel.setBypassDnd(true);					//设置绕过免打扰模式
                manager.createNotificationChannel(channel);
            }
            nBuilder = new Notification.Builder(context, id);
            // This early build is replaced by the one made after the builder is configured.
            notification = nBuilder.build();
            //设置小图标
            nBuilder.setSmallIcon(R.drawable.icon_30)
                    //通知角标
                    .setNumber(Integer.MAX_VALUE)
                    .setWhen(System.currentTimeMillis()) // 通知产生的时间，会在通知信息里展示
                    .setTicker(nTitle)
                    //设置大图片
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_33))
                    .setCustomContentView(contentView)
                    .setAutoCancel(true)
                    .setOngoing(true)
                    //设置通知分组
                    .setGroup(description)
                    .setContentIntent(pendingIntent)
                    .setVisibility(Notification.VISIBILITY_PUBLIC);
            notification = nBuilder.build();
        } else {
            // Before O the builder is configured only on LOLLIPOP and above. Vibration and lights
            // are set on the notification itself, because there is no channel.
            nBuilder = new Notification.Builder(context);
            notification = nBuilder.build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                nBuilder.setSmallIcon(R.drawable.icon_30)
                        //通知角标
                        .setNumber(Integer.MAX_VALUE)
                        .setWhen(System.currentTimeMillis()) // 通知产生的时间，会在通知信息里展示
                        .setTicker(nTitle)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_33))
                        .setContentTitle(nTitle)
                        .setContentText(nMessge)
                        .setAutoCancel(true)
                        .setOngoing(true)
                        .setVibrate(patter)//震动
                        .setLights(0xff0000, 3000, 3000)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setContentIntent(pendingIntent);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notification = nBuilder.build();
            }
        }
        // Badge failures are printed and swallowed, so a launcher without badge support does not
        // stop the notification from being posted.
        try {
            // Count read back from the badge table; no badge is applied when it is zero or less.
            int badgeNum = BadgeNumTableOperation.getOperation().searchNumberOfBadgeNum();
            if (badgeNum > 0) {
                // On MIUI the count is attached to the notification object, so this must be the
                // final built notification. Other launchers receive the count directly.
                if (RomIdentifier.getRom(RomIdentifier.getChecker()).name().equals("MIUI")) {
                    ShortcutBadger.applyNotification(context, notification, badgeNum);
                }else {
                    ShortcutBadger.applyCount(context, badgeNum);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Posts under requestCode, so a later notify with the same id replaces this
            // notification.
            manager.notify(requestCode, notification);
        }
    }

    //推送声音
    private void playSound() {
        // 设置声音
        Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.dingdang);
        // The URI points to the raw resource dingdang inside this app's own package.
        Ringtone rt = RingtoneManager.getRingtone(this.getApplicationContext(), uri);
        if (!rt.isPlaying()) {
            rt.play();
        }
    }

}
