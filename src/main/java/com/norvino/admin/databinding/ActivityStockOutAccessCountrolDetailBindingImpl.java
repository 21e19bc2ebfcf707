/*
 * Completes the access control detail binding. The constructor collects the root and four views
 * into a five-slot array, wires four of them into the parent's fields, keeps the root
 * LinearLayout, and requests a rebind. setVariable forwards id 1 to setModel, which only stores
 * the value. executeBindings only resets the dirty state, so hasPendingBindings turns false once
 * it has run.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class ActivityStockOutAccessCountrolDetailBindingImpl extends ActivityStockOutAccessCountrolDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot in the mapBindings array. For example, R.id.vp is mapped to 4, so
   * bindings[4] becomes the vp field.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.tabbar, 3);
    sViewsWithIds.put(R.id.vp, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityStockOutAccessCountrolDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: slot 0 for the root and slots 1 to 4 for the ids in the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityStockOutAccessCountrolDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, so there is nothing for onFieldChange to react to.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.flyco.tablayout.SegmentTabLayout) bindings[3]
        , (com.hjq.bar.TitleBar) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so that later lookups on that view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the starting value of all ones with 0x2 before requestRebind schedules a pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // A model of the wrong type makes the cast throw ClassCastException. Null is accepted and
      // clears the model.
      setModel((com.norvino.admin.ui.stock_out.access_card.StockOutAccessControlDetailActivity) variable);
    }
    else {
      // Any id other than 1 reports false, and the model is left unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.norvino.admin.ui.stock_out.access_card.StockOutAccessControlDetailActivity Model) {
    // Stores the model without notifying anyone and without scheduling a rebind.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swaps the flags to zero under the lock that invalidateAll also takes.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
