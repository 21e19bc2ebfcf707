/*
 * Binds the fragment_feed_back_authorized_credit_sure_detail layout to a ContentBean by copying
 * seventeen of its string getters into seventeen value text views. Construction scans the inflated
 * tree once through mapBindings, then hands the views to the abstract parent and schedules a first
 * bind. A bitmask in mDirtyFlags is shared between the setters and executeBindings: bit 0x2 marks
 * a new bean and bit 0x4 a full invalidation. executeBindings runs the text updates only while
 * either bit is set. The model variable is stored but never read by any binding, so only setBean
 * and invalidateAll lead to visible changes.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentFeedBackAuthorizedCreditSureDetailBindingImpl extends FragmentFeedBackAuthorizedCreditSureDetailBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots in the bindings array for views found by id rather than by
     * binding tag. Slots 0 to 17 are left for the root and the seventeen tagged value views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 18, just above the tagged views; mapBindings fills a slot only if
        // a view with that id exists in the tree.
        sViewsWithIds.put(R.id.sv, 18);
        sViewsWithIds.put(R.id.tv_01, 19);
        sViewsWithIds.put(R.id.tv_02, 20);
        sViewsWithIds.put(R.id.tv_03, 21);
        sViewsWithIds.put(R.id.tv_04, 22);
        sViewsWithIds.put(R.id.tv_05, 23);
        sViewsWithIds.put(R.id.tv_06, 24);
        sViewsWithIds.put(R.id.tv_07, 25);
        sViewsWithIds.put(R.id.tv_08, 26);
        sViewsWithIds.put(R.id.tv_09, 27);
        sViewsWithIds.put(R.id.tv_10, 28);
        sViewsWithIds.put(R.id.tv_11, 29);
        sViewsWithIds.put(R.id.tv_12, 30);
        sViewsWithIds.put(R.id.tv_13, 31);
        sViewsWithIds.put(R.id.tv_14, 32);
        sViewsWithIds.put(R.id.tv_15, 33);
        sViewsWithIds.put(R.id.tv_16, 34);
        sViewsWithIds.put(R.id.tv_17, 35);
        sViewsWithIds.put(R.id.tv_18, 36);
        sViewsWithIds.put(R.id.iv_18_18, 37);
        sViewsWithIds.put(R.id.tv_19, 38);
        sViewsWithIds.put(R.id.iv_19_19, 39);
        sViewsWithIds.put(R.id.tv_20, 40);
        sViewsWithIds.put(R.id.iv_20_20, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Allocates a 42-slot array, one slot per view: 18 tagged views plus the 24 id entries above.
     * mapBindings then walks the root once to fill it.
     */
    public FragmentFeedBackAuthorizedCreditSureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Separate from the public constructor so the mapped array can be passed to super in the same
     * call that converts it to typed views.
     */
    private FragmentFeedBackAuthorizedCreditSureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means onFieldChange is never triggered for observables. The ordering
        // below must match the parent constructor's parameter list, pairing for example slot 19
        // with tv01 and slot 1 with tv0101.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            );
        // Slot 0 is the layout root, kept privately because the parent exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, freeing the tag for
        // other code.
        this.mboundView0.setTag(null);
        // The seventeen value views carried binding tags for the same reason; the id-only views
        // had none, so they are not cleared.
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
        // Tags the root so a later bind call on the same view can find this binding rather than
        // create a second one.
        setRootTag(root);
        // Must run last: it sets the 0x4 bit that forces the first executeBindings to write every
        // value view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones initial value of mDirtyFlags is
                // reduced to exactly the full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit awaits executeBindings. For example, after setModel alone
     * this can still be false.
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
     * Dispatches the generic variable ids used by the data-binding framework to the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: model, 2: bean
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view.FeedBackAuthorizedCreditDetailSureFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditApplyDetailResponseBean.ContentBean) variable);
        }
        else {
            // Unknown ids are ignored and reported by returning false, so a caller can tell that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference, with no dirty bit or rebind request, so a later setModel call
     * alone leaves the views as they are.
     */
    @Override
    public void setModel(@Nullable com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view.FeedBackAuthorizedCreditDetailSureFragment Model) {
        this.mModel = Model;
    }
    /**
     * Stores the bean, marks bit 0x2, notifies listeners of property 2 and schedules a rebind.
     * Called right after construction, the flags go from 0x4 to 0x6.
     */
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditApplyDetailResponseBean.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The lock guards against executeBindings snapshotting and clearing the mask at the
            // same moment.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding, such as two-way or outer bindings, react to the new
        // bean.
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than running it now, so several setter calls can be
        // merged into one pass.
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so no field change ever marks the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the current bean's strings into the value views when bit 0x2 or 0x4 is set; with a
     * mask of 0 it does nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setBean arriving mid-pass sets a fresh bit and
        // triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay null when bean is null, so each value view is then given null text rather
        // than stale values.
        java.lang.String beanCreditName = null;
        java.lang.String beanContactsName = null;
        java.lang.String beanState = null;
        java.lang.String beanBankName = null;
        java.lang.String beanPhone = null;
        java.lang.String beanCountryCode = null;
        java.lang.String beanEmail = null;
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
        // Reads the field once into a local so every getter below uses the same bean, even if
        // setBean runs concurrently.
        com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditApplyDetailResponseBean.ContentBean bean = mBean;

        // 0x6 combines the bean bit and the full-invalidation bit; the model bit is not part of it
        // because no expression uses model.
        if ((dirtyFlags & 0x6L) != 0) {



                // Guards every getter call, so a null bean produces no exception.
                if (bean != null) {
                    // read bean.creditName
                    beanCreditName = bean.getCreditName();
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
        // Repeats the mask test so the view writes happen only in the same cases as the reads.
        if ((dirtyFlags & 0x6L) != 0) {

            // The pairing of views to getters is fixed here. For example, tv0101 shows creditNo,
            // tv0606 shows creditId and tv1717 shows connectAddress, so moving a field means
            // editing this list and the layout expressions.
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1616, beanState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1717, beanConnectAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
