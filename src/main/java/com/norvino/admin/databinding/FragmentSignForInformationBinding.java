/*
 * Declares the views and two bindable variables of the fragment_sign_for_information layout,
 * together with the static factories that create its binding. Six tvNN TextViews and six tvNNNN
 * TextViews sit alongside a ScrollView, and the concrete subclass writes fields of bean into the
 * tvNNNN views. Callers set bean and model through the abstract setters, which the subclass
 * implements, and the getters return whatever was last stored. The inflate and bind variants
 * differ only in parent, attach flag and component.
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
import com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementDetailResponse;
import com.norvino.admin.ui.transport_execution.receipt_management.view.SignForInformationFragment;

public abstract class FragmentSignForInformationBinding extends ViewDataBinding {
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

  /**
   * Written by the subclass's setModel and returned by getModel; it is null until set.
   */
  @Bindable
  protected SignForInformationFragment mModel;

  /**
   * Holds the record whose getters supply the six value views; it stays null until setBean runs.
   */
  @Bindable
  protected ReceiptManagementDetailResponse.ContentBean mBean;

  /**
   * Views arrive row by row as label then value, for example tv01 and then tv0101. The subclass
   * draws them from non-adjacent slots of its bindings array, so its super call must follow
   * exactly this parameter order.
   */
  protected FragmentSignForInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView sv, TextView tv01, TextView tv0101, TextView tv02,
      TextView tv0202, TextView tv03, TextView tv0303, TextView tv04, TextView tv0404,
      TextView tv05, TextView tv0505, TextView tv06, TextView tv0606) {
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
  }

  /**
   * The subclass only stores the reference, so setting a model by itself does not schedule a pass.
   */
  public abstract void setModel(@Nullable SignForInformationFragment model);

  @Nullable
  public SignForInformationFragment getModel() {
    return mModel;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind, so the value views pick up
   * the new fields on the next binding pass.
   */
  public abstract void setBean(@Nullable ReceiptManagementDetailResponse.ContentBean bean);

  @Nullable
  public ReceiptManagementDetailResponse.ContentBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentSignForInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignForInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate forms resolve R.layout.fragment_sign_for_information and return it as this
    // binding type.
    return ViewDataBinding.<FragmentSignForInformationBinding>inflateInternal(inflater, R.layout.fragment_sign_for_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignForInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignForInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached and without container-resolved
    // layout params.
    return ViewDataBinding.<FragmentSignForInformationBinding>inflateInternal(inflater, R.layout.fragment_sign_for_information, null, false, component);
  }

  public static FragmentSignForInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignForInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_sign_for_information layout for the cast
    // to hold.
    return (FragmentSignForInformationBinding)bind(component, view, R.layout.fragment_sign_for_information);
  }
}
