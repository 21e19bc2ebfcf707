/*
 * Declares the typed view fields and two bindable variables for layout
 * fragment_stock_house_stock_detail_outgoing_info: a StockOutDispatchInfo.ContentBean and a
 * StockInReceiverDetailReservationFragment. The setters are left to a subclass. Each static
 * inflate and bind method reaches the library's inflateInternal or bind with that layout id, and
 * the overloads without a component pass DataBindingUtil's default one.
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
import com.norvino.admin.ui.stock_in.work.StockInReceiverDetailReservationFragment;
import com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo;

public abstract class FragmentStockHouseStockDetailOutgoingInfoBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvStatus;

  /**
   * getBean reads this field; the subclass setter assigns it and decides what rebinding follows.
   */
  @Bindable
  protected StockOutDispatchInfo.ContentBean mBean;

  @Bindable
  protected StockInReceiverDetailReservationFragment mModel;

  /**
   * Receives views the subclass has already looked up, so these final fields are filled once and
   * never change.
   */
  protected FragmentStockHouseStockDetailOutgoingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView sv, TextView tv01, TextView tv02, TextView tv03,
      TextView tv04, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sv = sv;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvStatus = tvStatus;
  }

  /**
   * The subclass implements this and decides whether the new bean marks views dirty and triggers a
   * rebind.
   */
  public abstract void setBean(@Nullable StockOutDispatchInfo.ContentBean bean);

  @Nullable
  public StockInReceiverDetailReservationFragment getModel() {
    return mModel;
  }

  @Nullable
  public StockOutDispatchInfo.ContentBean getBean() {
    return mBean;
  }

  public abstract void setModel(@Nullable StockInReceiverDetailReservationFragment model);

  @NonNull
  public static FragmentStockHouseStockDetailOutgoingInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockHouseStockDetailOutgoingInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockHouseStockDetailOutgoingInfoBinding>inflateInternal(inflater, R.layout.fragment_stock_house_stock_detail_outgoing_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockHouseStockDetailOutgoingInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockHouseStockDetailOutgoingInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentStockHouseStockDetailOutgoingInfoBinding>inflateInternal(inflater, R.layout.fragment_stock_house_stock_detail_outgoing_info, null, false, component);
  }

  public static FragmentStockHouseStockDetailOutgoingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockHouseStockDetailOutgoingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the cast assumes bind returns this binding
    // type for that layout id.
    return (FragmentStockHouseStockDetailOutgoingInfoBinding)bind(component, view, R.layout.fragment_stock_house_stock_detail_outgoing_info);
  }
}
