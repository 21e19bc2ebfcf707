/*
 * Abstract binding for the activity_transport_execution layout, exposing seven of its views as
 * final public fields and holding a bindable TransportExecutionActivity reference. The protected
 * constructor receives views that a concrete subclass has already located and stores them after
 * ViewDataBinding's own setup. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this one layout resource. The non-deprecated
 * overloads supply DataBindingUtil's default component. The subclass decides whether setModel
 * triggers a rebind.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.transport_execution.TransportExecutionActivity;

public abstract class ActivityTransportExecutionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView rvTopSubfunction;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Read back by getModel and written only through the subclass's setModel.
   */
  @Bindable
  protected TransportExecutionActivity mModel;

  /**
   * Parameters arrive in field-name order, not layout order, so a subclass must match each cast to
   * the right position.
   */
  protected ActivityTransportExecutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, CoordinatorLayout coordinatorLayout,
      RecyclerView rvTopSubfunction, View statusBarView, TitleBar title,
      CollapsingToolbarLayout toolbarLayout) {
    // _localFieldCount is how many observable fields the subclass watches; the concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.rvTopSubfunction = rvTopSubfunction;
    this.statusBarView = statusBarView;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setModel(@Nullable TransportExecutionActivity model);

  @Nullable
  public TransportExecutionActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityTransportExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must attach the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return type, so no cast is written; the object
    // returned is the concrete binding registered for this layout resource.
    return ViewDataBinding.<ActivityTransportExecutionBinding>inflateInternal(inflater, R.layout.activity_transport_execution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached and must be set as content or added to
    // a parent by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransportExecutionBinding>inflateInternal(inflater, R.layout.activity_transport_execution, null, false, component);
  }

  public static ActivityTransportExecutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportExecutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_transport_execution; a view from
    // another layout gives a binding of a different type.
    return (ActivityTransportExecutionBinding)bind(component, view, R.layout.activity_transport_execution);
  }
}
