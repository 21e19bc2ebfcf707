/*
 * Binds four strings of the carrier detail record to the value views of the matching order layout.
 * The constructor assigns the mapped views to the base fields and calls invalidateAll. setBean and
 * invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings swaps the flags out
 * under the lock and, when the bean or full-refresh bit is set, copies name, short name, phone and
 * address into their views.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsCarrierInformationDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.view.MatchingOrderDelegatedOrderFragment;

public class FragmentDelegatedOrderMatchingOrderBindingImpl extends FragmentDelegatedOrderMatchingOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id views fill slots 5 to 11, including tv_05_05. Slots 1 to 4 are the bound value views
        // found by tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.tv_01, 6);
        sViewsWithIds.put(R.id.tv_02, 7);
        sViewsWithIds.put(R.id.tv_03, 8);
        sViewsWithIds.put(R.id.tv_04, 9);
        sViewsWithIds.put(R.id.tv_05, 10);
        sViewsWithIds.put(R.id.tv_05_05, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDelegatedOrderMatchingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root, four bound views, seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDelegatedOrderMatchingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv0505 takes slot 11 from tv_05_05, so unlike tv0101 to tv0404 it is not a bound view
        // and keeps its layout text.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0202.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask tested in executeBindings, so a full refresh
                // rewrites all four texts.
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
        // Returns false for any id other than 1 and 2, so the caller can tell the variable is not
        // part of this layout.
        if (1 == variableId) {
            setModel((MatchingOrderDelegatedOrderFragment) variable);
        }
        else if (2 == variableId) {
            setBean((MatchingOrderManagementDetailsCarrierInformationDetailResponse.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MatchingOrderDelegatedOrderFragment Model) {
        // Stores only; with no dirty bit or rebind request, nothing on screen changes.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable MatchingOrderManagementDetailsCarrierInformationDetailResponse.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks the bean; with no other bits set, 0x2 & 0x6 = 0x2 still passes the
            // check in executeBindings.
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
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a concurrent setBean
            // from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsCarrierInformationDetailResponse.ContentBean bean = mBean;
        java.lang.String beanCarrierName = null;
        java.lang.String beanCompanyAddress = null;
        java.lang.String beanShortName = null;
        java.lang.String beanContactPhone = null;

        // A null bean skips the reads, leaving all four strings null so the views are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.carrierName
                    beanCarrierName = bean.getCarrierName();
                    // read bean.companyAddress
                    beanCompanyAddress = bean.getCompanyAddress();
                    // read bean.shortName
                    beanShortName = bean.getShortName();
                    // read bean.contactPhone
                    beanContactPhone = bean.getContactPhone();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The short name goes to tv0202 and the phone to tv0303, both ahead of the address in
            // tv0404.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanCarrierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanCompanyAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
