/*
 * Holds typed references to the views of the fragment_stock_out_access_control_detail layout: a
 * btnAgain button, a bottom RelativeLayout, a ScrollView and a set of TextViews, plus two bindable
 * values. The bindable values are a StockOutAccessControlDetailBaseFragment and an
 * AccessCardListBean.ContentBean.RowsBean. Callers get an instance through the inflate or bind
 * factories, which all resolve this one layout id, and then pass data through the abstract
 * setModel and setBean, which a subclass implements.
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
import com.norvino.admin.ui.stock_out.access_card.AccessCardListBean;
import com.norvino.admin.ui.stock_out.access_card.StockOutAccessControlDetailBaseFragment;

/**
 * Abstract so that a subclass supplies setters that know which views each value drives; the
 * getters only return the protected fields.
 */
public abstract class FragmentStockOutAccessControlDetailBinding extends ViewDataBinding {
  /**
   * Final reference assigned once in the constructor and never null after construction.
   */
  @NonNull
  public final Button btnAgain;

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

  /**
   * Declared separately from the numbered text views; its content comes from whatever the
   * implementing subclass binds to it.
   */
  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Null until setModel is called; typed as the base fragment, so any subclass of it may be bound.
   */
  @Bindable
  protected StockOutAccessControlDetailBaseFragment mModel;

  /**
   * Row of an access-card list; null until setBean is called.
   */
  @Bindable
  protected AccessCardListBean.ContentBean.RowsBean mBean;

  /**
   * Only stores views the subclass has already located; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected FragmentStockOutAccessControlDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgain, RelativeLayout rlBottom, ScrollView sv, TextView tv01,
      TextView tv0101, TextView tv02, TextView tv03, TextView tv0303, TextView tv04,
      TextView tv0404, TextView tv05, TextView tv0505, TextView tv06, TextView tv0606,
      TextView tv07, TextView tvArriveTime, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgain = btnAgain;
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
    this.tvArriveTime = tvArriveTime;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations store the value in mModel; null is accepted.
   */
  public abstract void setModel(@Nullable StockOutAccessControlDetailBaseFragment model);

  @Nullable
  public StockOutAccessControlDetailBaseFragment getModel() {
    return mModel;
  }

  /**
   * Implementations store the value in mBean; null is accepted.
   */
  public abstract void setBean(@Nullable AccessCardListBean.ContentBean.RowsBean bean);

  @Nullable
  public AccessCardListBean.ContentBean.RowsBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static FragmentStockOutAccessControlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; forwards the explicit component to inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentStockOutAccessControlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockOutAccessControlDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_out_access_control_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout params apply.
   */
  @NonNull
  public static FragmentStockOutAccessControlDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same parentless inflation, with an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentStockOutAccessControlDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockOutAccessControlDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_out_access_control_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static FragmentStockOutAccessControlDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for this layout id through the component and casts the result to this
   * type.
   */
  @Deprecated
  public static FragmentStockOutAccessControlDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStockOutAccessControlDetailBinding)bind(component, view, R.layout.fragment_stock_out_access_control_detail);
  }
}
