/*
 * Binds the warehouse order detail layout. A static table gives four view ids the slots 1 to 4,
 * and mapBindings fills a five-slot array from the root view. The private constructor casts those
 * slots into the superclass view fields and keeps slot 0 as the root LinearLayout. setVariable
 * sends id 1 to setModel. The lock-guarded mDirtyFlags records a pending rebind: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_house.house.StockHouseWareHouseOrderDetailActivity;

public class ActivityStockHouseWareHouseOrderDetailBindingImpl extends ActivityStockHouseWareHouseOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes must match the casts below; 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tabbar, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStockHouseWareHouseOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 5 is one root slot plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStockHouseWareHouseOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 1, 3, 2, 4 to follow the superclass order statusBarView, tabbar,
        // title, vp.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (SegmentTabLayout) bindings[3]
            , (TitleBar) bindings[2]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag used during mapping; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned so the requested rebind sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh flag and replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed, as it is right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; others return false, and an object of the wrong type for id 1
        // throws ClassCastException.
        if (1 == variableId) {
            setModel((StockHouseWareHouseOrderDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StockHouseWareHouseOrderDetailActivity Model) {
        // Stores the reference only, without setting a dirty bit.
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset are done under one lock so a racing invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so false is returned.
        return false;
    }
    /**
     * All bits set at start, so hasPendingBindings is true from construction on.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
