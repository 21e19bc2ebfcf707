/*
 * Concrete binding for fragment_sign_for_information that shows six fields of a receipt bean in
 * six value TextViews. setBean stores the bean, sets dirty bit 0x2 and requests a rebind, while
 * invalidateAll sets bit 0x4. executeBindings then takes and clears the flags under the lock, and
 * when either bit is present it reads the bean's getters and pushes each string into its view.
 * setModel only keeps its reference, so changing the model alone never updates a view, and every
 * read or write of the flags synchronizes on the binding itself.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentSignForInformationBindingImpl extends FragmentSignForInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the label views and the ScrollView have ids here, in slots 7 to 13. The value views
        // fill slots 1 to 6, and mapBindings finds those through the binding tags in the layout
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 7);
        sViewsWithIds.put(R.id.tv_01, 8);
        sViewsWithIds.put(R.id.tv_02, 9);
        sViewsWithIds.put(R.id.tv_03, 10);
        sViewsWithIds.put(R.id.tv_04, 11);
        sViewsWithIds.put(R.id.tv_05, 12);
        sViewsWithIds.put(R.id.tv_06, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSignForInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: the root in 0, the six tagged value views in 1 to 6 and the seven id
        // views in 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSignForInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots interleave in this call: bindings[8], which is R.id.tv_01, becomes tv01, and
        // bindings[1] becomes tv0101, and the same pattern holds for each of the six rows.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings matched on, now that each value view is held in a field.
        this.tv0101.setTag(null);
        this.tv0202.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tv0505.setTag(null);
        this.tv0606.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first pass writes the six views even
        // before any bean is set.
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
        // Id 1 selects model and id 2 selects bean, and setBean passes the same 2 to
        // notifyPropertyChanged. Any other id leaves both fields untouched and returns false.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.transport_execution.receipt_management.view.SignForInformationFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementDetailResponse.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.transport_execution.receipt_management.view.SignForInformationFragment Model) {
        // No dirty bit, notification or rebind follows, and executeBindings tests only mask 0x6,
        // which leaves bit 0x1 out.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementDetailResponse.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR is used instead of assignment so that a pending full invalidation bit 0x4
            // survives.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 2 first and then schedules executeBindings.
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
            // Because the flags are taken and zeroed in one locked step, a setBean that runs
            // during this pass leaves its bit set for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSignPhone = null;
        java.lang.String beanSignTime = null;
        java.lang.String beanGoodsStatus = null;
        java.lang.String beanRemark = null;
        java.lang.String beanReceiptStatus = null;
        // bean is read once into a local, so all six strings come from the same object even if
        // setBean runs meanwhile.
        com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementDetailResponse.ContentBean bean = mBean;
        java.lang.String beanSignName = null;

        // 0x6 is the bean bit 0x2 combined with the invalidate bit 0x4. After setBean alone the
        // flags are 0x2, and 0x2 & 0x6 = 0x2 is nonzero, so the getters run.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, all six strings stay null.
                if (bean != null) {
                    // read bean.signPhone
                    beanSignPhone = bean.getSignPhone();
                    // read bean.signTime
                    beanSignTime = bean.getSignTime();
                    // read bean.goodsStatus
                    beanGoodsStatus = bean.getGoodsStatus();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.receiptStatus
                    beanReceiptStatus = bean.getReceiptStatus();
                    // read bean.signName
                    beanSignName = bean.getSignName();
                }
        }
        // The same mask guards the writes, which are kept apart from the reads so that even a null
        // bean still reaches every view.
        if ((dirtyFlags & 0x6L) != 0) {

            // Rows map in order: name, phone, time, goods status, receipt status and remark go
            // into tv0101 through tv0606.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanSignName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanSignPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanSignTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanGoodsStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanReceiptStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanRemark);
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
