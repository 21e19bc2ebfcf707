/*
 * Declares the view handles and bindable variables for the delegated order layout, plus the
 * factory methods that inflate it or attach to it. Each static method ends in a library call keyed
 * to the same layout resource, and the library supplies the concrete subclass whose constructor
 * fills the final fields. Callers set the fragment and the waybill detail record through setModel
 * and setBean, whose bodies live in that subclass. The getters only return what was last stored.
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
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementDetailResponse;
import com.norvino.admin.ui.order_plan.waybill_management.view.DelegatedOrderFragment;

public abstract class FragmentDelegatedOrderBinding extends ViewDataBinding {

    /**
     * Scroll container of the layout; it is looked up by id and has no bound expression.
     */
    @NonNull
    public final ScrollView sv;
    /**
     * Fields pair up by name: tvNN is a label looked up by id, and tvNNNN is the matching value
     * view that the subclass fills from the bean.
     */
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
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv1111;

    /**
     * Reference kept for the layout's expressions; null until setModel is called.
     */
    @Bindable
    protected DelegatedOrderFragment mModel;
    /**
     * Record whose getters supply the value texts; a null bean leaves every value view with null
     * text after the next rebind.
     */
    @Bindable
    protected WaybillManagementDetailResponse.ContentBean mBean;

    /**
     * Parameters arrive in the order the subclass casts them in, so adding a view means changing
     * both this list and the subclass call.
     */
    protected FragmentDelegatedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView sv
        , TextView tv01
        , TextView tv0101
        , TextView tv02
        , TextView tv0202
        , TextView tv03
        , TextView tv0303
        , TextView tv04
        , TextView tv0404
        , TextView tv05
        , TextView tv0505
        , TextView tv06
        , TextView tv0606
        , TextView tv07
        , TextView tv0707
        , TextView tv08
        , TextView tv0808
        , TextView tv09
        , TextView tv0909
        , TextView tv10
        , TextView tv1010
        , TextView tv11
        , TextView tv1111
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; the subclass
        // passes 0.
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
        this.tv11 = tv11;
        this.tv1111 = tv1111;
    }

    public abstract void setModel(@Nullable DelegatedOrderFragment model);
    @Nullable
    public DelegatedOrderFragment getModel() {
        return mModel;
    }

    public abstract void setBean(@Nullable WaybillManagementDetailResponse.ContentBean bean);
    @Nullable
    public WaybillManagementDetailResponse.ContentBean getBean() {
        return mBean;
    }

    @NonNull
    public static FragmentDelegatedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDelegatedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDelegatedOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delegated_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDelegatedOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDelegatedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDelegatedOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delegated_order, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentDelegatedOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDelegatedOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDelegatedOrderBinding)bind(bindingComponent, view, R.layout.fragment_delegated_order);
    }
}
