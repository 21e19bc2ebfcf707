/*
 * Indicator shown while the home pager is on its first page; it only inflates
 * fragment_home_left_choose, with empty setup hooks.
 */
package com.norvino.admin.ui.main.view;

import com.azhon.basic.base.BaseNoModelFragment;
import com.norvino.admin.R;

public class HomeLeftChooseFragment extends BaseNoModelFragment {


    @Override
    protected int onCreate() {
        return R.layout.fragment_home_left_choose;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
