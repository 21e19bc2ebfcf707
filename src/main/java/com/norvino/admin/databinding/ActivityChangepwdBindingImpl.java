/*
 * Concrete binding for activity_changepwd that routes the commit button's clicks to the model. The
 * constructor maps the inflated tree into an 18-slot array, passes seventeen views to the parent
 * and schedules a first pass. setModel sets dirty bit 0 and requests a rebind; executeBindings
 * then installs a listener on commitBtn that forwards clicks to the model's requestData. That
 * listener is cached in mModelRequestDataListener and pointed at the current model rather than
 * recreated. mDirtyFlags, guarded by the instance lock, links the setters to the binding pass.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class ActivityChangepwdBindingImpl extends ActivityChangepwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 2 because slot 0 is the root and slot 1 is commitBtn, which is found by its
        // binding tag rather than by id.
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(R.id.rl_middle, 5);
        sViewsWithIds.put(R.id.rl_password, 6);
        sViewsWithIds.put(R.id.tv_login_password, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.check_visible, 9);
        sViewsWithIds.put(R.id.rl_new_password, 10);
        sViewsWithIds.put(R.id.tv_new_password, 11);
        sViewsWithIds.put(R.id.et_new_password, 12);
        sViewsWithIds.put(R.id.check_new_visible, 13);
        sViewsWithIds.put(R.id.rl_rewrite_password, 14);
        sViewsWithIds.put(R.id.tv_rewrite_password, 15);
        sViewsWithIds.put(R.id.et_rewrite_password, 16);
        sViewsWithIds.put(R.id.check_visible_new, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mModelRequestDataListener;

    public ActivityChangepwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, commitBtn and the sixteen id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityChangepwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the lookup tags on the two views found by tag; setRootTag then records this
        // binding on the root.
        this.commitBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can reach commitBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough for a full pass because executeBindings tests the mask
                // 0x3, which covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable, the same id setModel reports through notifyPropertyChanged;
        // other ids return false.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.other.view.ChangePwdActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvino.admin.ui.other.view.ChangePwdActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0 so that the 0x3 mask in executeBindings rebuilds the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a setter that runs mid-pass sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass works with a single model even if
        // setModel runs concurrently.
        com.norvino.admin.ui.other.view.ChangePwdActivity model = mModel;
        android.view.View.OnClickListener modelRequestDataListener = null;

        // Runs on either bit: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // listener is rebuilt even when the model is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the listener stays null.
                if (model != null) {
                    // read model::requestData
                    modelRequestDataListener = (((mModelRequestDataListener == null) ? (mModelRequestDataListener = new OnClickListenerImpl()) : mModelRequestDataListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any earlier handler, so after setModel(null) and a rebind
            // the button no longer forwards clicks.
            this.commitBtn.setOnClickListener(modelRequestDataListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks go to; reassigned on each pass through setValue.
         */
        private com.norvino.admin.ui.other.view.ChangePwdActivity value;
        /**
         * Returns null for a null model, so the caller ends up with no listener; otherwise returns
         * this for inline use.
         */
        public OnClickListenerImpl setValue(com.norvino.admin.ui.other.view.ChangePwdActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed only after setValue with a non-null model, so value is set whenever a
            // click arrives here.
            this.value.requestData(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
