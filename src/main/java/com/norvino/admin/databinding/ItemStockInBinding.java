/*
 * Exposes the image and text view of the stock-in item layout, plus static factories that inflate
 * that layout or bind an existing view of it; no bindable variables are declared.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public abstract class ItemStockInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStockOut;

  @NonNull
  public final TextView tvStockOut;

  /**
   * Receives views already located by a concrete binding; the two final fields are set only here.
   */
  protected ItemStockInBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStockOut, TextView tvStockOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStockOut = ivStockOut;
    this.tvStockOut = tvStockOut;
  }

  @NonNull
  public static ItemStockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding for its root view.
    return ViewDataBinding.<ItemStockInBinding>inflateInternal(inflater, R.layout.item_stock_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemStockInBinding>inflateInternal(inflater, R.layout.item_stock_in, null, false, component);
  }

  public static ItemStockInBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockInBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binder for the view and casts the result to this type.
    return (ItemStockInBinding)bind(component, view, R.layout.item_stock_in);
  }
}
