/*
 * Shows a single image, whose path comes from the "key_file_path" extra written by start, in a
 * zoomable view under a title bar whose left button goes back. It also reacts to app-wide EventBus
 * messages. An expired token or a login on another device disables push, resets the stored login
 * preferences and relaunches the app's launch activity after closing all activities. Work and
 * approval messages open the stock-in, stock-out or stock-house screen with a fixed pair of code
 * strings.
 */
package com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.push.PushSwitch;
import com.azhon.basic.utils.ActivityUtil;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.bar.OnTitleBarListener;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivityApplyAuthorizedCreditShowPicBinding;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.viewmodel.ApplyauthorizedCreditShowPicViewModel;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图片详情
 */
public class ApplyauthorizedCreditShowPicActivity extends BaseActivity<ApplyauthorizedCreditShowPicViewModel, ActivityApplyAuthorizedCreditShowPicBinding> {

    /**
     * Holds the non-cancelable dialog built for the single-device login event, its only
     * assignment.
     */
    private QMUIDialog mDialog;

    @NonNull
    @Override
    protected ApplyauthorizedCreditShowPicViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
        // configuration changes.
        return ViewModelProviders.of(this).get(ApplyauthorizedCreditShowPicViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    /**
     * Removes the bundle entry where the support fragment manager stores its fragments, so a
     * recreated activity does not restore saved fragments. It is skipped on a fresh start, when
     * the bundle is null.
     */
    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        //移除fragment的保存状态
        if (savedInstanceState != null) {
            String FRAGMENTS_TAG = "android:support:fragments";
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
    }


    @Override
    protected int onCreate() {
        return R.layout.activity_apply_authorized_credit_show_pic;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initView() {
        //设置占位状态栏高度
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        //设置title
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Going back goes through mSwipeBackHelper, the same call the quality-inspection
                // event uses.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        dataBinding.title.setTitle("图片详情");
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
        // Read with the same key start writes; it is null if the activity was started without that
        // extra.
        String filePath = getIntent().getStringExtra("key_file_path");
        dataBinding.siv.setZoomEnabled(true);
        dataBinding.siv.setShowDownloadProgressEnabled(true);
        dataBinding.siv.displayImage(filePath);
    }


    /**
     * Needs an Activity rather than a plain Context because overridePendingTransition is an
     * Activity method; it applies the forward swipe-back animations.
     */
    public static void start(@NonNull Activity mCtx, String filePath) {
        Intent intent = new Intent(mCtx, ApplyauthorizedCreditShowPicActivity.class);
        intent.putExtra("key_file_path", filePath);
        mCtx.startActivity(intent);
        mCtx.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }



    //region 定义eventBus的回调，对不同的消息类型进行不同处理
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        switch (messageEvent.msgType) {
            case MessageEvent.TYPE_STOCK_IN_RECEIVER_QUALITY_INSPCTION_NEW_SUCCESS:
                // A successful quality-inspection event closes this screen.
                mSwipeBackHelper.backward();
                break;
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                // Token expiry: push is disabled, and the token and user fields are emptied,
                // is_init_db, is_monitor and is_login are set false and sp_hidden_splash true.
                // Then a toast is shown and the app restarts.
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(ApplyauthorizedCreditShowPicActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        // The Handler is created inside runOnUiThread, so it posts to the main
                        // thread. Ten milliseconds later every tracked activity is finished and
                        // the launch intent is started with FLAG_ACTIVITY_CLEAR_TOP.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                });


                break;
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // Same preference reset as token expiry, but the restart waits until the user
                // confirms the dialog.
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Neither the back key nor a touch outside can close the dialog, so the
                        // confirm button is the only way on, and it leads to the same delayed
                        // restart.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("云仓宝登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                            }
                                        }, 10);
                                    }
                                }).show();
                    }
                });
                break;
            //根据消息类型打开对应的仓库页面
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(this, "011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(this, "003", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(this, "009", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(this, "001", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(this, "006", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(this, "013", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(this, "004", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(this, "008", "00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(this, "003", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(this, "011", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(this, "003", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "02");
                break;
        }
    }
    //endregion

}
