/*
 * Shows the details of one credit application, passed in as a serialized bean under the argument
 * key "key_bean". initView sets up over-scrolling and applies one font asset to the text views.
 * initData binds the fragment itself as the layout's model. lazyLoad then binds the bean's content
 * and fills up to three image slots, and tapping a slot opens that image in
 * ApplyauthorizedCreditShowPicActivity.
 */
package com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.bumptech.glide.Glide;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentApplyAuthorizedCreditDetailBaseBinding;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditManagementDetailResponseBean;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.viewmodel.ApplyAuthorizedCreditDetailBaseViewModel;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class ApplyauthorizedCreditDetailBaseFragment extends BaseLazyFragment<ApplyAuthorizedCreditDetailBaseViewModel, FragmentApplyAuthorizedCreditDetailBaseBinding> {

    @Override
    protected void initView() {
        // Adds the over-scroll bounce effect to the binding's scroll view sv.
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // Needs getActivity() to be non-null, so the fragment must be attached when initView runs.
        // The Typeface is built once here and shared by every text view below.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");//字體 更改字體大小，顏色，類型，直接更改tv等， 這里只是類型
       // The numbered views come in pairs (for example tv01 with tv0101, up to tv18 with tv1818).
       // tv19 to tv21 have no pair, and each view gets the same typeface.
       dataBinding. tv01.setTypeface(typeface);
       dataBinding. tv0101 .setTypeface(typeface);
        dataBinding.tv02.setTypeface(typeface);
        dataBinding. tv0202 .setTypeface(typeface);
        dataBinding. tv03.setTypeface(typeface);
        dataBinding.tv0303 .setTypeface(typeface);
        dataBinding. tv04.setTypeface(typeface);
        dataBinding. tv0404.setTypeface(typeface);
        dataBinding. tv05.setTypeface(typeface);
        dataBinding. tv0505 .setTypeface(typeface);
        dataBinding. tv06 .setTypeface(typeface);
        dataBinding. tv0606 .setTypeface(typeface);
        dataBinding. tv07 .setTypeface(typeface);
        dataBinding. tv0707.setTypeface(typeface);
        dataBinding. tv08.setTypeface(typeface);
        dataBinding. tv0808 .setTypeface(typeface);
        dataBinding. tv09 .setTypeface(typeface);
        dataBinding. tv0909 .setTypeface(typeface);
        dataBinding. tv10 .setTypeface(typeface);
        dataBinding.tv1010 .setTypeface(typeface);
        dataBinding. tv11.setTypeface(typeface);
        dataBinding. tv1111.setTypeface(typeface);
        dataBinding. tv12 .setTypeface(typeface);
        dataBinding.tv1212 .setTypeface(typeface);
        dataBinding. tv13.setTypeface(typeface);
        dataBinding. tv1313 .setTypeface(typeface);
        dataBinding. tv14 .setTypeface(typeface);
        dataBinding. tv1414 .setTypeface(typeface);
        dataBinding. tv15 .setTypeface(typeface);
        dataBinding. tv1515.setTypeface(typeface);
        dataBinding. tv16.setTypeface(typeface);
        dataBinding. tv1616 .setTypeface(typeface);
        dataBinding. tv17.setTypeface(typeface);
        dataBinding. tv1717.setTypeface(typeface);
        dataBinding. tv18 .setTypeface(typeface);
        dataBinding. tv1818.setTypeface(typeface);
        dataBinding. tv19.setTypeface(typeface);
        dataBinding. tv20.setTypeface(typeface);
        dataBinding. tv21.setTypeface(typeface);
    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void initData() {
        // Binding the fragment as "model" lets layout expressions refer to this fragment's
        // members.
        dataBinding.setModel(this);
    }

    @Override
    @NonNull
    protected ApplyAuthorizedCreditDetailBaseViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment rather than to its
        // activity.
        return ViewModelProviders.of(this).get(ApplyAuthorizedCreditDetailBaseViewModel.class);
    }

    @Override
    protected int onCreate() {
        // Returns the layout resource that the base class uses for this fragment's data binding.
        return R.layout.fragment_apply_authorized_credit_detail_base;
    }

    @Override
    protected void lazyLoad() {
        // The caller must put an ApplyAuthorizedCreditManagementDetailResponseBean under
        // "key_bean". bean and its content are dereferenced straight away with no null check.
        final ApplyAuthorizedCreditManagementDetailResponseBean bean=(ApplyAuthorizedCreditManagementDetailResponseBean)getArguments().getSerializable("key_bean");
        dataBinding.setBean(bean.getContent());
        // Only indices 0 to 2 have slots, so any images past the third are ignored. With 2 images,
        // iv1919 and iv2020 are loaded and iv2121 keeps whatever the layout gives it.
        for(int i=0;i<bean.getContent().getOperatingConditionsImage().size();i++) {
            if (i == 0) {
                // Backslashes become forward slashes before Glide loads the path, so "img\\a.jpg"
                // becomes "img/a.jpg".
                final String path=bean.getContent().getOperatingConditionsImage().get(i).getFilePath().replace('\\', '/');
                // If Glide cannot load the path, it shows the bg_pic_place image instead.
                Glide.with(getActivity()).load(path).error(R.mipmap.bg_pic_place).into(dataBinding.iv1919);
                // The final local path is captured by the listener, so each slot opens its own
                // image.
                dataBinding.iv1919.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ApplyauthorizedCreditShowPicActivity.start(getActivity(),path);                    }
                });
            } else if (i == 1) {
                final String path=bean.getContent().getOperatingConditionsImage().get(i).getFilePath().replace('\\', '/');
                Glide.with(getActivity()).load(path).error(R.mipmap.bg_pic_place).into(dataBinding.iv2020);
                dataBinding.iv2020.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ApplyauthorizedCreditShowPicActivity.start(getActivity(),path);                    }
                });
            } else if (i == 2) {
                final String path=bean.getContent().getOperatingConditionsImage().get(i).getFilePath().replace('\\', '/');
                Glide.with(getActivity()).load(path).error(R.mipmap.bg_pic_place).into(dataBinding.iv2121);
                dataBinding.iv2121.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ApplyauthorizedCreditShowPicActivity.start(getActivity(),path);
                    }
                });
            }
        }
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
