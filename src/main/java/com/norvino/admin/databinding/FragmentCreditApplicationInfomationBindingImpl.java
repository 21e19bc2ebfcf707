/*
 * Shows one credit application record in eleven text views. setBean stores a detail object, sets
 * dirty bit 0x2 and requests a rebind. executeBindings then reads the nested creditApply object
 * and copies eleven of its string fields into the views. setModel only stores its fragment,
 * because nothing in the pass reads it. Bit 0x4 comes from invalidateAll, which the constructor
 * calls so that the first pass fills every view.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;
import com.norvino.admin.ui.user_credit_management.repayment_notice.view.CreditApplicationInformationFragment;

public class FragmentCreditApplicationInfomationBindingImpl extends FragmentCreditApplicationInfomationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views found by id in slots 12 to 23. Slots 0 to 11 hold the root and the eleven
        // value views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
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
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreditApplicationInfomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 24 slots, covering each index from 0 to 23 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCreditApplicationInfomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Each cast throws
        // ClassCastException if the layout holds another view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to match the root and the value views to their
        // slots.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Stores this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4, which mask 0x6 matches, so the next pass refills every value view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit remains. Calling setModel alone never makes this true, because
     * setModel sets no bit.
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
     * Routes by variable id: 1 goes to setModel, 2 goes to setBean, and any other id returns false
     * with nothing changed. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((CreditApplicationInformationFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.user_credit_management.repayment_notice.model.RepaymentNoticeDetail.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment. No bit is set and no rebind is requested, because executeBindings
     * reads nothing from mModel. getModel still returns the new value.
     */
    @Override
    public void setModel(@Nullable CreditApplicationInformationFragment Model) {
        this.mModel = Model;
    }
    /**
     * Sets bit 0x2. For example, flags 0x0 become 0x2, and 0x2 & 0x6 is nonzero, so the next pass
     * rewrites all eleven texts.
     */
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.user_credit_management.repayment_notice.model.RepaymentNoticeDetail.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable objects are registered, so this method never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so any bit set while the pass runs stays for
     * the next pass. mBean is read once into a local, so a concurrent setBean cannot change it
     * mid-pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentBeanCreditApplyAorgno = null;
        java.lang.String contentBeanCreditApplyStatus = null;
        com.norvino.admin.ui.user_credit_management.repayment_notice.model.RepaymentNoticeDetail.ContentBean.CreditApplyBean contentBeanCreditApply = null;
        java.lang.String contentBeanCreditApplyCreditPeriodType = null;
        java.lang.String contentBeanCreditApplyCreditPayNo = null;
        java.lang.String contentBeanCreditApplyCreditOrgBankName = null;
        java.lang.String contentBeanCreditApplyCreditApplyType = null;
        java.lang.String contentBeanCreditApplyOpenbankName = null;
        java.lang.String contentBeanCreditApplyCreditbankAccount = null;
        com.norvino.admin.ui.user_credit_management.repayment_notice.model.RepaymentNoticeDetail.ContentBean bean = mBean;
        java.lang.String contentBeanCreditApplyFiduciaryAccount = null;
        java.lang.String contentBeanCreditApplyCreditbankName = null;
        java.lang.String contentBeanCreditApplyBankAccount = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves contentBeanCreditApply null.
                if (bean != null) {
                    // read bean.creditApply
                    contentBeanCreditApply = bean.getCreditApply();
                }


                // A null creditApply, whether from a null bean or from a bean without one, leaves
                // all eleven strings null, so every value view is cleared.
                if (contentBeanCreditApply != null) {
                    // read bean.creditApply.aorgno
                    contentBeanCreditApplyAorgno = contentBeanCreditApply.getAorgno();
                    // read bean.creditApply.status
                    contentBeanCreditApplyStatus = contentBeanCreditApply.getStatus();
                    // read bean.creditApply.creditPeriodType
                    contentBeanCreditApplyCreditPeriodType = contentBeanCreditApply.getCreditPeriodType();
                    // read bean.creditApply.creditPayNo
                    contentBeanCreditApplyCreditPayNo = contentBeanCreditApply.getCreditPayNo();
                    // read bean.creditApply.creditOrgBankName
                    contentBeanCreditApplyCreditOrgBankName = contentBeanCreditApply.getCreditOrgBankName();
                    // read bean.creditApply.creditApplyType
                    contentBeanCreditApplyCreditApplyType = contentBeanCreditApply.getCreditApplyType();
                    // read bean.creditApply.openbankName
                    contentBeanCreditApplyOpenbankName = contentBeanCreditApply.getOpenbankName();
                    // read bean.creditApply.creditbankAccount
                    contentBeanCreditApplyCreditbankAccount = contentBeanCreditApply.getCreditbankAccount();
                    // read bean.creditApply.fiduciaryAccount
                    contentBeanCreditApplyFiduciaryAccount = contentBeanCreditApply.getFiduciaryAccount();
                    // read bean.creditApply.creditbankName
                    contentBeanCreditApplyCreditbankName = contentBeanCreditApply.getCreditbankName();
                    // read bean.creditApply.bankAccount
                    contentBeanCreditApplyBankAccount = contentBeanCreditApply.getBankAccount();
                }
        }
        // The value views take, in order: creditPayNo, creditOrgBankName, creditbankName,
        // creditbankAccount, fiduciaryAccount, openbankName, bankAccount, aorgno,
        // creditPeriodType, creditApplyType and status.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, contentBeanCreditApplyCreditPayNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, contentBeanCreditApplyCreditOrgBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, contentBeanCreditApplyCreditbankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, contentBeanCreditApplyCreditbankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, contentBeanCreditApplyFiduciaryAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, contentBeanCreditApplyOpenbankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, contentBeanCreditApplyBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, contentBeanCreditApplyAorgno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, contentBeanCreditApplyCreditPeriodType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, contentBeanCreditApplyCreditApplyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1111, contentBeanCreditApplyStatus);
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
