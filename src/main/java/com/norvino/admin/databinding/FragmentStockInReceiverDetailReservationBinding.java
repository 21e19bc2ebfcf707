/*
 * Holds typed references to the views of the fragment_stock_in_receiver_detail_reservation layout,
 * plus two bindable values: a StockInReceiverDetailReservationFragment and a
 * StockInDispatchInfo.ContentBean. Instances come from the inflate or bind factories, which all
 * resolve this one layout id. Data then arrives through the abstract setModel and setBean, which a
 * subclass implements to move values into the views.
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
import com.norvino.admin.ui.stock_in.work.StockInDispatchInfo;
import com.norvino.admin.ui.stock_in.work.StockInReceiverDetailReservationFragment;

/**
 * Abstract so that the subclass decides which views each value drives; the getters only read the
 * fields that subclass's setters write.
 */
public abstract class FragmentStockInReceiverDetailReservationBinding extends ViewDataBinding {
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
   * Null until setModel is called.
   */
  @Bindable
  protected StockInReceiverDetailReservationFragment mModel;

  /**
   * Null until setBean is called; it shares its type with the dispatch layout's bean.
   */
  @Bindable
  protected StockInDispatchInfo.ContentBean mBean;

  /**
   * Only stores views that the subclass has already located; _localFieldCount counts the
   * observable fields that subclass tracks.
   */
  protected FragmentStockInReceiverDetailReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView sv, TextView tv01, TextView tv0101, TextView tv02,
      TextView tv03, TextView tv0303, TextView tv04, TextView tv0404, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Implementations decide whether setting the model schedules a rebind.
   */
  public abstract void setModel(@Nullable StockInReceiverDetailReservationFragment model);

  @Nullable
  public StockInReceiverDetailReservationFragment getModel() {
    return mModel;
  }

  /**
   * Implementations store the bean and schedule a rebind; null leaves the bound texts null.
   */
  public abstract void setBean(@Nullable StockInDispatchInfo.ContentBean bean);

  @Nullable
  public StockInDispatchInfo.ContentBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static FragmentStockInReceiverDetailReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; forwards the explicit component to inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentStockInReceiverDetailReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockInReceiverDetailReservationBinding>inflateInternal(inflater, R.layout.fragment_stock_in_receiver_detail_reservation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static FragmentStockInReceiverDetailReservationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same parentless inflation, with an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentStockInReceiverDetailReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockInReceiverDetailReservationBinding>inflateInternal(inflater, R.layout.fragment_stock_in_receiver_detail_reservation, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one.
   */
  public static FragmentStockInReceiverDetailReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for this layout id through the component and casts it to this type.
   */
  @Deprecated
  public static FragmentStockInReceiverDetailReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStockInReceiverDetailReservationBinding)bind(component, view, R.layout.fragment_stock_in_receiver_detail_reservation);
  }
}
