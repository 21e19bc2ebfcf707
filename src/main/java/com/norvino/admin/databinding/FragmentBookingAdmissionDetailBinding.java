/*
 * Declares the typed view holder for the booking admission detail layout. It holds two buttons, a
 * RelativeLayout, a ScrollView, ten pairs of text views and two bindable variables, the fragment
 * and a list entry bean. Instances come from the inflate or bind overloads, all aimed at
 * fragment_booking_admission_detail. Data arrives through the abstract setModel and setBean, which
 * a concrete subclass defines.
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
import com.norvino.admin.ui.transport_execution.booking_admission.model.BookingAdmissionListResponse;
import com.norvino.admin.ui.transport_execution.booking_admission.view.BookingAdmissionDetailFragment;

public abstract class FragmentBookingAdmissionDetailBinding extends ViewDataBinding {
  /**
   * The buttons and the RelativeLayout are final fields, each assigned once in the constructor;
   * this class sets no listener or text on them.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ScrollView sv;

  /**
   * Text views pair up as tvNN and tvNNNN for the numbers 01 to 10.
   */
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

  /**
   * Null until the subclass's setModel runs, and getModel returns it unchanged.
   */
  @Bindable
  protected BookingAdmissionDetailFragment mModel;

  /**
   * A single ListBean entry of a BookingAdmissionListResponse; getBean returns the value the
   * subclass last stored, or null.
   */
  @Bindable
  protected BookingAdmissionListResponse.ContentBean.ListBean mBean;

  /**
   * All twenty TextView parameters share one type, so a subclass passing them in another order
   * would compile but bind the wrong views.
   */
  protected FragmentBookingAdmissionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgree, Button btnReject, RelativeLayout rlBottom, ScrollView sv,
      TextView tv01, TextView tv0101, TextView tv02, TextView tv0202, TextView tv03, TextView tv0303,
      TextView tv04, TextView tv0404, TextView tv05, TextView tv0505, TextView tv06, TextView tv0606,
      TextView tv07, TextView tv0707, TextView tv08, TextView tv0808, TextView tv09, TextView tv0909,
      TextView tv10, TextView tv1010) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.rlBottom = rlBottom;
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
  }

  public abstract void setModel(@Nullable BookingAdmissionDetailFragment model);

  @Nullable
  public BookingAdmissionDetailFragment getModel() {
    return mModel;
  }

  public abstract void setBean(@Nullable BookingAdmissionListResponse.ContentBean.ListBean bean);

  @Nullable
  public BookingAdmissionListResponse.ContentBean.ListBean getBean() {
    return mBean;
  }

  /**
   * Inflates with the default component, and attachToRoot controls whether the result is added to
   * root.
   */
  @NonNull
  public static FragmentBookingAdmissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingAdmissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for fragment_booking_admission_detail through inflateInternal with the
    // given component.
    return ViewDataBinding.<FragmentBookingAdmissionDetailBinding>inflateInternal(inflater, R.layout.fragment_booking_admission_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is created detached.
   */
  @NonNull
  public static FragmentBookingAdmissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingAdmissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingAdmissionDetailBinding>inflateInternal(inflater, R.layout.fragment_booking_admission_detail, null, false, component);
  }

  /**
   * Binds to an existing view of this layout instead of inflating a new one.
   */
  public static FragmentBookingAdmissionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingAdmissionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding gets built, and the cast assumes the view
    // belongs to this layout.
    return (FragmentBookingAdmissionDetailBinding)bind(component, view, R.layout.fragment_booking_admission_detail);
  }
}
