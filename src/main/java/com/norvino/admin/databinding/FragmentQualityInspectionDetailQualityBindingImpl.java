/*
 * Binds four strings from a stock-in quality ContentBean into four TextViews of a layout that also
 * holds a scroll view, a RecyclerView and several id-only labels. The constructor resolves a
 * twelve-slot view array, passes the views to the base class in that class's parameter order and
 * invalidates all bindings. setBean marks bit 0x2 and schedules a rebind, while setModel only
 * stores the fragment. executeBindings snapshots and clears the flags under the lock and writes
 * the texts when bit 0x2 or 0x4 is set. The RecyclerView is only handed to the base class and
 * receives nothing here.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentQualityInspectionDetailQualityBindingImpl extends FragmentQualityInspectionDetailQualityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 11 hold the id-only views, with the RecyclerView in slot 11; slots 1 to 4 are
        // the bound text views and slot 0 is the root.
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.tv_01, 6);
        sViewsWithIds.put(R.id.tv_02, 7);
        sViewsWithIds.put(R.id.tv_03, 8);
        sViewsWithIds.put(R.id.tv_04, 9);
        sViewsWithIds.put(R.id.tv_14, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public FragmentQualityInspectionDetailQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root, four bound views, seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentQualityInspectionDetailQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers; slot 2 goes last and is
        // then used as tvStatus.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and the four bound views after they are captured.
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tvStatus.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with 0x4, which alone is enough for executeBindings to
                // refresh the four texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for the initial all-ones value as well as for any bit set by setBean or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is cast to the fragment type and id 2 to the bean type; a mismatched value throws
        // ClassCastException, and an unknown id returns false.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionDetailQualityFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityDetailBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionDetailQualityFragment Model) {
        // Nothing is marked dirty, so this alone triggers no rebind.
        this.mModel = Model;
    }

    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityDetailBean.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 is the bean bit inside the mask that executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist (count 0 in the constructor), so the switch has no cases and no
        // field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears together, so a setBean arriving mid-pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityDetailBean.ContentBean bean = mBean;
        java.lang.String beanDriverPlateNo = null;
        java.lang.String beanOperatorName = null;
        java.lang.String beanStatus = null;
        java.lang.String beanResult = null;
        // Example: dirtyFlags 0x3 (model and bean) gives 0x3 & 0x6 = 0x2, so the bean values are
        // read.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean, all four strings stay null.
                if (bean != null) {
                    // read bean.driverPlateNo
                    beanDriverPlateNo = bean.getDriverPlateNo();
                    // read bean.operatorName
                    beanOperatorName = bean.getOperatorName();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.result
                    beanResult = bean.getResult();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanDriverPlateNo);
            // tvStatus receives the operator name, and tv0303 receives the status value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanOperatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanResult);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
