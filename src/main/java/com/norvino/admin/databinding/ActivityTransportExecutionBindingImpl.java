/*
 * Concrete binding for activity_transport_execution that resolves the root LinearLayout and seven
 * id-bearing views and passes them to ActivityTransportExecutionBinding. These are the status bar,
 * title bar, coordinator layout, app bar, collapsing toolbar, top RecyclerView and a FrameLayout
 * container. Control runs from the public constructor through mapBindings into the private
 * constructor, which fills the superclass fields and calls invalidateAll to schedule one rebind.
 * The layout carries no binding expressions, so executeBindings only resets mDirtyFlags. Neither
 * setModel nor onFieldChange marks anything dirty.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.transport_execution.TransportExecutionActivity;

public class ActivityTransportExecutionBindingImpl extends ActivityTransportExecutionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 7, with slot 0 held for the root, which is why mapBindings is asked
        // for 8 entries. Adding a view means a new slot here, a larger count and a matching cast
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.rv_top_subfunction, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTransportExecutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTransportExecutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of observed local fields, 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (FrameLayout) bindings[7]
            , (CoordinatorLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (View) bindings[1]
            , (TitleBar) bindings[2]
            , (CollapsingToolbarLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that looking up the binding from that view finds
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so after construction hasPendingBindings reports true
                // until executeBindings clears the value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock as every writer, so a flag set on another thread is seen
        // here.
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
            setModel((TransportExecutionActivity) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 1, letting a caller detect a variable this
            // layout does not declare.
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TransportExecutionActivity Model) {
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Instance initializers run right after super() returns, so this all-ones value is already in
     * place before the constructor body calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
