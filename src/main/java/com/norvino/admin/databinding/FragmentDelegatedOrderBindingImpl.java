/*
 * Binds the waybill detail record to eleven value TextViews of the delegated order layout. The
 * constructor sorts the mapped views into the base fields. invalidateAll and setBean raise bits in
 * mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the record's eleven strings and writes them to the views. setModel stores the
 * fragment but sets no dirty bit, so by itself it refreshes nothing.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementDetailResponse;
import com.norvino.admin.ui.order_plan.waybill_management.view.DelegatedOrderFragment;

public class FragmentDelegatedOrderBindingImpl extends FragmentDelegatedOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only id-only views are listed here, at slots 12 to 23. The bound value views take slots
        // 1 to 11 through their layout tags, and the root takes slot 0.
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDelegatedOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: root 0, bound views 1 to 11, id views 12 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDelegatedOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments alternate between an id slot for each label and a tag slot for its value; for
        // example, tv01 comes from slot 13 and tv0101 from slot 1.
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
        this.mboundView0.setTag(null);
        // Tags on the value views are cleared once mapping has used them.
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
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside the 0x6 mask that executeBindings
                // tests, so every text is rewritten.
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
        // Ids 1 and 2 are the model and bean variables, and any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setModel((DelegatedOrderFragment) variable);
        }
        else if (2 == variableId) {
            setBean((WaybillManagementDetailResponse.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DelegatedOrderFragment Model) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable WaybillManagementDetailResponse.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets bit 0x2 before requesting the rebind so the pending pass sees the bean change;
            // for example, flags 0x2 & 0x6 = 0x2, which is nonzero.
            mDirtyFlags |= 0x2L;
        }
        // 2 is the same id setVariable uses for the bean, so observers of that property are told
        // of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setBean on another thread during the
            // pass sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts null, so a null bean still writes null to each value view and clears
        // the previous record's text.
        java.lang.String beanKilometre = null;
        com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementDetailResponse.ContentBean bean = mBean;
        java.lang.String beanShipperName = null;
        java.lang.String beanShipperPhone = null;
        java.lang.String beanRemark = null;
        java.lang.String beanShipperAddress = null;
        java.lang.String beanReceiverName = null;
        java.lang.String beanTransRoute = null;
        java.lang.String beanReceiverAddress = null;
        java.lang.String beanDeliveryTime = null;
        java.lang.String beanReceiverPhone = null;
        java.lang.String beanTakeTime = null;

        // Either the bean bit 0x2 or the full-refresh bit 0x4 selects this branch, and so does the
        // initial all-ones flag.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.kilometre
                    beanKilometre = bean.getKilometre();
                    // read bean.shipperName
                    beanShipperName = bean.getShipperName();
                    // read bean.shipperPhone
                    beanShipperPhone = bean.getShipperPhone();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.shipperAddress
                    beanShipperAddress = bean.getShipperAddress();
                    // read bean.receiverName
                    beanReceiverName = bean.getReceiverName();
                    // read bean.transRoute
                    beanTransRoute = bean.getTransRoute();
                    // read bean.receiverAddress
                    beanReceiverAddress = bean.getReceiverAddress();
                    // read bean.deliveryTime
                    beanDeliveryTime = bean.getDeliveryTime();
                    // read bean.receiverPhone
                    beanReceiverPhone = bean.getReceiverPhone();
                    // read bean.takeTime
                    beanTakeTime = bean.getTakeTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Value views are written in layout order: shipper, receiver, take and delivery times,
            // remark, kilometre and route.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanShipperPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanShipperAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanReceiverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanReceiverAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanTakeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanDeliveryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, beanKilometre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1111, beanTransRoute);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
