/*
 * Exposes the row container and the left and right text views of the account info item layout,
 * plus static factories that inflate that layout or bind an existing view of it; no bindable
 * variables are declared.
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

public abstract class ItemAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlItem;

  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvRight;

  /**
   * Receives views the subclass has already located; the three final fields are set only here.
   */
  protected ItemAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlItem,
      android.widget.TextView tvLeft,
      android.widget.TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding for its root view.
    return ViewDataBinding.<ItemAccountInfoBinding>inflateInternal(inflater, R.layout.item_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemAccountInfoBinding>inflateInternal(inflater, R.layout.item_account_info, null, false, component);
  }

  public static ItemAccountInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binder for the view and casts the result.
    return (ItemAccountInfoBinding)bind(component, view, R.layout.item_account_info);
  }
}
