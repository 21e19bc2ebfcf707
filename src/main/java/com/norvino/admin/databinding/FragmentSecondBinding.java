/*
 * Holds typed references to the twelve views of the fragment_second layout, which are four
 * ClickLinearLayout rows and eight TextViews, and offers static factories that produce the binding
 * for it. The inflate overloads differ only in the parent, attach flag and component they hand to
 * inflateInternal. The short forms fill in DataBindingUtil's default component, and bind wraps a
 * view that is already inflated.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;
import com.norvino.admin.utils.custom_ui.ClickLinearLayout;

public abstract class FragmentSecondBinding extends ViewDataBinding {
  @NonNull
  public final ClickLinearLayout cllAuthorizedCreditManagement;

  @NonNull
  public final ClickLinearLayout cllOrderPlan;

  @NonNull
  public final ClickLinearLayout cllTransportExecution;

  @NonNull
  public final ClickLinearLayout cllUserCreditManagement;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvQuick01;

  @NonNull
  public final TextView tvQuick02;

  @NonNull
  public final TextView tvQuick03;

  @NonNull
  public final TextView tvQuick04;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0; each view argument is kept in a final field for the life of the binding.
   */
  protected FragmentSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickLinearLayout cllAuthorizedCreditManagement, ClickLinearLayout cllOrderPlan,
      ClickLinearLayout cllTransportExecution, ClickLinearLayout cllUserCreditManagement,
      TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tvQuick01,
      TextView tvQuick02, TextView tvQuick03, TextView tvQuick04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cllAuthorizedCreditManagement = cllAuthorizedCreditManagement;
    this.cllOrderPlan = cllOrderPlan;
    this.cllTransportExecution = cllTransportExecution;
    this.cllUserCreditManagement = cllUserCreditManagement;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvQuick01 = tvQuick01;
    this.tvQuick02 = tvQuick02;
    this.tvQuick03 = tvQuick03;
    this.tvQuick04 = tvQuick04;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes whatever default component DataBindingUtil currently holds, then takes the same
    // path as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params and the
    // returned root view stays detached.
    return ViewDataBinding.<FragmentSecondBinding>inflateInternal(inflater, R.layout.fragment_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved against a container, and the
    // view comes back unattached.
    return ViewDataBinding.<FragmentSecondBinding>inflateInternal(inflater, R.layout.fragment_second, null, false, component);
  }

  public static FragmentSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_second layout for this cast to hold.
    return (FragmentSecondBinding)bind(component, view, R.layout.fragment_second);
  }
}
