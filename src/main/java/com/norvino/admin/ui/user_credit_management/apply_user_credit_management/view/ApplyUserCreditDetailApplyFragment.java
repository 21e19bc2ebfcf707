/*
 * Shows the application page of the four-page credit detail, using the company detail passed in
 * its arguments. initView sets the scroll view's overscroll effect and applies one asset font to
 * 24 label and value text views. initData reads key_bean, casts it to
 * ApplyCompanyCreditManagementDetail and binds its content to the layout, so the fragment must be
 * built by the activity's "02" path, which stores that type under key_bean. A single reusable
 * loading dialog backs showDialog and dismissDialog.
 */
package com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentApplyUserCreditDetailApplyBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.ApplyUserCreditDetailUserInfoViewModel;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyCompanyCreditManagementDetail;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class ApplyUserCreditDetailApplyFragment extends BaseLazyFragment<ApplyUserCreditDetailUserInfoViewModel, FragmentApplyUserCreditDetailApplyBinding> {

    private OrderDetailBean.ContentBean bean;
    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected int onCreate() {
        return R.layout.fragment_apply_user_credit_detail_apply;
    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        // The font is loaded once here and shared by all 24 views. The views come in pairs, tv01
        // with tv0101 through tv12 with tv1212.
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
        dataBinding.tv06.setTypeface(typeface);
        dataBinding.tv0606.setTypeface(typeface);
        dataBinding.tv07.setTypeface(typeface);
        dataBinding.tv0707.setTypeface(typeface);
        dataBinding.tv08.setTypeface(typeface);
        dataBinding.tv0808.setTypeface(typeface);
        dataBinding.tv09.setTypeface(typeface);
        dataBinding.tv0909.setTypeface(typeface);
        dataBinding.tv10.setTypeface(typeface);
        dataBinding.tv1010.setTypeface(typeface);
        dataBinding.tv11.setTypeface(typeface);
        dataBinding.tv1111.setTypeface(typeface);
        dataBinding.tv12.setTypeface(typeface);
        dataBinding.tv1212.setTypeface(typeface);
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);

        // All displayed data comes from the arguments bundle. The activity's contract observer
        // writes the company detail under key_bean, while key_bean1 (the contract detail) is not
        // read here.
        ApplyCompanyCreditManagementDetail bean = (ApplyCompanyCreditManagementDetail) getArguments().getSerializable("key_bean");
        dataBinding.setBean(bean.getContent());
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void showDialog(String msg) {
        // If a dialog is already showing, only its message is updated, so repeated calls never
        // stack dialogs.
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
            // Clearing the reference makes the next showDialog build a new dialog instead of
            // reusing a dismissed one.
            loadingDialog = null;
        }
    }

    @NonNull
    @Override
    protected ApplyUserCreditDetailUserInfoViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ApplyUserCreditDetailUserInfoViewModel.class);
    }
}
