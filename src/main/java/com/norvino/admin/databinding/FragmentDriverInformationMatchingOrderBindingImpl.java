/*
 * Fills nine text views of a matching-order driver-information layout from one ContentBean. The
 * constructor maps the view tree once, clears the binding tags and calls invalidateAll.
 * invalidateAll marks the whole layout dirty and schedules a rebind, while setBean marks only the
 * bean bit. Both lead to executeBindings, which takes and clears mDirtyFlags under the object's
 * lock, reads nine getters when the bean is non-null and writes the strings to the value views.
 * setModel only records the fragment.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentDriverInformationMatchingOrderBindingImpl extends FragmentDriverInformationMatchingOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression fill slots 10 to 19. The root takes slot
        // 0 and the nine expression-bound value views take slots 1 to 9.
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDriverInformationMatchingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, the highest index 19 plus one, so adding a slot to the map above
        // means raising this count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDriverInformationMatchingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the scroll view from slot 10, then each
        // row's label from slots 11 to 19 followed by its value view from slots 1 to 9. A local
        // field count of 0 means no observable fields are watched, which matches onFieldChange
        // always returning false.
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
        // This call comes last, after every reference is assigned, and sets the invalidate-all
        // bit. The first executeBindings therefore writes all nine views even if setBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bean bit is dropped. Nothing is lost,
                // because 0x4 alone already passes the 0x6 test in executeBindings.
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
        // variable ids: 1 = model, 2 = bean
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.order_plan.matching_order.view.MatchingOrderDriverInformationFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOrderInformationDetailResponse.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.order_plan.matching_order.view.MatchingOrderDriverInformationFragment Model) {
        // This only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mModel.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOrderInformationDetailResponse.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x4, so a queued full refresh still runs.
            mDirtyFlags |= 0x2L;
        }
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
            // The copy and the reset happen in one locked step. A setBean that arrives during this
            // pass sets its bit in the cleared field and causes a further pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanShipperName = null;
        java.lang.String beanShipperPhone = null;
        com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOrderInformationDetailResponse.ContentBean bean = mBean;
        java.lang.String beanOrderNo = null;
        java.lang.String beanShipperAddress = null;
        java.lang.String beanReceiverName = null;
        java.lang.String beanReceiverAddress = null;
        java.lang.String beanDeliveryTime = null;
        java.lang.String beanReceiverPhone = null;
        java.lang.String beanTakeTime = null;

        // 0x6 combines the bean bit and the invalidate-all bit. After setBean the flags are 0x2,
        // and 0x2 & 0x6 = 0x2; after invalidateAll they are 0x4, giving 0x4. Either way all nine
        // views are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every string stays null, so each view below is cleared instead
                // of keeping old text.
                if (bean != null) {
                    // read bean.shipperName
                    beanShipperName = bean.getShipperName();
                    // read bean.shipperPhone
                    beanShipperPhone = bean.getShipperPhone();
                    // read bean.orderNo
                    beanOrderNo = bean.getOrderNo();
                    // read bean.shipperAddress
                    beanShipperAddress = bean.getShipperAddress();
                    // read bean.receiverName
                    beanReceiverName = bean.getReceiverName();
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

            // Row order is order number, take time, delivery time, shipper name, shipper phone,
            // receiver name, receiver phone, shipper address, then receiver address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanTakeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanDeliveryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanShipperPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanReceiverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanShipperAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanReceiverAddress);
        }
    }
    // dirty flag: 0x2L = bean, 0x4L = invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
