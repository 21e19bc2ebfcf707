/*
 * Gives typed access to the views of the activity_serict layout: a status bar view, a title bar, a
 * ScrollView and two TextViews. This layout declares no model variable, so there is only the view
 * fields plus the inflate and bind factories, which build the tree from the layout or wrap an
 * existing one through ViewDataBinding. Each view field is final and set once by the constructor.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

/**
 * Without a variable there is no setModel or getModel; the subclass only tracks whether a rebind
 * is pending.
 */
public abstract class ActivitySerictBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final android.widget.ScrollView sv;

  @NonNull
  public final com.hjq.bar.TitleBar title;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views arrive in field order, so tvContent comes before tvTitle even though it fills the later
   * slot in the mapped tree.
   */
  protected ActivitySerictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View statusBarView,
      android.widget.ScrollView sv,
      com.hjq.bar.TitleBar title,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.sv = sv;
    this.title = title;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the tree to root; false returns it unattached with root giving only
   * layout parameters.
   */
  @NonNull
  public static ActivitySerictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySerictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to inflate the tree and build the binding for it.
    return ViewDataBinding.<ActivitySerictBinding>inflateInternal(inflater, R.layout.activity_serict, root, attachToRoot, component);
  }

  /**
   * With no parent the root view is unattached and receives no parent layout parameters.
   */
  @NonNull
  public static ActivitySerictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySerictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySerictBinding>inflateInternal(inflater, R.layout.activity_serict, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_serict, with the layout id selecting the binding.
   */
  public static ActivitySerictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySerictBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySerictBinding)bind(component, view, R.layout.activity_serict);
  }
}
