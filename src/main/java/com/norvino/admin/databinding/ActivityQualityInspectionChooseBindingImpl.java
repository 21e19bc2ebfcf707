/*
 * Wires the quality inspection choice layout's views into the fields declared by
 * ActivityQualityInspectionChooseBinding, and has no binding expressions. The constructor has
 * mapBindings fill a seven-slot array from sViewsWithIds, casts the slots for the parent, records
 * the binding on the root, and requests a first pass. The dirty flags then go through a simple
 * cycle: invalidateAll sets 0x2, hasPendingBindings reports any set bit, and executeBindings
 * clears them. setModel keeps the model reference without marking anything dirty.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class ActivityQualityInspectionChooseBindingImpl extends ActivityQualityInspectionChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow this table, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.loadDataLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.fl_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ActivityQualityInspectionChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQualityInspectionChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from the slot that sViewsWithIds gave its id. For example,
        // fl_container is slot 6 and comes first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.ganxin.library.LoadDataLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookup from that view.
        setRootTag(root);
        // Called after all fields are assigned, so the first pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment overwrites the initial all-ones value with bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable. Other ids are rejected with false.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionChooseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionChooseActivity Model) {
        // Stores the reference only. The flags and the rebind schedule are left untouched.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every local field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock is the entire pass, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
