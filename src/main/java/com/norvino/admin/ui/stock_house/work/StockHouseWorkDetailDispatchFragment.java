/*
 * Lazily loads and shows the details of one dispatch order. When lazyLoad runs, it reads the order
 * number from the fragment arguments and asks the view model to fetch the details. The observer
 * set up in initData then pushes the content of each result into the data binding. The loading
 * dialog is created when first needed, reused while it is showing, and dropped once it is
 * dismissed.
 */
package com.norvino.admin.ui.stock_house.work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentStockHouseWorkDetailDispatchBinding;
import com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo;

public class StockHouseWorkDetailDispatchFragment
        extends BaseLazyFragment<StockHouseWorkDetailDispatchBaseViewModel, FragmentStockHouseWorkDetailDispatchBinding> {


    //加载提示框
    @Nullable
    private LoadingDialog loadingDialog;

    //====================================================================================================
//                                          life
//====================================================================================================
    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void dismissDialog() {
        // The dialog is dismissed only while it is showing, and the reference is then cleared so
        // the next showDialog builds a new one.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void showDialog(String msg) {
        // While a dialog is showing, only its message is replaced. Otherwise a new dialog is
        // built, which needs an attached activity; without one, nothing is shown.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            if (getActivity() != null) {
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.setLoadingMsg(msg);
                loadingDialog.show();
            }

        }
    }

    /**
     * getArguments() is used without a null check, so this fragment must be created with an
     * arguments bundle that holds "key_order_no".
     */
    @Override
    protected void lazyLoad() {
        //订单号
        String id = getArguments().getString("key_order_no");

        //获取网络订单详情
        viewModel.fetchGetStockOutOrderDetail(id);
    }

    @NonNull
    @Override
    protected StockHouseWorkDetailDispatchBaseViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment.
        return ViewModelProviders.of(this).get(StockHouseWorkDetailDispatchBaseViewModel.class);
    }


    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_house_work_detail_dispatch;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {


        dataBinding.setModel(StockHouseWorkDetailDispatchFragment.this);

        // The observer is tied to this fragment's lifecycle. Each new detail value replaces the
        // binding's bean with its content.
        viewModel.getmDetailBean().observe(this, new Observer<StockOutDispatchInfo>() {
            @Override
            public void onChanged(@NonNull StockOutDispatchInfo stockOutInfo) {
                //更新UI
                dataBinding.setBean(stockOutInfo.getContent());

            }
        });

    }

    @Override
    protected void showError(Object errorMsg) {

    }


}
