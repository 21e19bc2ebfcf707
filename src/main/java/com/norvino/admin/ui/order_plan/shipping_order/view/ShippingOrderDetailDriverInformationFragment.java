/*
 * Shows the driver-information section of a shipping order detail by reading an
 * EntrustedEnterpriseInformationResponse from the arguments under "key_bean" and binding its
 * content to the layout. initView adds over-scroll to the scroll view and gives ten labels one
 * bundled typeface. Loading feedback goes through showDialog and dismissDialog, which share the
 * loadingDialog field. The field holds a dialog only while it is on screen.
 */
package com.norvino.admin.ui.order_plan.shipping_order.view;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentDriverInformationShippingOrderBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.order_plan.shipping_order.model.EntrustedEnterpriseInformationResponse;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class ShippingOrderDetailDriverInformationFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentDriverInformationShippingOrderBinding> {
    @Nullable
    private LoadingDialog loadingDialog;
    private OrderDetailBean.ContentBean bean;

    @Override
    protected int onCreate() {
        // The returned layout id matches FragmentDriverInformationShippingOrderBinding under the
        // data binding naming convention.
        return R.layout.fragment_driver_information_shipping_order;
    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // getActivity() must be non-null when this runs; one typeface instance serves every label
        // below.
        Typeface mFace= Typeface.createFromAsset(getActivity().getAssets(),"fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(mFace);
        dataBinding.tv0101.setTypeface(mFace);
        dataBinding.tv02.setTypeface(mFace);
        dataBinding.tv0202.setTypeface(mFace);
        dataBinding.tv03.setTypeface(mFace);
        dataBinding.tv0303.setTypeface(mFace);
        dataBinding.tv04.setTypeface(mFace);
        dataBinding.tv0404.setTypeface(mFace);
        dataBinding.tv05.setTypeface(mFace);
        dataBinding.tv0505.setTypeface(mFace);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData() {
        // The layout gets this fragment as its model variable.
        dataBinding.setModel(this);
        Bundle arguments = getArguments();
        // Uses the same argument key and response type as the entrusted-enterprise and
        // transportation fragments, so one response object can feed all three. A null bundle or a
        // missing key throws on the next line.
        EntrustedEnterpriseInformationResponse response= (EntrustedEnterpriseInformationResponse) arguments.getSerializable("key_bean");
        // Only getContent() is bound, so the layout reads its fields from that content object, not
        // from the response wrapper.
        dataBinding.setBean(response.getContent());
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void showDialog(String title) {
        // Reusing a visible dialog keeps a second loading call from opening another window on top
        // of it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(title);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(title);
            loadingDialog.show();
        }
    }

    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // After dismissal the reference is dropped, so a later showDialog creates a new
            // dialog.
            loadingDialog = null;
        }
    }

    @Override
    protected void visibleToUser() {

    }

    @NonNull
    @Override
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        // The view model instance is bound to this fragment's lifecycle.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }


}
