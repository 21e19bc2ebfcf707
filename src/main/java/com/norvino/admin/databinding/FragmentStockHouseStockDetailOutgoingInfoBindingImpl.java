/*
 * Fills four text views from a StockOutDispatchInfo.ContentBean. setBean stores the bean, marks
 * bit 0x2 in mDirtyFlags and asks for a rebind. executeBindings later clears the bits and copies
 * the driver name, driver phone, make time and plate number into the views. The model is only
 * stored and drives no view. Bit 0x4 forces a full refresh; the constructor sets it through
 * invalidateAll.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentStockHouseStockDetailOutgoingInfoBindingImpl extends FragmentStockHouseStockDetailOutgoingInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids get slots 5 to 9 and the layout's tagged views fill slots 0 to 4. The root and
        // slots 1, 3 and 4 are kept only in the private mboundView fields, because the superclass
        // has no public field for them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.tv_01, 6);
        sViewsWithIds.put(R.id.tv_02, 7);
        sViewsWithIds.put(R.id.tv_03, 8);
        sViewsWithIds.put(R.id.tv_04, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentStockHouseStockDetailOutgoingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStockHouseStockDetailOutgoingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed on as tvStatus; the 0 means no observable fields are watched.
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
        // Replaces the all-ones starting value with just the invalidate-all bit, so the first pass
        // refreshes every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            // Id 1 is still accepted for the model even though no view depends on it; unknown ids
            // return false.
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

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_in.work.StockInReceiverDetailReservationFragment Model) {
        // Sets no dirty bit, sends no notification and requests no rebind. executeBindings never
        // reads mModel, so a new model leaves the views unchanged.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit, so it survives until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // Clearing under the lock lets a setBean call made during this pass schedule a fresh
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanDriverPhone = null;
        java.lang.String beanDriverName = null;
        com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo.ContentBean bean = mBean;
        java.lang.String beanMakeTime = null;
        java.lang.String beanDriverPlateNo = null;

        // Mask 0x6 covers the bean bit and invalidate-all. The constructor's 0x4 gives 0x4 & 0x6 =
        // 4, so the views are filled even while bean is still null.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves all four strings null, and each view is set to null text.
                if (bean != null) {
                    // read bean.driverPhone
                    beanDriverPhone = bean.getDriverPhone();
                    // read bean.driverName
                    beanDriverName = bean.getDriverName();
                    // read bean.makeTime
                    beanMakeTime = bean.getMakeTime();
                    // read bean.driverPlateNo
                    beanDriverPlateNo = bean.getDriverPlateNo();
                }
        }
        // Uses the same mask as the read step, so views are written exactly when their values were
        // read.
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
    /* flag mapping
        flag 1 (0x2L): bean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
