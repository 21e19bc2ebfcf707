/*
 * Splash screen that gates entry to the app. On first launch it shows a privacy dialog whose
 * acceptance is saved under "is_show_security". auth() then checks the storage and phone-state
 * permissions, explains them with an AuthDialog, and requests them either in one platform call
 * (verifyPermissions, answered in onRequestPermissionsResult) or as an AndPermission chain. Once
 * both are granted, gotoNextActivity routes on shared-preference flags. A logged-in user gets a
 * device id built from serial plus IMEI, or from OAID, which getJudgeLoginBean sends to the server
 * before opening the main or login screen.
 */
package com.norvino.admin.ui.splash.view;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.push.PushSwitch;
import com.azhon.basic.utils.oaid.MiitHelper;
import com.azhon.basic.utils.oaid.OaidBean;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivitySplashBinding;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.main.view.MainActivity;
import com.norvino.admin.ui.splash.model.JudgeLoginBean;
import com.norvino.admin.ui.splash.viewmodel.SplashViewModel;
import com.norvino.admin.utils.HttpsRequestCodeUtils;
import com.norvino.admin.utils.ManufacturerUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.widget.Toast.LENGTH_LONG;
import static android.widget.Toast.LENGTH_SHORT;

/**
 * onCreate() returns the splash layout resource id to BaseActivity, so the dialog and permission
 * work all starts before the layout is set up.
 */
public class SplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {

    /**
     * Request code checked in onRequestPermissionsResult; results under any other code are ignored
     * there.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    /**
     * verifyPermissions requests all four entries together, even when only one of the two
     * permissions that auth() checks is missing.
     */
    @NonNull
    private static String[] PERMISSIONS = {
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Assigned in onCreate but not read anywhere in this class.
     */
    private Context mContext;
    @Nullable
    private QMUIDialog mDialog;
    /**
     * Device id sent with the login check, built either as serial plus IMEI or from the OAID
     * callback. It stays null until one of those paths assigns it.
     */
    private String deviceSerial;

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Dropping this key before restoration leaves the support library no saved fragment state
        // to rebuild.
        if (savedInstanceState != null) savedInstanceState.remove("android:support:fragments");
    }

    @Override
    protected int onCreate() {
        // getBoolean defaults to false for a missing key, so a fresh install shows the privacy
        // dialog. Declining stores false, so the dialog appears again on the next launch.
        if (!SPUtils.getInstance().getBoolean("is_show_security")) {
            SerictDialog dialg = new SerictDialog(this);
            dialg.setOnClickBottomListener(new SerictDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    // Only acceptance stores true, and only after that does the permission check
                    // run.
                    SPUtils.getInstance().put("is_show_security", true);
                    auth();
                }

                @Override
                public void onNegtiveClick() {
                    SPUtils.getInstance().put("is_show_security", false);
                    StyleableToast.makeText(SplashActivity.this, "请同意隐私政策", LENGTH_LONG, R.style.error_toast).show();
                    // The activity finishes 300 ms after the toast is shown instead of
                    // immediately.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 300);
                }
            });
            dialg.show();
        } else {
            auth();
        }
        // Runs on both branches, so the window is fullscreen whether or not the privacy dialog is
        // showing.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        mContext = this;
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called again after every denial, so it keeps cycling through the explanation dialog until
     * both permissions are granted or the user declines. Storage is checked before phone state,
     * and both branches use the same dialog and the same request path.
     */
    private void auth() {
        boolean hasStorage = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        boolean hasPhoneStatePermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
        if (!hasStorage) {
            final AuthDialog auth = new AuthDialog(this);
            auth.setOnClickBottomListener(new AuthDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    auth.dismiss();
                    requestManufacturerPermission();
                }

                @Override
                public void onNegtiveClick() {
                    auth.dismiss();
                    StyleableToast.makeText(SplashActivity.this, "请给应用授权", LENGTH_SHORT, R.style.error_toast).show();
                    finish();
                }
            });
            auth.show();
        } else if (!hasPhoneStatePermission) {
            final AuthDialog auth = new AuthDialog(this);
            auth.setOnClickBottomListener(new AuthDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    auth.dismiss();
                    requestManufacturerPermission();
                }

                @Override
                public void onNegtiveClick() {
                    auth.dismiss();
                    StyleableToast.makeText(SplashActivity.this, "请给应用授权", LENGTH_SHORT, R.style.error_toast).show();
                    finish();
                }
            });
            auth.show();
        } else if (!isTaskRoot()) {
            Intent intent = getIntent();
            boolean isLogin = SPUtils.getInstance().getBoolean("is_login");
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && !TextUtils.isEmpty(action) && action.equals(Intent.ACTION_MAIN) && isLogin) {
                finish();
                return;
            }
            gotoNextActivity();
        } else {
            gotoNextActivity();
        }
    }

    private void requestManufacturerPermission() {
        // Every listed manufacturer takes the single platform request for all of PERMISSIONS.
        // Other devices go through the AndPermission chain, starting with storage.
        if (ManufacturerUtils.isMIUI()) {
            SplashActivity.verifyPermissions(SplashActivity.this);
        } else if (ManufacturerUtils.isEMUI()) {
            SplashActivity.verifyPermissions(SplashActivity.this);
        } else if (ManufacturerUtils.isFlyme()) {
            SplashActivity.verifyPermissions(SplashActivity.this);
        } else if (ManufacturerUtils.isVIVO()) {
            SplashActivity.verifyPermissions(SplashActivity.this);
        } else if (ManufacturerUtils.isOppo()) {
            SplashActivity.verifyPermissions(SplashActivity.this);
        } else if (ManufacturerUtils.is360()) {
            SplashActivity.verifyPermissions(SplashActivity.this);
        } else if (ManufacturerUtils.isSmartisan()) {
            SplashActivity.verifyPermissions(SplashActivity.this);
        } else if (ManufacturerUtils.isSamsungDevice()) {
            SplashActivity.verifyPermissions(SplashActivity.this);
        } else {
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Asks the server whether the saved session is still valid for this device. A token error
     * posts an expiry event and toasts the server message, and a login from another device turns
     * push off and posts an event. Status 200 opens the main screen, and any other status wipes
     * preferences and opens login.
     */
    public void getJudgeLoginBean(String serial, String userCode) {
        Api.getInstance().doJudgeLogin(serial, userCode).enqueue(new Callback<JudgeLoginBean>() {
            @Override
            public void onResponse(Call<JudgeLoginBean> call, Response<JudgeLoginBean> response) {
                // Retrofit gives a null body for non-2xx replies. In that case nothing happens and
                // the splash stays on screen.
                if (response.body() != null) {
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        StyleableToast.makeText(SplashActivity.this, response.body().getMessage(), LENGTH_SHORT, R.style.error_toast).show();
                    } else if (HttpsRequestCodeUtils.doOtherDeviceLogin(response.body().getStatus())) {
                        PushSwitch.closePush(SplashActivity.this);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_SINGLE_DEVICE_LOGIN));
                    } else {
                        // clear() removes every preference, including is_login and
                        // is_show_security, so the privacy dialog is shown again on the next
                        // launch.
                        if (response.body().getStatus() == 200) {
                            gotoMainActivity();
                        } else {
                            StyleableToast.makeText(SplashActivity.this, "服务器出现问题", LENGTH_SHORT, R.style.error_toast).show();
                            SPUtils.getInstance().clear();
                            gotoLoginActivity();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JudgeLoginBean> call, Throwable t) {
                // Only the throwable's message is passed to the shared error handler.
                HttpsRequestCodeUtils.doHttpError(t.getMessage());
                StyleableToast.makeText(SplashActivity.this, "服务器出现问题", LENGTH_SHORT, R.style.error_toast).show();
                // No answer says nothing of the login, so the session and settings stay.
                gotoMainActivity();
            }
        });
    }

    private void gotoNextActivity() {
        // One-shot flag: it is reset to false as it is consumed, so only the next launch skips the
        // server check and goes straight to login.
        if (SPUtils.getInstance().getBoolean("sp_hidden_splash")) {
            SPUtils.getInstance().put("sp_hidden_splash", false);
            gotoLoginActivity();
        } else {
            // Waits 300 ms on the main thread's Handler before reading the login flag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (SPUtils.getInstance().getBoolean("is_login")) {
                        // Captured here and used inside the OAID callback, so it must stay
                        // effectively final.
                        String userCode = SPUtils.getInstance().getString("sp_user_code");
                        String imei = "";
                        try {
                            String serial = PhoneUtils.getSerial();
                            imei = PhoneUtils.getIMEI();
                            // Java string concatenation, so serial "A1" and imei "86" give "A186",
                            // and a null imei gives "A1null". If either call throws, deviceSerial
                            // keeps its earlier value; a SecurityException sets imei to null.
                            SplashActivity.this.deviceSerial = serial + imei;
                        } catch (SecurityException e) {
                            e.printStackTrace();
                            imei = null;
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        // Reached when getIMEI returned null or a SecurityException was thrown.
                        // After a NullPointerException imei is still "" and this branch is skipped.
                        if (imei == null) {
                            //加载 OAID 库
                            MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {

                                @Override
                                public void OnIdsAvalid(@NonNull OaidBean oaidBean) {
                                    // Replaces any serial-plus-IMEI value with the OAID before the
                                    // login check.
                                    SplashActivity.this.deviceSerial = oaidBean.getOaid();
                                    getJudgeLoginBean(SplashActivity.this.deviceSerial, userCode);
                                }
                            });
                            miitHelper.getDeviceIds(SplashActivity.this);
                        } else {
                            // Without the OAID lookup the request uses whatever deviceSerial
                            // holds when this line is reached.
                            getJudgeLoginBean(SplashActivity.this.deviceSerial, userCode);
                        }
                    } else {
                        gotoLoginActivity();
                    }
                }
            }, 300);
        }
    }

    private void gotoLoginActivity() {
        // Starts login with a fade and finishes the splash, so back from login does not return
        // here.
        LoginActivity.start(this);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    private void gotoMainActivity() {
        // Same fade-and-finish pattern as gotoLoginActivity, so the splash leaves the back stack.
        MainActivity.start(this);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Chained requests: a grant that includes storage starts a second request for phone state, and
     * a grant that includes phone state moves on to gotoNextActivity. Any denial goes back through
     * auth(), which shows the explanation dialog again.
     */
    private void requestPermission(String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // Both checks run on the same list, so a single grant holding both
                        // permissions requests phone state again and also calls gotoNextActivity.
                        if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                            requestPermission(Manifest.permission.READ_PHONE_STATE);
                        if (permissions.contains(Manifest.permission.READ_PHONE_STATE))
                            gotoNextActivity();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        AndPermission.hasAlwaysDeniedPermission(SplashActivity.this, permissions);
                        auth();
                    }
                })
                .start();
    }

    /**
     * Explains the permissions again. The positive button opens the system settings page, and the
     * negative button only toasts, leaving the activity open.
     */
    public void showSettingDialog(@NonNull Context context, @NonNull final List<String> permissions) {
        final AuthDialog auth = new AuthDialog(this);
        auth.setOnClickBottomListener(new AuthDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                auth.dismiss();
                setPermission();
            }

            @Override
            public void onNegtiveClick() {
                auth.dismiss();
                StyleableToast.makeText(SplashActivity.this, "请给应用授权", LENGTH_SHORT, R.style.error_toast).show();
            }
        });
        auth.show();
        Permission.transformText(context, permissions);
    }

    /**
     * Opens the app's permission settings. On return it only shows a toast and does not re-check
     * permissions or call auth().
     */
    private void setPermission() {
        AndPermission.with(this)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                        StyleableToast.makeText(SplashActivity.this, "请给应用授权", LENGTH_SHORT, R.style.error_toast).show();
                    }
                })
                .start();
    }

    @NonNull
    @Override
    protected SplashViewModel initViewModel() {
        // Scopes the view model to this activity, so it lasts only as long as the splash.
        return ViewModelProviders.of(this).get(SplashViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Empty messages and the exact token-expired text are dropped silently; any other error is
        // shown as a toast.
        if (TextUtils.isEmpty(errorMsg.toString())) return;
        if (errorMsg.toString().equals("User Token Forbidden or Expired!")) return;
        StyleableToast.makeText(this, errorMsg.toString(), LENGTH_SHORT, R.style.error_toast).show();
    }

    /**
     * 检查权限
     */
    public static void verifyPermissions(@NonNull Activity activity) {
        // 检查写的权限
        int write = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 检查读取手机状态的权限
        int read = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);

        // If both are already granted nothing is requested, so onRequestPermissionsResult is not
        // called from here.
        if (write != PackageManager.PERMISSION_GRANTED || read != PackageManager.PERMISSION_GRANTED) {
            // 缺少任一权限时，使用ActivityCompat.requestPermissions（）方法
            // 弹出对话框请求用户授权
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_PERMISSIONS);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // An empty result array means the request was interrupted, and it is ignored.
        if (requestCode == REQUEST_PERMISSIONS && grantResults.length > 0) {
            // Indices 2 and 3 are WRITE_EXTERNAL_STORAGE and READ_PHONE_STATE in the PERMISSIONS
            // order. Reordering that array silently changes which results are checked here. If
            // either is denied, auth() shows the explanation dialog again.
            if (grantResults[2] == PERMISSION_GRANTED && grantResults[3] == PERMISSION_GRANTED) {
                gotoNextActivity();
            } else {
                auth();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed, so the splash can only be left through its own navigation or
        // the privacy and permission dialogs.
        return;
    }
}
