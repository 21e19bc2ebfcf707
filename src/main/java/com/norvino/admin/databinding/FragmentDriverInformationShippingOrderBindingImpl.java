/*
 * Fills thirteen value views of the shipping-order driver-information layout from an
 * EntrustedEnterpriseInformationResponse.ContentBean. The constructor maps the tree once into a
 * 28-slot array, clears binding tags, stores itself on the root and calls invalidateAll. setBean
 * later sets only the bean dirty bit. Both lead to executeBindings, which takes and clears the
 * dirty bits under the lock, reads thirteen getters when the bean is non-null and writes them to
 * the views. setModel only records the fragment.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentDriverInformationShippingOrderBindingImpl extends FragmentDriverInformationShippingOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views use slots 14 to 27: the scroll view at 14, then the labels tv_01 to tv_13
        // at 15 to 27.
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDriverInformationShippingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: root at 0, value views at 1 to 13 and id-only views at 14 to 27. A
        // new slot above needs this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDriverInformationShippingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each row passes its label slot and then its value slot, so tv01 comes from 15 with
        // tv0101 from 1, up to tv13 from 27 with tv1313 from 13. This matches the superclass
        // constructor order. A local field count of 0 means no observable fields are watched.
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
        this.tv1010.setTag(null);
        this.tv1111.setTag(null);
        this.tv1212.setTag(null);
        this.tv1313.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on that view finds
        // this instance instead of mapping again.
        setRootTag(root);
        // Runs last so every reference above is set before the first executeBindings reads them.
        // Without it, the views would not be written until setBean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits. 0x4 alone satisfies the 0x6 check in
                // executeBindings, so no pending work is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind is queued and has not yet run.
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
            setModel((com.norvino.admin.ui.order_plan.shipping_order.view.ShippingOrderDetailDriverInformationFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.order_plan.shipping_order.model.EntrustedEnterpriseInformationResponse.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.order_plan.shipping_order.view.ShippingOrderDetailDriverInformationFragment Model) {
        // Sets no dirty bit and requests no rebind; executeBindings never reads mModel, so calling
        // this changes no view.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.order_plan.shipping_order.model.EntrustedEnterpriseInformationResponse.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR preserves a pending 0x4, so a queued full refresh is not narrowed.
            mDirtyFlags |= 0x2L;
        }
        // 2 is the bean id, the same one setVariable dispatches on.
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
            // Taking and zeroing the bits in one locked step means a setBean racing with this pass
            // leaves its 0x2 for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanShipperName = null;
        java.lang.String beanShipperPhone = null;
        java.lang.String beanRemark = null;
        com.norvino.admin.ui.order_plan.shipping_order.model.EntrustedEnterpriseInformationResponse.ContentBean bean = mBean;
        java.lang.String beanOrderNo = null;
        java.lang.String beanShipperAddress = null;
        java.lang.String beanReceiverName = null;
        java.lang.String beanCarrierName = null;
        java.lang.String beanReceiverAddress = null;
        java.lang.String beanDeliveryTime = null;
        java.lang.String beanReceiverPhone = null;
        java.lang.String beanTakeTime = null;
        java.lang.String beanTotalWeight = null;
        java.lang.String beanOrderStatus = null;

        // This check is true after setBean, since 0x2 & 0x6 = 0x2, and after invalidateAll, since
        // 0x4 & 0x6 = 0x4. In both cases all thirteen views are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves all thirteen strings null, so each view is cleared rather
                // than keeping old text.
                if (bean != null) {
                    // read bean.shipperName
                    beanShipperName = bean.getShipperName();
                    // read bean.shipperPhone
                    beanShipperPhone = bean.getShipperPhone();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.orderNo
                    beanOrderNo = bean.getOrderNo();
                    // read bean.shipperAddress
                    beanShipperAddress = bean.getShipperAddress();
                    // read bean.receiverName
                    beanReceiverName = bean.getReceiverName();
                    // read bean.carrierName
                    beanCarrierName = bean.getCarrierName();
                    // read bean.receiverAddress
                    beanReceiverAddress = bean.getReceiverAddress();
                    // read bean.deliveryTime
                    beanDeliveryTime = bean.getDeliveryTime();
                    // read bean.receiverPhone
                    beanReceiverPhone = bean.getReceiverPhone();
                    // read bean.takeTime
                    beanTakeTime = bean.getTakeTime();
                    // read bean.totalWeight
                    beanTotalWeight = bean.getTotalWeight();
                    // read bean.orderStatus
                    beanOrderStatus = bean.getOrderStatus();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Order differs from the matching-order screen. After shipper phone come shipper
            // address, receiver name, receiver phone and receiver address, then carrier name,
            // total weight, order status and remark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanTakeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanDeliveryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanShipperPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanShipperAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanReceiverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanReceiverAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, beanCarrierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1111, beanTotalWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1212, beanOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1313, beanRemark);
        }
    }
    // dirty flag: 0x2L = bean, 0x4L = invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
