/*
 * Shows one credit application record as a pager page. RepaymentNoticeDetailActivity puts a
 * serialized RepaymentNoticeDetail.ContentBean under "key_bean" in the arguments, and lazyLoad
 * passes it to the data binding, which fills the layout. Before that, initView adds overscroll to
 * the scroll view and sets one asset font on the text views, and initData binds the fragment
 * itself as the layout's model. showDialog and dismissDialog share the single loadingDialog field,
 * so at most one loading dialog is showing per fragment.
 */
package com.norvino.admin.ui.user_credit_management.repayment_notice.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentCreditApplicationInfomationBinding;
import com.norvino.admin.ui.user_credit_management.repayment_notice.model.RepaymentNoticeDetail;
import com.norvino.admin.ui.user_credit_management.repayment_notice.viewmodel.CreditApplicationInformationViewModel;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class CreditApplicationInformationFragment extends BaseLazyFragment<CreditApplicationInformationViewModel, FragmentCreditApplicationInfomationBinding> {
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

        dataBinding.tv10.setTypeface(mTypeface);
        dataBinding.tv1010.setTypeface(mTypeface);

        dataBinding.tv11.setTypeface(mTypeface);
        dataBinding.tv1111.setTypeface(mTypeface);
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
        // If a dialog is already up, only its message changes, so repeated calls during loading do
        // not stack dialogs.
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
            // Dropping the reference makes the next showDialog build a fresh dialog against the
            // current activity.
            loadingDialog = null;
        }
    }

    @Override
    protected void lazyLoad() {
        // The cast expects "key_bean" to hold a RepaymentNoticeDetail.ContentBean.
        // RepaymentNoticeDetailActivity puts the same bundle into all three pages, so every page
        // binds the same object.
        RepaymentNoticeDetail.ContentBean bean = (RepaymentNoticeDetail.ContentBean) getArguments().getSerializable("key_bean");
        dataBinding.setBean(bean);
    }

    @NonNull
    @Override
    protected CreditApplicationInformationViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CreditApplicationInformationViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_credit_application_infomation;
    }

}
