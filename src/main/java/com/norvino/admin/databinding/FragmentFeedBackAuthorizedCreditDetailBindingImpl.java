/*
 * Concrete binding for the credit detail layout: it looks up the views once, tracks changes in a
 * bit mask, and copies nine ContentBean getters into nine text views. setBean sets bit 0x2 and
 * invalidateAll sets bit 0x4, and both schedule a pass. executeBindings swaps the mask for zero
 * under the object lock and writes the views only if bit 0x2 or 0x4 was set. setModel only keeps
 * its argument and triggers no update.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentFeedBackAuthorizedCreditDetailBindingImpl extends FragmentFeedBackAuthorizedCreditDetailBinding {

    /**
     * No included layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view a slot, 10 to 19, in the array mapBindings fills. Slot 0 holds
        // the root and slots 1 to 9 hold the bound text views, which are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 10);
        sViewsWithIds.put(R.id.tv_01, 11);
        sViewsWithIds.put(R.id.tv_02, 12);
        sViewsWithIds.put(R.id.tv_03, 13);
        sViewsWithIds.put(R.id.tv_04, 14);
        sViewsWithIds.put(R.id.tv_05, 15);
        sViewsWithIds.put(R.id.tv_06, 16);
        sViewsWithIds.put(R.id.tv_07, 17);
        sViewsWithIds.put(R.id.tv_08, 18);
        sViewsWithIds.put(R.id.tv_09, 19);
    }
    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Fills a 20-slot array (root, nine bound views, ten id-only views) in one walk of the tree.
     */
    public FragmentFeedBackAuthorizedCreditDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackAuthorizedCreditDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor order: sv is slot 10, each label comes from
        // slots 11 to 19 and each value view from slots 1 to 9. For example, tv05 is slot 15 and
        // tv0505 is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings relied on to find these views.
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
        // Tags the root with this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass; the all-ones start value of the mask becomes 0x4 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x6 test in executeBindings, so every value view is
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        // Schedules the pass instead of running it at once, so several changes before it runs are
        // applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 selects model and id 2 selects bean; other ids return false and change nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.user_credit_management.loan_feedback.view.FeedBackAuthorizedCreditDetailFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.user_credit_management.loan_feedback.model.LoanFeedbackDetail.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.user_credit_management.loan_feedback.view.FeedBackAuthorizedCreditDetailFragment Model) {
        // Assignment only: the mask, the callbacks and the views are left as they are.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.user_credit_management.loan_feedback.model.LoanFeedbackDetail.ContentBean Bean) {
        this.mBean = Bean;
        // Sets the bit under the lock executeBindings uses, so the change cannot be lost between
        // its read and its reset.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks for variable 2, then schedules the view update.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero there is no observed field whose change could matter.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask atomically with respect to setBean; a later setBean sets the
        // bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanRepaymentMethod = null;
        // One read of mBean, so all nine values come from the same bean even if it is replaced
        // meanwhile.
        com.norvino.admin.ui.user_credit_management.loan_feedback.model.LoanFeedbackDetail.ContentBean bean = mBean;
        java.lang.String beanLoanAmount = null;
        java.lang.String beanDueDate = null;
        java.lang.String beanRemark = null;
        java.lang.String beanLendingResult = null;
        java.lang.String beanLoanNo = null;
        java.lang.String beanInterestRate = null;
        java.lang.String beanDateOfInterest = null;
        java.lang.String beanLendingDate = null;

        // Runs for bit 0x2 or 0x4: after setBean the mask is 0x2, and 0x2 & 0x6 = 2, so the block
        // runs; a mask of 0x1 alone gives 0 and is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves all nine locals null.
                if (bean != null) {
                    // read bean.repaymentMethod
                    beanRepaymentMethod = bean.getRepaymentMethod();
                    // read bean.loanAmount
                    beanLoanAmount = bean.getLoanAmount();
                    // read bean.dueDate
                    beanDueDate = bean.getDueDate();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.lendingResult
                    beanLendingResult = bean.getLendingResult();
                    // read bean.loanNo
                    beanLoanNo = bean.getLoanNo();
                    // read bean.interestRate
                    beanInterestRate = bean.getInterestRate();
                    // read bean.dateOfInterest
                    beanDateOfInterest = bean.getDateOfInterest();
                    // read bean.lendingDate
                    beanLendingDate = bean.getLendingDate();
                }


        }
        // The views are written even for a null bean, so text from an earlier bean is replaced
        // with null.
        if ((dirtyFlags & 0x6L) != 0) {

            // The library's text adapter skips setText when the text is unchanged, so rewriting
            // all nine views costs little when few values differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanLendingResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanLendingDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanLoanNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanLoanAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanInterestRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanRepaymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanDateOfInterest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanDueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanRemark);
        }
    }
    /**
     * Initialised to all ones, but invalidateAll in the constructor sets it to 0x4 before the
     * first pass. Bit 0x1 stands for model, 0x2 for bean and 0x4 for a full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
