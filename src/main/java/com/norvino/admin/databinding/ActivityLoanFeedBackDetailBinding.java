/*
 * Declares the view handles and bound model for the loan-feedback detail screen's layout: a
 * status-bar spacer, a segmented tab bar, a title bar and a view pager. It also offers static
 * factories that inflate the layout or bind an existing view. The subclass supplies setModel and
 * locates the four views before passing them to the constructor. All factories resolve to
 * ViewDataBinding helpers keyed by R.layout.activity_loan_feed_back_detail.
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
 * The four public views are final and set only by the constructor.
 */
public abstract class ActivityLoanFeedBackDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final com.flyco.tablayout.SegmentTabLayout tabbar;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;
    /**
     * getModel returns this as last stored, or null if setModel has not run.
     */
    @Bindable
    protected com.norvino.admin.ui.user_credit_management.loan_feedback.view.LoanFeedBackDetailActivity mModel;

    protected ActivityLoanFeedBackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View statusBarView
        , com.flyco.tablayout.SegmentTabLayout tabbar
        , com.hjq.bar.TitleBar title
        , androidx.viewpager.widget.ViewPager vp
    ) {
        // The base class records the root and the observable-field count before the view fields
        // are filled in.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.tabbar = tabbar;
        this.title = title;
        this.vp = vp;
    }

    /**
     * Implementations choose whether storing the model triggers a rebind.
     */
    public abstract void setModel(@Nullable com.norvino.admin.ui.user_credit_management.loan_feedback.view.LoanFeedBackDetailActivity model);

    @Nullable
    public com.norvino.admin.ui.user_credit_management.loan_feedback.view.LoanFeedBackDetailActivity getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityLoanFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The parent lends layout params even when
        // attachToRoot is false.
        return ActivityLoanFeedBackDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoanFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing.
        return ActivityLoanFeedBackDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed as Object here. The non-deprecated overloads fill it with
     * DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static ActivityLoanFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLoanFeedBackDetailBinding)inflateInternal(inflater, R.layout.activity_loan_feed_back_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityLoanFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLoanFeedBackDetailBinding)inflateInternal(inflater, R.layout.activity_loan_feed_back_detail, null, false, component);
    }
    /**
     * For a view already inflated from activity_loan_feed_back_detail.
     */
    public static ActivityLoanFeedBackDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoanFeedBackDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoanFeedBackDetailBinding)bind(component, view, R.layout.activity_loan_feed_back_detail);
    }
}
