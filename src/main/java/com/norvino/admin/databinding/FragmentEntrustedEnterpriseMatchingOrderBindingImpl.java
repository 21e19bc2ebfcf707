/*
 * Shows the shipper name, phone and address from a matching-order ContentBean in three TextViews
 * under a LinearLayout root. mapBindings builds an eight-slot array, and the constructor passes
 * its views to the base class and calls invalidateAll, so one rebind is pending from the start.
 * setBean raises dirty bit 0x2 and requests a rebind; executeBindings reads and clears the flags
 * under the lock and rewrites the three texts when the bean bit or the invalidate bit 0x4 is set.
 * setModel only stores its argument.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOwnerInformationDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.view.MatchingOrderEntrustedEnterpriseFragment;

public class FragmentEntrustedEnterpriseMatchingOrderBindingImpl extends FragmentEntrustedEnterpriseMatchingOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are the id-only views; slot 0 is the root and slots 1 to 3 are the three
        // bound text views.
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.tv_01, 5);
        sViewsWithIds.put(R.id.tv_02, 6);
        sViewsWithIds.put(R.id.tv_03, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEntrustedEnterpriseMatchingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: one root, three bound views, four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEntrustedEnterpriseMatchingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the scroll view in slot 4, the arguments alternate an id-mapped label (slots 5 to
        // 7) with its bound value view (slots 1 to 3), matching the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the bound views have their tags cleared once they are held in fields.
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0202.setTag(null);
        this.tv0303.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 0x4 alone makes the next pass rewrite
                // every view.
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
        // Returns false for any id other than 1 (model) or 2 (bean).
        if (1 == variableId) {
            setModel((MatchingOrderEntrustedEnterpriseFragment) variable);
        }
        else if (2 == variableId) {
            setBean((MatchingOrderManagementDetailsOwnerInformationDetailResponse.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MatchingOrderEntrustedEnterpriseFragment Model) {
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable MatchingOrderManagementDetailsOwnerInformationDetailResponse.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Raised inside the lock so it cannot interleave with the read-and-clear in
            // executeBindings.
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
            // Copy then zero: a setBean arriving after this sets its bit again and schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchingOrderManagementDetailsOwnerInformationDetailResponse.ContentBean bean = mBean;
        java.lang.String beanShipperName = null;
        java.lang.String beanShipperPhone = null;
        java.lang.String beanShipperAddress = null;

        // 0x6 combines the bean bit 0x2 and the invalidate bit 0x4; the model bit 0x1 lies outside
        // it. Example: flags of 0x4 after construction give 0x4 & 0x6 = 0x4, so the texts are
        // written even with a null bean.
        if ((dirtyFlags & 0x6L) != 0) {
                if (bean != null) {
                    beanShipperName = bean.getShipperName();
                    beanShipperPhone = bean.getShipperPhone();
                    beanShipperAddress = bean.getShipperAddress();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the bean is null, each view gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanShipperPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanShipperAddress);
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
