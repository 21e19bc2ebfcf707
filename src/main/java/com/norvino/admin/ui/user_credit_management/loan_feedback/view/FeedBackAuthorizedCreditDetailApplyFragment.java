/*
 * Shows the credit-application half of a loan-feedback detail. initView adds the overscroll
 * decorator to sv and applies one bundled typeface to each of the eleven tv label/value pairs.
 * initData reads the LoanFeedbackDetail.ContentBean that the hosting activity stored under
 * "key_credit_apply", takes its credit-apply sub-object and binds that to the layout. showDialog
 * and dismissDialog share the loadingDialog field, so at most one loading dialog is kept at a
 * time. The lazy-load and error hooks are empty, so this fragment fetches nothing itself.
 */
package com.norvino.admin.ui.user_credit_management.loan_feedback.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentFeedBackAuthorizedCreditDetailApplyBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;
import com.norvino.admin.ui.user_credit_management.loan_feedback.model.LoanFeedbackDetail;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * 授信申请详情
 */
public class FeedBackAuthorizedCreditDetailApplyFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentFeedBackAuthorizedCreditDetailApplyBinding> {

    private OrderDetailBean.ContentBean bean;
    /**
     * Null whenever no dialog is showing: showDialog creates it, and dismissDialog clears it after
     * dismissing, so the next showDialog builds a new one.
     */
    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected int onCreate() {
        return R.layout.fragment_feed_back_authorized_credit_detail_apply;
    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // The font is loaded once per initView and shared by every text view below; getActivity()
        // must be non-null here, so the fragment has to be attached.
        Typeface fontType = Typeface.createFromAsset(
                getActivity().getAssets(), "fonts/OPPOSans-R.ttf"
        );

        dataBinding.tv01.setTypeface(fontType);
        dataBinding.tv0101.setTypeface(fontType);
        dataBinding.tv02.setTypeface(fontType);
        dataBinding.tv0202.setTypeface(fontType);
        dataBinding.tv03.setTypeface(fontType);
        dataBinding.tv0303.setTypeface(fontType);
        dataBinding.tv04.setTypeface(fontType);
        dataBinding.tv0404.setTypeface(fontType);
        dataBinding.tv05.setTypeface(fontType);
        dataBinding.tv0505.setTypeface(fontType);
        dataBinding.tv06.setTypeface(fontType);
        dataBinding.tv0606.setTypeface(fontType);
        dataBinding.tv07.setTypeface(fontType);
        dataBinding.tv0707.setTypeface(fontType);
        dataBinding.tv08.setTypeface(fontType);
        dataBinding.tv0808.setTypeface(fontType);
        dataBinding.tv09.setTypeface(fontType);
        dataBinding.tv0909.setTypeface(fontType);
        dataBinding.tv10.setTypeface(fontType);
        dataBinding.tv1010.setTypeface(fontType);
        dataBinding.tv11.setTypeface(fontType);
        dataBinding.tv1111.setTypeface(fontType);
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
        // The bundle must exist and hold a non-null ContentBean, because the next line calls
        // getCreditApply on it directly.
        LoanFeedbackDetail.ContentBean bean = (LoanFeedbackDetail.ContentBean) getArguments().getSerializable("key_credit_apply");
        LoanFeedbackDetail.ContentBean.CreditApplyBean create_apply = bean.getCreditApply();

        // Only the credit-apply part is bound here, while the sibling feedback fragment binds the
        // whole content bean from the same bundle.
        dataBinding.setBean(create_apply);
    }

    @Override
    protected void showDialog(String msg) {
        // If a dialog is already up, only its text changes, so repeated calls do not stack
        // dialogs.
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
        // Dismissing only when showing makes a second dismissDialog call a no-op.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @NonNull
    @Override
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        // The view model is scoped to this fragment instance.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void visibleToUser() {

    }

    /**
     * Nothing loads lazily, because all data arrives through the arguments read in initData.
     */
    @Override
    protected void lazyLoad() {

    }

}
