/*
 * Declares the typed views and bindable variables for the work-detail dispatch layout: a scroll
 * container, three TextViews, a fragment model and a dispatch record bean. The static inflate and
 * bind factories resolve the layout resource through ViewDataBinding and cast the result to this
 * type. The overloads without a component use DataBindingUtil.getDefaultComponent(). Subclasses
 * supply setModel and setBean, while the getters return the stored values, which are null until
 * set.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;
import com.norvino.admin.ui.stock_house.work.StockHouseWorkDetailDispatchFragment;
import com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo;

public abstract class FragmentStockHouseWorkDetailDispatchBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @Bindable
  protected StockHouseWorkDetailDispatchFragment mModel;

  @Bindable
  protected StockOutDispatchInfo.ContentBean mBean;

  /**
   * Subclasses must pass the views in this parameter order, because each one is stored
   * positionally.
   */
  protected FragmentStockHouseWorkDetailDispatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView sv, TextView tv01, TextView tv02, TextView tv03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sv = sv;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
  }

  public abstract void setModel(@Nullable StockHouseWorkDetailDispatchFragment model);

  @Nullable
  public StockHouseWorkDetailDispatchFragment getModel() {
    return mModel;
  }

  public abstract void setBean(@Nullable StockOutDispatchInfo.ContentBean bean);

  @Nullable
  public StockOutDispatchInfo.ContentBean getBean() {
    return mBean;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true. root may be null.
   */
  @NonNull
  public static FragmentStockHouseWorkDetailDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockHouseWorkDetailDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockHouseWorkDetailDispatchBinding>inflateInternal(inflater, R.layout.fragment_stock_house_work_detail_dispatch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the root view into a hierarchy itself.
   */
  @NonNull
  public static FragmentStockHouseWorkDetailDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockHouseWorkDetailDispatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockHouseWorkDetailDispatchBinding>inflateInternal(inflater, R.layout.fragment_stock_house_work_detail_dispatch, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentStockHouseWorkDetailDispatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockHouseWorkDetailDispatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStockHouseWorkDetailDispatchBinding)bind(component, view, R.layout.fragment_stock_house_work_detail_dispatch);
  }
}
