/*
 * Fills each actual-goods row (SpotGoodsDetailsBean) into the shared goods item layout. Nine text
 * views receive product, category, storage name, new storage name, specification, count, total
 * weight, actual weight and supplier, each passed through nullToHyphen, and all nine are then
 * given a font loaded from the app's assets. The row's root card is registered as a child click
 * target, so the list's child-click listener gets the taps.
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
 * Paired with the estimate adapter, which uses the same layout and fields but reads the old
 * storage name from StockManageOrderDetailsBean.
 */
public class FinishWorkStockHouseStockAndSpotDetailGoodsAdapter extends BaseQuickAdapter<FinishWorkStockHouseStockAndSpotDetailResponseBean.ContentBean.SpotGoodsDetailsBean, BaseViewHolder> {

    @Nullable
    private List<FinishWorkStockHouseStockAndSpotDetailResponseBean.ContentBean.SpotGoodsDetailsBean> data;

    public FinishWorkStockHouseStockAndSpotDetailGoodsAdapter(@Nullable List<FinishWorkStockHouseStockAndSpotDetailResponseBean.ContentBean.SpotGoodsDetailsBean> data) {
        // The list goes to BaseQuickAdapter, which holds the rows that convert is called with.
        super(R.layout.item_finish_work_stock_house_goods, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull FinishWorkStockHouseStockAndSpotDetailResponseBean.ContentBean.SpotGoodsDetailsBean contentBean) {

        // Only product, category and supplier carry a text label; the other six views show bare
        // values, so their meaning comes from the layout.
        helper.setText(R.id.tv01, "货品：" + NullUtils.nullToHyphen(contentBean.getGoodsProduct()));

        helper.setText(R.id.tv02, "货品种类：" + NullUtils.nullToHyphen(contentBean.getGoodsCategory()));

        helper.setText(R.id.tv03, NullUtils.nullToHyphen(contentBean.getStorageName() + ""));

        helper.setText(R.id.tv04, NullUtils.nullToHyphen(contentBean.getNewStorageName() + ""));

        helper.setText(R.id.tv05, NullUtils.nullToHyphen(contentBean.getSpecification() + ""));

        // The count goes to nullToHyphen as returned, with no string concatenation like the
        // neighbouring fields.
        helper.setText(R.id.tv06, NullUtils.nullToHyphen(contentBean.getTotalNum()));

        helper.setText(R.id.tv07, NullUtils.nullToHyphen(contentBean.getTotalWeight() + ""));

        helper.setText(R.id.tv08, NullUtils.nullToHyphen(contentBean.getActualWeight() + ""));

        helper.setText(R.id.tv09, "供应商：" + NullUtils.nullToHyphen(contentBean.getSupplierName()));

        // Taps on the card reach the hosting list's child-click listener, not the plain item-click
        // listener.
        helper.addOnClickListener(R.id.cv_root);

        // Loaded again on every bind; createFromAsset throws if the asset path is missing from the
        // app's assets.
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
