/*
 * Concrete binding for activity_stock_house_info_sure_detail that finds four named views plus the
 * root and tracks pending work in mDirtyFlags. Construction runs mapBindings into a five-slot
 * array, casts the slots into the superclass fields, tags the root and calls invalidateAll. Later,
 * executeBindings clears the flags that invalidateAll set, and hasPendingBindings reports whether
 * any remain.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureDetailActivity;

public class ActivityStockHouseInfoSureDetailBindingImpl extends ActivityStockHouseInfoSureDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 4 name the status bar, title, tab bar and pager; slot 0 is the root,
        // which is why mapBindings is given 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tabbar, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStockHouseInfoSureDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStockHouseInfoSureDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (SegmentTabLayout) bindings[3]
            , (TitleBar) bindings[2]
            , (ViewPager) bindings[4]
            );
        // The root is cast to LinearLayout, so the layout's top element must be one or a
        // ClassCastException follows.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as every write, so a value set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts id 1 alone, casting to StockHouseInfoSureDetailActivity; null passes the cast
        // and simply clears mModel.
        if (1 == variableId) {
            setModel((StockHouseInfoSureDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StockHouseInfoSureDetailActivity Model) {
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
     * Starts with all 64 bits set, but invalidateAll in the constructor overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
