/*
 * Exposes six views of the fragment_home layout as final fields, plus one bindable HomeViewModel.
 * Static inflate and bind factories resolve the fixed layout id and fall back to DataBindingUtil's
 * default component when none is given. The model setter is left to a subclass, and getModel only
 * reads back what that setter stored.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.main.viewmodel.HomeViewModel;

/**
 * Abstract so that setModel and the binding pass live in the subclass; the view fields are set
 * once in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentPageIndex;

  @NonNull
  public final ViewPager homeFunctionViewPager;

  @NonNull
  public final ImageView ivTopPic;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar title;

  /**
   * Value last given to setModel; returned by getModel and may be null.
   */
  @Bindable
  protected HomeViewModel mModel;

  /**
   * The view parameter order must match what the subclass passes from its binding array, or the
   * fields would point at the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentPageIndex, ViewPager homeFunctionViewPager, ImageView ivTopPic,
      RecyclerView rv, View statusBarView, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPageIndex = fragmentPageIndex;
    this.homeFunctionViewPager = homeFunctionViewPager;
    this.ivTopPic = ivTopPic;
    this.rv = rv;
    this.statusBarView = statusBarView;
    this.title = title;
  }

  public abstract void setModel(@Nullable HomeViewModel model);

  @Nullable
  public HomeViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the deprecated two-argument form.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the fixed layout id, so the view must come from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
