/*
 * Typed handle to the views of the layout_appendix_pic layout: an ImageView, a RelativeLayout
 * named rlPicBottom and a SketchImageView from the Sketch image library. These are assigned once
 * by the constructor that LayoutAppendixPicBindingImpl calls. The inflate overloads create a new
 * tree from R.layout.layout_appendix_pic via ViewDataBinding.inflateInternal, while bind wraps a
 * view already inflated from it. Overloads with no component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutAppendixPicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.RelativeLayout rlPicBottom;

  @NonNull
  public final me.panpf.sketch.SketchImageView siv;

  /**
   * The three views arrive in the order iv, rlPicBottom, siv, which the subclass must keep when
   * pulling them from its bindings array.
   */
  protected LayoutAppendixPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      android.widget.RelativeLayout rlPicBottom,
      me.panpf.sketch.SketchImageView siv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rlPicBottom = rlPicBottom;
    this.siv = siv;
  }

  @NonNull
  public static LayoutAppendixPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppendixPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppendixPicBinding>inflateInternal(inflater, R.layout.layout_appendix_pic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppendixPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree detached, with no parent and no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppendixPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppendixPicBinding>inflateInternal(inflater, R.layout.layout_appendix_pic, null, false, component);
  }

  public static LayoutAppendixPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppendixPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which generated class to build for the view.
    return (LayoutAppendixPicBinding)bind(component, view, R.layout.layout_appendix_pic);
  }
}
