/*
 * Fills the order detail screen's text views from a ContentBean. setBean stores the bean, sets bit
 * 0x2 and requests a rebind. executeBindings later takes the flags under the lock and, when the
 * bean bit or the invalidate-all bit is set, copies ten bean strings into ten value text views.
 * The model variable is stored and can be read back, but no view here depends on it, and setting
 * it schedules nothing. The constructor's invalidateAll makes the first pass write all ten views,
 * with nulls until a bean is set.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class FragmentStockHouseOrderDetailBaseBindingImpl extends FragmentStockHouseOrderDetailBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 23 are views located by id. The root (slot 0) and the ten value views (slots
        // 1 to 10) are the views whose tags the constructor clears.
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

    public FragmentStockHouseOrderDetailBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 covers slots 0 to 23, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentStockHouseOrderDetailBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is watched, which matches
        // onFieldChange always returning false. The casts follow the base constructor's parameter
        // order. tv0101 takes slot 13, a view found by id, and receives no bean text.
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
        // Clears the tags on the root and on tv0202 to tv1111, the views this binding writes to.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        setRootTag(root);
        // Sets mDirtyFlags to 0x4, replacing the all-ones starting value, and schedules the first
        // pass. That pass meets the 0x6 test and writes every value view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x4 alone already meets the 0x6 test in
                // executeBindings.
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
        // Id 1 selects model and id 2 selects bean. A value of the wrong type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_house.house.StockHouseOrderDetailBaseFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_house.house.StockHouseOrderBaseInfo.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_house.house.StockHouseOrderDetailBaseFragment Model) {
        // Only stores the fragment. Unlike setBean it sets no dirty bit and requests no rebind,
        // and executeBindings never reads it, so it surfaces only through getModel.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_house.house.StockHouseOrderBaseInfo.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 meets the 0x6 test: for example, flags 0x2 give 0x2 & 0x6 = 0x2, so all ten
            // texts are rewritten on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered for property id 2 that bean changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so a setBean call during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvBeanRepoName = null;
        java.lang.String tvBeanOldStorageName = null;
        java.lang.String tvBeanCargoName = null;
        java.lang.String tvBeanTotalWeight = null;
        java.lang.String tvBeanArtificialFlag = null;
        java.lang.String tvBeanRemark = null;
        java.lang.String tvBeanCarryTime = null;
        // Reads mBean once, so every getter below works on the same record.
        com.norvino.admin.ui.stock_house.house.StockHouseOrderBaseInfo.ContentBean bean = mBean;
        java.lang.String tvBeanTotalNum = null;
        java.lang.String tvBeanShipperName = null;
        java.lang.String tvBeanOrderStatus = null;

        // Mask 0x6 covers the bean bit (0x2) and the invalidate-all bit (0x4); bit 0x1 on its own
        // never meets it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all ten strings stay null, and the views are cleared to null
                // text.
                if (bean != null) {
                    // read bean.cargoName
                    tvBeanCargoName = bean.getCargoName();
                    // read bean.carryTime
                    tvBeanCarryTime = bean.getCarryTime();
                    // read bean.artificialFlag
                    tvBeanArtificialFlag = bean.getArtificialFlag();
                    // read bean.shipperName
                    tvBeanShipperName = bean.getShipperName();
                    // read bean.repoName
                    tvBeanRepoName = bean.getRepoName();
                    // read bean.totalNum
                    tvBeanTotalNum = bean.getTotalNum();
                    // read bean.remark
                    tvBeanRemark = bean.getRemark();
                    // read bean.oldStorageName
                    tvBeanOldStorageName = bean.getOldStorageName();
                    // read bean.totalWeight
                    tvBeanTotalWeight = bean.getTotalWeight();
                    // read bean.orderStatus
                    tvBeanOrderStatus = bean.getOrderStatus();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Display order from tv0202 to tv1111 is shipper, repo, old storage, cargo, total
            // weight, total number, carry time, artificial flag, order status and remark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, tvBeanShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, tvBeanRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, tvBeanOldStorageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, tvBeanCargoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, tvBeanTotalWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, tvBeanTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, tvBeanCarryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, tvBeanArtificialFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, tvBeanOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1111, tvBeanRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
