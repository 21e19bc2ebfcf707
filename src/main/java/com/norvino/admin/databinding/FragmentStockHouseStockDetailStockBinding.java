/*
 * Declares the typed view fields for layout fragment_stock_house_stock_detail_stock and two
 * bindable variables, a StockStoreManagerDetail.ContentBean and a
 * StockHouseStockDetailStockFragment. A subclass passes in the views through the constructor and
 * implements the two setters. The getters return whatever those setters last stored. The static
 * inflate overloads go through the library's inflateInternal with this layout id, bind goes
 * through ViewDataBinding.bind, and the default component is used when none is given.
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
import com.norvino.admin.ui.stock_house.stock.StockHouseStockDetailStockFragment;
import com.norvino.admin.ui.stock_house.stock.StockStoreManagerDetail;

public abstract class FragmentStockHouseStockDetailStockBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv0101;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv0303;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv0404;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv0505;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv0606;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv0707;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tv0808;

  @NonNull
  public final TextView tv09;

  @NonNull
  public final TextView tv0909;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv1010;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv1111;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv1212;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv1313;

  @NonNull
  public final TextView tvStatus;

  /**
   * Holds the bean last passed to setBean; it is null until one is set, and getBean returns it as
   * stored.
   */
  @Bindable
  protected StockStoreManagerDetail.ContentBean mBean;

  /**
   * Holds the fragment passed to setModel; getModel returns it as stored, and it is null until
   * set.
   */
  @Bindable
  protected StockHouseStockDetailStockFragment mModel;

  /**
   * The parameters must arrive in this fixed order. Swapping two TextView arguments would still
   * compile but would put views in the wrong fields.
   */
  protected FragmentStockHouseStockDetailStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView sv, TextView tv01, TextView tv0101, TextView tv02,
      TextView tv03, TextView tv0303, TextView tv04, TextView tv0404, TextView tv05, TextView tv0505,
      TextView tv06, TextView tv0606, TextView tv07, TextView tv0707, TextView tv08, TextView tv0808,
      TextView tv09, TextView tv0909, TextView tv10, TextView tv1010, TextView tv11, TextView tv1111,
      TextView tv12, TextView tv1212, TextView tv13, TextView tv1313, TextView tvStatus) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.sv = sv;
    this.tv01 = tv01;
    this.tv0101 = tv0101;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv0303 = tv0303;
    this.tv04 = tv04;
    this.tv0404 = tv0404;
    this.tv05 = tv05;
    this.tv0505 = tv0505;
    this.tv06 = tv06;
    this.tv0606 = tv0606;
    this.tv07 = tv07;
    this.tv0707 = tv0707;
    this.tv08 = tv08;
    this.tv0808 = tv0808;
    this.tv09 = tv09;
    this.tv0909 = tv0909;
    this.tv10 = tv10;
    this.tv1010 = tv1010;
    this.tv11 = tv11;
    this.tv1111 = tv1111;
    this.tv12 = tv12;
    this.tv1212 = tv1212;
    this.tv13 = tv13;
    this.tv1313 = tv1313;
    this.tvStatus = tvStatus;
  }

  /**
   * The subclass implements this and decides which views update and when a rebind runs.
   */
  public abstract void setBean(@Nullable StockStoreManagerDetail.ContentBean bean);

  @Nullable
  public StockHouseStockDetailStockFragment getModel() {
    return mModel;
  }

  @Nullable
  public StockStoreManagerDetail.ContentBean getBean() {
    return mBean;
  }

  /**
   * The subclass implements this; whether a new model changes any view depends on its bindings.
   */
  public abstract void setModel(@Nullable StockHouseStockDetailStockFragment model);

  /**
   * The three-argument form passes DataBindingUtil's default component to the overload below.
   */
  @NonNull
  public static FragmentStockHouseStockDetailStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockHouseStockDetailStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<FragmentStockHouseStockDetailStockBinding>inflateInternal(inflater, R.layout.fragment_stock_house_stock_detail_stock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockHouseStockDetailStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockHouseStockDetailStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned root view is not attached; the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentStockHouseStockDetailStockBinding>inflateInternal(inflater, R.layout.fragment_stock_house_stock_detail_stock, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentStockHouseStockDetailStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockHouseStockDetailStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, and the cast relies on bind returning this binding type
    // for that layout id.
    return (FragmentStockHouseStockDetailStockBinding)bind(component, view, R.layout.fragment_stock_house_stock_detail_stock);
  }
}
