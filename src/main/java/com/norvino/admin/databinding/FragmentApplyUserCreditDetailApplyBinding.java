/*
 * Holds the view references and the two bindable variables for the layout
 * R.layout.fragment_apply_user_credit_detail_apply. It also provides static inflate and bind
 * factories, all of which reach ViewDataBinding with that layout id.
 * FragmentApplyUserCreditDetailApplyBindingImpl supplies the views through the protected
 * constructor and implements setModel and setBean; the getters here return the stored references.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads that take one.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

/**
 * Fields come in pairs: tvNN is a label view found by id and never written by the binding, and
 * tvNNNN is the value view whose text the subclass sets in executeBindings.
 */
public abstract class FragmentApplyUserCreditDetailApplyBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setModel; in this code it is read only through getModel.
     */
    @Bindable
    protected com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view.ApplyUserCreditDetailApplyFragment mModel;
    /**
     * Source of every value shown; when it is null the subclass passes null to each value view.
     */
    @Bindable
    protected com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyCompanyCreditManagementDetail.ContentBean mBean;
  /**
   * Held for callers only; the binding never writes to the scroll view.
   */
  @NonNull
  public final android.widget.ScrollView sv;
  @NonNull
  public final android.widget.TextView tv01;
  @NonNull
  public final android.widget.TextView tv0101;
  @NonNull
  public final android.widget.TextView tv02;
  @NonNull
  public final android.widget.TextView tv0202;
  @NonNull
  public final android.widget.TextView tv03;
  @NonNull
  public final android.widget.TextView tv0303;
  @NonNull
  public final android.widget.TextView tv04;
  @NonNull
  public final android.widget.TextView tv0404;
  @NonNull
  public final android.widget.TextView tv05;
  @NonNull
  public final android.widget.TextView tv0505;
  @NonNull
  public final android.widget.TextView tv06;
  @NonNull
  public final android.widget.TextView tv0606;
  @NonNull
  public final android.widget.TextView tv07;
  @NonNull
  public final android.widget.TextView tv0707;
  @NonNull
  public final android.widget.TextView tv08;
  @NonNull
  public final android.widget.TextView tv0808;
  @NonNull
  public final android.widget.TextView tv09;
  @NonNull
  public final android.widget.TextView tv0909;
  @NonNull
  public final android.widget.TextView tv10;
  @NonNull
  public final android.widget.TextView tv1010;
  @NonNull
  public final android.widget.TextView tv11;
  @NonNull
  public final android.widget.TextView tv1111;
  @NonNull
  public final android.widget.TextView tv12;
  @NonNull
  public final android.widget.TextView tv1212;

  /**
   * The subclass passes views positionally, so this parameter order must match its argument order.
   * Swapping two TextView parameters would still compile but would assign labels and values to the
   * wrong fields.
   */
  protected FragmentApplyUserCreditDetailApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ScrollView sv
        , android.widget.TextView tv01
        , android.widget.TextView tv0101
        , android.widget.TextView tv02
        , android.widget.TextView tv0202
        , android.widget.TextView tv03
        , android.widget.TextView tv0303
        , android.widget.TextView tv04
        , android.widget.TextView tv0404
        , android.widget.TextView tv05
        , android.widget.TextView tv0505
        , android.widget.TextView tv06
        , android.widget.TextView tv0606
        , android.widget.TextView tv07
        , android.widget.TextView tv0707
        , android.widget.TextView tv08
        , android.widget.TextView tv0808
        , android.widget.TextView tv09
        , android.widget.TextView tv0909
        , android.widget.TextView tv10
        , android.widget.TextView tv1010
        , android.widget.TextView tv11
        , android.widget.TextView tv1111
        , android.widget.TextView tv12
        , android.widget.TextView tv1212
        ) {
    // The local field count passed on is 0 from the subclass, meaning no observable fields are
    // registered.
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
  }

    /**
     * Implementations decide whether storing the model triggers a rebind; the subclass in this
     * package does not.
     */
    public abstract void setModel(@Nullable com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view.ApplyUserCreditDetailApplyFragment Model);
    @Nullable
    public com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view.ApplyUserCreditDetailApplyFragment getModel() {
      return mModel;
    }
    /**
     * The subclass stores the bean, sets its dirty bit and requests a rebind.
     */
    public abstract void setBean(@Nullable com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyCompanyCreditManagementDetail.ContentBean Bean);
    @Nullable
    public com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyCompanyCreditManagementDetail.ContentBean getBean() {
      return mBean;
    }
  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * view is also added to it.
   */
  @NonNull
  public static FragmentApplyUserCreditDetailApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentApplyUserCreditDetailApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed here by the explicit type
    // argument.
    return androidx.databinding.ViewDataBinding.<FragmentApplyUserCreditDetailApplyBinding>inflateInternal(inflater, R.layout.fragment_apply_user_credit_detail_apply, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentApplyUserCreditDetailApplyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentApplyUserCreditDetailApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentApplyUserCreditDetailApplyBinding>inflateInternal(inflater, R.layout.fragment_apply_user_credit_detail_apply, null, false, component);
  }
  /**
   * For a view already inflated from this layout; binds it with the default component.
   */
  public static FragmentApplyUserCreditDetailApplyBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentApplyUserCreditDetailApplyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast assumes the view really comes from this layout, whose id is passed to
    // ViewDataBinding.bind.
    return (FragmentApplyUserCreditDetailApplyBinding)bind(component, view, R.layout.fragment_apply_user_credit_detail_apply);
  }
}
