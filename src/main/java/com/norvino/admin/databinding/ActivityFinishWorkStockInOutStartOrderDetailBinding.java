/*
 * Typed holder for activity_finish_work_stock_in_out_start_order_detail, the stock-out finish-work
 * detail layout. It exposes a finish button, a centre LinearLayout, a bottom RelativeLayout, a
 * status bar view, a SegmentTabLayout, a TitleBar and a ViewPager as final fields. Static inflate
 * and bind overloads pass the layout id to ViewDataBinding and cast the result to this class. The
 * model, a FinishWorkStockInOutStartOrderDetailActivity, is set through the abstract setModel that
 * subclasses provide and read back with getModel. Callers obtain instances only through these
 * factories.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStartOrderDetailActivity;

public abstract class ActivityFinishWorkStockInOutStartOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDoFinishWork;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final SegmentTabLayout tabbar;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected FinishWorkStockInOutStartOrderDetailActivity mModel;

  /**
   * Stores the views handed over by the subclass. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ActivityFinishWorkStockInOutStartOrderDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btnDoFinishWork, LinearLayout llCenter,
      RelativeLayout rlBottom, View statusBarView, SegmentTabLayout tabbar, TitleBar title,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoFinishWork = btnDoFinishWork;
    this.llCenter = llCenter;
    this.rlBottom = rlBottom;
    this.statusBarView = statusBarView;
    this.tabbar = tabbar;
    this.title = title;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable FinishWorkStockInOutStartOrderDetailActivity model);

  @Nullable
  public FinishWorkStockInOutStartOrderDetailActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFinishWorkStockInOutStartOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFinishWorkStockInOutStartOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout relative to root; it becomes a child of root only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_finish_work_stock_in_out_start_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinishWorkStockInOutStartOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parent-less variant; it forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFinishWorkStockInOutStartOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment: the returned view tree is not in any hierarchy until the
    // caller adds getRoot().
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_finish_work_stock_in_out_start_order_detail, null, false, component);
  }

  public static ActivityFinishWorkStockInOutStartOrderDetailBinding bind(@NonNull View view) {
    // For a view that already came from this layout; it wraps existing views and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFinishWorkStockInOutStartOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, which is why casting to this class
    // holds for this layout.
    return (ActivityFinishWorkStockInOutStartOrderDetailBinding)bind(component, view, R.layout.activity_finish_work_stock_in_out_start_order_detail);
  }
}
