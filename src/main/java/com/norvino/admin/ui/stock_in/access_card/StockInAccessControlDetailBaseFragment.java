/*
 * Shows the detail of one access-card row passed in the fragment arguments and lets the user
 * reopen it for editing. The base lazy fragment asks onCreate for the layout. initView then sets a
 * bundled font on the text views, and initData exposes this fragment to the layout as its model.
 * Later, lazyLoad binds the row and reads the "order_type" argument. doAgain uses both fields set
 * in lazyLoad, so it needs lazyLoad to have run and "order_type" to be present.
 */
package com.norvino.admin.ui.stock_in.access_card;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.blankj.utilcode.util.SPUtils;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentStockInAccessControlDetailBaseBinding;
import com.norvino.admin.ui.stock_out.access_card.AccessCardListBean;
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseViewModel;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * 进站申请(看板卡)-明细base fragment
 *
 * @fileName StockInAccessControlDetailBaseFragment
 */
public class StockInAccessControlDetailBaseFragment extends BaseLazyFragment<StockOutOrderDetailBaseViewModel, FragmentStockInAccessControlDetailBaseBinding> {

    @Nullable
    private LoadingDialog loadingDialog;
    @Nullable
    private AccessCardListBean.ContentBean.RowsBean bean;

    @Nullable
    private String type;//申请类型，"0" 为看板卡

    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_in_access_control_detail_base;
    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // The font is loaded from the app assets each time the view is set up, so the fragment
        // must be attached to an activity here.
        Typeface typeface1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(typeface1);
        dataBinding.tv0101.setTypeface(typeface1);
        dataBinding.tv02.setTypeface(typeface1);
        dataBinding.tvStatus.setTypeface(typeface1);
        dataBinding.tv03.setTypeface(typeface1);
        dataBinding.tv0303.setTypeface(typeface1);
        dataBinding.tv04.setTypeface(typeface1);
        dataBinding.tv0404.setTypeface(typeface1);
        dataBinding.tv05.setTypeface(typeface1);
        dataBinding.tv0505.setTypeface(typeface1);
        dataBinding.tv06.setTypeface(typeface1);
        dataBinding.tv0606.setTypeface(typeface1);
        dataBinding.tv07.setTypeface(typeface1);
        dataBinding.tvArriveTime.setTypeface(typeface1);
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void showDialog(String title) {
        // A dialog that is already showing is reused and only its message changes; otherwise a new
        // one is built and shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(title);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(title);
            loadingDialog.show();
        }
    }

    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the field makes the next showDialog build a fresh dialog rather than reuse
            // a dismissed one.
            loadingDialog = null;
        }
    }


    @Override
    protected void lazyLoad() {
        // The "key_order_bean" argument must be non-null, and a null makeTime shows nothing. Every
        // comma becomes 至, so "A,B" shows as "A至B".
        bean = (AccessCardListBean.ContentBean.RowsBean) getArguments().getSerializable("key_order_bean");
        dataBinding.setBean(bean);
        dataBinding.tvArriveTime.setText(bean.getMakeTime() == null ? null : bean.getMakeTime().replace(",", "至"));
        type = getArguments().getString("order_type");

        // Only role "1" hides the button; any other stored value, including the empty string
        // returned for a missing key, shows it.
        if(SPUtils.getInstance().getString("sp_user_role").equals("1")){
            //角色为 "1" 时不显示重新编辑按钮
            dataBinding.btnAgain.setVisibility(View.GONE);
        }else {
            dataBinding.btnAgain.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void visibleToUser() {

    }

    @NonNull
    @Override
    protected StockOutOrderDetailBaseViewModel initViewModel() {
        // The view model is scoped to this fragment, so each detail page gets its own instance.
        return ViewModelProviders.of(this).get(StockOutOrderDetailBaseViewModel.class);
    }

    /**
     * 重新编辑
     *
     * @param view
     */
    public void doAgain(View view) {
        // Type "0" opens the editor in mode "0"; every other value, such as "1", opens it in mode
        // "1".
        if (type.equals("0")) {
            //看板卡的重新编辑
            AccessControlEditActivity.start(getActivity(), bean, "0");
        } else {
            AccessControlEditActivity.start(getActivity(), bean, "1");
        }
    }

}
