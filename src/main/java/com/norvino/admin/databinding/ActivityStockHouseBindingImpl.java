/*
 * Concrete binding for activity_stock_house that finds its views by id and keeps rebind state in
 * one dirty-flag word. The public constructor has mapBindings walk the tree into an eight-slot
 * array, and the private one casts the slots into the superclass fields and schedules a first
 * rebind. invalidateAll sets the word, executeBindings clears it and hasPendingBindings tests it,
 * each under this object's lock.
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
import com.norvino.admin.ui.stock_house.StockHouseActivity;

public class ActivityStockHouseBindingImpl extends ActivityStockHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot; slot 0 is kept for the root, so the ids take 1
        // through 7 and mapBindings is told 8.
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

    public ActivityStockHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStockHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (FrameLayout) bindings[7]
            , (CoordinatorLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (View) bindings[1]
            , (TitleBar) bindings[2]
            , (CollapsingToolbarLayout) bindings[5]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared because mapBindings needed it only
        // to recognise the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs; this
                // 0x2 replaces the all-ones starting value.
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
        // Only id 1 is accepted; a non-null value of another type throws ClassCastException, and
        // every other id returns false.
        if (1 == variableId) {
            setModel((StockHouseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StockHouseActivity Model) {
        // Stores the model only; mDirtyFlags and requestRebind are left untouched.
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means an invalidateAll racing with this pass
            // either comes first or leaves a fresh nonzero flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
