/*
 * Gives typed access to the four views of the activity_feed_back_authorized_credit_detail layout
 * (a status bar spacer view, a TitleBar, a SegmentTabLayout and a ViewPager), plus a bindable
 * model. The static inflate and bind factories each pass this layout's resource id to the data
 * binding library. The concrete subclass locates the views and calls the protected constructor
 * with them. setModel is left to the subclass, and getModel returns the stored reference.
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
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view.FeedBackAuthorizedCreditDetailActivity;

public abstract class ActivityFeedBackAuthorizedCreditDetailBinding extends ViewDataBinding {
    @NonNull
    public final View statusBarView;
    @NonNull
    public final SegmentTabLayout tabbar;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final ViewPager vp;
    /**
     * Stays null until setModel stores a value.
     */
    @Bindable
    protected FeedBackAuthorizedCreditDetailActivity mModel;

    /**
     * Receives views the subclass has already found; _localFieldCount is the number of observable
     * fields the binding tracks.
     */
    protected ActivityFeedBackAuthorizedCreditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, SegmentTabLayout tabbar, TitleBar title, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.tabbar = tabbar;
        this.title = title;
        this.vp = vp;
    }

    public abstract void setModel(@Nullable FeedBackAuthorizedCreditDetailActivity model);

    @Nullable
    public FeedBackAuthorizedCreditDetailActivity getModel() {
        return mModel;
    }

    /**
     * Inflates under root, attaching only if attachToRoot is true, with the default binding
     * component.
     */
    public static ActivityFeedBackAuthorizedCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedBackAuthorizedCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed to the library unchanged and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back_authorized_credit_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new tree is not attached and gets no container layout
     * params.
     */
    public static ActivityFeedBackAuthorizedCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedBackAuthorizedCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedBackAuthorizedCreditDetailBinding>inflateInternal(inflater, R.layout.activity_feed_back_authorized_credit_detail, null, false, component);
    }

    /**
     * Binds to a view tree already inflated from activity_feed_back_authorized_credit_detail
     * instead of inflating a new one.
     */
    public static ActivityFeedBackAuthorizedCreditDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedBackAuthorizedCreditDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedBackAuthorizedCreditDetailBinding)bind(component, view, R.layout.activity_feed_back_authorized_credit_detail);
    }
}
