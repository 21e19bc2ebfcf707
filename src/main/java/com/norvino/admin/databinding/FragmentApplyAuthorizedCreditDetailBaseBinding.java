/*
 * Holds typed references to the views of the fragment_apply_authorized_credit_detail_base layout,
 * plus two bindable variables: a credit detail bean and the owning fragment. A subclass writes
 * those variables into the views. Callers get an instance from one of the inflate overloads or
 * from bind, then call setBean to fill the screen. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout resource, and bind ends in
 * ViewDataBinding.bind. The setters are abstract, so the concrete subclass decides how a new value
 * schedules view updates, and the getters return what was last stored in mBean and mModel.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditManagementDetailResponseBean;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view.ApplyauthorizedCreditDetailBaseFragment;

/**
 * Abstract so that the implementing class owns the dirty-flag bookkeeping and executeBindings,
 * while callers depend only on these fields and accessors.
 */
public abstract class FragmentApplyAuthorizedCreditDetailBaseBinding extends ViewDataBinding {
  /**
   * The three image views and the scroll view carry no binding expression; the implementing class
   * only finds them by id so that callers can reach them.
   */
  @NonNull
  public final ImageView iv1919;

  @NonNull
  public final ImageView iv2020;

  @NonNull
  public final ImageView iv2121;

  @NonNull
  public final ScrollView sv;

  /**
   * The text views come in pairs: each of tv01 to tv18 has a doubled-name partner such as tv0101,
   * and only the doubled-name views receive bean text in the implementing class; tv19, tv20 and
   * tv21 have no partner.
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

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv1414;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv1515;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv1616;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv1717;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv1818;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv21;

  /**
   * Written by setBean in the implementing class and read once per executeBindings pass; while it
   * is null every value view is handed null text.
   */
  @Bindable
  protected ApplyAuthorizedCreditManagementDetailResponseBean.ContentBean mBean;

  /**
   * Stored by setModel, but no bound expression in the implementing class reads it, so changing it
   * never updates a view.
   */
  @Bindable
  protected ApplyauthorizedCreditDetailBaseFragment mModel;

  /**
   * Only stores views that the subclass has already resolved from the layout; the integer is the
   * number of observable local fields given to ViewDataBinding, and the implementing class passes
   * zero.
   */
  protected FragmentApplyAuthorizedCreditDetailBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1919, ImageView iv2020, ImageView iv2121, ScrollView sv,
      TextView tv01, TextView tv0101, TextView tv02, TextView tv0202, TextView tv03, TextView tv0303,
      TextView tv04, TextView tv0404, TextView tv05, TextView tv0505, TextView tv06, TextView tv0606,
      TextView tv07, TextView tv0707, TextView tv08, TextView tv0808, TextView tv09, TextView tv0909,
      TextView tv10, TextView tv1010, TextView tv11, TextView tv1111, TextView tv12, TextView tv1212,
      TextView tv13, TextView tv1313, TextView tv14, TextView tv1414, TextView tv15, TextView tv1515,
      TextView tv16, TextView tv1616, TextView tv17, TextView tv1717, TextView tv18, TextView tv1818,
      TextView tv19, TextView tv20, TextView tv21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1919 = iv1919;
    this.iv2020 = iv2020;
    this.iv2121 = iv2121;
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
    this.tv14 = tv14;
    this.tv1414 = tv1414;
    this.tv15 = tv15;
    this.tv1515 = tv1515;
    this.tv16 = tv16;
    this.tv1616 = tv1616;
    this.tv17 = tv17;
    this.tv1717 = tv1717;
    this.tv18 = tv18;
    this.tv1818 = tv1818;
    this.tv19 = tv19;
    this.tv20 = tv20;
    this.tv21 = tv21;
  }

  public abstract void setModel(@Nullable ApplyauthorizedCreditDetailBaseFragment model);

  @Nullable
  public ApplyauthorizedCreditDetailBaseFragment getModel() {
    return mModel;
  }

  /**
   * In the implementing class this stores the bean, marks it dirty and requests a rebind, so the
   * text views update on the next scheduled pass rather than inside this call; use
   * executePendingBindings to apply them at once.
   */
  public abstract void setBean(@Nullable ApplyAuthorizedCreditManagementDetailResponseBean.ContentBean bean);

  @Nullable
  public ApplyAuthorizedCreditManagementDetailResponseBean.ContentBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentApplyAuthorizedCreditDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplyAuthorizedCreditDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; when root is given, it
    // also supplies the layout params either way.
    return ViewDataBinding.<FragmentApplyAuthorizedCreditDetailBaseBinding>inflateInternal(inflater, R.layout.fragment_apply_authorized_credit_detail_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyAuthorizedCreditDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplyAuthorizedCreditDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentApplyAuthorizedCreditDetailBaseBinding>inflateInternal(inflater, R.layout.fragment_apply_authorized_credit_detail_base, null, false, component);
  }

  public static FragmentApplyAuthorizedCreditDetailBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAuthorizedCreditDetailBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result of ViewDataBinding.bind is cast
    // straight to this type.
    return (FragmentApplyAuthorizedCreditDetailBaseBinding)bind(component, view, R.layout.fragment_apply_authorized_credit_detail_base);
  }
}
