/*
 * Binding for the activity_access_control_edit layout: twenty located views as final fields and
 * two bindable variables, an AccessControlEditActivity model and an
 * AccessCardListBean.ContentBean.RowsBean bean. The subclass supplies both setters and uses the
 * model to wire the click handlers of saveBtn, tvBeginTime and tvEndTime. The getters return the
 * last value set, or null before any set. Static factories inflate or bind against
 * R.layout.activity_access_control_edit, using DataBindingUtil's default component when none is
 * passed.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.parkingwang.keyboard.view.InputView;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.access_card.AccessControlEditActivity;
import com.norvino.admin.ui.stock_out.access_card.AccessCardListBean;

public abstract class ActivityAccessControlEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCarNum;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * The subclass points its clicks at the model's doCommit method.
   */
  @NonNull
  public final Button saveBtn;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final LinearLayout topContent;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  /**
   * Clicks go to the model's doBeginTime method; with a null model the view gets no listener.
   */
  @NonNull
  public final TextView tvBeginTime;

  /**
   * Clicks go to the model's doEndTime method, under the same null-model rule as tvBeginTime.
   */
  @NonNull
  public final TextView tvEndTime;

  /**
   * Receiver of the three click listeners the subclass installs; property id 1 in setVariable.
   */
  @Bindable
  protected AccessControlEditActivity mModel;

  /**
   * Property id 2; the subclass only stores it, and no view reads it.
   */
  @Bindable
  protected AccessCardListBean.ContentBean.RowsBean mBean;

  /**
   * Views arrive already located by the subclass from their slots in the bindings array; each is
   * assigned unchanged.
   */
  protected ActivityAccessControlEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCarNum, RelativeLayout content, EditText etName,
      EditText etNum, EditText etPhone, InputView inputView, RelativeLayout rlBottom,
      Button saveBtn, View statusBarView, ScrollView sv, TitleBar title, LinearLayout topContent,
      TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05, TextView tv06,
      TextView tvBeginTime, TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCarNum = btnCarNum;
    this.content = content;
    this.etName = etName;
    this.etNum = etNum;
    this.etPhone = etPhone;
    this.inputView = inputView;
    this.rlBottom = rlBottom;
    this.saveBtn = saveBtn;
    this.statusBarView = statusBarView;
    this.sv = sv;
    this.title = title;
    this.topContent = topContent;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
  }

  public abstract void setModel(@Nullable AccessControlEditActivity model);

  /**
   * Implemented in the subclass, which decides whether setting the bean triggers a rebind.
   */
  public abstract void setBean(@Nullable AccessCardListBean.ContentBean.RowsBean bean);

  @Nullable
  public AccessControlEditActivity getModel() {
    return mModel;
  }

  @Nullable
  public AccessCardListBean.ContentBean.RowsBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityAccessControlEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccessControlEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivityAccessControlEditBinding>inflateInternal(inflater, R.layout.activity_access_control_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccessControlEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccessControlEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccessControlEditBinding>inflateInternal(inflater, R.layout.activity_access_control_edit, null, false, component);
  }

  public static ActivityAccessControlEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccessControlEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_access_control_edit.
    return (ActivityAccessControlEditBinding)bind(component, view, R.layout.activity_access_control_edit);
  }
}
