/*
 * Connects the new quality-inspection layout to a QualityInspectionNewFragment so that three
 * clickable views call the fragment's handlers. The constructor maps the inflated view tree into
 * 14 slots, passes the typed views to the superclass and marks everything dirty. setModel, or
 * setVariable with id 1, stores the model and sets bit 0x1. executeBindings then takes and clears
 * mDirtyFlags under the lock and attaches one reused listener per handler to saveBtn,
 * tvChooseInspectCar and tvInspectionStatus. mDirtyFlags is the only shared mutable state, and
 * every access to it is guarded by synchronized(this).
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class FragmentQualityInspecitonNewBindingImpl extends FragmentQualityInspecitonNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.rv goes to slot
        // 12, which the constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.tv_01, 5);
        sViewsWithIds.put(R.id.tv_02, 6);
        sViewsWithIds.put(R.id.et_inspection_person_name, 7);
        sViewsWithIds.put(R.id.tv_03, 8);
        sViewsWithIds.put(R.id.tv_04, 9);
        sViewsWithIds.put(R.id.et_result, 10);
        sViewsWithIds.put(R.id.tv_05, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.rl_bottom, 13);
    }
    // listeners
    private OnClickListenerImpl mModelDoChooseInspectionStatusAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first bind and afterwards only re-pointed through setValue,
     * so a rebind allocates nothing new.
     */
    private OnClickListenerImpl1 mModelDoChooseCarAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelDoCommitAndroidViewViewOnClickListener;

    public FragmentQualityInspecitonNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slots 0 to 13; every slot used in the constructor must
        // fall inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentQualityInspecitonNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order. The local field
        // count of 0 means no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slots 0 to 3 have no entry in sViewsWithIds, so the mapping step located them by their
        // tags; those tags are nulled once the views are held in fields.
        this.saveBtn.setTag(null);
        this.sv.setTag(null);
        this.tvChooseInspectCar.setTag(null);
        this.tvInspectionStatus.setTag(null);
        // Links this binding to root so the library can return it later for the same view.
        setRootTag(root);
        // Without this, the first executeBindings could skip its work when no model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. After this assignment dirtyFlags is 0x2, and
                // 0x2 & 0x3 = 2, which is not 0, so executeBindings reapplies the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a fresh binding reports pending work until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so the caller can tell that this layout has no
        // such variable.
        boolean variableSet = true;
        // variable id 1: model
        if (1 == variableId) {
            // The cast throws ClassCastException if the object is not a
            // QualityInspectionNewFragment.
            setModel((com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionNewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted; the next bind then sets null listeners and detaches the click
     * handlers.
     */
    public void setModel(@Nullable com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionNewFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR rather than assignment keeps any bit already pending, such as the 0x2 set by
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 1, the same id that setVariable routes to this setter.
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
        // Reading and clearing the flags under one lock means a setModel that lands during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so that all three listeners point at the same instance, even if
        // setModel runs in the meantime.
        com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionNewFragment model = mModel;
        OnClickListenerImpl modelDoChooseInspectionStatusAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelDoChooseCarAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelDoCommitAndroidViewViewOnClickListener = null;

        // 0x3 covers flag 0 (model) and flag 1 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the three locals stay null.
                if (model != null) {
                    // read model::doChooseInspectionStatus
                    modelDoChooseInspectionStatusAndroidViewViewOnClickListener = ((mModelDoChooseInspectionStatusAndroidViewViewOnClickListener == null) ? (mModelDoChooseInspectionStatusAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDoChooseInspectionStatusAndroidViewViewOnClickListener).setValue(model);
                    // read model::doChooseCar
                    modelDoChooseCarAndroidViewViewOnClickListener = ((mModelDoChooseCarAndroidViewViewOnClickListener == null) ? (mModelDoChooseCarAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelDoChooseCarAndroidViewViewOnClickListener).setValue(model);
                    // read model::doCommit
                    modelDoCommitAndroidViewViewOnClickListener = ((mModelDoCommitAndroidViewViewOnClickListener == null) ? (mModelDoCommitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelDoCommitAndroidViewViewOnClickListener).setValue(model);
                }
        }
        // When the model is null, passing null here removes any handlers set by an earlier bind.
        if ((dirtyFlags & 0x3L) != 0) {

            this.saveBtn.setOnClickListener(modelDoCommitAndroidViewViewOnClickListener);
            this.tvChooseInspectCar.setOnClickListener(modelDoChooseCarAndroidViewViewOnClickListener);
            this.tvInspectionStatus.setOnClickListener(modelDoChooseInspectionStatusAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionNewFragment value;
        /**
         * Returns null for a null value, so the view gets no listener rather than one whose
         * onClick would throw NullPointerException.
         */
        public OnClickListenerImpl setValue(com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionNewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The call goes to whatever model the last setValue stored, so a rebind redirects
            // clicks without replacing the listener on the view.
            this.value.doChooseInspectionStatus(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but routes clicks to doChooseCar.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionNewFragment value;
        public OnClickListenerImpl1 setValue(com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionNewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doChooseCar(arg0); 
        }
    }
    /**
     * Same pattern, routing clicks from saveBtn to doCommit.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionNewFragment value;
        public OnClickListenerImpl2 setValue(com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionNewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doCommit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
