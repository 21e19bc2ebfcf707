/*
 * Lets the user submit feedback text with a contact phone number, and reacts to app-wide event bus
 * messages while it is open. doCommit checks the two inputs and passes them to the view model. The
 * screen observes the view model's response LiveData and closes itself once the submit succeeds.
 * dataBinding, viewModel, mSwipeBackHelper and mContext are inherited from the base activity and
 * used throughout. onDataEvent either clears the stored session and restarts the app, or opens a
 * stock screen with a fixed pair of codes chosen by the message type.
 */
package com.norvino.admin.ui.other.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.push.NotifacationOperate;
import com.azhon.basic.push.PushSwitch;
import com.azhon.basic.utils.ActivityUtil;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.bar.OnTitleBarListener;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivityFeedbackBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.other.model.FeedBackResponseBean;
import com.norvino.admin.ui.other.viewmodel.FeedBackModel;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedBackActivity extends BaseActivity<FeedBackModel, ActivityFeedbackBinding> {
    /**
     * Set only in the single-device-login branch of onDataEvent, when the forced-logout dialog is
     * built.
     */
    private QMUIDialog mDialog;
    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Any error object the base activity reports is shown through its toString in an
        // error-styled short toast.
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    /**
     * Strips the saved fragment state under the support library's key, so a restored activity does
     * not recreate fragments from the old bundle; a null bundle (fresh start) is skipped.
     */
    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle bundle) {
        if (bundle != null) {
            bundle.remove("android:support:fragments");
        }
    }

    @NonNull
    @Override
    protected FeedBackModel initViewModel() {
        // Scoped to this activity, so the same model instance and its LiveData survive
        // configuration changes.
        return ViewModelProviders.of(this).get(FeedBackModel.class);
    }

    /**
     * Despite the name, this only supplies the layout resource id for the data-binding layout; it
     * is not the platform lifecycle callback.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        // Sizes the placeholder view to the status bar height returned by the base activity
        // helper.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Going back through the swipe-back helper keeps the exit animation consistent
                // with a swipe gesture.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) { }
        });
        // Pressing Done on the phone field runs the same check-and-submit path as the button; the
        // view argument is not read by doCommit.
        dataBinding.etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i==EditorInfo.IME_ACTION_DONE) {
                    doCommit(dataBinding.logoutBtn);
                }
                // Returning true consumes every editor action, not only Done, so other IME actions
                // are swallowed here.
                return true;
            }
        });
        // Only status 200 acts: a success toast, then the screen closes; any other status is
        // ignored here and the inputs stay as typed.
        viewModel.getmFeedBackResponse().observe(this, new Observer<FeedBackResponseBean>() {
            @Override
            public void onChanged(@NonNull FeedBackResponseBean feedBackResponseBean) {
                if (feedBackResponseBean.getStatus() == 200) {
                    StyleableToast.makeText(FeedBackActivity.this, "反馈成功", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                    mSwipeBackHelper.backward();
                }
            }
        });
        // 设置字体
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/OPPOSans-R.ttf");
        // Only the phone label gets the bundled font; the other views keep the layout's typeface.
        dataBinding.tvPhone.setTypeface(typeface);

    }

    @Override
    protected void initData() {
        // Exposes this activity to the layout's model variable, so layout expressions can reach
        // its public methods such as doCommit.
        dataBinding.setModel(this);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, with one error toast and no
     * submit. Example: content "slow scan" with phone "" shows only the missing-phone toast, and
     * the format check is never reached.
     */
    public void doCommit(View view) {

        String feedback_content = dataBinding.etFeedback.getText().toString();
        String phone = dataBinding.etPhone.getText().toString();

        if (TextUtils.isEmpty(feedback_content)) {
            StyleableToast.makeText(this, "请填写反馈意见", Toast.LENGTH_SHORT, R.style.error_toast).show();
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            StyleableToast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT, R.style.error_toast).show();
            return;
        }
        // The library's simple check accepts an 11-digit number starting with 1. For example,
        // "13800000000" passes and "1380000" fails.
        if (!RegexUtils.isMobileSimple(phone)) {
            StyleableToast.makeText(this, "请填写正确的手机号", Toast.LENGTH_SHORT, R.style.error_toast).show();
            return;
        }

        // The result arrives later through the LiveData observed in initView, not as a return
        // value.
        viewModel.submitFeedBack(feedback_content, phone);
    }

    /**
     * Launches the screen from any activity. The transition override has to come after
     * startActivity to apply to this launch.
     */
    public static void start(@NonNull Activity context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * Registered with EventBus on the main thread; message types not matched by any case are
     * ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            // Another device took over the account. Push is turned off, the stored session values
            // are reset and notifications are cancelled before the user is told.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:  {
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                // The token and user fields become empty strings, and the login, monitor and init
                // flags become false, so the next launch starts without a session.
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                NotifacationOperate.cancelNotify(FeedBackActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog cannot be cancelled or dismissed by tapping outside, so the
                        // confirm action is the only way on to the restart.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("万吨通登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // The restart is posted 10 ms later so it runs after the
                                        // click handling and dismiss have returned.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Every tracked activity is finished first. The
                                                // app's launcher intent is then started with
                                                // CLEAR_TOP, so the user lands on the entry screen
                                                // with no old screens behind it.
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
            }
            // Session expiry gets the same reset as the single-device case, but shows a short
            // toast and restarts automatically after 10 ms, with no user confirmation.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                NotifacationOperate.cancelNotify(FeedBackActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(FeedBackActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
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
            // Each remaining case opens a stock screen with a fixed code pair. For example,
            // TYPE_WORK_BEGIN_STOCK_IN opens StockInActivity with "011" and "00".
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(FeedBackActivity.this, "011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(FeedBackActivity.this, "003", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(FeedBackActivity.this, "007", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(FeedBackActivity.this, "009", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(FeedBackActivity.this, "001", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(FeedBackActivity.this, "006", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(FeedBackActivity.this, "013", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(FeedBackActivity.this, "004", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(FeedBackActivity.this, "008", "00");
                break;
            // The quality-control cases reuse the work-begin first codes for each screen ("011",
            // "003", "007") and change only the second code to "01".
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(FeedBackActivity.this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(FeedBackActivity.this, "003", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(FeedBackActivity.this, "007", "01");
                break;
            // The tally cases do the same with "02". For example, TYPE_INFO_TALLY_STOCK_OUT opens
            // StockOutActivity with "003" and "02".
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(FeedBackActivity.this, "011", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(FeedBackActivity.this, "003", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(FeedBackActivity.this, "007", "02");
                break;
        }
    }

}
