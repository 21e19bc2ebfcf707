/*
 * Exposes the views of the stock-in layout as public final fields and holds a nullable
 * StockInActivity as its model. Every inflate overload ends in inflateInternal with
 * R.layout.activity_stock_in, and both bind overloads end in the base bind with that same id.
 * Because the class is abstract, any instance a caller gets back is a concrete subclass built over
 * that layout. The model is written through the abstract setModel and read back through getModel.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.StockInActivity;

public abstract class ActivityStockInBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvTopSubfunction;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvTitleTopRight1;

  @NonNull
  public final TextView tvTitleTopRight2;

  /**
   * Null until setModel is given a value, so callers of getModel must handle null.
   */
  @Bindable
  protected StockInActivity mModel;

  /**
   * The subclass looks up each view first and passes it in here. The int is forwarded to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ActivityStockInBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, FrameLayout container, RecyclerView rvTopSubfunction, View statusBarView, TitleBar title, TextView tvTitleTopRight1, TextView tvTitleTopRight2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.rvTopSubfunction = rvTopSubfunction;
    this.statusBarView = statusBarView;
    this.title = title;
    this.tvTitleTopRight1 = tvTitleTopRight1;
    this.tvTitleTopRight2 = tvTitleTopRight2;
  }

  public abstract void setModel(@Nullable StockInActivity model);

  @Nullable
  public StockInActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the tree is always built from activity_stock_in, whatever
    // parent and attach flag are given.
    return ViewDataBinding.<ActivityStockInBinding>inflateInternal(inflater, R.layout.activity_stock_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is not attached anywhere; the caller must place it,
    // for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockInBinding>inflateInternal(inflater, R.layout.activity_stock_in, null, false, component);
  }

  public static ActivityStockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from activity_stock_in, because the base bind
    // picks the binding class by that layout id.
    return (ActivityStockInBinding)bind(component, view, R.layout.activity_stock_in);
  }
}
