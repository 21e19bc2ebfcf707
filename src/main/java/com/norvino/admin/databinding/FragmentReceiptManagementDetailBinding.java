/*
 * Exposes the scroll view and fourteen TextViews of the receipt-management detail layout, along
 * with the fragment and response bean that bind to it. The protected constructor receives the
 * resolved views from a subclass, which implements setModel and setBean; getModel and getBean
 * return the stored values. The static inflate and bind overloads all end in ViewDataBinding calls
 * for this one layout id. Those without a component argument fall back to DataBindingUtil's
 * default component.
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
import com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementDetailResponse;
import com.norvino.admin.ui.transport_execution.receipt_management.view.ReceiptManagementDetailFragment;

public abstract class FragmentReceiptManagementDetailBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView sv;
    /**
     * Seven pairs follow: tv01 to tv07 are id-only views, and tv0101 to tv0707 are the views the
     * subclass fills from the bean.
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

    /**
     * Protected so subclass setters can store them; the getters return them as they are, null
     * included.
     */
    @Bindable
    protected ReceiptManagementDetailFragment mModel;
    @Bindable
    protected ReceiptManagementDetailResponse.ContentBean mBean;

    /**
     * The TextView parameters alternate between a label and a value view, and a subclass must pass
     * them in exactly this order.
     */
    protected FragmentReceiptManagementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    ) {
        // Must run first; _localFieldCount tells ViewDataBinding how many observable fields to
        // track.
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
    }

    /**
     * The subclass only stores the model; setBean is the setter that also triggers a rebind.
     */
    public abstract void setModel(@Nullable ReceiptManagementDetailFragment model);
    @Nullable
    public ReceiptManagementDetailFragment getModel() {
        return mModel;
    }

    public abstract void setBean(@Nullable ReceiptManagementDetailResponse.ContentBean bean);
    @Nullable
    public ReceiptManagementDetailResponse.ContentBean getBean() {
        return mBean;
    }

    @NonNull
    public static FragmentReceiptManagementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReceiptManagementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on this layout id resolving to a subclass of this type.
        return (FragmentReceiptManagementDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_receipt_management_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReceiptManagementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReceiptManagementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is detached and the caller must
        // attach it.
        return (FragmentReceiptManagementDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_receipt_management_detail, null, false, bindingComponent);
    }
    public static FragmentReceiptManagementDetailBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReceiptManagementDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The protected ViewDataBinding.bind returns the binding for this view and layout id.
        return (FragmentReceiptManagementDetailBinding)bind(bindingComponent, view, R.layout.fragment_receipt_management_detail);
    }
}
