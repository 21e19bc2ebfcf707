/*
 * Holds the views and the bindable model and bean for the
 * fragment_stock_house_ware_house_info_sure_detail_base layout, plus the static helpers that
 * inflate that layout or attach a binding to an existing view. A subclass constructor hands in
 * fifteen views once, and they are exposed as final public fields. The subclass implements
 * setModel and setBean. The getters only return the references those setters stored, and callers
 * can reach btnInfoSure and the other views directly through the fields.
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

import com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureResponseBean;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseInfoSureDetailBaseFragment;

public abstract class FragmentStockHouseWareHouseInfoSureDetailBaseBinding extends ViewDataBinding {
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
    public final TextView tv08;
    @NonNull
    public final TextView tv0808;
    /**
     * Set only through the subclass's setModel; getModel returns it, or null before any call.
     */
    @Bindable
    protected StockHouseWareHouseInfoSureDetailBaseFragment mModel;
    /**
     * Set through the subclass's setBean; getBean returns it, or null before any call.
     */
    @Bindable
    protected StockHouseInfoSureResponseBean.ContentBean mBean;
    /**
     * Views are matched by position alone; eleven of the fifteen parameters are TextView, so
     * swapping two of them still compiles but wires the wrong view to a field. _localFieldCount is
     * forwarded unchanged to ViewDataBinding.
     */
    protected FragmentStockHouseWareHouseInfoSureDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnInfoSure, RelativeLayout rlBottom, ScrollView sv, TextView tv01, TextView tv0101, TextView tv03,
        TextView tv0303, TextView tv04, TextView tv0404, TextView tv05, TextView tv0505, TextView tv06,
        TextView tv0606, TextView tv08, TextView tv0808
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInfoSure = btnInfoSure;
        this.rlBottom = rlBottom;
        this.sv = sv;
        this.tv01 = tv01;
        this.tv0101 = tv0101;
        this.tv03 = tv03;
        this.tv0303 = tv0303;
        this.tv04 = tv04;
        this.tv0404 = tv0404;
        this.tv05 = tv05;
        this.tv0505 = tv0505;
        this.tv06 = tv06;
        this.tv0606 = tv0606;
        this.tv08 = tv08;
        this.tv0808 = tv0808;
    }
    /**
     * The subclass decides whether setting the model marks anything dirty or triggers a rebind.
     */
    public abstract void setModel(@Nullable StockHouseWareHouseInfoSureDetailBaseFragment Model);
    @Nullable
    public StockHouseWareHouseInfoSureDetailBaseFragment getModel() {
        return mModel;
    }
    public abstract void setBean(@Nullable StockHouseInfoSureResponseBean.ContentBean Bean);
    @Nullable
    public StockHouseInfoSureResponseBean.ContentBean getBean() {
        return mBean;
    }
    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentStockHouseWareHouseInfoSureDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStockHouseWareHouseInfoSureDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout resource with root as parent and attaches it only when attachToRoot
        // is true.
        return ViewDataBinding.<FragmentStockHouseWareHouseInfoSureDetailBaseBinding>inflateInternal(inflater, com.norvino.admin.R.layout.fragment_stock_house_ware_house_info_sure_detail_base, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStockHouseWareHouseInfoSureDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the new view is not added to any
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStockHouseWareHouseInfoSureDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStockHouseWareHouseInfoSureDetailBaseBinding>inflateInternal(inflater, com.norvino.admin.R.layout.fragment_stock_house_ware_house_info_sure_detail_base, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component; the result is cast to
     * this type.
     */
    public static FragmentStockHouseWareHouseInfoSureDetailBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStockHouseWareHouseInfoSureDetailBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStockHouseWareHouseInfoSureDetailBaseBinding)bind(component, view, com.norvino.admin.R.layout.fragment_stock_house_ware_house_info_sure_detail_base);
    }
}
