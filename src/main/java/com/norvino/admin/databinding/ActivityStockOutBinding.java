/*
 * Holds the views of the stock-out screen layout as final fields and carries a nullable
 * StockOutActivity as its model. The views are a CoordinatorLayout, an AppBarLayout, a
 * CollapsingToolbarLayout, a RecyclerView, a FrameLayout container, a status bar spacer and a
 * TitleBar. Instances come from the inflate overloads or from bind, and each uses
 * R.layout.activity_stock_out. ViewDataBinding picks the concrete subclass, which supplies the
 * located views to the protected constructor.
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
import com.norvino.admin.ui.stock_out.StockOutActivity;

public abstract class ActivityStockOutBinding extends ViewDataBinding {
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

  @Bindable
  protected StockOutActivity mModel;

  /**
   * Seven views are passed in an order that the subclass must match: appBar, container,
   * coordinatorLayout, rvTopSubfunction, statusBarView, title and toolbarLayout. Each is stored as
   * given. _localFieldCount goes to ViewDataBinding to size its observable-field tracking.
   */
  protected ActivityStockOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, CoordinatorLayout coordinatorLayout,
      RecyclerView rvTopSubfunction, View statusBarView, TitleBar title,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.rvTopSubfunction = rvTopSubfunction;
    this.statusBarView = statusBarView;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Left to the subclass, which decides whether assigning the model also schedules a rebind.
   */
  public abstract void setModel(@Nullable StockOutActivity model);

  @Nullable
  public StockOutActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_stock_out into root when attachToRoot is true. Otherwise root
    // only provides layout parameters.
    return ViewDataBinding.<ActivityStockOutBinding>inflateInternal(inflater, R.layout.activity_stock_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<ActivityStockOutBinding>inflateInternal(inflater, R.layout.activity_stock_out, null, false, component);
  }

  public static ActivityStockOutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, view and layout id to ViewDataBinding.bind and narrows the result to
    // this type.
    return (ActivityStockOutBinding)bind(component, view, R.layout.activity_stock_out);
  }
}
