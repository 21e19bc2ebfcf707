/*
 * Declares the view handles and two bindable variables for the
 * fragment_stock_out_order_detail_base layout, plus static factories that inflate or bind it. The
 * layout exposes two buttons, a RelativeLayout, a ScrollView and twenty-two text views including
 * tvStatus. Every factory routes to ViewDataBinding.inflateInternal or bind with this one layout
 * id, and those construct the concrete subclass that fills the fields and implements setModel and
 * setBean. The getters return whatever that subclass last stored.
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
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseFragment;

/**
 * All view fields are final and marked non-null, so they are fixed at construction and the
 * subclass must pass a view for every one.
 */
public abstract class FragmentStockOutOrderDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnReject;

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
  public final TextView tvStatus;

  /**
   * Null until the subclass's setModel stores a fragment.
   */
  @Bindable
  protected StockOutOrderDetailBaseFragment mModel;

  /**
   * Null until the subclass's setBean stores a bean; getBean then returns that same field.
   */
  @Bindable
  protected OrderDetailBean.ContentBean mBean;

  /**
   * Arguments are assigned in declaration order. Swapping two TextView arguments would compile but
   * bind the wrong views, so a subclass must match this order exactly.
   */
  protected FragmentStockOutOrderDetailBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgree, Button btnReject, RelativeLayout rlBottom,
      ScrollView sv, TextView tv01, TextView tv0101, TextView tv02, TextView tv03, TextView tv0303,
      TextView tv04, TextView tv0404, TextView tv05, TextView tv0505, TextView tv06,
      TextView tv0606, TextView tv07, TextView tv0707, TextView tv08, TextView tv0808,
      TextView tv09, TextView tv0909, TextView tv10, TextView tv1010, TextView tv11,
      TextView tv1111, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.rlBottom = rlBottom;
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
    this.tvStatus = tvStatus;
  }

  /**
   * Implemented by the concrete subclass; getModel below reads the field it writes.
   */
  public abstract void setModel(@Nullable StockOutOrderDetailBaseFragment model);

  @Nullable
  public StockOutOrderDetailBaseFragment getModel() {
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
  public static FragmentStockOutOrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStockOutOrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockOutOrderDetailBaseBinding>inflateInternal(inflater, R.layout.fragment_stock_out_order_detail_base, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentStockOutOrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStockOutOrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockOutOrderDetailBaseBinding>inflateInternal(inflater, R.layout.fragment_stock_out_order_detail_base, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the two-argument overload casts the library's
   * result to this type.
   */
  public static FragmentStockOutOrderDetailBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStockOutOrderDetailBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStockOutOrderDetailBaseBinding)bind(component, view, R.layout.fragment_stock_out_order_detail_base);
  }
}
