/*
 * A password-change screen for a signed-in user, with three password fields whose text can be
 * shown or masked by a checkbox each. requestData validates the fields and passes them to the view
 * model's changePwd. A result with status 200 gathers a user code, a random instance id, the ROM
 * name and a device identifier, then calls doLogout. The logout result clears the stored session
 * values, finishes every activity, opens the login screen and removes the push alias. Bus events
 * also clear the session and relaunch the app, or open one of the stock screens with fixed codes.
 */
package com.norvino.admin.ui.other.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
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
import com.azhon.basic.utils.oaid.MiitHelper;
import com.azhon.basic.utils.oaid.OaidBean;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.bar.OnTitleBarListener;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.walkud.rom.checker.RomIdentifier;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivityChangepwdBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.model.AppInfoBean;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.other.model.ChangePwdResponBean;
import com.norvino.admin.ui.other.viewmodel.ChangePwdViewModel;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The base class supplies the dataBinding, viewModel, mSwipeBackHelper and mContext members used
 * here, and calls the overridden hooks below.
 */
public class ChangePwdActivity extends BaseActivity<ChangePwdViewModel, ActivityChangepwdBinding> {
    /**
     * Device identifier sent with the logout call. It holds either the serial joined to the IMEI
     * or an OAID, and it keeps its last value between attempts.
     */
    private String deviceSerial = "";
    /**
     * Holds the dialog built for the single-device-login event; it is replaced each time that
     * event arrives.
     */
    private QMUIDialog mDialog;

    @Override
    protected int onCreate() {
        // This overload takes no Bundle, so it is the base class's layout hook and not the
        // platform lifecycle method; it returns only the layout resource id.
        return R.layout.activity_changepwd;
    }

    @NonNull
    @Override
    protected ChangePwdViewModel initViewModel() {
        // Scoping the provider to this activity lets the same model instance survive configuration
        // changes, so its live data stays attached.
        return ViewModelProviders.of(this).get(ChangePwdViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object e) {
        // Any error object is shown through its toString form in the error toast style.
        StyleableToast.makeText(ChangePwdActivity.this, e.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping the saved fragment state keeps fragments from being restored out of a
            // previous instance when the activity is recreated.
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        // Sizes the placeholder view under the title bar to the status bar height returned by
        // setStatusBar.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));

        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Back goes through the swipe-back helper so that leaving uses the same transition
                // as a swipe.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        // The field starts with its text in plain view; the checkbox below switches it between
        // plain and masked.
        dataBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        dataBinding.checkVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dataBinding.etPassword
                            .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    dataBinding.etPassword
                            .setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method moves the caret, so after the redraw it is
                // put back at the end. For example, with "abc123" it is set to position 6.
                // Editable is always a Spannable, so the cast cannot fail; the empty check skips
                // text with nothing to select.
                dataBinding.etPassword.postInvalidate();
                Editable etable = dataBinding.etPassword.getText();
                if (!TextUtils.isEmpty(etable)) {
                    Spannable spanText = (Spannable) etable;
                    Selection.setSelection(spanText, etable.length());
                }
            }
        });

        // Same toggle pattern as the old-password field, applied to the new-password field and its
        // own checkbox.
        dataBinding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        dataBinding.checkNewVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dataBinding.etNewPassword
                            .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    dataBinding.etNewPassword
                            .setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                dataBinding.etNewPassword.postInvalidate();
                Editable etable = dataBinding.etNewPassword.getText();
                if (!TextUtils.isEmpty(etable)) {
                    Spannable spanText = (Spannable) etable;
                    Selection.setSelection(spanText, etable.length());
                }
            }
        });

        // Same toggle pattern again, for the repeat field that must match the new password.
        dataBinding.etRewritePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        dataBinding.checkVisibleNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dataBinding.etRewritePassword
                            .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    dataBinding.etRewritePassword
                            .setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                dataBinding.etRewritePassword.postInvalidate();
                Editable etable = dataBinding.etRewritePassword.getText();
                if (!TextUtils.isEmpty(etable)) {
                    Spannable spanText = (Spannable) etable;
                    Selection.setSelection(spanText, etable.length());
                }
            }
        });

        // Reacts only to a status of 200; any other status shows nothing here. A successful change
        // then logs the user out, so they must sign in again with the new password.
        viewModel.getmData().observe(ChangePwdActivity.this, new Observer<ChangePwdResponBean>() {
            @Override
            public void onChanged(@NonNull ChangePwdResponBean changePwdResponBean) {
                if (changePwdResponBean.getStatus() == 200) {
                    StyleableToast.makeText(ChangePwdActivity.this, "修改成功！", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                    String userCode = SPUtils.getInstance().getString("sp_user_code");
                    // A fresh random id is made for each logout, so no two calls share an instance
                    // code.
                    String appInstanceCode = UUID.randomUUID().toString();
                    // The ROM is reported by the name of the enum constant that the checker
                    // returns.
                    String rom = RomIdentifier.getRom(RomIdentifier.getChecker()).name();
                    String sPhoneUid = "";

                    // These reads can throw without phone-state permission. In that case
                    // deviceSerial keeps its previous value; a SecurityException sets sPhoneUid
                    // to null, so the OAID branch below is taken.
                    try {
                        String sPhoneSecurity = PhoneUtils.getSerial();
                        sPhoneUid = PhoneUtils.getIMEI();
                        deviceSerial = sPhoneSecurity + sPhoneUid;
                    } catch (SecurityException e) {
                        e.printStackTrace();
                        sPhoneUid = null;
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    // Fall back to the OAID when no IMEI is available
                    if (sPhoneUid == null) {
                        // The OAID arrives later through the callback. The callback's work is
                        // posted to the main thread before doLogout, and it uses the userCode,
                        // instance code and ROM captured above.
                        MiitHelper appIdsHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                            @Override
                            public void OnIdsAvalid(@NonNull OaidBean ids) {
                                deviceSerial = ids.getOaid();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        viewModel.doLogout(userCode, appInstanceCode, rom, deviceSerial);
                                    }
                                });
                            }
                        });
                        // Starts the asynchronous lookup; nothing is sent until OnIdsAvalid fires.
                        appIdsHelper.getDeviceIds(ChangePwdActivity.this);
                    } else {
                        // A NullPointerException from either read leaves sPhoneUid as the empty
                        // string rather than null, so this branch runs. It then sends whatever
                        // deviceSerial held before, which is the initial empty string on a first
                        // attempt.
                        viewModel.doLogout(userCode, appInstanceCode, rom, deviceSerial);
                    }
                }
            }
        });

        // The logout result's content is not read; any value that arrives triggers the exit and
        // the push cleanup.
        viewModel.getmAppLogout().observe(this, new Observer<AppInfoBean>() {
            @Override
            public void onChanged(AppInfoBean appInfoBean) {
                // The session is cleared and the login screen started first; the alias removal
                // below runs after that, still with this activity as its context.
                exitToLoginActivity();

                /** 友盟推送：解除别名 */
                PushAgent mPushAgent = PushAgent.getInstance(ChangePwdActivity.this);
                // The alias removed is the device token saved in preferences. The push switch is
                // closed in the callback whether or not the removal succeeded.
                String deviceToken = SPUtils.getInstance().getString("device_token");
                mPushAgent.deleteAlias(deviceToken, "万吨通自有id", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        PushSwitch.closePush(ChangePwdActivity.this);
                    }
                });
                NotifacationOperate.cancelNotify(ChangePwdActivity.this);
            }
        });

        // The font is loaded from assets on each call and applied to the three field labels.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tvLoginPassword.setTypeface(face);
        dataBinding.tvNewPassword.setTypeface(face);
        dataBinding.tvRewritePassword.setTypeface(face);
    }

    /**
     * 退出到登录页面
     */
    private void exitToLoginActivity() {
        // Resets the session keys before any screen changes: the token and user fields become
        // empty, the login and monitor flags false, and the splash-hiding flag true. onDataEvent
        // repeats this same set.
        SPUtils.getInstance().put("is_init_db", false);
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("sp_user_code", "");
        SPUtils.getInstance().put("sp_user_name", "");
        SPUtils.getInstance().put("sp_user_role", "");
        SPUtils.getInstance().put("is_monitor", false);
        SPUtils.getInstance().put("is_login", false);
        SPUtils.getInstance().put("sp_hidden_splash", true);
        NotifacationOperate.cancelNotify(this);
        // Every tracked activity is finished before the login screen starts, so it becomes the
        // only screen on the back stack.
        ActivityUtil.getInstance().finishAllActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initData() {
        // Exposes this activity to the layout's binding variable, so the layout can reach its
        // public members.
        dataBinding.setModel(this);

        // The Done key on the repeat field submits as if the submit button were pressed.
        dataBinding.etRewritePassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    requestData(findViewById(R.id.btnSubmit));
                }
                // Returning true for every action consumes it, so the default editor behaviour
                // never runs for this field.
                return true;
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty old, empty new, empty
     * repeat, new length, new equal to old, then repeat matching new. The new password must be 6
     * to 20 characters, counting both ends. For example, "abc12" (5) is rejected as too short. A
     * 6-character new password that differs from the old one and matches the repeat calls
     * changePwd with the stored user code.
     */
    public void requestData(View v) {
        String oldPwd = dataBinding.etPassword.getText().toString();
        String newPwd = dataBinding.etNewPassword.getText().toString();
        String newPwd2 = dataBinding.etRewritePassword.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            StyleableToast.makeText(ChangePwdActivity.this, "原始密码为空", R.style.error_toast).show();
        } else if (TextUtils.isEmpty(newPwd)) {
            StyleableToast.makeText(ChangePwdActivity.this, "新密码为空", R.style.error_toast).show();
        } else if (TextUtils.isEmpty(newPwd2)) {
            StyleableToast.makeText(ChangePwdActivity.this, "再次输入新密码为空", R.style.error_toast).show();
        } else {
            if (newPwd.length() < 6) {
                StyleableToast.makeText(ChangePwdActivity.this, "新密码长度不能少于6位", R.style.error_toast).show();
            } else if (newPwd.length() > 20) {
                StyleableToast.makeText(ChangePwdActivity.this, "新密码长度不能多于20位", R.style.error_toast).show();
            } else if (oldPwd.equals(newPwd)) {
                StyleableToast.makeText(ChangePwdActivity.this, "新密码不能和原始密码相同", R.style.error_toast).show();
            } else if (newPwd.equals(newPwd2)) {
                String userCode = SPUtils.getInstance().getString("sp_user_code");
                viewModel.changePwd(userCode, oldPwd, newPwd);
            } else {
                StyleableToast.makeText(ChangePwdActivity.this, "再次输入新密码和新密码不相同", R.style.error_toast).show();
            }
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // A press on any area that no child view handled hides the soft keyboard. Because true is
        // returned, every touch event reaching the activity is consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 收起键盘
                KeyboardUtils.hideSoftInput(this);
                break;
        }
        return true;
    }

    /**
     * Starts this screen from another activity and applies the forward swipe-back enter and exit
     * animations to that transition.
     */
    public static void start(@NonNull Activity context) {
        Intent starter = new Intent(context, ChangePwdActivity.class);
        context.startActivity(starter);
        context.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // Runs on the main thread per the subscription. Two session-ending types clear the stored
        // values; the rest open a stock screen.
        switch (event.msgType) {
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                // Closes push and clears the same keys as exitToLoginActivity. It then shows a
                // toast and, after 10 ms, finishes every activity and restarts the package's
                // launch intent with CLEAR_TOP.
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                NotifacationOperate.cancelNotify(this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(ChangePwdActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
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
            // Clears the session the same way, but waits for the user: the dialog cannot be
            // cancelled by back or an outside touch, so its one button is the only way to reach
            // the restart.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                NotifacationOperate.cancelNotify(this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is built from the base class's context, and the builder's
                        // result is stored in mDialog.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("万吨通登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // After dismissing, a 10 ms delay comes before all
                                        // activities are finished and the app is relaunched from
                                        // its launch intent.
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
                                })
                                .show();
                    }
                });
                break;
            // Each work-begin, to-be-approved and info-sure type opens the stock-in, stock-out or
            // stock-house screen with its own first code and "00" as the second code.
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
            // The quality-control types reuse the work-begin first codes ("011", "003", "007") and
            // differ only in the second code, "01".
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(this, "003", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "01");
                break;
            // The tally types also reuse the work-begin first codes, with "02" as the second code.
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(this, "011", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(this, "003", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "02");
                break;
            // Any other message type is ignored on this screen.
            default:
                break;
        }
    }
}
