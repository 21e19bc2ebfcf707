/*
 * Holds typed references to the views of the fragment_apply_user_creadit_detail_user_info layout,
 * plus a bindable user credit detail bean and its owning fragment. A subclass uses those variables
 * to fill the views. Callers get an instance from an inflate overload or from bind, then supply
 * the bean through the abstract setBean. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout resource, and bind ends in
 * ViewDataBinding.bind. The getters return whatever the subclass last stored in mBean and mModel.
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
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementDetail;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view.ApplyUserCreditDetailUserInfoFragment;

/**
 * Abstract because the concrete subclass supplies setModel, setBean and the work of copying values
 * into the views.
 */
public abstract class FragmentApplyUserCreaditDetailUserInfoBinding extends ViewDataBinding {
  /**
   * Besides the scroll view, the fields are sixteen text view pairs, tv01 to tv16, each with a
   * doubled-name partner such as tv0101.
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

  /**
   * Null until setBean is called with a bean; getBean returns it as last stored.
   */
  @Bindable
  protected ApplyUserCreditManagementDetail.ContentBean mBean;

  /**
   * Returned as last stored by getModel; only the subclass decides whether it affects any view.
   */
  @Bindable
  protected ApplyUserCreditDetailUserInfoFragment mModel;

  /**
   * Only stores views that the subclass has already resolved; the integer is the count of
   * observable local fields passed on to ViewDataBinding.
   */
  protected FragmentApplyUserCreaditDetailUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView sv, TextView tv01, TextView tv0101, TextView tv02,
      TextView tv0202, TextView tv03, TextView tv0303, TextView tv04, TextView tv0404,
      TextView tv05, TextView tv0505, TextView tv06, TextView tv0606, TextView tv07,
      TextView tv0707, TextView tv08, TextView tv0808, TextView tv09, TextView tv0909,
      TextView tv10, TextView tv1010, TextView tv11, TextView tv1111, TextView tv12,
      TextView tv1212, TextView tv13, TextView tv1313, TextView tv14, TextView tv1414,
      TextView tv15, TextView tv1515, TextView tv16, TextView tv1616) {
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
    this.tv14 = tv14;
    this.tv1414 = tv1414;
    this.tv15 = tv15;
    this.tv1515 = tv1515;
    this.tv16 = tv16;
    this.tv1616 = tv1616;
  }

  public abstract void setModel(@Nullable ApplyUserCreditDetailUserInfoFragment model);

  @Nullable
  public ApplyUserCreditDetailUserInfoFragment getModel() {
    return mModel;
  }

  /**
   * Abstract, so when or whether the views update after this call depends entirely on the
   * subclass.
   */
  public abstract void setBean(@Nullable ApplyUserCreditManagementDetail.ContentBean bean);

  @Nullable
  public ApplyUserCreditManagementDetail.ContentBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentApplyUserCreaditDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplyUserCreaditDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; when root is given, it
    // also supplies the layout params either way.
    return ViewDataBinding.<FragmentApplyUserCreaditDetailUserInfoBinding>inflateInternal(inflater, R.layout.fragment_apply_user_creadit_detail_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyUserCreaditDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplyUserCreaditDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentApplyUserCreaditDetailUserInfoBinding>inflateInternal(inflater, R.layout.fragment_apply_user_creadit_detail_user_info, null, false, component);
  }

  public static FragmentApplyUserCreaditDetailUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyUserCreaditDetailUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result of ViewDataBinding.bind is cast
    // straight to this type.
    return (FragmentApplyUserCreaditDetailUserInfoBinding)bind(component, view, R.layout.fragment_apply_user_creadit_detail_user_info);
  }
}
