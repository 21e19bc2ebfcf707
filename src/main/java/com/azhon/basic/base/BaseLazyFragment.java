/*
 * Waits until the view exists and the visible hint is true, then calls lazyLoad once per fragment
 * instance and visibleToUser on every check that passes.
 */
package com.azhon.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.lifecycle.BaseViewModel;

/**
 * Detail-page fragment that loads its data the first time it is shown, and hears each showing.
 */
public abstract class BaseLazyFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> {

    protected Context context;
    private boolean viewCreated;
    private boolean loaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The parent's setup runs first, so initView and initData finish before lazyLoad.
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        onVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisible();
    }

    private void onVisible() {
        // The hint can arrive before the view exists; that early call returns here, and
        // onViewCreated repeats the check. The hint defaults to true, so outside a pager the load
        // starts as soon as the view is created.
        if (!viewCreated || !getUserVisibleHint()) {
            return;
        }
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
        visibleToUser();
    }

    protected abstract void lazyLoad();

    protected abstract void visibleToUser();
}
