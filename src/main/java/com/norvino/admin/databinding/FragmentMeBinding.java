/*
 * Holds typed references to the views of the fragment_me layout and to a MeFragment model
 * variable, and offers static factories that create them. The inflate overloads build a new view
 * tree from the layout resource. The bind overloads attach to a view tree that already exists.
 * Both routes go through the data binding library, which picks the concrete subclass and calls the
 * protected constructor with each view it found. Every overload without a component argument
 * supplies DataBindingUtil's default component and delegates to the overload that takes one. After
 * creation, the caller passes the model through setModel so that the layout's click handling can
 * reach it.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.main.view.MeFragment;

import me.bakumon.numberanimtextview.NumberAnimTextView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvAboutUs;

  @NonNull
  public final LinearLayout cvChangePwd;

  @NonNull
  public final LinearLayout cvFeedBack;

  @NonNull
  public final LinearLayout cvNumber;

  @NonNull
  public final LinearLayout cvSerict;

  @NonNull
  public final LinearLayout cvUserInfo;

  @NonNull
  public final LinearLayout cvVersion;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivSerict;

  @NonNull
  public final ImageView ivSettingChangepwd;

  @NonNull
  public final ImageView ivSettingFeedback;

  @NonNull
  public final ImageView ivSettingVersion;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llTopBlue;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final NumberAnimTextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final NumberAnimTextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final NumberAnimTextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tvAboutus;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSerict;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserinfo;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewPoint;

  /**
   * The concrete subclass reads this model when it rebinds. It stays null until setModel is
   * called, and getModel returns it exactly as stored.
   */
  @Bindable
  protected MeFragment mModel;

  /**
   * The first three arguments go straight to the superclass: the binding component, the root view
   * and the count of observed local fields. After those comes one already-found view per public
   * field, in declaration order. Many parameters share a type, so two swapped arguments would
   * still compile but would store the wrong view in a field.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvAboutUs, LinearLayout cvChangePwd, LinearLayout cvFeedBack,
      LinearLayout cvNumber, LinearLayout cvSerict, LinearLayout cvUserInfo, LinearLayout cvVersion,
      ImageView ivAboutUs, ImageView ivSerict, ImageView ivSettingChangepwd,
      ImageView ivSettingFeedback, ImageView ivSettingVersion, ImageView ivUser,
      LinearLayout llTopBlue, Button logoutBtn, RelativeLayout rlBottom, View statusBarView,
      TitleBar title, NumberAnimTextView tv01, TextView tv02, NumberAnimTextView tv03, TextView tv04,
      NumberAnimTextView tv05, TextView tv06, TextView tvAboutus, TextView tvFeedback,
      TextView tvPwd, TextView tvSerict, TextView tvUserName, TextView tvUserinfo,
      TextView tvVersion, View viewPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAboutUs = cvAboutUs;
    this.cvChangePwd = cvChangePwd;
    this.cvFeedBack = cvFeedBack;
    this.cvNumber = cvNumber;
    this.cvSerict = cvSerict;
    this.cvUserInfo = cvUserInfo;
    this.cvVersion = cvVersion;
    this.ivAboutUs = ivAboutUs;
    this.ivSerict = ivSerict;
    this.ivSettingChangepwd = ivSettingChangepwd;
    this.ivSettingFeedback = ivSettingFeedback;
    this.ivSettingVersion = ivSettingVersion;
    this.ivUser = ivUser;
    this.llTopBlue = llTopBlue;
    this.logoutBtn = logoutBtn;
    this.rlBottom = rlBottom;
    this.statusBarView = statusBarView;
    this.title = title;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tvAboutus = tvAboutus;
    this.tvFeedback = tvFeedback;
    this.tvPwd = tvPwd;
    this.tvSerict = tvSerict;
    this.tvUserName = tvUserName;
    this.tvUserinfo = tvUserinfo;
    this.tvVersion = tvVersion;
    this.viewPoint = viewPoint;
  }

  /**
   * The implementation stores the model and schedules a rebind. The annotation allows null, which
   * leaves the bound views without click targets.
   */
  public abstract void setModel(@Nullable MeFragment model);

  @Nullable
  public MeFragment getModel() {
    return mModel;
  }

  /**
   * Uses the default component. Under standard LayoutInflater rules, a non-null root with
   * attachToRoot true receives the new tree as a child. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_me, so this factory only ever creates bindings for that
    // layout. The type argument sets the return type.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere and gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, which matches the parentless overload above.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be the root of an inflated fragment_me tree,
   * using the default component.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id and view. The cast narrows it to this
    // type.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
