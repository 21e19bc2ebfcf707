/*
 * Declares the abstract binding for the info-sure detail layout. It exposes each named view as a
 * public final field, a Button, a RelativeLayout, a ScrollView and twenty TextViews, and two
 * bindable variables. The model is a StockInInfoSureDetailBese and the bean is a
 * StockInQualityTestingOrder.ContentBean. A subclass supplies the views through the constructor
 * and implements both setters. The static inflate and bind methods resolve the layout through
 * ViewDataBinding and cast the result to this type.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Callers reach the layout's views through the fields below without further lookups.
 */
public abstract class FragmentStockInInfoSureDetailBaseBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and is declared non-null.
     */
    @NonNull
    public final android.widget.Button btnInfoSure;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.widget.ScrollView sv;
    @NonNull
    public final android.widget.TextView tv01;
    @NonNull
    public final android.widget.TextView tv0101;
    @NonNull
    public final android.widget.TextView tv02;
    @NonNull
    public final android.widget.TextView tv03;
    @NonNull
    public final android.widget.TextView tv0303;
    @NonNull
    public final android.widget.TextView tv04;
    @NonNull
    public final android.widget.TextView tv0404;
    @NonNull
    public final android.widget.TextView tv05;
    @NonNull
    public final android.widget.TextView tv0505;
    @NonNull
    public final android.widget.TextView tv06;
    @NonNull
    public final android.widget.TextView tv0606;
    @NonNull
    public final android.widget.TextView tv07;
    @NonNull
    public final android.widget.TextView tv0707;
    @NonNull
    public final android.widget.TextView tv08;
    @NonNull
    public final android.widget.TextView tv0808;
    @NonNull
    public final android.widget.TextView tv09;
    @NonNull
    public final android.widget.TextView tv0909;
    @NonNull
    public final android.widget.TextView tv10;
    @NonNull
    public final android.widget.TextView tv1010;
    @NonNull
    public final android.widget.TextView tvStatus;
    @Bindable
    protected com.norvino.admin.ui.stock_in.info_sure.StockInInfoSureDetailBese mModel;
    /**
     * Holds the order data the layout's text views can be bound to. It is null until setBean is
     * called.
     */
    @Bindable
    protected com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityTestingOrder.ContentBean mBean;

    /**
     * Views must be passed in this exact order, because each argument is stored into the field of
     * the same position.
     */
    protected FragmentStockInInfoSureDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnInfoSure
        , android.widget.RelativeLayout rlBottom
        , android.widget.ScrollView sv
        , android.widget.TextView tv01
        , android.widget.TextView tv0101
        , android.widget.TextView tv02
        , android.widget.TextView tv03
        , android.widget.TextView tv0303
        , android.widget.TextView tv04
        , android.widget.TextView tv0404
        , android.widget.TextView tv05
        , android.widget.TextView tv0505
        , android.widget.TextView tv06
        , android.widget.TextView tv0606
        , android.widget.TextView tv07
        , android.widget.TextView tv0707
        , android.widget.TextView tv08
        , android.widget.TextView tv0808
        , android.widget.TextView tv09
        , android.widget.TextView tv0909
        , android.widget.TextView tv10
        , android.widget.TextView tv1010
        , android.widget.TextView tvStatus
    ) {
        // Hands the root view and the observable local field count to ViewDataBinding before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInfoSure = btnInfoSure;
        this.rlBottom = rlBottom;
        this.sv = sv;
        this.tv01 = tv01;
        this.tv0101 = tv0101;
        this.tv02 = tv02;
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
        this.tvStatus = tvStatus;
    }
    /**
     * The subclass chooses which dirty bits to set and whether to request a rebind.
     */
    public abstract void setModel(@Nullable com.norvino.admin.ui.stock_in.info_sure.StockInInfoSureDetailBese Model);
    @Nullable
    public com.norvino.admin.ui.stock_in.info_sure.StockInInfoSureDetailBese getModel() {
        return mModel;
    }
    /**
     * Replaces the bean whose values the subclass binds into the views.
     */
    public abstract void setBean(@Nullable com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityTestingOrder.ContentBean Bean);
    @Nullable
    public com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityTestingOrder.ContentBean getBean() {
        return mBean;
    }

    @NonNull
    public static FragmentStockInInfoSureDetailBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. The view is attached to root only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStockInInfoSureDetailBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout resource and returns its binding, which is cast to
        // this type.
        return ((FragmentStockInInfoSureDetailBaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.norvino.admin.R.layout.fragment_stock_in_info_sure_detail_base, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static FragmentStockInInfoSureDetailBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent view, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStockInInfoSureDetailBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ((FragmentStockInInfoSureDetailBaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.norvino.admin.R.layout.fragment_stock_in_info_sure_detail_base, null, false, bindingComponent));
    }
    public static FragmentStockInInfoSureDetailBaseBinding bind(@NonNull android.view.View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStockInInfoSureDetailBaseBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from this layout resource.
        return (FragmentStockInInfoSureDetailBaseBinding)bind(bindingComponent, view, com.norvino.admin.R.layout.fragment_stock_in_info_sure_detail_base);
    }
}
