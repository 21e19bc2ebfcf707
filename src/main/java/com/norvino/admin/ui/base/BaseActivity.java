package com.norvino.admin.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.view.LoadingDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens: onCreate() gives the layout, then the view model, initView and initData.
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity {

    public static Context mContext;
    protected DB dataBinding;
    protected VM viewModel;
    protected QMUIDialog mDialog;
    protected final SwipeBackHelper mSwipeBackHelper = new SwipeBackHelper();
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        handlerSavedInstanceState(savedInstanceState);
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityUtil.getInstance().addActivity(this);
        viewModel = initViewModel();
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
                    if (msg == null) {
                        dismissDialog();
                    } else {
                        showDialog(msg);
                    }
                }
            });
        }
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(MessageEvent event) {
    }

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
