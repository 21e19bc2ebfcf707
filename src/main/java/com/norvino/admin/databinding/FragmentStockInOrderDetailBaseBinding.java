/*
 * Declares the view fields and two bindable variables for the stock-in order detail layout: a
 * StockInOrderDetailBaseFragment model and an OrderDetailInBean.ContentBean. It also provides
 * static factories that inflate or bind that layout. The constructor only stores the views handed
 * over by the concrete subclass, which also implements setModel and setBean. Callers get an
 * instance through inflate or bind, not by constructing it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.order.OrderDetailInBean;
import com.norvino.admin.ui.stock_in.order.StockInOrderDetailBaseFragment;

/**
 * Abstract so that setModel and setBean, which must set dirty bits and request a rebind, live in
 * the implementing class, while the getters read the shared protected fields.
 */
public abstract class FragmentStockInOrderDetailBaseBinding extends ViewDataBinding {
  protected FragmentStockInOrderDetailBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgree, Button btnReject, RelativeLayout rlBottom,
      RecyclerView rv, ScrollView sv, TextView tv01, TextView tv0101, TextView tv02, TextView tv03,
      TextView tv0303, TextView tv06, TextView tv0606, TextView tv08, TextView tv0808,
      TextView tv09, TextView tv0909, TextView tv10, TextView tv1010, TextView tv11,
      TextView tv1111, TextView tv12, TextView tv1212, TextView tv14, TextView tvStatus) {
    // The local field count tells the superclass how many observable fields this binding may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.rlBottom = rlBottom;
    this.rv = rv;
    this.sv = sv;
    this.tv01 = tv01;
    this.tv0101 = tv0101;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv0303 = tv0303;
    this.tv06 = tv06;
    this.tv0606 = tv0606;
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
    this.tv14 = tv14;
    this.tvStatus = tvStatus;
  }

  /**
   * Each view field is final and assigned once in the constructor, so it keeps referring to the
   * view passed in at construction.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rv;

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
  public final TextView tv06;

  @NonNull
  public final TextView tv0606;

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
  public final TextView tv14;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected StockInOrderDetailBaseFragment mModel;

  /**
   * Same arrangement for the bean whose strings the subclass copies into the text views.
   */
  @Bindable
  protected OrderDetailInBean.ContentBean mBean;

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable StockInOrderDetailBaseFragment model);

  @Nullable
  public StockInOrderDetailBaseFragment getModel() {
    return mModel;
  }

  public abstract void setBean(@Nullable OrderDetailInBean.ContentBean bean);

  @Nullable
  public OrderDetailInBean.ContentBean getBean() {
    return mBean;
  }

  /**
   * Inflates with the default binding component, passing parent and attachToParent through
   * unchanged.
   */
  @NonNull
  public static FragmentStockInOrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentStockInOrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_stock_in_order_detail_base and returns its binding, attaching the view to
    // parent only when attachToParent is true.
    return ViewDataBinding.<FragmentStockInOrderDetailBaseBinding>inflateInternal(inflater, R.layout.fragment_stock_in_order_detail_base, parent, attachToParent, component);
  }

  /**
   * Without a parent the layout is inflated unattached, as the overload below shows by passing
   * null and false.
   */
  @NonNull
  public static FragmentStockInOrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentStockInOrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockInOrderDetailBaseBinding>inflateInternal(inflater, R.layout.fragment_stock_in_order_detail_base, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentStockInOrderDetailBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStockInOrderDetailBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the binding returned for this layout id to this type.
    return (FragmentStockInOrderDetailBaseBinding)bind(component, view, R.layout.fragment_stock_in_order_detail_base);
  }
}
