/*
 * Home fragment for the warehouse section. initView sets this fragment as listener on the
 * stock-in, stock-house and stock-out tiles, and onClick chooses which activity to open. Each tile
 * opens the same activity for every role. Only the first code argument changes, depending on
 * whether the stored role is "1", while the second argument is always "00".
 */
package com.norvino.admin.ui.main.view;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseFragment;
import com.blankj.utilcode.util.SPUtils;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentWarehouseBinding;
import com.norvino.admin.ui.main.viewmodel.WarehouseViewModel;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.utils.custom_ui.ClickLinearLayout;

/**
 * 仓储首页
 */
public class WarehouseFragment extends BaseFragment<WarehouseViewModel, FragmentWarehouseBinding> implements ClickLinearLayout.OnClickListener {
    @Override
    protected WarehouseViewModel initViewModel() {
        // Activity-scoped like SupplyChainFragment, so the ViewModel outlives a recreation of this
        // fragment for as long as the host activity lives.
        return ViewModelProviders.of(getActivity()).get(WarehouseViewModel.class);
    }

    @Override
    protected void initView() {
        // Listeners are attached here, not in initData, so the tiles respond as soon as the view
        // is set up.
        dataBinding.cllInStock.setOnClickListener(this);
        dataBinding.cllStockHouse.setOnClickListener(this);
        dataBinding.cllOutStock.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Returns silently when there is no host activity. The role is read from SPUtils on each
        // tap, not cached.
        if (getActivity() != null) {
            //获取角色
            String role = SPUtils.getInstance().getString("sp_user_role");
            switch (v.getId()) {
                case R.id.cll_in_stock:
                    // Example: a stored role of "1" opens stock-in with "011". Any other role
                    // string gets "009".
                    if ("1".equals(role)) {
                        StockInActivity.start(getActivity(), "011", "00");
                    } else {
                        StockInActivity.start(getActivity(), "009", "00");
                    }
                    break;
                case R.id.cll_stock_house:
                    // Same split as stock-in: "007" for role "1", otherwise "005".
                    if ("1".equals(role)) {
                        StockHouseActivity.start(getActivity(), "007", "00");
                    } else {
                        StockHouseActivity.start(getActivity(), "005", "00");
                    }
                    break;
                case R.id.cll_out_stock:
                    // Same split again: "003" for role "1", otherwise "001".
                    if ("1".equals(role)) {
                        StockOutActivity.start(getActivity(), "003", "00");
                    } else {
                        StockOutActivity.start(getActivity(), "001", "00");
                    }
                    break;
            }
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_warehouse;
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
