/*
 * Holds typed references to the views of the fragment_stock_out_receiver_detail_reservation
 * layout. It also holds the two bindable variables, model and bean, that the layout's expressions
 * read. Callers get an instance through the static inflate or bind methods, all of which pass that
 * layout id to ViewDataBinding. The concrete subclass then fills the view fields and writes the
 * bean's values into the text views after setBean. The getters only return the stored variables
 * and never trigger a rebind.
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
import com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo;
import com.norvino.admin.ui.stock_out.work.StockOutReceiverDetailReservationFragment;

public abstract class FragmentStockOutReceiverDetailReservationBinding extends ViewDataBinding {
  /**
   * Set through setModel or through setVariable with id 1. The shown subclass only stores it and
   * schedules no rebind, so changing it alone refreshes no view.
   */
  @Bindable
  protected StockOutReceiverDetailReservationFragment mModel;

  /**
   * The source of the four strings shown in the detail text views. When it is null, those views
   * get null text on the next rebind.
   */
  @Bindable
  protected StockOutDispatchInfo.ContentBean mBean;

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
   * Receives views that the subclass has already taken from its mapped binding slots.
   * _localFieldCount is the number of observable fields tracked, which is zero in the shown
   * subclass.
   */
  protected FragmentStockOutReceiverDetailReservationBinding(Object _bindingComponent, View _root,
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

  public abstract void setModel(@Nullable StockOutReceiverDetailReservationFragment model);

  @Nullable
  public StockOutReceiverDetailReservationFragment getModel() {
    return mModel;
  }

  public abstract void setBean(@Nullable StockOutDispatchInfo.ContentBean bean);

  @Nullable
  public StockOutDispatchInfo.ContentBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentStockOutReceiverDetailReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the data binding library can build the matching binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentStockOutReceiverDetailReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockOutReceiverDetailReservationBinding>inflateInternal(inflater, R.layout.fragment_stock_out_receiver_detail_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockOutReceiverDetailReservationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockOutReceiverDetailReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockOutReceiverDetailReservationBinding>inflateInternal(inflater, R.layout.fragment_stock_out_receiver_detail_reservation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentStockOutReceiverDetailReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockOutReceiverDetailReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStockOutReceiverDetailReservationBinding)bind(component, view, R.layout.fragment_stock_out_receiver_detail_reservation);
  }
}
