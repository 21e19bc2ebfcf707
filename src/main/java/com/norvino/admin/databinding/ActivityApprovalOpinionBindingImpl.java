/*
 * Makes the layout's button call the model's doCommit. Setting the model raises flag 0x1, notifies
 * property 1 and asks for a rebind. executeBindings then gives the button a listener bound to the
 * model, or no listener when the model is null. One listener object is kept and reused across
 * rebinds, and the other views are only exposed as fields.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class ActivityApprovalOpinionBindingImpl extends ActivityApprovalOpinionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the bound button, which
        // is not looked up by id.
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.et_opinion, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mModelDoCommitAndroidViewViewOnClickListener;

    public ActivityApprovalOpinionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityApprovalOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters etOpinion, statusBarView and title take slots 4, 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        // Both bound views lose their tags once they have been mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only 0x2, which still falls inside the 0x3 mask and so
                // rebinds the button.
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
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_in.ApprovalOpinionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_in.ApprovalOpinionActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model as changed; notifyPropertyChanged(1) tells this binding's observers,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvino.admin.ui.stock_in.ApprovalOpinionActivity model = mModel;
        OnClickListenerImpl modelDoCommitAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the model flag and the invalidate-all flag, so either one
        // rebinds the button. For example, setModel(a) after construction leaves 0x3, and this
        // pass wraps a and sets the listener. A later setModel(null) leaves 0x1, the listener
        // stays null, and the button's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener object is created once and pointed at the new model on later
                // passes.
                if (model != null) {
                    // read model::doCommit
                    modelDoCommitAndroidViewViewOnClickListener = (((mModelDoCommitAndroidViewViewOnClickListener == null) ? (mModelDoCommitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDoCommitAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(modelDoCommitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.stock_in.ApprovalOpinionActivity value;
        public OnClickListenerImpl setValue(com.norvino.admin.ui.stock_in.ApprovalOpinionActivity value) {
            this.value = value;
            // Returns null for a null model, so the button never holds a listener that would call
            // through null.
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
