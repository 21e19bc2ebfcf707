/*
 * Binds the order-detail screen's layout to its activity. Views are looked up once into a fixed
 * array of eight slots, and the only live binding is the finish button's click, which is routed to
 * the activity's deEndWork. setModel and invalidateAll each set a bit in mDirtyFlags under the
 * object's lock and then ask for a rebind. executeBindings later takes and clears those bits and,
 * if either bit was set, installs or removes the click listener. One OnClickListenerImpl instance
 * is kept and re-pointed at the current model on each pass.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class ActivityFinishWorkStockInOutStartOrderDetailBindingImpl extends ActivityFinishWorkStockInOutStartOrderDetailBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 (the root layout and
        // the finish button) are not listed because mapBindings finds those views by their tags
        // instead.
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
    /**
     * Cached across rebinds, so a model change re-points one listener instead of allocating a new
     * one. It stays null until the first pass that sees a non-null model.
     */
    private OnClickListenerImpl mModelDeEndWorkAndroidViewViewOnClickListener;

    // 0x1: model changed, 0x2: full rebind requested
    private long mDirtyFlags = -1;
    public ActivityFinishWorkStockInOutStartOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all: 0 is the root, 1 is the button, and 2 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFinishWorkStockInOutStartOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // The tags that mapBindings used to find the button and the root are cleared once those
        // views sit in their slots.
        this.btnDoFinishWork.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the click listener is set on the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, so a pending model bit is dropped.
                // That loses nothing because executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true before the first executeBindings, because the field starts at -1
            // with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStartOrderDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStartOrderDetailActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 hear of the change at once, even though the views update only on
        // the later rebind.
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
        // The flags are read and cleared under the same lock. A setModel that arrives during
        // binding therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStartOrderDetailActivity model = mModel;
        android.view.View.OnClickListener modelDeEndWorkAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the model bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model::deEndWork
                    modelDeEndWorkAndroidViewViewOnClickListener = ((mModelDeEndWorkAndroidViewViewOnClickListener == null) ? (mModelDeEndWorkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDeEndWorkAndroidViewViewOnClickListener).setValue(model);
                }
        }
        // When the model is null this passes null, which removes any listener an earlier pass
        // installed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnDoFinishWork.setOnClickListener(modelDeEndWorkAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click to deEndWork on whichever model setValue last received.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStartOrderDetailActivity value;
        public OnClickListenerImpl setValue(com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStartOrderDetailActivity value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener, rather than
            // one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null for any listener executeBindings installed, because
            // executeBindings calls setValue only with a non-null model.
            this.value.deEndWork(view); 
        }
    }
}
