/*
 * Builds the order detail binding by mapping the root LinearLayout and four identified views in
 * one pass. A lock-guarded flag word tracks whether bindings are pending. The stored model is
 * never read by the binding code, so executeBindings only resets the flags.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.norvino.admin.R;

public class ActivityStockHouseWareHouseRightOrderDetailBindingImpl extends ActivityStockHouseWareHouseRightOrderDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Assigns each id a slot in the mapBindings array. Slot 0 holds the root and slots 1 to 4 hold
    // these views, which gives the size of 5 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.tabbar, 3);
    sViewsWithIds.put(R.id.vp, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityStockHouseWareHouseRightOrderDetailBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityStockHouseWareHouseRightOrderDetailBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order: slot 3 is the tab bar and slot 2 the title,
    // so any change to the id map must update them. Passing 0 means no observable fields.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (SegmentTabLayout) bindings[3]
        , (com.hjq.bar.TitleBar) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's tag after mapping, registers this binding on the root, then marks
    // everything dirty.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer's all-ones value is replaced here with 0x2 during construction. It
        // stays nonzero, and so pending, until executeBindings zeroes it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 reaches setModel. A value of the wrong type throws ClassCastException, and an
    // unknown id returns false.
    if (1 == variableId) {
      setModel((com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderDetailActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(
      @Nullable com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderDetailActivity Model) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock that invalidateAll also holds.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
