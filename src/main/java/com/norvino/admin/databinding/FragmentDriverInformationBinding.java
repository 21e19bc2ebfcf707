/*
 * Declares the view fields and the bindable fragment and waybill-detail variables for the
 * fragment_driver_information layout, with static inflate and bind helpers. Each helper resolves
 * to ViewDataBinding.inflateInternal or bind using that layout id. The subclass implements
 * setModel and setBean and decides when views refresh; the getters here return the protected
 * fields as they stand.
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
import com.norvino.admin.ui.order_plan.waybill_management.view.DriverInformationFragment;

public abstract class FragmentDriverInformationBinding extends ViewDataBinding {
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
     * Set only through the subclass's setModel and returned unchanged by getModel.
     */
    @Bindable
    protected DriverInformationFragment mModel;
    /**
     * The waybill-detail record that the subclass reads driver and truck strings from; null until
     * setBean runs.
     */
    @Bindable
    protected WaybillManagementDetailResponse.ContentBean mBean;

    /**
     * Fields are filled in parameter order and are final, so the subclass's argument order alone
     * fixes which view each field refers to.
     */
    protected FragmentDriverInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

    public abstract void setModel(@Nullable DriverInformationFragment model);

    @Nullable
    public DriverInformationFragment getModel() {
        return mModel;
    }

    public abstract void setBean(@Nullable WaybillManagementDetailResponse.ContentBean bean);

    @Nullable
    public WaybillManagementDetailResponse.ContentBean getBean() {
        return mBean;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() and then the four-argument form.
     */
    @NonNull
    public static FragmentDriverInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDriverInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root, so root must be non-null
        // in that case.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_driver_information, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false through the component overload, leaving it to the caller to
     * place the root view.
     */
    @NonNull
    public static FragmentDriverInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDriverInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_driver_information, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating again; the default
     * component is supplied.
     */
    public static FragmentDriverInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDriverInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type before it is returned.
        return (FragmentDriverInformationBinding) bind(component, view, R.layout.fragment_driver_information);
    }
}
