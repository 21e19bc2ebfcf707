/*
 * Binds the login layout's views and wires the commit button's click to the LoginActivity set as
 * model. The constructor fills a ten-slot array from the view tree, passes the typed views to the
 * parent class, and then marks the binding dirty. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the object lock
 * and attaches one reused click listener to the button. The binding supports one variable, the
 * model, and watches no observable fields.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the commit button, and neither has an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_user, 2);
        sViewsWithIds.put(R.id.tv_login_user, 3);
        sViewsWithIds.put(R.id.login_et_user, 4);
        sViewsWithIds.put(R.id.rl_password, 5);
        sViewsWithIds.put(R.id.tv_login_password, 6);
        sViewsWithIds.put(R.id.login_et_password, 7);
        sViewsWithIds.put(R.id.check_visible, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mModelRequestDataAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, indexes 0 through 9, matching the indexes the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on bound views are cleared once mapBindings has located them.
        this.commitBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones field default with bit 0x2 and schedules the first pass, so
        // executeBindings runs at least once even before any model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, but 0x2 alone still passes
                // the 0x3 mask in executeBindings, so nothing is skipped.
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
        // Id 1 is the model variable, the same id that setModel passes to notifyPropertyChanged.
        // Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.login.view.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvino.admin.ui.login.view.LoginActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a model change. It is set under the lock because executeBindings reads
            // and clears the flags under that same lock.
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
            // The flags are copied and cleared in one locked step. A setModel call that lands
            // during the rest of this method sets a fresh bit and causes another pass, so the
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvino.admin.ui.login.view.LoginActivity model = mModel;
        OnClickListenerImpl modelRequestDataAndroidViewViewOnClickListener = null;

        // Either bit passes the mask: 0x1 & 0x3 = 0x1 and 0x2 & 0x3 = 0x2, so a model change and a
        // full invalidate both rebind the listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // One listener instance is created lazily and reused across passes. setValue
                    // points it at the current model.
                    modelRequestDataAndroidViewViewOnClickListener = (((mModelRequestDataAndroidViewViewOnClickListener == null) ? (mModelRequestDataAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelRequestDataAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the local listener stays null, so this call removes any earlier
            // click handler from the button.
            this.commitBtn.setOnClickListener(modelRequestDataAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.login.view.LoginActivity value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener to
         * clear the handler.
         */
        public OnClickListenerImpl setValue(com.norvino.admin.ui.login.view.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's requestData.
            this.value.requestData(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
