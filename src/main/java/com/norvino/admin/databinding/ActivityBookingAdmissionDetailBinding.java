/*
 * Gives typed access to the four views of the activity_booking_admission_detail layout (a status
 * bar spacer view, a TitleBar, a SegmentTabLayout and a ViewPager), plus a bindable model
 * reference. Callers get an instance from the static inflate or bind factories, each of which
 * passes this layout's resource id to the data binding library. The concrete subclass finds the
 * views and hands them to the protected constructor. The model is stored through the abstract
 * setModel and read back through getModel.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.transport_execution.booking_admission.view.BookingAdmissionDetailActivity;

public abstract class ActivityBookingAdmissionDetailBinding extends ViewDataBinding {
    @NonNull
    public final View statusBarView;
    @NonNull
    public final SegmentTabLayout tabbar;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final ViewPager vp;
    /**
     * Null until setModel is called; getModel returns whatever was stored last.
     */
    @Bindable
    protected BookingAdmissionDetailActivity mModel;

    /**
     * Receives views the subclass has already found in the inflated tree; _localFieldCount is the
     * number of observable fields the binding tracks.
     */
    protected ActivityBookingAdmissionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, SegmentTabLayout tabbar, TitleBar title, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.tabbar = tabbar;
        this.title = title;
        this.vp = vp;
    }

    public abstract void setModel(@Nullable BookingAdmissionDetailActivity model);

    @Nullable
    public BookingAdmissionDetailActivity getModel() {
        return mModel;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true, with the default binding
     * component.
     */
    public static ActivityBookingAdmissionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookingAdmissionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through to the library unchanged and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_booking_admission_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new tree is not attached and gets no container layout
     * params.
     */
    public static ActivityBookingAdmissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookingAdmissionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBookingAdmissionDetailBinding>inflateInternal(inflater, R.layout.activity_booking_admission_detail, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_booking_admission_detail instead of
     * inflating a new one.
     */
    public static ActivityBookingAdmissionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookingAdmissionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBookingAdmissionDetailBinding)bind(component, view, R.layout.activity_booking_admission_detail);
    }
}
