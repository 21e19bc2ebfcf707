/*
 * Shows seven fields of a receipt-management ContentBean (order number, carrier, driver name and
 * phone, truck plate, receiver name and address) in seven TextViews under a LinearLayout root. The
 * constructor gathers the views into a sixteen-slot array, passes them to the base class and
 * invalidates everything, so the first pass runs at once. setBean records the bean, raises dirty
 * bit 0x2 and asks for a rebind. executeBindings takes and clears the flags under the lock, then
 * reads the bean and sets all seven texts if bit 0x2 or 0x4 is set. setModel only stores the
 * fragment, which the binding pass never reads.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;
import com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementDetailResponse;
import com.norvino.admin.ui.transport_execution.receipt_management.view.ReceiptManagementDetailFragment;

public class FragmentReceiptManagementDetailBindingImpl extends FragmentReceiptManagementDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 15 are the scroll view and the seven id-only labels; slot 0 is the root and
        // slots 1 to 7 are the bound value views.
        sViewsWithIds.put(R.id.sv, 8);
        sViewsWithIds.put(R.id.tv_01, 9);
        sViewsWithIds.put(R.id.tv_02, 10);
        sViewsWithIds.put(R.id.tv_03, 11);
        sViewsWithIds.put(R.id.tv_04, 12);
        sViewsWithIds.put(R.id.tv_05, 13);
        sViewsWithIds.put(R.id.tv_06, 14);
        sViewsWithIds.put(R.id.tv_07, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReceiptManagementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 = 1 root + 7 bound views + 8 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptManagementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order: the scroll view, then each label from slots 9 to
        // 15 followed by its value view from slots 1 to 7.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and the seven bound views after they are captured in
        // fields.
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0202.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tv0505.setTag(null);
        this.tv0606.setTag(null);
        this.tv0707.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 set, so the first pass writes all seven views even without a bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards other pending bits; nothing is lost, since 0x4 alone covers
                // the full rewrite.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is due, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 2 are accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setModel((ReceiptManagementDetailFragment) variable);
        }
        else if (2 == variableId) {
            setBean((ReceiptManagementDetailResponse.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ReceiptManagementDetailFragment Model) {
        // Just stores the fragment: no dirty bit, no notification, no rebind.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable ReceiptManagementDetailResponse.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Guarded by the same lock as the read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 matches the bean's variable id in setVariable.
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
            // Clearing while still holding the lock means bits raised later are handled by the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiptManagementDetailResponse.ContentBean bean = mBean;
        java.lang.String beanOrderNo = null;
        java.lang.String beanCarrierName = null;
        java.lang.String beanDriverName = null;
        java.lang.String beanDriverPhone = null;
        java.lang.String beanTruckPlateNo = null;
        java.lang.String beanReceiverName = null;
        java.lang.String beanReceiverAddress = null;

        // Example: a second setBean after a finished pass leaves dirtyFlags at 0x2; 0x2 & 0x6 =
        // 0x2, so all seven getters run again.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean leaves all seven strings null, and each view gets null text.
                if (bean != null) {
                    beanOrderNo = bean.getOrderNo();
                    beanCarrierName = bean.getCarrierName();
                    beanDriverName = bean.getDriverName();
                    beanDriverPhone = bean.getDriverPhone();
                    beanTruckPlateNo = bean.getTruckPlateNo();
                    beanReceiverName = bean.getReceiverName();
                    beanReceiverAddress = bean.getReceiverAddress();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each call pairs one bean getter with one value view, in slot order 1 to 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanCarrierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanDriverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanTruckPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanReceiverAddress);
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
