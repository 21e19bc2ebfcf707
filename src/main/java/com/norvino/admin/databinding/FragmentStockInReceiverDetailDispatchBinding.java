/*
 * Holds typed references to the views of the fragment_stock_in_receiver_detail_dispatch layout,
 * plus two bindable values: a StockInReceiverDetailDispatchFragment and a
 * StockInDispatchInfo.ContentBean. Callers get an instance from one of the inflate or bind
 * factories, all of which resolve that same layout id. They then supply data through setModel and
 * setBean. A subclass implements those setters to store each value and schedule a view refresh.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.work.StockInDispatchInfo;
import com.norvino.admin.ui.stock_in.work.StockInReceiverDetailDispatchFragment;

/**
 * Abstract so that a subclass that knows which views each value drives can implement the setters;
 * the getters here only read the protected fields those setters fill.
 */
public abstract class FragmentStockInReceiverDetailDispatchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDoBeginWork;

  @NonNull
  public final Button btnDoFinishWork;

  @NonNull
  public final RelativeLayout rlBottom;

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
  public final TextView tvStatus;

  /**
   * Null until setModel is called; written only through the abstract setter.
   */
  @Bindable
  protected StockInReceiverDetailDispatchFragment mModel;

  /**
   * Null until setBean is called; its getters supply the text shown in the layout.
   */
  @Bindable
  protected StockInDispatchInfo.ContentBean mBean;

  /**
   * Only stores views the subclass has already located. _localFieldCount is the number of
   * observable fields the subclass tracks, and the dispatch subclass passes 0.
   */
  protected FragmentStockInReceiverDetailDispatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDoBeginWork, Button btnDoFinishWork, RelativeLayout rlBottom,
      ScrollView sv, TextView tv01, TextView tv0101, TextView tv02, TextView tv03, TextView tv0303,
      TextView tv04, TextView tv0404, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoBeginWork = btnDoBeginWork;
    this.btnDoFinishWork = btnDoFinishWork;
    this.rlBottom = rlBottom;
    this.sv = sv;
    this.tv01 = tv01;
    this.tv0101 = tv0101;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv0303 = tv0303;
    this.tv04 = tv04;
    this.tv0404 = tv0404;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations store the value in mModel and request a rebind; null is accepted and clears
   * what the model drives.
   */
  public abstract void setModel(@Nullable StockInReceiverDetailDispatchFragment model);

  @Nullable
  public StockInReceiverDetailDispatchFragment getModel() {
    return mModel;
  }

  /**
   * Implementations store the value in mBean and request a rebind; a null bean leaves every bound
   * text null.
   */
  public abstract void setBean(@Nullable StockInDispatchInfo.ContentBean bean);

  @Nullable
  public StockInDispatchInfo.ContentBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentStockInReceiverDetailDispatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes the explicit component straight to inflateInternal with this class's
   * layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentStockInReceiverDetailDispatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockInReceiverDetailDispatchBinding>inflateInternal(inflater, R.layout.fragment_stock_in_receiver_detail_dispatch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout params apply.
   */
  @NonNull
  public static FragmentStockInReceiverDetailDispatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentStockInReceiverDetailDispatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockInReceiverDetailDispatchBinding>inflateInternal(inflater, R.layout.fragment_stock_in_receiver_detail_dispatch, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static FragmentStockInReceiverDetailDispatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding through the component for this layout id and casts the result to this
   * type.
   */
  @Deprecated
  public static FragmentStockInReceiverDetailDispatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStockInReceiverDetailDispatchBinding)bind(component, view, R.layout.fragment_stock_in_receiver_detail_dispatch);
  }
}
