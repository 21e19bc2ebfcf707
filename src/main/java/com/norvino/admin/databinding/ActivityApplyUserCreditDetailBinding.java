/*
 * Base binding type for the user credit detail screen. It holds the four id'd views as final
 * fields and the model as a bindable field, and offers static ways to build an instance. The
 * inflate overloads turn the layout resource into a binding, either inside a parent or standalone,
 * and bind wraps a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default one.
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
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view.ApplyUserCreditDetailActivity;

public abstract class ActivityApplyUserCreditDetailBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarView;

  @NonNull
  public final SegmentTabLayout tabbar;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager vp;

  /**
   * The model is null until setModel runs, and getModel returns it unchanged.
   */
  @Bindable
  protected ApplyUserCreditDetailActivity mModel;

  /**
   * The views arrive in alphabetical field order, along with the number of observable fields the
   * subclass will watch.
   */
  protected ActivityApplyUserCreditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarView, SegmentTabLayout tabbar, TitleBar title, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.tabbar = tabbar;
    this.title = title;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable ApplyUserCreditDetailActivity model);

  @Nullable
  public ApplyUserCreditDetailActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityApplyUserCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyUserCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_apply_user_credit_detail into root, attaching it only when
    // attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<ActivityApplyUserCreditDetailBinding>inflateInternal(inflater, R.layout.activity_apply_user_credit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyUserCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent this behaves like inflate(inflater, null, false) with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyUserCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyUserCreditDetailBinding>inflateInternal(inflater, R.layout.activity_apply_user_credit_detail, null, false, component);
  }

  public static ActivityApplyUserCreditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyUserCreditDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, found by its layout id, and casts the result
    // to this type.
    return (ActivityApplyUserCreditDetailBinding)bind(component, view, R.layout.activity_apply_user_credit_detail);
  }
}
