/*
 * Shows the entrusting enterprise's details for a matching order on a scrolling, data-bound page.
 * initView adds overscroll and sets one asset typeface on six text views, and initData binds a
 * response read from the fragment arguments, with the fragment as the binding's model. A single
 * nullable field backs the loading dialog helpers.
 */
package com.norvino.admin.ui.order_plan.matching_order.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentEntrustedEnterpriseMatchingOrderBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOwnerInformationDetailResponse;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * @描述 委托企业信息
 */
public class MatchingOrderEntrustedEnterpriseFragment  extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentEntrustedEnterpriseMatchingOrderBinding> {

    private OrderDetailBean.ContentBean bean;

    /**
     * 弹出的自定义对话框
     */
    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected int onCreate() {
        return R.layout.fragment_entrusted_enterprise_matching_order;
    }

    @Override
    protected void initView() {
        // Adds the overscroll bounce to the binding's scroll view sv.
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        //自定义字体
        final Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        // The same Typeface instance goes to the three tvNN and tvNNNN pairs, so the asset is
        // loaded once per call.
        dataBinding.tv01.setTypeface(typeface);
        dataBinding.tv0101.setTypeface(typeface);
        dataBinding.tv02.setTypeface(typeface);
        dataBinding.tv0202.setTypeface(typeface);
        dataBinding.tv03.setTypeface(typeface);
        dataBinding.tv0303.setTypeface(typeface);
    }

    @Override
    protected void initData() {
        // Binding the fragment as model lets layout expressions call into it.
        dataBinding.setModel(this);
        MatchingOrderManagementDetailsOwnerInformationDetailResponse matchingOrderManagementDetailsOwnerInformationDetailResponse;
        // The "key_bean1" argument must be an object of exactly this response class, or the cast
        // fails; with no arguments at all, getArguments() returns null.
        matchingOrderManagementDetailsOwnerInformationDetailResponse = (MatchingOrderManagementDetailsOwnerInformationDetailResponse) getArguments().getSerializable("key_bean1");
        // The layout reads only the getContent() part of the response.
        dataBinding.setBean(matchingOrderManagementDetailsOwnerInformationDetailResponse.getContent());
    }

    /**
     * These three hooks are left empty, so visibility, lazy loading and errors trigger nothing
     * here.
     */
    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void showError(Object obj) {

    }

    /**
     * 弹窗，携带参数
     */
    protected void showDialog(String msg) {
        // Reuses a showing dialog and just swaps its message; otherwise creates and shows a new
        // one on the host activity.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    /**
     * 隐藏弹窗
     */
    protected void dismissDialog() {
        // Clearing the field after dismiss makes the next showDialog create a new dialog; calling
        // this with nothing showing is a no-op.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    @Override
    @NonNull
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        // The instance is scoped to this fragment through ViewModelProviders.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }
}
