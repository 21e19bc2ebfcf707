/*
 * Declares the typed view fields and the bindable model and bean slots for the
 * fragment_stock_house_stock_detail_warehouse_info layout, plus the static entry points that
 * inflate that layout or bind an already inflated view. Views are handed in once through the
 * constructor and exposed as final fields. A subclass implements setModel and setBean, and the
 * getters only return what those setters stored.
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

import com.norvino.admin.ui.stock_in.work.StockInReceiverDetailReservationFragment;
import com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo;

public abstract class FragmentStockHouseStockDetailWarehouseInfoBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final TextView tv01;
    @NonNull
    public final TextView tv02;
    @NonNull
    public final TextView tv03;
    @NonNull
    public final TextView tv04;
    @NonNull
    public final TextView tvStatus;
    /**
     * Written by the subclass's setModel; getModel returns this same reference.
     */
    @Bindable
    protected StockInReceiverDetailReservationFragment mModel;
    /**
     * Bean comes from the stock-out dispatch package; getBean returns whatever the subclass's
     * setBean last stored, possibly null.
     */
    @Bindable
    protected StockOutDispatchInfo.ContentBean mBean;
    /**
     * Views arrive already looked up, in this positional order; since five of them share the
     * TextView type, swapping arguments would still compile but would mislabel views.
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected FragmentStockHouseStockDetailWarehouseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView sv, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sv = sv;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tv04 = tv04;
        this.tvStatus = tvStatus;
    }
    public abstract void setModel(@Nullable StockInReceiverDetailReservationFragment Model);
    @Nullable
    public StockInReceiverDetailReservationFragment getModel() {
        return mModel;
    }
    public abstract void setBean(@Nullable StockOutDispatchInfo.ContentBean Bean);
    @Nullable
    public StockOutDispatchInfo.ContentBean getBean() {
        return mBean;
    }
    /**
     * Uses the default binding component that DataBindingUtil holds.
     */
    @NonNull
    public static FragmentStockHouseStockDetailWarehouseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStockHouseStockDetailWarehouseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout resource with root as parent and attaches it only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentStockHouseStockDetailWarehouseInfoBinding>inflateInternal(inflater, com.norvino.admin.R.layout.fragment_stock_house_stock_detail_warehouse_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStockHouseStockDetailWarehouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as the two-argument overload below shows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStockHouseStockDetailWarehouseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStockHouseStockDetailWarehouseInfoBinding>inflateInternal(inflater, com.norvino.admin.R.layout.fragment_stock_house_stock_detail_warehouse_info, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the result is cast to this type.
     */
    public static FragmentStockHouseStockDetailWarehouseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStockHouseStockDetailWarehouseInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStockHouseStockDetailWarehouseInfoBinding)bind(component, view, com.norvino.admin.R.layout.fragment_stock_house_stock_detail_warehouse_info);
    }
}
