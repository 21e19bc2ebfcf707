/*
 * Displays the applicant's user information for a credit application through data binding, using
 * the hooks of the lazy-loading base fragment. initView adds an overscroll bounce to the scroll
 * view and gives the label and value text views one font loaded from the assets. initData binds
 * this fragment as the model, together with the content of a serialized
 * ApplyUserCreditManagementDetail taken from the "key_bean" argument. showDialog creates the
 * loading dialog when it is needed and dismissDialog drops it.
 */
package com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentApplyUserCreaditDetailUserInfoBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.ApplyUserCreditDetailUserInfoViewModel;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementDetail;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

//申请用户信用
public class ApplyUserCreditDetailUserInfoFragment extends BaseLazyFragment<ApplyUserCreditDetailUserInfoViewModel, FragmentApplyUserCreaditDetailUserInfoBinding> {


    private OrderDetailBean.ContentBean bean;
    @Nullable
    private LoadingDialog loadingDialog;
 


    @Override
    protected int onCreate() {
            // Returning the layout id lets the base class inflate the binding that initView and
            // initData work on.
            return R.layout.fragment_apply_user_creadit_detail_user_info;    
    }

    /**
     * Nothing is fetched on first visibility; all the content comes from the arguments in
     * initData.
     */
    @Override
    protected void lazyLoad() {
    }



  

    @Override
    protected void initView() {
        //ScrollView 设置回弹阻尼动画
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // The font is created once and shared by all 32 text views below, the tv01 to tv16 views
        // and their doubled-number partners.
        Typeface fontFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(fontFace);
        dataBinding.tv0101.setTypeface(fontFace);
        dataBinding.tv02.setTypeface(fontFace);
        dataBinding.tv0202.setTypeface(fontFace);
        dataBinding.tv03.setTypeface(fontFace);
        dataBinding.tv0303.setTypeface(fontFace);
        dataBinding.tv04.setTypeface(fontFace);
        dataBinding.tv0404.setTypeface(fontFace);
        dataBinding.tv05.setTypeface(fontFace);
        dataBinding.tv0505.setTypeface(fontFace);
        dataBinding.tv06.setTypeface(fontFace);
        dataBinding.tv0606.setTypeface(fontFace);
        dataBinding.tv07.setTypeface(fontFace);
        dataBinding.tv0707.setTypeface(fontFace);
        dataBinding.tv08.setTypeface(fontFace);
        dataBinding.tv0808.setTypeface(fontFace);
        dataBinding.tv09.setTypeface(fontFace);
        dataBinding.tv0909.setTypeface(fontFace);
        dataBinding.tv10.setTypeface(fontFace);
        dataBinding.tv1010.setTypeface(fontFace);
        dataBinding.tv11.setTypeface(fontFace);
        dataBinding.tv1111.setTypeface(fontFace);
        dataBinding.tv12.setTypeface(fontFace);
        dataBinding.tv1212.setTypeface(fontFace);
        dataBinding.tv13.setTypeface(fontFace);
        dataBinding.tv1313.setTypeface(fontFace);
        dataBinding.tv14.setTypeface(fontFace);
        dataBinding.tv1414.setTypeface(fontFace);
        dataBinding.tv15.setTypeface(fontFace);
        dataBinding.tv1515.setTypeface(fontFace);
        dataBinding.tv16.setTypeface(fontFace);
        dataBinding.tv1616.setTypeface(fontFace);
        
        
   }

    @Override
    protected void initData() {
        // Exposes the fragment to the layout as its model variable.
        dataBinding.setModel(this);

        // Requires the argument bundle to hold an ApplyUserCreditManagementDetail under
        // "key_bean"; a missing bundle or bean throws a NullPointerException here.
        ApplyUserCreditManagementDetail dabean = (ApplyUserCreditManagementDetail) getArguments().getSerializable("key_bean");
        dataBinding.setBean(dabean.getContent());

    }

    @Override
    protected void visibleToUser() {

    }

 

    /**
     * If a dialog is already showing, only its message changes; otherwise a new one is created for
     * the current activity and shown.
     */
    @Override
    protected void showDialog(String msg) {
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
        // The reference is cleared after dismissing, so the next showDialog builds a new dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @NonNull
    @Override
    protected ApplyUserCreditDetailUserInfoViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so repeated calls
        // return the same instance across configuration changes.
        return ViewModelProviders.of(this).get(ApplyUserCreditDetailUserInfoViewModel .class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }


 


}
