/*
 * Shows the loan feedback page of a repayment notice and works like the credit application page.
 * When lazyLoad runs, it reads the RepaymentNoticeDetail.ContentBean stored under "key_bean" in
 * its arguments and passes it to the data binding. initView adds overscroll to the scroll view and
 * sets one asset font on 18 text views, and initData sets the fragment as the layout's model.
 * showDialog and dismissDialog keep at most one showing loading dialog in loadingDialog.
 */
package com.norvino.admin.ui.user_credit_management.repayment_notice.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentLoanFeedBackBinding;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;
import com.norvino.admin.ui.user_credit_management.repayment_notice.model.RepaymentNoticeDetail;
import com.norvino.admin.ui.user_credit_management.repayment_notice.viewmodel.LoanFeedbackViewModel;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class LoanFeedbackFragment extends BaseLazyFragment<LoanFeedbackViewModel, FragmentLoanFeedBackBinding> {
    private OrderDetailBean.ContentBean bean;
    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected void visibleToUser() {
    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        // 在assets目录下的ttf。
        Typeface mTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");

        dataBinding.tv01.setTypeface(mTypeface);
        dataBinding.tv0101.setTypeface(mTypeface);

        dataBinding.tv02.setTypeface(mTypeface);
        dataBinding.tv0202.setTypeface(mTypeface);

        dataBinding.tv03.setTypeface(mTypeface);
        dataBinding.tv0303.setTypeface(mTypeface);

        dataBinding.tv04.setTypeface(mTypeface);
        dataBinding.tv0404.setTypeface(mTypeface);

        dataBinding.tv05.setTypeface(mTypeface);
        dataBinding.tv0505.setTypeface(mTypeface);

        dataBinding.tv06.setTypeface(mTypeface);
        dataBinding.tv0606.setTypeface(mTypeface);

        dataBinding.tv07.setTypeface(mTypeface);
        dataBinding.tv0707.setTypeface(mTypeface);

        dataBinding.tv08.setTypeface(mTypeface);
        dataBinding.tv0808.setTypeface(mTypeface);

        dataBinding.tv09.setTypeface(mTypeface);
        dataBinding.tv0909.setTypeface(mTypeface);
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);

    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void showDialog(String title) {
        // A dialog that is still showing is reused, and only its message is swapped; otherwise a
        // new dialog is built against the current activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(title);
            return;
        }
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setLoadingMsg(title);
        loadingDialog.show();
    }

    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // After dismissal the reference is dropped, so showDialog creates a new dialog on its
            // next call.
            loadingDialog = null;
        }
    }

    @Override
    protected void lazyLoad() {
        // The local bean is the one that gets bound. It is read from the bundle that the activity
        // shares across all three pages and is cast to RepaymentNoticeDetail.ContentBean.
        RepaymentNoticeDetail.ContentBean bean = (RepaymentNoticeDetail.ContentBean) getArguments().getSerializable("key_bean");
        dataBinding.setBean(bean);
    }

    @NonNull
    @Override
    protected LoanFeedbackViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoanFeedbackViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_loan_feed_back;
    }

}
