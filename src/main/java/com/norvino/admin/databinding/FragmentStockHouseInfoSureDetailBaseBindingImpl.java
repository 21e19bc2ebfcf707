/*
 * Keeps a confirmation screen's views in step with two variables, a fragment held as model and a
 * ContentBean held as bean. Each setter stores its variable, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the same lock. Depending
 * on which bits were set, it points the confirm button's click listener at the model's doInfoSure,
 * copies seven bean strings into the value text views, or both. The constructor ends with
 * invalidateAll, so the first pass binds both.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class FragmentStockHouseInfoSureDetailBaseBindingImpl extends FragmentStockHouseInfoSureDetailBaseBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 17 of the bindings array are views located by id. The root (slot 0), the
        // seven value text views (slots 1 to 7) and the button (slot 8) are the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 9);
        sViewsWithIds.put(R.id.tv_01, 10);
        sViewsWithIds.put(R.id.tv_02, 11);
        sViewsWithIds.put(R.id.tv_03, 12);
        sViewsWithIds.put(R.id.tv_04, 13);
        sViewsWithIds.put(R.id.tv_05, 14);
        sViewsWithIds.put(R.id.tv_06, 15);
        sViewsWithIds.put(R.id.tv_07, 16);
        sViewsWithIds.put(R.id.rl_bottom, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private com.norvino.admin.databinding.FragmentStockHouseInfoSureDetailBaseBindingImpl.OnClickListenerImpl mModelDoInfoSureAndroidViewViewOnClickListener;

    public FragmentStockHouseInfoSureDetailBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 covers slots 0 to 17, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStockHouseInfoSureDetailBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable objects are watched, which matches
        // onFieldChange always returning false. Each cast index must line up with the base
        // constructor's parameter order, or a field gets the wrong view or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the views this binding writes to, now that mapBindings has used them.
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
        // Marks the root view with this binding instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x4 alone and schedules the
        // first pass. That pass binds the button and the texts even while model and bean are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x4 already falls in both masks tested in
                // executeBindings (0x5 and 0x6), so the model and bean bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects model and id 2 selects bean. A value of the wrong type makes the cast throw
        // ClassCastException, and any other id changes nothing and returns false.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureDetailBaseFragment) variable);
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
    public void setModel(@Nullable com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureDetailBaseFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x5, so the next pass rewires the button and leaves the
            // text views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureResponseBean.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6. For example, flags 0x2 give 0x2 & 0x5 = 0, so the
            // button is skipped, and 0x2 & 0x6 = 0x2, so all seven texts are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvBeanRepoName = null;
        java.lang.String tvBeanOldStorageName = null;
        // Reads the fields once into locals, so the whole pass works from one model and one bean.
        com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureResponseBean.ContentBean bean = mBean;
        java.lang.String tvBeanCargoName = null;
        com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureDetailBaseFragment model = mModel;
        java.lang.String tvBeanArtificialFlag = null;
        java.lang.String tvBeanRemark = null;
        com.norvino.admin.databinding.FragmentStockHouseInfoSureDetailBaseBindingImpl.OnClickListenerImpl modelDoInfoSureAndroidViewViewOnClickListener = null;
        java.lang.String tvBeanCarryTime = null;
        java.lang.String tvBeanShipperName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the local stays null, and the button receives a null listener,
                // which removes any earlier one.
                if (model != null) {
                    // read model::doInfoSure(view)
                    modelDoInfoSureAndroidViewViewOnClickListener = (((mModelDoInfoSureAndroidViewViewOnClickListener == null) ? (mModelDoInfoSureAndroidViewViewOnClickListener = new com.norvino.admin.databinding.FragmentStockHouseInfoSureDetailBaseBindingImpl.OnClickListenerImpl()) : mModelDoInfoSureAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all seven strings stay null, and the text views are set to
                // null.
                if (bean != null) {
                    // read bean.cargoName
                    tvBeanCargoName = bean.getCargoName();
                    // read bean.carryTime
                    tvBeanCarryTime = bean.getCarryTime();
                    // read bean.artificialFlag
                    tvBeanArtificialFlag = bean.getArtificialFlag();
                    // read bean.shipperName
                    tvBeanShipperName = bean.getShipperName();
                    // read bean.repoName
                    tvBeanRepoName = bean.getRepoName();
                    // read bean.remark
                    tvBeanRemark = bean.getRemark();
                    // read bean.oldStorageName
                    tvBeanOldStorageName = bean.getOldStorageName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnInfoSure.setOnClickListener(modelDoInfoSureAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Display order from tv0101 to tv0707 is shipper name, repo name, old storage name,
            // cargo name, carry time, artificial flag and remark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, tvBeanShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, tvBeanRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, tvBeanOldStorageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, tvBeanCargoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, tvBeanCarryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, tvBeanArtificialFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, tvBeanRemark);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is replaced on every pass where the model
         * bit is set.
         */
        private com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureDetailBaseFragment value;
        public OnClickListenerImpl setValue(com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureDetailBaseFragment value) {
            this.value = value;
            // For a null fragment this returns null instead of the listener, so no listener
            // without a target reaches the caller.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // model before installing this listener.
            this.value.doInfoSure(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
