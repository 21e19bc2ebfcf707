/*
 * Fills a stock detail screen from one ContentBean and ignores the model. The constructor maps the
 * layout's views into a 28-slot array, clears their binding tags and marks everything dirty. Each
 * later setBean marks the bean dirty and asks for a rebind. executeBindings then takes and clears
 * the dirty bits under the object's lock, reads thirteen strings from the bean once, and pushes
 * each into its TextView. mDirtyFlags is the shared state: setBean and invalidateAll write it
 * under the lock, and executeBindings reads and resets it under the same lock.
 */
package com.norvino.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class FragmentStockHouseStockDetailStockBindingImpl extends FragmentStockHouseStockDetailStockBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to slots 14–27, after slot 0 (root) and
        // slots 1–13 (views with expressions); for example R.id.tv_01 lands in slot 15, which
        // super receives as its second view.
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
        sViewsWithIds.put(R.id.tv_12, 26);
        sViewsWithIds.put(R.id.tv_13, 27);
    }
    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentStockHouseStockDetailStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 28 entries; the size must cover
        // the highest slot in use, 27, or that view cannot be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentStockHouseStockDetailStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // react to; slots 1–13 are the views written in executeBindings and slots 14–27 are the
        // id-only views, passed in the order the superclass constructor declares its parameters.
        super(bindingComponent, root, 0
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
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that marked these views for mapBindings.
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
        this.tv1212.setTag(null);
        this.tv1313.setTag(null);
        this.tvStatus.setTag(null);
        // Links the root view to this binding, then marks everything dirty so the first binding
        // pass writes every view even if setBean is never called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than or-ing it in; 0x4 lies inside the 0x6 mask in
     * executeBindings, so the next pass rereads the bean and rewrites all thirteen views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own dirty bits; any nonzero value, such as 0x2 left by setBean,
     * counts as pending.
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
     * Id 1 routes to setModel and id 2 to setBean; any other id returns false so the caller knows
     * the variable is not handled here, and a value of the wrong type throws ClassCastException on
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.stock_house.stock.StockHouseStockDetailStockFragment) variable);
        }
        else if (2 == variableId) {
            setBean((com.norvino.admin.ui.stock_house.stock.StockStoreManagerDetail.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so this call by
     * itself does not refresh any view.
     */
    @Override
    public void setModel(@Nullable com.norvino.admin.ui.stock_house.stock.StockHouseStockDetailStockFragment Model) {
        this.mModel = Model;
    }
    /**
     * Sets bit 0x2 under the lock before notifying listeners of property 2, the same id
     * setVariable uses for the bean, and then schedules a rebind that will reread every bean
     * field.
     */
    @Override
    public void setBean(@Nullable com.norvino.admin.ui.stock_house.stock.StockStoreManagerDetail.ContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * With zero local fields nothing observable is registered, so there is never a change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a setBean that arrives during this pass
     * sets fresh bits for the next pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so with a null bean each view is passed null.
        java.lang.String beanFreezeActualWeight = null;
        java.lang.String beanStorageName = null;
        java.lang.String beanStockStatus = null;
        java.lang.String beanShipperName = null;
        java.lang.String beanActualWeight = null;
        java.lang.String beanTotalNum = null;
        java.lang.String beanRemark = null;
        // mBean is read once into a local so all thirteen values come from the same bean even if
        // setBean runs concurrently.
        com.norvino.admin.ui.stock_house.stock.StockStoreManagerDetail.ContentBean bean = mBean;
        java.lang.String beanGoodsCatName = null;
        java.lang.String beanSpecification = null;
        java.lang.String beanGoodsName = null;
        java.lang.String beanFreezeTotalNum = null;
        java.lang.String beanNumbers = null;
        java.lang.String beanFreezeNumbers = null;

        // Mask 0x6 covers 0x2 from setBean and 0x4 from invalidateAll; after setBean alone, 0x2 &
        // 0x6 = 0x2, which is nonzero, so the getters run.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.freezeActualWeight
                    beanFreezeActualWeight = bean.getFreezeActualWeight();
                    // read bean.storageName
                    beanStorageName = bean.getStorageName();
                    // read bean.stockStatus
                    beanStockStatus = bean.getStockStatus();
                    // read bean.shipperName
                    beanShipperName = bean.getShipperName();
                    // read bean.actualWeight
                    beanActualWeight = bean.getActualWeight();
                    // read bean.totalNum
                    beanTotalNum = bean.getTotalNum();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.goodsCatName
                    beanGoodsCatName = bean.getGoodsCatName();
                    // read bean.specification
                    beanSpecification = bean.getSpecification();
                    // read bean.goodsName
                    beanGoodsName = bean.getGoodsName();
                    // read bean.freezeTotalNum
                    beanFreezeTotalNum = bean.getFreezeTotalNum();
                    // read bean.numbers
                    beanNumbers = bean.getNumbers();
                    // read bean.freezeNumbers
                    beanFreezeNumbers = bean.getFreezeNumbers();
                }
        }
        // Same mask as above, so views are written only in a pass where the values were just read.
        if ((dirtyFlags & 0x6L) != 0) {

            // Pairings do not follow view-name order: tvStatus gets goodsCatName, tv1212 gets
            // stockStatus and tv0808 gets numbers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0101, beanStorageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0303, beanGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0404, beanShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0505, beanSpecification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0606, beanTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0707, beanActualWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0808, beanNumbers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0909, beanFreezeTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1010, beanFreezeActualWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1111, beanFreezeNumbers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1212, beanStockStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1313, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanGoodsCatName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
