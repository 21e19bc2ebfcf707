/*
 * Gives empty implementations of every BaseActivity hook: layout id 0, a null view model, and no
 * setup, error display or state restore.
 */
package com.norvino.admin.ui.main.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.ui.base.BaseActivity;

public class BaseAppActivity extends BaseActivity
{


    @Override
    protected int onCreate()
    {
        return 0;
    }

    @Override
    protected void initView()
    {

    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected BaseViewModel initViewModel()
    {
        // Returning null means this activity provides no view model to BaseActivity.
        return null;
    }

    @Override
    protected void showError(Object msg)
    {

    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle state)
    {

    }
}
