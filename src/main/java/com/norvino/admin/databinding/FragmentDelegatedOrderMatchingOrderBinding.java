/*
 * Declares the view handles, the two bindable variables and the factory methods for the matching
 * order carrier detail layout. Each factory method goes through the library with
 * fragment_delegated_order_matching_order as the layout. The library returns the concrete
 * subclass, whose constructor fills the final fields and whose setters store the variables the
 * getters read back.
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
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsCarrierInformationDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.view.MatchingOrderDelegatedOrderFragment;

public abstract class FragmentDelegatedOrderMatchingOrderBinding extends ViewDataBinding {

    /**
     * Scroll container; looked up by id only.
     */
    @NonNull
    public final ScrollView sv;
    /**
     * tvNN fields are labels found by id. tv0101 to tv0404 receive carrier strings, while tv0505
     * is found by id and gets no bound text.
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

    /**
     * Held for the layout's expressions; remains null until setModel is called.
     */
    @Bindable
    protected MatchingOrderDelegatedOrderFragment mModel;
    /**
     * Carrier detail record read on each rebind; a null record leaves the four value views with
     * null text.
     */
    @Bindable
    protected MatchingOrderManagementDetailsCarrierInformationDetailResponse.ContentBean mBean;

    /**
     * The parameter order must match the casts in the subclass constructor call.
     */
    protected FragmentDelegatedOrderMatchingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    ) {
        // Passes the observable field count, which the subclass gives as 0.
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

    public abstract void setModel(@Nullable MatchingOrderDelegatedOrderFragment model);
    @Nullable
    public MatchingOrderDelegatedOrderFragment getModel() {
        return mModel;
    }

    public abstract void setBean(@Nullable MatchingOrderManagementDetailsCarrierInformationDetailResponse.ContentBean bean);
    @Nullable
    public MatchingOrderManagementDetailsCarrierInformationDetailResponse.ContentBean getBean() {
        return mBean;
    }

    @NonNull
    public static FragmentDelegatedOrderMatchingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDelegatedOrderMatchingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDelegatedOrderMatchingOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delegated_order_matching_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDelegatedOrderMatchingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDelegatedOrderMatchingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDelegatedOrderMatchingOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delegated_order_matching_order, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout rather than creating a new one.
     */
    public static FragmentDelegatedOrderMatchingOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDelegatedOrderMatchingOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDelegatedOrderMatchingOrderBinding)bind(bindingComponent, view, R.layout.fragment_delegated_order_matching_order);
    }
}
