/*
 * Binds the activity_stock_house layout to typed view fields and a nullable StockHouseActivity
 * model. Every static inflate and bind factory ends in ViewDataBinding, which inflates or walks
 * the layout and builds the concrete subclass. That subclass finds each view and hands it to the
 * protected constructor, which stores it in a public final field. setModel is abstract, so the
 * subclass decides what storing the model does, while getModel just reads mModel.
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
import com.norvino.admin.ui.stock_house.StockHouseActivity;

public abstract class ActivityStockHouseBinding extends ViewDataBinding {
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
   * Holds whatever setModel last received; it is null until then and is returned unchanged by
   * getModel.
   */
  @Bindable
  protected StockHouseActivity mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding for its observable-field tracking; each view
   * is assigned once here, so the public fields never change afterwards.
   */
  protected ActivityStockHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setModel(@Nullable StockHouseActivity model);

  @Nullable
  public StockHouseActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStockHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which stays null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_stock_house under root, attaching it only when attachToRoot is
    // true, and returns the binding made for the new tree.
    return ViewDataBinding.<ActivityStockHouseBinding>inflateInternal(inflater, R.layout.activity_stock_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the tree stands alone, so getRoot() can be passed
    // to setContentView.
    return ViewDataBinding.<ActivityStockHouseBinding>inflateInternal(inflater, R.layout.activity_stock_house, null, false, component);
  }

  public static ActivityStockHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast holds when view is the root
    // of activity_stock_house.
    return (ActivityStockHouseBinding)bind(component, view, R.layout.activity_stock_house);
  }
}
