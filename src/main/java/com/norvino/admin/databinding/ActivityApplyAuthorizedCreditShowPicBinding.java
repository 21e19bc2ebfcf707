/*
 * Gives typed, final handles to the views of the authorized-credit picture layout, an image view
 * plus a status-bar view and a title bar, and creates instances by inflating that layout or by
 * wrapping a view already inflated from it. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_apply_authorized_credit_show_pic, and the
 * bind overloads reach ViewDataBinding.bind with the same id. The activity model sits in a
 * protected field written by the subclass's setModel and read by getModel.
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
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view.ApplyauthorizedCreditShowPicActivity;

import me.panpf.sketch.SketchImageView;

public abstract class ActivityApplyAuthorizedCreditShowPicBinding extends ViewDataBinding {
  @NonNull
  public final SketchImageView siv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar title;

  @Bindable
  protected ApplyauthorizedCreditShowPicActivity mModel;

  /**
   * Views are stored as passed, so the subclass must keep this order and these types;
   * _localFieldCount sizes the table of observed fields.
   */
  protected ActivityApplyAuthorizedCreditShowPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SketchImageView siv, View statusBarView, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siv = siv;
    this.statusBarView = statusBarView;
    this.title = title;
  }

  public abstract void setModel(@Nullable ApplyauthorizedCreditShowPicActivity model);

  @Nullable
  public ApplyauthorizedCreditShowPicActivity getModel() {
    return mModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent; with attachToRoot true the new hierarchy is
   * also added to root.
   */
  @NonNull
  public static ActivityApplyAuthorizedCreditShowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyAuthorizedCreditShowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAuthorizedCreditShowPicBinding>inflateInternal(inflater, R.layout.activity_apply_authorized_credit_show_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAuthorizedCreditShowPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's params are not resolved
   * against any container.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyAuthorizedCreditShowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAuthorizedCreditShowPicBinding>inflateInternal(inflater, R.layout.activity_apply_authorized_credit_show_pic, null, false, component);
  }

  public static ActivityApplyAuthorizedCreditShowPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating one; the cast throws ClassCastException if the
   * base returns another binding type.
   */
  @Deprecated
  public static ActivityApplyAuthorizedCreditShowPicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyAuthorizedCreditShowPicBinding)bind(component, view, R.layout.activity_apply_authorized_credit_show_pic);
  }
}
