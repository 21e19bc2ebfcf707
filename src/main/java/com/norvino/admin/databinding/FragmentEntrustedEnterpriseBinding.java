/*
 * Declares the views and two bindable variables for the entrusted-enterprise layout used in
 * waybill management, along with static factories that inflate or bind it. Five label and value
 * TextView pairs sit inside a ScrollView. Subclasses implement setModel and setBean, and the
 * getters return the stored fields.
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
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementDetailResponse;
import com.norvino.admin.ui.order_plan.waybill_management.view.EntrustedEnterpriseFragment;

public abstract class FragmentEntrustedEnterpriseBinding extends ViewDataBinding {
  /**
   * Each tvNN label and tvNNNN value view is fixed at construction and never reassigned.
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

  @Bindable
  protected EntrustedEnterpriseFragment mModel;

  @Bindable
  protected WaybillManagementDetailResponse.ContentBean mBean;

  protected FragmentEntrustedEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView sv, TextView tv01, TextView tv0101, TextView tv02,
      TextView tv0202, TextView tv03, TextView tv0303, TextView tv04, TextView tv0404,
      TextView tv05, TextView tv0505) {
    // Arguments must keep label-then-value order for each row; a swap would bind text to the wrong
    // view.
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
  }

  public abstract void setModel(@Nullable EntrustedEnterpriseFragment model);

  @Nullable
  public EntrustedEnterpriseFragment getModel() {
    return mModel;
  }

  public abstract void setBean(@Nullable WaybillManagementDetailResponse.ContentBean bean);

  @Nullable
  public WaybillManagementDetailResponse.ContentBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentEntrustedEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. The default component is
    // null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntrustedEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEntrustedEnterpriseBinding>inflateInternal(inflater, R.layout.fragment_entrusted_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntrustedEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntrustedEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentEntrustedEnterpriseBinding>inflateInternal(inflater, R.layout.fragment_entrusted_enterprise, null, false, component);
  }

  public static FragmentEntrustedEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEntrustedEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from this layout; the layout id picks the binding class that
    // the cast expects.
    return (FragmentEntrustedEnterpriseBinding)bind(component, view, R.layout.fragment_entrusted_enterprise);
  }
}
