/*
 * Shows the delegated-order section of a shipping order detail by reading a
 * DelegatedOrderInformationResponse from the fragment arguments under "key_bean1", logging it and
 * handing its content to the data binding, which renders the layout. initView sets up over-scroll
 * on the scroll view and applies one bundled typeface to ten labels. showDialog and dismissDialog
 * share the loadingDialog field. A dialog already showing is reused with a new message; dismissing
 * it clears the field, so the next showDialog builds a fresh one.
 */
package com.norvino.admin.ui.order_plan.shipping_order.view;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.blankj.utilcode.util.LogUtils;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentDelegatedOrderShippingOrderBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.order_plan.shipping_order.model.DelegatedOrderInformationResponse;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class ShippingOrderDetailDelegatedOrderFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentDelegatedOrderShippingOrderBinding> {
    @Nullable
    private LoadingDialog loadingDialog;
    private OrderDetailBean.ContentBean bean;

    @Override
    protected int onCreate() {
        // Returns only a layout resource id; by the data binding naming convention, this layout is
        // the one that generates FragmentDelegatedOrderShippingOrderBinding.
        return R.layout.fragment_delegated_order_shipping_order;
    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // The typeface is loaded once and shared by all ten labels; getActivity() must be non-null
        // here, so the fragment has to be attached.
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
        // Exposes the fragment itself to the layout as its model variable.
        dataBinding.setModel(this);
        Bundle arguments = getArguments();
        // The arguments bundle must exist and hold a DelegatedOrderInformationResponse under
        // "key_bean1". A missing bundle or key fails with a NullPointerException, and another
        // stored type fails the cast.
        DelegatedOrderInformationResponse response= (DelegatedOrderInformationResponse) arguments.getSerializable("key_bean1");
        // Logged at error level so the whole response is easy to find in the log.
        LogUtils.e(response.toString());
        dataBinding.setBean(response.getContent());
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void showDialog(String title) {
        // A dialog that is already on screen only gets its text changed, so repeated calls never
        // stack two dialogs.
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
            // Clearing the field makes the next showDialog take the create-and-show branch.
            loadingDialog = null;
        }
    }

    @Override
    protected void visibleToUser() {

    }

    @NonNull
    @Override
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes along with the fragment.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }

}
