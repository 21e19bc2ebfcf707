/*
 * Binds the loan-feedback detail layout by locating its root and four views once, through a
 * five-slot array. No view in this layout reads from the model. setModel therefore only stores the
 * reference, and executeBindings does nothing but clear the dirty flags. Those flags still drive
 * hasPendingBindings: they start fully set, are reset to 0x2 by invalidateAll and become zero
 * after each binding pass.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class ActivityLoanFeedBackDetailBindingImpl extends ActivityLoanFeedBackDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tabbar, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    public ActivityLoanFeedBackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoanFeedBackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // The root's lookup tag is cleared once it is held in mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit is ever set here, because setModel marks nothing dirty.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.user_credit_management.loan_feedback.view.LoanFeedBackDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, since executeBindings
     * binds nothing from it.
     */
    public void setModel(@Nullable com.norvino.admin.ui.user_credit_management.loan_feedback.view.LoanFeedBackDetailActivity Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock makes hasPendingBindings return false once this pass
        // has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
