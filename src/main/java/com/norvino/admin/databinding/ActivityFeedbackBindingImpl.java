/*
 * Concrete binding for activity_feedback that routes logoutBtn clicks to
 * FeedBackActivity.doCommit. The constructor maps tagged views into an eight-slot array, hands
 * them to the parent and marks the binding dirty. setModel sets bit 0x1 and requests a rebind;
 * executeBindings later takes and clears the flags, then installs or removes the click listener.
 * mDirtyFlags is shared by these paths and is only touched inside synchronized(this). One
 * OnClickListenerImpl is kept and re-pointed at each new model.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;
import com.norvino.admin.ui.other.view.FeedBackActivity;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 have no entry here; the
        // constructor reads them directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.et_feedback, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelDoCommitAndroidViewViewOnClickListener;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: indices 0 and 1 plus the six id entries, 2 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // logoutBtn (slot 1) and the root LinearLayout (slot 0) are the views without id entries.
        // Their tags are reset to null once mapping has read them.
        this.logoutBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one pass of executeBindings, so the listener state is set even if setModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only 0x2. That is enough, since 0x2 & 0x3 = 0x2, which
                // is non-zero, so executeBindings still rewrites the listener.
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
        // Only variable id 1, the model, is accepted. Any other id returns false and changes
        // nothing. A value of the wrong type fails at the cast.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.other.view.FeedBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable FeedBackActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bit already pending; right after construction, 0x2 | 0x1 gives 0x3.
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
        // Flags are copied and cleared under the lock. A setModel arriving mid-pass then sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedBackActivity model = mModel;
        android.view.View.OnClickListener modelDoCommitAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the local stays null, so setOnClickListener(null) removes any
                // earlier listener.
                if (model != null) {
                    // read model::doCommit
                    modelDoCommitAndroidViewViewOnClickListener = (((mModelDoCommitAndroidViewViewOnClickListener == null) ? (mModelDoCommitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDoCommitAndroidViewViewOnClickListener).setValue(model));
                }


                logoutBtn.setOnClickListener(modelDoCommitAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FeedBackActivity value;
        public OnClickListenerImpl setValue(FeedBackActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, because setValue returns this
            // only for a non-null model.
            this.value.doCommit(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
