/*
 * Typed handle to the four views of layout_appendix_txt: a RelativeLayout rlText, a TextView
 * textProgress, a TxtReaderView from the txtreaderlib library and a TextView txtTitle. These are
 * set once by the constructor that LayoutAppendixTxtBindingImpl calls. The inflate overloads build
 * the tree from R.layout.layout_appendix_txt through ViewDataBinding.inflateInternal, and bind
 * wraps an existing tree from the same layout. Overloads with no component use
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

public abstract class LayoutAppendixTxtBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlText;

  @NonNull
  public final android.widget.TextView textProgress;

  @NonNull
  public final com.bifan.txtreaderlib.main.TxtReaderView txtReaderView;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * The parameter order rlText, textProgress, txtReaderView, txtTitle differs from the layout's id
   * order, so the subclass maps slots explicitly.
   */
  protected LayoutAppendixTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlText,
      android.widget.TextView textProgress,
      com.bifan.txtreaderlib.main.TxtReaderView txtReaderView,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlText = rlText;
    this.textProgress = textProgress;
    this.txtReaderView = txtReaderView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutAppendixTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppendixTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppendixTxtBinding>inflateInternal(inflater, R.layout.layout_appendix_txt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppendixTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppendixTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<LayoutAppendixTxtBinding>inflateInternal(inflater, R.layout.layout_appendix_txt, null, false, component);
  }

  public static LayoutAppendixTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppendixTxtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this type; bind picks the generated class by the layout id.
    return (LayoutAppendixTxtBinding)bind(component, view, R.layout.layout_appendix_txt);
  }
}
