/*
 * Fills the credit detail screen from one bean: each text view marked with a doubled number gets
 * one string property of the bean. Construction resolves 44 view slots with mapBindings and hands
 * them to the abstract base. It then forces a first pass with invalidateAll. Afterwards, setBean
 * stores the bean, sets a dirty bit and requests a rebind. executeBindings runs later, takes and
 * clears the dirty bits under a lock, and copies every bean string into its view. mDirtyFlags is
 * the only state shared between the setters and the binding pass: bit 0x2 means the bean changed
 * and bit 0x4 means a full refresh, and either one triggers the copy.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view.ApplyauthorizedCreditDetailBaseFragment;

public class FragmentApplyAuthorizedCreditDetailBaseBindingImpl extends FragmentApplyAuthorizedCreditDetailBaseBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for the 25 views that carry ids but no
        // expression, occupying slots 19 through 43; slots 0 to 18 are found by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 19);
        sViewsWithIds.put(R.id.tv_01, 20);
        sViewsWithIds.put(R.id.tv_02, 21);
        sViewsWithIds.put(R.id.tv_03, 22);
        sViewsWithIds.put(R.id.tv_04, 23);
        sViewsWithIds.put(R.id.tv_05, 24);
        sViewsWithIds.put(R.id.tv_06, 25);
        sViewsWithIds.put(R.id.tv_07, 26);
        sViewsWithIds.put(R.id.tv_08, 27);
        sViewsWithIds.put(R.id.tv_09, 28);
        sViewsWithIds.put(R.id.tv_10, 29);
        sViewsWithIds.put(R.id.tv_11, 30);
        sViewsWithIds.put(R.id.tv_12, 31);
        sViewsWithIds.put(R.id.tv_13, 32);
        sViewsWithIds.put(R.id.tv_14, 33);
        sViewsWithIds.put(R.id.tv_15, 34);
        sViewsWithIds.put(R.id.tv_16, 35);
        sViewsWithIds.put(R.id.tv_17, 36);
        sViewsWithIds.put(R.id.tv_18, 37);
        sViewsWithIds.put(R.id.tv_19, 38);
        sViewsWithIds.put(R.id.iv_19_19, 39);
        sViewsWithIds.put(R.id.tv_20, 40);
        sViewsWithIds.put(R.id.iv_20_20, 41);
        sViewsWithIds.put(R.id.tv_21, 42);
        sViewsWithIds.put(R.id.iv_21_21, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated hierarchy once and returns an array of 44 entries, one per
     * slot number used below and in sViewsWithIds.
     */
    public FragmentApplyAuthorizedCreditDetailBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentApplyAuthorizedCreditDetailBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor exactly. For example, tv01 is taken from
        // id slot 20 and its partner tv0101 from tagged slot 1, so a reordered layout id or slot
        // silently hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the eighteen value views were located through their binding tags; clearing
        // them here leaves those tags free for other use and stops a later bind from matching them
        // again.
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
        this.tv1717.setTag(null);
        this.tv1818.setTag(null);
        // Links this binding to the root view, which is how DataBindingUtil.getBinding finds it
        // again from the view.
        setRootTag(root);
        // Sets bit 0x4, so the first binding pass clears all eighteen value views to null text
        // even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than OR-ed, so bit 0x2 is dropped; this is harmless because the 0x6 mask
        // in executeBindings treats either bit the same way.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setBean until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 or 2 leaves both variables untouched and reports false, so the
        // caller knows this layout does not declare it.
        boolean variableSet = true;
        // variable id 1: model, 2: bean
        if (1 == variableId) {
            setModel((ApplyauthorizedCreditDetailBaseFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditManagementDetailResponseBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ApplyauthorizedCreditDetailBaseFragment Model) {
        // Only stores the fragment: unlike setBean it neither sets a dirty bit nor requests a
        // rebind, because no view reads it.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditManagementDetailResponseBean.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ed in so that a pending 0x4 from invalidateAll is kept when the bean is set
            // before the first pass runs.
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 is the bean id used in setVariable, so any registered property callback
        // learns the bean changed before the rebind is even scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change can ever mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setBean that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bean
        com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditManagementDetailResponseBean.ContentBean bean = mBean;
        // bean.creditName
        java.lang.String beanCreditName = null;
        // bean.bankCode
        java.lang.String beanBankCode = null;
        // bean.contactsName
        java.lang.String beanContactsName = null;
        // bean.state
        java.lang.String beanState = null;
        // bean.bankName
        java.lang.String beanBankName = null;
        // bean.phone
        java.lang.String beanPhone = null;
        // bean.countryCode
        java.lang.String beanCountryCode = null;
        // bean.email
        java.lang.String beanEmail = null;
        // bean.companyIdType
        java.lang.String beanCompanyIdType = null;
        // bean.creditType
        java.lang.String beanCreditType = null;
        // bean.companyName
        java.lang.String beanCompanyName = null;
        // bean.creditNo
        java.lang.String beanCreditNo = null;
        // bean.creditIdType
        java.lang.String beanCreditIdType = null;
        // bean.businessType
        java.lang.String beanBusinessType = null;
        // bean.creditId
        java.lang.String beanCreditId = null;
        // bean.postCode
        java.lang.String beanPostCode = null;
        // bean.connectAddress
        java.lang.String beanConnectAddress = null;
        // bean.companyId
        java.lang.String beanCompanyId = null;

        // Mask 0x6 covers both bits. For example, after only setBean the flags are 0x2, and 0x2 &
        // 0x6 = 0x2, which is non-zero, so the bean is read; with flags 0, nothing is read or
        // written.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean all eighteen locals keep their null start values, so the views
                // below are cleared rather than left showing the previous bean.
                if (bean != null) {
                    // read bean.creditName
                    beanCreditName = bean.getCreditName();
                    // read bean.bankCode
                    beanBankCode = bean.getBankCode();
                    // read bean.contactsName
                    beanContactsName = bean.getContactsName();
                    // read bean.state
                    beanState = bean.getState();
                    // read bean.bankName
                    beanBankName = bean.getBankName();
                    // read bean.phone
                    beanPhone = bean.getPhone();
                    // read bean.countryCode
                    beanCountryCode = bean.getCountryCode();
                    // read bean.email
                    beanEmail = bean.getEmail();
                    // read bean.companyIdType
                    beanCompanyIdType = bean.getCompanyIdType();
                    // read bean.creditType
                    beanCreditType = bean.getCreditType();
                    // read bean.companyName
                    beanCompanyName = bean.getCompanyName();
                    // read bean.creditNo
                    beanCreditNo = bean.getCreditNo();
                    // read bean.creditIdType
                    beanCreditIdType = bean.getCreditIdType();
                    // read bean.businessType
                    beanBusinessType = bean.getBusinessType();
                    // read bean.creditId
                    beanCreditId = bean.getCreditId();
                    // read bean.postCode
                    beanPostCode = bean.getPostCode();
                    // read bean.connectAddress
                    beanConnectAddress = bean.getConnectAddress();
                    // read bean.companyId
                    beanCompanyId = bean.getCompanyId();
                }
        }
        // Same mask as the read step, so the views are written exactly when the values above were
        // refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

            // Views are listed in layout order, not bean order: for example tv0101 shows creditNo
            // and tv0202 shows creditName, so reordering bean fields needs no change here, but
            // moving a view does.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanCreditNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanCreditName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanBusinessType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanCreditType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanCreditIdType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanCreditId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanContactsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, beanPostCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1111, beanCountryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1212, beanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1313, beanCompanyIdType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1414, beanCompanyId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1515, beanBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1616, beanBankCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1717, beanState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1818, beanConnectAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
