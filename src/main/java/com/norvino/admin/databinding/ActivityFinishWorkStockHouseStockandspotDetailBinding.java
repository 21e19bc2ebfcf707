/*
 * Typed holder for the activity_finish_work_stock_house_stockandspot_detail screen. The screen has
 * a finish button, a bottom RelativeLayout, a centre LinearLayout, a status bar view, a TitleBar,
 * and a SegmentTabLayout above a ViewPager. The inflate and bind factories give the layout id to
 * ViewDataBinding and cast the binding they get back to this class. The constructor stores the
 * views it receives in final fields. FinishWorkStockHouseStockAndSpotDetailActivity is the
 * bindable model, set through the abstract setModel and read with getModel. Pairing the tab bar
 * with the pager is left to the caller.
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
import com.norvino.admin.ui.stock_house.work.FinishWorkStockHouseStockAndSpotDetailActivity;

public abstract class ActivityFinishWorkStockHouseStockandspotDetailBinding extends ViewDataBinding {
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
  protected FinishWorkStockHouseStockAndSpotDetailActivity mModel;

  /**
   * Views arrive already cast to their widget types. _localFieldCount is forwarded to
   * ViewDataBinding and is 0 from the Impl, which observes no fields.
   */
  protected ActivityFinishWorkStockHouseStockandspotDetailBinding(Object _bindingComponent,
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

  public abstract void setModel(
      @Nullable FinishWorkStockHouseStockAndSpotDetailActivity model);

  @Nullable
  public FinishWorkStockHouseStockAndSpotDetailActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFinishWorkStockHouseStockandspotDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise behaves like the overload with an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFinishWorkStockHouseStockandspotDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned root view is
    // not yet in the hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_finish_work_stock_house_stockandspot_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinishWorkStockHouseStockandspotDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFinishWorkStockHouseStockandspotDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null for root and false for attaching. The tree is returned detached, and the caller
    // adds getRoot() where it belongs.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_finish_work_stock_house_stockandspot_detail, null, false, component);
  }

  public static ActivityFinishWorkStockHouseStockandspotDetailBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from the same layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFinishWorkStockHouseStockandspotDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to the library determines which binding class comes back, so the cast
    // matches this layout only.
    return (ActivityFinishWorkStockHouseStockandspotDetailBinding)bind(component, view, R.layout.activity_finish_work_stock_house_stockandspot_detail);
  }
}
