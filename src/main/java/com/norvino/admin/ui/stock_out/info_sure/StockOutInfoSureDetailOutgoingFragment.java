/*
 * Shows the outgoing details of one stock-out order. lazyLoad reads "key_order_no" from the
 * fragment arguments and asks StockOutOrderDetailBaseViewModel to fetch the detail. The observer
 * registered in initData binds each received content to the layout. The loading dialog follows the
 * same show-or-reuse pattern as the other detail fragment.
 */
package com.norvino.admin.ui.stock_out.info_sure;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentStockOutInfoSureDetailOutgoingBinding;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseViewModel;

public class StockOutInfoSureDetailOutgoingFragment extends BaseLazyFragment<StockOutOrderDetailBaseViewModel,
        FragmentStockOutInfoSureDetailOutgoingBinding> {

    /**
     * Null while no loading dialog is open; it is created on demand and cleared on dismiss.
     */
    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);

        // Rebinds the layout for each detail value posted while the fragment's lifecycle is
        // active.
        viewModel.getmDetailBean().observe(this, new Observer<OrderDetailBean>() {
            @Override
            public void onChanged(@NonNull OrderDetailBean orderDetailBean) {
                dataBinding.setBean(orderDetailBean.getContent());
            }
        });
    }

    @Override
    protected void showDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void lazyLoad() {
        Bundle bundle = getArguments();
        // The arguments must carry "key_order_no"; the result of the detail request comes back
        // through the observer in initData.
        String orderNo = bundle.getString("key_order_no");
        viewModel.fetchGetStockOutOrderDetail(orderNo);
    }

    @NonNull
    @Override
    protected StockOutOrderDetailBaseViewModel initViewModel() {
        // The view model is scoped to this fragment.
        return ViewModelProviders.of(this).get(StockOutOrderDetailBaseViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_out_info_sure_detail_outgoing;
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void visibleToUser() {

    }


}
