/*
 * Shows the business-owner details of a matching order on a scrollable, data-bound page. The whole
 * record arrives already built in the fragment arguments under key_bean, and initData binds its
 * content to the layout. visibleToUser and lazyLoad are empty, so this fragment starts no request
 * of its own. initView adds over-scroll bounce to the scroll view and applies one asset font to
 * ten text views, while showDialog and dismissDialog manage a single loading dialog.
 */
package com.norvino.admin.ui.order_plan.matching_order.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentEntrustedEnterpriseBusinessMatchingOrderBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class MatchingOrderBusinessEntrustedEnterpriseFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentEntrustedEnterpriseBusinessMatchingOrderBinding> {

    /**
     * Null until showDialog first runs, and again after dismissDialog closes it.
     */
    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_entrusted_enterprise_business_matching_order;
    }

    @Override
    protected void initView() {
        //设置下拉阻尼
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(typeface);
        dataBinding.tv0101.setTypeface(typeface);
        dataBinding.tv02.setTypeface(typeface);
        dataBinding.tv0202.setTypeface(typeface);
        dataBinding.tv03.setTypeface(typeface);
        dataBinding.tv0303.setTypeface(typeface);
        dataBinding.tv04.setTypeface(typeface);
        dataBinding.tv0404.setTypeface(typeface);
        dataBinding.tv05.setTypeface(typeface);
        dataBinding.tv0505.setTypeface(typeface);
    }

    @Override
    protected void initData() {
        // Exposes this fragment to the layout's model variable before the record is bound.
        dataBinding.setModel(this);
        // Needs arguments holding a
        // MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse under key_bean.
        // Missing arguments or a missing key end in a NullPointerException, and another type ends
        // in a ClassCastException.
        MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse serializable = (MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse) getArguments().getSerializable("key_bean");
        dataBinding.setBean(serializable.getContent());
    }

    private OrderDetailBean.ContentBean bean;

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void showDialog(String message) {
        // While a dialog is still showing, only its message changes, so repeated calls never stack
        // dialogs. Otherwise a new dialog is created, replacing any reference to one that was
        // closed some other way.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(message);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(message);
            loadingDialog.show();
        }
    }

    @Override
    protected void dismissDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the reference makes the next showDialog build a fresh dialog.
            loadingDialog = null;
        }
    }

    @NonNull
    @Override
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        // The view model is scoped to this fragment through ViewModelProviders, so one instance is
        // kept across the fragment's configuration changes.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }
}
