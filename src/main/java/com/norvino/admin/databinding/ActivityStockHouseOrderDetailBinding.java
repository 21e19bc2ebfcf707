/*
 * Binds the activity_stock_house_order_detail layout to four public final view fields and a
 * nullable StockHouseOrderDetailActivity model. inflate and bind calls pass that layout id to
 * ViewDataBinding, which inflates or reads the tree and creates the concrete subclass. The
 * subclass feeds the located views into the protected constructor here. Model storage is deferred
 * to the abstract setModel, and getModel returns mModel as stored.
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
import com.norvino.admin.ui.stock_house.house.StockHouseOrderDetailActivity;

public abstract class ActivityStockHouseOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarView;

  @NonNull
  public final SegmentTabLayout tabbar;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager vp;

  /**
   * Written by setModel in the subclass; null until an activity has been attached.
   */
  @Bindable
  protected StockHouseOrderDetailActivity mModel;

  /**
   * Each view is stored exactly once; the final fields let callers reach the tab bar and pager
   * without findViewById.
   */
  protected ActivityStockHouseOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarView, SegmentTabLayout tabbar, TitleBar title,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.tabbar = tabbar;
    this.title = title;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable StockHouseOrderDetailActivity model);

  @Nullable
  public StockHouseOrderDetailActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStockHouseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this is the same as passing
    // DataBindingUtil.getDefaultComponent() explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHouseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a freshly inflated activity_stock_house_order_detail tree, attached
    // to root only when asked.
    return ViewDataBinding.<ActivityStockHouseOrderDetailBinding>inflateInternal(inflater, R.layout.activity_stock_house_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockHouseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHouseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the result is not attached anywhere until the caller does so.
    return ViewDataBinding.<ActivityStockHouseOrderDetailBinding>inflateInternal(inflater, R.layout.activity_stock_house_order_detail, null, false, component);
  }

  public static ActivityStockHouseOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockHouseOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of activity_stock_house_order_detail; the layout id decides which
    // binding is built.
    return (ActivityStockHouseOrderDetailBinding)bind(component, view, R.layout.activity_stock_house_order_detail);
  }
}
