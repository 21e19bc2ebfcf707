/*
 * Builds the user-centre tab: shows the stored user name, three order counters and a badge when an
 * update is available, and routes menu taps to account, password, about, feedback and update
 * screens. Data comes through three LiveData values on a model shared with the host activity;
 * initData starts the update check and count fetch, and onResume refetches the counts. Logout goes
 * through a confirm dialog, collects device identifiers, falling back to an asynchronously
 * reported OAID, and sends them to the model, whose logout result clears local login state and
 * opens the login screen.
 */
package com.norvino.admin.ui.main.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.allenliu.badgeview.BadgeFactory;
import com.allenliu.badgeview.BadgeView;
import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.push.NotifacationOperate;
import com.azhon.basic.push.PushSwitch;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.oaid.MiitHelper;
import com.azhon.basic.utils.oaid.OaidBean;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.bar.OnTitleBarListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.walkud.rom.checker.RomIdentifier;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentMeBinding;
import com.norvino.admin.ui.login.model.AppInfoBean;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.main.viewmodel.MeViewModel;
import com.norvino.admin.ui.other.model.OrderNumResponseBean;
import com.norvino.admin.ui.other.model.UpdateVersionBean;
import com.norvino.admin.ui.other.view.AboutUsActivity;
import com.norvino.admin.ui.other.view.AccountInfoActivity;
import com.norvino.admin.ui.other.view.ChangePwdActivity;
import com.norvino.admin.ui.other.view.FeedBackActivity;
import com.norvino.admin.ui.other.view.SerictActivity;
import com.norvino.admin.update.UpdateInfo;
import com.norvino.admin.update.UpdateUtil;
import com.norvino.admin.utils.AppInfoUtils;

import java.util.UUID;

public class MeFragment extends BaseFragment<MeViewModel, FragmentMeBinding> {

    /**
     * No code in this fragment reads or writes these two fields.
     */
    private UpdateUtil updateUtil;
    private UpdateInfo updateInfo;

    /**
     * Kept so onDestroy can dismiss a logout dialog that is still showing.
     */
    @Nullable
    private QMUIDialog mDialog;
    private String message;
    /**
     * Download address from the update response; stays null until one arrives, which keeps
     * doUpVersion a no-op.
     */
    private String apkUrl;

    private BadgeView badgeView;

    /**
     * No code in this fragment reads this handler or the message code below.
     */
    protected Handler mainHandler;
    private static final int refreashNumMsgCode = 3;

    /**
     * Device serial sent with logout: serial plus IMEI, or the OAID when IMEI could not be read;
     * the OAID callback writes it from another callback, so it is a field rather than a local.
     */
    private String deviceSerial = "";

    @NonNull
    @Override
    protected MeViewModel initViewModel() {
        // Scoped to the host activity, so the same model instance lives as long as the activity
        // and survives this fragment being rebuilt.
        return ViewModelProviders.of(getActivity()).get(MeViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView() {
        // The cast requires the host to be MainActivity, whose setStatusBar supplies the layout
        // parameters for the status-bar spacer view.
        dataBinding.statusBarView.setLayoutParams(((MainActivity) getActivity()).setStatusBar(getActivity()));

        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Loads the font from the app's assets once and applies it to every labelled text view
        // below.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tvUserName.setTypeface(typeface);
        dataBinding.tv02.setTypeface(typeface);
        dataBinding.tv04.setTypeface(typeface);
        dataBinding.tv06.setTypeface(typeface);
        dataBinding.tvUserinfo.setTypeface(typeface);
        dataBinding.tvPwd.setTypeface(typeface);
        dataBinding.tvAboutus.setTypeface(typeface);
        dataBinding.tvVersion.setTypeface(typeface);
        dataBinding.tvFeedback.setTypeface(typeface);
        dataBinding.tvSerict.setTypeface(typeface);

        // Falls back to the library's default value when no user name was stored.
        String userName = SPUtils.getInstance().getString("sp_user_name");
        dataBinding.tvUserName.setText(userName);

        // The red badge on the version row starts hidden and only appears when an update response
        // arrives.
        badgeView = BadgeFactory.create(getActivity())
                .setBadgeBackground(Color.RED)
                .setBadgeGravity(Gravity.RIGHT | Gravity.TOP)
                .setShape(1)
                .setSpace(3, 3)
                .bind(dataBinding.viewPoint);
        badgeView.setVisibility(View.GONE);

        viewModel.getmVersionBean().observe(this, new Observer<UpdateVersionBean>() {
            @Override
            public void onChanged(@NonNull UpdateVersionBean updateVersionBean) {
                // Needs both a 200 status and non-null content; otherwise the badge stays hidden
                // and apkUrl keeps its previous value.
                if (updateVersionBean.getStatus() == 200 && updateVersionBean.getContent() != null) {
                    badgeView.setVisibility(View.VISIBLE);
                    apkUrl = updateVersionBean.getContent().getApkUrl();
                }
            }
        });

        viewModel.getmAppLogout().observe(this, new Observer<AppInfoBean>() {
            @Override
            public void onChanged(AppInfoBean appInfoBean) {
                // Local state is cleared and the login screen started before the push alias is
                // removed; push is closed in the callback whatever isSuccess says.
                exitToLoginActivity();
                PushAgent.getInstance(getActivity()).deleteAlias(
                        SPUtils.getInstance().getString("device_token"), "万吨通自有id", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                       PushSwitch.closePush(getActivity());
                    }
                });
                NotifacationOperate.cancelNotify(getActivity());
            }
        });

        viewModel.getmNumber().observe(this, new Observer<OrderNumResponseBean>() {
            @Override
            public void onChanged(@NonNull OrderNumResponseBean orderNumResponseBean) {
                // Each counter animates from "0" to its count over 4000 ms; the count is
                // concatenated with an empty string to become the String the view expects, tv01
                // taking stock orders, tv03 in orders and tv05 out orders.
                dataBinding.tv01.setNumberString("0", orderNumResponseBean.getContent().getStockOrder() + "");
                dataBinding.tv01.setDuration(4000);

                dataBinding.tv03.setNumberString("0", orderNumResponseBean.getContent().getInOrder() + "");
                dataBinding.tv03.setDuration(4000);

                dataBinding.tv05.setNumberString("0", orderNumResponseBean.getContent().getOutOrder() + "");
                dataBinding.tv05.setDuration(4000);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches the counts each time the fragment resumes, so changes made on other screens
        // show on return.
        viewModel.doGetNumber();
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void initData() {
        // Binds this fragment into the layout so its do* methods, which each take the clicked
        // View, serve as click handlers.
        dataBinding.setModel(this);
        // A failure reading the version code only skips the update check; the count fetch below
        // still runs.
        try {
            int versionCode = AppInfoUtils.getVersionCode(getActivity());
            viewModel.doUpdate(versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel.doGetNumber();
    }

    public void doUserInfo(View v) {
        AccountInfoActivity.start(getActivity());
    }

    public void doChangePwd(View v) {
        ChangePwdActivity.start(getActivity());
    }

    public void doAboutUs(View v) {
        AboutUsActivity.start(getActivity());
    }

    public void doUpVersion(View v) {
        // Does nothing until an update response has supplied a non-empty address.
        if (!TextUtils.isEmpty(apkUrl)) {
            openBrowserUpdate(apkUrl);
        }
    }

    public void seeSerict(View v) {
        SerictActivity.start(getActivity());
    }

    public void doFeedBack(View v) {
        FeedBackActivity.start(getActivity());
    }

    public void doLogout(View v) {
        message = "退出后，您将无法使用易仓宝。";
        // Cancel only closes the dialog; only the confirm action collects identifiers and logs
        // out.
        mDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("退出登录")
                .setMessage(message)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        String userCode = SPUtils.getInstance().getString("sp_user_code");
                        // A new random identifier is made on each logout attempt, so it never
                        // matches an earlier one.
                        UUID uuid = UUID.randomUUID();
                        String deviceId = uuid.toString();
                        // Brand is the name of the ROM enum constant the checker reports.
                        String brand = RomIdentifier.getRom(RomIdentifier.getChecker()).name();

                        // A SecurityException while reading sets imei to null, which makes the
                        // OAID branch run. The logout is then sent once the OAID is reported.
                        String imei = "";
                        try {
                            String serial = PhoneUtils.getSerial();
                            imei = PhoneUtils.getIMEI();
                            deviceSerial = serial + imei;
                        } catch (SecurityException e) {
                            e.printStackTrace();
                            imei = null;
                        } catch (NullPointerException e) {
                            // A NullPointerException leaves imei as "", which is not null, so the
                            // direct logout branch runs with whatever deviceSerial already held.
                            e.printStackTrace();
                        }
                        // 无 IMEI 时改用 OAID
                        if (imei == null) {
                            MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                                @Override
                                public void OnIdsAvalid(@NonNull OaidBean ids) {
                                    // The reported OAID replaces deviceSerial, and the logout call
                                    // is moved to the UI thread because this callback's thread is
                                    // not controlled here.
                                    deviceSerial = ids.getOaid();
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            viewModel.doLogout(userCode, deviceId, brand, deviceSerial);
                                        }
                                    });
                                }
                            });
                            miitHelper.getDeviceIds(getActivity());
                        } else {
                            viewModel.doLogout(userCode, deviceId, brand, deviceSerial);
                        }
                    }
                })
                .show();
    }

    /**
     * Hands the download address to whatever app handles ACTION_VIEW for that URI, usually a
     * browser.
     */
    private void openBrowserUpdate(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing before the fragment goes away keeps its window
        // from outliving the screen.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Uses the same keys and reset values as MainActivity's session-end handling, then finishes
     * every activity before starting the login screen.
     */
    private void exitToLoginActivity() {
        SPUtils.getInstance().put("is_init_db", false);
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("sp_user_code", "");
        SPUtils.getInstance().put("sp_user_name", "");
        SPUtils.getInstance().put("sp_user_role", "");
        SPUtils.getInstance().put("is_monitor", false);
        SPUtils.getInstance().put("is_login", false);
        SPUtils.getInstance().put("sp_hidden_splash", true);

        NotifacationOperate.cancelNotify(getActivity());

        ActivityUtil.getInstance().finishAllActivity();
        // The guard skips the start when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
}
