/*
 * Shows one waybill's delegated-order details, taken from a WaybillManagementDetailResponse passed
 * in the fragment arguments under "key_bean". initView adds over-scroll to the scroll view and
 * sets the OPPOSans-R asset font on eleven label/value text pairs. initData then gives the
 * fragment and the response content to the data binding, which fills the layout. No network load
 * happens: lazyLoad, visibleToUser and showError have empty bodies, and the dialog helpers manage
 * a single LoadingDialog reference.
 */
package com.norvino.admin.ui.order_plan.waybill_management.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentDelegatedOrderBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementDetailResponse;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class DelegatedOrderFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentDelegatedOrderBinding> {

    @Nullable
    private LoadingDialog loadingDialog;

    private OrderDetailBean.ContentBean bean;

    @Override
    protected int onCreate() {
        // Layout resource id passed to the base class; its generated binding type is
        // FragmentDelegatedOrderBinding.
        return R.layout.fragment_delegated_order;
    }

    @Override
    protected void initView() {
        // 滑动效果
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        // Needs an attached activity, because the assets come from getActivity(). Each tvNN view
        // and its tvNNNN partner get the same font.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),"fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(tf);
        dataBinding.tv0101.setTypeface(tf);
        dataBinding.tv02.setTypeface(tf);
        dataBinding.tv0202.setTypeface(tf);
        dataBinding.tv03.setTypeface(tf);
        dataBinding.tv0303.setTypeface(tf);
        dataBinding.tv04.setTypeface(tf);
        dataBinding.tv0404.setTypeface(tf);
        dataBinding.tv05.setTypeface(tf);
        dataBinding.tv0505.setTypeface(tf);
        dataBinding.tv06.setTypeface(tf);
        dataBinding.tv0606.setTypeface(tf);
        dataBinding.tv07.setTypeface(tf);
        dataBinding.tv0707.setTypeface(tf);
        dataBinding.tv08.setTypeface(tf);
        dataBinding.tv0808.setTypeface(tf);
        dataBinding.tv09.setTypeface(tf);
        dataBinding.tv0909.setTypeface(tf);
        dataBinding.tv10.setTypeface(tf);
        dataBinding.tv1010.setTypeface(tf);
        dataBinding.tv11.setTypeface(tf);
        dataBinding.tv1111.setTypeface(tf);
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
        // Precondition: the arguments must hold a WaybillManagementDetailResponse under
        // "key_bean". A missing bundle or key yields null, and the dereference here or on the next
        // line throws.
        WaybillManagementDetailResponse serializable = (WaybillManagementDetailResponse) getArguments().getSerializable("key_bean");
        // Only the content part is bound, and the layout reads its fields through the bean
        // variable.
        dataBinding.setBean(serializable.getContent());
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void showDialog(String msg) {
        // A dialog already on screen is reused and only its message changes. Otherwise a new one
        // is created and shown, replacing any earlier instance that was no longer showing.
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
            // Dropping the reference makes the next showDialog build a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @NonNull
    @Override
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        // Scoped to this fragment through ViewModelProviders, so the same instance comes back
        // across configuration changes.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }
}
