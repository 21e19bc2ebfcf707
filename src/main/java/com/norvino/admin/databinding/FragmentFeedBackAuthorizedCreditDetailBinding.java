/*
 * Declares the view handles and bindable variables for the credit detail screen, and factories
 * that inflate or attach to R.layout.fragment_feed_back_authorized_credit_detail. Any factory ends
 * in the data binding library, which creates the concrete subclass and gives it the views in
 * constructor order. A caller then sets a ContentBean, and the subclass writes nine of its strings
 * into the value views. The fields here are final and assigned once.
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
import com.norvino.admin.ui.user_credit_management.loan_feedback.view.FeedBackAuthorizedCreditDetailFragment;

/**
 * Abstract so the subclass can own the dirty mask and the code that writes the views.
 */
public abstract class FragmentFeedBackAuthorizedCreditDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView sv;

  /**
   * Of each pair, only the second view (tv0101 to tv0909) gets text from the bean; tv01 to tv09
   * receive nothing from the binding.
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

  /**
   * Kept by setModel but read by no binding expression, so it never changes what is shown.
   */
  @Bindable
  protected FeedBackAuthorizedCreditDetailFragment mModel;

  /**
   * Supplies all nine value strings; a null bean leaves every value view with null text after the
   * next pass.
   */
  @Bindable
  protected LoanFeedbackDetail.ContentBean mBean;

  /**
   * Views arrive already cast and in this order from the subclass, which passes a local field
   * count of zero because it observes no fields.
   */
  protected FragmentFeedBackAuthorizedCreditDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView sv, TextView tv01, TextView tv0101, TextView tv02,
      TextView tv0202, TextView tv03, TextView tv0303, TextView tv04, TextView tv0404,
      TextView tv05, TextView tv0505, TextView tv06, TextView tv0606, TextView tv07,
      TextView tv0707, TextView tv08, TextView tv0808, TextView tv09, TextView tv0909) {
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

  /**
   * The implementation only stores the reference and schedules nothing.
   */
  public abstract void setModel(@Nullable FeedBackAuthorizedCreditDetailFragment model);

  @Nullable
  public FeedBackAuthorizedCreditDetailFragment getModel() {
    return mModel;
  }

  /**
   * The implementation marks the bean dirty and schedules a pass; the views change then, not
   * inside this call.
   */
  public abstract void setBean(@Nullable LoanFeedbackDetail.ContentBean bean);

  @Nullable
  public LoanFeedbackDetail.ContentBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the layout is added to root
   * or root only lends layout params.
   */
  @NonNull
  public static FragmentFeedBackAuthorizedCreditDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here; the layout id chooses which binding class the library
   * builds.
   */
  @Deprecated
  @NonNull
  public static FragmentFeedBackAuthorizedCreditDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBackAuthorizedCreditDetailBinding>inflateInternal(inflater, R.layout.fragment_feed_back_authorized_credit_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout params apply only when the view is later
   * added to a container.
   */
  @NonNull
  public static FragmentFeedBackAuthorizedCreditDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBackAuthorizedCreditDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBackAuthorizedCreditDetailBinding>inflateInternal(inflater, R.layout.fragment_feed_back_authorized_credit_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating another.
   */
  public static FragmentFeedBackAuthorizedCreditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library result is cast to this binding type.
   */
  @Deprecated
  public static FragmentFeedBackAuthorizedCreditDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFeedBackAuthorizedCreditDetailBinding)bind(component, view, R.layout.fragment_feed_back_authorized_credit_detail);
  }
}
