/*
 * Builds the work order detail binding by mapping the root LinearLayout and four identified views
 * in one pass. Pending bindings are tracked in a flag word guarded by this object's lock. Setting
 * the model only stores it, and executeBindings clears the flags without updating any view.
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

public class ActivityStockHouseWorkOrderDetailBindingImpl extends ActivityStockHouseWorkOrderDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view id an index in the mapBindings array. Index 0 is the root, so the array
    // holds 5 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.tabbar, 3);
    sViewsWithIds.put(R.id.vp, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityStockHouseWorkOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityStockHouseWorkOrderDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are cast in the superclass's parameter order, with the tab bar at slot 3 and the title
    // at slot 2. Zero observable fields are declared.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (SegmentTabLayout) bindings[3]
        , (com.hjq.bar.TitleBar) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping, registers this binding on the root, then marks it for
    // rebinding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The starting value of all ones becomes 0x2 here during construction. It counts as
        // pending until executeBindings writes 0.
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
    // Only id 1 is handled. A value of the wrong type throws ClassCastException, and other ids
    // return false.
    if (1 == variableId) {
      setModel((com.norvino.admin.ui.stock_house.work.StockHouseWorkOrderDetailActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(
      @Nullable com.norvino.admin.ui.stock_house.work.StockHouseWorkOrderDetailActivity Model) {
    // Stores the model but sets no dirty bit and asks for no rebind.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, this can never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the flags under the lock that invalidateAll also holds.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
