/*
 * Fills eight text views from a content bean's string getters and routes one button's clicks to
 * the model's doInfoSure method. The setModel and setBean methods store the value, set a dirty bit
 * under the object lock and request a rebind. Later, executeBindings takes and clears those bits
 * and updates only the views whose input changed. Bit 0x4, set by invalidateAll, falls inside both
 * masks, so it refreshes the listener and all eight texts. The constructor looks up the views once
 * through mapBindings into a 20-slot array and clears their binding tags.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBindingImpl extends FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBinding  {

    /**
     * Always null: the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding tag to binding array slots 10 to 19, after the
        // tagged views at slots 0 to 9; mapBindings uses this table to place each view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 10);
        sViewsWithIds.put(R.id.tv_01, 11);
        sViewsWithIds.put(R.id.tv_02, 12);
        sViewsWithIds.put(R.id.tv_03, 13);
        sViewsWithIds.put(R.id.tv_04, 14);
        sViewsWithIds.put(R.id.tv_05, 15);
        sViewsWithIds.put(R.id.tv_06, 16);
        sViewsWithIds.put(R.id.tv_07, 17);
        sViewsWithIds.put(R.id.tv_08, 18);
        sViewsWithIds.put(R.id.rl_bottom, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelDoInfoSureAndroidViewViewOnClickListener;

    /**
     * Public entry point: collects the root's views into a 20-slot array, one slot for each index
     * used below, and passes the array to the private constructor.
     */
    public FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked. Each casted slot goes
        // to the base class in its parameter order, for example slot 9 is the button and slot 1
        // the first bound text view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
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
            );
        // Clears the tag on each bound view after lookup, so a later bind on this hierarchy does
        // not find the binding tags again.
        this.btnInfoSure.setTag(null);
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
        setRootTag(root);
        // Schedules the first bind. Until executeBindings runs, the views show only the layout's
        // own content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4 and does not OR it in. 0x4 matches both
                // executeBindings masks (0x5 and 0x6), so everything is rebound.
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
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseRightTransferInfoSureFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureResponseBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseRightTransferInfoSureFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model. Only the 0x5 mask checks it, so a new model rebinds the
            // click listener and leaves the text views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureResponseBean.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks the bean. For example, with dirty flags 0x2, the test 0x2 & 0x5 gives
            // 0 and the button is skipped, while 0x2 & 0x6 gives 2 and all eight texts are
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with zero local fields no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during binding sets
        // fresh bits, and they trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseRightTransferInfoSureFragment model = mModel;
        java.lang.String beanRepoName = null;
        com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureResponseBean.ContentBean bean = mBean;
        java.lang.String beanShipperName = null;
        java.lang.String beanCarryTime = null;
        OnClickListenerImpl modelDoInfoSureAndroidViewViewOnClickListener = null;
        java.lang.String beanArtificialFlag = null;
        java.lang.String beanNewRepoName = null;
        java.lang.String beanRemark = null;
        java.lang.String beanAcrossFlag = null;
        java.lang.String beanNewShipperName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the listener local stays null, and the button's click listener
                // is then set to null.
                if (model != null) {
                    // reuse one listener instance and point it at the current model
                    if (mModelDoInfoSureAndroidViewViewOnClickListener == null) {
                        mModelDoInfoSureAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Uses one listener object per binding. setValue repoints it at the current
                    // model and returns it, so no new listener is created on each rebind.
                    modelDoInfoSureAndroidViewViewOnClickListener = mModelDoInfoSureAndroidViewViewOnClickListener.setValue(model);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every string local stays null, and each text view is then given
                // null text.
                if (bean != null) {
                    // read bean.newRepoName
                    beanNewRepoName = bean.getNewRepoName();
                    // read bean.carryTime
                    beanCarryTime = bean.getCarryTime();
                    // read bean.artificialFlag
                    beanArtificialFlag = bean.getArtificialFlag();
                    // read bean.shipperName
                    beanShipperName = bean.getShipperName();
                    // read bean.repoName
                    beanRepoName = bean.getRepoName();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.acrossFlag
                    beanAcrossFlag = bean.getAcrossFlag();
                    // read bean.newShipperName
                    beanNewShipperName = bean.getNewShipperName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same mask as the listener computation, so the button always gets the
            // value computed in this pass.
            this.btnInfoSure.setOnClickListener(modelDoInfoSureAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The order of these calls pairs each view with its getter, for example tv0101 with
            // shipperName and tv0808 with remark; swapping an argument moves text to a different
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, beanNewShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanAcrossFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanCarryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanArtificialFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanNewRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanRemark);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The click target. The binding sets it only with a non-null model before attaching this
         * listener.
         */
        private com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseRightTransferInfoSureFragment value;
        public OnClickListenerImpl setValue(com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseRightTransferInfoSureFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the button's listener instead
            // of attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.doInfoSure(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
