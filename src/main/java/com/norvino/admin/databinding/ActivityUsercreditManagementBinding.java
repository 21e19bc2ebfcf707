/*
 * Abstract binding for activity_usercredit_management with five exposed views plus a bindable
 * UserCreditManagementActivity reference. The exposed views are an app bar, a container
 * FrameLayout, a top RecyclerView, a status-bar view and a TitleBar. A concrete subclass finds the
 * views and hands them to the protected constructor, which stores them once. Callers obtain an
 * instance only through the static inflate or bind overloads, all tied to this layout resource.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.user_credit_management.UserCreditManagementActivity;

public abstract class ActivityUsercreditManagementBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvTopSubfunction;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar title;

  @Bindable
  protected UserCreditManagementActivity mModel;

  /**
   * Views are passed in field-name order; the subclass must cast each slot to the type at the
   * matching position.
   */
  protected ActivityUsercreditManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, RecyclerView rvTopSubfunction, View statusBarView, TitleBar title) {
    // ViewDataBinding's constructor runs before any view field is assigned, so these fields are
    // not set yet while that constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.rvTopSubfunction = rvTopSubfunction;
    this.statusBarView = statusBarView;
    this.title = title;
  }

  public abstract void setModel(@Nullable UserCreditManagementActivity model);

  @Nullable
  public UserCreditManagementActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityUsercreditManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, which may
    // be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsercreditManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The resource id chooses which generated binding class inflateInternal creates; the caller
    // receives it as this abstract type.
    return ViewDataBinding.<ActivityUsercreditManagementBinding>inflateInternal(inflater, R.layout.activity_usercredit_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsercreditManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsercreditManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUsercreditManagementBinding>inflateInternal(inflater, R.layout.activity_usercredit_management, null, false, component);
  }

  public static ActivityUsercreditManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsercreditManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast narrows the general ViewDataBinding result; a view from another layout
    // yields a different binding type.
    return (ActivityUsercreditManagementBinding)bind(component, view, R.layout.activity_usercredit_management);
  }
}
