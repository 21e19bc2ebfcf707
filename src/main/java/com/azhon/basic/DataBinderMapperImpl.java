/*
 * Turns a view inflated from dialog_loading into its binding after checking the root view's tag,
 * and maps that tag back to the layout id. Any other layout id or tag gets null or 0, which leaves
 * it to other mappers.
 */
package com.azhon.basic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.databinding.DialogLoadingBindingImpl;

/**
 * The basic module's mapper, in the form the data binding compiler gives: its one layout, dialog_loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.dialog_loading) {
      // A root with any other tag, or with no tag, throws with the tag it found.
      if ("layout/dialog_loading_0".equals(view.getTag())) {
        return new DialogLoadingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + view.getTag());
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags, including null, give 0.
    return "layout/dialog_loading_0".equals(tag) ? R.layout.dialog_loading : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
