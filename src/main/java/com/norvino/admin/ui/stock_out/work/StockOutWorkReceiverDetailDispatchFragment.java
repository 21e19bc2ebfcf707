/*
 * Shows an order's detail through data binding. lazyLoad reads the order number from the arguments
 * and asks the view model to fetch the detail, and the observer set up in initData binds the
 * content of each detail it receives to the layout. The fragment supplies the layout id and a view
 * model scoped to itself, and manages its own loading dialog.
 */
package com.norvino.admin.ui.stock_out.work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentStockOutWorkReceiverDetailDispatchBinding;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseViewModel;

public class StockOutWorkReceiverDetailDispatchFragment extends BaseLazyFragment<StockOutOrderDetailBaseViewModel, FragmentStockOutWorkReceiverDetailDispatchBinding> {

    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected void initData() {
        // The fragment itself is bound as the model, so the layout can refer to its members.
        dataBinding.setModel(this);
        // The observer is tied to this fragment's lifecycle, and each new detail rebinds its
        // content.
        viewModel.getmDetailBean().observe(this, new Observer<OrderDetailBean>() {
            @Override
            public void onChanged(@NonNull OrderDetailBean orderDetailBean) {
                dataBinding.setBean(orderDetailBean.getContent());
            }
        });
    }

    @Override
    protected void visibleToUser() {
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void showDialog(String msg) {
        // Reuses a dialog that is showing and only changes its message; otherwise it creates and
        // shows a new one.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.setLoadingMsg(msg);
        }else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()){
            // The field is cleared so the next showDialog creates a new dialog.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void lazyLoad() {
        // Expects the order number under key_order_no in the fragment arguments.
        String orderNo = getArguments().getString("key_order_no");
        viewModel.fetchGetStockOutOrderDetail(orderNo);
    }

    @NonNull
    @Override
    protected StockOutOrderDetailBaseViewModel initViewModel() {
        // Scoped to this fragment, so the view model is kept for as long as the fragment lives.
        return ViewModelProviders.of(this).get(StockOutOrderDetailBaseViewModel.class);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_out_work_receiver_detail_dispatch;
    }
}
