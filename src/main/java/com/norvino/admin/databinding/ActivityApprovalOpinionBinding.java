/*
 * Base binding for the approval opinion screen. It keeps the opinion EditText, the status bar view
 * and the title bar as final fields and the model as a bindable field. The static inflate
 * overloads build a new binding from the layout with or without a parent, and bind wraps an
 * existing view. Overloads without a component use DataBindingUtil's default.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.ApprovalOpinionActivity;

public abstract class ActivityApprovalOpinionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOpinion;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar title;

  @Bindable
  protected ApprovalOpinionActivity mModel;

  /**
   * The views arrive in the field order etOpinion, statusBarView, title; the subclass decides
   * which array slots feed them.
   */
  protected ActivityApprovalOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etOpinion, View statusBarView, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOpinion = etOpinion;
    this.statusBarView = statusBarView;
    this.title = title;
  }

  /**
   * In the subclass, setting the model also rebinds the commit button's click listener.
   */
  public abstract void setModel(@Nullable ApprovalOpinionActivity model);

  @Nullable
  public ApprovalOpinionActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityApprovalOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_approval_opinion, attaching it to root only when attachToRoot is
    // true, and returns it typed.
    return ViewDataBinding.<ActivityApprovalOpinionBinding>inflateInternal(inflater, R.layout.activity_approval_opinion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovalOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parented form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityApprovalOpinionBinding>inflateInternal(inflater, R.layout.activity_approval_opinion, null, false, component);
  }

  public static ActivityApprovalOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovalOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the binding to this type.
    return (ActivityApprovalOpinionBinding)bind(component, view, R.layout.activity_approval_opinion);
  }
}
