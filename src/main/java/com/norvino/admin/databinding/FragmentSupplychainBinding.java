/*
 * Exposes typed view fields for the fragment_supplychain layout. The class declares no binding
 * variables, so it has no members besides the views and the factories. The static inflate methods
 * pass the layout id and a component, the default one unless one is given, to
 * ViewDataBinding.inflateInternal. bind wraps a view already inflated from that layout, and a
 * concrete subclass hands the views to the constructor.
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

public abstract class FragmentSupplychainBinding extends ViewDataBinding {
  /**
   * Both clickable containers are typed as ClickLinearLayout, so callers can use that class's own
   * methods on them without a cast.
   */
  @NonNull
  public final ClickLinearLayout cllOrderPlan;

  @NonNull
  public final ClickLinearLayout cllSupplychainTransportExecution;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvQuick;

  @NonNull
  public final TextView tvQuick02;

  /**
   * Takes the views in the same order as the fields. _localFieldCount counts the observable fields
   * the binding tracks.
   */
  protected FragmentSupplychainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickLinearLayout cllOrderPlan, ClickLinearLayout cllSupplychainTransportExecution,
      TextView tv01, TextView tv02, TextView tvQuick, TextView tvQuick02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cllOrderPlan = cllOrderPlan;
    this.cllSupplychainTransportExecution = cllSupplychainTransportExecution;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvQuick = tvQuick;
    this.tvQuick02 = tvQuick02;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentSupplychainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component. The overload without one passes the default from
   * DataBindingUtil.
   */
  @Deprecated
  @NonNull
  public static FragmentSupplychainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplychainBinding>inflateInternal(inflater, R.layout.fragment_supplychain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplychainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupplychainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplychainBinding>inflateInternal(inflater, R.layout.fragment_supplychain, null, false, component);
  }

  /**
   * Use this when the view already exists, for example one inflated without this class.
   */
  public static FragmentSupplychainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplychainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSupplychainBinding)bind(component, view, R.layout.fragment_supplychain);
  }
}
