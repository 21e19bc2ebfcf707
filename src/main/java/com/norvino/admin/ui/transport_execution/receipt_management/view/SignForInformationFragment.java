/*
 * Shows the sign-for information of a receipt. It reads a ReceiptManagementDetailResponse from the
 * fragment arguments under "key_bean" and binds its content to the
 * FragmentSignForInformationBinding layout. initView adds overscroll to the scroll view and sets
 * one asset font on the bound text views. initData binds the data. The loading dialog is created
 * on demand for the current activity and released when it is dismissed.
 */
package com.norvino.admin.ui.transport_execution.receipt_management.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentSignForInformationBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;
import com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementDetailResponse;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 *
 * @des 签收信息
 */
public class SignForInformationFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentSignForInformationBinding> {
    private OrderDetailBean.ContentBean bean;
    @Nullable
    private LoadingDialog loadingDialog;
    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        // getActivity() must be non-null here. createFromAsset throws if the font file is not in
        // the assets.
        Typeface typeface=Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        // The same Typeface goes to six label and value pairs, tv01/tv0101 through tv06/tv0606.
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
        dataBinding.tv06.setTypeface(typeface);
        dataBinding.tv0606.setTypeface(typeface);
    }
    @Override
    protected void initData() {

        // The fragment itself is bound as the model, so layout expressions can refer to it.
        dataBinding.setModel(this);
        // The arguments must be set and hold a ReceiptManagementDetailResponse under "key_bean";
        // otherwise this line or the next throws.
        ReceiptManagementDetailResponse bean = (ReceiptManagementDetailResponse) getArguments().getSerializable("key_bean");
        // Only the response's content part is bound.
        dataBinding.setBean(bean.getContent());
    }
    @Override
    protected void showError(Object o) {
    }
    @Override
    protected void visibleToUser() {
    }
    @NonNull
    @Override
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        // ViewModelProviders scopes the ViewModel to this fragment, so it is kept across
        // configuration changes.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }
    @Override
    protected void lazyLoad() {
    }

    @Override
    protected int onCreate() {
        // Returns the layout resource for this screen.
        return R.layout.fragment_sign_for_information;
    }

    // 统一提示
    @Override
    protected void showDialog(String message) {
        // Same pattern as the list screen: a showing dialog gets the new message, and otherwise a
        // new one is created on the current activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(message);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(message);
            loadingDialog.show();
        }
    }
    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // The reference is cleared so that a later showDialog creates a fresh dialog.
            loadingDialog = null;
        }
    }
}
