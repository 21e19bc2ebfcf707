/*
 * Fills four text views of the delegated-order shipping layout from a ContentBean, using bits in
 * mDirtyFlags to track when they must be redrawn. The constructor maps the inflated views into a
 * twelve-slot array, passes them to the base class, clears their binding tags and marks everything
 * dirty. setBean stores the bean, sets bit 0x2 and requests a rebind. executeBindings later takes
 * and clears the flags under the lock and, if bit 0x2 or 0x4 is set, copies the carrier name,
 * short name, contact phone and company address into the views. setModel only stores the fragment.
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
import com.norvino.admin.ui.order_plan.shipping_order.model.DelegatedOrderInformationResponse;
import com.norvino.admin.ui.order_plan.shipping_order.view.ShippingOrderDetailDelegatedOrderFragment;

public class FragmentDelegatedOrderShippingOrderBindingImpl extends FragmentDelegatedOrderShippingOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts view ids into slots 5 to 11 of the bindings array; slots 0 to 4 are not listed
        // here, which is why the constructor reads the root from index 0 and the four text views
        // that get text from indices 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.tv_01, 6);
        sViewsWithIds.put(R.id.tv_02, 7);
        sViewsWithIds.put(R.id.tv_03, 8);
        sViewsWithIds.put(R.id.tv_04, 9);
        sViewsWithIds.put(R.id.tv_04_04, 10);
        sViewsWithIds.put(R.id.tv_05, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x2 means the bean changed and 0x4 means a full refresh. The starting value -1 sets
     * every bit, and the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDelegatedOrderShippingOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root at 0, the four text-filled views at 1 to
        // 4 and the seven id-mapped views at 5 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentDelegatedOrderShippingOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order decides which view goes in which field: tv0101 gets bindings[1], while
        // tv0404 gets bindings[10], the view mapped from R.id.tv_04_04, so tv0404 receives no bean
        // text here.
        super(bindingComponent, root, 0
                , (ScrollView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on the root and the four text-filled views removes the binding markers
        // once the views have been located.
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0202.setTag(null);
        this.tv0303.setTag(null);
        this.tv0505.setTag(null);
        // Stores this binding on the root view so it can be found again from that view later.
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings writes the views even if no bean is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops a pending 0x2; that is harmless because 0x4
            // alone passes the 0x6 test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending work until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare; a variable of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        // 1 = model, 2 = bean
        if (1 == variableId) {
            setModel((ShippingOrderDetailDelegatedOrderFragment) variable);
        } else if (2 == variableId) {
            setBean((DelegatedOrderInformationResponse.ContentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ShippingOrderDetailDelegatedOrderFragment Model) {
        // Only stores the fragment: it sets no dirty bit, sends no notification and requests no
        // rebind, so this call alone redraws nothing.
        this.mModel = Model;
    }

    @Override
    public void setBean(@Nullable DelegatedOrderInformationResponse.ContentBean Bean) {
        this.mBean = Bean;
        // Set under the same lock that executeBindings uses, so a bean set while bindings run is
        // either picked up in the current pass or left flagged for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners about variable id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means any change made after this
            // point marks work for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanCompanyAddress = null;
        // Read once into a local, so all four views get strings from the same bean even if setBean
        // runs in the meantime.
        DelegatedOrderInformationResponse.ContentBean bean = mBean;
        String beanCarrierName = null;
        String beanContactPhone = null;
        String beanShortName = null;

        // Example: after setBean the flags are 0x2, and 0x2 & 0x6 is 2, so the fields are read;
        // after invalidateAll they are 0x4, and 0x4 & 0x6 is 4, so the test passes too.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean the four strings stay null, so the views are given null text, which
            // shows as empty.
            if (bean != null) {
                // read bean.companyAddress
                beanCompanyAddress = bean.getCompanyAddress();
                // read bean.carrierName
                beanCarrierName = bean.getCarrierName();
                // read bean.contactPhone
                beanContactPhone = bean.getContactPhone();
                // read bean.shortName
                beanShortName = bean.getShortName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, which avoids needless layout passes.
            TextViewBindingAdapter.setText(this.tv0101, beanCarrierName);
            TextViewBindingAdapter.setText(this.tv0202, beanShortName);
            TextViewBindingAdapter.setText(this.tv0303, beanContactPhone);
            TextViewBindingAdapter.setText(this.tv0505, beanCompanyAddress);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable fields are tracked and no
        // field change ever triggers a rebind.
        return false;
    }
}
