/*
 * Declares the view references and two bindable variables for a shipping-order driver-information
 * layout, plus static factories that inflate or bind that layout. Thirteen label and value
 * TextView pairs sit inside a ScrollView. A subclass supplies setModel and setBean and decides
 * which value views receive bean data. Callers get an instance through inflate or bind, then call
 * setBean to fill the screen.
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
import com.norvino.admin.ui.order_plan.shipping_order.model.EntrustedEnterpriseInformationResponse;
import com.norvino.admin.ui.order_plan.shipping_order.view.ShippingOrderDetailDriverInformationFragment;

public abstract class FragmentDriverInformationShippingOrderBinding extends ViewDataBinding {
  /**
   * Each tvNN is a row label and the matching tvNNNN is its value view. All of these fields are
   * set once in the constructor and never reassigned.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv0101;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv0202;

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
  public final TextView tv12;

  @NonNull
  public final TextView tv1212;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv1313;

  @Bindable
  protected ShippingOrderDetailDriverInformationFragment mModel;

  @Bindable
  protected EntrustedEnterpriseInformationResponse.ContentBean mBean;

  protected FragmentDriverInformationShippingOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView sv, TextView tv01, TextView tv0101, TextView tv02,
      TextView tv0202, TextView tv03, TextView tv0303, TextView tv04, TextView tv0404,
      TextView tv05, TextView tv0505, TextView tv06, TextView tv0606, TextView tv07, TextView tv0707,
      TextView tv08, TextView tv0808, TextView tv09, TextView tv0909, TextView tv10,
      TextView tv1010, TextView tv11, TextView tv1111, TextView tv12, TextView tv1212,
      TextView tv13, TextView tv1313) {
    // _localFieldCount tells the base class how many observable fields to watch. The view
    // parameters after it arrive in label-then-value order per row, so swapping two here would put
    // text into the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.sv = sv;
    this.tv01 = tv01;
    this.tv0101 = tv0101;
    this.tv02 = tv02;
    this.tv0202 = tv0202;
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
    this.tv12 = tv12;
    this.tv1212 = tv1212;
    this.tv13 = tv13;
    this.tv1313 = tv1313;
  }

  public abstract void setModel(@Nullable ShippingOrderDetailDriverInformationFragment model);

  @Nullable
  public ShippingOrderDetailDriverInformationFragment getModel() {
    return mModel;
  }

  public abstract void setBean(@Nullable EntrustedEnterpriseInformationResponse.ContentBean bean);

  @Nullable
  public EntrustedEnterpriseInformationResponse.ContentBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentDriverInformationShippingOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil. With attachToRoot true, the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverInformationShippingOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverInformationShippingOrderBinding>inflateInternal(inflater, R.layout.fragment_driver_information_shipping_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverInformationShippingOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverInformationShippingOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverInformationShippingOrderBinding>inflateInternal(inflater, R.layout.fragment_driver_information_shipping_order, null, false, component);
  }

  public static FragmentDriverInformationShippingOrderBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverInformationShippingOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is created, and the cast relies on that class
    // being a subtype of this one.
    return (FragmentDriverInformationShippingOrderBinding)bind(component, view, R.layout.fragment_driver_information_shipping_order);
  }
}
