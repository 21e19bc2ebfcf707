/*
 * Gives typed access to the three click layouts of the warehouse layout, and static factories that
 * inflate that layout or bind an existing view of it; all of them end in the base binding helpers
 * with the same layout id, and no bindable variables exist.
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

public abstract class FragmentWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final com.norvino.admin.utils.custom_ui.ClickLinearLayout cllInStock;

  @NonNull
  public final com.norvino.admin.utils.custom_ui.ClickLinearLayout cllOutStock;

  @NonNull
  public final com.norvino.admin.utils.custom_ui.ClickLinearLayout cllStockHouse;

  /**
   * The fields are final and filled only here, from views the subclass has already located and
   * cast.
   */
  protected FragmentWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.norvino.admin.utils.custom_ui.ClickLinearLayout cllInStock,
      com.norvino.admin.utils.custom_ui.ClickLinearLayout cllOutStock,
      com.norvino.admin.utils.custom_ui.ClickLinearLayout cllStockHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cllInStock = cllInStock;
    this.cllOutStock = cllOutStock;
    this.cllStockHouse = cllStockHouse;
  }

  @NonNull
  public static FragmentWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root only when attachToRoot is true, and returns the
    // binding created for its root view.
    return ViewDataBinding.<FragmentWarehouseBinding>inflateInternal(inflater, R.layout.fragment_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root's parent-dependent layout params,
    // so the caller's container decides them when the view is added.
    return ViewDataBinding.<FragmentWarehouseBinding>inflateInternal(inflater, R.layout.fragment_warehouse, null, false, component);
  }

  public static FragmentWarehouseBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarehouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binder for the view and casts the result to this type.
    return (FragmentWarehouseBinding)bind(component, view, R.layout.fragment_warehouse);
  }
}
