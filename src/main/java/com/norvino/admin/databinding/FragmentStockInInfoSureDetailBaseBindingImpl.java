/*
 * Keeps a stock-in detail screen in step with two bound objects: string fields read from a
 * StockInQualityTestingOrder.ContentBean fill ten text views, and clicks on the confirm button go
 * to doInfoSure on a StockInInfoSureDetailBese. Each setter stores its object, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the instance lock
 * and updates only the views whose inputs changed. Bit 0x1 marks the model, 0x2 the bean and 0x4 a
 * full refresh, so the constructor's invalidateAll call makes the first pass fill every view.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

/**
 * Concrete binding for FragmentStockInInfoSureDetailBaseBinding; it watches no observable fields,
 * so views change only through setModel, setBean, setVariable or invalidateAll.
 */
public class FragmentStockInInfoSureDetailBaseBindingImpl extends FragmentStockInInfoSureDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 23 of the bindings array; these views carry no binding
        // expressions and are looked up only so the base class can expose them as fields, while
        // slots 0 to 11 hold the root and the eleven views this binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 12);
        sViewsWithIds.put(R.id.tv_01, 13);
        sViewsWithIds.put(R.id.tv_02, 14);
        sViewsWithIds.put(R.id.tv_03, 15);
        sViewsWithIds.put(R.id.tv_04, 16);
        sViewsWithIds.put(R.id.tv_05, 17);
        sViewsWithIds.put(R.id.tv_06, 18);
        sViewsWithIds.put(R.id.tv_07, 19);
        sViewsWithIds.put(R.id.tv_08, 20);
        sViewsWithIds.put(R.id.tv_09, 21);
        sViewsWithIds.put(R.id.tv_10, 22);
        sViewsWithIds.put(R.id.rl_bottom, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private FragmentStockInInfoSureDetailBaseBindingImpl.OnClickListenerImpl mModelDoInfoSureAndroidViewViewOnClickListener;

    public FragmentStockInInfoSureDetailBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 passed to mapBindings is the array size, one slot for each index from 0 to 23
        // read by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentStockInInfoSureDetailBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot and passes it in the parameter order of the base
        // constructor, so bindings[13] becomes tv01 and bindings[1] becomes tv0101; the 0 is the
        // local field count, which is why onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The views that executeBindings writes are found by tag during mapping, and their binding
        // tags are cleared here once that is done.
        this.btnInfoSure.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tv0505.setTag(null);
        this.tv0606.setTag(null);
        this.tv0707.setTag(null);
        this.tv0808.setTag(null);
        this.tv0909.setTag(null);
        this.tv1010.setTag(null);
        this.tvStatus.setTag(null);
        // Links this binding to the root view so later bind calls on the same root find it.
        setRootTag(root);
        // Sets only the full-refresh bit, replacing the all-ones starting value of mDirtyFlags,
        // and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 passes both the 0x5 and 0x6
                // masks in executeBindings, so every bound view is rewritten whatever other bits
                // were set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or invalidateAll, means executeBindings still has
            // views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 routes to setModel and id 2 to setBean; the cast throws ClassCastException
        // on an object of another type, and any other id returns false.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_in.info_sure.StockInInfoSureDetailBese) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityTestingOrder.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_in.info_sure.StockInInfoSureDetailBese Model) {
        // The field is written before the lock is taken; the dirty bit set next is what makes
        // executeBindings pick up the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityTestingOrder.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting only 0x2 means the next pass refreshes the ten text views and leaves the
            // button listener alone, because 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked block means a setter running while views
        // are updated sets fresh bits that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model and bean are read once into locals so the whole pass works from one pair even if a
        // setter swaps them meanwhile.
        com.norvino.admin.ui.stock_in.info_sure.StockInInfoSureDetailBese model = mModel;
        com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityTestingOrder.ContentBean bean = mBean;
        java.lang.String beanOrderNo = null;
        java.lang.String beanTemporary = null;
        com.norvino.admin.ui.stock_in.info_sure.StockInInfoSureDetailBese modelDoInfoSureAndroidViewView = null;
        FragmentStockInInfoSureDetailBaseBindingImpl.OnClickListenerImpl modelDoInfoSureAndroidViewViewOnClickListener = null;
        java.lang.String beanRemark = null;
        java.lang.String beanFrozenCard = null;
        java.lang.String beanRepoName = null;
        java.lang.String beanArtificialFlag = null;
        java.lang.String beanArrivalTime = null;
        java.lang.String beanCompanyName = null;
        java.lang.String beanOrderStatus = null;
        java.lang.String beanTally = null;

        // 0x5 covers the model bit and the full-refresh bit; after setModel alone the flags are
        // 0x1, so this block runs and the bean block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


            if (model != null) {
                // read model::doInfoSure
                modelDoInfoSureAndroidViewView = model;
            }


            // With a null model the local listener stays null and the button later gets null;
            // otherwise the one cached OnClickListenerImpl is reused and pointed at the current
            // model.
            if (modelDoInfoSureAndroidViewView != null) {
                if (mModelDoInfoSureAndroidViewViewOnClickListener == null) {
                    mModelDoInfoSureAndroidViewViewOnClickListener = new FragmentStockInInfoSureDetailBaseBindingImpl.OnClickListenerImpl();
                }
                modelDoInfoSureAndroidViewViewOnClickListener = mModelDoInfoSureAndroidViewViewOnClickListener.setValue(modelDoInfoSureAndroidViewView);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every string stays null and each text view below is given null.
                if (bean != null) {
                    // read bean.artificialFlag
                    beanArtificialFlag = bean.getArtificialFlag();
                    // read bean.frozenCard
                    beanFrozenCard = bean.getFrozenCard();
                    // read bean.repoName
                    beanRepoName = bean.getRepoName();
                    // read bean.temporary
                    beanTemporary = bean.getTemporary();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.arrivalTime
                    beanArrivalTime = bean.getArrivalTime();
                    // read bean.orderNo
                    beanOrderNo = bean.getOrderNo();
                    // read bean.companyName
                    beanCompanyName = bean.getCompanyName();
                    // read bean.tally
                    beanTally = bean.getTally();
                    // read bean.orderStatus
                    beanOrderStatus = bean.getOrderStatus();
                }
        }
        // Views are written only after all values are read, under the same two masks as the reads.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnInfoSure.setOnClickListener(modelDoInfoSureAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanArtificialFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanFrozenCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanTemporary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanTally);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanOrderStatus);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call because the constructor registered zero local fields, so no
        // observed field can change and need a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the click, replaced through setValue on each rebind that has a non-null model.
         */
        private com.norvino.admin.ui.stock_in.info_sure.StockInInfoSureDetailBese value;
        public OnClickListenerImpl setValue(com.norvino.admin.ui.stock_in.info_sure.StockInInfoSureDetailBese value) {
            this.value = value;
            // Returning null for a null target lets executeBindings pass the result straight to
            // setOnClickListener, clearing the listener instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to doInfoSure on the model captured at the last rebind.
            value.doInfoSure(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
