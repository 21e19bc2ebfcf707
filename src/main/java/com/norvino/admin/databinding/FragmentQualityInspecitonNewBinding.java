/*
 * Holds typed references to the views of the fragment_quality_inspeciton_new layout and to a
 * QualityInspectionNewFragment model variable, and provides static factories that create them. The
 * inflate overloads build a new tree from the layout resource, and the bind overloads wrap a tree
 * that already exists. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate. The data binding library selects the concrete subclass, which
 * calls the protected constructor with each located view in declared order.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionNewFragment;

public abstract class FragmentQualityInspecitonNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInspectionPersonName;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvChooseInspectCar;

  @NonNull
  public final TextView tvInspectionStatus;

  /**
   * Stays null until setModel is called. getModel returns it as stored.
   */
  @Bindable
  protected QualityInspectionNewFragment mModel;

  /**
   * The first three arguments go to the superclass, followed by one view per public field.
   * Swapping two parameters of the same type would compile but store the wrong view.
   */
  protected FragmentQualityInspecitonNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInspectionPersonName, EditText etResult,
      LinearLayout llTop, RelativeLayout rlBottom, RecyclerView rv, Button saveBtn, ScrollView sv,
      TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05,
      TextView tvChooseInspectCar, TextView tvInspectionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInspectionPersonName = etInspectionPersonName;
    this.etResult = etResult;
    this.llTop = llTop;
    this.rlBottom = rlBottom;
    this.rv = rv;
    this.saveBtn = saveBtn;
    this.sv = sv;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvChooseInspectCar = tvChooseInspectCar;
    this.tvInspectionStatus = tvInspectionStatus;
  }

  /**
   * The implementation decides how the model is applied to the views. The annotation allows null.
   */
  public abstract void setModel(@Nullable QualityInspectionNewFragment model);

  @Nullable
  public QualityInspectionNewFragment getModel() {
    return mModel;
  }

  /**
   * Uses the default component. Under standard LayoutInflater rules, a non-null root with
   * attachToRoot true receives the tree as a child.
   */
  @NonNull
  public static FragmentQualityInspecitonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQualityInspecitonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory only creates bindings for that layout.
    return ViewDataBinding.<FragmentQualityInspecitonNewBinding>inflateInternal(inflater, R.layout.fragment_quality_inspeciton_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQualityInspecitonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the result gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQualityInspecitonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQualityInspecitonNewBinding>inflateInternal(inflater, R.layout.fragment_quality_inspeciton_new, null, false, component);
  }

  /**
   * Expects the view to be the root of an inflated fragment_quality_inspeciton_new tree.
   */
  public static FragmentQualityInspecitonNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQualityInspecitonNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this view and layout id, and the cast narrows it to
    // this type.
    return (FragmentQualityInspecitonNewBinding)bind(component, view, R.layout.fragment_quality_inspeciton_new);
  }
}
