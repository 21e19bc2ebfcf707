/*
 * Declares the typed binding for the access control detail layout used on the stock-in side. It
 * holds four final view fields, set once by the constructor, and a bindable reference to the
 * access control detail activity as its model. Each static inflate and bind overload forwards to
 * the library with the activity_stock_in_access_control_detail resource, using DataBindingUtil's
 * default component when none is passed. A subclass supplies the views and implements setModel.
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
import com.norvino.admin.ui.stock_in.access_card.StockInAccessControlDetailActivity;

public abstract class ActivityStockInAccessControlDetailBinding extends ViewDataBinding {
  /**
   * Final and non-null, supplied by the subclass from the mapped view array.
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
   * Bindable so layout expressions can read it; null until setModel stores a value.
   */
  @Bindable
  protected StockInAccessControlDetailActivity mModel;

  protected ActivityStockInAccessControlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, SegmentTabLayout tabbar, TitleBar title, ViewPager vp) {
    // ViewDataBinding is set up first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.tabbar = tabbar;
    this.title = title;
    this.vp = vp;
  }

  /**
   * The implementation shown only stores the value into mModel.
   */
  public abstract void setModel(@Nullable StockInAccessControlDetailActivity model);

  @Nullable
  public StockInAccessControlDetailActivity getModel() {
    // Returns null before setModel has run or after it was given null.
    return mModel;
  }

  @NonNull
  public static ActivityStockInAccessControlDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockInAccessControlDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityStockInAccessControlDetailBinding>inflateInternal(inflater, R.layout.activity_stock_in_access_control_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockInAccessControlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockInAccessControlDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root.
    return ViewDataBinding.<ActivityStockInAccessControlDetailBinding>inflateInternal(inflater, R.layout.activity_stock_in_access_control_detail, null, false, component);
  }

  public static ActivityStockInAccessControlDetailBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockInAccessControlDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from this layout; the cast throws ClassCastException otherwise.
    return (ActivityStockInAccessControlDetailBinding)bind(component, view, R.layout.activity_stock_in_access_control_detail);
  }
}
