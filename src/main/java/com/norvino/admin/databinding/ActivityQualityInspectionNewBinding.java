/*
 * Gives typed access to the views of the activity_quality_inspection_new layout and to the
 * activity held as its model variable. Callers get an instance from one of the inflate methods,
 * which build the view tree from the layout, or from bind, which wraps a tree that already exists;
 * both routes end in ViewDataBinding, which creates the concrete subclass. The public view fields
 * are set once in the constructor and never reassigned, while mModel holds whatever the last
 * setModel call stored.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionNewActivity;

/**
 * Fixes the view fields and factory methods only; storing the model and tracking pending rebinds
 * are left to the subclass.
 */
public abstract class ActivityQualityInspectionNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar title;

  /**
   * Stays null until setModel is called, so getModel can return null.
   */
  @Bindable
  protected QualityInspectionNewActivity mModel;

  /**
   * The subclass passes the views it found in the inflated tree, in field-declaration order rather
   * than in the order the views sit in the layout.
   */
  protected ActivityQualityInspectionNewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, View statusBarView, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.statusBarView = statusBarView;
    this.title = title;
  }

  public abstract void setModel(@Nullable QualityInspectionNewActivity model);

  @Nullable
  public QualityInspectionNewActivity getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false the new tree comes back unattached and root only supplies layout
   * parameters; with true it is also added to root.
   */
  @NonNull
  public static ActivityQualityInspectionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout named by the id and builds the binding for it, handing
   * component on to that step.
   */
  @NonNull
  @Deprecated
  public static ActivityQualityInspectionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityInspectionNewBinding>inflateInternal(inflater, R.layout.activity_quality_inspection_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is attached nowhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityQualityInspectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityInspectionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityInspectionNewBinding>inflateInternal(inflater, R.layout.activity_quality_inspection_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id tells ViewDataBinding which
   * binding to build for it.
   */
  public static ActivityQualityInspectionNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityInspectionNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQualityInspectionNewBinding)bind(component, view, R.layout.activity_quality_inspection_new);
  }
}
