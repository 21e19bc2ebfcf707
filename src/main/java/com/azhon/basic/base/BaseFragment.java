/*
 * Creates the view model before the layout's initView and initData run, and turns its two LiveData
 * streams into UI. Each error value goes to the subclass's showError. Each showDialog value either
 * shows a loading dialog with that text or, when it is null, dismisses the dialog. Both observers
 * follow the view's lifecycle and stop when the view is destroyed.
 */
package com.azhon.basic.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.azhon.basic.lifecycle.BaseViewModel;
import com.azhon.basic.view.LoadingDialog;

/**
 * Fragment with a view model whose errors and loading dialog it shows.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    protected VM viewModel;
    private LoadingDialog loadingDialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel = initViewModel();
        if (viewModel != null) {
            viewModel.error.observe(getViewLifecycleOwner(), new Observer<Object>() {
                @Override
                public void onChanged(Object msg) {
                    showError(msg);
                }
            });
            viewModel.showDialog.observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String msg) {
                    // DialogLiveData posts null when asked to hide and an empty string when asked
                    // to show with no message, so an empty string still shows the dialog.
                    if (msg == null) {
                        dismissDialog();
                    } else {
                        showDialog(msg);
                    }
                }
            });
        }
        // This runs after viewModel is set because the parent's onViewCreated calls initView and
        // initData, which may read viewModel.
        super.onViewCreated(view, savedInstanceState);
    }

    protected abstract VM initViewModel();

    protected abstract void showError(Object msg);

    protected void showDialog(String msg) {
        // Each fragment has one dialog, built on first use and then reused with each new message.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setLoadingMsg(msg);
        loadingDialog.show();
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
