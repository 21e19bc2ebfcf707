/*
 * Declares the view fields and the two variables for the receiver dispatch detail layout, plus the
 * static methods that inflate or bind it. Each view reference is final and set once by the
 * protected constructor. A concrete subclass calls that constructor with views taken from the
 * inflated tree and also implements setModel and setBean. The model is the detail fragment and the
 * bean is a dispatch record's ContentBean, and both can be read back through their getters.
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
import com.norvino.admin.ui.stock_house.work.StockHouseReceiverDetailDispatchFragment;
import com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo;

public abstract class FragmentStockHouseReceiverDetailDispatchBinding extends ViewDataBinding {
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
  public final TextView tv05;

  @NonNull
  public final TextView tv0505;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv0606;

  @NonNull
  public final TextView tvStatus;

  /**
   * The fragment passed in through setModel; getModel returns it.
   */
  @Bindable
  protected StockHouseReceiverDetailDispatchFragment mModel;

  /**
   * The dispatch record passed in through setBean; getBean returns it.
   */
  @Bindable
  protected StockOutDispatchInfo.ContentBean mBean;

  /**
   * The parameter order is the contract with the subclass: each view must arrive in its own
   * position. _localFieldCount tells the base class how many observable fields it watches.
   */
  protected FragmentStockHouseReceiverDetailDispatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDoBeginWork, Button btnDoFinishWork, RelativeLayout rlBottom,
      ScrollView sv, TextView tv01, TextView tv0101, TextView tv02, TextView tv03, TextView tv0303,
      TextView tv04, TextView tv0404, TextView tv05, TextView tv0505, TextView tv06, TextView tv0606,
      TextView tvStatus) {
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
    this.tv05 = tv05;
    this.tv0505 = tv0505;
    this.tv06 = tv06;
    this.tv0606 = tv0606;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract, so the subclass decides how a new model is stored and whether it schedules a rebind.
   */
  public abstract void setModel(@Nullable StockHouseReceiverDetailDispatchFragment model);

  @Nullable
  public StockHouseReceiverDetailDispatchFragment getModel() {
    return mModel;
  }

  /**
   * Abstract like setModel, so the subclass controls which views a new bean refreshes.
   */
  public abstract void setBean(@Nullable StockOutDispatchInfo.ContentBean bean);

  @Nullable
  public StockOutDispatchInfo.ContentBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentStockHouseReceiverDetailDispatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockHouseReceiverDetailDispatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_stock_house_receiver_detail_dispatch. When
    // attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<FragmentStockHouseReceiverDetailDispatchBinding>inflateInternal(inflater, R.layout.fragment_stock_house_receiver_detail_dispatch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockHouseReceiverDetailDispatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockHouseReceiverDetailDispatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // where it is needed.
    return ViewDataBinding.<FragmentStockHouseReceiverDetailDispatchBinding>inflateInternal(inflater, R.layout.fragment_stock_house_receiver_detail_dispatch, null, false, component);
  }

  public static FragmentStockHouseReceiverDetailDispatchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockHouseReceiverDetailDispatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is of another class.
    return (FragmentStockHouseReceiverDetailDispatchBinding)bind(component, view, R.layout.fragment_stock_house_receiver_detail_dispatch);
  }
}
