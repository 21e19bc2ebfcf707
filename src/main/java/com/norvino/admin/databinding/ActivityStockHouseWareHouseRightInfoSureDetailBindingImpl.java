/*
 * Builds the confirmation detail binding by finding the root LinearLayout and four identified
 * views in a single mapBindings pass. A flag word guarded by this object's lock records whether a
 * rebind is pending. setModel only stores the activity, and executeBindings clears the flags
 * without touching any view.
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

public class ActivityStockHouseWareHouseRightInfoSureDetailBindingImpl extends ActivityStockHouseWareHouseRightInfoSureDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
    // these ids take 1 to 4, and the 5 passed to mapBindings is the length of that array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.tabbar, 3);
    sViewsWithIds.put(R.id.vp, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityStockHouseWareHouseRightInfoSureDetailBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityStockHouseWareHouseRightInfoSureDetailBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in parameter order, not index order: the tab bar is slot 3 and the title is
    // slot 2. A change to the id map has to be matched here. The 0 means no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (SegmentTabLayout) bindings[3]
        , (com.hjq.bar.TitleBar) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done, then registers this binding on the root before
    // marking it dirty.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag word starts at all ones, and the constructor's invalidateAll replaces that with
        // 0x2. hasPendingBindings then reports true until executeBindings resets the word to 0.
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
    // Only id 1 is accepted. An object of another type makes the cast throw ClassCastException,
    // and any other id returns false without changing anything.
    if (1 == variableId) {
      setModel((com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseRightTransferInfoSureDetailActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(
      @Nullable com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseRightTransferInfoSureDetailActivity Model) {
    // Only stores the reference; it neither sets a dirty flag nor requests a rebind.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the same lock that invalidateAll uses, so a
      // concurrent invalidate is not lost halfway.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
