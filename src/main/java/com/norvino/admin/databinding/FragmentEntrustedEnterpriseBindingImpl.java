/*
 * Binds a WaybillManagementDetailResponse.ContentBean to a fragment layout with a ScrollView and
 * ten TextViews. Five of the TextViews receive the bean's business name, short name, phone, credit
 * code and address. setBean stores the bean, raises bit 0x2, notifies property 2 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, reads the five getters
 * only if the bean is non-null, and writes all five texts whenever bit 0x2 or 0x4 is set. setModel
 * only stores the fragment reference and never causes a rebind.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementDetailResponse;
import com.norvino.admin.ui.order_plan.waybill_management.view.EntrustedEnterpriseFragment;

public class FragmentEntrustedEnterpriseBindingImpl extends FragmentEntrustedEnterpriseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ScrollView and the five plain labels, slots 6 to 11, are found by id; slots 1
        // to 5 hold the TextViews that executeBindings writes, and slot 0 is the root, giving 12
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public FragmentEntrustedEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEntrustedEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Labels and value views alternate in the superclass order, so slots are read as 6, 7, 1,
        // 8, 2, 9, 3, 10, 4, 11, 5.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the five views written by executeBindings, not on the labels.
        this.tv0101.setTag(null);
        this.tv0202.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tv0505.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks "everything"; it lies inside the 0x6 mask, so a full rebind rewrites
                // all five texts even before any bean is set.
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
        // Id 1 sets the fragment and id 2 the bean; any other id returns false.
        if (1 == variableId) {
            setModel((EntrustedEnterpriseFragment) variable);
        }
        else if (2 == variableId) {
            setBean((WaybillManagementDetailResponse.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EntrustedEnterpriseFragment Model) {
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable WaybillManagementDetailResponse.ContentBean Bean) {
        // The field is written before the dirty bit is raised, so the rebind that follows reads
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            // ORed rather than assigned so a pending 0x4 from invalidateAll is kept.
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 matches the variable id that setVariable routes to setBean.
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
            mDirtyFlags = 0;
        }
        WaybillManagementDetailResponse.ContentBean bean = mBean;
        java.lang.String beanBusinessName = null;
        java.lang.String beanBusinessShortName = null;
        java.lang.String beanBusinessPhone = null;
        java.lang.String beanBusinessCreditCode = null;
        java.lang.String beanBusinessAddress = null;

        // Mask 0x6 covers the bean bit and the invalidate-all bit. For example, after setBean the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, which is non-zero, so the getters run.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean all five strings stay null and are still written, which clears
                // the displayed texts.
                if (bean != null) {
                    beanBusinessName = bean.getBusinessName();
                    beanBusinessShortName = bean.getBusinessShortName();
                    beanBusinessPhone = bean.getBusinessPhone();
                    beanBusinessCreditCode = bean.getBusinessCreditCode();
                    beanBusinessAddress = bean.getBusinessAddress();
                }
        }
        // Uses the same mask as the read above, so texts are written exactly when the values were
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanBusinessShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanBusinessPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanBusinessCreditCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanBusinessAddress);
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
