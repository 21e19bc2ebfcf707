/*
 * Declares the abstract binding for the order base layout. It exposes the views as public final
 * fields, holds the bindable model and bean, and provides static factories. The subclass supplies
 * setModel and setBean and receives the looked-up views through the protected constructor. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads call ViewDataBinding with this layout's resource id.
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
import com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderBaseFragment;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

public abstract class FragmentStockHouseWareHouseRightTransferOrderBaseBinding extends ViewDataBinding {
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
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tv09;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tvStatus;

  /**
   * Written only by the subclass's setModel and read back by getModel.
   */
  @Bindable
  protected StockHouseWareHouseRightTransferOrderBaseFragment mModel;

  /**
   * Written only by the subclass's setBean. The subclass's executeBindings reads it to fill the
   * text views.
   */
  @Bindable
  protected OrderDetailBean.ContentBean mBean;

  /**
   * The subclass passes the views in this parameter order. The local field count tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentStockHouseWareHouseRightTransferOrderBaseBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ScrollView sv, TextView tv01, TextView tv02, TextView tv03,
      TextView tv04, TextView tv05, TextView tv06, TextView tv07, TextView tv08, TextView tv09,
      TextView tv10, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sv = sv;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tv08 = tv08;
    this.tv09 = tv09;
    this.tv10 = tv10;
    this.tvStatus = tvStatus;
  }

  /**
   * Each subclass decides whether a new model marks the binding dirty and triggers a rebind.
   */
  public abstract void setModel(
      @Nullable StockHouseWareHouseRightTransferOrderBaseFragment model);

  @Nullable
  public StockHouseWareHouseRightTransferOrderBaseFragment getModel() {
    return mModel;
  }

  public abstract void setBean(@Nullable OrderDetailBean.ContentBean bean);

  @Nullable
  public OrderDetailBean.ContentBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentStockHouseWareHouseRightTransferOrderBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockHouseWareHouseRightTransferOrderBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout and returns its binding. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentStockHouseWareHouseRightTransferOrderBaseBinding>inflateInternal(inflater, R.layout.fragment_stock_house_ware_house_right_transfer_order_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockHouseWareHouseRightTransferOrderBaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockHouseWareHouseRightTransferOrderBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere and the caller
    // must add the binding's root itself.
    return ViewDataBinding.<FragmentStockHouseWareHouseRightTransferOrderBaseBinding>inflateInternal(inflater, R.layout.fragment_stock_house_ware_house_right_transfer_order_base, null, false, component);
  }

  public static FragmentStockHouseWareHouseRightTransferOrderBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockHouseWareHouseRightTransferOrderBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated from this layout. The cast assumes the view came
    // from this layout resource.
    return (FragmentStockHouseWareHouseRightTransferOrderBaseBinding)bind(component, view, R.layout.fragment_stock_house_ware_house_right_transfer_order_base);
  }
}
