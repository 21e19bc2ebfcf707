/*
 * Binds an access-card stock-out detail screen: a fragment object supplies the click handler for
 * the again button, and a row bean supplies six strings shown in text views. setModel and setBean
 * store their argument, set one dirty bit (0x1 for model, 0x2 for bean) and request a rebind,
 * while invalidateAll sets bit 0x4 to mean everything. executeBindings later takes and clears
 * those bits under the instance lock, reads the model and the bean's getters, and rewrites only
 * the views whose bits call for it. Button clicks go through one reused OnClickListenerImpl to the
 * model's doAgain.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentStockOutAccessControlDetailBindingImpl extends FragmentStockOutAccessControlDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 8 to 17 in the bindings
        // array; slots 0 to 7 hold the root and the views this layout binds.
        sViewsWithIds.put(R.id.sv, 8);
        sViewsWithIds.put(R.id.tv_01, 9);
        sViewsWithIds.put(R.id.tv_02, 10);
        sViewsWithIds.put(R.id.tv_03, 11);
        sViewsWithIds.put(R.id.tv_04, 12);
        sViewsWithIds.put(R.id.tv_05, 13);
        sViewsWithIds.put(R.id.tv_06, 14);
        sViewsWithIds.put(R.id.tv_07, 15);
        sViewsWithIds.put(R.id.tv_arrive_time, 16);
        sViewsWithIds.put(R.id.rl_bottom, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mModelDoAgainAndroidViewViewOnClickListener;

    public FragmentStockOutAccessControlDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the slot array, one past the highest slot, 17, used by rl_bottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStockOutAccessControlDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the mapped views to the base class in its parameter order, so each index must
        // match the slot the view was stored in; 0 local fields means no observable objects are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // Bound views are found through tags set in the layout; once they are mapped, those tags
        // are cleared.
        this.btnAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv0101.setTag(null);
        this.tv0303.setTag(null);
        this.tv0404.setTag(null);
        this.tv0505.setTag(null);
        this.tv0606.setTag(null);
        this.tvStatus.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules a first full pass, so the button and texts are set even if no variable is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone matches both masks 0x5 and 0x6 in
                // executeBindings, so every view is rewritten, and the all-ones starting value of
                // the field is replaced.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave both variables untouched and return false, so the caller can tell this
        // layout has no such variable; a value of the wrong type fails the cast.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_out.access_card.StockOutAccessControlDetailBaseFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_out.access_card.AccessCardListBean.ContentBean.RowsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_out.access_card.StockOutAccessControlDetailBaseFragment Model) {
        // Stores the value first, then ORs bit 0x1 so bits already pending survive; it notifies
        // property observers and schedules a rebind instead of touching views now.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_out.access_card.AccessCardListBean.ContentBean.RowsBean Bean) {
        // Same sequence as setModel with bit 0x2; a null bean is accepted and later sends null to
        // all six text views.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDriverPhone = null;
        com.norvino.admin.ui.stock_out.access_card.AccessCardListBean.ContentBean.RowsBean bean = mBean;
        com.norvino.admin.ui.stock_out.access_card.StockOutAccessControlDetailBaseFragment model = mModel;
        java.lang.String beanMakeWeight = null;
        OnClickListenerImpl modelDoAgainAndroidViewViewOnClickListener = null;
        java.lang.String beanCompanyName = null;
        java.lang.String beanDriverName = null;
        java.lang.String beanDriverPlateNo = null;
        java.lang.String beanDetailId = null;

        // 0x5 means model changed or full invalidate. Example: after setBean alone the flags are
        // 0x2; 0x2 & 0x5 is 0, so the listener is left alone, while 0x2 & 0x6 is 2 and the texts
        // are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the listener stays null and the button's click listener is
                // removed below; otherwise the one cached listener is retargeted rather than
                // recreated.
                if (model != null) {
                    // read model::doAgain
                    modelDoAgainAndroidViewViewOnClickListener = (((mModelDoAgainAndroidViewViewOnClickListener == null) ? (mModelDoAgainAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDoAgainAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves every string null.
                if (bean != null) {
                    // read bean.driverPhone
                    beanDriverPhone = bean.getDriverPhone();
                    // read bean.makeWeight
                    beanMakeWeight = bean.getMakeWeight();
                    // read bean.companyName
                    beanCompanyName = bean.getCompanyName();
                    // read bean.driverName
                    beanDriverName = bean.getDriverName();
                    // read bean.driverPlateNo
                    beanDriverPlateNo = bean.getDriverPlateNo();
                    // read bean.detailId
                    beanDetailId = bean.getDetailId();
                }
        }
        // All values are read first, then views are written under the same masks as the reads.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnAgain.setOnClickListener(modelDoAgainAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // On screen: detail id, driver name, plate number, phone and weight, with the company
            // name going into the tv_status view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanDetailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanDriverPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanDriverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanMakeWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanCompanyName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks, replaced on each setValue.
         */
        private com.norvino.admin.ui.stock_out.access_card.StockOutAccessControlDetailBaseFragment value;
        public OnClickListenerImpl setValue(com.norvino.admin.ui.stock_out.access_card.StockOutAccessControlDetailBaseFragment value) {
            this.value = value;
            // Returns null for a null target so the button ends up with no listener; otherwise
            // returns itself for passing to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on to the current target's doAgain.
            this.value.doAgain(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
