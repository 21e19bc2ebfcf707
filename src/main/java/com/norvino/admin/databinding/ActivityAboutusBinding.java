/*
 * Binding for the activity_aboutus layout: seven located views as final fields plus one bindable
 * variable, a FeedBackActivity held in mModel. The subclass supplies setModel; getModel returns
 * whatever was last set, or null before any call. Static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_aboutus, using the default
 * component when none is given.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.other.view.FeedBackActivity;

public abstract class ActivityAboutusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected FeedBackActivity mModel;

  /**
   * Views arrive already located; the subclass picks each one from its slot in the mapped bindings
   * array.
   */
  protected ActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, View statusBarView, ScrollView sv, TitleBar title, TextView tvContent,
      TextView tvTitle, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.statusBarView = statusBarView;
    this.sv = sv;
    this.title = title;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  public abstract void setModel(@Nullable FeedBackActivity model);

  @Nullable
  public FeedBackActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
  }

  public static ActivityAboutusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_aboutus; the cast relies on that
    // layout id.
    return (ActivityAboutusBinding)bind(component, view, R.layout.activity_aboutus);
  }
}
