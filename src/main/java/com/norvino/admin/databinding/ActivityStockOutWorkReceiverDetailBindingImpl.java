/*
 * Concrete binding for a layout whose root LinearLayout holds a status-bar view, a TitleBar, a
 * SegmentTabLayout and a ViewPager. The constructor has mapBindings fill a five-slot array, passes
 * slots 1 to 4 to the superclass and keeps slot 0 as the root, then marks the binding dirty. No
 * expression writes to any view: executeBindings only clears mDirtyFlags, so the dirty-flag
 * methods do bookkeeping and nothing more.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class ActivityStockOutWorkReceiverDetailBindingImpl extends ActivityStockOutWorkReceiverDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id is paired with its slot in the array that mapBindings builds; slot 0 is reserved for
    // the root, so the numbering starts at 1 and the size passed below is 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.tabbar, 3);
    sViewsWithIds.put(R.id.vp, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityStockOutWorkReceiverDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityStockOutWorkReceiverDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order: tabbar comes from slot
    // 3 but is passed before title from slot 2.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.flyco.tablayout.SegmentTabLayout) bindings[3]
        , (com.hjq.bar.TitleBar) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned, not ORed, so the all-ones starting value is replaced by the
        // single bit 0x2.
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
    // Any id other than 1 is reported as not handled; a value of the wrong type fails the cast
    // with ClassCastException.
    if (1 == variableId) {
      setModel((com.norvino.admin.ui.stock_out.work.StockOutWorkReceiverDetailActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.norvino.admin.ui.stock_out.work.StockOutWorkReceiverDetailActivity Model) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
