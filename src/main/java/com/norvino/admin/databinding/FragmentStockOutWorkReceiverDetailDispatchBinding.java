/*
 * Exposes the views of the fragment_stock_out_work_receiver_detail_dispatch layout, including a
 * commit button and its bottom container. It also holds the bindable model and bean, an order
 * detail record, that the layout's expressions use. Instances come from the static inflate and
 * bind methods, which pass the layout id to ViewDataBinding. The concrete subclass fills the
 * fields and copies the bean's text into views when setBean runs. The getters just return the
 * stored variables.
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
import com.norvino.admin.ui.stock_out.work.StockOutWorkReceiverDetailDispatchFragment;

public abstract class FragmentStockOutWorkReceiverDetailDispatchBinding extends ViewDataBinding {
  /**
   * The subclass takes every public view from a slot found by its id. tv01 to tv10 are views that
   * no expression writes, while tvStatus gets the order status.
   */
  @NonNull
  public final Button btnDoCommit;

  @NonNull
  public final RelativeLayout rlBottom;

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
   * Set only by setModel or by setVariable with id 1. It is stored without a rebind.
   */
  @Bindable
  protected StockOutWorkReceiverDetailDispatchFragment mModel;

  /**
   * Supplies the ten strings that the subclass writes into its bound text views. It is set through
   * setBean or through setVariable with id 2.
   */
  @Bindable
  protected OrderDetailBean.ContentBean mBean;

  /**
   * The parameter order must match the subclass's super call. Reordering it would put views into
   * the wrong fields.
   */
  protected FragmentStockOutWorkReceiverDetailDispatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDoCommit, RelativeLayout rlBottom, ScrollView sv,
      TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05, TextView tv06,
      TextView tv07, TextView tv08, TextView tv09, TextView tv10, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoCommit = btnDoCommit;
    this.rlBottom = rlBottom;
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

  public abstract void setModel(@Nullable StockOutWorkReceiverDetailDispatchFragment model);

  @Nullable
  public StockOutWorkReceiverDetailDispatchFragment getModel() {
    return mModel;
  }

  public abstract void setBean(@Nullable OrderDetailBean.ContentBean bean);

  @Nullable
  public OrderDetailBean.ContentBean getBean() {
    return mBean;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FragmentStockOutWorkReceiverDetailDispatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. All the inflate methods end here or in the
   * two-argument variant below.
   */
  @Deprecated
  @NonNull
  public static FragmentStockOutWorkReceiverDetailDispatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockOutWorkReceiverDetailDispatchBinding>inflateInternal(inflater, R.layout.fragment_stock_out_work_receiver_detail_dispatch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockOutWorkReceiverDetailDispatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockOutWorkReceiverDetailDispatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockOutWorkReceiverDetailDispatchBinding>inflateInternal(inflater, R.layout.fragment_stock_out_work_receiver_detail_dispatch, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentStockOutWorkReceiverDetailDispatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockOutWorkReceiverDetailDispatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStockOutWorkReceiverDetailDispatchBinding)bind(component, view, R.layout.fragment_stock_out_work_receiver_detail_dispatch);
  }
}
