/*
 * Turns the fragment_home_left_choose layout into a typed data binding object, either by inflating
 * the layout or by wrapping a view that is already inflated. Each overload ends in the library's
 * inflateInternal or bind call for this one layout id. The overloads that take no component
 * argument pass DataBindingUtil's default component in its place.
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

public abstract class FragmentHomeLeftChooseBinding extends ViewDataBinding {

  protected FragmentHomeLeftChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeLeftChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default one, so callers need
    // not supply it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeLeftChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeLeftChooseBinding>inflateInternal(inflater, R.layout.fragment_home_left_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLeftChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeLeftChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentHomeLeftChooseBinding>inflateInternal(inflater, R.layout.fragment_home_left_choose, null, false, component);
  }

  public static FragmentHomeLeftChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLeftChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of fragment_home_left_choose.
    return (FragmentHomeLeftChooseBinding)bind(component, view, R.layout.fragment_home_left_choose);
  }
}
