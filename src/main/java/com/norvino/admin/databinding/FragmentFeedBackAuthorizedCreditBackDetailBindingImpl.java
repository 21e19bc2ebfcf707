/*
 * Copies thirteen strings from a feedback credit-detail ContentBean into the layout's value views
 * and tracks when they must be refreshed. The constructor maps the inflated hierarchy into a
 * 28-slot array, hands the views to the abstract parent, clears their binding tags, stores itself
 * on the root, and marks everything dirty. setBean and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * the bean's getters when it is not null, and writes each value through TextViewBindingAdapter.
 * setModel only stores its argument and triggers nothing, so the view refresh is driven entirely
 * by the bean and the full-refresh bit.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentFeedBackAuthorizedCreditBackDetailBindingImpl extends FragmentFeedBackAuthorizedCreditBackDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 13 hold the root LinearLayout and the thirteen value views; the fourteen
        // views listed here take slots 14 to 27, giving the 28 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 14);
        sViewsWithIds.put(R.id.tv_01, 15);
        sViewsWithIds.put(R.id.tv_02, 16);
        sViewsWithIds.put(R.id.tv_03, 17);
        sViewsWithIds.put(R.id.tv_04, 18);
        sViewsWithIds.put(R.id.tv_05, 19);
        sViewsWithIds.put(R.id.tv_06, 20);
        sViewsWithIds.put(R.id.tv_07, 21);
        sViewsWithIds.put(R.id.tv_08, 22);
        sViewsWithIds.put(R.id.tv_09, 23);
        sViewsWithIds.put(R.id.tv_10, 24);
        sViewsWithIds.put(R.id.tv_11, 25);
        sViewsWithIds.put(R.id.tv_12, 26);
        sViewsWithIds.put(R.id.tv_13, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedBackAuthorizedCreditBackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 must equal the highest slot index plus one; adding an id to sViewsWithIds without
        // raising it would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackAuthorizedCreditBackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields matches onFieldChange ignoring all changes; arguments interleave
        // the two index ranges, so tv01 comes from slot 15 and tv0101 from slot 1, up to tv13 from
        // 27 and tv1313 from 13.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root LinearLayout, kept here because the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked the root and the value views during mapping, now that each
        // is held in a field.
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
        // Attaches this binding to the root so DataBindingUtil.getBinding on that view can return
        // it.
        setRootTag(root);
        // Forces the first pass to write all thirteen texts even if no bean is ever set.
        invalidateAll();
    }

    /**
     * Overrides the base method so the dirty state is reset to this binding's full-refresh bit
     * before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any pending bits, leaving 0x4, which still passes the 0x6
                // test in executeBindings, so every text is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x2 after setBean, means a pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id from callers that only hold the ViewDataBinding type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model and 2 the bean; other ids return false. A wrong-typed argument for id
        // 1 or 2 throws ClassCastException at the cast.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view.FeedBackAuthorizedCreditDetailBackFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditDetailResponseBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment only: no dirty bit, notification or rebind, so it affects no view until
     * some other change causes a pass.
     */
    public void setModel(@Nullable com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view.FeedBackAuthorizedCreditDetailBackFragment Model) {
        this.mModel = Model;
    }
    /**
     * Marks the bean dirty, notifies property listeners and requests a rebind; the views
     * themselves change later, in executeBindings.
     */
    public void setBean(@Nullable com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditDetailResponseBean.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps pending bits, e.g. 0x4 from construction becomes 0x6 if setBean runs before
            // the first pass; both cases lead to the same full write.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 2, the id setVariable maps to setBean, so property listeners see the bean change
        // before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Never reports a change, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads pending dirty bits, and when the bean or full-refresh bit is set, copies thirteen
     * strings from the bean into the value views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setBean during this pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCreditName = null;
        java.lang.String beanRepaymentMethod = null;
        // mBean is read once, so all thirteen getters see the same bean even if setBean replaces
        // it during the pass.
        com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditDetailResponseBean.ContentBean bean = mBean;
        java.lang.String beanBankCode = null;
        java.lang.String beanOpenbankName = null;
        java.lang.String beanRate = null;
        java.lang.String beanCreditResults = null;
        java.lang.String beanLimitOfCredit = null;
        java.lang.String beanCreditPeriodEnd = null;
        java.lang.String beanCreditNo = null;
        java.lang.String beanDurationOfCredit = null;
        java.lang.String beanBankAccount = null;
        java.lang.String beanCreditPeriodBegin = null;
        java.lang.String beanCreditCode = null;

        // 0x6 joins the bean bit 0x2 and the full-refresh bit 0x4; e.g. flags 0x2 after a later
        // setBean give 0x2 & 0x6 = 2, so the getters run.
        if ((dirtyFlags & 0x6L) != 0) {



                    // A null bean skips every getter, leaving all thirteen strings null, so each
                    // value view is then given null text.
                    if (bean != null) {
                        // read bean.creditName
                        beanCreditName = bean.getCreditName();
                        // read bean.repaymentMethod
                        beanRepaymentMethod = bean.getRepaymentMethod();
                        // read bean.bankCode
                        beanBankCode = bean.getBankCode();
                        // read bean.openbankName
                        beanOpenbankName = bean.getOpenbankName();
                        // read bean.rate
                        beanRate = bean.getRate();
                        // read bean.creditResults
                        beanCreditResults = bean.getCreditResults();
                        // read bean.limitOfCredit
                        beanLimitOfCredit = bean.getLimitOfCredit();
                        // read bean.creditPeriodEnd
                        beanCreditPeriodEnd = bean.getCreditPeriodEnd();
                        // read bean.creditNo
                        beanCreditNo = bean.getCreditNo();
                        // read bean.durationOfCredit
                        beanDurationOfCredit = bean.getDurationOfCredit();
                        // read bean.bankAccount
                        beanBankAccount = bean.getBankAccount();
                        // read bean.creditPeriodBegin
                        beanCreditPeriodBegin = bean.getCreditPeriodBegin();
                        // read bean.creditCode
                        beanCreditCode = bean.getCreditCode();
                    }
        }
        // Same mask as the read step, so views are written only in the passes where their values
        // were just read.
        if ((dirtyFlags & 0x6L) != 0) {

            // Order into tv0101 to tv1313: creditCode, creditName, creditNo, creditPeriodBegin,
            // creditPeriodEnd, durationOfCredit, openbankName, bankAccount, bankCode,
            // limitOfCredit, rate, repaymentMethod, creditResults.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanCreditCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanCreditName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanCreditNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanCreditPeriodBegin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanCreditPeriodEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanDurationOfCredit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanOpenbankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanBankCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, beanLimitOfCredit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1111, beanRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1212, beanRepaymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1313, beanCreditResults);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
