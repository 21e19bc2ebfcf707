/*
 * Declares the abstract binding for the access-control detail layout. It holds a public final
 * reference to each named view and two bindable variables: the detail fragment as model and an
 * access-card row as bean. A subclass must supply the view instances to the constructor and
 * implement both setters. Static inflate and bind methods resolve the layout through
 * ViewDataBinding and cast the result to this type. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Callers reach views through these fields instead of calling findViewById.
 */
public abstract class FragmentStockInAccessControlDetailBaseBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the subclass's arguments and is
     * declared non-null.
     */
    @NonNull
    public final android.widget.Button btnAgain;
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
    public final android.widget.TextView tvArriveTime;
    @NonNull
    public final android.widget.TextView tvStatus;
    @Bindable
    protected com.norvino.admin.ui.stock_in.access_card.StockInAccessControlDetailBaseFragment mModel;
    /**
     * Source of the text shown in the detail views. It is null until setBean is called.
     */
    @Bindable
    protected com.norvino.admin.ui.stock_out.access_card.AccessCardListBean.ContentBean.RowsBean mBean;

    /**
     * The subclass must pass views in exactly this parameter order, because each argument is
     * stored into the field at the same position.
     */
    protected FragmentStockInAccessControlDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAgain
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
        , android.widget.TextView tvArriveTime
        , android.widget.TextView tvStatus
    ) {
        // The local field count tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgain = btnAgain;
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
        this.tvArriveTime = tvArriveTime;
        this.tvStatus = tvStatus;
    }
    /**
     * Implementations decide which dirty bits to set and whether to request a rebind.
     */
    public abstract void setModel(@Nullable com.norvino.admin.ui.stock_in.access_card.StockInAccessControlDetailBaseFragment Model);
    @Nullable
    public com.norvino.admin.ui.stock_in.access_card.StockInAccessControlDetailBaseFragment getModel() {
        return mModel;
    }
    public abstract void setBean(@Nullable com.norvino.admin.ui.stock_out.access_card.AccessCardListBean.ContentBean.RowsBean Bean);
    @Nullable
    public com.norvino.admin.ui.stock_out.access_card.AccessCardListBean.ContentBean.RowsBean getBean() {
        return mBean;
    }

    @NonNull
    public static FragmentStockInAccessControlDetailBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The inflated view is attached to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStockInAccessControlDetailBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns its binding, which is cast to
        // this type.
        return ((FragmentStockInAccessControlDetailBaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.norvino.admin.R.layout.fragment_stock_in_access_control_detail_base, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static FragmentStockInAccessControlDetailBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the view is left detached for the caller to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStockInAccessControlDetailBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false.
        return ((FragmentStockInAccessControlDetailBaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.norvino.admin.R.layout.fragment_stock_in_access_control_detail_base, null, false, bindingComponent));
    }
    public static FragmentStockInAccessControlDetailBaseBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStockInAccessControlDetailBaseBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from this layout.
        return (FragmentStockInAccessControlDetailBaseBinding)bind(bindingComponent, view, com.norvino.admin.R.layout.fragment_stock_in_access_control_detail_base);
    }
}
