/*
 * Shows twelve fields of a company-credit detail ContentBean in twelve value text views. The
 * constructor locates the views, passes them to the parent and calls invalidateAll for a first
 * pass. setBean sets flag 0x2 and requests a rebind, and executeBindings reads and clears the
 * flags under the object lock. When bit 0x2 or 0x4 is set, it copies the bean's string getters
 * into the views, or null for each if there is no bean. setModel only stores the fragment and
 * schedules nothing.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

/**
 * The fragment stored as model is never read in executeBindings; the displayed text depends only
 * on the bean.
 */
public class FragmentApplyUserCreditDetailApplyBindingImpl extends FragmentApplyUserCreditDetailApplyBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id-bearing view that has no binding expression a fixed slot after the root (0)
     * and the twelve bound text views (1–12).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view takes slot 13 and labels tv_01..tv_12 take 14..25; for example tv_03
        // lands in bindings[16], passed just before the value view from bindings[3].
        sViewsWithIds.put(R.id.sv, 13);
        sViewsWithIds.put(R.id.tv_01, 14);
        sViewsWithIds.put(R.id.tv_02, 15);
        sViewsWithIds.put(R.id.tv_03, 16);
        sViewsWithIds.put(R.id.tv_04, 17);
        sViewsWithIds.put(R.id.tv_05, 18);
        sViewsWithIds.put(R.id.tv_06, 19);
        sViewsWithIds.put(R.id.tv_07, 20);
        sViewsWithIds.put(R.id.tv_08, 21);
        sViewsWithIds.put(R.id.tv_09, 22);
        sViewsWithIds.put(R.id.tv_10, 23);
        sViewsWithIds.put(R.id.tv_11, 24);
        sViewsWithIds.put(R.id.tv_12, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 26 slots = 1 root + 12 bound text views + 13 id entries (scroll view and 12 labels),
     * covering indexes 0..25.
     */
    public FragmentApplyUserCreditDetailApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast depends on its slot holding that widget type; a different view type there throws
     * ClassCastException.
     */
    private FragmentApplyUserCreditDetailApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed. Label and value views alternate to follow
        // the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[13]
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
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            );
        // Only this class keeps the root LinearLayout; the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the bound text views once mapBindings has found them.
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
        // Registers this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the initial pass; without it the value views show layout text until setBean is
        // called.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 4, dropping any other pending bits. 4 & 0x6 is non-zero, so the
     * next pass rewrites all twelve views from the current bean.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Reports a pending pass whenever any flag bit is set; executeBindings resets them to 0.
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
     * Id 1 routes to setModel and 2 to setBean; any other id returns false and stores nothing. A
     * non-null value of the wrong class throws ClassCastException, while null is accepted and
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view.ApplyUserCreditDetailApplyFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyCompanyCreditManagementDetail.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not set a dirty bit or call requestRebind, so changing the model alone leaves the views
     * as they are.
     */
    @Override
    public void setModel(@Nullable com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view.ApplyUserCreditDetailApplyFragment Model) {
        this.mModel = Model;
    }
    /**
     * The only setter that leads to the views being refreshed.
     */
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyCompanyCreditManagementDetail.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x4 in place, so one pass can serve both invalidateAll and
            // setBean.
            mDirtyFlags |= 0x2L;
        }
        // Uses property id 2, the same id setVariable maps to the bean.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returns false because, with a local field count of 0, no observable field can report a
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags together means a setBean arriving mid-pass sets 0x2
        // afresh and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyCompanyCreditManagementDetail.ContentBean bean = mBean;
        java.lang.String beanFiduciaryAccount = null;
        java.lang.String beanCreditOrgBankName = null;
        java.lang.String beanOpenbankName = null;
        java.lang.String beanCreditPayNo = null;
        java.lang.String beanCreditPeriodType = null;
        java.lang.String beanCreditbankAccount = null;
        java.lang.String beanCreditbankName = null;
        java.lang.String beanCreditApplyType = null;
        java.lang.String beanAorgno = null;
        java.lang.String beanStatus = null;
        java.lang.String beanBankAccount = null;
        java.lang.String beanLeftAmt = null;

        // Mask 0x6 accepts the bean bit 0x2 and invalidateAll's 0x4; a lone 0x1 gives 0x1 & 0x6 =
        // 0 and skips the reads.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves all twelve locals null, and the write block still runs with
                // them.
                if (bean != null) {
                    // read bean.fiduciaryAccount
                    beanFiduciaryAccount = bean.getFiduciaryAccount();
                    // read bean.creditOrgBankName
                    beanCreditOrgBankName = bean.getCreditOrgBankName();
                    // read bean.openbankName
                    beanOpenbankName = bean.getOpenbankName();
                    // read bean.creditPayNo
                    beanCreditPayNo = bean.getCreditPayNo();
                    // read bean.creditPeriodType
                    beanCreditPeriodType = bean.getCreditPeriodType();
                    // read bean.creditbankAccount
                    beanCreditbankAccount = bean.getCreditbankAccount();
                    // read bean.creditbankName
                    beanCreditbankName = bean.getCreditbankName();
                    // read bean.creditApplyType
                    beanCreditApplyType = bean.getCreditApplyType();
                    // read bean.aorgno
                    beanAorgno = bean.getAorgno();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.bankAccount
                    beanBankAccount = bean.getBankAccount();
                    // read bean.leftAmt
                    beanLeftAmt = bean.getLeftAmt();
                }
        }
        // Runs under the same mask as the reads. Views do not follow read order: for example
        // tv0101 gets creditPayNo, tv1010 gets creditPeriodType and tv1212 gets status.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanCreditPayNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanCreditOrgBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanCreditbankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanCreditbankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanLeftAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanFiduciaryAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanOpenbankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanAorgno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, beanCreditPeriodType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1111, beanCreditApplyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1212, beanStatus);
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
