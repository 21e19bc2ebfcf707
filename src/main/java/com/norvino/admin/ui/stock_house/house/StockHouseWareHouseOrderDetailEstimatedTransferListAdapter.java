/*
 * Binds one detail row of a warehouse order to its item layout. Eight text views show goods name,
 * category, specification, two weights, count, and source and target storage areas, each passed
 * through NullUtils.nullToHyphen, and five of them get a fixed label prefix. One asset typeface is
 * then applied to all eight views.
 */
package com.norvino.admin.ui.stock_house.house;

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
 * Keeps the same list reference it passes to BaseQuickAdapter, so a caller that changes that list
 * and notifies sees the rows update.
 */
public class StockHouseWareHouseOrderDetailEstimatedTransferListAdapter extends
        BaseQuickAdapter<StockHouseWareHouseOrder.ContentBean.DetailsBean, BaseViewHolder> {
    @Nullable
    private List<StockHouseWareHouseOrder.ContentBean.DetailsBean> list;

    public StockHouseWareHouseOrderDetailEstimatedTransferListAdapter(@Nullable List<StockHouseWareHouseOrder.ContentBean.DetailsBean> rowsBeans) {
        super(R.layout.item_stock_house_ware_house_order_detail_estimated_transfer,
                rowsBeans);
        this.list = rowsBeans;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StockHouseWareHouseOrder.ContentBean.DetailsBean item) {
        helper.setText(R.id.tv01, "货品名称：" + NullUtils.nullToHyphen(item.getGoodsProduct()));
        helper.setText(R.id.tv02, "货品种类：" + NullUtils.nullToHyphen(item.getGoodsCategory()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getSpecification()));
        // Weights, count and storage names are turned into text by concatenating them with an
        // empty string before they reach the helper.
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getActualWeight() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getTotalWeight() + ""));

        helper.setText(R.id.tv06, "数量：" + NullUtils.nullToHyphen(item.getTotalNum() + ""));

        helper.setText(R.id.tv07, "原存储区：" + NullUtils.nullToHyphen(item.getOldStorageName() + ""));
        helper.setText(R.id.tv08, "目标存储区：" + NullUtils.nullToHyphen(item.getNewStorageName() + ""));

        // The font is loaded from the app assets on every bind; the file must exist, or
        // createFromAsset throws.
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");

        TextView tv01 = helper.getView(R.id.tv01);
        tv01.setTypeface(font);
        TextView tv02 = helper.getView(R.id.tv02);
        tv02.setTypeface(font);
        TextView tv03 = helper.getView(R.id.tv03);
        tv03.setTypeface(font);
        TextView tv04 = helper.getView(R.id.tv04);
        tv04.setTypeface(font);
        TextView tv05 = helper.getView(R.id.tv05);
        tv05.setTypeface(font);
        TextView tv06 = helper.getView(R.id.tv06);
        tv06.setTypeface(font);
        TextView tv07 = helper.getView(R.id.tv07);
        tv07.setTypeface(font);
        TextView tv08 = helper.getView(R.id.tv08);
        tv08.setTypeface(font);
    }
}
