/*
 * Gives typed, final handles to the views of the authorized-credit detail layout and creates
 * instances by inflating it or by wrapping a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_apply_authorized_credit_detail,
 * and every bind overload ends in ViewDataBinding.bind with the same id. The activity model is
 * held in a protected field that the subclass sets through setModel and that getModel returns,
 * null until it is set.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view.ApplyauthorizedCreditDetailActivity;

public abstract class ActivityApplyAuthorizedCreditDetailBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarView;

  @NonNull
  public final SegmentTabLayout tabbar;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected ApplyauthorizedCreditDetailActivity mModel;

  /**
   * The views are stored exactly as passed, so the subclass must keep this parameter order, which
   * differs from their slot order in the bindings array; _localFieldCount sizes the table of
   * observed fields.
   */
  protected ActivityApplyAuthorizedCreditDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarView, SegmentTabLayout tabbar, TitleBar title,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.tabbar = tabbar;
    this.title = title;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable ApplyauthorizedCreditDetailActivity model);

  @Nullable
  public ApplyauthorizedCreditDetailActivity getModel() {
    return mModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent; with attachToRoot true the new hierarchy is
   * added to root as well.
   */
  @NonNull
  public static ActivityApplyAuthorizedCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyAuthorizedCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAuthorizedCreditDetailBinding>inflateInternal(inflater, R.layout.activity_apply_authorized_credit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAuthorizedCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's params are not resolved
   * against any container.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyAuthorizedCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAuthorizedCreditDetailBinding>inflateInternal(inflater, R.layout.activity_apply_authorized_credit_detail, null, false, component);
  }

  public static ActivityApplyAuthorizedCreditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating one; the cast throws ClassCastException if the
   * base returns another binding type.
   */
  @Deprecated
  public static ActivityApplyAuthorizedCreditDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyAuthorizedCreditDetailBinding)bind(component, view, R.layout.activity_apply_authorized_credit_detail);
  }
}
