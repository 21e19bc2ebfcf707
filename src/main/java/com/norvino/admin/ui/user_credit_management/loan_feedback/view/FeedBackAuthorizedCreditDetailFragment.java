/*
 * Shows the feedback half of a loan-feedback detail. initView adds the overscroll decorator to sv
 * and applies one bundled typeface to nine tv label/value pairs. initData binds the whole
 * LoanFeedbackDetail.ContentBean that the hosting activity put under "key_credit_apply", the same
 * bundle the application fragment reads. The lazy-load and error hooks are empty, so nothing is
 * fetched here.
 */
package com.norvino.admin.ui.user_credit_management.loan_feedback.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentFeedBackAuthorizedCreditDetailBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailViewModel;
import com.norvino.admin.ui.user_credit_management.loan_feedback.model.LoanFeedbackDetail;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * 授信反馈
 */
public class FeedBackAuthorizedCreditDetailFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailViewModel, FragmentFeedBackAuthorizedCreditDetailBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_feed_back_authorized_credit_detail;
    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // The typeface is created once and reused for all eighteen text views; the fragment must
        // be attached for getActivity() to be non-null.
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
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
        // The arguments bundle must be set before this runs; a missing key gives a null bean that
        // is bound as is.
        LoanFeedbackDetail.ContentBean bean = (LoanFeedbackDetail.ContentBean) getArguments().getSerializable("key_credit_apply");
        // Unlike the application fragment, the whole content bean is bound, so the layout reads
        // the feedback fields from it directly.
        dataBinding.setBean(bean);
    }


    @NonNull
    @Override
    protected FeedBackAuthorizedCreditDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void visibleToUser() {

    }

    /**
     * No lazy loading, because data comes only from the arguments.
     */
    @Override
    protected void lazyLoad() {

    }
}
