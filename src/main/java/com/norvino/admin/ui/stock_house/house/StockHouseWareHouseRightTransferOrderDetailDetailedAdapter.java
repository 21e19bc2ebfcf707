/*
 * Binds each detail entry of a transfer order to one row of its item layout. Product, category,
 * specification, actual and total weight, piece count, and the original and target storage area
 * names go into tv01 through tv08. Only the count and the two storage lines get a label prefix.
 * Every value goes through NullUtils.nullToHyphen, and numeric getters are first turned into text
 * by appending an empty string.
 */
package com.norvino.admin.ui.stock_house.house;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockHouseWareHouseRightTransferOrderDetailDetailedAdapter extends BaseQuickAdapter<StockHouseWareHouseRightTransferOrderListBean.ContentBean.DetailsBean, BaseViewHolder> {

    @Nullable
    private List<StockHouseWareHouseRightTransferOrderListBean.ContentBean.DetailsBean> list;

    public StockHouseWareHouseRightTransferOrderDetailDetailedAdapter(@Nullable List<StockHouseWareHouseRightTransferOrderListBean.ContentBean.DetailsBean> data) {
        super(R.layout.item_stock_house_ware_house_right_transfer_order_detail_detailed, data);
        list = data;
    }

    /**
     * Unlike the spot-list adapter, this one sets no custom typeface, so its rows keep the font
     * defined in the layout.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, StockHouseWareHouseRightTransferOrderListBean.ContentBean.DetailsBean item) {
        helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getGoodsProduct()));
        helper.setText(R.id.tv02, NullUtils.nullToHyphen(item.getGoodsCategory()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getSpecification()));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getActualWeight() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getTotalWeight() + ""));
        helper.setText(R.id.tv06, "件数：" + NullUtils.nullToHyphen(item.getTotalNum() + ""));
        helper.setText(R.id.tv07, "原存储区：" + NullUtils.nullToHyphen(item.getOldStorageName()));
        helper.setText(R.id.tv08, "目标存储区：" + NullUtils.nullToHyphen(item.getNewStorageName()));
    }
}
