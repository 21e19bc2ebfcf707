/*
 * Concrete binding for the receiver reservation layout. The constructor collects the layout's
 * views into a slot array, stores them, clears their binding tags and marks everything dirty. The
 * bit mask mDirtyFlags records what changed: setBean raises 0x2 and invalidateAll sets 0x4. On a
 * rebind, executeBindings takes a snapshot of the mask and clears it under the object's lock, then
 * copies four bean strings into text views. setModel only stores its argument, so it neither marks
 * a bit nor schedules work.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class FragmentStockOutReceiverDetailReservationBindingImpl extends FragmentStockOutReceiverDetailReservationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 5 to 9 of the 10-slot
        // array that mapBindings fills. Slots 0 to 4 hold the root and the four bound text views,
        // which are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.tv_01, 6);
        sViewsWithIds.put(R.id.tv_02, 7);
        sViewsWithIds.put(R.id.tv_03, 8);
        sViewsWithIds.put(R.id.tv_04, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStockOutReceiverDetailReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the highest slot used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStockOutReceiverDetailReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index decides which field each view lands in. For example, bindings[2] becomes
        // tvStatus and bindings[6] becomes tv01.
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
        // Clears the tags that mapBindings used to find the bound views. setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every bound view is written even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x4 alone passes the 0x6 test in
                // executeBindings, so all four views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the mask, and again
            // after each setBean.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 or 2 changes nothing and returns false, which tells the caller that
        // this layout has no such variable.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_out.work.StockOutReceiverDetailReservationFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_out.work.StockOutReceiverDetailReservationFragment Model) {
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Uses the same lock as the snapshot-and-clear in executeBindings, so a bit set during
            // a pass survives for the next one.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that variable 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask happen as one step, so a setBean that comes after this
        // keeps its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo.ContentBean bean = mBean;
        java.lang.String driverName = null;
        java.lang.String makeTime = null;
        java.lang.String driverPlateNo = null;
        java.lang.String driverPhone = null;

        // 0x6 covers a bean change (0x2) and full invalidation (0x4). For example, after setBean
        // the snapshot is 0x2, and 0x2 & 0x6 = 0x2, so the getters run.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all four strings stay null, and the views below receive null
                // text.
                if (bean != null) {
                    // read bean.makeTime
                    makeTime = bean.getMakeTime();
                    // read bean.driverName
                    driverName = bean.getDriverName();
                    // read bean.driverPhone
                    driverPhone = bean.getDriverPhone();
                    // read bean.driverPlateNo
                    driverPlateNo = bean.getDriverPlateNo();
                }
        }
        // Writes driverName to tv0101, driverPhone to tv0303, makeTime to tv0404 and driverPlateNo
        // to tvStatus.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, driverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, driverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, makeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, driverPlateNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
