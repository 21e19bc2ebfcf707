/*
 * Binds the activity_stock_house_info_sure_detail layout to public final fields for a status-bar
 * View, a TitleBar, a SegmentTabLayout and a ViewPager, alongside a nullable
 * StockHouseInfoSureDetailActivity model. The static factories all hand the layout id to
 * ViewDataBinding, which inflates or inspects the tree and constructs the concrete subclass. That
 * subclass passes the found views into the protected constructor. Storing the model is left to the
 * abstract setModel.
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
import com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureDetailActivity;

public abstract class ActivityStockHouseInfoSureDetailBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarView;

  @NonNull
  public final SegmentTabLayout tabbar;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager vp;

  /**
   * The last activity given to setModel, or null; getModel reads it without side effects.
   */
  @Bindable
  protected StockHouseInfoSureDetailActivity mModel;

  /**
   * Assigns each view once; vp and tabbar are separate fields, and nothing here links tabs to
   * pages.
   */
  protected ActivityStockHouseInfoSureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarView, SegmentTabLayout tabbar, TitleBar title,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.tabbar = tabbar;
    this.title = title;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable StockHouseInfoSureDetailActivity model);

  @Nullable
  public StockHouseInfoSureDetailActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStockHouseInfoSureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component rather than asking the caller for one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHouseInfoSureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_stock_house_info_sure_detail into root, attached only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityStockHouseInfoSureDetailBinding>inflateInternal(inflater, R.layout.activity_stock_house_info_sure_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockHouseInfoSureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockHouseInfoSureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not generated from any container.
    return ViewDataBinding.<ActivityStockHouseInfoSureDetailBinding>inflateInternal(inflater, R.layout.activity_stock_house_info_sure_detail, null, false, component);
  }

  public static ActivityStockHouseInfoSureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockHouseInfoSureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds when view is the root of the info_sure_detail layout, since that layout id
    // picks the binding class.
    return (ActivityStockHouseInfoSureDetailBinding)bind(component, view, R.layout.activity_stock_house_info_sure_detail);
  }
}
