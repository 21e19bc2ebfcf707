/*
 * Shows the base details of a company credit application in a lazily loaded fragment. initView
 * adds overscroll to the scroll view and gives the text views one font loaded from assets.
 * initData binds the fragment as the layout model. lazyLoad reads the response bean from the
 * "key_bean" argument, binds its content, and loads up to three operating-condition images with
 * Glide, each opening a picture screen when tapped. The arguments must hold that bean before
 * lazyLoad runs.
 */
package com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.bumptech.glide.Glide;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentApplyAuthorizedCompanyCreditDetailBaseBinding;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditManagementDetailResponseBean;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.viewmodel.ApplyAuthorizedCreditDetailBaseViewModel;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * The view-model and binding type parameters give the base class the types behind the dataBinding
 * field used throughout.
 */
public class ApplyauthorizedCompanyCreditDetailBaseFragment
        extends BaseLazyFragment<ApplyAuthorizedCreditDetailBaseViewModel, FragmentApplyAuthorizedCompanyCreditDetailBaseBinding> {
    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // One Typeface is built and shared by every text view. The fragment must be attached,
        // because getActivity() is used here, and the asset must exist, because createFromAsset
        // throws when the font is missing. Labels come in pairs such as tv01 and tv0101, but from
        // tv19 onward only single ids get the font.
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
        dataBinding.tv18.setTypeface(typeface);
        dataBinding.tv1818.setTypeface(typeface);
        dataBinding.tv19.setTypeface(typeface);
        dataBinding.tv20.setTypeface(typeface);
        dataBinding.tv21.setTypeface(typeface);

    }

    @Override
    protected void initData() {
        // Passing the fragment itself lets binding expressions in the layout refer to its members.
        dataBinding.setModel(this);
    }

    @Override
    protected void lazyLoad() {
        // A missing argument bundle or key ends in a NullPointerException. A value of another type
        // fails the cast.
        ApplyAuthorizedCreditManagementDetailResponseBean detailBean = (ApplyAuthorizedCreditManagementDetailResponseBean) getArguments().getSerializable("key_bean");
        dataBinding.setBean(detailBean.getContent());
        // Only the first three operating-condition images have a slot in the layout
        for (int i = 0; i < detailBean.getContent().getOperatingConditionsImage().size(); i++) {
            if (i == 0) {
                // Backslashes become forward slashes, so "a\b.jpg" loads as "a/b.jpg". The value
                // is final so the click listener can capture it.
                final String path = detailBean.getContent().getOperatingConditionsImage().get(i).getFilePath().replace('\\', '/');
                // If loading fails, Glide shows the bg_pic_place mipmap in this slot instead.
                Glide.with(getActivity())
                        .load(path)
                        .error(R.mipmap.bg_pic_place)
                        .into(dataBinding.iv1919);
                dataBinding.iv1919.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the picture screen with the same normalized path that was loaded
                        // into the thumbnail.
                        ApplyauthorizedCreditShowPicActivity.start(getActivity(), path);
                    }
                });
            } else if (i == 1) {
                // Same steps as index 0, but this one fills the second slot, iv2020.
                final String path = detailBean.getContent().getOperatingConditionsImage().get(i).getFilePath().replace('\\', '/');
                Glide.with(getActivity())
                        .load(path)
                        .error(R.mipmap.bg_pic_place)
                        .into(dataBinding.iv2020);
                dataBinding.iv2020.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyauthorizedCreditShowPicActivity.start(getActivity(), path);
                    }
                });
            } else if (i == 2) {
                // Same steps as index 0, but this one fills the third slot, iv2121.
                final String path = detailBean.getContent().getOperatingConditionsImage().get(i).getFilePath().replace('\\', '/');
                Glide.with(getActivity())
                        .load(path)
                        .error(R.mipmap.bg_pic_place)
                        .into(dataBinding.iv2121);
                dataBinding.iv2121.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyauthorizedCreditShowPicActivity.start(getActivity(), path);
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    protected ApplyAuthorizedCreditDetailBaseViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes.
        return ViewModelProviders.of(this).get(ApplyAuthorizedCreditDetailBaseViewModel.class);
    }

    @Override
    protected int onCreate() {
        // This layout name matches the generated
        // FragmentApplyAuthorizedCompanyCreditDetailBaseBinding class used as the binding type.
        return R.layout.fragment_apply_authorized_company_credit_detail_base;
    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
