/*
 * Declares typed references to the quality inspection choice layout's container, load-state
 * layout, pull-to-refresh wrapper, list, status bar view and title bar, plus a bindable
 * QualityInspectionChooseActivity slot. Static inflate helpers create the layout
 * R.layout.activity_quality_inspection_choose, and bind helpers attach to an existing root of that
 * layout. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding. The concrete subclass provides the views through the protected
 * constructor and defines how setModel stores the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ganxin.library.LoadDataLayout;
import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionChooseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityQualityInspectionChooseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LoadDataLayout loadDataLayout;

  /**
   * Declared with the SmartRefreshLayout type used for pull-to-refresh around the list.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar title;

  /**
   * Returned by getModel, and written by the subclass's setModel.
   */
  @Bindable
  protected QualityInspectionChooseActivity mModel;

  /**
   * The view arguments are final once assigned here. Callers pass them already cast from the
   * mapped binding slots.
   */
  protected ActivityQualityInspectionChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, LoadDataLayout loadDataLayout, SmartRefreshLayout refreshLayout, RecyclerView rv, View statusBarView, TitleBar title) {
    // ViewDataBinding must be constructed before any field of this class is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.loadDataLayout = loadDataLayout;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.statusBarView = statusBarView;
    this.title = title;
  }

  public abstract void setModel(@Nullable QualityInspectionChooseActivity model);

  @Nullable
  public QualityInspectionChooseActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityQualityInspectionChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks the default binding component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityInspectionChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is attached to root. If false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityQualityInspectionChooseBinding>inflateInternal(inflater, R.layout.activity_quality_inspection_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityInspectionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parent-less overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityInspectionChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as parent and false for attach, so the new root has no container-derived layout
    // parameters.
    return ViewDataBinding.<ActivityQualityInspectionChooseBinding>inflateInternal(inflater, R.layout.activity_quality_inspection_choose, null, false, component);
  }

  public static ActivityQualityInspectionChooseBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate helpers do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityInspectionChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_quality_inspection_choose for this cast to succeed.
    return (ActivityQualityInspectionChooseBinding)bind(component, view, R.layout.activity_quality_inspection_choose);
  }
}
