/*
 * Declares the view handles and the two bindable variables (a fragment and an order ContentBean)
 * for the order detail layout, and provides the static entry points that create a binding for it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_stock_house_ware_house_order_detail_base layout id. The result is cast to this type,
 * and the library supplies the concrete subclass that implements setModel and setBean. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;
import com.norvino.admin.ui.stock_house.house.StockHouseWareHouseOrder;
import com.norvino.admin.ui.stock_house.house.StockHouseWareHouseOrderDetailBaseFragment;

/**
 * The subclass writes bean values into tv0202 through tv1010; tv0101 and the tv01–tv10 fields
 * receive no values from it.
 */
public abstract class FragmentStockHouseWareHouseOrderDetailBaseBinding extends ViewDataBinding {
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
    @NonNull
    public final TextView tv09;
    @NonNull
    public final TextView tv0909;
    @NonNull
    public final TextView tv10;
    @NonNull
    public final TextView tv1010;
    /**
     * Returned by getModel and getBean; the subclass setters assign them.
     */
    @Bindable
    protected StockHouseWareHouseOrderDetailBaseFragment mModel;
    @Bindable
    protected StockHouseWareHouseOrder.ContentBean mBean;

    /**
     * Stores the views in parameter order; the subclass passes them straight from its bindings
     * array by index, so any change to this parameter order must be matched there.
     */
    protected FragmentStockHouseWareHouseOrderDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScrollView sv, TextView tv01, TextView tv0101, TextView tv02, TextView tv0202,
        TextView tv03, TextView tv0303, TextView tv04, TextView tv0404, TextView tv05,
        TextView tv0505, TextView tv06, TextView tv0606, TextView tv07, TextView tv0707,
        TextView tv08, TextView tv0808, TextView tv09, TextView tv0909, TextView tv10,
        TextView tv1010) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.tv09 = tv09;
        this.tv0909 = tv0909;
        this.tv10 = tv10;
        this.tv1010 = tv1010;
    }

    /**
     * Implemented by the subclass; getModel returns whatever it last stored.
     */
    public abstract void setModel(@Nullable StockHouseWareHouseOrderDetailBaseFragment model);
    @Nullable
    public StockHouseWareHouseOrderDetailBaseFragment getModel() {
        return mModel;
    }

    public abstract void setBean(@Nullable StockHouseWareHouseOrder.ContentBean bean);
    @Nullable
    public StockHouseWareHouseOrder.ContentBean getBean() {
        return mBean;
    }

    @NonNull
    public static FragmentStockHouseWareHouseOrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStockHouseWareHouseOrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout id.
        return (FragmentStockHouseWareHouseOrderDetailBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock_house_ware_house_order_detail_base,
            null, false, _bindingComponent);
    }

    @NonNull
    public static FragmentStockHouseWareHouseOrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStockHouseWareHouseOrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentStockHouseWareHouseOrderDetailBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock_house_ware_house_order_detail_base,
            root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static FragmentStockHouseWareHouseOrderDetailBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStockHouseWareHouseOrderDetailBaseBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Looks the binding up by this layout id, so the view is expected to come from
        // fragment_stock_house_ware_house_order_detail_base.
        return (FragmentStockHouseWareHouseOrderDetailBaseBinding)bind(_bindingComponent, view, R.layout.fragment_stock_house_ware_house_order_detail_base);
    }
}
