/*
 * Concrete binding for the dispatch detail layout. The constructor gathers 24 view slots through
 * mapBindings and keeps the ten text views with binding expressions, slots 1 to 10, as fields. It
 * then clears their tags and marks everything dirty. setBean stores an order record, raises dirty
 * bit 0x2 and schedules a rebind. executeBindings then takes and clears the dirty mask under lock,
 * reads ten strings from the bean and writes them into those views. setModel only stores the
 * fragment, so it causes no view update.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvino.admin.R;

public class FragmentStockOutWorkReceiverDetailDispatchBindingImpl extends FragmentStockOutWorkReceiverDetailDispatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 23 are views that are referenced only by id. Slots 0 to 10 are the root and
        // the text views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 11);
        sViewsWithIds.put(R.id.tv_01, 12);
        sViewsWithIds.put(R.id.tv_02, 13);
        sViewsWithIds.put(R.id.tv_03, 14);
        sViewsWithIds.put(R.id.tv_04, 15);
        sViewsWithIds.put(R.id.tv_05, 16);
        sViewsWithIds.put(R.id.tv_06, 17);
        sViewsWithIds.put(R.id.tv_07, 18);
        sViewsWithIds.put(R.id.tv_08, 19);
        sViewsWithIds.put(R.id.tv_09, 20);
        sViewsWithIds.put(R.id.tv_10, 21);
        sViewsWithIds.put(R.id.rl_bottom, 22);
        sViewsWithIds.put(R.id.btn_do_commit, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentStockOutWorkReceiverDetailDispatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 is one more than the highest slot, 23, which holds btnDoCommit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentStockOutWorkReceiverDetailDispatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvStatus, the only bound text view that is also public. The other bound
        // slots, 1 and 3 to 10, go into the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings relied on, one view at a time. setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Makes the first pass write all ten views even if setBean is never called, which leaves
        // them with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks every binding dirty and replaces any earlier bits instead of merging
                // with them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains in the mask, for example right after
            // construction or after setBean.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves all state unchanged.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_out.work.StockOutWorkReceiverDetailDispatchFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_out.order.OrderDetailBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_out.work.StockOutWorkReceiverDetailDispatchFragment Model) {
        // Sets no dirty bit and sends no notification, so the views stay as they are until
        // something else requests a rebind.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_out.order.OrderDetailBean.ContentBean Bean) {
        this.mBean = Bean;
        // Setting the bit under the same lock that executeBindings uses for its snapshot means a
        // change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with id 2, the same id that setVariable accepts for the
        // bean, then schedules the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together, so bits raised afterwards survive for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvino.admin.ui.stock_out.order.OrderDetailBean.ContentBean bean = mBean;
        java.lang.String artificialFlag = null;
        java.lang.String orderNo = null;
        java.lang.String tally = null;
        java.lang.String temporary = null;
        java.lang.String frozenCard = null;
        java.lang.String repoName = null;
        java.lang.String arrivalTime = null;
        java.lang.String orderStatus = null;
        java.lang.String companyName = null;
        java.lang.String remark = null;

        // After setBean the snapshot is 0x2, and 0x2 & 0x6 is non-zero, so the getters run. After
        // invalidateAll it is 0x4, which is also non-zero. Only a mask with neither bit skips the
        // reads and writes.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves every string null, and the writes below then set null text on
                // all ten views.
                if (bean != null) {
                    // read bean.artificialFlag
                    artificialFlag = bean.getArtificialFlag();
                    // read bean.orderNo
                    orderNo = bean.getOrderNo();
                    // read bean.tally
                    tally = bean.getTally();
                    // read bean.temporary
                    temporary = bean.getTemporary();
                    // read bean.frozenCard
                    frozenCard = bean.getFrozenCard();
                    // read bean.repoName
                    repoName = bean.getRepoName();
                    // read bean.arrivalTime
                    arrivalTime = bean.getArrivalTime();
                    // read bean.orderStatus
                    orderStatus = bean.getOrderStatus();
                    // read bean.companyName
                    companyName = bean.getCompanyName();
                    // read bean.remark
                    remark = bean.getRemark();
                }
        }
        // The targets are: slot 1 orderNo, 3 companyName, 4 artificialFlag, 5 repoName, 6
        // arrivalTime, 7 frozenCard, 8 temporary, 9 tally, 10 remark, and tvStatus (slot 2)
        // orderStatus.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, remark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, companyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, artificialFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, repoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, arrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, frozenCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, temporary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, tally);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, orderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
