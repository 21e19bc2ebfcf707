/*
 * Binds one transfer-order record to a scrolling layout of text views. mapBindings collects 25
 * views from the inflated root. The views found by id go to the parent class, and eleven tagged
 * TextViews stay here. Setting the bean raises a dirty bit and requests a rebind. executeBindings
 * later takes a snapshot of the bits, reads eleven string getters from the bean and writes them
 * into those TextViews. The model variable is only stored, so changing it never causes the views
 * to be redrawn.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class FragmentStockHouseWareHouseRightTransferOrderBindingImpl extends FragmentStockHouseWareHouseRightTransferOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 12 to 24 hold views found by id,
     * which leaves slot 0 for the root and slots 1 to 11 for the bound TextViews.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv, 12);
        sViewsWithIds.put(R.id.tv_01, 13);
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
        sViewsWithIds.put(R.id.tv_12, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView11 are the TextViews that executeBindings fills from the bean. Each
     * field's number is the slot of the bindings array it was taken from.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Used by the data binding runtime. mapBindings walks the root once and returns a 25-slot
     * array, just large enough for the highest slot index, 24.
     */
    public FragmentStockHouseWareHouseRightTransferOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are watched. Slots 12 to 24
     * go to the parent in the exact order its constructor declares its views.
     */
    private FragmentStockHouseWareHouseRightTransferOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Each bound view's tag is cleared once mapBindings has placed the view in the array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last so that the
        // first pass runs only after every view field above is assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, the full-refresh bit. That bit passes the 0x6 mask in
     * executeBindings, so every TextView is rewritten even if the bean did not change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. Only executeBindings clears the bits.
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
     * Routes id 1 to setModel and id 2 to setBean, each with an unchecked cast that throws
     * ClassCastException on a wrong type. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderFragment) variable);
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
     * Only stores the fragment. No dirty bit is raised and no rebind is requested, since
     * executeBindings never reads mModel.
     */
    public void setModel(@Nullable com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderFragment Model) {
        this.mModel = Model;
    }
    /**
     * Bit 0x2 marks the bean as changed. notifyPropertyChanged(2) informs property listeners, and
     * requestRebind schedules executeBindings. A null bean is accepted.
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
     * The switch has no cases because this binding observes no fields, so every change report gets
     * false.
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
        // The flags are copied and zeroed under the lock. A setBean that arrives during binding
        // then sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNewShipperName = null;
        java.lang.String beanRepoName = null;
        java.lang.String beanShipperName = null;
        java.lang.String beanNewRepoName = null;
        java.lang.String beanReMark = null;
        com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderListBean.ContentBean bean = mBean;
        java.lang.String beanTotalNum = null;
        java.lang.String beanStatus = null;
        java.lang.String beanCarryTime = null;
        java.lang.String beanAcrossFlag = null;
        java.lang.String beanArtificialFlag = null;
        java.lang.String beanTotalWeight = null;

        // The 0x6 mask combines the bean bit 0x2 and the full-refresh bit 0x4. After setBean alone
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the bean is read. After invalidateAll the
        // flags are 0x4, which also passes.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every local stays null, so the TextViews below are given null
                // text instead of keeping their old values.
                if (bean != null) {
                    // read bean.newShipperName
                    beanNewShipperName = bean.getNewShipperName();
                    // read bean.repoName
                    beanRepoName = bean.getRepoName();
                    // read bean.shipperName
                    beanShipperName = bean.getShipperName();
                    // read bean.newRepoName
                    beanNewRepoName = bean.getNewRepoName();
                    // read bean.reMark
                    beanReMark = bean.getReMark();
                    // read bean.totalNum
                    beanTotalNum = bean.getTotalNum();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.carryTime
                    beanCarryTime = bean.getCarryTime();
                    // read bean.acrossFlag
                    beanAcrossFlag = bean.getAcrossFlag();
                    // read bean.artificialFlag
                    beanArtificialFlag = bean.getArtificialFlag();
                    // read bean.totalWeight
                    beanTotalWeight = bean.getTotalWeight();
                }


        }
        // Uses the same mask as the read step, so the views are written only in a pass that has
        // just read their values. Each getter result goes to one fixed view slot, for example
        // status to slot 1 and remark to slot 11.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanAcrossFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanReMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanNewShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanNewRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanTotalWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanCarryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanArtificialFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
