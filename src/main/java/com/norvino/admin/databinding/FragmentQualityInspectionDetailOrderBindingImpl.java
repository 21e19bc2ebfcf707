/*
 * Fills five TextViews of the order-detail layout from a StockInQualityTestingOrder.ContentBean.
 * The constructor maps the view tree into 12 slots, clears tags and marks everything dirty.
 * setBean stores the bean, sets bit 0x2, notifies property 2 and requests a rebind. setModel only
 * stores the fragment. executeBindings takes and clears mDirtyFlags under the lock, reads the bean
 * once and writes its fields into the views.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class FragmentQualityInspectionDetailOrderBindingImpl extends FragmentQualityInspectionDetailOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 6 to 11 are found by id. Slots 1 to 5 are the bean-driven text views found by
        // tag, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.tv_01, 7);
        sViewsWithIds.put(R.id.tv_02, 8);
        sViewsWithIds.put(R.id.tv_03, 9);
        sViewsWithIds.put(R.id.tv_04, 10);
        sViewsWithIds.put(R.id.tv_05, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQualityInspectionDetailOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentQualityInspectionDetailOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The position decides which view receives which bean field. For example, slot 2 becomes
        // tvStatus, which later shows companyName.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout has no superclass field, so it is kept privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvRemark.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping below, and it falls inside the 0x6 mask used by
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
        // Id 1 routes to setModel, id 2 to setBean, and any other id returns false.
        boolean variableSet = true;
        // variable ids: 1 is model, 2 is bean
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionDetailOrderFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityTestingOrder.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionDetailOrderFragment Model) {
        // Stores the model without setting a dirty bit, notifying, or requesting a rebind;
        // executeBindings does not read it.
        this.mModel = Model;
    }
    public void setBean(@Nullable com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityTestingOrder.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps other pending bits, such as 0x4 from invalidateAll.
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
        // Reading and clearing together under the lock keeps a concurrent setBean from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the bean once keeps all five fields from the same object.
        com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityTestingOrder.ContentBean bean = mBean;
        java.lang.String beanArrivalTime = null;
        java.lang.String beanCompanyName = null;
        java.lang.String beanOrderNo = null;
        java.lang.String beanOrderStatus = null;
        java.lang.String beanRemark = null;

        // 0x6 covers flags 1 (bean) and 2 (invalidateAll) but not flag 0. After setBean,
        // dirtyFlags is 0x2, and 0x2 & 0x6 = 2, so the views are refreshed; a value of 0x1 alone
        // would skip this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all five strings stay null, and the views below show empty
                // text.
                if (bean != null) {
                    // read bean.arrivalTime
                    beanArrivalTime = bean.getArrivalTime();
                    // read bean.companyName
                    beanCompanyName = bean.getCompanyName();
                    // read bean.orderNo
                    beanOrderNo = bean.getOrderNo();
                    // read bean.orderStatus
                    beanOrderStatus = bean.getOrderStatus();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the new text has the
            // same content as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, beanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, beanOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, beanRemark);
            // Position-based mapping: tvStatus shows companyName and tvTime shows arrivalTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanArrivalTime);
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
