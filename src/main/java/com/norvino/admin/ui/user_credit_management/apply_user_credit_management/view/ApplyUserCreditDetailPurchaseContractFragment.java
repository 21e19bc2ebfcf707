/*
 * Displays one procurement contract's details through data binding on top of a lazy-loading base
 * fragment that drives the lifecycle hooks. initView enables overscroll on the scroll view and
 * gives every label and value text view the same font. initData binds both this fragment and the
 * content of the contract bean taken from the arguments, and the layout reads its fields from
 * there. The loading dialog helpers follow the same reuse-or-create pattern as the sibling
 * fragments.
 */
package com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentApplyUserCreditPurchaseContractBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.ApplyUserCreditDetailUserInfoViewModel;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementProcurementContractDetail;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * The generic arguments tie the base class to this view model and binding type. onCreate supplies
 * the layout that the binding is built from.
 */
public class ApplyUserCreditDetailPurchaseContractFragment extends BaseLazyFragment<ApplyUserCreditDetailUserInfoViewModel, FragmentApplyUserCreditPurchaseContractBinding> {

    @Nullable
    private LoadingDialog loadingDialog;
    private OrderDetailBean.ContentBean bean;

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // One Typeface is loaded from the app's assets and shared by all 32 text views. Creating
        // it fails if the font file is absent from assets.
        Typeface grail = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(grail);
        dataBinding.tv0101.setTypeface(grail);
        dataBinding.tv02.setTypeface(grail);
        dataBinding.tv0202.setTypeface(grail);
        dataBinding.tv03.setTypeface(grail);
        dataBinding.tv0303.setTypeface(grail);
        dataBinding.tv04.setTypeface(grail);
        dataBinding.tv0404.setTypeface(grail);
        dataBinding.tv05.setTypeface(grail);
        dataBinding.tv0505.setTypeface(grail);
        dataBinding.tv06.setTypeface(grail);
        dataBinding.tv0606.setTypeface(grail);
        dataBinding.tv07.setTypeface(grail);
        dataBinding.tv0707.setTypeface(grail);
        dataBinding.tv08.setTypeface(grail);
        dataBinding.tv0808.setTypeface(grail);
        dataBinding.tv09.setTypeface(grail);
        dataBinding.tv0909.setTypeface(grail);
        dataBinding.tv10.setTypeface(grail);
        dataBinding.tv1010.setTypeface(grail);
        dataBinding.tv11.setTypeface(grail);
        dataBinding.tv1111.setTypeface(grail);
        dataBinding.tv12.setTypeface(grail);
        dataBinding.tv1212.setTypeface(grail);
        dataBinding.tv13.setTypeface(grail);
        dataBinding.tv1313.setTypeface(grail);
        dataBinding.tv14.setTypeface(grail);
        dataBinding.tv1414.setTypeface(grail);
        dataBinding.tv15.setTypeface(grail);
        dataBinding.tv1515.setTypeface(grail);
        dataBinding.tv16.setTypeface(grail);
        dataBinding.tv1616.setTypeface(grail);

    }

    @Override
    protected void visibleToUser() {
    }

    @Override
    protected void initData() {
        // Binding the fragment itself as the model lets the layout's expressions reference this
        // fragment.
        dataBinding.setModel(this);
        // Requires a serialized procurement contract detail under key_bean1 with a non-null
        // content part. Only that content is bound.
        ApplyUserCreditManagementProcurementContractDetail.ContentBean contentBean = ((ApplyUserCreditManagementProcurementContractDetail)getArguments().getSerializable("key_bean1")).getContent();
        dataBinding.setBean(contentBean);
    }

    @Override
    protected void showDialog(String message) {
        // An open dialog only gets its new message; otherwise a new dialog is created and shown.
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
            // Dropping the reference after dismissing means the next showDialog always creates a
            // new dialog.
            loadingDialog = null;
        }
    }

    @NonNull
    @Override
    protected ApplyUserCreditDetailUserInfoViewModel initViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment rather than the
        // host activity.
        return ViewModelProviders.of(ApplyUserCreditDetailPurchaseContractFragment.this).get(ApplyUserCreditDetailUserInfoViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected int onCreate() {
        // The layout resource id the base class inflates. It must be the layout that generates
        // FragmentApplyUserCreditPurchaseContractBinding, or the binding type will not match.
        return R.layout.fragment_apply_user_credit_purchase_contract;
    }
}
