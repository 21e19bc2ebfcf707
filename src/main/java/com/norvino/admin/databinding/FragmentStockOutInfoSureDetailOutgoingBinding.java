/*
 * Declares typed view handles and two bindable variables for the
 * fragment_stock_out_info_sure_detail_outgoing layout, plus static factories that inflate or bind
 * that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with this one layout
 * id, and those build the concrete subclass that fills the fields. setModel and setBean are left
 * to that subclass, and the getters here only return the protected fields it writes. A caller
 * inflates first and then sets the bean, so the text views are filled on the next rebind.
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
import com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureDetailOutgoingFragment;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

/**
 * All view fields are final and marked non-null, so they are fixed once at construction and a
 * subclass must pass a view for each.
 */
public abstract class FragmentStockOutInfoSureDetailOutgoingBinding extends ViewDataBinding {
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
   * Written by the subclass's setModel; getModel returns null until a model has been stored.
   */
  @Bindable
  protected StockOutInfoSureDetailOutgoingFragment mModel;

  /**
   * Written by the subclass's setBean; getBean returns null until a bean has been stored.
   */
  @Bindable
  protected OrderDetailBean.ContentBean mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * in parameter order, so a caller must pass them in exactly this order, because swapped TextView
   * arguments would still compile.
   */
  protected FragmentStockOutInfoSureDetailOutgoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView sv, TextView tv01, TextView tv02, TextView tv03,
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

  public abstract void setModel(@Nullable StockOutInfoSureDetailOutgoingFragment model);

  @Nullable
  public StockOutInfoSureDetailOutgoingFragment getModel() {
    return mModel;
  }

  public abstract void setBean(@Nullable OrderDetailBean.ContentBean bean);

  @Nullable
  public OrderDetailBean.ContentBean getBean() {
    return mBean;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout parameters, and when
   * attachToRoot is true it also receives the inflated view.
   */
  @NonNull
  public static FragmentStockOutInfoSureDetailOutgoingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStockOutInfoSureDetailOutgoingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockOutInfoSureDetailOutgoingBinding>inflateInternal(inflater, R.layout.fragment_stock_out_info_sure_detail_outgoing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentStockOutInfoSureDetailOutgoingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStockOutInfoSureDetailOutgoingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockOutInfoSureDetailOutgoingBinding>inflateInternal(inflater, R.layout.fragment_stock_out_info_sure_detail_outgoing, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the two-argument overload casts the library's
   * result to this type.
   */
  public static FragmentStockOutInfoSureDetailOutgoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStockOutInfoSureDetailOutgoingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStockOutInfoSureDetailOutgoingBinding)bind(component, view, R.layout.fragment_stock_out_info_sure_detail_outgoing);
  }
}
