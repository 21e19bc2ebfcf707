/*
 * Opens a local image file full screen in a zoomable viewer and reacts to app-wide MessageEvents
 * while it is alive. start() puts the path into the intent, and initData reads it back and hands
 * the view a file URI built from it. The title bar's back button leaves through the swipe-back
 * helper. onDataEvent either closes the viewer or opens a stock-in, stock-out or stock-house
 * screen with a fixed pair of codes. On session expiry or a login elsewhere, it clears the stored
 * session and restarts the app from its launch activity.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.norvino.admin.databinding.ActivityQualityInspectionShowPicBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QualityInspectionShowPicActivity extends BaseActivity<QualityInspectionShowPicViewModel, ActivityQualityInspectionShowPicBinding> {

    @NonNull
    @Override
    protected QualityInspectionShowPicViewModel initViewModel() {
        return ViewModelProviders.of(this).get(QualityInspectionShowPicViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // 丢弃保存的Fragment状态，不做恢复
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // The status bar spacer takes its layout params from setStatusBar.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Leaves through the swipe-back helper, as the success event in onDataEvent does
                // too.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    protected void initData() {
        // Binds this activity as the layout's model variable.
        dataBinding.setModel(this);
        // Requires the path put in by start(); without the extra, new File(null) throws, so the
        // screen must be opened through start().
        String path = getIntent().getStringExtra(KEY_FILE_PATH);
        dataBinding.siv.displayImage(Uri.fromFile(new File(path)).toString());
        dataBinding.siv.setZoomEnabled(true);
        dataBinding.siv.setShowDownloadProgressEnabled(true);
    }
    /**
     * Launches the viewer for the file at path; the forward enter and exit animations are set
     * right after startActivity so they apply to this transition.
     */
    public static void start(@NonNull Activity activity, String path) {
        Intent intent = new Intent(activity, QualityInspectionShowPicActivity.class);
        intent.putExtra(KEY_FILE_PATH, path);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_IN_RECEIVER_QUALITY_INSPCTION_NEW_SUCCESS:
                // A successful new quality inspection closes this viewer the same way the back
                // button does.
                mSwipeBackHelper.backward();
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                // Each navigation case opens its target screen with a fixed pair of codes, passed
                // on unchanged.
                StockInActivity.start(QualityInspectionShowPicActivity.this,"011","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(QualityInspectionShowPicActivity.this,"013","00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(QualityInspectionShowPicActivity.this,"009","00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(QualityInspectionShowPicActivity.this,"011","01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(QualityInspectionShowPicActivity.this,"011","02");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(QualityInspectionShowPicActivity.this,"003","00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(QualityInspectionShowPicActivity.this,"003","01");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(QualityInspectionShowPicActivity.this,"001","00");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(QualityInspectionShowPicActivity.this,"003","02");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(QualityInspectionShowPicActivity.this,"004","00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(QualityInspectionShowPicActivity.this,"007","00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(QualityInspectionShowPicActivity.this,"007","01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(QualityInspectionShowPicActivity.this,"007","02");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(QualityInspectionShowPicActivity.this,"006","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(QualityInspectionShowPicActivity.this,"008","00");
                break;
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                // On session expiry, push is switched off and every stored session value is reset:
                // is_init_db, is_monitor and is_login become false, token and user code, name and
                // role become empty, and sp_hidden_splash becomes true, all before the restart.
                PushSwitch.closePush(QualityInspectionShowPicActivity.this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token","");
                SPUtils.getInstance().put("sp_user_code","");
                SPUtils.getInstance().put("sp_user_name","");
                SPUtils.getInstance().put("sp_user_role","");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(QualityInspectionShowPicActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        // After a 10 ms delay, every tracked activity is finished and the
                        // package's launch intent is started with FLAG_ACTIVITY_CLEAR_TOP; the
                        // intent is used without a null check, so the package must have a launcher
                        // activity.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent intent = getPackageManager()
                                        .getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                });
                break;
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // A login elsewhere clears the same values as session expiry, but the restart
                // waits for the user to confirm a dialog.
                PushSwitch.closePush(QualityInspectionShowPicActivity.this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token","");
                SPUtils.getInstance().put("sp_user_code","");
                SPUtils.getInstance().put("sp_user_name","");
                SPUtils.getInstance().put("sp_user_role","");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog can be closed neither by back nor by touching outside, so the
                        // only way on is the confirm button, which runs the same delayed restart.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("仓易管登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {

                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent intent = getPackageManager()
                                                        .getLaunchIntentForPackage(getApplication().getPackageName());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                            }
                                        }, 10);

                                    }
                                })
                                .show();
                    }
                });
                break;

        }
    }
    /**
     * Holds the dialog shown for a login elsewhere.
     */
    private QMUIDialog mDialog;
    /**
     * Intent extra key shared by start() and initData for the image path.
     */
    private static final String KEY_FILE_PATH = "key_file_path";

    @Override
    protected int onCreate() {
        return R.layout.activity_quality_inspection_show_pic;
    }
}
