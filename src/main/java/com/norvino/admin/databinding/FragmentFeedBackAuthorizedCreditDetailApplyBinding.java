/*
 * Declares the view handles and the two bindable variables for the credit-apply detail screen. Its
 * static factories either inflate R.layout.fragment_feed_back_authorized_credit_detail_apply or
 * attach to a view already inflated from it. Each factory ends in the data binding library, which
 * builds the concrete subclass and hands it the views it found. Callers then set the bean, and the
 * subclass copies its strings into the value text views. Model and bean are only stored here;
 * reading them and tracking what changed happen in the subclass.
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
import com.norvino.admin.ui.user_credit_management.loan_feedback.model.LoanFeedbackDetail;
import com.norvino.admin.ui.user_credit_management.loan_feedback.view.FeedBackAuthorizedCreditDetailApplyFragment;

/**
 * Abstract so the subclass can own the dirty flags and the rebind logic. Every view field is final
 * and filled once in the constructor.
 */
public abstract class FragmentFeedBackAuthorizedCreditDetailApplyBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView sv;

  /**
   * The binding never writes text into tv01 to tv11; only their partners tv0101 to tv1111 are
   * filled from the bean, one field each.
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

  /**
   * Set by setModel, but no binding expression in this layout reads it, so changing it refreshes
   * no view.
   */
  @Bindable
  protected FeedBackAuthorizedCreditDetailApplyFragment mModel;

  /**
   * Source of all eleven displayed strings; when it is null, every value view gets null text on
   * the next rebind.
   */
  @Bindable
  protected LoanFeedbackDetail.ContentBean.CreditApplyBean mBean;

  /**
   * Receives views the subclass has already cast and put in this order. The subclass passes zero
   * as the local field count because it watches no observable fields.
   */
  protected FragmentFeedBackAuthorizedCreditDetailApplyBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ScrollView sv, TextView tv01, TextView tv0101,
      TextView tv02, TextView tv0202, TextView tv03, TextView tv0303, TextView tv04,
      TextView tv0404, TextView tv05, TextView tv0505, TextView tv06, TextView tv0606,
      TextView tv07, TextView tv0707, TextView tv08, TextView tv0808, TextView tv09,
      TextView tv0909, TextView tv10, TextView tv1010, TextView tv11, TextView tv1111) {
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
   * The implementation only stores the reference; it requests no rebind.
   */
  public abstract void setModel(@Nullable FeedBackAuthorizedCreditDetailApplyFragment model);

  @Nullable
  public FeedBackAuthorizedCreditDetailApplyFragment getModel() {
    return mModel;
  }

  /**
   * The implementation marks the bean dirty and schedules a rebind, so the views update on the
   * next pass rather than during this call.
   */
  public abstract void setBean(@Nullable LoanFeedbackDetail.ContentBean.CreditApplyBean bean);

  @Nullable
  public LoanFeedbackDetail.ContentBean.CreditApplyBean getBean() {
    return mBean;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true the layout is added to
   * root; otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentFeedBackAuthorizedCreditDetailApplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here, passing the layout id so the library knows which binding class
   * to create.
   */
  @Deprecated
  @NonNull
  public static FragmentFeedBackAuthorizedCreditDetailApplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBackAuthorizedCreditDetailApplyBinding>inflateInternal(inflater, R.layout.fragment_feed_back_authorized_credit_detail_apply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params take effect only once the view is
   * added to a container.
   */
  @NonNull
  public static FragmentFeedBackAuthorizedCreditDetailApplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBackAuthorizedCreditDetailApplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBackAuthorizedCreditDetailApplyBinding>inflateInternal(inflater, R.layout.fragment_feed_back_authorized_credit_detail_apply, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentFeedBackAuthorizedCreditDetailApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build, and the result is cast to this type.
   */
  @Deprecated
  public static FragmentFeedBackAuthorizedCreditDetailApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFeedBackAuthorizedCreditDetailApplyBinding)bind(component, view, R.layout.fragment_feed_back_authorized_credit_detail_apply);
  }
}
