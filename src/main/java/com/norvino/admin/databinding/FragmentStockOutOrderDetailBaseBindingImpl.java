/*
 * Binds a stock-out order detail layout to two variables: a fragment that handles the agree and
 * reject buttons, and a content bean whose strings fill eleven text views. Each setter stores its
 * variable, sets a dirty bit (0x1 model, 0x2 bean, 0x4 everything) and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bit is set.
 * Views are located once in the constructor through mapBindings into a 27-slot array. The button
 * listeners are cached objects that are pointed at each new fragment rather than rebuilt.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentStockOutOrderDetailBaseBindingImpl extends FragmentStockOutOrderDetailBaseBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 14 to 26 for views that are only looked up by id and never
     * receive bound values; slots 0 to 13 are filled by mapBindings without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 14);
        sViewsWithIds.put(R.id.tv_01, 15);
        sViewsWithIds.put(R.id.tv_02, 16);
        sViewsWithIds.put(R.id.tv_03, 17);
        sViewsWithIds.put(R.id.tv_04, 18);
        sViewsWithIds.put(R.id.tv_05, 19);
        sViewsWithIds.put(R.id.tv_06, 20);
        sViewsWithIds.put(R.id.tv_07, 21);
        sViewsWithIds.put(R.id.tv_08, 22);
        sViewsWithIds.put(R.id.tv_09, 23);
        sViewsWithIds.put(R.id.tv_10, 24);
        sViewsWithIds.put(R.id.tv_11, 25);
        // Slot 26 is the highest index used, which is why the constructor asks mapBindings for 27
        // slots.
        sViewsWithIds.put(R.id.rl_bottom, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelDoAgreeAndroidViewViewOnClickListener;
    /**
     * Each listener instance is created on first use and then reused across binding passes, so the
     * buttons do not get a new object every time the model changes.
     */
    private OnClickListenerImpl1 mModelDoRejectAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the first executeBindings passes both the 0x5 and 0x6 checks
     * even before any setter runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentStockOutOrderDetailBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot (26) plus one. Adding a view to the layout means raising this
        // count and the table above together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentStockOutOrderDetailBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange can simply return false. The casts must follow the parameter order of the
        // superclass constructor exactly. Slot 0, the root LinearLayout, is kept here rather than
        // passed up.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to place these bound views into the array, so they
        // are free for other use.
        this.btnAgree.setTag(null);
        this.btnReject.setTag(null);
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
        this.tv1111.setTag(null);
        this.tvStatus.setTag(null);
        // invalidateAll runs last so that the first rebind happens only after every view field has
        // been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4 alone already satisfies both the 0x5 and the 0x6
        // masks, so any pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 select the model and the bean. The value must be of the matching type or
        // null, or the cast throws ClassCastException.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_out.order.OrderDetailBean.ContentBean) variable);
        }
        else {
            // Any other id is reported back as not handled rather than ignored silently.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1 before scheduling the rebind; the same id selects this setter in
        // setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setBean(@Nullable com.norvino.admin.ui.stock_out.order.OrderDetailBean.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 matches the bean branch of setVariable.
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
        // Takes a snapshot of the flags and clears them in one locked step. Bits set by a setter
        // after this point survive and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one consistent model and
        // bean even if a setter replaces them meanwhile.
        com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseFragment model = mModel;
        com.norvino.admin.ui.stock_out.order.OrderDetailBean.ContentBean bean = mBean;
        java.lang.String beanFrozenCard = null;
        java.lang.String beanRemark = null;
        java.lang.String beanArrivalTime = null;
        OnClickListenerImpl modelDoAgreeAndroidViewViewOnClickListener = null;
        java.lang.String beanArtificialFlag = null;
        OnClickListenerImpl1 modelDoRejectAndroidViewViewOnClickListener = null;
        java.lang.String beanOrderStatus = null;
        java.lang.String beanCompanyName = null;
        java.lang.String beanTemporary = null;
        java.lang.String beanRepoName = null;
        java.lang.String beanOrderNo = null;
        java.lang.String beanOpinion = null;
        java.lang.String beanTally = null;

        // 0x5 covers the model bit and the invalidate bit. After only setBean, the flags are 0x2:
        // 0x2 & 0x5 is 0, so the listeners stay as they are, while 0x2 & 0x6 is 2, so the texts
        // refresh.
        if ((dirtyFlags & 0x5L) != 0) {



                    // With a null model both locals stay null, and the step below removes the
                    // buttons' click listeners. The cached listeners keep their old target but are
                    // no longer attached.
                    if (model != null) {
                        // read model::doAgree(android.view.View)
                        modelDoAgreeAndroidViewViewOnClickListener = (((mModelDoAgreeAndroidViewViewOnClickListener == null) ? (mModelDoAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDoAgreeAndroidViewViewOnClickListener).setValue(model));
                        // read model::doReject(android.view.View)
                        modelDoRejectAndroidViewViewOnClickListener = (((mModelDoRejectAndroidViewViewOnClickListener == null) ? (mModelDoRejectAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelDoRejectAndroidViewViewOnClickListener).setValue(model));
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // With a null bean every local stays null, and all eleven text views receive
                    // null.
                    if (bean != null) {
                        // read bean.frozenCard
                        beanFrozenCard = bean.getFrozenCard();
                        // read bean.remark
                        beanRemark = bean.getRemark();
                        // read bean.arrivalTime
                        beanArrivalTime = bean.getArrivalTime();
                        // read bean.artificialFlag
                        beanArtificialFlag = bean.getArtificialFlag();
                        // read bean.orderStatus
                        beanOrderStatus = bean.getOrderStatus();
                        // read bean.companyName
                        beanCompanyName = bean.getCompanyName();
                        // read bean.temporary
                        beanTemporary = bean.getTemporary();
                        // read bean.repoName
                        beanRepoName = bean.getRepoName();
                        // read bean.orderNo
                        beanOrderNo = bean.getOrderNo();
                        // read bean.opinion
                        beanOpinion = bean.getOpinion();
                        // read bean.tally
                        beanTally = bean.getTally();
                    }
        }
        // Listeners are applied in a separate step, after all values have been read, matching the
        // same mask as the read step.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnAgree.setOnClickListener(modelDoAgreeAndroidViewViewOnClickListener);
            this.btnReject.setOnClickListener(modelDoRejectAndroidViewViewOnClickListener);
        }
        // Each bean string goes to its own text view. For example, the order number goes to tv0101
        // and the order status goes to tvStatus.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanArtificialFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanFrozenCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanTemporary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanTally);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, beanOpinion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1111, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanOrderStatus);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseFragment value;
        /**
         * Returning null for a null fragment lets the caller hand null straight to
         * setOnClickListener. A listener is therefore only attached while it has a non-null
         * target.
         */
        public OnClickListenerImpl setValue(com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Sends the click, with the clicked view, to the fragment's doAgree.
            this.value.doAgree(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseFragment value;
        public OnClickListenerImpl1 setValue(com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Sends the click, with the clicked view, to the fragment's doReject.
            this.value.doReject(view); 
        }
    }
}
