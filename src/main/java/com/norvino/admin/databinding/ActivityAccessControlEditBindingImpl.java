/*
 * Concrete binding for activity_access_control_edit that turns the model into click listeners. The
 * constructor maps 21 slots, hands twenty views to the parent and schedules a first pass. Dirty
 * bits record why a pass is due: setModel sets 0x1 and requests a rebind, invalidateAll sets 0x4,
 * and executeBindings acts when either is present. On each such pass it reuses three cached
 * listener objects, points them at the current model, and installs them on saveBtn, tvBeginTime
 * and tvEndTime, or removes all three when the model is null. setBean only stores the bean.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.parkingwang.keyboard.view.InputView;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.access_card.AccessControlEditActivity;
import com.norvino.admin.ui.stock_out.access_card.AccessCardListBean;

public class ActivityAccessControlEditBindingImpl extends ActivityAccessControlEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 20 are found by view id. Slots 1 to 3 (tvBeginTime, tvEndTime, saveBtn) are
        // absent because those views carry binding expressions and are located by their binding
        // tags. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.top_content, 7);
        sViewsWithIds.put(R.id.sv, 8);
        sViewsWithIds.put(R.id.tv_01, 9);
        sViewsWithIds.put(R.id.et_name, 10);
        sViewsWithIds.put(R.id.tv_02, 11);
        sViewsWithIds.put(R.id.btn_car_num, 12);
        sViewsWithIds.put(R.id.input_view, 13);
        sViewsWithIds.put(R.id.tv_03, 14);
        sViewsWithIds.put(R.id.et_phone, 15);
        sViewsWithIds.put(R.id.tv_04, 16);
        sViewsWithIds.put(R.id.et_num, 17);
        sViewsWithIds.put(R.id.tv_05, 18);
        sViewsWithIds.put(R.id.tv_06, 19);
        sViewsWithIds.put(R.id.rl_bottom, 20);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // cached click listeners, reused across rebinds
    private OnClickListenerImpl1 mModelDoBeginTimeAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first pass that sees a non-null model and is then
     * rebound with setValue on later passes.
     */
    private OnClickListenerImpl2 mModelDoCommitAndroidViewViewOnClickListener;
    private OnClickListenerImpl mModelDoEndTimeAndroidViewViewOnClickListener;

    public ActivityAccessControlEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0, the three expression views at 1 to 3 and the id-mapped views at
        // 4 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAccessControlEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (RelativeLayout) bindings[6]
            , (EditText) bindings[10]
            , (EditText) bindings[17]
            , (EditText) bindings[15]
            , (InputView) bindings[13]
            , (RelativeLayout) bindings[20]
            , (Button) bindings[3]
            , (View) bindings[4]
            , (ScrollView) bindings[8]
            , (TitleBar) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the three expression views once they have been found, as done
        // for the root.
        this.saveBtn.setTag(null);
        this.tvBeginTime.setTag(null);
        this.tvEndTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale; the 0x5 mask in executeBindings includes it,
                // so the first pass installs the listeners.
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
        // Id 1 is the model and id 2 the bean; other ids return false.
        if (1 == variableId) {
            setModel((AccessControlEditActivity) variable);
        }
        else if (2 == variableId) {
            setBean((AccessCardListBean.ContentBean.RowsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AccessControlEditActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. After releasing the lock the setter notifies
            // listeners of property 1 and schedules a rebind, so the click handlers are refreshed
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable AccessCardListBean.ContentBean.RowsBean Bean) {
        // Stores only: no flag, notification or rebind, and executeBindings never reads mBean.
        this.mBean = Bean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the same lock the setters use, so a change arriving
            // during this pass sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        AccessControlEditActivity model = mModel;
        OnClickListenerImpl2 modelDoCommitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelDoBeginTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl modelDoEndTimeAndroidViewViewOnClickListener = null;

        // 0x5 is 0x1 (model changed) or 0x4 (full invalidation). For example, after only setModel
        // the flags are 0x1, and 0x1 & 0x5 = 0x1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model all three locals stay null.
                if (model != null) {
                    // read model::doCommit
                    modelDoCommitAndroidViewViewOnClickListener = (((mModelDoCommitAndroidViewViewOnClickListener == null) ? (mModelDoCommitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelDoCommitAndroidViewViewOnClickListener).setValue(model));
                    // read model::doBeginTime
                    modelDoBeginTimeAndroidViewViewOnClickListener = (((mModelDoBeginTimeAndroidViewViewOnClickListener == null) ? (mModelDoBeginTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelDoBeginTimeAndroidViewViewOnClickListener).setValue(model));
                    // read model::doEndTime
                    modelDoEndTimeAndroidViewViewOnClickListener = (((mModelDoEndTimeAndroidViewViewOnClickListener == null) ? (mModelDoEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDoEndTimeAndroidViewViewOnClickListener).setValue(model));
                }
        }
        // Listeners are set even when null, which removes any handlers left from an earlier model.
        if ((dirtyFlags & 0x5L) != 0) {
                this.saveBtn.setOnClickListener(modelDoCommitAndroidViewViewOnClickListener);
                this.tvBeginTime.setOnClickListener(modelDoBeginTimeAndroidViewViewOnClickListener);
                this.tvEndTime.setOnClickListener(modelDoEndTimeAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards a click to the model's doCommit with the clicked view. setValue returns null for a
     * null model, so the binding installs no listener in that case.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private AccessControlEditActivity value;
        public OnClickListenerImpl2 setValue(AccessControlEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.doCommit(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl2, forwarding to doBeginTime.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private AccessControlEditActivity value;
        public OnClickListenerImpl1 setValue(AccessControlEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.doBeginTime(arg0);
        }
    }
    /**
     * Same pattern, forwarding to doEndTime.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AccessControlEditActivity value;
        public OnClickListenerImpl setValue(AccessControlEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.doEndTime(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
