/*
 * Declares the typed binding for the receiver dispatch detail layout: public view fields for two
 * buttons, a scroll view, a bottom bar and several text views, plus the fragment and dispatch bean
 * it shows. The concrete subclass passes the mapped views into the constructor and implements the
 * two setters. The static inflate and bind methods create a binding for
 * R.layout.fragment_stock_out_receiver_detail_dispatch, either by inflating it or by wrapping an
 * existing view.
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
import com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo;
import com.norvino.admin.ui.stock_out.work.StockOutReceiverDetailDispatchFragment;

public abstract class FragmentStockOutReceiverDetailDispatchBinding extends ViewDataBinding {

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
    public final TextView tv03;
    @NonNull
    public final TextView tv0303;
    @NonNull
    public final TextView tv04;
    @NonNull
    public final TextView tv0404;
    @NonNull
    public final Button btnDoBeginWork;
    @NonNull
    public final Button btnDoFinishWork;
    @NonNull
    public final TextView tvStatus;

    @Bindable
    protected StockOutReceiverDetailDispatchFragment mModel;
    @Bindable
    protected StockOutDispatchInfo.ContentBean mBean;

    /**
     * Subclasses must pass the views in exactly this parameter order, which differs from the field
     * declaration order. The local field count goes straight to ViewDataBinding.
     */
    protected FragmentStockOutReceiverDetailDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnDoBeginWork, Button btnDoFinishWork, RelativeLayout rlBottom, ScrollView sv
        , TextView tv01, TextView tv0101, TextView tv02, TextView tv03
        , TextView tv0303, TextView tv04, TextView tv0404, TextView tvStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDoBeginWork = btnDoBeginWork;
        this.btnDoFinishWork = btnDoFinishWork;
        this.rlBottom = rlBottom;
        this.sv = sv;
        this.tv01 = tv01;
        this.tv0101 = tv0101;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tv0303 = tv0303;
        this.tv04 = tv04;
        this.tv0404 = tv0404;
        this.tvStatus = tvStatus;
    }
    /**
     * Implementations are expected to store the fragment and schedule a rebind. The getter only
     * returns the stored field.
     */
    public abstract void setModel(@Nullable StockOutReceiverDetailDispatchFragment model);
    @Nullable
    public StockOutReceiverDetailDispatchFragment getModel() {
        return mModel;
    }

    /**
     * Same contract as setModel, for the dispatch content bean whose strings fill the text views.
     */
    public abstract void setBean(@Nullable StockOutDispatchInfo.ContentBean bean);
    @Nullable
    public StockOutDispatchInfo.ContentBean getBean() {
        return mBean;
    }


    @NonNull
    public static FragmentStockOutReceiverDetailDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, no parent and no attachment, so the caller must add the
        // returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStockOutReceiverDetailDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means layout params from a parent cannot be applied during
        // inflation.
        return (FragmentStockOutReceiverDetailDispatchBinding)ViewDataBinding.<FragmentStockOutReceiverDetailDispatchBinding>inflateInternal(inflater, R.layout.fragment_stock_out_receiver_detail_dispatch, null, false, component);
    }
    @NonNull
    public static FragmentStockOutReceiverDetailDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, using the default component as in the
        // single-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStockOutReceiverDetailDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root as part of inflation.
        return (FragmentStockOutReceiverDetailDispatchBinding)ViewDataBinding.<FragmentStockOutReceiverDetailDispatchBinding>inflateInternal(inflater, R.layout.fragment_stock_out_receiver_detail_dispatch, root, attachToRoot, component);
    }
    public static FragmentStockOutReceiverDetailDispatchBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStockOutReceiverDetailDispatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along so the lookup can check that the view belongs to this
        // layout.
        return (FragmentStockOutReceiverDetailDispatchBinding)bind(component, view, R.layout.fragment_stock_out_receiver_detail_dispatch);
    }
}
