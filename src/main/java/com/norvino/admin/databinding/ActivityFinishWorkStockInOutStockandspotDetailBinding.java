/*
 * Declares the typed view handles and the bound model for the stock-and-spot detail screen's
 * layout. It also supplies static factories that either inflate that layout or bind an already
 * inflated view to it. The constructor only stores the views it is given. Finding the views and
 * reacting to the model are left to a subclass, which must implement setModel. Every factory ends
 * in a ViewDataBinding helper keyed by
 * R.layout.activity_finish_work_stock_in_out_stockandspot_detail and casts the result to this
 * type.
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

import com.norvino.admin.R;

/**
 * Each public view field is assigned exactly once, in the constructor, from views that the
 * subclass has already located.
 */
public abstract class ActivityFinishWorkStockInOutStockandspotDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnDoFinishWork;
    @NonNull
    public final android.widget.LinearLayout llCenter;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final com.flyco.tablayout.SegmentTabLayout tabbar;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;
    /**
     * Kept for subclasses to bind from. getModel returns whatever setModel last stored, or null
     * before the first call.
     */
    @Bindable
    protected com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStockAndSpotDetailActivity mModel;

    protected ActivityFinishWorkStockInOutStockandspotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDoFinishWork
        , android.widget.LinearLayout llCenter
        , android.widget.RelativeLayout rlBottom
        , android.view.View statusBarView
        , com.flyco.tablayout.SegmentTabLayout tabbar
        , com.hjq.bar.TitleBar title
        , androidx.viewpager.widget.ViewPager vp
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks. A subclass that
        // watches none passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDoFinishWork = btnDoFinishWork;
        this.llCenter = llCenter;
        this.rlBottom = rlBottom;
        this.statusBarView = statusBarView;
        this.tabbar = tabbar;
        this.title = title;
        this.vp = vp;
    }

    /**
     * Implementations decide whether storing the model also marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStockAndSpotDetailActivity model);

    @Nullable
    public com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStockAndSpotDetailActivity getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityFinishWorkStockInOutStockandspotDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot false the new view comes back
        // unattached, while root still supplies its layout params.
        return ActivityFinishWorkStockInOutStockandspotDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFinishWorkStockInOutStockandspotDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the inflated root is not attached anywhere.
        return ActivityFinishWorkStockInOutStockandspotDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as a plain Object. Both non-deprecated inflate overloads end here or in
     * the two-argument form, passing the default component.
     */
    @NonNull
    @Deprecated
    public static ActivityFinishWorkStockInOutStockandspotDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFinishWorkStockInOutStockandspotDetailBinding)inflateInternal(inflater, R.layout.activity_finish_work_stock_in_out_stockandspot_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityFinishWorkStockInOutStockandspotDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFinishWorkStockInOutStockandspotDetailBinding)inflateInternal(inflater, R.layout.activity_finish_work_stock_in_out_stockandspot_detail, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityFinishWorkStockInOutStockandspotDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFinishWorkStockInOutStockandspotDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument order differs from this method's own: component first, then the view and
        // the layout id.
        return (ActivityFinishWorkStockInOutStockandspotDetailBinding)bind(component, view, R.layout.activity_finish_work_stock_in_out_stockandspot_detail);
    }
}
