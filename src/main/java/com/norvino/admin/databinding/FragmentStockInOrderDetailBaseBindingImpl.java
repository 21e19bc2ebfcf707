/*
 * Keeps an order detail screen in step with two bound objects: nine text views take strings from
 * an OrderDetailInBean.ContentBean, and the agree and reject buttons send clicks to doAgree and
 * doReject on a StockInOrderDetailBaseFragment. Each setter stores its object, marks bit 0x1 for
 * the model or 0x2 for the bean, and requests a rebind. executeBindings takes and clears the bits
 * under the instance lock and updates only the matching views. The recycler view and label text
 * views are only exposed as fields, and the constructor's invalidateAll call makes the first pass
 * set every bound view.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

/**
 * Concrete binding for FragmentStockInOrderDetailBaseBinding; with no observable fields, views
 * change only through the setters, setVariable or invalidateAll.
 */
public class FragmentStockInOrderDetailBaseBindingImpl extends FragmentStockInOrderDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 24 hold views found by id alone, including the recycler view at 23 and the
        // bottom layout at 24; slots 0 to 11 hold the root and the eleven views this binding
        // writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 12);
        sViewsWithIds.put(R.id.tv_01, 13);
        sViewsWithIds.put(R.id.tv_02, 14);
        sViewsWithIds.put(R.id.tv_03, 15);
        sViewsWithIds.put(R.id.tv_06, 16);
        // tv_12 takes slot 17, between tv_06 and tv_08; slot numbers follow this table, not the
        // digits in the ids.
        sViewsWithIds.put(R.id.tv_12, 17);
        sViewsWithIds.put(R.id.tv_08, 18);
        sViewsWithIds.put(R.id.tv_09, 19);
        sViewsWithIds.put(R.id.tv_10, 20);
        sViewsWithIds.put(R.id.tv_11, 21);
        sViewsWithIds.put(R.id.tv_14, 22);
        sViewsWithIds.put(R.id.rv, 23);
        sViewsWithIds.put(R.id.rl_bottom, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One cached listener per button, created on the first rebind with a non-null model and reused
     * afterwards.
     */
    private FragmentStockInOrderDetailBaseBindingImpl.OnClickListenerImpl mModelDoAgreeAndroidViewViewOnClickListener;
    private FragmentStockInOrderDetailBaseBindingImpl.OnClickListenerImpl1 mModelDoRejectAndroidViewViewOnClickListener;

    public FragmentStockInOrderDetailBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, one slot for each index from 0 to 24 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentStockInOrderDetailBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[17]
        // and bindings[5] go in the tv12 and tv1212 positions after tv11, so any edit here must
        // keep each slot against its parameter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the written views were found by during mapping.
        this.btnAgree.setTag(null);
        this.btnReject.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0303.setTag(null);
        this.tv0606.setTag(null);
        this.tv0808.setTag(null);
        this.tv0909.setTag(null);
        this.tv1010.setTag(null);
        this.tv1111.setTag(null);
        this.tv1212.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x6 masks, so a full refresh rewrites both listeners
                // and all nine text views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains for executeBindings to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setModel and id 2 to setBean, each cast throwing ClassCastException on a
        // wrong type; other ids return false.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_in.order.StockInOrderDetailBaseFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_in.order.OrderDetailInBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_in.order.StockInOrderDetailBaseFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the model bit is set, so the next pass reattaches the button listeners without
            // touching the text views, since 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_in.order.OrderDetailInBean.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // After setBean alone the flags are 0x2, which fails the 0x5 mask and passes 0x6, so
            // only the text views are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps any bit set by a concurrent
        // setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals fix the model and bean for this whole pass, even if a setter replaces them during
        // it.
        com.norvino.admin.ui.stock_in.order.StockInOrderDetailBaseFragment model = mModel;
        com.norvino.admin.ui.stock_in.order.OrderDetailInBean.ContentBean bean = mBean;
        java.lang.String beanOrderNo = null;
        java.lang.String beanTemporary = null;
        java.lang.String beanOrderStatus = null;
        java.lang.String beanOpinion = null;
        java.lang.String beanCompanyName = null;
        com.norvino.admin.ui.stock_in.order.StockInOrderDetailBaseFragment modelDoAgreeAndroidViewView = null;
        FragmentStockInOrderDetailBaseBindingImpl.OnClickListenerImpl modelDoAgreeAndroidViewViewOnClickListener = null;
        java.lang.String beanRemark = null;
        java.lang.String beanArrivalTime = null;
        java.lang.String beanRepoName = null;
        java.lang.String beanTally = null;
        com.norvino.admin.ui.stock_in.order.StockInOrderDetailBaseFragment modelDoRejectAndroidViewView = null;
        FragmentStockInOrderDetailBaseBindingImpl.OnClickListenerImpl1 modelDoRejectAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // The agree and reject targets are the same model object; with a null model both
            // listeners stay null and both buttons are cleared below.
            if (model != null) {
                // read model::doAgree
                modelDoAgreeAndroidViewView = model;
                // read model::doReject
                modelDoRejectAndroidViewView = model;
            }


            // setValue points the cached listener at the current model and returns it, so the
            // local holds the listener to install.
            if (modelDoAgreeAndroidViewView != null) {
                if (mModelDoAgreeAndroidViewViewOnClickListener == null) {
                    mModelDoAgreeAndroidViewViewOnClickListener = new FragmentStockInOrderDetailBaseBindingImpl.OnClickListenerImpl();
                }
                modelDoAgreeAndroidViewViewOnClickListener = mModelDoAgreeAndroidViewViewOnClickListener.setValue(modelDoAgreeAndroidViewView);
            }
            if (modelDoRejectAndroidViewView != null) {
                if (mModelDoRejectAndroidViewViewOnClickListener == null) {
                    mModelDoRejectAndroidViewViewOnClickListener = new FragmentStockInOrderDetailBaseBindingImpl.OnClickListenerImpl1();
                }
                modelDoRejectAndroidViewViewOnClickListener = mModelDoRejectAndroidViewViewOnClickListener.setValue(modelDoRejectAndroidViewView);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all nine strings stay null and each text view is set to null.
                if (bean != null) {
                    // read bean.orderNo
                    beanOrderNo = bean.getOrderNo();
                    // read bean.temporary
                    beanTemporary = bean.getTemporary();
                    // read bean.orderStatus
                    beanOrderStatus = bean.getOrderStatus();
                    // read bean.opinion
                    beanOpinion = bean.getOpinion();
                    // read bean.companyName
                    beanCompanyName = bean.getCompanyName();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.arrivalTime
                    beanArrivalTime = bean.getArrivalTime();
                    // read bean.repoName
                    beanRepoName = bean.getRepoName();
                    // read bean.tally
                    beanTally = bean.getTally();
                }
        }
        // Writes happen after all reads and use the same masks, so a pass for one variable never
        // touches the other's views.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnAgree.setOnClickListener(modelDoAgreeAndroidViewViewOnClickListener);
            this.btnReject.setOnClickListener(modelDoRejectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanTemporary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanTally);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, beanOpinion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1111, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1212, beanRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanOrderStatus);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no local fields, so no field change can arrive that needs a
        // rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Model whose doReject receives clicks; reset through setValue on each rebind that has the
         * model bit set.
         */
        private com.norvino.admin.ui.stock_in.order.StockInOrderDetailBaseFragment value;
        public OnClickListenerImpl1 setValue(com.norvino.admin.ui.stock_in.order.StockInOrderDetailBaseFragment value) {
            this.value = value;
            // A null target yields a null listener, so the button is cleared instead of being
            // given a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to doReject.
            value.doReject(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl1, but onClick calls doAgree, which is why btnAgree gets
     * this class and btnReject the other.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.stock_in.order.StockInOrderDetailBaseFragment value;
        public OnClickListenerImpl setValue(com.norvino.admin.ui.stock_in.order.StockInOrderDetailBaseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to doAgree on the model from the last rebind.
            value.doAgree(arg0); 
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
