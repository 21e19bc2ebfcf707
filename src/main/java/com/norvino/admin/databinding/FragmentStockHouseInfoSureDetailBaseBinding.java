/*
 * Declares the views of the fragment_stock_house_info_sure_detail_base layout, which are a Button,
 * a RelativeLayout, a ScrollView and seven label and value pairs of TextViews, along with two
 * bindable variables and static factories for the binding. Callers pass a
 * StockHouseInfoSureDetailBaseFragment as model and a StockHouseInfoSureResponseBean.ContentBean
 * as bean through the abstract setters, which a concrete subclass implements. The getters return
 * the stored values unchanged. The inflate forms choose parent, attach flag and component, and
 * bind wraps a view already inflated from this layout.
 */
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
import com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureDetailBaseFragment;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureResponseBean;

public abstract class FragmentStockHouseInfoSureDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInfoSure;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv0101;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv0202;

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

  /**
   * Null until setModel stores a value, and getModel returns it as is.
   */
  @Bindable
  protected StockHouseInfoSureDetailBaseFragment mModel;

  /**
   * Holds the bean a subclass reads when filling the value views; it is null until set.
   */
  @Bindable
  protected StockHouseInfoSureResponseBean.ContentBean mBean;

  /**
   * Twenty views arrive in a fixed order. Neighbouring TextView parameters share a type, so a
   * subclass that swapped two of them would still compile but would put text in the wrong row.
   */
  protected FragmentStockHouseInfoSureDetailBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnInfoSure, RelativeLayout rlBottom, ScrollView sv, TextView tv01,
      TextView tv0101, TextView tv02, TextView tv0202, TextView tv03, TextView tv0303,
      TextView tv04, TextView tv0404, TextView tv05, TextView tv0505, TextView tv06, TextView tv0606,
      TextView tv07, TextView tv0707) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfoSure = btnInfoSure;
    this.rlBottom = rlBottom;
    this.sv = sv;
    this.tv01 = tv01;
    this.tv0101 = tv0101;
    this.tv02 = tv02;
    this.tv0202 = tv0202;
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
  }

  /**
   * A subclass decides whether storing a model also marks the binding dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable StockHouseInfoSureDetailBaseFragment model);

  @Nullable
  public StockHouseInfoSureDetailBaseFragment getModel() {
    return mModel;
  }

  /**
   * Whether a new bean refreshes the views depends on how the subclass handles its dirty flags.
   */
  public abstract void setBean(@Nullable StockHouseInfoSureResponseBean.ContentBean bean);

  @Nullable
  public StockHouseInfoSureResponseBean.ContentBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentStockHouseInfoSureDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockHouseInfoSureDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params and the
    // view stays detached.
    return ViewDataBinding.<FragmentStockHouseInfoSureDetailBaseBinding>inflateInternal(inflater, R.layout.fragment_stock_house_info_sure_detail_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockHouseInfoSureDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockHouseInfoSureDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back unattached.
    return ViewDataBinding.<FragmentStockHouseInfoSureDetailBaseBinding>inflateInternal(inflater, R.layout.fragment_stock_house_info_sure_detail_base, null, false, component);
  }

  public static FragmentStockHouseInfoSureDetailBaseBinding bind(@NonNull View view) {
    // Chains to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockHouseInfoSureDetailBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_stock_house_info_sure_detail_base layout
    // for the cast to hold.
    return (FragmentStockHouseInfoSureDetailBaseBinding)bind(component, view, R.layout.fragment_stock_house_info_sure_detail_base);
  }
}
