/*
 * Shows the about screen: a status-bar spacer, a title bar whose left button goes back through the
 * swipe-back helper, the app version name, a font from assets and an overscroll effect on the
 * scroll view. The activity also takes MessageEvent posts on the main thread through EventBus.
 * Work, approval, confirm, quality-control and tally events open the stock-in, stock-out or
 * stock-house screens with two code strings. Token-expiry and single-device-login events wipe the
 * stored login data, cancel notifications, finish every activity that ActivityUtil tracks and
 * relaunch the app from its launch intent.
 */
package com.norvino.admin.ui.other.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.push.NotifacationOperate;
import com.azhon.basic.push.PushSwitch;
import com.azhon.basic.utils.ActivityUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.bar.OnTitleBarListener;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivityAboutusBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.other.viewmodel.AboutusViewModel;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity<AboutusViewModel, ActivityAboutusBinding> {

    /**
     * Holds the single-device-login dialog; it is only assigned inside the event handler.
     */
    private QMUIDialog mDialog;


    @NonNull
    @Override
    protected AboutusViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the ViewModel to this activity, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this).get(AboutusViewModel.class);
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Dropping the support library's saved fragment state keeps the FragmentManager from
        // restoring old fragment instances when the activity is recreated.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        //设置顶部状态栏高度
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Going back through the swipe-back helper lets the exit animation match a swipe
                // gesture.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        //设置字体
        Typeface mTfSource = Typeface.createFromAsset(getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tvTitle.setTypeface(mTfSource);
        dataBinding.tvVersion.setTypeface(mTfSource);
        dataBinding.tvContent.setTypeface(mTfSource);

        //启用越过滚动效果
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
    }

    @Override
    protected int onCreate() {
        // Supplies the layout resource id that the base class inflates for this screen.
        return R.layout.activity_aboutus;
    }

    @Override
    protected void initData() {
        /**
         * app版本号
         */
        String appVerName = AppUtils.getAppVersionName();
        // With a version name of "1.2.0" the label reads "版本号： v1.2.0".
        dataBinding.tvVersion.setText("版本号： v" + appVerName);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    /**
     * 设置跳转
     *
     * @param activity activity
     */
    public static void start(@NonNull Activity activity) {
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
        // The forward enter and exit animations pair with the swipe-back helper's backward
        // animation used on the title's left button.
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * 接收消息事件
     *
     * @param messageEvent messageEvent
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        // Each work event maps to a target screen and two codes. The second code is "00" for
        // begin, approve and confirm events, "01" for quality control and "02" for tally. Stock-in
        // begin, quality-control and tally events share "011", approval uses "009" and confirm
        // uses "013". Stock-out and stock-house follow the same pattern with their own first
        // codes. Event types not listed reach the default branch and do nothing.
        switch (messageEvent.msgType) {
            //跳转到对应的出入库页面
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(AboutUsActivity.this, "011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(AboutUsActivity.this, "003", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(AboutUsActivity.this, "007", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(AboutUsActivity.this, "009", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(AboutUsActivity.this, "001", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(AboutUsActivity.this, "006", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(AboutUsActivity.this, "013", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(AboutUsActivity.this, "004", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(AboutUsActivity.this, "008", "00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(AboutUsActivity.this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(AboutUsActivity.this, "003", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(AboutUsActivity.this, "007", "01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(AboutUsActivity.this, "011", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(AboutUsActivity.this, "003", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(AboutUsActivity.this, "007", "02");
                break;
            // Session expiry clears everything first and then restarts the app without waiting for
            // the user.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                //token过期，清除登录信息并重启应用
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                NotifacationOperate.cancelNotify(AboutUsActivity.this);
                // The subscriber already runs on the main thread, so runOnUiThread executes this
                // block immediately instead of queueing it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(AboutUsActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();

                        // A Handler built here uses the main looper, so the 10 ms delayed restart
                        // runs after the toast call has returned.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();

                                // The package's launch intent with CLEAR_TOP starts the launcher
                                // activity fresh once all tracked activities have been finished.
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                AboutUsActivity.this.startActivity(intent);
                            }
                        },10);
                    }
                });
                break;
            // Clears the same stored data as token expiry, but the restart waits until the user
            // confirms a dialog.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                //账号在别处登录，清除登录信息并提示重新登录
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                NotifacationOperate.cancelNotify(AboutUsActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog can't be cancelled by back or by an outside touch, so the
                        // only way out is the 确定 action, which triggers the restart.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("万吨通登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        // The dialog is dismissed before the delayed restart so it
                                        // is not left attached to an activity that
                                        // finishAllActivity is about to close.
                                        dialog.dismiss();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();

                                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                            }
                                        },10);
                                    }
                                })
                                .show();
                    }
                });
                break;
            default:
                break;
        }
    }

}
