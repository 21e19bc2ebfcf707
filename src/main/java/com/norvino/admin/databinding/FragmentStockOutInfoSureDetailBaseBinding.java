package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;
import com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureDetailBaseBean;
import com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureDetailBese;

/**
 * Exposes the views of fragment_stock_out_info_sure_detail_base plus the model and bean variables.
 * Subclasses supply the setters and the binding logic.
 */
public abstract class FragmentStockOutInfoSureDetailBaseBinding extends ViewDataBinding {

  /**
   * The variable for Model
   */
  @Bindable
  protected StockOutInfoSureDetailBese mModel;

  /**
   * The variable for Bean
   */
  @Bindable
  protected StockOutInfoSureDetailBaseBean.ContentBean mBean;

  /**
   * The subclass sets this button's click listener from the model and clears it when the model is
   * null.
   */
  @NonNull
  public final Button btnInfoSure;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ScrollView sv;

  /**
   * tv01..tv10 carry no binding expression and are never written by the subclass. Only the doubled
   * names such as tv0101 receive bean text.
   */
  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv0101;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv0303;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv0404;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv0505;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv0606;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv0707;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tv0808;

  @NonNull
  public final TextView tv09;

  @NonNull
  public final TextView tv0909;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv1010;

  /**
   * The subclass fills this view from the bean's order status, not a status of its own.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Used by the generated subclass so that the indexed views can be set.
   *
   * @param _localFieldCount Number of local fields that are present in this class and its superclasses.
   * @param _root The view hierarchy root which is associated with this binder.
   */
  protected FragmentStockOutInfoSureDetailBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnInfoSure, RelativeLayout rlBottom, ScrollView sv,
      TextView tv01, TextView tv0101, TextView tv02, TextView tv03, TextView tv0303,
      TextView tv04, TextView tv0404, TextView tv05, TextView tv0505, TextView tv06,
      TextView tv0606, TextView tv07, TextView tv0707, TextView tv08, TextView tv0808,
      TextView tv09, TextView tv0909, TextView tv10, TextView tv1010, TextView tvStatus) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfoSure = btnInfoSure;
    this.rlBottom = rlBottom;
    this.sv = sv;
    this.tv01 = tv01;
    this.tv0101 = tv0101;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv0303 = tv0303;
    this.tv04 = tv04;
    this.tv0404 = tv0404;
    this.tv05 = tv05;
    this.tv0505 = tv0505;
    this.tv06 = tv06;
    this.tv0606 = tv0606;
    this.tv07 = tv07;
    this.tv0707 = tv0707;
    this.tv08 = tv08;
    this.tv0808 = tv0808;
    this.tv09 = tv09;
    this.tv0909 = tv0909;
    this.tv10 = tv10;
    this.tv1010 = tv1010;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations must mark the model dirty and request a rebind, or the button listener is not
   * refreshed.
   */
  public abstract void setModel(@Nullable StockOutInfoSureDetailBese Model);

  @Nullable
  public StockOutInfoSureDetailBese getModel() {
    // Null until setModel is called.
    return mModel;
  }

  /**
   * Implementations must mark the bean dirty and request a rebind, or the text views keep stale
   * values.
   */
  public abstract void setBean(@Nullable StockOutInfoSureDetailBaseBean.ContentBean Bean);

  @Nullable
  public StockOutInfoSureDetailBaseBean.ContentBean getBean() {
    return mBean;
  }

  /**
   * Inflates the view hierarchy rooted at root using a LayoutInflater. The returned view will be used to bind data to.
   * If attachToRoot is true, the inflated binding will be attached to root. Even when false, if root is non-null, the
   * root can be obtained via {@link ViewDataBinding#getRoot}.

   * @param inflater  The LayoutInflater used to inflate the binding layout.
   * @param root      is the root of the inflated hierarchy,
   *                  which become the parent when inflating the binding.
   * @param attachToRoot Whether to attach to root during inflation.
   * @return The binding for the inflated view.
   */
  @NonNull
  public static FragmentStockOutInfoSureDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy rooted at root using a LayoutInflater. The returned view will be used to bind data to.
   * If attachToRoot is true, the inflated binding will be attached to root. Even when false, if root is non-null, the
   * root can be obtained via {@link ViewDataBinding#getRoot}.

   * @param inflater  The LayoutInflater used to inflate the binding layout.
   * @param root      is the root of the inflated hierarchy,
   *                  which become the parent when inflating the binding.
   * @param attachToRoot Whether to attach to root during inflation.
   * @param component The DataBindingComponent to use.
   * @return The binding for the inflated view.
   */
  @Deprecated
  @NonNull
  public static FragmentStockOutInfoSureDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads resolve to this one layout resource. When root is non-null it is used
    // as the parent for layout parameters even if attachToRoot is false.
    return ViewDataBinding.<FragmentStockOutInfoSureDetailBaseBinding>inflateInternal(inflater, R.layout.fragment_stock_out_info_sure_detail_base, root, attachToRoot, component);
  }

  /**
   * Inflates a view hierarchy from the specified {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} to use to inflate the layout.
   * @return The {@link FragmentStockOutInfoSureDetailBaseBinding} view.
   */
  @NonNull
  public static FragmentStockOutInfoSureDetailBaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The {@link LayoutInflater} to use to inflate the layout.
   * @param component The DataBindingComponent to use.
   * @return The {@link FragmentStockOutInfoSureDetailBaseBinding} view.
   */
  @Deprecated
  @NonNull
  public static FragmentStockOutInfoSureDetailBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentStockOutInfoSureDetailBaseBinding>inflateInternal(inflater, R.layout.fragment_stock_out_info_sure_detail_base, null, false, component);
  }

  /**
   * Binds to a View.
   * @param view The view to bind to.
   * @return The {@link FragmentStockOutInfoSureDetailBaseBinding} view.
   */
  public static FragmentStockOutInfoSureDetailBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view to bind to.
   * @param component The DataBindingComponent to use.
   * @return The {@link FragmentStockOutInfoSureDetailBaseBinding} view.
   */
  @Deprecated
  public static FragmentStockOutInfoSureDetailBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_stock_out_info_sure_detail_base.
    return (FragmentStockOutInfoSureDetailBaseBinding)ViewDataBinding.bind(component, view, R.layout.fragment_stock_out_info_sure_detail_base);
  }
}
