/*
 * Shows the fields of a user-credit detail ContentBean in sixteen value text views. The
 * constructor finds the layout's views, passes them to the parent binding and schedules a first
 * pass through invalidateAll. Each setBean call sets flag 0x2 and requests a rebind.
 * executeBindings then reads and clears the flags under the object lock and, when bit 0x2 or 0x4
 * is set, copies sixteen string getters of the bean into the views. setModel only stores the
 * fragment reference and never schedules a pass.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

/**
 * Only the bean drives what is displayed; the fragment stored through setModel is kept in the
 * parent's mModel but never read by executeBindings.
 */
public class FragmentApplyUserCreaditDetailUserInfoBindingImpl extends FragmentApplyUserCreaditDetailUserInfoBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id but no binding expression to a fixed slot in the array
     * mapBindings fills; these slots start at 17, after the root (0) and the bound text views
     * (1–16).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view takes slot 17 and labels tv_01..tv_16 take 18..33; for example tv_05
        // lands in bindings[22], which the constructor passes just before the value view from
        // bindings[5].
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
     * 34 is the slot count: 1 root + 16 bound text views + 17 id entries = 34, covering indexes
     * 0..33, every index the private constructor reads.
     */
    public FragmentApplyUserCreaditDetailUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes its slot holds that widget type; a slot holding any other view type throws
     * ClassCastException here.
     */
    private FragmentApplyUserCreaditDetailUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. Arguments alternate
        // label view and value view in the parent constructor's parameter order.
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
        // The root LinearLayout is kept only in this class because the parent declares no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and every bound text view are reset to null once mapBindings has
        // located them.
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
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first bind; until it runs, the text views keep whatever text the layout
        // gave them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, setting them to 4 (flag 2). executeBindings' 0x6 mask
     * accepts that value, so all sixteen views are rewritten from the current bean even if setBean
     * was never called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, that is, from a setBean or invalidateAll until the next
     * executeBindings clears the flags.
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
     * Variable id 1 goes to setModel and 2 to setBean; any other id stores nothing and returns
     * false. A non-null object of the wrong type throws ClassCastException at the cast, while null
     * passes the cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view.ApplyUserCreditDetailUserInfoFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementDetail.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without touching mDirtyFlags or requesting a rebind, so a model change
     * alone never reaches executeBindings.
     */
    @Override
    public void setModel(@Nullable com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view.ApplyUserCreditDetailUserInfoFragment Model) {
        this.mModel = Model;
    }
    /**
     * Replacing the bean is the only setter path that refreshes the views.
     */
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementDetail.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing in 0x2 keeps a pending 0x4 from invalidateAll, so one pass serves both.
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 is the same id setVariable routes to setBean.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always false: with a local field count of 0 nothing is observed, so there is no field change
     * to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked block means a setBean that arrives during
        // this pass sets 0x2 again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCreditOrgBankName = null;
        com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementDetail.ContentBean bean = mBean;
        java.lang.String beanExpireDate = null;
        java.lang.String beanCreditbankName = null;
        java.lang.String beanBillNo = null;
        java.lang.String beanCreditApplyType = null;
        java.lang.String beanOrderDate = null;
        java.lang.String beanFiduciaryAccount = null;
        java.lang.String beanOrderType = null;
        java.lang.String beanCreditbankAccount = null;
        java.lang.String beanAorgno = null;
        java.lang.String beanOpenbankName = null;
        java.lang.String beanStatus = null;
        java.lang.String beanCreditPeriod = null;
        java.lang.String beanBankAccount = null;
        java.lang.String beanApplyAmt = null;
        java.lang.String beanLeftAmt = null;

        // Mask 0x6 covers the bean bit 0x2 and invalidateAll's 0x4; a flag word of 0x1 alone gives
        // 0x1 & 0x6 = 0 and nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every local stays null, yet the block below still runs and
                // passes null to all sixteen views.
                if (bean != null) {
                    // read bean.creditOrgBankName
                    beanCreditOrgBankName = bean.getCreditOrgBankName();
                    // read bean.expireDate
                    beanExpireDate = bean.getExpireDate();
                    // read bean.creditbankName
                    beanCreditbankName = bean.getCreditbankName();
                    // read bean.billNo
                    beanBillNo = bean.getBillNo();
                    // read bean.creditApplyType
                    beanCreditApplyType = bean.getCreditApplyType();
                    // read bean.orderDate
                    beanOrderDate = bean.getOrderDate();
                    // read bean.fiduciaryAccount
                    beanFiduciaryAccount = bean.getFiduciaryAccount();
                    // read bean.orderType
                    beanOrderType = bean.getOrderType();
                    // read bean.creditbankAccount
                    beanCreditbankAccount = bean.getCreditbankAccount();
                    // read bean.aorgno
                    beanAorgno = bean.getAorgno();
                    // read bean.openbankName
                    beanOpenbankName = bean.getOpenbankName();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.creditPeriod
                    beanCreditPeriod = bean.getCreditPeriod();
                    // read bean.bankAccount
                    beanBankAccount = bean.getBankAccount();
                    // read bean.applyAmt
                    beanApplyAmt = bean.getApplyAmt();
                    // read bean.leftAmt
                    beanLeftAmt = bean.getLeftAmt();
                }
        }
        // Same mask as the read block, so values are written whenever they are read. Views are not
        // paired with getters in read order: for example tv0404 shows leftAmt and tv1616 shows
        // status.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanCreditOrgBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanCreditbankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanCreditbankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanLeftAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanFiduciaryAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanOpenbankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanAorgno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanApplyAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, beanBillNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1111, beanCreditPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1212, beanOrderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1313, beanOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1414, beanExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1515, beanCreditApplyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1616, beanStatus);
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
