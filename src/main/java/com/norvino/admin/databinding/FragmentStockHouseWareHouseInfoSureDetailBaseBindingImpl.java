/*
 * Fills a confirmation detail layout from two variables. The bean's shipper name, across flag,
 * carry time, artificial flag, repo name and remark go into six text views. The fragment's
 * doInfoSure handler is attached to the btnInfoSure button. Each setter stores its variable, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only what they select: the fragment bit 0x1 drives the button, the bean bit 0x2
 * drives the texts, and the invalidate-all bit 0x4 drives both.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class FragmentStockHouseWareHouseInfoSureDetailBaseBindingImpl extends FragmentStockHouseWareHouseInfoSureDetailBaseBinding {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts these eight views at slots 8–15 of the bindings array; slot 0 is the root
        // LinearLayout, and mapBindings fills slots 1–7 without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 8);
        sViewsWithIds.put(R.id.tv_01, 9);
        sViewsWithIds.put(R.id.tv_03, 10);
        sViewsWithIds.put(R.id.tv_04, 11);
        sViewsWithIds.put(R.id.tv_05, 12);
        sViewsWithIds.put(R.id.tv_06, 13);
        sViewsWithIds.put(R.id.tv_08, 14);
        sViewsWithIds.put(R.id.rl_bottom, 15);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * One listener instance, created the first time a non-null model is bound and re-pointed by
     * setValue on each later bind instead of being recreated.
     */
    private OnClickListenerImpl modelDoInfoSureListener;

    public FragmentStockHouseWareHouseInfoSureDetailBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 16-slot view array (indices 0–15) from root before the private constructor
        // reads any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentStockHouseWareHouseInfoSureDetailBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the bound views and the root once the array is built; setRootTag then
        // ties this binding to root.
        this.btnInfoSure.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tv0101.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tv0505.setTag(null);
        this.tv0606.setTag(null);
        this.tv0808.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both the listener and the texts even if
        // no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both tests: 0x4 & 0x5 = 0x4
                // and 0x4 & 0x6 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 2 route to setModel and setBean; any other id changes nothing and returns
        // false. A value of the wrong type for id 1 or 2 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseInfoSureDetailBaseFragment) variable);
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
    public void setModel(@Nullable com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseInfoSureDetailBaseFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 reaches only the listener block: 0x1 & 0x5 = 0x1, but 0x1 & 0x6 = 0, so the
            // texts keep their values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureResponseBean.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 reaches only the text block: 0x2 & 0x6 = 0x2, while 0x2 & 0x5 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseInfoSureDetailBaseFragment model = mModel;
        java.lang.String beanAcrossFlag = null;
        java.lang.String beanArtificialFlag = null;
        java.lang.String beanCarryTime = null;
        java.lang.String beanRemark = null;
        java.lang.String beanShipperName = null;
        java.lang.String beanRepoName = null;
        com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureResponseBean.ContentBean bean = mBean;
        android.view.View.OnClickListener modelDoInfoSureAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model the listener stays null, and the button's click listener is
                // set to null below.
                if (model != null) {
                    // read model::doInfoSure
                    modelDoInfoSureAndroidViewViewOnClickListener = (((modelDoInfoSureListener == null) ? (modelDoInfoSureListener = new OnClickListenerImpl()) : modelDoInfoSureListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean every string stays null, and each of the six text views is
                // given null.
                if (bean != null) {
                    // read bean.acrossFlag
                    beanAcrossFlag = bean.getAcrossFlag();
                    // read bean.artificialFlag
                    beanArtificialFlag = bean.getArtificialFlag();
                    // read bean.carryTime
                    beanCarryTime = bean.getCarryTime();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.shipperName
                    beanShipperName = bean.getShipperName();
                    // read bean.repoName
                    beanRepoName = bean.getRepoName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnInfoSure.setOnClickListener(modelDoInfoSureAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanAcrossFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanCarryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanArtificialFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanRemark);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super call passes a local field count of 0), so
        // there is no field change to act on.
        return false;
    }

    /**
     * Forwards clicks to the held fragment's doInfoSure, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseInfoSureDetailBaseFragment value;
        public OnClickListenerImpl setValue(com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseInfoSureDetailBaseFragment value) {
            this.value = value;
            // Returns null for a null fragment so the caller attaches no listener; executeBindings
            // calls this only with a non-null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Runs only after setValue received a non-null fragment, because that is the only case
            // in which executeBindings attaches this instance to the button.
            this.value.doInfoSure(view); 
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
