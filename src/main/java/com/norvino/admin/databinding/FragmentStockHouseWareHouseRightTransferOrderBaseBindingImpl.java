/*
 * Writes ten string fields of an order detail bean into ten text views each time the bean changes.
 * setBean stores the bean, sets dirty bit 0x2, notifies variable id 2 and requests a rebind.
 * executeBindings later copies and clears the bits under the object lock and, when bit 0x2 or the
 * full-refresh bit 0x4 is set, reads every getter and sets every text. The model is stored but no
 * view reads it, so setting it never schedules a rebind. The constructor builds a 22-slot view
 * array with mapBindings and clears the tags on the bound views.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;
import com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderBaseFragment;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;

public class FragmentStockHouseWareHouseRightTransferOrderBaseBindingImpl extends FragmentStockHouseWareHouseRightTransferOrderBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Untagged view ids are placed at slots 11 to 21, after the tagged views at slots 0 to 10,
        // which covers the 22 slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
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

    public FragmentStockHouseWareHouseRightTransferOrderBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the 22 views and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentStockHouseWareHouseRightTransferOrderBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the base class as tvStatus, while the other tagged text views stay
        // private here as mboundView fields.
        super(bindingComponent, root, 0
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
        // Keeps each tagged view and clears its binding tag, so the same hierarchy is not mapped
        // twice.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Sets bit 0x4 and schedules the first pass, which fills every text view from the bean
        // even if the bean is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing, leaving only the full-refresh bit. It
                // still passes the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, either 0x2 from setBean or 0x4 from invalidateAll, means a pass
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 goes to setModel and id 2 to setBean, each with an unchecked cast. Any other id
        // reports false.
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((StockHouseWareHouseRightTransferOrderBaseFragment) variable);
        }
        else if (2 == variableId) {
            setBean((OrderDetailBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StockHouseWareHouseRightTransferOrderBaseFragment Model) {
        // Stores the model only. executeBindings never reads it, so no dirty bit, notification or
        // rebind is needed.
        this.mModel = Model;
    }
    @Override
    public void setBean(@Nullable OrderDetailBean.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Only bit 0x2 is set. For example, after setBean the flags are 0x2, 0x2 & 0x6 gives
            // 2, and all ten texts are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since there are no local observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setBean during the pass schedules
        // another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailBean.ContentBean bean = mBean;
        java.lang.String beanRepoName = null;
        java.lang.String beanTally = null;
        java.lang.String beanRemark = null;
        java.lang.String beanArrivalTime = null;
        java.lang.String beanOrderStatus = null;
        java.lang.String beanArtificialFlag = null;
        java.lang.String beanCompanyName = null;
        java.lang.String beanFrozenCard = null;
        java.lang.String beanOrderNo = null;
        java.lang.String beanTemporary = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves all ten locals null, and every text view is then cleared.
                if (bean != null) {
                    // read bean.repoName
                    beanRepoName = bean.getRepoName();
                    // read bean.tally
                    beanTally = bean.getTally();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.arrivalTime
                    beanArrivalTime = bean.getArrivalTime();
                    // read bean.orderStatus
                    beanOrderStatus = bean.getOrderStatus();
                    // read bean.artificialFlag
                    beanArtificialFlag = bean.getArtificialFlag();
                    // read bean.companyName
                    beanCompanyName = bean.getCompanyName();
                    // read bean.frozenCard
                    beanFrozenCard = bean.getFrozenCard();
                    // read bean.orderNo
                    beanOrderNo = bean.getOrderNo();
                    // read bean.temporary
                    beanTemporary = bean.getTemporary();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The call order pairs each view with a getter: slot 1 shows the order number, slot 10
            // the remark and tvStatus the order status.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanArtificialFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanRepoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanFrozenCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanTemporary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanTally);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanOrderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
