/*
 * Typed handle for the account info skeleton layout, which exposes no child views or variables;
 * its static factories either inflate the layout or bind an existing view of it through the base
 * binding helpers.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public abstract class ItemAccountInfoSkeletonBinding extends ViewDataBinding {
  /**
   * Only the base state is set; the binding holds no view fields.
   */
  protected ItemAccountInfoSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAccountInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding for its root view.
    return ViewDataBinding.<ItemAccountInfoSkeletonBinding>inflateInternal(inflater, R.layout.item_account_info_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller adds the returned root view itself.
    return ViewDataBinding.<ItemAccountInfoSkeletonBinding>inflateInternal(inflater, R.layout.item_account_info_skeleton, null, false, component);
  }

  public static ItemAccountInfoSkeletonBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountInfoSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binder for the view and casts the result.
    return (ItemAccountInfoSkeletonBinding)bind(component, view, R.layout.item_account_info_skeleton);
  }
}
