/*
 * Shows the entrusted-enterprise section of a shipping order detail, taking an
 * EntrustedEnterpriseInformationResponse from the arguments under "key_bean" and binding its
 * content. Setup adds over-scroll to the scroll view and sets one asset typeface on ten paired
 * labels. showDialog and dismissDialog keep at most one loading dialog in the loadingDialog field.
 * A visible dialog only has its message updated; dismissing it nulls the field.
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
import com.norvino.admin.databinding.FragmentEntrustedEnterpriseShippingOrderBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.order_plan.shipping_order.model.EntrustedEnterpriseInformationResponse;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class ShippingOrderDetailEntrustedEnterpriseFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentEntrustedEnterpriseShippingOrderBinding> {
    @Nullable
    private LoadingDialog loadingDialog;
    private OrderDetailBean.ContentBean bean;

    @Override
    protected int onCreate() {
        // This layout id pairs with the generated FragmentEntrustedEnterpriseShippingOrderBinding.
        return R.layout.fragment_entrusted_enterprise_shipping_order;
    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // Requires an attached fragment, since getActivity() supplies the asset manager; the
        // single loaded typeface is reused for each label.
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
        // Makes this fragment reachable from layout expressions as the model variable.
        dataBinding.setModel(this);
        Bundle arguments = getArguments();
        // The bundle must contain a serializable EntrustedEnterpriseInformationResponse under
        // "key_bean". Otherwise the cast fails or the getContent() call on the next line throws.
        EntrustedEnterpriseInformationResponse response = (EntrustedEnterpriseInformationResponse) arguments.getSerializable("key_bean");
        dataBinding.setBean(response.getContent());
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void showDialog(String title) {
        // Only the message changes when a dialog is already showing, so one dialog is on screen at
        // a time.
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
            // Nulling the field here means showDialog will build a new dialog next time, not reuse
            // a dismissed one.
            loadingDialog = null;
        }
    }

    @Override
    protected void visibleToUser() {

    }

    @NonNull
    @Override
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        // Scoped to this fragment through ViewModelProviders.of(this).
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }

}
