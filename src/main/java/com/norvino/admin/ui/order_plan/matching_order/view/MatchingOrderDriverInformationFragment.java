/*
 * Shows one matching order's details on a scrolling, data-bound page. onCreate supplies the layout
 * id, initView adds overscroll and applies one asset typeface to the text views, and initData
 * binds a response object read from the fragment arguments. A loading dialog is shown and hidden
 * through one nullable field, and the view model is looked up per fragment.
 */
package com.norvino.admin.ui.order_plan.matching_order.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentDriverInformationMatchingOrderBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOrderInformationDetailResponse;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * @描述 车主信息
 */
public class MatchingOrderDriverInformationFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentDriverInformationMatchingOrderBinding> {

    private OrderDetailBean.ContentBean bean;

    /**
     * 弹出的自定义对话框
     */
    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected int onCreate() {
        return R.layout.fragment_driver_information_matching_order;
    }

    @Override
    protected void initView() {
        // sv is the scroll view in the inherited dataBinding; only the overscroll bounce is added
        // here.
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        //自定义字体
        final Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        // One Typeface, read from the assets once per initView call, is shared by all eighteen
        // text views, the tvNN and tvNNNN pairs from 01 to 09.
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
    }

    @Override
    protected void initData() {
        // With the fragment itself as the binding's model, layout expressions can reach this
        // fragment's members.
        dataBinding.setModel(this);
        MatchingOrderManagementDetailsOrderInformationDetailResponse matchingOrderManagementDetailsOrderInformationDetailResponse;
        // The arguments must hold an object of exactly this class under "key_bean3", otherwise the
        // cast fails; if no arguments were set, getArguments() returns null.
        matchingOrderManagementDetailsOrderInformationDetailResponse = (MatchingOrderManagementDetailsOrderInformationDetailResponse) getArguments().getSerializable("key_bean3");
        // Only getContent() is bound, so every field the layout shows comes from that inner
        // object.
        dataBinding.setBean(matchingOrderManagementDetailsOrderInformationDetailResponse.getContent());
    }

    /**
     * Empty hooks: nothing extra runs on becoming visible, on lazy load or on error.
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
        // A dialog already on screen is reused and only its text changes; otherwise a new one is
        // created on the host activity and shown.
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
        // Dismisses only a showing dialog, then drops the reference so the next showDialog builds
        // a fresh one; with no dialog it does nothing.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    @NonNull
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this fragment, so later calls for the same
        // fragment return the same instance.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }
}
