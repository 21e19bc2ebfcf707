/*
 * Declares the view handles for the right-transfer confirmation layout: a confirm button, a bottom
 * RelativeLayout, a ScrollView and sixteen text views, tv01–tv08 and tv0101–tv0808. It also holds
 * two bindable variables, a right-transfer fragment and an info-sure ContentBean. The static
 * inflate and bind overloads all resolve through the
 * fragment_stock_house_ware_house_right_transfer_info_sure_detail_base layout id and cast the
 * library's result to this type. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). Concrete subclasses implement setModel and setBean.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureResponseBean;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseRightTransferInfoSureFragment;

public abstract class FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBinding extends ViewDataBinding {
    /**
     * Confirmation button; the fragment type held in mModel is the one a subclass would use for
     * its click handling.
     */
    @NonNull
    public final Button btnInfoSure;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final TextView tv01;
    @NonNull
    public final TextView tv0101;
    @NonNull
    public final TextView tv02;
    @NonNull
    public final TextView tv0202;
    @NonNull
    public final TextView tv03;
    @NonNull
    public final TextView tv0303;
    @NonNull
    public final TextView tv04;
    @NonNull
    public final TextView tv0404;
    @NonNull
    public final TextView tv05;
    @NonNull
    public final TextView tv0505;
    @NonNull
    public final TextView tv06;
    @NonNull
    public final TextView tv0606;
    @NonNull
    public final TextView tv07;
    @NonNull
    public final TextView tv0707;
    @NonNull
    public final TextView tv08;
    @NonNull
    public final TextView tv0808;
    /**
     * The bean type is StockHouseInfoSureResponseBean.ContentBean, the same type the plain
     * info-sure detail binding reads its texts from.
     */
    @Bindable
    protected StockHouseWareHouseRightTransferInfoSureFragment mModel;
    @Bindable
    protected StockHouseInfoSureResponseBean.ContentBean mBean;

    /**
     * Stores the views in parameter order; a subclass passing views from a bindings array must
     * follow this exact order, button first and tv0808 last.
     */
    protected FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnInfoSure, RelativeLayout rlBottom, ScrollView sv,
        TextView tv01, TextView tv0101, TextView tv02, TextView tv0202, TextView tv03,
        TextView tv0303, TextView tv04, TextView tv0404, TextView tv05, TextView tv0505,
        TextView tv06, TextView tv0606, TextView tv07, TextView tv0707, TextView tv08,
        TextView tv0808) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInfoSure = btnInfoSure;
        this.rlBottom = rlBottom;
        this.sv = sv;
        this.tv01 = tv01;
        this.tv0101 = tv0101;
        this.tv02 = tv02;
        this.tv0202 = tv0202;
        this.tv03 = tv03;
        this.tv0303 = tv0303;
        this.tv04 = tv04;
        this.tv0404 = tv0404;
        this.tv05 = tv05;
        this.tv0505 = tv0505;
        this.tv06 = tv06;
        this.tv0606 = tv0606;
        this.tv07 = tv07;
        this.tv0707 = tv0707;
        this.tv08 = tv08;
        this.tv0808 = tv0808;
    }

    /**
     * Implemented by the subclass; getModel returns whatever it last stored in mModel.
     */
    public abstract void setModel(@Nullable StockHouseWareHouseRightTransferInfoSureFragment model);
    @Nullable
    public StockHouseWareHouseRightTransferInfoSureFragment getModel() {
        return mModel;
    }

    public abstract void setBean(@Nullable StockHouseInfoSureResponseBean.ContentBean bean);
    @Nullable
    public StockHouseInfoSureResponseBean.ContentBean getBean() {
        return mBean;
    }

    @NonNull
    public static FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout id.
        return (FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock_house_ware_house_right_transfer_info_sure_detail_base,
            null, false, _bindingComponent);
    }

    @NonNull
    public static FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock_house_ware_house_right_transfer_info_sure_detail_base,
            root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBinding bind(
        @NonNull View view, @Nullable Object _bindingComponent) {
        // Looks the binding up by this layout id, so the view is expected to come from the
        // right-transfer info-sure layout.
        return (FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBinding)bind(_bindingComponent, view, R.layout.fragment_stock_house_ware_house_right_transfer_info_sure_detail_base);
    }
}
