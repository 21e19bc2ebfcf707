/*
 * Shows the carrier information of a matching order on a scrollable, data-bound page. The record
 * comes ready-made in the fragment arguments under key_bean2 and is bound to the layout in
 * initData, so the empty visibleToUser and lazyLoad start no request of their own. initView adds
 * over-scroll bounce and one asset font to ten text views, and a single loading dialog is reused
 * or rebuilt by showDialog and dismissDialog.
 */
package com.norvino.admin.ui.order_plan.matching_order.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentDelegatedOrderMatchingOrderBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsCarrierInformationDetailResponse;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class MatchingOrderDelegatedOrderFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentDelegatedOrderMatchingOrderBinding> {

    /**
     * Stays null until the first showDialog, and is reset to null by dismissDialog.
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
        return R.layout.fragment_delegated_order_matching_order;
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
        // Gives the layout's model variable this fragment before the record is bound.
        dataBinding.setModel(this);
        // The arguments must carry a
        // MatchingOrderManagementDetailsCarrierInformationDetailResponse under key_bean2. Absent
        // arguments or key give a NullPointerException on the next call, and another type gives a
        // ClassCastException.
        MatchingOrderManagementDetailsCarrierInformationDetailResponse serializable = (MatchingOrderManagementDetailsCarrierInformationDetailResponse) getArguments().getSerializable("key_bean2");
        dataBinding.setBean(serializable.getContent());
    }

    private OrderDetailBean.ContentBean bean;

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void showDialog(String message) {
        // A dialog that is already showing just gets the new message. Otherwise a new dialog is
        // built and shown, so only one is visible at a time.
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
            // Dropping the reference after dismissing means a later showDialog starts with a new
            // dialog.
            loadingDialog = null;
        }
    }

    @NonNull
    @Override
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        // Obtained through ViewModelProviders with this fragment as owner, so the instance
        // survives the fragment's configuration changes.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }
}
