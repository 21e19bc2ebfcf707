/*
 * Holds the views of the credit layout: two ClickLinearLayout containers and four text views.
 * Static factories inflate that layout or bind an already inflated view to it. No bindable
 * variables or setters are declared, so this binding carries views only.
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

public abstract class FragmentCreditBinding extends ViewDataBinding {
  @NonNull
  public final ClickLinearLayout cllAuthorizedCreditManagement;

  @NonNull
  public final ClickLinearLayout cllUserCreditManagement;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvQuick;

  @NonNull
  public final TextView tvQuick02;

  /**
   * Keeps each view in the order given and hands the local field count to ViewDataBinding
   * unchanged.
   */
  protected FragmentCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickLinearLayout cllAuthorizedCreditManagement, ClickLinearLayout cllUserCreditManagement,
      TextView tv01, TextView tv02, TextView tvQuick, TextView tvQuick02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cllAuthorizedCreditManagement = cllAuthorizedCreditManagement;
    this.cllUserCreditManagement = cllUserCreditManagement;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvQuick = tvQuick;
    this.tvQuick02 = tvQuick02;
  }

  /**
   * Inflates with the default binding component. attachToRoot decides whether the inflated layout
   * is added to root.
   */
  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditBinding>inflateInternal(inflater, R.layout.fragment_credit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditBinding>inflateInternal(inflater, R.layout.fragment_credit, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_credit, using the default component, and casts the
   * result to this type.
   */
  public static FragmentCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreditBinding)bind(component, view, R.layout.fragment_credit);
  }
}
