/*
 * Fills the entrusted-enterprise layout's five value views from a ContentBean and tracks when they
 * need a refresh. The constructor maps the inflated hierarchy into a 12-slot array, hands the
 * views to the abstract parent, clears their binding tags, and marks everything dirty. setBean and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and writes the five strings through
 * TextViewBindingAdapter. setModel only stores its argument, so it never causes a refresh.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentEntrustedEnterpriseShippingOrderBindingImpl extends FragmentEntrustedEnterpriseShippingOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 hold the root LinearLayout and the five value views; the views listed here
        // get slots 6 to 11, so the array needs the 12 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.tv_01, 7);
        sViewsWithIds.put(R.id.tv_02, 8);
        sViewsWithIds.put(R.id.tv_03, 9);
        sViewsWithIds.put(R.id.tv_04, 10);
        sViewsWithIds.put(R.id.tv_05, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEntrustedEnterpriseShippingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEntrustedEnterpriseShippingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields matches onFieldChange ignoring every change; arguments follow
        // the parent constructor's order, so tv01 comes from slot 7 and tv0101 from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked bound views during mapping, now that each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0202.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tv0505.setTag(null);
        // Attaches this binding to the root so that DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        // Makes the first pass write all five texts even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces whatever was pending; 0x4 alone passes the
                // 0x6 test in executeBindings, so a full text pass follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, such as 0x2 from setBean, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 goes to setModel and 2 to setBean; any other id returns false. An argument of the wrong
     * type for id 1 or 2 fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.order_plan.shipping_order.view.ShippingOrderDetailEntrustedEnterpriseFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.order_plan.shipping_order.model.EntrustedEnterpriseInformationResponse.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field changes: no dirty bit, notification or rebind follows, so views update only
     * when some other change triggers a pass.
     */
    public void setModel(@Nullable com.norvino.admin.ui.order_plan.shipping_order.view.ShippingOrderDetailEntrustedEnterpriseFragment Model) {
        this.mModel = Model;
    }
    public void setBean(@Nullable com.norvino.admin.ui.order_plan.shipping_order.model.EntrustedEnterpriseInformationResponse.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps bits already pending, e.g. 0x4 from construction becomes 0x6 if setBean
            // runs before the first pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with id 2, the same id setVariable routes to setBean, before
        // the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setBean that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvRelatedCep = null;
        java.lang.String bunCorporateName = null;
        java.lang.String bunCorporateShortName = null;
        java.lang.String corporateAddress = null;
        // mBean is read once, so all five getters in this pass use the same bean even if setBean
        // replaces it meanwhile.
        com.norvino.admin.ui.order_plan.shipping_order.model.EntrustedEnterpriseInformationResponse.ContentBean bean = mBean;
        java.lang.String bunCreditCode = null;

        // 0x6 covers the bean bit 0x2 and the full-refresh bit 0x4; after construction the flags
        // are 0x4, 0x4 & 0x6 = 4, so the strings are read.
        if ((dirtyFlags & 0x6L) != 0) {



                    // With a null bean all five strings stay null, and each value view is then
                    // given null text.
                    if (bean != null) {
                        // read bean.businessPhone
                        tvRelatedCep = bean.getBusinessPhone();
                        // read bean.businessName
                        bunCorporateName = bean.getBusinessName();
                        // read bean.businessShortName
                        bunCorporateShortName = bean.getBusinessShortName();
                        // read bean.businessAddress
                        corporateAddress = bean.getBusinessAddress();
                        // read bean.businessCreditCode
                        bunCreditCode = bean.getBusinessCreditCode();
                    }
        }
        // Uses the same mask as the read step, so views are written exactly when their values were
        // just read.
        if ((dirtyFlags & 0x6L) != 0) {

            // Order is businessName, businessShortName, businessPhone (held in tvRelatedCep),
            // businessCreditCode, then businessAddress, into tv0101 to tv0505.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, bunCorporateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, bunCorporateShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, tvRelatedCep);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, bunCreditCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, corporateAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
