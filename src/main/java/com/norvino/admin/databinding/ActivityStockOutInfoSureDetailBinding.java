/*
 * Exposes the status bar placeholder, TitleBar, SegmentTabLayout and ViewPager of the stock-out
 * info-sure detail layout, together with a nullable StockOutInfoSureDetailActivity model. The two
 * public inflate overloads add the default component and delegate to deprecated overloads that
 * call inflateInternal with R.layout.activity_stock_out_info_sure_detail. bind does the same
 * through the base bind. Any returned object is a concrete subclass, since this class is abstract.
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
import com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureDetailActivity;

public abstract class ActivityStockOutInfoSureDetailBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarView;

  @NonNull
  public final SegmentTabLayout tabbar;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager vp;

  /**
   * Null until a model is passed to setModel.
   */
  @Bindable
  protected StockOutInfoSureDetailActivity mModel;

  /**
   * Views arrive already resolved by the subclass and are fixed in final fields. The int goes to
   * ViewDataBinding as the observed field count.
   */
  protected ActivityStockOutInfoSureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarView, SegmentTabLayout tabbar, TitleBar title,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.tabbar = tabbar;
    this.title = title;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable StockOutInfoSureDetailActivity model);

  @Nullable
  public StockOutInfoSureDetailActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStockOutInfoSureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockOutInfoSureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only the parent and the attach behaviour vary between callers.
    return ViewDataBinding.<ActivityStockOutInfoSureDetailBinding>inflateInternal(inflater, R.layout.activity_stock_out_info_sure_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockOutInfoSureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockOutInfoSureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from a parent are not applied and the root is
    // returned detached.
    return ViewDataBinding.<ActivityStockOutInfoSureDetailBinding>inflateInternal(inflater, R.layout.activity_stock_out_info_sure_detail, null, false, component);
  }

  public static ActivityStockOutInfoSureDetailBinding bind(@NonNull View view) {
    // Binds a tree that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockOutInfoSureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from activity_stock_out_info_sure_detail.
    return (ActivityStockOutInfoSureDetailBinding)bind(component, view, R.layout.activity_stock_out_info_sure_detail);
  }
}
