/*
 * Binds a stock-out info-confirmation detail screen: a model object supplies the confirm button's
 * click handler, and a content bean supplies ten strings shown in text views. setModel and setBean
 * store their argument, set dirty bit 0x1 or 0x2 and request a rebind, and invalidateAll sets 0x4
 * to force everything. executeBindings snapshots and clears those bits under the instance lock,
 * then updates the listener when 0x1 or 0x4 is set and the texts when 0x2 or 0x4 is set. Clicks
 * reach the model's doInfoSure through one OnClickListenerImpl that is kept and retargeted.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;
import com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureDetailBaseBean;

public class FragmentStockOutInfoSureDetailBaseBindingImpl extends FragmentStockOutInfoSureDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unbound views with ids take slots 12 to 23; slots 0 to 11 hold the root LinearLayout,
        // the ten bound text views and the button.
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
        sViewsWithIds.put(R.id.rl_bottom, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mModelDoInfoSureAndroidViewViewOnClickListener;

    public FragmentStockOutInfoSureDetailBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot array length, one past slot 23 used by rl_bottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentStockOutInfoSureDetailBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; each bindings index must match
        // the slot above or in the layout, e.g. tv0101 is slot 1 and tvStatus is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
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
            , (android.widget.TextView) bindings[2]
            );
        // Bound views are located by tags in the layout; after mapping, those tags are cleared.
        this.btnInfoSure.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tv0505.setTag(null);
        this.tv0606.setTag(null);
        this.tv0707.setTag(null);
        this.tv0808.setTag(null);
        this.tv0909.setTag(null);
        this.tv1010.setTag(null);
        this.tvStatus.setTag(null);
        // Links the root view back to this binding for later lookup from the view.
        setRootTag(root);
        // Forces a first full pass so the views show the current state even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also replaces the field's all-ones start value.
                // Example: 0x4 & 0x5 is 4 and 0x4 & 0x6 is 4, so both branches of executeBindings
                // run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false and change nothing; an object of the wrong type
        // fails the cast.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureDetailBese) variable);
        }
        else if (2 == variableId) {
            setBean((StockOutInfoSureDetailBaseBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureDetailBese Model) {
        // Stores the model, then ORs bit 0x1 so other pending bits remain; observers are notified
        // and the view update is deferred to the scheduled rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable StockOutInfoSureDetailBaseBean.ContentBean Bean) {
        // Like setModel but with bit 0x2; a null bean later clears the source of all ten texts to
        // null.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter that runs during this
        // pass sets bits for the next one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanArtificialFlag = null;
        java.lang.String beanFrozenCard = null;
        java.lang.String beanRepoName = null;
        java.lang.String beanTemporary = null;
        com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureDetailBese model = mModel;
        java.lang.String beanRemark = null;
        java.lang.String beanArrivalTime = null;
        java.lang.String beanOrderNo = null;
        StockOutInfoSureDetailBaseBean.ContentBean bean = mBean;
        java.lang.String beanCompanyName = null;
        java.lang.String beanTally = null;
        OnClickListenerImpl modelDoInfoSureAndroidViewViewOnClickListener = null;
        java.lang.String beanOrderStatus = null;

        // Example: after setModel alone the flags are 0x1; 0x1 & 0x5 is 1, so the listener is
        // rebuilt, while 0x1 & 0x6 is 0, so no text view is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the listener null, which removes the button's click listener
                // below; a non-null model reuses the cached listener with a new target.
                if (model != null) {
                    // read model::doInfoSure
                    modelDoInfoSureAndroidViewViewOnClickListener = (((mModelDoInfoSureAndroidViewViewOnClickListener == null) ? (mModelDoInfoSureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDoInfoSureAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all ten strings stay null and are written that way.
                if (bean != null) {
                    // read bean.artificialFlag
                    beanArtificialFlag = bean.getArtificialFlag();
                    // read bean.frozenCard
                    beanFrozenCard = bean.getFrozenCard();
                    // read bean.repoName
                    beanRepoName = bean.getRepoName();
                    // read bean.temporary
                    beanTemporary = bean.getTemporary();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.arrivalTime
                    beanArrivalTime = bean.getArrivalTime();
                    // read bean.orderNo
                    beanOrderNo = bean.getOrderNo();
                    // read bean.companyName
                    beanCompanyName = bean.getCompanyName();
                    // read bean.tally
                    beanTally = bean.getTally();
                    // read bean.orderStatus
                    beanOrderStatus = bean.getOrderStatus();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Written only after all reads, under the same mask as the listener read.
            this.btnInfoSure.setOnClickListener(modelDoInfoSureAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Order on screen: order number, company, artificial flag, repository name, arrival
            // time, frozen card, temporary, tally and remark, with order status in tv_status.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanArtificialFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanFrozenCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanTemporary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanTally);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanOrderStatus);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; each setValue call overwrites it.
         */
        private com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureDetailBese value;
        public OnClickListenerImpl setValue(com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureDetailBese value) {
            this.value = value;
            // A null target makes setValue return null so no listener is installed; otherwise the
            // same instance is returned for setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the current target's doInfoSure.
            this.value.doInfoSure(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
