/*
 * Lazy-loading, data-bound fragment that uses StockOutOrderDetailBaseViewModel and binds itself as
 * the layout's model. It creates its loading dialog on demand, and only while attached to an
 * activity. Its lazy load reads the key_order_no argument.
 */
package com.norvino.admin.ui.stock_house.house;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentStockHouseWareHouseRightTransferOrderBaseBinding;
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseViewModel;

public class StockHouseWareHouseRightTransferOrderBaseFragment extends BaseLazyFragment<StockOutOrderDetailBaseViewModel, FragmentStockHouseWareHouseRightTransferOrderBaseBinding> {

    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected void initData() {
        // Binding the fragment itself lets the layout reach its public members.
        dataBinding.setModel(this);
    }


    @Override
    protected void showDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            // getActivity returns null when the fragment is not attached, so no dialog is built
            // then.
            if (getActivity() != null) {
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.setLoadingMsg(msg);
                loadingDialog.show();
            }
        }
    }

    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Cleared so the next showDialog builds a new dialog.
            loadingDialog = null;
        }
    }


    @Override
    protected void lazyLoad() {
        // Requires arguments to have been set; with none, getArguments returns null and this call
        // throws.
        getArguments().getString("key_order_no");
    }

    @NonNull
    @Override
    protected StockOutOrderDetailBaseViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment rather than its
        // activity, so it outlives configuration changes but is not shared with sibling fragments.
        return ViewModelProviders.of(this).get(StockOutOrderDetailBaseViewModel.class);
    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected int onCreate() {
        // Layout resource for this fragment, whose generated binding class is the second type
        // parameter above.
        return R.layout.fragment_stock_house_ware_house_right_transfer_order_base;
    }


    @Override
    protected void initView() {

    }


    @Override
    protected void showError(Object msg) {

    }


}
