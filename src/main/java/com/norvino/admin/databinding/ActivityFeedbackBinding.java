/*
 * Typed holder for the activity_feedback layout, built on the data binding library's
 * ViewDataBinding. The static inflate and bind factories pass R.layout.activity_feedback to the
 * library, and the returned object is cast to this type. Its constructor fills the seven final
 * view fields. A FeedBackActivity can then be attached with setModel, which subclasses implement,
 * and read back with getModel. Obtain an instance through these factories before using any view
 * field.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.other.view.FeedBackActivity;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected FeedBackActivity mModel;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to ViewDataBinding as
   * the number of observed fields; the Impl passes 0.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeedback, EditText etPhone, Button logoutBtn, RelativeLayout rlBottom,
      View statusBarView, TitleBar title, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedback = etFeedback;
    this.etPhone = etPhone;
    this.logoutBtn = logoutBtn;
    this.rlBottom = rlBottom;
    this.statusBarView = statusBarView;
    this.title = title;
    this.tvPhone = tvPhone;
  }

  public abstract void setModel(@Nullable FeedBackActivity model);

  @Nullable
  public FeedBackActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // produce the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and attaches it only when attachToRoot is
    // true. With a null root, the inflated view gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the inflated tree stays detached; the caller must add getRoot() to
    // a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // For a view already inflated from activity_feedback; it creates no new views, only wraps the
    // existing ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for R.layout.activity_feedback, the id
    // passed here.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
