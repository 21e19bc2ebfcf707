/*
 * Lazy-loaded tab that shows one repayment notice through data binding. initView adds overscroll
 * to the scroll view and applies one asset font to twelve text views. initData binds the fragment
 * and the ContentBean passed under "key_bean". showDialog and dismissDialog keep at most one
 * loading dialog, reused while it is showing.
 */
package com.norvino.admin.ui.user_credit_management.repayment_notice.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentRepaymentNoticeInfomationBinding;
import com.norvino.admin.ui.user_credit_management.repayment_notice.model.RepaymentNoticeDetail;
import com.norvino.admin.ui.user_credit_management.repayment_notice.viewmodel.RepaymentNoticeInformationViewModel;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class RepaymentNoticeInformationFragment extends BaseLazyFragment<RepaymentNoticeInformationViewModel, FragmentRepaymentNoticeInfomationBinding> {

    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected int onCreate() {
        return R.layout.fragment_repayment_notice_infomation;
    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // The font is read from the app assets each time initView runs, and the fragment must
        // already be attached to an activity.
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
    }

    @Override
    protected void initData() {
        // The fragment is set as the layout's model so binding expressions can reach it.
        dataBinding.setModel(this);
        // The arguments must hold a RepaymentNoticeDetail.ContentBean under "key_bean", or the
        // cast fails.
        RepaymentNoticeDetail.ContentBean bean = (RepaymentNoticeDetail.ContentBean) getArguments().getSerializable("key_bean");
        dataBinding.setBean(bean);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void showDialog(String msg) {
        // Updates the message of a dialog that is already showing instead of stacking a second
        // one.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    @Override
    protected void dismissDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Cleared so the next showDialog creates a new dialog.
            loadingDialog = null;
        }
    }

    @Override
    protected void lazyLoad() {
        //用于Fragment懒加载
        getArguments().getString("key_order_no");
    }

    @Override
    protected void visibleToUser() {

    }

    @NonNull
    @Override
    protected RepaymentNoticeInformationViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment rather than its
        // activity.
        return ViewModelProviders.of(this).get(RepaymentNoticeInformationViewModel.class);
    }

}
