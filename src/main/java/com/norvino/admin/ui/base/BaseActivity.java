/*
 * Template for the app's screens, each pairing a view model with a data-binding layout. onCreate
 * calls the subclass hooks in a fixed order: handlerSavedInstanceState before super.onCreate, then
 * initViewModel, then the layout id from onCreate(), and last initView and initData. Between these
 * calls it routes the view model's error and showDialog LiveData to showError and the loading
 * dialog, and registers with EventBus. onDestroy unregisters, drops the screen from ActivityUtil's
 * list and hides the dialog.
 */
package com.norvino.admin.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.azhon.basic.push.NotifacationOperate;
import com.azhon.basic.push.PushSwitch;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.view.LoadingDialog;
import com.blankj.utilcode.util.SPUtils;
import com.muddzdev.styleabletoast.StyleableToast;
import com.norvino.admin.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens: onCreate() gives the layout, then the view model, initView and initData.
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Static and reassigned by every onCreate, so it holds whichever screen was created most
     * recently.
     */
    public static Context mContext;
    protected DB dataBinding;
    protected VM viewModel;
    protected QMUIDialog mDialog;
    protected final SwipeBackHelper mSwipeBackHelper = new SwipeBackHelper();
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, while dataBinding and viewModel are still null.
        handlerSavedInstanceState(savedInstanceState);
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityUtil.getInstance().addActivity(this);
        // Created before the layout, so initViewModel must not touch dataBinding; it may return
        // null, in which case neither LiveData is observed.
        viewModel = initViewModel();
        // The no-argument onCreate supplies the layout resource id that DataBindingUtil inflates
        // and sets as the content view.
        dataBinding = DataBindingUtil.setContentView(this, onCreate());
        dataBinding.setLifecycleOwner(this);
        if (viewModel != null) {
            viewModel.error.observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object msg) {
                    showError(msg);
                }
            });
            viewModel.showDialog.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String msg) {
                    // A null message hides the loading dialog and any string shows it with that
                    // text, so the view model posts null to end loading.
                    if (msg == null) {
                        dismissDialog();
                    } else {
                        showDialog(msg);
                    }
                }
            });
        }
        // Registered before initView and initData so that events posted during them reach
        // onDataEvent, whose @Subscribe gives every subclass the subscriber method EventBus
        // requires.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityUtil.getInstance().removeActivity(this);
        dismissDialog();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract VM initViewModel();

    protected abstract void showError(Object msg);

    protected abstract void handlerSavedInstanceState(@Nullable Bundle savedInstanceState);

    /**
     * Screens with no handler of their own (the splash) sign the user out on a lost session (22) or a login
     * elsewhere (29), as the others do.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(MessageEvent event) {
        if (event.msgType != MessageEvent.TYPE_TOKEN_BE_OVERDUE && event.msgType != MessageEvent.TYPE_SINGLE_DEVICE_LOGIN) {
            return;
        }
        PushSwitch.closePush(this);
        // Values are overwritten with an empty string rather than removed; Api's interceptor
        // treats an empty token as absent, so later calls go out without Authorization.
        for (String key : new String[]{"token", "sp_user_code", "sp_user_name", "sp_user_role"}) {
            SPUtils.getInstance().put(key, "");
        }
        SPUtils.getInstance().put("is_init_db", false);
        SPUtils.getInstance().put("is_monitor", false);
        SPUtils.getInstance().put("is_login", false);
        SPUtils.getInstance().put("sp_hidden_splash", true);
        NotifacationOperate.cancelNotify(this);
        StyleableToast.makeText(this, event.msgType == MessageEvent.TYPE_TOKEN_BE_OVERDUE ? "会话过期，请重新登录" : "您的账号已在别处登录，请重新登录",
                Toast.LENGTH_SHORT, R.style.normal_toast).show();
        // Finishes every registered screen, then starts the launch activity again with
        // FLAG_ACTIVITY_CLEAR_TOP.
        ActivityUtil.getInstance().finishAllActivity();
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Creates the dialog on first use and reuses it afterwards; the text updates even while the
     * dialog is showing, and show is skipped once the screen is finishing.
     */
    protected void showDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setLoadingMsg(msg);
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public boolean isSupportSwipeBack() {
        return true;
    }

    /**
     * Layout params for the status-bar spacer at the top of a screen (in a LinearLayout): as tall as the status bar.
     */
    public ViewGroup.LayoutParams setStatusBar(Activity activity) {
        // Looks up the platform's status_bar_height dimension by name; when it is not found the id
        // is 0 and the spacer gets zero height.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    /**
     * Leaves a screen the way the swipe-back gesture does.
     */
    public class SwipeBackHelper {
        public void backward() {
            finish();
        }
    }
}
