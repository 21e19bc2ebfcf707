/*
 * Shows driver details and a make time from a stock-out dispatch ContentBean in the warehouse info
 * layout. The constructor fills a 10-slot view array, keeps the root and three text views as
 * private fields, clears their tags and marks everything dirty. setBean marks the bean dirty and
 * requests a rebind. executeBindings takes and clears the dirty bits under the lock, reads four
 * strings from the bean and writes them into four TextViews. The model is only stored and never
 * read here.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentStockHouseStockDetailWarehouseInfoBindingImpl extends FragmentStockHouseStockDetailWarehouseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 5–9 hold views that have ids but no binding expression; for example R.id.tv_04
        // maps to slot 9, which super receives as tv04.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.tv_01, 6);
        sViewsWithIds.put(R.id.tv_02, 7);
        sViewsWithIds.put(R.id.tv_03, 8);
        sViewsWithIds.put(R.id.tv_04, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 1, 3 and 4 hold views that have expressions but no id, so they live here rather than
     * as superclass fields.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentStockHouseStockDetailWarehouseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1–4 are the views with expressions and 5–9 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStockHouseStockDetailWarehouseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed last, so it becomes the superclass's tvStatus field, the only bound
        // view that also has a public field.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Links the root to this binding and marks everything dirty, so the first pass writes all
        // four views even before any setBean call.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, a bit inside the 0x6 mask, so the next pass rereads the bean
     * and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, for example 0x2 after setBean before the pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 maps to setModel and id 2 to setBean; any other id returns false, and a value of the
     * wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_in.work.StockInReceiverDetailReservationFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; it sets no dirty bit and schedules no rebind.
     */
    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_in.work.StockInReceiverDetailReservationFragment Model) {
        this.mModel = Model;
    }
    /**
     * Sets bit 0x2 under the lock, notifies property 2, which is the bean's id in setVariable, and
     * then schedules a rebind.
     */
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable local fields are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears under the lock, so a setBean that arrives mid-pass leaves its bit
        // set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four strings come from the same bean; with a null bean each view is
        // passed null.
        com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo.ContentBean bean = mBean;
        java.lang.String beanDriverName = null;
        java.lang.String beanMakeTime = null;
        java.lang.String beanDriverPhone = null;
        java.lang.String beanDriverPlateNo = null;

        // 0x6 covers 0x2 from setBean and 0x4 from invalidateAll; after invalidateAll, 0x4 & 0x6 =
        // 0x4, so the getters run.
        if ((dirtyFlags & 0x6L) != 0) {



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

            // driverName goes to slot 1, driverPhone to slot 3, makeTime to slot 4 and
            // driverPlateNo to tvStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDriverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanMakeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanDriverPlateNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
