/*
 * Shows the header of one stock-in quality inspection order through data binding. initData sets
 * the fragment as the layout's model and observes the view model's order LiveData, passing each
 * result's content to the binding. Both lazyLoad and visibleToUser read "key_order_no" from the
 * arguments and ask the view model to fetch that order, so the header is reloaded whenever either
 * hook runs. showDialog and dismissDialog drive one loading dialog at a time.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentQualityInspectionDetailOrderBinding;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class QualityInspectionDetailOrderFragment extends BaseLazyFragment<QualityInspectionDetailOrderViewModel, FragmentQualityInspectionDetailOrderBinding> {

    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected int onCreate() {
        return R.layout.fragment_quality_inspection_detail_order;
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
        // Observing with the fragment as lifecycle owner stops updates once it is destroyed; only
        // the content part of the response reaches the binding.
        viewModel.getmBean().observe(this, new Observer<StockInQualityTestingOrder>() {
            @Override
            public void onChanged(@NonNull StockInQualityTestingOrder bean) {
                dataBinding.setBean(bean.getContent());
            }
        });


    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // One typeface from the app assets is applied to each label and value view.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(tf);
        dataBinding.tvOrderNo.setTypeface(tf);
        dataBinding.tv02.setTypeface(tf);
        dataBinding.tvStatus.setTypeface(tf);
        dataBinding.tv03.setTypeface(tf);
        dataBinding.tvTime.setTypeface(tf);
        dataBinding.tv04.setTypeface(tf);
        dataBinding.tvOrderStatus.setTypeface(tf);
        dataBinding.tv05.setTypeface(tf);
        dataBinding.tvRemark.setTypeface(tf);
    }


    @NonNull
    @Override
    protected QualityInspectionDetailOrderViewModel initViewModel() {
        // Scoped to this fragment, so a recreated view gets the same view model and its last
        // loaded order.
        return ViewModelProviders.of(this).get(QualityInspectionDetailOrderViewModel.class);
    }


    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void showDialog(String msg) {
        // Reuses a dialog that is already showing and only changes its message; otherwise it
        // creates a new one for the current activity.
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
            // Dropping the reference after dismissing means the next showDialog creates a new
            // dialog.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void lazyLoad() {
        String orderNo = getArguments().getString("key_order_no");
        viewModel.getStockInQualityTestingOrder(orderNo);
    }

    @Override
    protected void visibleToUser() {
        String orderNo = getArguments().getString("key_order_no");
        viewModel.getStockInQualityTestingOrder(orderNo);
    }


}
