/*
 * Inflates the layout whose id the abstract onCreate() returns and keeps the binding in
 * dataBinding for subclasses. Once the view exists, it makes the fragment the binding's lifecycle
 * owner and then calls initView followed by initData.
 */
package com.azhon.basic.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Fragment without a view model: onCreate() gives the layout, then initView and initData.
 */
public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment {

    protected DB dataBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets LiveData used in the layout update the views while the fragment is active.
        dataBinding.setLifecycleOwner(this);
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();
}
