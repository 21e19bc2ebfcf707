/*
 * Holds typed references to the views of the work detail screen, plus the activity that screen is
 * bound to. Inflation always goes through ViewDataBinding.inflateInternal with the same layout
 * resource, and binding an existing view goes through the base bind call followed by a cast.
 * Overloads that omit the component fall back to DataBindingUtil.getDefaultComponent(). The model
 * is set only by the subclass and read back by getModel.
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
import com.norvino.admin.ui.stock_house.work.StockHouseWorkDetailActivity;

public abstract class ActivityStockHouseWorkDetailBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once by the constructor and then never reassigned.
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
   * Null until setModel runs in the subclass.
   */
  @Bindable
  protected StockHouseWorkDetailActivity mModel;

  /**
   * The subclass supplies views it has already located: status bar, tab bar, title, then pager.
   */
  protected ActivityStockHouseWorkDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarView, SegmentTabLayout tabbar, TitleBar title,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.tabbar = tabbar;
    this.title = title;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable
      StockHouseWorkDetailActivity model);

  @Nullable
  public StockHouseWorkDetailActivity getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the tree stays detached.
   */
  @NonNull
  public static ActivityStockHouseWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHouseWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockHouseWorkDetailBinding>inflateInternal(inflater, R.layout.activity_stock_house_work_detail, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent and no attachment, as the overload below shows.
   */
  @NonNull
  public static ActivityStockHouseWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHouseWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStockHouseWorkDetailBinding>inflateInternal(inflater, R.layout.activity_stock_house_work_detail, null, false, component);
  }

  public static ActivityStockHouseWorkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to come from this layout for the cast of the base result to hold.
   */
  @Deprecated
  public static ActivityStockHouseWorkDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStockHouseWorkDetailBinding)bind(component, view, R.layout.activity_stock_house_work_detail);
  }
}
