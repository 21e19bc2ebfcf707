/*
 * Provides typed fields for the views of the work order detail screen and keeps the activity bound
 * to it. Each inflate overload reaches ViewDataBinding.inflateInternal with one fixed layout
 * resource. Each bind overload casts the base bind result to this type. Missing components are
 * replaced by DataBindingUtil.getDefaultComponent(). Only the subclass writes the model, and
 * getModel simply returns it.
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
import com.norvino.admin.ui.stock_house.work.StockHouseWorkOrderDetailActivity;

public abstract class ActivityStockHouseWorkOrderDetailBinding extends ViewDataBinding {

  /**
   * The constructor sets these once from the inflated tree; they are never reassigned.
   */
  @NonNull
  public final View statusBarView;
  @NonNull
  public final SegmentTabLayout tabbar;
  @NonNull
  public final TitleBar title;
  @NonNull
  public final ViewPager vp;

  /**
   * Remains null until the subclass's setModel stores a value.
   */
  @Bindable
  protected StockHouseWorkOrderDetailActivity mModel;

  /**
   * Receives views already found in the tree, in the order status bar, tab bar, title, pager.
   */
  protected ActivityStockHouseWorkOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarView, SegmentTabLayout tabbar, TitleBar title,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.tabbar = tabbar;
    this.title = title;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable
      StockHouseWorkOrderDetailActivity model);

  @Nullable
  public StockHouseWorkOrderDetailActivity getModel() {
    return mModel;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityStockHouseWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHouseWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockHouseWorkOrderDetailBinding>inflateInternal(inflater, R.layout.activity_stock_house_work_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the component overload below.
   */
  @NonNull
  public static ActivityStockHouseWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHouseWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStockHouseWorkOrderDetailBinding>inflateInternal(inflater, R.layout.activity_stock_house_work_order_detail, null, false, component);
  }

  public static ActivityStockHouseWorkOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base result is cast to this type, so the view must have been inflated from this same
   * layout.
   */
  @Deprecated
  public static ActivityStockHouseWorkOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStockHouseWorkOrderDetailBinding)bind(component, view, R.layout.activity_stock_house_work_order_detail);
  }
}
