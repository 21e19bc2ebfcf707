/*
 * Shows a read-only detail screen built entirely from data handed in through the fragment
 * arguments. initView gives the scroll view an overscroll effect and applies one font loaded from
 * the app's assets to thirteen pairs of labels. initData then binds the content of the bean passed
 * under "key_bean1" into the layout, with the fragment itself bound as the "model" variable.
 * showDialog and dismissDialog share the loadingDialog field, so at most one loading dialog from
 * this fragment is on screen. The lazy-load, visibility and error hooks have empty bodies.
 */
package com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentFeedBackAuthorizedCreditBackDetailBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditDetailResponseBean;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class FeedBackAuthorizedCreditDetailBackFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentFeedBackAuthorizedCreditBackDetailBinding> {


    private OrderDetailBean.ContentBean bean;

    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected int onCreate() {
        return R.layout.fragment_feed_back_authorized_credit_back_detail;
    }

    @Override
    protected void initView() {
        // Adds an elastic bounce when the scroll view is dragged past either end.
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        //需要字体的tv setTypeface
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");

        // One Typeface instance is shared by every label. Each numbered label is set together with
        // its doubled-number partner, for example tv01 with tv0101. A label added to the layout
        // keeps the default font unless it is also listed here.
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

        dataBinding.tv13.setTypeface(typeface);
        dataBinding.tv1313.setTypeface(typeface);
    }

    @Override
    protected void initData() {
        // Exposes this fragment to the layout as its "model" variable, so binding expressions can
        // refer to it.
        dataBinding.setModel(this);

        // The caller must put a FeedBackAuthorizedCreditDetailResponseBean under "key_bean1". If
        // the arguments bundle is missing, or the key is absent so the cast value is null, a
        // NullPointerException is thrown here or on getContent().
        FeedBackAuthorizedCreditDetailResponseBean detailBean = (FeedBackAuthorizedCreditDetailResponseBean) getArguments().getSerializable("key_bean1");
        // Only the content part of the response is bound. The layout reads its fields through the
        // "bean" variable.
        dataBinding.setBean(detailBean.getContent());


    }

    @Override
    protected void showDialog(String message) {
        // While a dialog is visible, a second call only replaces its message, so repeated calls do
        // not stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(message);
        } else {
            // With no visible dialog, a fresh one is created against the host activity and shown.
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(message);
            loadingDialog.show();
        }
    }

    @Override
    protected void dismissDialog() {
        // The reference is cleared after dismissing, so the next showDialog builds a new dialog. A
        // call while nothing is showing does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void showError(Object error) {

    }

    @NonNull
    @Override
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        // The ViewModel is scoped to this fragment rather than its activity, so it is not shared
        // with other fragments in the same activity.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }
}
