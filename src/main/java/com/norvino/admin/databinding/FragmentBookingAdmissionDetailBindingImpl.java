/*
 * Binds the booking admission detail layout to two variables: a detail fragment that handles the
 * two buttons, and a list entry whose ten string fields fill ten text views. Setting either
 * variable ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, then refreshes only the view groups they cover. Bit 0x1
 * (model) drives the button listeners, 0x2 (bean) drives the texts, and 0x4, set by invalidateAll,
 * drives both. The two nested listener classes hold the fragment and forward each click to one of
 * its methods.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;
import com.norvino.admin.ui.transport_execution.booking_admission.view.BookingAdmissionDetailFragment;

public class FragmentBookingAdmissionDetailBindingImpl extends FragmentBookingAdmissionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views found by id in slots 13 to 24 of the bindings array. Slots 0 to 12 hold
        // the root and the twelve views whose tags the constructor clears below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 13);
        sViewsWithIds.put(R.id.tv_01, 14);
        sViewsWithIds.put(R.id.tv_02, 15);
        sViewsWithIds.put(R.id.tv_03, 16);
        sViewsWithIds.put(R.id.tv_04, 17);
        sViewsWithIds.put(R.id.tv_05, 18);
        sViewsWithIds.put(R.id.tv_06, 19);
        sViewsWithIds.put(R.id.tv_07, 20);
        sViewsWithIds.put(R.id.tv_08, 21);
        sViewsWithIds.put(R.id.tv_09, 22);
        sViewsWithIds.put(R.id.tv_10, 23);
        sViewsWithIds.put(R.id.rl_bottom, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mModelDoAgainAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first pass that sees a non-null model. Later passes
     * reuse them and only replace the fragment they point at.
     */
    private OnClickListenerImpl1 mModelDoConfirmAndroidViewViewOnClickListener;

    public FragmentBookingAdmissionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 25 slots, one for each index from 0 to 24 that the private constructor reads,
        // and lets mapBindings fill them by walking the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentBookingAdmissionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are watched. Each cast
        // throws ClassCastException if the layout holds a different view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags by which mapBindings matched these views to their slots, leaving the
        // views untagged.
        this.btnAgree.setTag(null);
        this.btnReject.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0202.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tv0505.setTag(null);
        this.tv0606.setTag(null);
        this.tv0707.setTag(null);
        this.tv0808.setTag(null);
        this.tv0909.setTag(null);
        this.tv1010.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than ORing them in. This loses nothing, because 0x4
     * matches both the 0x5 and the 0x6 masks in executeBindings, so the next pass rebinds both
     * listeners and texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings clears every bit at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 1 goes to setModel, 2 goes to setBean, and any other id returns false
     * with nothing changed. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((BookingAdmissionDetailFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.transport_execution.booking_admission.model.BookingAdmissionListResponse.ContentBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets bit 0x1 and requests a rebind. For example, flags 0x1 match mask
     * 0x5 but not mask 0x6, so only the button listeners are refreshed.
     */
    @Override
    public void setModel(@Nullable BookingAdmissionDetailFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which matches only mask 0x6. A new bean therefore refreshes the ten texts and
     * leaves the listeners as they are.
     */
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.transport_execution.booking_admission.model.BookingAdmissionListResponse.ContentBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable objects are registered, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them in one locked step. A setter that runs during this pass
     * sets fresh bits and schedules another pass instead of losing its change. mBean and mModel
     * are read once into locals, so the whole pass uses a single bean and a single model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookingAdmissionListResponseContentListBeanCarNumber = null;
        java.lang.String bookingAdmissionListResponseContentListBeanRepoName = null;
        java.lang.String bookingAdmissionListResponseContentListBeanMakeStatus = null;
        java.lang.String bookingAdmissionListResponseContentListBeanDriverName = null;
        java.lang.String bookingAdmissionListResponseContentListBeanTransportVolumn = null;
        java.lang.String bookingAdmissionListResponseContentListBeanBusinessName = null;
        java.lang.String bookingAdmissionListResponseContentListBeanDriverPhone = null;
        com.norvino.admin.ui.transport_execution.booking_admission.model.BookingAdmissionListResponse.ContentBean.ListBean bean = mBean;
        java.lang.String bookingAdmissionListResponseContentListBeanCarrierName = null;
        java.lang.String bookingAdmissionListResponseContentListBeanOrderNo = null;
        java.lang.String bookingAdmissionListResponseContentListBeanMakeTime = null;
        OnClickListenerImpl androidModelDoAgainAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidModelDoConfirmAndroidViewViewOnClickListener = null;
        com.norvino.admin.ui.transport_execution.booking_admission.view.BookingAdmissionDetailFragment model = mModel;


        // With a null bean every string local stays null, so all ten value views are set to null
        // and show no text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.transportVolumn
                    bookingAdmissionListResponseContentListBeanTransportVolumn = bean.getTransportVolumn();
                    // read bean.makeTime
                    bookingAdmissionListResponseContentListBeanMakeTime = bean.getMakeTime();
                    // read bean.driverPhone
                    bookingAdmissionListResponseContentListBeanDriverPhone = bean.getDriverPhone();
                    // read bean.carNumber
                    bookingAdmissionListResponseContentListBeanCarNumber = bean.getCarNumber();
                    // read bean.repoName
                    bookingAdmissionListResponseContentListBeanRepoName = bean.getRepoName();
                    // read bean.orderNo
                    bookingAdmissionListResponseContentListBeanOrderNo = bean.getOrderNo();
                    // read bean.makeStatus
                    bookingAdmissionListResponseContentListBeanMakeStatus = bean.getMakeStatus();
                    // read bean.carrierName
                    bookingAdmissionListResponseContentListBeanCarrierName = bean.getCarrierName();
                    // read bean.driverName
                    bookingAdmissionListResponseContentListBeanDriverName = bean.getDriverName();
                    // read bean.businessName
                    bookingAdmissionListResponseContentListBeanBusinessName = bean.getBusinessName();
                }
        }
        // With a null model both listener locals stay null, so the buttons below receive a null
        // listener and lose any earlier one.
        if ((dirtyFlags & 0x5L) != 0) {



                // setValue returns the cached listener itself once it holds a non-null fragment.
                // Since model is non-null here, each button gets its cached listener pointing at
                // the current fragment.
                if (model != null) {
                    // read (model::doAgain)::(com.norvino.admin.ui.transport_execution.booking_admission.view.BookingAdmissionDetailFragment)
                    androidModelDoAgainAndroidViewViewOnClickListener = ((mModelDoAgainAndroidViewViewOnClickListener == null) ? (mModelDoAgainAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDoAgainAndroidViewViewOnClickListener).setValue(model);
                    // read (model::doConfirm)::(com.norvino.admin.ui.transport_execution.booking_admission.view.BookingAdmissionDetailFragment)
                    androidModelDoConfirmAndroidViewViewOnClickListener = ((mModelDoConfirmAndroidViewViewOnClickListener == null) ? (mModelDoConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelDoConfirmAndroidViewViewOnClickListener).setValue(model);
                }
        }
        // btnAgree is wired to doConfirm and btnReject to doAgain.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnAgree.setOnClickListener(androidModelDoConfirmAndroidViewViewOnClickListener);
            this.btnReject.setOnClickListener(androidModelDoAgainAndroidViewViewOnClickListener);
        }
        // Fills the value views in this order: orderNo, businessName, carrierName, driverName,
        // carNumber, driverPhone, transportVolumn, repoName, makeStatus, makeTime.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, bookingAdmissionListResponseContentListBeanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0202, bookingAdmissionListResponseContentListBeanBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, bookingAdmissionListResponseContentListBeanCarrierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, bookingAdmissionListResponseContentListBeanDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, bookingAdmissionListResponseContentListBeanCarNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, bookingAdmissionListResponseContentListBeanDriverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, bookingAdmissionListResponseContentListBeanTransportVolumn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, bookingAdmissionListResponseContentListBeanRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, bookingAdmissionListResponseContentListBeanMakeStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, bookingAdmissionListResponseContentListBeanMakeTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls this fragment without a null check. executeBindings attaches this listener
         * only after setValue has stored a non-null fragment.
         */
        private com.norvino.admin.ui.transport_execution.booking_admission.view.BookingAdmissionDetailFragment value;
        /**
         * Stores the fragment and returns this listener, or null when given null, so the result
         * can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.norvino.admin.ui.transport_execution.booking_admission.view.BookingAdmissionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.doAgain(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, but each click goes to doConfirm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.transport_execution.booking_admission.view.BookingAdmissionDetailFragment value;
        public OnClickListenerImpl1 setValue(com.norvino.admin.ui.transport_execution.booking_admission.view.BookingAdmissionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.doConfirm(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
