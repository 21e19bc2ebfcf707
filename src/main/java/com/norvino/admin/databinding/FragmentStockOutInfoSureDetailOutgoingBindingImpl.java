/*
 * Pulls the views out of the inflated tree, keeps a bit mask of which inputs changed, and on each
 * rebind copies ten string properties of the bean into ten text views. setBean sets bit 0x2 and
 * requests a rebind, and invalidateAll sets bit 0x4. executeBindings reads and clears the mask
 * under the object's lock and writes the texts only when one of those two bits was set. The model
 * variable is stored but never read by executeBindings, so it changes no view. Mask reads and
 * writes are all synchronized on this, so that a set made while a rebind runs is not lost between
 * reading and clearing.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class FragmentStockOutInfoSureDetailOutgoingBindingImpl extends FragmentStockOutInfoSureDetailOutgoingBinding {

    /**
     * No included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 11 to 21 are filled here,
        // while slots 0 to 10 hold the root and the views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 11);
        sViewsWithIds.put(R.id.tv_01, 12);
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The numeric suffix matches the slot in bindings; for example, mboundView10 is bindings[10]
     * and receives the remark.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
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
     * mapBindings walks root and fills an array of 22 slots, one more than the highest slot used
     * above, so that slots 0 through 21 all fit.
     */
    public FragmentStockOutInfoSureDetailOutgoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable fields. The superclass receives the id-mapped views from slots 11 to 21
     * and then slot 2, in its parameter order, so slot 2 lands in tvStatus.
     */
    private FragmentStockOutInfoSureDetailOutgoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is set to null once the view has been taken from the array;
        // tvStatus gets the same treatment below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.tvStatus.setTag(null);
        // setRootTag attaches this binding to root. mDirtyFlags was set to all ones before this
        // body ran, but invalidateAll replaces it with 0x4 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x4 & 0x6 is nonzero, executeBindings treats
                // this like a bean change and rewrites every text from the current bean.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any set or invalidate until the next executeBindings zeroes the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the library's variable id: 1 goes to setModel and 2 to setBean. Any other id
     * returns false, so the caller knows this layout has no such variable. A value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: model, 2: bean
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureDetailOutgoingFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_out.order.OrderDetailBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureDetailOutgoingFragment Model) {
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_out.order.OrderDetailBean.ContentBean Bean) {
        // The bean is stored before its flag is set, so a rebind that sees 0x2 reads the new bean.
        // notifyPropertyChanged(2) informs listeners of the bean property. Setting the same bean
        // again still marks it dirty.
        this.mBean = Bean;
        synchronized(this) {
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
        // Copies and zeroes the mask in one synchronized step. A setBean arriving after this sets
        // a fresh bit and requests another rebind instead of being wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.norvino.admin.ui.stock_out.order.OrderDetailBean.ContentBean bean
        com.norvino.admin.ui.stock_out.order.OrderDetailBean.ContentBean bean = mBean;
        // bean.frozenCard
        java.lang.String modelFrozenCard = null;
        // bean.artificialFlag
        java.lang.String modelArtificialFlag = null;
        // bean.temporary
        java.lang.String modelTemporary = null;
        // bean.remark
        java.lang.String modelRemark = null;
        // bean.arrivalTime
        java.lang.String modelArrivalTime = null;
        // bean.orderNo
        java.lang.String modelOrderNo = null;
        // bean.companyName
        java.lang.String modelCompanyName = null;
        // bean.tally
        java.lang.String modelTally = null;
        // bean.orderStatus
        java.lang.String modelOrderStatus = null;
        // bean.repoName
        java.lang.String modelRepoName = null;

        // 0x6 covers bean (0x2) and invalidateAll (0x4). After setBean the mask is 0x2, and 0x2 &
        // 0x6 = 2, so the getters run; a mask of 0x1 alone would give 0 and skip them.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every local stays null, and null is still passed to each text
                // view below.
                if (bean != null) {
                    // read bean.artificialFlag
                    modelArtificialFlag = bean.getArtificialFlag();
                    // read bean.frozenCard
                    modelFrozenCard = bean.getFrozenCard();
                    // read bean.temporary
                    modelTemporary = bean.getTemporary();
                    // read bean.remark
                    modelRemark = bean.getRemark();
                    // read bean.arrivalTime
                    modelArrivalTime = bean.getArrivalTime();
                    // read bean.orderNo
                    modelOrderNo = bean.getOrderNo();
                    // read bean.companyName
                    modelCompanyName = bean.getCompanyName();
                    // read bean.tally
                    modelTally = bean.getTally();
                    // read bean.orderStatus
                    modelOrderStatus = bean.getOrderStatus();
                    // read bean.repoName
                    modelRepoName = bean.getRepoName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Slots map to properties as follows: 1 order number, 10 remark, 3 company name, 4
            // artificialFlag, 5 repo name, 6 arrival time, 7 frozenCard, 8 temporary, 9 tally, and
            // tvStatus the order status. Each call touches only its own view, so the order of
            // these calls does not matter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelArtificialFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelFrozenCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelTemporary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelTally);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, modelOrderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
