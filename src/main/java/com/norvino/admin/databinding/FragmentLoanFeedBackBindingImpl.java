/*
 * Binds a RepaymentNoticeDetail.ContentBean to nine text views in the loan feedback layout.
 * setBean or invalidateAll sets a dirty bit and asks for a rebind. The later executeBindings pass
 * takes a snapshot of the bits and clears them. If the bean bit or the full-rebind bit is set, it
 * reads the loan number, the repayment amount and seven fields of the bean's lending result, and
 * writes them to the views. The model is stored but never read during binding, and the views
 * mapped by id are never written.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvino.admin.R;
import com.norvino.admin.ui.user_credit_management.repayment_notice.model.RepaymentNoticeDetail;
import com.norvino.admin.ui.user_credit_management.repayment_notice.view.LoanFeedbackFragment;

public class FragmentLoanFeedBackBindingImpl extends FragmentLoanFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 10 to 19. Slots 1 to 9 are the
        // views that receive text, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final LinearLayout mboundView0;
    // 0x2L: bean changed, 0x4L: full rebind
    private long mDirtyFlags = -1L;

    public FragmentLoanFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLoanFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot lands in the matching super parameter. For row 1, slot 11 becomes tv01 and
        // slot 1 becomes tv0101, and the pattern continues up to slots 19 and 9 for row 9; sv
        // comes from slot 10.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes all nine views even when no bean has
        // been set, giving each of them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the model and id 2 is the bean. A value of the wrong class throws
        // ClassCastException at the cast, and any other id returns false.
        if (1 == variableId) {
            setModel((LoanFeedbackFragment) variable);
        }
        else if (2 == variableId) {
            setBean((RepaymentNoticeDetail.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LoanFeedbackFragment Model) {
        // No dirty bit, notify or rebind follows, so changing only the model leaves the views as
        // they are.
        this.mModel = Model;
    }

    @Override
    public void setBean(@Nullable RepaymentNoticeDetail.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets the bean bit under the same lock that executeBindings uses, so a set that races
            // with a pass is either seen by that pass or left for the next one.
            mDirtyFlags |= 0x2L;
        }
        // The value 2 matches the bean's variable id in setVariable, which tells property-change
        // listeners which variable changed.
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
            // Bits set after this locked step stay set, which makes hasPendingBindings true again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepaymentNoticeDetail.ContentBean bean = mBean;
        String lendingResultRemark = null;
        String beanLendingResultLendingDate = null;
        String beanLendingResultLendingResult = null;
        String beanLendingResultDueDate = null;
        RepaymentNoticeDetail.ContentBean.LendingResultBean beanLendingResult = null;
        String beanLoanNo = null;
        String beanLendingResultDateOfInterest = null;
        String beanLendingResultRepaymentMethod = null;
        String beanLendingResultInterestRate = null;
        String beanRepaymentAmount = null;

        // The mask 0x6 covers the bean bit 0x2 and the full-rebind bit 0x4. For example, after
        // setBean the flags are 0x2, and 0x2 & 0x6 = 0x2, so the bean is read.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean every local stays null, and all nine views are given null text.
                if (bean != null) {
                    // read bean.lendingResult
                    beanLendingResult = bean.getLendingResult();
                    // read bean.loanNo
                    beanLoanNo = bean.getLoanNo();
                    // read bean.repaymentAmount
                    beanRepaymentAmount = bean.getRepaymentAmount();
                }

                // If the bean exists but its lending result is null, only tv0303 (loan number) and
                // tv0404 (repayment amount) get values; the other seven views get null.
                if (beanLendingResult != null) {
                    // read bean.lendingResult.remark
                    lendingResultRemark = beanLendingResult.getRemark();
                    // read bean.lendingResult.lendingDate
                    beanLendingResultLendingDate = beanLendingResult.getLendingDate();
                    // read bean.lendingResult.dateOfInterest
                    beanLendingResultDateOfInterest = beanLendingResult.getDateOfInterest();
                    // read bean.lendingResult.repaymentMethod
                    beanLendingResultRepaymentMethod = beanLendingResult.getRepaymentMethod();
                    // read bean.lendingResult.interestRate
                    beanLendingResultInterestRate = beanLendingResult.getInterestRate();
                    // read bean.lendingResult.lendingResult
                    beanLendingResultLendingResult = beanLendingResult.getLendingResult();
                    // read bean.lendingResult.dueDate
                    beanLendingResultDueDate = beanLendingResult.getDueDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so passes
            // that repeat the same bean leave the views alone.
            TextViewBindingAdapter.setText(this.tv0101, beanLendingResultLendingResult);
            TextViewBindingAdapter.setText(this.tv0202, beanLendingResultLendingDate);
            TextViewBindingAdapter.setText(this.tv0303, beanLoanNo);
            TextViewBindingAdapter.setText(this.tv0404, beanRepaymentAmount);
            TextViewBindingAdapter.setText(this.tv0505, beanLendingResultInterestRate);
            TextViewBindingAdapter.setText(this.tv0606, beanLendingResultRepaymentMethod);
            TextViewBindingAdapter.setText(this.tv0707, beanLendingResultDateOfInterest);
            TextViewBindingAdapter.setText(this.tv0808, beanLendingResultDueDate);
            TextViewBindingAdapter.setText(this.tv0909, lendingResultRemark);
        }
    }
}
