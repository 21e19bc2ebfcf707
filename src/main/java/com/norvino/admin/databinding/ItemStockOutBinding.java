/*
 * Typed handle to the three views of the item_stock_out layout: an image, the LinearLayout and a
 * text view, stored once in public final fields by the constructor that an implementation subclass
 * calls. The inflate overloads build a new view tree from R.layout.item_stock_out through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated from that
 * layout. Each overload without a component passes DataBindingUtil.getDefaultComponent().
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public abstract class ItemStockOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStockOut;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvStockOut;

  /**
   * _localFieldCount is how many observable fields the binding watches; ItemStockOutBindingImpl
   * passes 0.
   */
  protected ItemStockOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStockOut, LinearLayout rlItem, TextView tvStockOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStockOut = ivStockOut;
    this.rlItem = rlItem;
    this.tvStockOut = tvStockOut;
  }

  @NonNull
  public static ItemStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockOutBinding>inflateInternal(inflater, R.layout.item_stock_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ItemStockOutBinding>inflateInternal(inflater, R.layout.item_stock_out, null, false, component);
  }

  public static ItemStockOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStockOutBinding)bind(component, view, R.layout.item_stock_out);
  }
}
