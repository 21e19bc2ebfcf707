/*
 * Shows a read-only detail view of an authorized-credit application from a bean passed in the
 * fragment arguments, using a lazy-loading base fragment with data binding. initView adds
 * overscroll to the scroll view and applies one font loaded from assets to the text views, and
 * initData binds this fragment and the bean's content to the layout and loads up to three
 * operating-condition images. Tapping a loaded image opens it in the full-picture activity. The
 * view model comes from ViewModelProviders scoped to this fragment.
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
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentFeedBackAuthorizedPersonCreditSureDetailBinding;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view.ApplyauthorizedCreditShowPicActivity;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditApplyDetailResponseBean;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class FeedBackAuthorizedPersonCreditDetailSureFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentFeedBackAuthorizedPersonCreditSureDetailBinding> {
    private OrderDetailBean.ContentBean bean;

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        //初始化字体
        Typeface contentType = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        // One Typeface instance is created and shared by every text view below rather than loaded
        // per view.
        dataBinding.tv01.setTypeface(contentType);
        dataBinding.tv0101.setTypeface(contentType);
        dataBinding.tv02.setTypeface(contentType);
        dataBinding.tv0202.setTypeface(contentType);
        dataBinding.tv03.setTypeface(contentType);
        dataBinding.tv0303.setTypeface(contentType);
        dataBinding.tv04.setTypeface(contentType);
        dataBinding.tv0404.setTypeface(contentType);
        dataBinding.tv05.setTypeface(contentType);
        dataBinding.tv0505.setTypeface(contentType);
        dataBinding.tv06.setTypeface(contentType);
        dataBinding.tv0606.setTypeface(contentType);
        dataBinding.tv07.setTypeface(contentType);
        dataBinding.tv0707.setTypeface(contentType);
        dataBinding.tv08.setTypeface(contentType);
        dataBinding.tv0808.setTypeface(contentType);
        dataBinding.tv09.setTypeface(contentType);
        dataBinding.tv0909.setTypeface(contentType);
        dataBinding.tv10.setTypeface(contentType);
        dataBinding.tv1010.setTypeface(contentType);
        dataBinding.tv11.setTypeface(contentType);
        dataBinding.tv1111.setTypeface(contentType);
        dataBinding.tv12.setTypeface(contentType);
        dataBinding.tv1212.setTypeface(contentType);
        dataBinding.tv13.setTypeface(contentType);
        dataBinding.tv1313.setTypeface(contentType);
        dataBinding.tv14.setTypeface(contentType);
        dataBinding.tv1414.setTypeface(contentType);
        dataBinding.tv15.setTypeface(contentType);
        dataBinding.tv1515.setTypeface(contentType);
        dataBinding.tv16.setTypeface(contentType);
        dataBinding.tv1616.setTypeface(contentType);
        dataBinding.tv17.setTypeface(contentType);
        dataBinding.tv1717.setTypeface(contentType);
        dataBinding.tv18.setTypeface(contentType);
        dataBinding.tv19.setTypeface(contentType);
        dataBinding.tv20.setTypeface(contentType);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_feed_back_authorized_person_credit_sure_detail;
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * A dialog that is still showing only gets its message changed; otherwise a new one is built
     * on the host activity and shown.
     */
    @Override
    protected void showDialog(String msg) {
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
            // Clearing the reference makes the next showDialog create a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    protected void visibleToUser() {

    }


    @Override
    protected void initData() {
        // Binds this fragment as model so the layout can reach its members.
        dataBinding.setModel(this);
        // Requires arguments holding a FeedBackAuthorizedCreditApplyDetailResponseBean under
        // key_bean; a missing bundle or bean stops initData with an exception before anything is
        // bound.
        FeedBackAuthorizedCreditApplyDetailResponseBean bean = (FeedBackAuthorizedCreditApplyDetailResponseBean) getArguments().getSerializable("key_bean");
        dataBinding.setBean(bean.getContent());
        // Only indexes 0 to 2 have views (iv1818, iv1919, iv2020); extra images are skipped, and
        // with fewer images the remaining views keep their layout content.
        for (int i = 0; i < bean.getContent().getOperatingConditionsImage().size(); i++) {
            if (i == 0) {
                // The path is normalised before loading, e.g. dir\img.jpg becomes dir/img.jpg, and
                // Glide shows bg_pic_place if loading fails.
                String filePath = bean.getContent().getOperatingConditionsImage().get(i).getFilePath().replace('\\', '/');
                Glide.with(getActivity()).load(filePath).error(R.mipmap.bg_pic_place).into(dataBinding.iv1818);
                dataBinding.iv1818.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // filePath is a separate local in each branch, so each view opens its own
                        // image.
                        ApplyauthorizedCreditShowPicActivity.start(getActivity(), filePath);
                    }
                });
            } else if (i == 1) {
                String filePath = bean.getContent().getOperatingConditionsImage().get(i).getFilePath().replace('\\', '/');
                Glide.with(getActivity()).load(filePath).error(R.mipmap.bg_pic_place).into(dataBinding.iv1919);
                dataBinding.iv1919.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyauthorizedCreditShowPicActivity.start(getActivity(), filePath);
                    }
                });
            } else if (i == 2) {
                String filePath = bean.getContent().getOperatingConditionsImage().get(i).getFilePath().replace('\\', '/');
                Glide.with(getActivity()).load(filePath).error(R.mipmap.bg_pic_place).into(dataBinding.iv2020);
                dataBinding.iv2020.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyauthorizedCreditShowPicActivity.start(getActivity(), filePath);
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        // Scoped to this fragment, so the model lives as long as the fragment does.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }

}
