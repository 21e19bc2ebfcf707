/*
 * Shows the fields of one access-card row given in its arguments and offers a button that reopens
 * the row in AccessControlEditActivity. lazyLoad takes the row and order_type from the arguments,
 * binds the row to the layout, formats the arrival time and hides the again button for role "1".
 * doAgain, reached through setModel, passes the row and a mode taken from order_type to the edit
 * screen. showDialog and dismissDialog keep at most one LoadingDialog in loadingDialog.
 */
package com.norvino.admin.ui.stock_out.access_card;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.blankj.utilcode.util.SPUtils;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentStockOutAccessControlDetailBinding;
import com.norvino.admin.ui.stock_in.access_card.AccessControlEditActivity;
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseViewModel;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class StockOutAccessControlDetailBaseFragment extends BaseLazyFragment<StockOutOrderDetailBaseViewModel, FragmentStockOutAccessControlDetailBinding> {


    @Nullable
    private LoadingDialog loadingDialog;


    @Nullable
    private AccessCardListBean.ContentBean.RowsBean bean;

    @Nullable
    private String type;



    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        // One typeface loaded from the assets is applied to every label and value view of the
        // layout.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(typeface);
        dataBinding.tv0101.setTypeface(typeface);
        dataBinding.tv02.setTypeface(typeface);
        dataBinding.tvStatus.setTypeface(typeface);
        dataBinding.tv03.setTypeface(typeface);
        dataBinding.tv0303.setTypeface(typeface);
        dataBinding.tv04.setTypeface(typeface);
        dataBinding.tv0404.setTypeface(typeface);
        dataBinding.tv05.setTypeface(typeface);
        dataBinding.tv0505.setTypeface(typeface);
        dataBinding.tv06.setTypeface(typeface);
        dataBinding.tv0606.setTypeface(typeface);
        dataBinding.tv07.setTypeface(typeface);
        dataBinding.tvArriveTime.setTypeface(typeface);

    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
    }


    @Override
    protected void showDialog(String msg) {
        // If a dialog is already showing, only its message changes. Repeated calls therefore never
        // stack dialogs.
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
            // The field is reset to null, so the next showDialog builds a new dialog.
            loadingDialog = null;
        }
    }


    @Override
    protected void showError(Object msg) {
    }

    @Override
    protected void lazyLoad() {
        // The arguments must hold a non-null row whose makeTime is non-null, because replace is
        // called on it directly. For example, "A,B" becomes "A至B".
        bean = (AccessCardListBean.ContentBean.RowsBean) getArguments().getSerializable("key_order_bean");
        dataBinding.setBean(bean);
        dataBinding.tvArriveTime.setText(bean.getMakeTime().replace(",", "至"));

        // type is set only here, so doAgain must not run before lazyLoad.
        type = getArguments().getString("order_type");

        String role = SPUtils.getInstance().getString("sp_user_role");
        // Role "1" gets no again button. Every other role sees it.
        if (role.equals("1")) {
            dataBinding.btnAgain.setVisibility(View.GONE);
        } else {
            dataBinding.btnAgain.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_out_access_control_detail;
    }

    @Override
    protected void visibleToUser() {

    }

    @NonNull
    @Override
    protected StockOutOrderDetailBaseViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the shared order-detail view model to this fragment
        // instance.
        return ViewModelProviders.of(this).get(StockOutOrderDetailBaseViewModel.class);
    }

    public void doAgain(View view){
        // An order_type of "0" opens the edit screen in mode "0". Any other value opens it in mode
        // "1". The detail activity always passes "1".
        if (type.equals("0")){
            AccessControlEditActivity.start(getActivity(),bean,"0");
        }else {
            AccessControlEditActivity.start(getActivity(),bean,"1");
        }

    }
}
