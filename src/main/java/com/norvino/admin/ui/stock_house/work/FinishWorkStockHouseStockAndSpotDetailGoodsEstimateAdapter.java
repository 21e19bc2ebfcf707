/*
 * Fills each estimated-goods row (StockManageOrderDetailsBean) into the same goods item layout the
 * actual-goods adapter uses. Nine text views receive product, category, old storage name, new
 * storage name, specification, count, total weight, actual weight and supplier, each passed
 * through nullToHyphen. All nine then get a font loaded from the app's assets. The root card is
 * registered for child clicks, so the list's child-click listener receives taps.
 */
package com.norvino.admin.ui.stock_house.work;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

/**
 * Mirrors the actual-goods adapter field for field, except that the third view shows the old
 * storage name instead of the storage name.
 */
public class FinishWorkStockHouseStockAndSpotDetailGoodsEstimateAdapter extends BaseQuickAdapter<FinishWorkStockHouseStockAndSpotDetailResponseBean.ContentBean.StockManageOrderDetailsBean, BaseViewHolder> {

    @Nullable
    private List<FinishWorkStockHouseStockAndSpotDetailResponseBean.ContentBean.StockManageOrderDetailsBean> data;

    public FinishWorkStockHouseStockAndSpotDetailGoodsEstimateAdapter(@Nullable List<FinishWorkStockHouseStockAndSpotDetailResponseBean.ContentBean.StockManageOrderDetailsBean> data) {
        // Shares its layout id with the actual-goods adapter, so a view id change in that layout
        // affects both lists.
        super(R.layout.item_finish_work_stock_house_goods, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull FinishWorkStockHouseStockAndSpotDetailResponseBean.ContentBean.StockManageOrderDetailsBean contentBean) {

        // Only product, category and supplier carry a text label; the remaining six views show
        // bare values positioned by the layout.
        helper.setText(R.id.tv01, "货品：" + NullUtils.nullToHyphen(contentBean.getGoodsProduct()));

        helper.setText(R.id.tv02, "货品种类：" + NullUtils.nullToHyphen(contentBean.getGoodsCategory()));

        // The third view holds the old storage name here; the actual-goods adapter puts its
        // storage name in the same place.
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(contentBean.getOldStorageName() + ""));

        helper.setText(R.id.tv04, NullUtils.nullToHyphen(contentBean.getNewStorageName() + ""));

        helper.setText(R.id.tv05, NullUtils.nullToHyphen(contentBean.getSpecification() + ""));

        // The count is passed to nullToHyphen as returned, without the concatenation used for the
        // other fields.
        helper.setText(R.id.tv06, NullUtils.nullToHyphen(contentBean.getTotalNum()));

        helper.setText(R.id.tv07, NullUtils.nullToHyphen(contentBean.getTotalWeight() + ""));

        helper.setText(R.id.tv08, NullUtils.nullToHyphen(contentBean.getActualWeight() + ""));

        helper.setText(R.id.tv09, "供应商：" + NullUtils.nullToHyphen(contentBean.getSupplierName()));

        // Registers the card so taps reach the hosting list's child-click listener.
        helper.addOnClickListener(R.id.cv_root);

        // Loaded from assets on every bind; createFromAsset throws if the font file is missing
        // from the app's assets.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");

        TextView tv01 = ((TextView) helper.getView(R.id.tv01));
        tv01.setTypeface(tf);

        TextView tv02 = ((TextView) helper.getView(R.id.tv02));
        tv02.setTypeface(tf);

        TextView tv03 = ((TextView) helper.getView(R.id.tv03));
        tv03.setTypeface(tf);

        TextView tv04 = ((TextView) helper.getView(R.id.tv04));
        tv04.setTypeface(tf);

        TextView tv05 = ((TextView) helper.getView(R.id.tv05));
        tv05.setTypeface(tf);

        TextView tv06 = ((TextView) helper.getView(R.id.tv06));
        tv06.setTypeface(tf);

        TextView tv07 = ((TextView) helper.getView(R.id.tv07));
        tv07.setTypeface(tf);

        TextView tv08 = ((TextView) helper.getView(R.id.tv08));
        tv08.setTypeface(tf);

        TextView tv09 = ((TextView) helper.getView(R.id.tv09));
        tv09.setTypeface(tf);
    }
}
