/*
 * Gives typed handles to the appendix layout, which mixes several viewer widgets with two included
 * layouts that arrive as bindings of their own. Instances come from the inflate overloads, which
 * all reach ViewDataBinding.inflateInternal with R.layout.activity_appendix, or from bind for a
 * view already inflated from that layout. The constructor stores the views and links both nested
 * bindings to this one. The activity model is kept in a protected field written by the subclass's
 * setModel and read by getModel.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.appendix.view.AppendixActivity;
import com.ycbjie.webviewlib.FileReaderView;

public abstract class ActivityAppendixBinding extends ViewDataBinding {
  @NonNull
  public final FileReaderView documentReaderView;

  /**
   * A nested binding, not a View; the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutAppendixPicBinding includePic;

  @NonNull
  public final LayoutAppendixTxtBinding includeTxt;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar title;

  @Bindable
  protected AppendixActivity mModel;

  /**
   * Arguments are stored as passed, so the subclass must give them in this order, with the picture
   * binding before the text binding; _localFieldCount sizes the table of observed fields.
   */
  protected ActivityAppendixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FileReaderView documentReaderView, LayoutAppendixPicBinding includePic,
      LayoutAppendixTxtBinding includeTxt, PDFView pdfView, View statusBarView, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentReaderView = documentReaderView;
    this.includePic = includePic;
    // Links each included binding to this one, so a rebind it requests is routed through this
    // parent.
    setContainedBinding(this.includePic);
    this.includeTxt = includeTxt;
    setContainedBinding(this.includeTxt);
    this.pdfView = pdfView;
    this.statusBarView = statusBarView;
    this.title = title;
  }

  public abstract void setModel(@Nullable AppendixActivity model);

  @Nullable
  public AppendixActivity getModel() {
    return mModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated hierarchy
   * is also added to root.
   */
  @NonNull
  public static ActivityAppendixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppendixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppendixBinding>inflateInternal(inflater, R.layout.activity_appendix, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppendixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's params are not resolved
   * against any container.
   */
  @Deprecated
  @NonNull
  public static ActivityAppendixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppendixBinding>inflateInternal(inflater, R.layout.activity_appendix, null, false, component);
  }

  public static ActivityAppendixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating one; the cast throws ClassCastException if the
   * base returns another binding type.
   */
  @Deprecated
  public static ActivityAppendixBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppendixBinding)bind(component, view, R.layout.activity_appendix);
  }
}
