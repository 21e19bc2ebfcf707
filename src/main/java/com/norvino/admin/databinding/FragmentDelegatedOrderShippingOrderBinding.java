/*
 * Holds the view references and the two bindable variables for the
 * fragment_delegated_order_shipping_order layout, and provides static entry points that either
 * inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id, and the result is
 * returned typed as this class. setModel and setBean are left abstract, so the subclass decides
 * when a change redraws the views. The getters here only read the protected fields.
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
import com.norvino.admin.ui.order_plan.shipping_order.model.DelegatedOrderInformationResponse;
import com.norvino.admin.ui.order_plan.shipping_order.view.ShippingOrderDetailDelegatedOrderFragment;

public abstract class FragmentDelegatedOrderShippingOrderBinding extends ViewDataBinding {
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
    /**
     * Assigned only through the subclass's setModel and read back by getModel; null until a
     * fragment is set.
     */
    @Bindable
    protected ShippingOrderDetailDelegatedOrderFragment mModel;
    /**
     * The record whose strings the subclass copies into the text views; null until setBean is
     * called.
     */
    @Bindable
    protected DelegatedOrderInformationResponse.ContentBean mBean;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. The views are stored in parameter
     * order, so a subclass must pass them in exactly this order or each view lands in the wrong
     * field.
     */
    protected FragmentDelegatedOrderShippingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         ScrollView sv, TextView tv01, TextView tv0101, TextView tv02, TextView tv0202, TextView tv03, TextView tv0303, TextView tv04, TextView tv0404, TextView tv05, TextView tv0505) {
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

    public abstract void setModel(@Nullable ShippingOrderDetailDelegatedOrderFragment model);

    @Nullable
    public ShippingOrderDetailDelegatedOrderFragment getModel() {
        return mModel;
    }

    public abstract void setBean(@Nullable DelegatedOrderInformationResponse.ContentBean bean);

    @Nullable
    public DelegatedOrderInformationResponse.ContentBean getBean() {
        return mBean;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() to the four-argument form, so callers never
     * handle the component object themselves.
     */
    @NonNull
    public static FragmentDelegatedOrderShippingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDelegatedOrderShippingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root is used only to build layout
        // params, and the caller still has to add the view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delegated_order_shipping_order, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so layout params from a container are not
     * applied and the caller must add the root view.
     */
    @NonNull
    public static FragmentDelegatedOrderShippingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDelegatedOrderShippingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delegated_order_shipping_order, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one; the
     * two-argument form casts the ViewDataBinding result to this type.
     */
    public static FragmentDelegatedOrderShippingOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDelegatedOrderShippingOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDelegatedOrderShippingOrderBinding) bind(component, view, R.layout.fragment_delegated_order_shipping_order);
    }
}
