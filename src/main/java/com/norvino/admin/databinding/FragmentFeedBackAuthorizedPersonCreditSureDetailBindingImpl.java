/*
 * Locates the credit detail layout's views once and tracks changes in a dirty-flag word. On each
 * binding pass it copies seventeen string properties of the current ContentBean into seventeen
 * text views. setBean stores the bean, sets the bean flag and requests a rebind; invalidateAll
 * sets a separate flag that forces the same refresh. executeBindings takes and clears the flags
 * under the object lock, then writes the texts when either flag is present. setModel only stores
 * the fragment, since no expression here reads it.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

/**
 * Has no observable fields: onFieldChange returns false and the constructor reports zero local
 * fields, so only setBean and invalidateAll lead to a refresh.
 */
public class FragmentFeedBackAuthorizedPersonCreditSureDetailBindingImpl extends FragmentFeedBackAuthorizedPersonCreditSureDetailBinding  {

    /**
     * No layouts are included, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the binding array. Slots 18 to 41 hold views found by id, while
     * slots 0 to 17 are left for views the layout marks with binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Root LinearLayout from slot 0; kept so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root once and fills a 42-slot array, indexes 0 to 41, so every view
     * lookup happens only at construction.
     */
    public FragmentFeedBackAuthorizedPersonCreditSureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackAuthorizedPersonCreditSureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields and the array entries in the order of the superclass
        // parameters. For example, tv01 receives slot 19 (R.id.tv_01), while tv0101 receives slot
        // 1, a tagged view.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding markers on the root and on the seventeen bound text views, leaving
        // those tags free for other use.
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
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass, so the text views are written once even if setBean is never
        // called; with no bean they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh; the pass tests it together with the bean bit
                // 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, after setBean or invalidateAll until
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 goes to setModel and 2 to setBean, each through a cast that
     * throws ClassCastException for an object of another type. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view.FeedBackAuthorizedPersonCreditDetailSureFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditApplyDetailResponseBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view.FeedBackAuthorizedPersonCreditDetailSureFragment Model) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // are not touched.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditApplyDetailResponseBean.ContentBean Bean) {
        // Stored before the flag is set, so the pass that follows the rebind request reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks the bean as changed; OR keeps any pending 0x4 from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners under id 2, the same id setVariable routes to setBean.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setBean landing after
            // this point sets its bit again and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankNameBean = null;
        java.lang.String emailBean = null;
        java.lang.String creditNoBean = null;
        java.lang.String companyNameBean = null;
        java.lang.String creditIdTypeBean = null;
        java.lang.String creditIdBean = null;
        java.lang.String countryCodeBean = null;
        // Read once into a local so the whole pass works from a single bean even if mBean is
        // replaced meanwhile.
        com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditApplyDetailResponseBean.ContentBean bean = mBean;
        java.lang.String creditNameBean = null;
        java.lang.String businessTypeBean = null;
        java.lang.String phoneBean = null;
        java.lang.String creditTypeBean = null;
        java.lang.String stateBean = null;
        java.lang.String contactsNameBean = null;
        java.lang.String addressBean = null;
        java.lang.String companyIdTypeBean = null;
        java.lang.String postCodeBean = null;
        java.lang.String companyIdBean = null;

        // Mask 0x6 covers the bean bit 0x2 and the refresh bit 0x4. After setBean, 0x2 & 0x6 =
        // 0x2; after invalidateAll, 0x4 & 0x6 = 0x4; both lead to the reads below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every local stays null, so the text views below are set to null
                // rather than kept at their old values.
                if (bean != null) {
                    // read bean.bankName
                    bankNameBean = bean.getBankName();
                    // read bean.email
                    emailBean = bean.getEmail();
                    // read bean.creditNo
                    creditNoBean = bean.getCreditNo();
                    // read bean.companyName
                    companyNameBean = bean.getCompanyName();
                    // read bean.creditIdType
                    creditIdTypeBean = bean.getCreditIdType();
                    // read bean.creditId
                    creditIdBean = bean.getCreditId();
                    // read bean.countryCode
                    countryCodeBean = bean.getCountryCode();
                    // read bean.creditName
                    creditNameBean = bean.getCreditName();
                    // read bean.businessType
                    businessTypeBean = bean.getBusinessType();
                    // read bean.phone
                    phoneBean = bean.getPhone();
                    // read bean.creditType
                    creditTypeBean = bean.getCreditType();
                    // read bean.state
                    stateBean = bean.getState();
                    // read bean.contactsName
                    contactsNameBean = bean.getContactsName();
                    // read bean.connectAddress
                    addressBean = bean.getConnectAddress();
                    // read bean.companyIdType
                    companyIdTypeBean = bean.getCompanyIdType();
                    // read bean.postCode
                    postCodeBean = bean.getPostCode();
                    // read bean.companyId
                    companyIdBean = bean.getCompanyId();
                }
        }
        // Uses the same mask as the reads, so views are written exactly when values were read. The
        // tv01 to tv20 label fields and the image views are never set here.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, creditNoBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, creditNameBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, businessTypeBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, creditTypeBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, creditIdTypeBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, creditIdBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, contactsNameBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, phoneBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, emailBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, postCodeBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1111, countryCodeBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1212, companyNameBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1313, companyIdTypeBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1414, companyIdBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1515, bankNameBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1616, stateBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1717, addressBean);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
