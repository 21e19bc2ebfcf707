/*
 * Shows the entrusted-enterprise section of a waybill detail, using the
 * WaybillManagementDetailResponse found in the arguments under "key_bean". initView enables
 * over-scroll on the scroll view and gives five label/value text pairs the OPPOSans-R asset font.
 * initData sets the binding's model to this fragment and its bean to the response content, and the
 * layout renders from those. No loading is triggered here, because the lazy and error callbacks
 * have empty bodies.
 */
package com.norvino.admin.ui.order_plan.waybill_management.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentEntrustedEnterpriseBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementDetailResponse;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class EntrustedEnterpriseFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentEntrustedEnterpriseBinding> {

    @Nullable
    private LoadingDialog loadingDialog;

    private OrderDetailBean.ContentBean bean;

    @Override
    protected int onCreate() {
        // Layout id supplied to the base class; its binding type is
        // FragmentEntrustedEnterpriseBinding.
        return R.layout.fragment_entrusted_enterprise;
    }

    @Override
    protected void initView() {
        // 滑动效果
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        // Reads the font through getActivity(), so the fragment must be attached at this point.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),"fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(tf);
        dataBinding.tv0101.setTypeface(tf);
        dataBinding.tv02.setTypeface(tf);
        dataBinding.tv0202.setTypeface(tf);
        dataBinding.tv03.setTypeface(tf);
        dataBinding.tv0303.setTypeface(tf);
        dataBinding.tv04.setTypeface(tf);
        dataBinding.tv0404.setTypeface(tf);
        dataBinding.tv05.setTypeface(tf);
        dataBinding.tv0505.setTypeface(tf);
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
        // The argument must exist and hold a WaybillManagementDetailResponse. A null result makes
        // the next line throw.
        WaybillManagementDetailResponse serializable = (WaybillManagementDetailResponse) getArguments().getSerializable("key_bean");
        dataBinding.setBean(serializable.getContent());
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void showDialog(String msg) {
        // A visible dialog only gets its message updated, while a missing or hidden one is
        // replaced by a newly shown dialog.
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
            // Clearing the field lets the next showDialog create a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @NonNull
    @Override
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        // Scoped to this fragment, so it survives configuration changes.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }
}
