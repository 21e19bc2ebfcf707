/*
 * Concrete binding for the stock-house finish-work detail screen that routes btnDoFinishWork
 * clicks to the model's deEndWork. Construction maps eight view slots, passes seven of them to the
 * parent, keeps slot 0 as the root LinearLayout, and calls invalidateAll. setModel ORs in bit 0x1
 * and requests a rebind; executeBindings then takes and zeroes mDirtyFlags under
 * synchronized(this) and updates the listener. A single OnClickListenerImpl instance is created on
 * demand and reused, with its target replaced on every pass.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;
import com.norvino.admin.ui.stock_house.work.FinishWorkStockHouseStockAndSpotDetailActivity;

public class ActivityFinishWorkStockHouseStockandspotDetailBindingImpl extends ActivityFinishWorkStockHouseStockandspotDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 come from these ids. Slot 1, the button, and slot 0, the root, have no
        // entries and are read directly in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(R.id.ll_center, 5);
        sViewsWithIds.put(R.id.tabbar, 6);
        sViewsWithIds.put(R.id.vp, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelDeEndWorkAndroidViewViewOnClickListener;

    public ActivityFinishWorkStockHouseStockandspotDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 matches the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFinishWorkStockHouseStockandspotDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Tags on the two slots without id entries are cleared after mapping.
        this.btnDoFinishWork.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes sure executeBindings runs at least once, so the button's listener reflects the
        // model, or its absence, from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs and keeps only 0x2. Because executeBindings tests the
                // mask 0x3, a state of just 0x2 still updates the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left. It returns to false once a pass
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; other ids report false. A model of the wrong type throws at
        // the cast.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_house.work.FinishWorkStockHouseStockAndSpotDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable FinishWorkStockHouseStockAndSpotDetailActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Combines with earlier bits; for example, 0x2 left from invalidateAll becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a setModel during this pass sets a new
        // bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinishWorkStockHouseStockAndSpotDetailActivity model = mModel;
        android.view.View.OnClickListener modelDeEndWorkAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips listener creation and leaves the local null.
                if (model != null) {
                    // read model::deEndWork
                    modelDeEndWorkAndroidViewViewOnClickListener = (((mModelDeEndWorkAndroidViewViewOnClickListener == null) ? (mModelDeEndWorkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDeEndWorkAndroidViewViewOnClickListener).setValue(model));
                }


                // Runs on every dirty pass, so a null listener here detaches the previous one.
                btnDoFinishWork.setOnClickListener(modelDeEndWorkAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity that receives clicks; each rebind replaces it.
         */
        private FinishWorkStockHouseStockAndSpotDetailActivity value;
        public OnClickListenerImpl setValue(FinishWorkStockHouseStockAndSpotDetailActivity value) {
            this.value = value;
            // A null model yields a null listener, so the caller's setOnClickListener removes the
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Safe to dereference because the listener is only attached after setValue returned
            // this for a non-null value.
            this.value.deEndWork(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
