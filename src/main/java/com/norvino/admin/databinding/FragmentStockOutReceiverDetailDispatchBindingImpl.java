/*
 * Binds the receiver dispatch detail layout to a fragment that handles the begin and finish
 * buttons, and a dispatch bean whose name, tally, status and shift name fill four text views. The
 * setters store a variable, OR in a dirty bit (0x1 model, 0x2 bean) and request a rebind, while
 * invalidateAll sets 0x4. executeBindings snapshots and clears the bits, then updates the
 * listeners when 0x5 overlaps them and the texts when 0x6 does. Views are mapped once into a
 * 13-slot array in the constructor.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentStockOutReceiverDetailDispatchBindingImpl extends FragmentStockOutReceiverDetailDispatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up only by id occupy slots 7 to 12. Bound views use slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 7);
        sViewsWithIds.put(R.id.tv_01, 8);
        sViewsWithIds.put(R.id.tv_02, 9);
        sViewsWithIds.put(R.id.tv_03, 10);
        sViewsWithIds.put(R.id.tv_04, 11);
        // Slot 12 is the highest index, so mapBindings is asked for 13 slots.
        sViewsWithIds.put(R.id.rl_bottom, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelDoBeginWorkAndroidViewViewOnClickListener;
    /**
     * Reused across passes and pointed at the current fragment by setValue.
     */
    private OnClickListenerImpl1 mModelConfirmOrderAndroidViewViewOnClickListener;
    /**
     * All bits set, so the first pass refreshes both listeners and texts.
     */
    private long mDirtyFlags = -1L;

    public FragmentStockOutReceiverDetailDispatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot plus one, and must change together with the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStockOutReceiverDetailDispatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means nothing is observed, so onFieldChange returns false.
        // Argument order follows the superclass constructor, and slot 0, the root LinearLayout,
        // stays in this class.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.btnDoBeginWork.setTag(null);
        this.btnDoFinishWork.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, so the first rebind sees complete fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since 0x4 on its own passes both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means an update is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 expects the fragment and id 2 the bean; a value of another type fails the cast.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_out.work.StockOutReceiverDetailDispatchFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo.ContentBean) variable);
        }
        else {
            // Unknown ids return false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvino.admin.ui.stock_out.work.StockOutReceiverDetailDispatchFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so a change is never lost between
            // the snapshot and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setBean(@Nullable com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass refreshes the texts and leaves the listeners
            // alone.
            mDirtyFlags |= 0x2L;
        }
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
            // Snapshot and clear in one locked step. A later setter call sets a fresh bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading into locals fixes the model and bean for the rest of this pass.
        com.norvino.admin.ui.stock_out.work.StockOutReceiverDetailDispatchFragment model = mModel;
        com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo.ContentBean bean = mBean;
        java.lang.String beanTally = null;
        OnClickListenerImpl modelDoBeginWorkAndroidViewViewOnClickListener = null;
        java.lang.String beanName = null;
        OnClickListenerImpl1 modelConfirmOrderAndroidViewViewOnClickListener = null;
        java.lang.String beanStatus = null;
        java.lang.String beanShiftsName = null;

        // The mask is 0x5 because a change of model or a full invalidation both require new
        // listeners. After only setModel, 0x1 & 0x5 is 1, so this branch runs, and 0x1 & 0x6 is 0,
        // so the texts are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                    // For a null model both locals stay null, and the buttons end up with no click
                    // listener.
                    if (model != null) {
                        // read model::doBeginWork(android.view.View)
                        modelDoBeginWorkAndroidViewViewOnClickListener = (((mModelDoBeginWorkAndroidViewViewOnClickListener == null) ? (mModelDoBeginWorkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDoBeginWorkAndroidViewViewOnClickListener).setValue(model));
                        // read model::confirmOrder(android.view.View)
                        modelConfirmOrderAndroidViewViewOnClickListener = (((mModelConfirmOrderAndroidViewViewOnClickListener == null) ? (mModelConfirmOrderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelConfirmOrderAndroidViewViewOnClickListener).setValue(model));
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // For a null bean all four texts receive null.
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

            // The finish button gets the listener that calls confirmOrder, not a listener named
            // after finishing.
            this.btnDoBeginWork.setOnClickListener(modelDoBeginWorkAndroidViewViewOnClickListener);
            this.btnDoFinishWork.setOnClickListener(modelConfirmOrderAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The name goes to tv0101, the tally to tv0303, the status to tv0404 and the shift
            // name to tvStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanTally);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanShiftsName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.stock_out.work.StockOutReceiverDetailDispatchFragment value;
        public OnClickListenerImpl setValue(com.norvino.admin.ui.stock_out.work.StockOutReceiverDetailDispatchFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the result go straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the fragment's doBeginWork.
            this.value.doBeginWork(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.stock_out.work.StockOutReceiverDetailDispatchFragment value;
        public OnClickListenerImpl1 setValue(com.norvino.admin.ui.stock_out.work.StockOutReceiverDetailDispatchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the fragment's confirmOrder.
            this.value.confirmOrder(view); 
        }
    }
}
