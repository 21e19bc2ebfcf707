/*
 * Concrete binding for the credit-detail layout. The constructor collects 44 view slots from the
 * inflated tree, passes them to the base in a fixed order, clears their tags, marks everything
 * dirty and schedules a first pass. setBean stores the bean, sets dirty bit 0x2 and asks for a
 * rebind. executeBindings takes and clears the dirty bits under a lock, reads 18 strings from the
 * bean and writes them into tv0101 through tv1818. setModel only stores its value. mDirtyFlags is
 * the shared state between setters and the binding pass, and every access to it is synchronized on
 * the binding.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

/**
 * Fills the base class's abstract setters and runs the binding passes.
 */
public class FragmentApplyAuthorizedCompanyCreditDetailBaseBindingImpl extends FragmentApplyAuthorizedCompanyCreditDetailBaseBinding {

    /**
     * There are no included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers 19 through 43 for views that have ids but no bound
     * expressions. Slots 0 through 18 hold the root and the text views that carry bindings, which
     * are found through their tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order in the layout, so the icon slots 39, 41 and 43 fall
        // between the text slots 38, 40 and 42.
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
     * 44 is the slot count, numbered 0 through 43, and must cover the highest slot used in
     * sViewsWithIds.
     */
    public FragmentApplyAuthorizedCompanyCreditDetailBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must match the base constructor's parameter order. For example, slot 1
     * becomes tv0101 and slot 20 becomes tv01.
     */
    private FragmentApplyAuthorizedCompanyCreditDetailBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root is cast to LinearLayout, so the layout must keep that type at its top.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that marked bound views leaves them free for other uses once the slots
        // are resolved.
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
        // setRootTag records this binding on the root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Runs after all fields are set, so the scheduled first pass pushes the current bean text,
        // or clears the texts if no bean has been set.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in. 0x4 passes the 0x6 test in executeBindings, so all 18
     * texts are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No child bindings exist, so a nonzero flag word is the only sign of pending work.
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
     * Id 1 goes to setModel and id 2 to setBean, matching notifyPropertyChanged(2) in setBean. A
     * value of the wrong type throws ClassCastException from the cast, and any other id returns
     * false with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view.ApplyauthorizedCompanyCreditDetailBaseFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditManagementDetailResponseBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, and no view reads the model, so calling this alone
     * changes nothing on screen.
     */
    @Override
    public void setModel(@Nullable com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view.ApplyauthorizedCompanyCreditDetailBaseFragment Model) {
        this.mModel = Model;
    }
    /**
     * Passing null is allowed; the next pass then sets all 18 bound texts to null.
     */
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditManagementDetailResponseBean.ContentBean Bean) {
        this.mBean = Bean;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so no change is lost between the read and the clear.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the bean variable changed.
        notifyPropertyChanged(2);
        // Schedules a pass instead of running it now, so several setBean calls before the pass are
        // applied once, using the last bean.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one step. A setBean that arrives during this pass sets its
        // bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCreditName = null;
        java.lang.String beanBankCode = null;
        java.lang.String beanContactsName = null;
        java.lang.String beanState = null;
        java.lang.String beanBankName = null;
        java.lang.String beanPhone = null;
        java.lang.String beanCountryCode = null;
        java.lang.String beanEmail = null;
        // Copies mBean once, so all 18 reads come from the same object even if setBean runs during
        // the pass.
        com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditManagementDetailResponseBean.ContentBean bean = mBean;
        java.lang.String beanCompanyIdType = null;
        java.lang.String beanCreditType = null;
        java.lang.String beanCompanyName = null;
        java.lang.String beanCreditNo = null;
        java.lang.String beanCreditIdType = null;
        java.lang.String beanBusinessType = null;
        java.lang.String beanCreditId = null;
        java.lang.String beanPostCode = null;
        java.lang.String beanConnectAddress = null;
        java.lang.String beanCompanyId = null;

        // 0x6 combines bean bit 0x2 with invalidate bit 0x4. After the constructor the flags are
        // 0x4, and 0x4 & 0x6 = 4, so the block runs. After setModel alone the flags are 0, so it
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every local stays null, and the views below are cleared rather
                // than left with old text.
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
        // Same mask as the read block, so the views are written only in passes where the bean
        // values were re-read.
        if ((dirtyFlags & 0x6L) != 0) {

            // Pairs are fixed by the layout rather than by getter order. For example, tv0101 shows
            // creditNo while tv0202 shows creditName. TextViewBindingAdapter.setText leaves the
            // view alone when the text is unchanged.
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
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
