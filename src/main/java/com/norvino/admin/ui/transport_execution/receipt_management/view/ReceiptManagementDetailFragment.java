/*
 * Shows the waybill information tab: it sets a font loaded from the app assets on fourteen paired
 * text views and binds the content of the response passed under "key_bean" to the layout through
 * data binding. The lazy-load hooks of the base fragment are left empty, so all binding happens in
 * initData.
 */
package com.norvino.admin.ui.transport_execution.receipt_management.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentReceiptManagementDetailBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;
import com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementDetailResponse;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class ReceiptManagementDetailFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentReceiptManagementDetailBinding> {
    private OrderDetailBean.ContentBean bean;
    @Nullable private LoadingDialog loadingDialog;

    /**
     * Nothing extra happens when the tab becomes visible; the data is already bound in initData.
     */
    @Override
    protected void visibleToUser() {
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void showError(Object e) {
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_receipt_management_detail;
    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        // The font is loaded once from assets, and the same Typeface is shared by every label and
        // value view below.
        Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");

        dataBinding.tv01.setTypeface(typeFace);
        dataBinding.tv0101.setTypeface(typeFace);

        dataBinding.tv02.setTypeface(typeFace);
        dataBinding.tv0202.setTypeface(typeFace);

        dataBinding.tv03.setTypeface(typeFace);
        dataBinding.tv0303.setTypeface(typeFace);

        dataBinding.tv04.setTypeface(typeFace);
        dataBinding.tv0404.setTypeface(typeFace);

        dataBinding.tv05.setTypeface(typeFace);
        dataBinding.tv0505.setTypeface(typeFace);

        dataBinding.tv06.setTypeface(typeFace);
        dataBinding.tv0606.setTypeface(typeFace);

        dataBinding.tv07.setTypeface(typeFace);
        dataBinding.tv0707.setTypeface(typeFace);

    }



    @Override
    protected void initData() {
        dataBinding.setModel(this);
        // Needs the arguments bundle built by the activity; the response is cast back from its
        // serialized form and only its content is bound.
        ReceiptManagementDetailResponse bean = (ReceiptManagementDetailResponse) getArguments().getSerializable("key_bean");
        dataBinding.setBean(bean.getContent());

    }




    /**
     * Same dialog handling as the goods list fragment: an open dialog only gets a new message,
     * otherwise a new one is created and shown.
     */
    @Override
    protected void showDialog(String msg) {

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
            // Clearing the reference lets the next showDialog build a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    @NonNull
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }
}
