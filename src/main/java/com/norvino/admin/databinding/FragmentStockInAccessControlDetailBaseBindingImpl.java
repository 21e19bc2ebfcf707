/*
 * Implements the access-control detail binding. Six TextViews get text from an access-card row
 * bean, and the Again button's click is routed to the model fragment's doAgain. Setters OR bits
 * into mDirtyFlags and request a rebind: 0x1 for the model, 0x2 for the bean, 0x4 for a full
 * invalidate. executeBindings takes and clears the bits under the lock. It then updates the button
 * listener when mask 0x5 matches and the texts when mask 0x6 matches, so a change to one variable
 * leaves the other variable's views alone.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class FragmentStockInAccessControlDetailBaseBindingImpl extends FragmentStockInAccessControlDetailBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids of views without expressions map to slots 8 to 17. Expression-bound views take slots
        // 0 to 7, so the array needs 18 slots.
        sViewsWithIds.put(R.id.sv, 8);
        sViewsWithIds.put(R.id.tv_01, 9);
        sViewsWithIds.put(R.id.tv_02, 10);
        sViewsWithIds.put(R.id.tv_03, 11);
        sViewsWithIds.put(R.id.tv_04, 12);
        sViewsWithIds.put(R.id.tv_05, 13);
        sViewsWithIds.put(R.id.tv_06, 14);
        sViewsWithIds.put(R.id.tv_07, 15);
        sViewsWithIds.put(R.id.tv_arrive_time, 16);
        sViewsWithIds.put(R.id.rl_bottom, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mModelDoAgainAndroidViewViewOnClickListener;

    public FragmentStockInAccessControlDetailBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStockInAccessControlDetailBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match its view type and the base constructor's parameter order. For
        // example, the button is slot 7, rlBottom is slot 17 and tvStatus is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the views that carry expressions once they are mapped.
        this.btnAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tv0505.setTag(null);
        this.tv0606.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x4. It falls inside both 0x5 and 0x6, so the
                // listener and all texts are rebound.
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
        // Id 1 selects the model and id 2 the bean. Other ids return false, and a wrong type fails
        // the cast.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_in.access_card.StockInAccessControlDetailBaseFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_out.access_card.AccessCardListBean.ContentBean.RowsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_in.access_card.StockInAccessControlDetailBaseFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a model change and selects only the listener block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_out.access_card.AccessCardListBean.ContentBean.RowsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks a bean change and selects only the text block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDetailId = null;
        com.norvino.admin.ui.stock_in.access_card.StockInAccessControlDetailBaseFragment model = mModel;
        OnClickListenerImpl modelDoAgainAndroidViewViewOnClickListener = null;
        java.lang.String beanDriverPhone = null;
        java.lang.String beanDriverName = null;
        com.norvino.admin.ui.stock_out.access_card.AccessCardListBean.ContentBean.RowsBean bean = mBean;
        java.lang.String beanMakeWeight = null;
        java.lang.String beanCompanyName = null;
        java.lang.String beanDriverPlateNo = null;

        // Example: setModel alone gives 0x1. 0x1 & 0x5 = 0x1, so the listener is rebound, while
        // 0x1 & 0x6 = 0, so the texts are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // One listener instance is created lazily and reused. setValue only swaps its
                // fragment, so a button already holding that instance calls the new model at once.
                if (model != null) {
                    // read model::doAgain
                    modelDoAgainAndroidViewViewOnClickListener = (((mModelDoAgainAndroidViewViewOnClickListener == null) ? (mModelDoAgainAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDoAgainAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves all six strings null.
                if (bean != null) {
                    // read bean.detailId
                    beanDetailId = bean.getDetailId();
                    // read bean.driverPhone
                    beanDriverPhone = bean.getDriverPhone();
                    // read bean.driverName
                    beanDriverName = bean.getDriverName();
                    // read bean.makeWeight
                    beanMakeWeight = bean.getMakeWeight();
                    // read bean.companyName
                    beanCompanyName = bean.getCompanyName();
                    // read bean.driverPlateNo
                    beanDriverPlateNo = bean.getDriverPlateNo();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When the model is null the local is still null, so the button's click listener is
            // set to null.
            this.btnAgain.setOnClickListener(modelDoAgainAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Slot pairing: tv0101 shows detailId, tv0303 driverName, tv0404 driverPlateNo, tv0505
            // driverPhone, tv0606 makeWeight and tvStatus companyName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanDetailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanDriverPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanDriverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanMakeWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanCompanyName);
        }
    }
    // Listener Stub Implementations
    public static class  OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to, replaced on each model rebind.
         */
        private com.norvino.admin.ui.stock_in.access_card.StockInAccessControlDetailBaseFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener.
         */
        public  OnClickListenerImpl setValue(com.norvino.admin.ui.stock_in.access_card.StockInAccessControlDetailBaseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the fragment's doAgain.
            value.doAgain(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
