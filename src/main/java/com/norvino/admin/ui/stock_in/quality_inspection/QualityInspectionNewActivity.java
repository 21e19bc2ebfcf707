/*
 * Hosts the screen for recording a new inbound quality inspection: it places one
 * QualityInspectionNewBaseFragment into its container and reacts to MessageEvent bus events
 * delivered on the main thread. A picture event opens the full-size picture screen. A
 * session-expiry or logged-in-elsewhere event clears the stored login preferences, then finishes
 * every tracked activity and relaunches the app. Work, approval, info, quality-control and tally
 * events open the stock-in, stock-out or stock-house screen with a fixed pair of codes. The
 * success event closes this screen.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import com.norvino.admin.databinding.ActivityQualityInspectionNewBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QualityInspectionNewActivity extends BaseActivity<QualityInspectionNewViewModel, ActivityQualityInspectionNewBinding> {

    /**
     * Holds the most recent non-cancelable "logged in elsewhere" dialog, rebuilt on each
     * TYPE_SINGLE_DEVICE_LOGIN event.
     */
    private QMUIDialog mDialog;

    @NonNull
    @Override
    protected QualityInspectionNewViewModel initViewModel() {
        // Scoping the view model to this activity keeps it alive across configuration changes.
        return ViewModelProviders.of(this).get(QualityInspectionNewViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object err) {
        // Any error object is shown through its toString() in the error toast style.
        StyleableToast.makeText(QualityInspectionNewActivity.this, err.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Dropping the saved fragment state means no old fragments are restored on recreation, so
        // the tag lookup in initView finds none and adds a fresh base fragment.
        if (null != savedInstanceState) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent event) {
        // Message types not listed here are ignored.
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_IN_RECEIVER_QUALITY_INSPCTION_NEW_SHOW_PIC:
                // The first data element is expected to be the picture path as a String.
                QualityInspectionShowPicActivity.start(this, (String) event.data[0]);
                break;
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                //关闭推送
                PushSwitch.closePush(QualityInspectionNewActivity.this);
                // These eight preference writes reset the stored session to logged out; the
                // TYPE_SINGLE_DEVICE_LOGIN branch repeats them and the two lists must stay in
                // step.
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                // The subscriber already runs on the main thread, so runOnUiThread executes this
                // block immediately.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(QualityInspectionNewActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        // After a 10 ms delay, every activity tracked by ActivityUtil is finished
                        // and the package's launch intent is started with CLEAR_TOP, restarting
                        // from the entry screen.
                        new Handler().postDelayed(new Runnable() {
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
                //关闭推送
                PushSwitch.closePush(QualityInspectionNewActivity.this);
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
                        // The dialog can't be cancelled or dismissed by an outside touch, so its
                        // single action, which restarts the app, is the only way out.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("示例应用登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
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
            // Each routing case passes a fixed code pair to the target screen's start method; for
            // example, TYPE_INFO_TALLY_STOCK_IN passes "011" and "02". The second code is "00",
            // "01" or "02" depending on the event group.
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
            case MessageEvent.TYPE_STOCK_IN_RECEIVER_QUALITY_INSPCTION_NEW_SUCCESS:
                // A successful save leaves this screen through the same swipe-back path as the
                // title bar's back button.
                mSwipeBackHelper.backward();
                break;
        }
    }

    @Override
    protected void initView() {
        // Sizes the placeholder view to the status bar height.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // The fragment is created before the check, but it is only added when no fragment with
        // this tag exists, so at most one base fragment is in the container.
        QualityInspectionNewBaseFragment df = new QualityInspectionNewBaseFragment();
        if (fm.findFragmentByTag("QualityInspectionNewBaseFragment") == null) {
            ft.add(R.id.container, df, "QualityInspectionNewBaseFragment");
            ft.addToBackStack("QualityInspectionNewBaseFragment");
            // Commits even if the state has already been saved, avoiding an IllegalStateException
            // and accepting possible loss of the transaction.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void initData() {
        // Exposes the activity to the layout's data-binding expressions.
        dataBinding.setModel(this);
    }

    /**
     * Opens this screen with the forward slide animation used by the swipe-back helper.
     */
    public static void start(@NonNull Activity activity) {
        Intent intent = new Intent(activity, QualityInspectionNewActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    @Override
    protected int onCreate() {
        // Supplies the layout resource for this screen.
        return R.layout.activity_quality_inspection_new;
    }
}
