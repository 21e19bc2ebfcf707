/*
 * Describes the views and variables of the fragment_feed_back_authorized_credit_back_detail
 * layout: one scroll view, twenty-six text views in thirteen pairs, and two bindable variables (a
 * FeedBackAuthorizedCreditDetailBackFragment in mModel and a
 * FeedBackAuthorizedCreditDetailResponseBean.ContentBean in mBean). Callers obtain an instance
 * either by inflating the layout through an inflate overload or by wrapping an already inflated
 * view with bind. Each path passes this layout resource to ViewDataBinding along with the given
 * component, or DataBindingUtil's default one when none is supplied. The setters are abstract and
 * are implemented by FragmentFeedBackAuthorizedCreditBackDetailBindingImpl, which controls how a
 * variable change reaches the views.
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
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditDetailResponseBean;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view.FeedBackAuthorizedCreditDetailBackFragment;

public abstract class FragmentFeedBackAuthorizedCreditBackDetailBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and never reassigned; sv and the single-pair names tv01 to tv13
     * are located by id only, while the doubled names tv0101 to tv1313 receive bean values in the
     * Impl.
     */
    public final ScrollView sv;
    public final TextView tv01;
    public final TextView tv0101;
    public final TextView tv02;
    public final TextView tv0202;
    public final TextView tv03;
    public final TextView tv0303;
    public final TextView tv04;
    public final TextView tv0404;
    public final TextView tv05;
    public final TextView tv0505;
    public final TextView tv06;
    public final TextView tv0606;
    public final TextView tv07;
    public final TextView tv0707;
    public final TextView tv08;
    public final TextView tv0808;
    public final TextView tv09;
    public final TextView tv0909;
    public final TextView tv10;
    public final TextView tv1010;
    public final TextView tv11;
    public final TextView tv1111;
    public final TextView tv12;
    public final TextView tv1212;
    public final TextView tv13;
    public final TextView tv1313;

    /**
     * Returned by getModel; the Impl stores it without scheduling a rebind, so setting it alone
     * leaves every view unchanged.
     */
    @Bindable
    protected FeedBackAuthorizedCreditDetailBackFragment mModel;
    /**
     * Supplies all thirteen displayed strings; if it is null, the next pass gives each value view
     * null text.
     */
    @Bindable
    protected FeedBackAuthorizedCreditDetailResponseBean.ContentBean mBean;

    /**
     * Views arrive already extracted from the inflated hierarchy by the subclass; _localFieldCount
     * counts observable fields to track, which the Impl passes as zero.
     */
    protected FragmentFeedBackAuthorizedCreditBackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView sv, TextView tv01, TextView tv0101, TextView tv02, TextView tv0202, TextView tv03, TextView tv0303, TextView tv04, TextView tv0404, TextView tv05, TextView tv0505, TextView tv06, TextView tv0606, TextView tv07, TextView tv0707, TextView tv08, TextView tv0808, TextView tv09, TextView tv0909, TextView tv10, TextView tv1010, TextView tv11, TextView tv1111, TextView tv12, TextView tv1212, TextView tv13, TextView tv1313) {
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
        this.tv10 = tv10;
        this.tv1010 = tv1010;
        this.tv11 = tv11;
        this.tv1111 = tv1111;
        this.tv12 = tv12;
        this.tv1212 = tv1212;
        this.tv13 = tv13;
        this.tv1313 = tv1313;
    }

    /**
     * The Impl only records the fragment; no view refresh follows.
     */
    public abstract void setModel(@Nullable FeedBackAuthorizedCreditDetailBackFragment model);

    @Nullable
    public FeedBackAuthorizedCreditDetailBackFragment getModel() {
        return mModel;
    }

    /**
     * The Impl marks the bean dirty and requests a rebind, so the texts change on the next binding
     * pass, not during this call.
     */
    public abstract void setBean(@Nullable FeedBackAuthorizedCreditDetailResponseBean.ContentBean bean);

    @Nullable
    public FeedBackAuthorizedCreditDetailResponseBean.ContentBean getBean() {
        return mBean;
    }

    /**
     * Delegates to the four-argument overload with the default component; with attachToRoot true,
     * LayoutInflater adds the new root to root.
     */
    @NonNull
    public static FragmentFeedBackAuthorizedCreditBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_feed_back_authorized_credit_back_detail with the given component, which
     * may be null.
     */
    @Deprecated
    @NonNull
    public static FragmentFeedBackAuthorizedCreditBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_back_authorized_credit_back_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedBackAuthorizedCreditBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false mean the root is returned detached and without layout params from
     * any parent.
     */
    @Deprecated
    @NonNull
    public static FragmentFeedBackAuthorizedCreditBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_back_authorized_credit_back_detail, null, false, component);
    }

    /**
     * Uses the default component, as the inflate overloads without one do.
     */
    public static FragmentFeedBackAuthorizedCreditBackDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, then casts
     * the library's result to this type.
     */
    @Deprecated
    public static FragmentFeedBackAuthorizedCreditBackDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFeedBackAuthorizedCreditBackDetailBinding)bind(component, view, R.layout.fragment_feed_back_authorized_credit_back_detail);
    }
}
