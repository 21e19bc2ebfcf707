package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

/**
 * Binds the stock-and-spot detail layout to its activity model. The only bound expression routes
 * the finish button's clicks to model.deEndWork.
 */
public class ActivityFinishWorkStockInOutStockandspotDetailBindingImpl extends ActivityFinishWorkStockInOutStockandspotDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 (the root) and slot 1 (the finish button) are absent here because they are found
        // through the tags the constructor clears. Slots 2 to 7 are looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(R.id.ll_center, 5);
        sViewsWithIds.put(R.id.tabbar, 6);
        sViewsWithIds.put(R.id.vp, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mModelDeEndWorkAndroidViewViewOnClickListener;

    // 0x1: model changed, 0x2: full rebind requested
    private long mDirtyFlags = -1;
    public ActivityFinishWorkStockInOutStockandspotDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 must stay one past the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFinishWorkStockInOutStockandspotDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.btnDoFinishWork.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty with 0x2, so the button gets its listener on the first pass without waiting
        // for setModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already triggers everything that 0x1 would.
                mDirtyFlags = 0x2L;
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
        // 1 is the only variable id this layout takes. Any other id returns false, which tells the
        // caller it was ignored.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStockAndSpotDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStockAndSpotDetailActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so this update cannot be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStockAndSpotDetailActivity model = mModel;
        android.view.View.OnClickListener modelDeEndWorkAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model::deEndWork
                    modelDeEndWorkAndroidViewViewOnClickListener = ((mModelDeEndWorkAndroidViewViewOnClickListener == null) ? (mModelDeEndWorkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDeEndWorkAndroidViewViewOnClickListener).setValue(model);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the listener is null and clicks do nothing.
            this.btnDoFinishWork.setOnClickListener(modelDeEndWorkAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStockAndSpotDetailActivity value;
        public OnClickListenerImpl setValue(com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStockAndSpotDetailActivity value) {
            this.value = value;
            // A null model yields a null listener, which keeps onClick from ever running with a
            // null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.deEndWork(view); 
        }
    }
}
