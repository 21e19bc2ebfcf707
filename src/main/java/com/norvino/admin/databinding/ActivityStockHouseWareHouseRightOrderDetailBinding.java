/*
 * Exposes the views of the right-transfer order detail screen as typed fields and holds the
 * activity bound to that screen. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with one fixed layout resource. The bind overloads cast the base bind result to this type. Where
 * no component is given, DataBindingUtil.getDefaultComponent() is used. Subclasses must implement
 * setModel, and getModel returns whatever was last stored.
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
import com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderDetailActivity;

public abstract class ActivityStockHouseWareHouseRightOrderDetailBinding extends ViewDataBinding {

  /**
   * Filled once from the inflated hierarchy; these references never change afterwards.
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
   * Set only through the subclass's setModel; getModel returns null before that.
   */
  @Bindable
  protected StockHouseWareHouseRightTransferOrderDetailActivity mModel;

  /**
   * Expects views already located in the tree, passed as status bar, tab bar, title and pager.
   */
  protected ActivityStockHouseWareHouseRightOrderDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View statusBarView, SegmentTabLayout tabbar,
      TitleBar title, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.tabbar = tabbar;
    this.title = title;
    this.vp = vp;
  }

  public abstract void setModel(
      @Nullable StockHouseWareHouseRightTransferOrderDetailActivity model);

  @Nullable
  public StockHouseWareHouseRightTransferOrderDetailActivity getModel() {
    return mModel;
  }

  /**
   * attachToRoot chooses whether the new tree is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static ActivityStockHouseWareHouseRightOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHouseWareHouseRightOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStockHouseWareHouseRightOrderDetailBinding>inflateInternal(inflater, R.layout.activity_stock_house_ware_house_right_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload below.
   */
  @NonNull
  public static ActivityStockHouseWareHouseRightOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHouseWareHouseRightOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockHouseWareHouseRightOrderDetailBinding>inflateInternal(inflater, R.layout.activity_stock_house_ware_house_right_order_detail, null, false, component);
  }

  public static ActivityStockHouseWareHouseRightOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view inflated from this same layout, since the base result is cast straight to
   * this type.
   */
  @Deprecated
  public static ActivityStockHouseWareHouseRightOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStockHouseWareHouseRightOrderDetailBinding)bind(component, view, R.layout.activity_stock_house_ware_house_right_order_detail);
  }
}
