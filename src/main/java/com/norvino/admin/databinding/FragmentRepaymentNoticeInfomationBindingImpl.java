/*
 * Binds the repayment notice layout to a ContentBean. The constructor maps the view tree into
 * fixed slots, and invalidateAll then schedules a first pass. setBean stores the bean, sets dirty
 * bit 0x2 and requests a rebind. executeBindings takes and clears the flags under the lock. When
 * bit 0x2 or the invalidate-all bit 0x4 is set, it copies six bean strings into tv0101 to tv0606;
 * setModel only stores its value, so only bean changes or invalidateAll refresh the views.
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
import com.norvino.admin.ui.user_credit_management.repayment_notice.view.RepaymentNoticeInformationFragment;

public class FragmentRepaymentNoticeInfomationBindingImpl extends FragmentRepaymentNoticeInfomationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 13 are views found only by id; slots 1 to 6 are the bound text views found
        // through their binding tags, and slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 7);
        sViewsWithIds.put(R.id.tv_01, 8);
        sViewsWithIds.put(R.id.tv_02, 9);
        sViewsWithIds.put(R.id.tv_03, 10);
        sViewsWithIds.put(R.id.tv_04, 11);
        sViewsWithIds.put(R.id.tv_05, 12);
        sViewsWithIds.put(R.id.tv_06, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRepaymentNoticeInfomationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots, indices 0 to 13, matching the table above,
        // before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRepaymentNoticeInfomationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, in that constructor's order:
        // for example tv0101 comes from slot 1 and tv01 from slot 8, so changing the table without
        // this list hands the wrong views to the fields.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings read to locate the root and the six bound text views;
        // they are not needed once the slots are filled.
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0202.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tv0505.setTag(null);
        this.tv0606.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills every bound text view,
        // even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings tests it together with the bean
                // bit through the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by setBean before its rebind has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the model and id 2 the bean; any other id returns false, telling the caller this
        // binding has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((RepaymentNoticeInformationFragment) variable);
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
    public void setModel(@Nullable RepaymentNoticeInformationFragment Model) {
        // Leaves mDirtyFlags untouched and requests no rebind, since executeBindings reads nothing
        // from the model.
        this.mModel = Model;
    }

    @Override
    public void setBean(@Nullable RepaymentNoticeDetail.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets the bean bit under the same lock executeBindings uses to read and clear the
            // flags, so a set made during a pass is kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property listeners that property 2 changed, before scheduling
        // the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the base is 0, so no observable is registered and there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setBean arriving mid-pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepaymentNoticeDetail.ContentBean bean = mBean;
        String beanRepaymentNo = null;
        String beanRepaymentStatus = null;
        String beanRepaymentAmount = null;
        String beanOutstandingAmount = null;
        String beanRepaymentTime = null;
        String beanCreateTime = null;

        // Mask 0x6 covers bean bit 0x2 and invalidate-all bit 0x4; after setBean the flags are
        // 0x2, and 0x2 & 0x6 is 2, so the getters run. A null bean leaves all six strings null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (bean != null) {
                    beanRepaymentNo = bean.getRepaymentNo();
                    beanRepaymentStatus = bean.getRepaymentStatus();
                    beanRepaymentAmount = bean.getRepaymentAmount();
                    beanOutstandingAmount = bean.getOutstandingAmount();
                    beanRepaymentTime = bean.getRepaymentTime();
                    beanCreateTime = bean.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter skips the update when the text content has not changed; a null string
            // shows as empty text.
            TextViewBindingAdapter.setText(this.tv0101, beanRepaymentNo);
            TextViewBindingAdapter.setText(this.tv0202, beanRepaymentStatus);
            TextViewBindingAdapter.setText(this.tv0303, beanRepaymentAmount);
            TextViewBindingAdapter.setText(this.tv0404, beanOutstandingAmount);
            TextViewBindingAdapter.setText(this.tv0505, beanRepaymentTime);
            TextViewBindingAdapter.setText(this.tv0606, beanCreateTime);
        }
    }
    /**
     * The all-ones start value is replaced in the constructor by invalidateAll, which leaves only
     * bit 0x4 set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
