/*
 * Shows a stock-out dispatch record's basic details in a lazily loaded fragment. initView adds
 * overscroll bounce to the scroll view and applies one asset font to the label and value text
 * views. initData binds the fragment itself as the layout's model. updateInfo then reads the
 * record from the fragment arguments and binds it as the bean. showDialog and dismissDialog keep
 * at most one loading dialog tracked at a time.
 */
package com.norvino.admin.ui.stock_out.work;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentStockOutReceiverDetailReservationBinding;
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseViewModel;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class StockOutReceiverDetailReservationFragment extends BaseLazyFragment<StockOutOrderDetailBaseViewModel ,FragmentStockOutReceiverDetailReservationBinding>{
    @Nullable
    private LoadingDialog loadingDialog;
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_out_receiver_detail_reservation;
    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        // A single Typeface is created from the asset and shared by all eight text views instead
        // of loading the file per view.
        Typeface fnb = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(fnb);
        dataBinding.tv0101.setTypeface(fnb);

        dataBinding.tv02.setTypeface(fnb);
        dataBinding.tvStatus.setTypeface(fnb);

        dataBinding.tv03.setTypeface(fnb);
        dataBinding.tv0303.setTypeface(fnb);

        dataBinding.tv04.setTypeface(fnb);
        dataBinding.tv0404.setTypeface(fnb);
    }

    @Override
    protected void initData() {
        // Exposes this fragment to the layout's data-binding expressions under the model variable.
        dataBinding.setModel(this);
    }

    @Override
    protected void showDialog(String msg) {
        // A visible dialog only has its text replaced, so repeated calls never stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.setLoadingMsg(msg);
        }else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @NonNull
    @Override
    protected StockOutOrderDetailBaseViewModel initViewModel() {
        // Scoped to this fragment through ViewModelProviders.of(this), so the instance survives
        // configuration changes but is not shared with the host activity.
        return ViewModelProviders.of(this).get(StockOutOrderDetailBaseViewModel.class);
    }

    /**
     * 获取数据填充 基础信息
     */
    public void updateInfo() {
        // Expects the arguments to carry a serialized ContentBean under "key_bean"; the cast
        // assumes that type was stored there.
        StockOutDispatchInfo.ContentBean contentBean = (StockOutDispatchInfo.ContentBean) getArguments().getSerializable("key_bean");
        dataBinding.setBean(contentBean);
    }

}
