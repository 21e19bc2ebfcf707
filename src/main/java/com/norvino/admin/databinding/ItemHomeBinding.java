/*
 * Exposes the image, row container and text view of the home item layout, plus static factories
 * that inflate that layout or bind an existing view of it; no bindable variables are declared.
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

public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStockOut;

  @NonNull
  public final android.widget.RelativeLayout rlItem;

  @NonNull
  public final android.widget.TextView tvStockOut;

  /**
   * Receives views the subclass has already located; the three final fields are set only here.
   */
  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivStockOut,
      android.widget.RelativeLayout rlItem,
      android.widget.TextView tvStockOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStockOut = ivStockOut;
    this.rlItem = rlItem;
    this.tvStockOut = tvStockOut;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding for its root view.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller adds the returned root view to a container.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binder for the view and casts the result.
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
