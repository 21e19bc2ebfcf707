/*
 * Connects the purchase-contract layout to a ContentBean. The constructor resolves the views, and
 * each bean change sets a dirty bit and schedules executeBindings, which copies sixteen string
 * properties into the sixteen value views. The setters and executeBindings share the mDirtyFlags
 * bitmask, and every read or write of it happens under the instance lock so that bits are not lost
 * between threads. Bit 0x2 marks a changed bean and bit 0x4 marks a full invalidation; setModel
 * sets no bit.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class FragmentApplyUserCreditPurchaseContractBindingImpl extends FragmentApplyUserCreditPurchaseContractBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Views that have ids but no binding
     * expressions take slots 17 to 33, after the root and the sixteen bound views at 0 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 17);
        sViewsWithIds.put(R.id.tv_01, 18);
        sViewsWithIds.put(R.id.tv_02, 19);
        sViewsWithIds.put(R.id.tv_03, 20);
        sViewsWithIds.put(R.id.tv_04, 21);
        sViewsWithIds.put(R.id.tv_05, 22);
        sViewsWithIds.put(R.id.tv_06, 23);
        sViewsWithIds.put(R.id.tv_07, 24);
        sViewsWithIds.put(R.id.tv_08, 25);
        sViewsWithIds.put(R.id.tv_09, 26);
        sViewsWithIds.put(R.id.tv_10, 27);
        sViewsWithIds.put(R.id.tv_11, 28);
        sViewsWithIds.put(R.id.tv_12, 29);
        sViewsWithIds.put(R.id.tv_13, 30);
        sViewsWithIds.put(R.id.tv_14, 31);
        sViewsWithIds.put(R.id.tv_15, 32);
        sViewsWithIds.put(R.id.tv_16, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills an array of 34 slots, 17 located by tag and
     * 17 through sViewsWithIds, before the private constructor reads it.
     */
    public FragmentApplyUserCreditPurchaseContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. The super call interleaves label views from the id map
     * (slot 18 onward) with tagged value views (slot 1 onward), so tv01 gets slot 18 and tv0101
     * gets slot 1.
     */
    private FragmentApplyUserCreditPurchaseContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root layout; it is kept so that its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find the bound views are no longer needed once the
        // references are held, so they are cleared.
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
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
        this.tv1212.setTag(null);
        this.tv1313.setTag(null);
        this.tv1414.setTag(null);
        this.tv1515.setTag(null);
        this.tv1616.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding call on that
        // view finds it.
        setRootTag(root);
        // Starts with a full invalidation so the first rebind writes every value view, even if no
        // bean is ever set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of ORing it in, which drops a pending bean bit.
     * Nothing is lost, because 0x4 on its own already passes the 0x6 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or invalidateAll and the
     * next executeBindings, which zeroes the flags.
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
     * Routes a variable id to its typed setter, 1 to setModel and 2 to setBean. Any other id
     * returns false, which tells the caller this layout has no such variable, and a non-null
     * object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view.ApplyUserCreditDetailPurchaseContractFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementProcurementContractDetail.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, sends no notification and requests no
     * rebind, and executeBindings reads nothing from it.
     */
    @Override
    public void setModel(@Nullable com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view.ApplyUserCreditDetailPurchaseContractFragment Model) {
        this.mModel = Model;
    }

    /**
     * Worked example: just after construction the flags hold 0x4, setBean ORs in 0x2 to give 0x6,
     * and the rebind it requests reads the new bean.
     */
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementProcurementContractDetail.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners registered on this binding that variable 2, the bean,
        // has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returns false for every field, because no observables are registered and the local field
     * count is zero.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. A setter that runs during this
     * pass sets a fresh bit and triggers another pass, instead of having its bit wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanReturnMoneyDays = null;
        java.lang.String beanArrivalDays = null;
        java.lang.String beanTaxRate = null;
        java.lang.String beanProductName = null;
        java.lang.String beanContractNo = null;
        java.lang.String beanInvoiceType = null;
        java.lang.String beanPayDays = null;
        java.lang.String beanPhoneB = null;
        java.lang.String beanAccountB = null;
        java.lang.String beanOtherTerms = null;
        java.lang.String beanSupplierName = null;
        java.lang.String beanProductStandard = null;
        java.lang.String beanBankNameB = null;
        // Reads mBean once into a local so that all sixteen values come from the same bean, even
        // if setBean runs during the pass.
        com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementProcurementContractDetail.ContentBean bean = mBean;
        java.lang.String beanStatus = null;
        java.lang.String beanStorageName = null;
        java.lang.String beanRepositoryName = null;

        // The mask 0x6 covers both the bean bit 0x2 and the full-invalidation bit 0x4, and either
        // one causes the bean to be read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every string stays null, so the block below empties all value
                // views.
                if (bean != null) {
                    // read bean.returnMoneyDays
                    beanReturnMoneyDays = bean.getReturnMoneyDays();
                    // read bean.arrivalDays
                    beanArrivalDays = bean.getArrivalDays();
                    // read bean.taxRate
                    beanTaxRate = bean.getTaxRate();
                    // read bean.productName
                    beanProductName = bean.getProductName();
                    // read bean.contractNo
                    beanContractNo = bean.getContractNo();
                    // read bean.invoiceType
                    beanInvoiceType = bean.getInvoiceType();
                    // read bean.payDays
                    beanPayDays = bean.getPayDays();
                    // read bean.phoneB
                    beanPhoneB = bean.getPhoneB();
                    // read bean.accountB
                    beanAccountB = bean.getAccountB();
                    // read bean.otherTerms
                    beanOtherTerms = bean.getOtherTerms();
                    // read bean.supplierName
                    beanSupplierName = bean.getSupplierName();
                    // read bean.productStandard
                    beanProductStandard = bean.getProductStandard();
                    // read bean.bankNameB
                    beanBankNameB = bean.getBankNameB();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.storageName
                    beanStorageName = bean.getStorageName();
                    // read bean.repositoryName
                    beanRepositoryName = bean.getRepositoryName();
                }
        }
        // Uses the same mask as the reads, so reads and writes happen together; the label views in
        // slots 17 and up are not written here.
        if ((dirtyFlags & 0x6L) != 0) {

            // setText gets null when the bean or a property is null, which leaves that view empty.
            // The pairs follow layout order, for example the contract number goes to tv0101 and
            // the status to tv0202.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanContractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanSupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanBankNameB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanAccountB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanPhoneB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanProductStandard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanRepositoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanStorageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, beanArrivalDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1111, beanPayDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1212, beanTaxRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1313, beanInvoiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1414, beanReturnMoneyDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1515, beanProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1616, beanOtherTerms);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
