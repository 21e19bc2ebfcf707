/*
 * Concrete binding for fragment_second that finds its views once and has no expressions to
 * evaluate. A static table maps each view id to a slot in the array that mapBindings fills. The
 * private constructor passes those slots to the superclass in the order its parameters expect.
 * invalidateAll sets a single dirty bit only to schedule a pass, and executeBindings clears it
 * without writing to any view.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentSecondBindingImpl extends FragmentSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root LinearLayout, so the ids occupy slots 1 to 12;
        // R.id.tv_quick02, for example, lands in slot 6 and reaches the tvQuick02 field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cll_authorized_credit_management, 1);
        sViewsWithIds.put(R.id.tv01, 2);
        sViewsWithIds.put(R.id.tv_quick01, 3);
        sViewsWithIds.put(R.id.cll_order_plan, 4);
        sViewsWithIds.put(R.id.tv02, 5);
        sViewsWithIds.put(R.id.tv_quick02, 6);
        sViewsWithIds.put(R.id.cll_user_credit_management, 7);
        sViewsWithIds.put(R.id.tv03, 8);
        sViewsWithIds.put(R.id.tv_quick03, 9);
        sViewsWithIds.put(R.id.cll_transport_execution, 10);
        sViewsWithIds.put(R.id.tv04, 11);
        sViewsWithIds.put(R.id.tv_quick04, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, made up of the root plus the twelve id entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable objects are watched, so no
        // field listeners are created.
        super(bindingComponent, root, 0
            , (com.norvino.admin.utils.custom_ui.ClickLinearLayout) bindings[1]
            , (com.norvino.admin.utils.custom_ui.ClickLinearLayout) bindings[4]
            , (com.norvino.admin.utils.custom_ui.ClickLinearLayout) bindings[10]
            , (com.norvino.admin.utils.custom_ui.ClickLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root that was read during mapping; setRootTag then ties the root
        // to this binding so DataBindingUtil can look the binding up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag field starts with all bits set; this call replaces that with the single 0x1 bit
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass has been requested but executeBindings has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and resetting them under the lock keeps any bit set by another
            // thread during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
