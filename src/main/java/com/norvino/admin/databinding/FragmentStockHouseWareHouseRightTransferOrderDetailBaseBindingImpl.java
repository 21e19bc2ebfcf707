/*
 * Fills ten of the detail layout's TextViews from one transfer-order record. mapBindings gathers
 * 24 views: the views found by id go in slots 11 to 23, and the tagged value views go in slots 1
 * to 10. The private constructor interleaves these into the parent's label/value pairs. setBean
 * raises a dirty bit and schedules executeBindings, which reads ten string getters and writes the
 * results. The model is only stored.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class FragmentStockHouseWareHouseRightTransferOrderDetailBaseBindingImpl extends FragmentStockHouseWareHouseRightTransferOrderDetailBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen ids map to slots 11 to 23. tv_01 and tv_01_01 get slots but never receive bean
     * text, so they keep whatever the layout sets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv, 11);
        sViewsWithIds.put(R.id.tv_01, 12);
        sViewsWithIds.put(R.id.tv_01_01, 13);
        sViewsWithIds.put(R.id.tv_02, 14);
        sViewsWithIds.put(R.id.tv_03, 15);
        sViewsWithIds.put(R.id.tv_04, 16);
        sViewsWithIds.put(R.id.tv_05, 17);
        sViewsWithIds.put(R.id.tv_06, 18);
        sViewsWithIds.put(R.id.tv_07, 19);
        sViewsWithIds.put(R.id.tv_08, 20);
        sViewsWithIds.put(R.id.tv_09, 21);
        sViewsWithIds.put(R.id.tv_10, 22);
        sViewsWithIds.put(R.id.tv_11, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 24 slots cover indices 0 to 23, the highest index in sViewsWithIds.
     */
    public FragmentStockHouseWareHouseRightTransferOrderDetailBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The parent expects sv, tv01 and tv0101, then alternating pairs, so slots are taken out of
     * order. For example, tv02 comes from id slot 14 and its partner tv0202 from bound slot 1, and
     * so on up to tv11 from slot 23 and tv1111 from slot 10.
     */
    private FragmentStockHouseWareHouseRightTransferOrderDetailBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the ten value views from slots 1 to 10 have their tags cleared. The
        // views found by id keep theirs.
        this.tv0202.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tv0505.setTag(null);
        this.tv0606.setTag(null);
        this.tv0707.setTag(null);
        this.tv0808.setTag(null);
        this.tv0909.setTag(null);
        this.tv1010.setTag(null);
        this.tv1111.setTag(null);
        // invalidateAll runs last so the first binding pass happens only after every view
        // reference is in place.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, the full-refresh bit, which passes the 0x6 mask and forces
     * every value view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. Only executeBindings clears the bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderDetailBaseFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderListBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment. No dirty bit or rebind follows, since executeBindings never reads
     * mModel.
     */
    public void setModel(@Nullable com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderDetailBaseFragment Model) {
        this.mModel = Model;
    }
    /**
     * Bit 0x2 marks the bean as changed. Listeners are notified with id 2, and requestRebind
     * schedules executeBindings.
     */
    public void setBean(@Nullable com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderListBean.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so every change report gets false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot of the flags and clearing them under the lock means a setBean during
        // binding sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTotalWeight = null;
        java.lang.String beanTotalNum = null;
        java.lang.String beanRepoName = null;
        java.lang.String beanAcrossFlag = null;
        java.lang.String beanCarryTime = null;
        java.lang.String beanArtificialFlag = null;
        java.lang.String beanShipperName = null;
        com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderListBean.ContentBean bean = mBean;
        java.lang.String beanOrderStatus = null;
        java.lang.String beanNewShipperName = null;
        java.lang.String beanRemark = null;

        // The mask 0x6 joins the bean bit 0x2 and the refresh bit 0x4. For example, flags of 0x2
        // give 0x2 & 0x6 = 0x2, which is nonzero, so the bean is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves every local null, so each value view is given null text. This
                // layout reads getOrderStatus and getRemark, and has no new-repository value.
                if (bean != null) {
                    // read bean.totalWeight
                    beanTotalWeight = bean.getTotalWeight();
                    // read bean.totalNum
                    beanTotalNum = bean.getTotalNum();
                    // read bean.repoName
                    beanRepoName = bean.getRepoName();
                    // read bean.acrossFlag
                    beanAcrossFlag = bean.getAcrossFlag();
                    // read bean.carryTime
                    beanCarryTime = bean.getCarryTime();
                    // read bean.artificialFlag
                    beanArtificialFlag = bean.getArtificialFlag();
                    // read bean.shipperName
                    beanShipperName = bean.getShipperName();
                    // read bean.orderStatus
                    beanOrderStatus = bean.getOrderStatus();
                    // read bean.newShipperName
                    beanNewShipperName = bean.getNewShipperName();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                }


        }
        // Writes each value into the right-hand view of its pair, from tv0202 for the shipper name
        // to tv1111 for the remark.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanNewShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanTotalWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanCarryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanArtificialFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanAcrossFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, beanOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1111, beanRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
