/*
 * Binding for the activitty_main layout that exposes its tab bar, top-line text view and view
 * pager as final fields. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activitty_main, which return the concrete subclass instance for that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jpeng.jptabbar.JPTabBar;
import com.norvino.admin.R;
import com.norvino.admin.utils.custom_ui.HomePageViewPager;

public abstract class ActivittyMainBinding extends ViewDataBinding {
  @NonNull
  public final JPTabBar tabbar;

  @NonNull
  public final TextView tvTopLine;

  @NonNull
  public final HomePageViewPager viewPager;

  /**
   * Receives the views already located in the inflated tree; _localFieldCount is passed on to
   * ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected ActivittyMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JPTabBar tabbar, TextView tvTopLine, HomePageViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabbar = tabbar;
    this.tvTopLine = tvTopLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivittyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivittyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivittyMainBinding>inflateInternal(inflater, R.layout.activitty_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivittyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivittyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, so no parent layout parameters
    // are applied to it.
    return ViewDataBinding.<ActivittyMainBinding>inflateInternal(inflater, R.layout.activitty_main, null, false, component);
  }

  public static ActivittyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivittyMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activitty_main layout.
    return (ActivittyMainBinding)bind(component, view, R.layout.activitty_main);
  }
}
