/*
 * Declares the typed view handles and the two bindable variables for the layout
 * fragment_apply_authorized_company_credit_detail_base, plus static factories that inflate or bind
 * that layout. The concrete subclass supplies setModel and setBean and writes the protected mBean
 * and mModel fields, which the getters here return. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding, which builds the subclass instance and fills every final field
 * once through the constructor.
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
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view.ApplyauthorizedCompanyCreditDetailBaseFragment;

/**
 * Abstract base whose final view fields are set once in the constructor and never reassigned, so a
 * handle stays valid for the life of the binding.
 */
public abstract class FragmentApplyAuthorizedCompanyCreditDetailBaseBinding extends ViewDataBinding {
  /**
   * ImageView handles iv1919, iv2020 and iv2121 are passed in by the subclass from id-mapped
   * slots, and no binding code here changes them.
   */
  @NonNull
  public final ImageView iv1919;

  @NonNull
  public final ImageView iv2020;

  @NonNull
  public final ImageView iv2121;

  /**
   * The ScrollView handle is kept only for callers; the binding passes never touch it.
   */
  @NonNull
  public final ScrollView sv;

  /**
   * tv01 through tv18 come from id-mapped slots and no binding pass writes them. Their doubled
   * partners, tv0101 through tv1818, are the views whose text the subclass fills from the bean on
   * each pass.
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

  /**
   * tv19, tv20 and tv21 have no doubled text partner; each is grouped with the matching iv handle
   * instead.
   */
  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv21;

  /**
   * Holds the last bean given to setBean, or null before then. It is protected so the subclass can
   * write it and read it when it pushes text into the views.
   */
  @Bindable
  protected ApplyAuthorizedCreditManagementDetailResponseBean.ContentBean mBean;

  /**
   * Holds the last value given to setModel. No binding pass reads it, so it only serves callers of
   * getModel.
   */
  @Bindable
  protected ApplyauthorizedCompanyCreditDetailBaseFragment mModel;

  /**
   * Parameter order must match the order in which the subclass casts its binding slots, because
   * the arguments are positional and mostly share the TextView type; swapping two of them compiles
   * but puts text on the wrong view.
   */
  protected FragmentApplyAuthorizedCompanyCreditDetailBaseBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView iv1919, ImageView iv2020, ImageView iv2121,
      ScrollView sv, TextView tv01, TextView tv0101, TextView tv02, TextView tv0202, TextView tv03,
      TextView tv0303, TextView tv04, TextView tv0404, TextView tv05, TextView tv0505,
      TextView tv06, TextView tv0606, TextView tv07, TextView tv0707, TextView tv08, TextView tv0808,
      TextView tv09, TextView tv0909, TextView tv10, TextView tv1010, TextView tv11, TextView tv1111,
      TextView tv12, TextView tv1212, TextView tv13, TextView tv1313, TextView tv14, TextView tv1414,
      TextView tv15, TextView tv1515, TextView tv16, TextView tv1616, TextView tv17, TextView tv1717,
      TextView tv18, TextView tv1818, TextView tv19, TextView tv20, TextView tv21) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
    // passes 0.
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

  /**
   * Implemented by the subclass, which only stores the value.
   */
  public abstract void setModel(@Nullable ApplyauthorizedCompanyCreditDetailBaseFragment model);

  /**
   * Returns null until setModel has been called.
   */
  @Nullable
  public ApplyauthorizedCompanyCreditDetailBaseFragment getModel() {
    return mModel;
  }

  /**
   * Implemented by the subclass, which stores the bean and schedules a rebind of the text views.
   */
  public abstract void setBean(@Nullable ApplyAuthorizedCreditManagementDetailResponseBean.ContentBean bean);

  @Nullable
  public ApplyAuthorizedCreditManagementDetailResponseBean.ContentBean getBean() {
    // Returns the stored reference itself, so changes made to the bean afterwards are not shown
    // until setBean is called again.
    return mBean;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With root null, the layout params
   * on the layout's top view are not applied.
   */
  @NonNull
  public static FragmentApplyAuthorizedCompanyCreditDetailBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAuthorizedCompanyCreditDetailBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it in one step.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apply_authorized_company_credit_detail_base, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentApplyAuthorizedCompanyCreditDetailBaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAuthorizedCompanyCreditDetailBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyAuthorizedCompanyCreditDetailBaseBinding>inflateInternal(inflater, R.layout.fragment_apply_authorized_company_credit_detail_base, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from this layout, because the lookup is
   * keyed on that layout id.
   */
  public static FragmentApplyAuthorizedCompanyCreditDetailBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAuthorizedCompanyCreditDetailBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id matching this binding class.
    return (FragmentApplyAuthorizedCompanyCreditDetailBaseBinding)bind(component, view, R.layout.fragment_apply_authorized_company_credit_detail_base);
  }
}
