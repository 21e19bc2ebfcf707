/*
 * Holds the views of the stock-out access control detail layout as final fields: a status bar
 * spacer, a segmented tab strip, a title bar and a pager. It also carries a nullable
 * StockOutAccessControlDetailActivity as its bound model. Each inflate overload and bind variant
 * resolves to R.layout.activity_stock_out_access_countrol_detail. The concrete subclass passes the
 * views it found to the protected constructor.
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
import com.norvino.admin.ui.stock_out.access_card.StockOutAccessControlDetailActivity;

public abstract class ActivityStockOutAccessCountrolDetailBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarView;

  @NonNull
  public final SegmentTabLayout tabbar;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected StockOutAccessControlDetailActivity mModel;

  /**
   * The views arrive already resolved from the inflated tree and are kept as given.
   * _localFieldCount sets how many observable fields ViewDataBinding will track.
   */
  protected ActivityStockOutAccessCountrolDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarView, SegmentTabLayout tabbar, TitleBar title,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.tabbar = tabbar;
    this.title = title;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable StockOutAccessControlDetailActivity model);

  @Nullable
  public StockOutAccessControlDetailActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStockOutAccessCountrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockOutAccessCountrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding for it, and the type
    // argument fixes the returned type.
    return ViewDataBinding.<ActivityStockOutAccessCountrolDetailBinding>inflateInternal(inflater, R.layout.activity_stock_out_access_countrol_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockOutAccessCountrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockOutAccessCountrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and attachToRoot false leave the returned view unattached.
    return ViewDataBinding.<ActivityStockOutAccessCountrolDetailBinding>inflateInternal(inflater, R.layout.activity_stock_out_access_countrol_detail, null, false, component);
  }

  public static ActivityStockOutAccessCountrolDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockOutAccessCountrolDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (ActivityStockOutAccessCountrolDetailBinding)bind(component, view, R.layout.activity_stock_out_access_countrol_detail);
  }
}
