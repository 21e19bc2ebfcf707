/*
 * Declares the view fields and two bindable variables of the credit application information
 * layout, plus static factories that inflate that layout or bind an already inflated view to it. A
 * subclass supplies setModel and setBean and performs the actual view updates. This class only
 * keeps the views handed to its constructor and returns the current variables through its getters.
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
import com.norvino.admin.ui.user_credit_management.repayment_notice.model.RepaymentNoticeDetail;
import com.norvino.admin.ui.user_credit_management.repayment_notice.view.CreditApplicationInformationFragment;

public abstract class FragmentCreditApplicationInfomationBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor. executeBindings in the subclass writes
   * text only into the doubled-digit views such as tv0101 and leaves tv01 to tv11 as they are.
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

  @Bindable
  protected CreditApplicationInformationFragment mModel;

  @Bindable
  protected RepaymentNoticeDetail.ContentBean mBean;

  /**
   * Hands the local field count on to ViewDataBinding and keeps each view exactly as given. The
   * view arguments follow the same order as the field declarations.
   */
  protected FragmentCreditApplicationInfomationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView sv, TextView tv01, TextView tv0101, TextView tv02,
      TextView tv0202, TextView tv03, TextView tv0303, TextView tv04, TextView tv0404,
      TextView tv05, TextView tv0505, TextView tv06, TextView tv0606, TextView tv07, TextView tv0707,
      TextView tv08, TextView tv0808, TextView tv09, TextView tv0909, TextView tv10, TextView tv1010,
      TextView tv11, TextView tv1111) {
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
  }

  /**
   * Implemented by the subclass, which decides whether a new value sets a dirty bit and triggers a
   * rebind.
   */
  public abstract void setModel(@Nullable CreditApplicationInformationFragment Model);

  @Nullable
  public CreditApplicationInformationFragment getModel() {
    return mModel;
  }

  public abstract void setBean(@Nullable RepaymentNoticeDetail.ContentBean Bean);

  /**
   * Returns whatever was last stored, even when the setter that stored it requested no rebind.
   */
  @Nullable
  public RepaymentNoticeDetail.ContentBean getBean() {
    return mBean;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentCreditApplicationInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditApplicationInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditApplicationInfomationBinding>inflateInternal(inflater, R.layout.fragment_credit_application_infomation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentCreditApplicationInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditApplicationInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditApplicationInfomationBinding>inflateInternal(inflater, R.layout.fragment_credit_application_infomation, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_credit_application_infomation, using the default
   * component, and casts the result to this type.
   */
  public static FragmentCreditApplicationInfomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditApplicationInfomationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreditApplicationInfomationBinding)bind(component, view, R.layout.fragment_credit_application_infomation);
  }
}
