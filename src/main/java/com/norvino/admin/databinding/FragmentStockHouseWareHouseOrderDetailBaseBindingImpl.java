/*
 * Copies nine strings from the order bean into the value text views tv0202 to tv1010: shipper,
 * repo, total weight, total count, carry time, artificial flag, across flag, order status and
 * remark. setBean stores the bean, sets dirty bit 0x2 and requests a rebind. executeBindings then
 * takes and clears the bits and rewrites all nine texts whenever 0x2 or the invalidate-all bit 0x4
 * is set. setModel stores the fragment without setting any bit, and no view here reads it.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class FragmentStockHouseWareHouseOrderDetailBaseBindingImpl extends FragmentStockHouseWareHouseOrderDetailBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 10–21 with the scroll view and the views that get no text. The super call
        // shows the split: sv is slot 10, tv01 is slot 11, tv0202 is slot 1 and tv1010 is slot 9,
        // so slots 1–9 are the nine value views and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 10);
        sViewsWithIds.put(R.id.tv_01, 11);
        // tv0101 is looked up by id like the other unbound views and is never given text.
        sViewsWithIds.put(R.id.tv_01_01, 12);
        sViewsWithIds.put(R.id.tv_02, 13);
        sViewsWithIds.put(R.id.tv_03, 14);
        sViewsWithIds.put(R.id.tv_04, 15);
        sViewsWithIds.put(R.id.tv_05, 16);
        sViewsWithIds.put(R.id.tv_06, 17);
        sViewsWithIds.put(R.id.tv_07, 18);
        sViewsWithIds.put(R.id.tv_08, 19);
        sViewsWithIds.put(R.id.tv_09, 20);
        sViewsWithIds.put(R.id.tv_10, 21);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentStockHouseWareHouseOrderDetailBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, indices 0–21, matching the highest id slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentStockHouseWareHouseOrderDetailBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the root and the nine value views; tv0101 is not among them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tv0202.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tv0505.setTag(null);
        this.tv0606.setTag(null);
        this.tv0707.setTag(null);
        this.tv0808.setTag(null);
        this.tv0909.setTag(null);
        this.tv1010.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass writes all nine texts, passing null if no bean has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the single mask used here: 0x4 & 0x6 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 goes to setModel and id 2 to setBean; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_house.house.StockHouseWareHouseOrderDetailBaseFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_house.house.StockHouseWareHouseOrder.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_house.house.StockHouseWareHouseOrderDetailBaseFragment Model) {
        // Only stores the field: no dirty bit, no notifyPropertyChanged and no rebind request, so
        // this call alone changes nothing on screen.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_house.house.StockHouseWareHouseOrder.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 & 0x6 = 0x2, so the next pass rewrites all nine texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setBean running during this pass sets a
        // fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvino.admin.ui.stock_house.house.StockHouseWareHouseOrder.ContentBean bean = mBean;
        java.lang.String beanCarryTime = null;
        java.lang.String beanArtificialFlag = null;
        java.lang.String beanShipperName = null;
        java.lang.String beanRepoName = null;
        java.lang.String beanTotalNum = null;
        java.lang.String beanRemark = null;
        java.lang.String beanAcrossFlag = null;
        java.lang.String beanTotalWeight = null;
        java.lang.String beanOrderStatus = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean all nine strings stay null, and each value view is given null.
                if (bean != null) {
                    // read bean.carryTime
                    beanCarryTime = bean.getCarryTime();
                    // read bean.artificialFlag
                    beanArtificialFlag = bean.getArtificialFlag();
                    // read bean.shipperName
                    beanShipperName = bean.getShipperName();
                    // read bean.repoName
                    beanRepoName = bean.getRepoName();
                    // read bean.totalNum
                    beanTotalNum = bean.getTotalNum();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.acrossFlag
                    beanAcrossFlag = bean.getAcrossFlag();
                    // read bean.totalWeight
                    beanTotalWeight = bean.getTotalWeight();
                    // read bean.orderStatus
                    beanOrderStatus = bean.getOrderStatus();
                }
        }
        // Uses the same mask 0x6 as the read block, so texts are written only when the strings
        // were just read; bit 0x1 is never set here, and no other bit affects the texts.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanTotalWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanCarryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanArtificialFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanAcrossFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, beanRemark);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no observable field exists to report
        // a change.
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
