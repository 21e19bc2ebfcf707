/*
 * Runs the sign-in screen. requestData checks the two fields and calls doLogin, and a chain of
 * LiveData observers set up in initData drives each next step. The login result stores the token
 * and the user decoded from its payload, then submits device info. That result requests the user's
 * role and resets the push alias. The role leads either to a monitor check or straight to the
 * dictionary request. The dictionary result rebuilds the local code table, marks the user as
 * logged in and opens MainActivity. Later observers read values stored by earlier ones, such as
 * sp_user_code.
 */
package com.norvino.admin.ui.login.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.push.PushSwitch;
import com.azhon.basic.storage.sqlite.CodeTableOperation;
import com.azhon.basic.utils.oaid.MiitHelper;
import com.azhon.basic.utils.oaid.OaidBean;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.muddzdev.styleabletoast.StyleableToast;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.walkud.rom.checker.RomIdentifier;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivityLoginBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.model.AppInfoBean;
import com.norvino.admin.ui.login.model.LoginBean;
import com.norvino.admin.ui.login.model.MonitorBean;
import com.norvino.admin.ui.login.model.RoleInfoBean;
import com.norvino.admin.ui.login.model.UserInfoBean;
import com.norvino.admin.ui.login.viewmodel.LoginViewModel;
import com.norvino.admin.ui.main.view.MainActivity;
import com.norvino.admin.ui.other.model.DictBean;
import com.norvino.admin.utils.JwtUtils;

import java.util.UUID;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {


    private EditText mEtUserName;
    private EditText mEtPwd;
    private CheckBox mCBPwd;
    private Button mBtnLogin;
    /**
     * Set in the login observer, either to serial plus IMEI or to the OAID. It is a field because
     * the anonymous OAID callback assigns it.
     */
    private String deviceSerial;


    @Override
    @NonNull
    protected LoginViewModel initViewModel() {
        // Scoped to this activity, so the same LoginViewModel and its LiveData survive a
        // configuration change such as rotation.
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
        // The loading dialog is also dismissed, so a failed step does not leave it on screen.
        dismissDialog();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Removes the fragment state saved under the support library key, so fragments are not
            // restored when the activity is recreated.
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        mEtUserName = dataBinding.loginEtUser;
        mEtPwd = dataBinding.loginEtPassword;
        mCBPwd = dataBinding.checkVisible;
        mBtnLogin = dataBinding.commitBtn;

        mEtPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    requestData(mBtnLogin);
                }
                return true;
            }
        });

        // One typeface from the app assets is shared by two labels and two input fields. The font
        // must exist, because createFromAsset throws when the asset is missing.
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tvLoginUser.setTypeface(typeface);
        dataBinding.tvLoginPassword.setTypeface(typeface);
        dataBinding.loginEtUser.setTypeface(typeface);
        dataBinding.loginEtPassword.setTypeface(typeface);
    }

    @Override
    protected void initData() {
        // Binds the activity itself as the layout's model, so layout expressions can reach its
        // public members such as requestData.
        dataBinding.setModel(this);
        mEtPwd.setOnEditorActionListener(actionDoneListener);
        viewModel.getLoginBean().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(@NonNull LoginBean loginBean) {
                String data = loginBean.getData();
                SPUtils.getInstance().put("token", data);
                // split takes a regular expression, so the dot is escaped. For example,
                // "aaa.bbb.ccc" gives three parts, and split[1] is "bbb", the payload. The data
                // must be non-null and contain a dot, or this line or the next throws.
                String[] split = data.split("\\.");
                String json = JwtUtils.base64Decode(split[1], "");
                // Gson maps the decoded JSON onto UserInfoBean. The user id stored next as
                // sp_user_code is what the role and monitor requests read back later.
                UserInfoBean userInfoBean = new Gson().fromJson(json, UserInfoBean.class);
                SPUtils.getInstance().put("sp_user_code", userInfoBean.getUserId());
                SPUtils.getInstance().put("sp_user_name", userInfoBean.getName());
                String uuid = UUID.randomUUID().toString();
                String romVersionName = RomIdentifier.getRom(RomIdentifier.getChecker()).name();
                String imei = "";
                // deviceSerial is the serial followed by the IMEI. A SecurityException or
                // NullPointerException leaves deviceSerial at its previous value; a
                // SecurityException sets imei to null, a NullPointerException leaves it "".
                try {
                    String serial = PhoneUtils.getSerial();
                    imei = PhoneUtils.getIMEI();
                    // Concatenation renders a null part as the text "null": serial "AB" with a
                    // null IMEI gives "ABnull", which the OAID callback below then replaces.
                    deviceSerial = serial + imei;
                } catch (SecurityException e) {
                    e.printStackTrace();
                    imei = null;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // The OAID lookup runs when getIMEI returned null or a SecurityException was thrown.
                // Its callback overwrites deviceSerial with the OAID and then submits the device
                // info.
                if (imei == null) {
                    MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                        @Override
                        public void OnIdsAvalid(@NonNull OaidBean oaidBean) {
                            deviceSerial = oaidBean.getOaid();
                            viewModel.submitDeviceInfo(userInfoBean.getUserId(), uuid, romVersionName, deviceSerial);
                        }
                    });
                    // This only starts the lookup. On this branch submitDeviceInfo runs from
                    // OnIdsAvalid, so nothing is submitted unless that callback fires.
                    miitHelper.getDeviceIds(LoginActivity.this);
                } else {
                    viewModel.submitDeviceInfo(userInfoBean.getUserId(), uuid, romVersionName, deviceSerial);
                }
            }
        });
        // Fires after device info is submitted. The bean only acts as a trigger for the role
        // request and the push alias update.
        viewModel.getSubmitUserIdBean().observe(this, new Observer<AppInfoBean>() {
            @Override
            public void onChanged(AppInfoBean appInfoBean) {
                viewModel.getUserRoleInfo(SPUtils.getInstance().getString("sp_user_code"));
                PushAgent mPushAgent = PushAgent.getInstance(LoginActivity.this);
                // The stored device_token value is used as the alias. It is deleted under the
                // fixed alias type and added again only if the delete reports success, and the add
                // result is ignored.
                mPushAgent.deleteAlias(SPUtils.getInstance().getString("device_token"), "万吨通自有id", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        //添加别名
                        if (isSuccess) {
                            mPushAgent.addAlias(SPUtils.getInstance().getString("device_token"), "万吨通自有id", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean isSuccess, String message) {

                                }
                            });
                        }
                    }
                });

            }
        });
        viewModel.getUserInfoBean().observe(this, new Observer<RoleInfoBean>() {
            @Override
            public void onChanged(@NonNull RoleInfoBean roleInfoBean) {
                // Any exception, such as a null content or type, is caught. The dialog is closed,
                // an error toast is shown and the login stops here.
                try {
                    String type = roleInfoBean.getContent().getType();
                    // Stored before the branch. AuthorizedCreditManagementViewModel later reads it
                    // to build its menu.
                    SPUtils.getInstance().put("sp_user_role", type);
                    // Only role "1" goes through the monitor check, whose observer sets is_monitor
                    // and requests the dictionary. Every other role is stored as not a monitor and
                    // goes straight to the dictionary.
                    if (type.equals("1")) {
                        viewModel.getIsMoniter(SPUtils.getInstance().getString("sp_user_code"));
                    } else {
                        SPUtils.getInstance().put("is_monitor", false);
                        viewModel.getDict();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissDialog();
                    StyleableToast.makeText(LoginActivity.this, "用户角色异常", Toast.LENGTH_SHORT, R.style.error_toast).show();
                }
            }
        });
        viewModel.getmMonitorBean().observe(this, new Observer<MonitorBean>() {
            @Override
            public void onChanged(@NonNull MonitorBean monitorBean) {
                // is_monitor is true only when groupLeader is exactly "0", and any other value
                // stores false. Nothing here catches a null content or groupLeader.
                viewModel.getDict();
                String groupLeader = monitorBean.getContent().getGroupLeader();
                if (groupLeader.equals("0")) {
                    SPUtils.getInstance().put("is_monitor", true);
                } else {
                    SPUtils.getInstance().put("is_monitor", false);
                }
            }
        });
        viewModel.getmDictBean().observe(this, new Observer<DictBean>() {
            @Override
            public void onChanged(@NonNull DictBean bean) {
                // The dialog is dismissed on every dictionary result. A status other than 200
                // leaves the user on the login screen.
                dismissDialog();
                if (bean.getStatus() == 200) {
                    // The table is cleared, refilled and then saved in one call, so it is replaced
                    // rather than merged. An empty content list leaves it empty.
                    CodeTableOperation.getOperation().deleteCodeTable();
                    for (DictBean.ContentBean content : bean.getContent()) {
                        CodeTableOperation.getOperation().addCodeTable(content.getId(), content.getName(), content.getPid(), content.getValue());
                    }
                    CodeTableOperation.getOperation().saveAllCodeTable();
                    // Set only after the code table is saved, so it marks a login that finished
                    // every step.
                    SPUtils.getInstance().put("is_login", true);
                    PushSwitch.openPush(LoginActivity.this);
                    MainActivity.start(LoginActivity.this);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // The fade applies to the MainActivity launch just made. finish removes this
                    // screen so Back does not return to it.
                    finish();
                }
            }
        });
        mCBPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 取消密码隐藏
                if (isChecked) {
                    mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    // 隐藏密码
                    mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // 强制刷新一下密码框
                mEtPwd.postInvalidate();
                // 将光标移到文字最后
                CharSequence charSequence = mEtPwd.getText();
                if (!TextUtils.isEmpty(charSequence)) {
                    // EditText.getText returns an Editable, which is Spannable, so this cast
                    // always holds.
                    Spannable s1 = (Spannable) charSequence;
                    Selection.setSelection(s1, charSequence.length());
                }
            }
        });
    }

    public void requestData(View view) {
        // Both fields are trimmed, so input made only of spaces counts as empty and shows the
        // prompt. The password is sent without its outer spaces.
        String name = mEtUserName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            StyleableToast.makeText(this, getString(R.string.input_login_name), Toast.LENGTH_SHORT, R.style.error_toast).show();
            return;
        }
        String psd = mEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(psd)) {
            StyleableToast.makeText(this, getString(R.string.input_login_psd), Toast.LENGTH_SHORT, R.style.error_toast).show();
            return;
        }
        //开始登录
        viewModel.doLogin(name, psd);
    }


    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Touches that no child view consumes arrive here. A press hides the keyboard, and every
        // event is reported as handled.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftInput(this);
        }
        return true;
    }

    @NonNull
    private TextView.OnEditorActionListener actionDoneListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (i == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInput(LoginActivity.this);
                requestData(mBtnLogin);
                return true;
            }
            return false;
        }
    };

    public static void start(@NonNull Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

}
