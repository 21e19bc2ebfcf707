/*
 * Gives typed, final handles to the views of the account-info layout and creates instances by
 * inflating that layout or by wrapping a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_account_info, and every bind
 * overload ends in ViewDataBinding.bind with the same id. The activity model lives in a protected
 * field that the subclass writes through setModel and that getModel reads back.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ganxin.library.LoadDataLayout;
import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.other.view.AccountInfoActivity;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final LoadDataLayout loadDataLayout;

  @NonNull
  public final ScrollView personageSl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar title;

  @Bindable
  protected AccountInfoActivity mModel;

  /**
   * The views are stored exactly as passed, so the subclass must supply them in this order and
   * with these types; _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadDataLayout loadDataLayout, ScrollView personageSl, RecyclerView rv, View statusBarView,
      TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadDataLayout = loadDataLayout;
    this.personageSl = personageSl;
    this.rv = rv;
    this.statusBarView = statusBarView;
    this.title = title;
  }

  public abstract void setModel(@Nullable AccountInfoActivity model);

  @Nullable
  public AccountInfoActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's params are not resolved
   * against any container.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a plain ViewDataBinding, so the result is narrowed with a cast that
   * throws ClassCastException if it is another binding type.
   */
  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountInfoBinding)bind(component, view, R.layout.activity_account_info);
  }
}
