/*
 * Copies driver and timing fields of a dispatch content bean into the reservation detail layout,
 * using the same dirty-flag scheme as its dispatch counterpart. setBean stores the bean, sets bit
 * 0x2 and requests a rebind. setModel only stores the fragment, and no view here reads it.
 * executeBindings snapshots and clears the flags under a lock. Whenever the bean bit or the
 * full-invalidation bit 0x4 is set, it rewrites all four text views.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentStockInReceiverDetailReservationBindingImpl extends FragmentStockInReceiverDetailReservationBinding {

    /**
     * No included layouts, so no child bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts id-only views in slots 5 to 9, after the root at 0 and the text views with
        // expressions at 1 to 4; these must match the indices cast in the private constructor.
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.tv_01, 6);
        sViewsWithIds.put(R.id.tv_02, 7);
        sViewsWithIds.put(R.id.tv_03, 8);
        sViewsWithIds.put(R.id.tv_04, 9);
    }
    /**
     * Root LinearLayout, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 10 is the bindings array size, one slot for each index 0 through 9.
     */
    public FragmentStockInReceiverDetailReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStockInReceiverDetailReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that located the root and the four bound text views once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tvStatus.setTag(null);
        // Tags the root with this binding so that a later bind on the view finds it.
        setRootTag(root);
        // Runs after every view field is set, so the first pass fills all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask; 0x4 & 0x6 is nonzero, so the next pass rewrites every text,
                // even with a null bean.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, including the unused model bit.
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
        // 1 = model, 2 = bean
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_in.work.StockInReceiverDetailReservationFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_in.work.StockInDispatchInfo.ContentBean) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_in.work.StockInReceiverDetailReservationFragment Model) {
        // Stores the fragment without setting a flag or requesting a rebind, so calling this alone
        // refreshes no view.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_in.work.StockInDispatchInfo.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting the bit before requesting the rebind lets the scheduled pass see it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setBean and invalidateAll cause a refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setBean during the pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvino.admin.ui.stock_in.work.StockInDispatchInfo.ContentBean bean = mBean;
        java.lang.String beanMakeTime = null;
        java.lang.String beanDriverName = null;
        java.lang.String beanDriverPhone = null;
        java.lang.String beanDriverPlateNo = null;

        // For example, a mask of 0x1 alone gives 0x1 & 0x6 = 0, and the texts are untouched; 0x2
        // or 0x4 rereads them.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all four strings stay null, and the text views are emptied.
                if (bean != null) {
                    // read bean.makeTime
                    beanMakeTime = bean.getMakeTime();
                    // read bean.driverName
                    beanDriverName = bean.getDriverName();
                    // read bean.driverPhone
                    beanDriverPhone = bean.getDriverPhone();
                    // read bean.driverPlateNo
                    beanDriverPlateNo = bean.getDriverPlateNo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Shows driverName, driverPhone, makeTime and driverPlateNo in tv0101, tv0303, tv0404
            // and tvStatus respectively.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanDriverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanMakeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanDriverPlateNo);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
