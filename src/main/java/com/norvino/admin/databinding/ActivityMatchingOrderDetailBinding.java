/*
 * Declares typed references to the matching order detail layout's status bar view, segment tab
 * bar, title bar and view pager, plus a bindable model slot. It also offers static helpers that
 * inflate that layout or attach to an existing view. Each overload without a component forwards to
 * its deprecated sibling with DataBindingUtil's default component, and that sibling calls
 * ViewDataBinding with R.layout.activity_matching_order_detail. setModel is left to the subclass,
 * while getModel returns the stored field.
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
import com.norvino.admin.ui.order_plan.matching_order.view.MatchingOrderDetailActivity;

public abstract class ActivityMatchingOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final View statusBarView;
    @NonNull
    public final SegmentTabLayout tabbar;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final ViewPager vp;
    @Bindable
    protected MatchingOrderDetailActivity mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * arrive already cast from the mapped bindings array.
     */
    protected ActivityMatchingOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, SegmentTabLayout tabbar, TitleBar title, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.tabbar = tabbar;
        this.title = title;
        this.vp = vp;
    }

    public abstract void setModel(@Nullable MatchingOrderDetailActivity model);

    @Nullable
    public MatchingOrderDetailActivity getModel() {
        return mModel;
    }

    public static ActivityMatchingOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers do not have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMatchingOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root supplies only layout parameters for the inflated view.
        // When it is true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_matching_order_detail, root, attachToRoot, component);
    }

    public static ActivityMatchingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMatchingOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return ViewDataBinding.<ActivityMatchingOrderDetailBinding>inflateInternal(inflater, R.layout.activity_matching_order_detail, null, false, component);
    }

    public static ActivityMatchingOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMatchingOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_matching_order_detail layout, because
        // the result is cast to this type.
        return (ActivityMatchingOrderDetailBinding)bind(component, view, R.layout.activity_matching_order_detail);
    }
}
