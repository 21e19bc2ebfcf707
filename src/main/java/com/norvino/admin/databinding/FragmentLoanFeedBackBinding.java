/*
 * Declares the binding surface of the fragment_loan_feed_back layout: a scroll view, eighteen text
 * views exposed as final fields, and two bindable variables, a LoanFeedbackFragment model and a
 * RepaymentNoticeDetail.ContentBean. The subclass hands in the view references through the
 * constructor and implements the two setters. The getters simply return whatever the last setter
 * stored. All static inflate and bind overloads resolve to the library's inflateInternal or bind
 * with this layout id; the ones without a component use DataBindingUtil's default component.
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
import com.norvino.admin.ui.user_credit_management.repayment_notice.view.LoanFeedbackFragment;

public abstract class FragmentLoanFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView sv;

  /**
   * Fields come in pairs per row: the subclass fills tvNN from slots mapped by id, and tvNNNN from
   * the slots it writes text into.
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

  @Bindable
  protected LoanFeedbackFragment mModel;

  @Bindable
  protected RepaymentNoticeDetail.ContentBean mBean;

  /**
   * The parameter order must match the subclass's super call exactly, because eighteen of the
   * arguments share the TextView type and a swap would still compile.
   */
  protected FragmentLoanFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView sv, TextView tv01, TextView tv0101, TextView tv02, TextView tv0202, TextView tv03,
      TextView tv0303, TextView tv04, TextView tv0404, TextView tv05, TextView tv0505,
      TextView tv06, TextView tv0606, TextView tv07, TextView tv0707, TextView tv08, TextView tv0808,
      TextView tv09, TextView tv0909) {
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
  }

  public abstract void setModel(@Nullable LoanFeedbackFragment model);

  @Nullable
  public LoanFeedbackFragment getModel() {
    return mModel;
  }

  public abstract void setBean(@Nullable RepaymentNoticeDetail.ContentBean bean);

  @Nullable
  public RepaymentNoticeDetail.ContentBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentLoanFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoanFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoanFeedBackBinding>inflateInternal(inflater, R.layout.fragment_loan_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoanFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoanFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentLoanFeedBackBinding>inflateInternal(inflater, R.layout.fragment_loan_feed_back, null, false, component);
  }

  public static FragmentLoanFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must be the root of fragment_loan_feed_back.
    return (FragmentLoanFeedBackBinding)bind(component, view, R.layout.fragment_loan_feed_back);
  }
}
