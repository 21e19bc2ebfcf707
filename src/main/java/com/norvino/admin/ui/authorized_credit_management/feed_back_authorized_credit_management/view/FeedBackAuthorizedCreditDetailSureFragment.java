/*
 * Shows the detail of an application and up to three of its operating-condition images. Everything
 * comes from the bean passed in the fragment arguments. initView adds overscroll and applies a
 * font from the app's assets to seventeen label pairs and three single labels. initData binds the
 * bean's content into the layout, then loads the first three image paths into fixed ImageViews.
 * Each of those images opens ApplyauthorizedCreditShowPicActivity with its path when tapped. The
 * loading dialog is reused through the loadingDialog field while it is showing and cleared once
 * dismissed.
 */
package com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentFeedBackAuthorizedCreditSureDetailBinding;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view.ApplyauthorizedCreditShowPicActivity;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditApplyDetailResponseBean;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class FeedBackAuthorizedCreditDetailSureFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentFeedBackAuthorizedCreditSureDetailBinding> {


    private OrderDetailBean.ContentBean bean;

    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected int onCreate() {
        return R.layout.fragment_feed_back_authorized_credit_sure_detail;
    }

    @Override
    protected void initView() {
        // Adds an elastic bounce when the scroll view is dragged past either end.
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        //需要字体的tv setTypeface
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");

        // One Typeface instance is shared by every label. Rows tv01 to tv17 are set in pairs with
        // their doubled-number partners, for example tv05 with tv0505.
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

        dataBinding.tv14.setTypeface(typeface);
        dataBinding.tv1414.setTypeface(typeface);

        dataBinding.tv15.setTypeface(typeface);
        dataBinding.tv1515.setTypeface(typeface);

        dataBinding.tv16.setTypeface(typeface);
        dataBinding.tv1616.setTypeface(typeface);

        dataBinding.tv17.setTypeface(typeface);
        dataBinding.tv1717.setTypeface(typeface);



        // tv18, tv19 and tv20 are set without a partner label, unlike the rows above.
        dataBinding.tv18.setTypeface(typeface);

        dataBinding.tv19.setTypeface(typeface);

        dataBinding.tv20.setTypeface(typeface);

    }

    @Override
    protected void initData() {
        // Exposes this fragment to the layout as its "model" variable.
        dataBinding.setModel(this);

        // This fragment expects a FeedBackAuthorizedCreditApplyDetailResponseBean under
        // "key_bean". A missing bundle, a missing key, or a null content or image list throws a
        // NullPointerException in the lines below.
        FeedBackAuthorizedCreditApplyDetailResponseBean detailBean = (FeedBackAuthorizedCreditApplyDetailResponseBean) getArguments().getSerializable("key_bean");
        dataBinding.setBean(detailBean.getContent());
        // The loop walks the whole list, but only indexes 0, 1 and 2 have a target view. With five
        // images the last two are skipped. With one image, iv1919 and iv2020 get no image and no
        // click listener.
        for (int i = 0; i < detailBean.getContent().getOperatingConditionsImage().size(); i++) {
            if (i == 0) {
                // Backslashes in the file path become forward slashes before loading, so
                // "a\b\c.jpg" becomes "a/b/c.jpg". If Glide cannot load the path, it shows
                // bg_pic_place instead.
                final String path = detailBean.getContent().getOperatingConditionsImage().get(i).getFilePath().replace('\\', '/');
                Glide.with(this.getActivity()).load(path).error(R.mipmap.bg_pic_place).into(dataBinding.iv1818);
                // The path is final so the anonymous listener can capture it. The tap passes the
                // same normalized path that was loaded into the view.
                dataBinding.iv1818.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyauthorizedCreditShowPicActivity.start(getActivity(), path);
                    }
                });
            } else if (i == 1) {
                // The second image goes to iv1919, using the same normalization and tap handling
                // as the first.
                final String path = detailBean.getContent().getOperatingConditionsImage().get(i).getFilePath().replace('\\', '/');
                Glide.with(this.getActivity()).load(path).error(R.mipmap.bg_pic_place).into(dataBinding.iv1919);
                dataBinding.iv1919.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyauthorizedCreditShowPicActivity.start(getActivity(), path);
                    }
                });
            } else if (i == 2) {
                // The third image goes to iv2020. Any later index falls through every branch and
                // is ignored.
                final String path = detailBean.getContent().getOperatingConditionsImage().get(i).getFilePath().replace('\\', '/');
                Glide.with(this.getActivity()).load(path).error(R.mipmap.bg_pic_place).into(dataBinding.iv2020);
                dataBinding.iv2020.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyauthorizedCreditShowPicActivity.start(getActivity(), path);
                    }
                });
            }

        }

    }

    @Override
    protected void showDialog(String message) {
        // While a dialog is visible, a second call only replaces its message.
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
        // The ViewModel is scoped to this fragment, not to its activity.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }
}
