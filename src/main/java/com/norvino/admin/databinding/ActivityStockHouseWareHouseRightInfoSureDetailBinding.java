/*
 * Gives typed access to the views of the right-transfer confirmation detail screen and keeps the
 * activity that this screen is bound to. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and every bind overload ends in
 * the base bind call. Either way the caller gets an instance whose four view fields are already
 * filled. Overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
 * The model is written only through the abstract setModel and read back by getModel.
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
import com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseRightTransferInfoSureDetailActivity;

public abstract class ActivityStockHouseWareHouseRightInfoSureDetailBinding extends ViewDataBinding {

  /**
   * The four views are resolved once in the constructor and are final, so they stay tied to this
   * one inflated tree for the life of the binding.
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
   * Written only by the subclass's setModel; it stays null until a model is set.
   */
  @Bindable
  protected StockHouseWareHouseRightTransferInfoSureDetailActivity mModel;

  /**
   * The subclass passes views it has already found in the inflated tree, in the order status bar,
   * tab bar, title, pager.
   */
  protected ActivityStockHouseWareHouseRightInfoSureDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View statusBarView, SegmentTabLayout tabbar,
      TitleBar title, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.tabbar = tabbar;
    this.title = title;
    this.vp = vp;
  }

  public abstract void setModel(
      @Nullable StockHouseWareHouseRightTransferInfoSureDetailActivity model);

  @Nullable
  public StockHouseWareHouseRightTransferInfoSureDetailActivity getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityStockHouseWareHouseRightInfoSureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHouseWareHouseRightInfoSureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStockHouseWareHouseRightInfoSureDetailBinding>inflateInternal(inflater, R.layout.activity_stock_house_ware_house_right_info_sure_detail, root, attachToRoot, component);
  }

  /**
   * Acts like passing a null parent and false for attachToRoot, as the overload below shows.
   */
  @NonNull
  public static ActivityStockHouseWareHouseRightInfoSureDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHouseWareHouseRightInfoSureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockHouseWareHouseRightInfoSureDetailBinding>inflateInternal(inflater, R.layout.activity_stock_house_ware_house_right_info_sure_detail, null, false, component);
  }

  public static ActivityStockHouseWareHouseRightInfoSureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should have been inflated from this same layout, because the base bind result is cast
   * straight to this type.
   */
  @Deprecated
  public static ActivityStockHouseWareHouseRightInfoSureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStockHouseWareHouseRightInfoSureDetailBinding)bind(component, view, R.layout.activity_stock_house_ware_house_right_info_sure_detail);
  }
}
