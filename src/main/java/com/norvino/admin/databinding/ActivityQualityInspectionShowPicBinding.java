/*
 * Exposes the views of the activity_quality_inspection_show_pic layout, namely a SketchImageView,
 * a status bar view and a title bar, together with the activity stored as its model. An instance
 * comes either from inflate, which builds the tree from the layout, or from bind, which wraps a
 * tree already inflated; both paths run through ViewDataBinding, which creates the subclass. The
 * view fields are final and filled once by the constructor, and the model is whatever setModel
 * last stored, null until then.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionShowPicActivity;
import me.panpf.sketch.SketchImageView;

/**
 * Declares the views and factory methods; keeping the model and the dirty state is the subclass's
 * job.
 */
public abstract class ActivityQualityInspectionShowPicBinding extends ViewDataBinding {
  @NonNull
  public final SketchImageView siv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar title;

  /**
   * Null until setModel is called, so getModel may return null.
   */
  @Bindable
  protected QualityInspectionShowPicActivity mModel;

  /**
   * Views arrive from the subclass in field order (siv, statusBarView, title), which differs from
   * their slot order in the mapped tree.
   */
  protected ActivityQualityInspectionShowPicBinding(Object _bindingComponent, View _root, int _localFieldCount, SketchImageView siv, View statusBarView, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siv = siv;
    this.statusBarView = statusBarView;
    this.title = title;
  }

  public abstract void setModel(@Nullable QualityInspectionShowPicActivity model);

  @Nullable
  public QualityInspectionShowPicActivity getModel() {
    return mModel;
  }

  /**
   * Uses the default component held by DataBindingUtil; attachToRoot decides whether root becomes
   * the parent or only lends its layout parameters.
   */
  @NonNull
  public static ActivityQualityInspectionShowPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id given to inflateInternal picks both the layout to inflate and the binding built
   * for it.
   */
  @NonNull
  @Deprecated
  public static ActivityQualityInspectionShowPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityInspectionShowPicBinding>inflateInternal(inflater, R.layout.activity_quality_inspection_show_pic, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is attached nowhere and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivityQualityInspectionShowPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityInspectionShowPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityInspectionShowPicBinding>inflateInternal(inflater, R.layout.activity_quality_inspection_show_pic, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the layout id lets ViewDataBinding create the
   * matching binding.
   */
  public static ActivityQualityInspectionShowPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityInspectionShowPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQualityInspectionShowPicBinding)bind(component, view, R.layout.activity_quality_inspection_show_pic);
  }
}
