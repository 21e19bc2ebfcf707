/*
 * Pushes a dispatch fragment and its content bean into the views of the dispatch detail layout,
 * driven by a bitmask of dirty flags. setModel and setBean each store their value, set one bit and
 * request a rebind. executeBindings later takes and clears the mask under a lock and refreshes
 * only the views whose inputs changed. Bit 0x1 stands for the model, 0x2 for the bean and 0x4 for
 * a full invalidation. So the mask 0x5 selects the begin-work click listener and 0x6 selects the
 * four bean text views.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentStockInReceiverDetailDispatchBindingImpl extends FragmentStockInReceiverDetailDispatchBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts id-only views in slots 6 to 12 of the bindings array, after the root at 0 and the
        // expression-bound views at 1 to 5; these slots must match the indices cast in the private
        // constructor.
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.tv_01, 7);
        sViewsWithIds.put(R.id.tv_02, 8);
        sViewsWithIds.put(R.id.tv_03, 9);
        sViewsWithIds.put(R.id.tv_04, 10);
        sViewsWithIds.put(R.id.rl_bottom, 11);
        sViewsWithIds.put(R.id.btn_do_finish_work, 12);
    }
    /**
     * Root LinearLayout, kept only to clear its tag after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single listener object reused across rebinds; each pass only swaps its target fragment.
     */
    private OnClickListenerImpl mModelDoBeginWorkAndroidViewViewOnClickListener;

    /**
     * 13 is the bindings array size, one slot for each index from 0 through 12.
     */
    public FragmentStockInReceiverDetailDispatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStockInReceiverDetailDispatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that located the root and the expression-bound views once mapping is
        // done.
        this.btnDoBeginWork.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tvStatus.setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Because 0x4 matches both 0x5 and 0x6, the next pass
                // refreshes the listener and all four texts, even when model and bean are still
                // null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only this binding's own flags; the lock keeps the read consistent with setters
        // running on other threads.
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
        // 1 = model, 2 = bean
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_in.work.StockInReceiverDetailDispatchFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_in.work.StockInDispatchInfo.ContentBean) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_in.work.StockInReceiverDetailDispatchFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before notifying and requesting a rebind, so the scheduled pass sees
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_in.work.StockInDispatchInfo.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changes inside the fragment or bean never trigger a
        // rebind; only the setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter that runs during this pass
        // sets a fresh bit and gets its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvino.admin.ui.stock_in.work.StockInReceiverDetailDispatchFragment model = mModel;
        com.norvino.admin.ui.stock_in.work.StockInDispatchInfo.ContentBean bean = mBean;
        java.lang.String beanTally = null;
        android.view.View.OnClickListener modelDoBeginWorkAndroidViewViewOnClickListener = null;
        java.lang.String beanName = null;
        java.lang.String beanStatus = null;
        java.lang.String beanShiftsName = null;

        // For example, after only setBean the mask is 0x2. 0x2 & 0x5 is 0, so the listener is left
        // alone, while 0x2 & 0x6 is 2, so the texts are reread.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the listener stays null, and the button's click listener is
                // cleared.
                if (model != null) {
                    // read model::doBeginWork
                    modelDoBeginWorkAndroidViewViewOnClickListener = (((mModelDoBeginWorkAndroidViewViewOnClickListener == null) ? (mModelDoBeginWorkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDoBeginWorkAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all four strings stay null, so the text views are emptied.
                if (bean != null) {
                    // read bean.tally
                    beanTally = bean.getTally();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.shiftsName
                    beanShiftsName = bean.getShiftsName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnDoBeginWork.setOnClickListener(modelDoBeginWorkAndroidViewViewOnClickListener);
        }
        // Shows name, tally, status and shiftsName in tv0101, tv0303, tv0404 and tvStatus
        // respectively.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanTally);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanShiftsName);
        }
    }
    /**
     * Forwards clicks to the fragment held in value; it is static, so it keeps no reference to the
     * binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.stock_in.work.StockInReceiverDetailDispatchFragment value;
        public OnClickListenerImpl setValue(com.norvino.admin.ui.stock_in.work.StockInReceiverDetailDispatchFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller clear the button's listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this object is only installed when setValue received
            // a non-null fragment.
            this.value.doBeginWork(arg0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
