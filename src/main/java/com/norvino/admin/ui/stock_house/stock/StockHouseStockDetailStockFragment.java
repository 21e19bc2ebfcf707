/*
 * Shows the fields of one stock record through data binding, inside a scroll view with an
 * overscroll effect. The lazy-fragment base class receives the layout id, the view setup and the
 * fragment-scoped view model from this class. The lazy-load, visibility and error hooks here are
 * empty, so this class fills the content only in updateInfo, which binds the ContentBean taken
 * from the arguments.
 */
package com.norvino.admin.ui.stock_house.stock;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.view.LoadingDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentStockHouseStockDetailStockBinding;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class StockHouseStockDetailStockFragment extends BaseLazyFragment<StockHouseStockDetailStockViewModel,
        FragmentStockHouseStockDetailStockBinding> {

    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * Returns the layout resource for this screen rather than doing creation work.
     */
    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_house_stock_detail_stock;
    }

    @Override
    protected void initView() {
        // Adds an overscroll bounce to the scroll view.
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // Needs an attached activity to reach the assets. One Typeface instance is shared by every
        // label and value view listed below.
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
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void showError(Object message) {

    }

    /**
     * Updates the message of an open dialog, or else creates and shows a new one for the current
     * activity.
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
        // The reference is dropped after dismissal, so the next showDialog builds a new dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @NonNull
    @Override
    protected StockHouseStockDetailStockViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, not to the host
        // activity.
        return ViewModelProviders.of(this).get(StockHouseStockDetailStockViewModel.class);
    }

    /**
     * Must run after the binding exists, and needs a ContentBean under "key_bean" in the
     * arguments. The layout's binding expressions then read their values from that bean.
     */
    public void updateInfo() {
        StockStoreManagerDetail.ContentBean bean = (StockStoreManagerDetail.ContentBean) getArguments().getSerializable("key_bean");
        dataBinding.setBean(bean);
    }
}
