/*
 * Shows the driver section of one waybill detail, read from the WaybillManagementDetailResponse
 * stored in the arguments under "key_bean". initView sets up over-scroll and applies the
 * OPPOSans-R font to five label/value pairs. initData binds the fragment as model and the response
 * content as bean, so the layout expressions supply the text. Nothing is fetched: the lazy-load,
 * visibility and error hooks have empty bodies.
 */
package com.norvino.admin.ui.order_plan.waybill_management.view;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentDriverInformationBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementDetailResponse;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class DriverInformationFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentDriverInformationBinding> {

    @Nullable
    private LoadingDialog loadingDialog;

    private OrderDetailBean.ContentBean bean;

    @Override
    protected int onCreate() {
        // Layout id for the base class, matching FragmentDriverInformationBinding.
        return R.layout.fragment_driver_information;
    }

    @Override
    protected void initView() {
        // 滑动效果
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        // The activity must be attached, since the font is read from its assets.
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
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
        // The "key_bean" argument must be present and be a WaybillManagementDetailResponse.
        // Otherwise the cast or the getContent call on the next line throws.
        WaybillManagementDetailResponse serializable = (WaybillManagementDetailResponse) getArguments().getSerializable("key_bean");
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
        // If a dialog is showing, only its message is replaced. Otherwise a new dialog is built
        // and shown.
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
            // Nulled after dismissal so a later showDialog starts a new dialog.
            loadingDialog = null;
        }
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @NonNull
    @Override
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        // The ViewModel is tied to this fragment's scope.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }
}
