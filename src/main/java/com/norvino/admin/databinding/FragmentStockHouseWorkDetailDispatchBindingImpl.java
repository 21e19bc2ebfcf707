/*
 * Binds one dispatch-detail layout: the root LinearLayout and three TextViews get text from a
 * StockOutDispatchInfo.ContentBean, and four other views are looked up by id only. Setters record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and rewrites only the views whose bits are set. Bit 0x2 marks a
 * bean change and bit 0x4 marks a full invalidate, so mask 0x6 covers both.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class FragmentStockHouseWorkDetailDispatchBindingImpl extends FragmentStockHouseWorkDetailDispatchBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to their slots. Slots 4 to 7 follow the
        // expression-bound views in slots 0 to 3, which is why mapBindings is sized 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.tv_01, 5);
        sViewsWithIds.put(R.id.tv_02, 6);
        sViewsWithIds.put(R.id.tv_03, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentStockHouseWorkDetailDispatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStockHouseWorkDetailDispatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each mapped view's tag once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views show the bean's values as soon as one is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, any pending bits with the full-invalidate bit 0x4.
                // That bit is inside mask 0x6, so all three texts are rewritten.
                mDirtyFlags = 0x4L;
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
            // Variable id 1 selects the model and id 2 the bean. Any other id returns false, and a
            // value of the wrong type fails the cast with a ClassCastException.
            setModel((com.norvino.admin.ui.stock_house.work.StockHouseWorkDetailDispatchFragment) variable);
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
    public void setModel(@Nullable com.norvino.admin.ui.stock_house.work.StockHouseWorkDetailDispatchFragment Model) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested.
        // executeBindings never reads mModel, so changing it updates no view.
        this.mModel = Model;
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
            // Clearing under the lock means a setter that runs after this point sets its bit
            // again, and that change is handled in the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanInoutId = null;
        java.lang.String beanStatus = null;
        java.lang.String beanShiftsName = null;
        com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo.ContentBean bean = mBean;

        // Example: after setBean, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the getters are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all three strings stay null, and those nulls are what the views
                // receive.
                if (bean != null) {
                    // read bean.inoutId
                    beanInoutId = bean.getInoutId();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.shiftsName
                    beanShiftsName = bean.getShiftsName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanInoutId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanShiftsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
