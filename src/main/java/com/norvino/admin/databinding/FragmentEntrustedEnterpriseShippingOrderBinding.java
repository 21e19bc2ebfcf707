/*
 * Describes the views and variables of the fragment_entrusted_enterprise_shipping_order layout:
 * one scroll view, ten text views, and two bindable variables (a
 * ShippingOrderDetailEntrustedEnterpriseFragment in mModel and a ContentBean in mBean). Instances
 * come from an inflate overload, which builds a new hierarchy from this layout, or from bind,
 * which wraps a view already inflated from it. Every path ends in ViewDataBinding with this layout
 * resource and, unless a component is passed, DataBindingUtil's default component. The two setters
 * are abstract; FragmentEntrustedEnterpriseShippingOrderBindingImpl implements them and decides
 * which views refresh when a variable changes.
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
import com.norvino.admin.ui.order_plan.shipping_order.model.EntrustedEnterpriseInformationResponse;
import com.norvino.admin.ui.order_plan.shipping_order.view.ShippingOrderDetailEntrustedEnterpriseFragment;

public abstract class FragmentEntrustedEnterpriseShippingOrderBinding extends ViewDataBinding {

    /**
     * Each view is assigned once in the constructor and never reassigned; in the Impl only tv0101
     * to tv0505 receive bean values, while tv01 to tv05 and sv are just located by id.
     */
    public final ScrollView sv;
    public final TextView tv01;
    public final TextView tv0101;
    public final TextView tv02;
    public final TextView tv0202;
    public final TextView tv03;
    public final TextView tv0303;
    public final TextView tv04;
    public final TextView tv0404;
    public final TextView tv05;
    public final TextView tv0505;

    /**
     * Exposed through getModel only; the Impl stores it without scheduling a rebind, so changing
     * it refreshes no view by itself.
     */
    @Bindable
    protected ShippingOrderDetailEntrustedEnterpriseFragment mModel;
    /**
     * Supplies all five displayed strings; when it is null, the next binding pass hands null text
     * to every value view.
     */
    @Bindable
    protected EntrustedEnterpriseInformationResponse.ContentBean mBean;

    /**
     * Receives views the subclass has already pulled out of the inflated hierarchy;
     * _localFieldCount is the number of observable fields tracked, which the Impl passes as zero.
     */
    protected FragmentEntrustedEnterpriseShippingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView sv, TextView tv01, TextView tv0101, TextView tv02, TextView tv0202, TextView tv03, TextView tv0303, TextView tv04, TextView tv0404, TextView tv05, TextView tv0505) {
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
    }

    public abstract void setModel(@Nullable ShippingOrderDetailEntrustedEnterpriseFragment model);

    @Nullable
    public ShippingOrderDetailEntrustedEnterpriseFragment getModel() {
        return mModel;
    }

    public abstract void setBean(@Nullable EntrustedEnterpriseInformationResponse.ContentBean bean);

    @Nullable
    public EntrustedEnterpriseInformationResponse.ContentBean getBean() {
        return mBean;
    }

    /**
     * Delegates to the four-argument overload with the default component; with attachToRoot true,
     * LayoutInflater adds the new root to root.
     */
    @NonNull
    public static FragmentEntrustedEnterpriseShippingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEntrustedEnterpriseShippingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_entrusted_enterprise_shipping_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEntrustedEnterpriseShippingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root is not attached and gets no layout
     * params from any parent.
     */
    @Deprecated
    @NonNull
    public static FragmentEntrustedEnterpriseShippingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_entrusted_enterprise_shipping_order, null, false, component);
    }

    public static FragmentEntrustedEnterpriseShippingOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view instead of inflating a new one, then casts the library's result to
     * this type.
     */
    @Deprecated
    public static FragmentEntrustedEnterpriseShippingOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEntrustedEnterpriseShippingOrderBinding)bind(component, view, R.layout.fragment_entrusted_enterprise_shipping_order);
    }
}
