/*
 * Displays reservation details for a stock-in receiver through data binding, built on
 * BaseLazyFragment with the layout id from onCreate and a StockOutOrderDetailBaseViewModel.
 * initView applies one asset font to the detail text views and adds overscroll to the scroll view.
 * initData binds the fragment itself as the model, and updateInfo later binds the
 * StockInDispatchInfo.ContentBean taken from the "key_bean" argument.
 */
package com.norvino.admin.ui.stock_in.work;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentStockInReceiverDetailReservationBinding;
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseViewModel;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class StockInReceiverDetailReservationFragment extends BaseLazyFragment<StockOutOrderDetailBaseViewModel, FragmentStockInReceiverDetailReservationBinding> {
    @Nullable
    private LoadingDialog loadingDialog;

    public StockInReceiverDetailReservationFragment() {
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_in_receiver_detail_reservation;
    }

    @NonNull
    @Override
    protected StockOutOrderDetailBaseViewModel initViewModel() {
        return ViewModelProviders.of(this).get(StockOutOrderDetailBaseViewModel.class);
    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // The font is loaded from assets on each initView; getActivity() must be non-null here,
        // and a missing asset file makes createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(typeface);
        dataBinding.tv0101.setTypeface(typeface);
        dataBinding.tv02.setTypeface(typeface);
        dataBinding.tvStatus.setTypeface(typeface);
        dataBinding.tv03.setTypeface(typeface);
        dataBinding.tv0303.setTypeface(typeface);
        dataBinding.tv04.setTypeface(typeface);
        dataBinding.tv0404.setTypeface(typeface);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
    }

    /**
     * Changes the message of a dialog already showing, else creates and shows a new one;
     * dismissDialog clears the reference so the next call starts over.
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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    /**
     * Arguments must be set with a "key_bean" entry; a missing bundle throws NullPointerException,
     * while a missing key binds null.
     */
    public void updateInfo() {
        StockInDispatchInfo.ContentBean bean = (StockInDispatchInfo.ContentBean) getArguments().getSerializable("key_bean");
        dataBinding.setBean(bean);
    }

    @Override
    protected void visibleToUser() {

    }

}
