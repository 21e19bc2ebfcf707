/*
 * Binds a layout's two buttons and six text views to a StockHouseReceiverDetailDispatchFragment
 * model and a StockOutDispatchInfo.ContentBean. The setters mark which variable changed as a bit
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views tied to them. A model change rewires the buttons' click listeners, a
 * bean change rewrites the texts, and the invalidate-all bit redoes both. The two nested listener
 * classes hold the model and forward each click to one of its methods.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentStockHouseReceiverDetailDispatchBindingImpl extends FragmentStockHouseReceiverDetailDispatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings gives the ids listed here array slots 9 to 16, while slots 0 to 8 come from
        // the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 9);
        sViewsWithIds.put(R.id.tv_01, 10);
        sViewsWithIds.put(R.id.tv_02, 11);
        sViewsWithIds.put(R.id.tv_03, 12);
        sViewsWithIds.put(R.id.tv_04, 13);
        sViewsWithIds.put(R.id.tv_05, 14);
        sViewsWithIds.put(R.id.tv_06, 15);
        sViewsWithIds.put(R.id.rl_bottom, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listeners
    private OnClickListenerImpl mModelConfirmOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelDoBeginWorkAndroidViewViewOnClickListener;

    public FragmentStockHouseReceiverDetailDispatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentStockHouseReceiverDetailDispatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the superclass constructor's parameter order; the 0 local
        // field count means no observable fields are registered, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btnDoBeginWork.setTag(null);
        this.btnDoFinishWork.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tv0505.setTag(null);
        this.tv0606.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass fills every view even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 already passes both the 0x5 and the 0x6
                // masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a variable that has been set but not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the model and id 2 the bean; any other id returns false so the caller knows
        // this layout has no such variable, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_house.work.StockHouseReceiverDetailDispatchFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_house.work.StockHouseReceiverDetailDispatchFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits from earlier calls that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, then schedules the rebind that will run
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass, and its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanStatus = null;
        java.lang.String beanInoutId = null;
        OnClickListenerImpl modelConfirmOrderAndroidViewViewOnClickListener = null;
        com.norvino.admin.ui.stock_house.work.StockHouseReceiverDetailDispatchFragment model = mModel;
        java.lang.String beanShiftsName = null;
        java.lang.String beanCarryTime = null;
        com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo.ContentBean bean = mBean;
        java.lang.String beanRepoName = null;
        java.lang.String beanStorageName = null;
        OnClickListenerImpl1 modelDoBeginWorkAndroidViewViewOnClickListener = null;

        // Mask 0x5 means model or invalidate-all. After only setBean the flags are 0x2, and 0x2 &
        // 0x5 is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model both listener locals stay null, so the later block calls
                // setOnClickListener(null) and both buttons lose their handlers.
                if (model != null) {
                    // read model::confirmOrder
                    if (mModelConfirmOrderAndroidViewViewOnClickListener == null) {
                        mModelConfirmOrderAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The listener object is created once and reused; setValue swaps in the
                    // current model and returns the same instance.
                    modelConfirmOrderAndroidViewViewOnClickListener = mModelConfirmOrderAndroidViewViewOnClickListener.setValue(model);
                    // read model::doBeginWork
                    if (mModelDoBeginWorkAndroidViewViewOnClickListener == null) {
                        mModelDoBeginWorkAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    modelDoBeginWorkAndroidViewViewOnClickListener = mModelDoBeginWorkAndroidViewViewOnClickListener.setValue(model);
                }
        }
        // Mask 0x6 means bean or invalidate-all, so the 0x2 set by setBean passes it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every string stays null and all six text views receive null.
                if (bean != null) {
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.inoutId
                    beanInoutId = bean.getInoutId();
                    // read bean.shiftsName
                    beanShiftsName = bean.getShiftsName();
                    // read bean.carryTime
                    beanCarryTime = bean.getCarryTime();
                    // read bean.repoName
                    beanRepoName = bean.getRepoName();
                    // read bean.storageName
                    beanStorageName = bean.getStorageName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnDoBeginWork.setOnClickListener(modelDoBeginWorkAndroidViewViewOnClickListener);
            this.btnDoFinishWork.setOnClickListener(modelConfirmOrderAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // inoutId goes to tv0101, repoName to tv0303, storageName to tv0404, carryTime to
            // tv0505, status to tv0606 and shiftsName to tvStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanInoutId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanStorageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanCarryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanShiftsName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.stock_house.work.StockHouseReceiverDetailDispatchFragment value;
        public OnClickListenerImpl setValue(com.norvino.admin.ui.stock_house.work.StockHouseReceiverDetailDispatchFragment value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed that would call a method
            // on nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards a click on btnDoFinishWork to the model's confirmOrder.
            this.value.confirmOrder(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.stock_house.work.StockHouseReceiverDetailDispatchFragment value;
        public OnClickListenerImpl1 setValue(com.norvino.admin.ui.stock_house.work.StockHouseReceiverDetailDispatchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards a click on btnDoBeginWork to the model's doBeginWork.
            this.value.doBeginWork(view); 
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
