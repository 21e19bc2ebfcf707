/*
 * Shows a waybill's driver name, driver phone, truck plate, ability weight and transport volume in
 * five text views of the driver-information layout. The views are located through a twelve-slot
 * bindings array and stored by the base constructor, and invalidateAll then schedules a first full
 * pass. Changes flow through mDirtyFlags: setBean sets bit 0x2 and asks for a rebind, and
 * executeBindings swaps the flags to zero under the lock and rewrites all five views when bit 0x2
 * or 0x4 is set. setModel only stores the fragment.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvino.admin.R;
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementDetailResponse;
import com.norvino.admin.ui.order_plan.waybill_management.view.DriverInformationFragment;

public class FragmentDriverInformationBindingImpl extends FragmentDriverInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-located views take slots 6 to 11; slots 1 to 5 hold the five text-filled views and
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.tv_01, 7);
        sViewsWithIds.put(R.id.tv_02, 8);
        sViewsWithIds.put(R.id.tv_03, 9);
        sViewsWithIds.put(R.id.tv_04, 10);
        sViewsWithIds.put(R.id.tv_05, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x2 marks a changed bean and 0x4 a full refresh; -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDriverInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, the text-filled views at 1 to 5 and the six id-mapped views at
        // 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentDriverInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, for example tv0101 from bindings[1]
        // and tv0404 from bindings[4]; swapping indices would put bean text into the label views.
        super(bindingComponent, root, 0
                , (ScrollView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the binding tags from the root and the five text-filled views leaves them free
        // of binding markers after lookup.
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0202.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tv0505.setTag(null);
        // Attaches this binding to the root so it can be retrieved from that view.
        setRootTag(root);
        // Ensures the first executeBindings fills the views even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x4, which alone still satisfies the 0x6 check in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidation until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 casts to the waybill ContentBean; an object of another type throws
        // ClassCastException, and an unknown id returns false without changing anything.
        boolean variableSet = true;
        // 1 = model, 2 = bean
        if (1 == variableId) {
            setModel((DriverInformationFragment) variable);
        } else if (2 == variableId) {
            setBean((WaybillManagementDetailResponse.ContentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable DriverInformationFragment Model) {
        // Stores the fragment without touching mDirtyFlags or requesting a rebind, so the display
        // does not change here.
        this.mModel = Model;
    }

    @Override
    public void setBean(@Nullable WaybillManagementDetailResponse.ContentBean Bean) {
        this.mBean = Bean;
        // Uses the lock shared with executeBindings so the bit cannot be lost between its read and
        // reset there.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners about variable id 2, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together, so a setBean arriving during this pass sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanTransportVolumn = null;
        // A local copy keeps the five reads consistent with one bean even if mBean is replaced
        // mid-pass.
        WaybillManagementDetailResponse.ContentBean bean = mBean;
        String beanDriverName = null;
        String beanDriverPhone = null;
        String beanAbilityWeight = null;
        String beanTruckPlateNo = null;

        // Example: flags of 0x2 give 0x2 & 0x6 = 2, so the bean is read; 0x4 gives 4 and is also
        // read; 0 skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean leaves all five strings null, and every view is then set to empty text.
            if (bean != null) {
                // read bean.transportVolumn
                beanTransportVolumn = bean.getTransportVolumn();
                // read bean.driverName
                beanDriverName = bean.getDriverName();
                // read bean.driverPhone
                beanDriverPhone = bean.getDriverPhone();
                // read bean.abilityWeight
                beanAbilityWeight = bean.getAbilityWeight();
                // read bean.truckPlateNo
                beanTruckPlateNo = bean.getTruckPlateNo();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter skips the assignment when the text is unchanged, so rebinding the same
            // bean does not re-layout the views.
            TextViewBindingAdapter.setText(this.tv0101, beanDriverName);
            TextViewBindingAdapter.setText(this.tv0202, beanDriverPhone);
            TextViewBindingAdapter.setText(this.tv0303, beanTruckPlateNo);
            TextViewBindingAdapter.setText(this.tv0404, beanAbilityWeight);
            TextViewBindingAdapter.setText(this.tv0505, beanTransportVolumn);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always reports no
        // change.
        return false;
    }
}
