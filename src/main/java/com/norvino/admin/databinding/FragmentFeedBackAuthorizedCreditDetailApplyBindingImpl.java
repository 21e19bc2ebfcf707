/*
 * Concrete binding for the credit-apply detail layout: it finds the views once, records which
 * inputs changed in a bit mask, and on each rebind copies eleven bean getters into eleven text
 * views. setBean sets bit 0x2 and asks for a rebind, and invalidateAll sets bit 0x4.
 * executeBindings takes and clears the mask under the object lock and writes the views only when
 * bit 0x2 or 0x4 is set. setModel only stores its argument, so the model never causes a view
 * update.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentFeedBackAuthorizedCreditDetailApplyBindingImpl extends FragmentFeedBackAuthorizedCreditDetailApplyBinding {

    /**
     * This layout includes no other layouts, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression a fixed slot, 12 to 23, in the
        // array mapBindings fills. Slot 0 is the root and slots 1 to 11 are the bound text views,
        // which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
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
    /**
     * Root LinearLayout from slot 0, kept so its tag can be cleared; nothing is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the inflated tree once into a 24-slot array (root, eleven bound views, twelve id-only
     * views) and passes it to the private constructor.
     */
    public FragmentFeedBackAuthorizedCreditDetailApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackAuthorizedCreditDetailApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: each label comes from slots 13 to 23 and each
        // value view from slots 1 to 11. For example, tv01 is slot 13 and tv0101 is slot 1; a
        // wrong index puts a bean field under the wrong label or fails the cast.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tags mapBindings used to find these views.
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
        // Tags the root with this binding, so looking up the binding for the same view returns
        // this instance.
        setRootTag(root);
        // Schedules the first rebind, and in doing so replaces the all-ones start value of the
        // mask with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4 is enough to refresh everything, because executeBindings
                // tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // Schedules the pass instead of running it now, so several changes made before it runs are
        // applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a recorded change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 selects model and id 2 selects bean. Any other id changes nothing and returns
        // false, so the caller learns this layout has no such variable. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.user_credit_management.loan_feedback.view.FeedBackAuthorizedCreditDetailApplyFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.user_credit_management.loan_feedback.model.LoanFeedbackDetail.ContentBean.CreditApplyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.user_credit_management.loan_feedback.view.FeedBackAuthorizedCreditDetailApplyFragment Model) {
        // Stores the reference only: no dirty bit, no property notification and no rebind.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.user_credit_management.loan_feedback.model.LoanFeedbackDetail.ContentBean.CreditApplyBean Bean) {
        this.mBean = Bean;
        // Sets the bit under the same lock executeBindings uses to read and clear the mask, so a
        // change from another thread cannot slip in between that read and reset.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change callbacks that variable 2 changed, then schedules the view update.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so there are no watched fields and nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step; a setBean arriving after this sets its
        // bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCreditOrgBankName = null;
        java.lang.String beanOpenbankName = null;
        java.lang.String beanCreditPeriodType = null;
        java.lang.String beanCreditbankAccount = null;
        java.lang.String beanCreditbankName = null;
        java.lang.String beanCreditApplyType = null;
        // Reads mBean once into a local, so all eleven values come from the same object even if
        // setBean runs during this pass.
        com.norvino.admin.ui.user_credit_management.loan_feedback.model.LoanFeedbackDetail.ContentBean.CreditApplyBean bean = mBean;
        java.lang.String beanAorgno = null;
        java.lang.String beanStatus = null;
        java.lang.String beanBankAccount = null;
        java.lang.String beanFiduciaryAccount = null;
        java.lang.String beanId = null;

        // 0x6 covers the bean bit and the refresh bit. After setBean the mask is 0x2, and 0x2 &
        // 0x6 = 2, so the views update; after invalidateAll, 0x4 & 0x6 = 4. A mask holding only
        // 0x1 gives 0 and skips all work.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every local stays null.
                if (bean != null) {
                    // read bean.creditOrgBankName
                    beanCreditOrgBankName = bean.getCreditOrgBankName();
                    // read bean.openbankName
                    beanOpenbankName = bean.getOpenbankName();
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
                    // read bean.fiduciaryAccount
                    beanFiduciaryAccount = bean.getFiduciaryAccount();
                    // read bean.id
                    beanId = bean.getId();
                }


        }
        // Same test as above; it also runs when the bean is null, so text left by an earlier bean
        // is replaced with null.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each call goes through the library's text adapter, which skips setText when the new
            // text equals the text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanCreditOrgBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanCreditbankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanCreditbankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanFiduciaryAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanOpenbankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanAorgno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanCreditPeriodType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, beanCreditApplyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1111, beanStatus);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any pass runs. Bit 0x1 stands for model, 0x2 for bean and 0x4 for a full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
