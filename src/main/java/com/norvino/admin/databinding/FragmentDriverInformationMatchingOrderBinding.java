/*
 * Declares nine label-and-value pairs of text views inside a scroll view, plus bindable fragment
 * and order-detail variables, for the fragment_driver_information_matching_order layout. Static
 * inflate and bind overloads build or attach to that layout through ViewDataBinding, and the
 * result is returned as this type. setModel and setBean are abstract, so refresh behaviour belongs
 * to the subclass; the getters simply return the protected fields.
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
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOrderInformationDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.view.MatchingOrderDriverInformationFragment;

public abstract class FragmentDriverInformationMatchingOrderBinding extends ViewDataBinding {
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
    /**
     * Filled only by the subclass's setModel; getModel returns it as stored.
     */
    @Bindable
    protected MatchingOrderDriverInformationFragment mModel;
    /**
     * The matching-order detail record whose values the subclass is expected to show; null until
     * setBean is called.
     */
    @Bindable
    protected MatchingOrderManagementDetailsOrderInformationDetailResponse.ContentBean mBean;

    /**
     * Takes the scroll view and eighteen text views in a fixed order; a subclass passing them out
     * of order would bind every later field to the wrong view.
     */
    protected FragmentDriverInformationMatchingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                            ScrollView sv, TextView tv01, TextView tv0101, TextView tv02, TextView tv0202, TextView tv03, TextView tv0303, TextView tv04, TextView tv0404, TextView tv05, TextView tv0505, TextView tv06, TextView tv0606, TextView tv07, TextView tv0707, TextView tv08, TextView tv0808, TextView tv09, TextView tv0909) {
        // The local field count goes to ViewDataBinding unchanged, and the base uses it to size
        // its observer tracking.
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
    }

    public abstract void setModel(@Nullable MatchingOrderDriverInformationFragment model);

    @Nullable
    public MatchingOrderDriverInformationFragment getModel() {
        return mModel;
    }

    public abstract void setBean(@Nullable MatchingOrderManagementDetailsOrderInformationDetailResponse.ContentBean bean);

    @Nullable
    public MatchingOrderManagementDetailsOrderInformationDetailResponse.ContentBean getBean() {
        return mBean;
    }

    /**
     * Supplies the default binding component and delegates to the four-argument inflate.
     */
    @NonNull
    public static FragmentDriverInformationMatchingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDriverInformationMatchingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, so a null root is only
        // valid with false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_driver_information_matching_order, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout params from a container are not applied until
     * the caller adds it.
     */
    @NonNull
    public static FragmentDriverInformationMatchingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDriverInformationMatchingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, leaving the inflated root detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_driver_information_matching_order, null, false, component);
    }

    /**
     * Binds to an existing view from this layout instead of inflating; the default component is
     * used.
     */
    public static FragmentDriverInformationMatchingOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDriverInformationMatchingOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic ViewDataBinding result to this type.
        return (FragmentDriverInformationMatchingOrderBinding) bind(component, view, R.layout.fragment_driver_information_matching_order);
    }
}
