/*
 * Binds each DetailsBean row of a right-transfer order to the estimated-transfer item layout,
 * writing product, category, specification, weights, count and old and new storage area into eight
 * text views. Every value passes through NullUtils.nullToHyphen before display.
 */
package com.norvino.admin.ui.stock_house.house;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockHouseWareHouseRightTransferOrderDetailEstimatedTransferListAdapter extends BaseQuickAdapter<StockHouseWareHouseRightTransferOrderListBean.ContentBean.DetailsBean, BaseViewHolder> {
    @Nullable
    private List<StockHouseWareHouseRightTransferOrderListBean.ContentBean.DetailsBean> list;

    /**
     * The given list becomes both the adapter's data and the list field, so both refer to the same
     * instance.
     */
    public StockHouseWareHouseRightTransferOrderDetailEstimatedTransferListAdapter(@Nullable List<StockHouseWareHouseRightTransferOrderListBean.ContentBean.DetailsBean> data) {
        super(R.layout.item_stock_house_ware_house_order_detail_estimated_transfer, data);
        list = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StockHouseWareHouseRightTransferOrderListBean.ContentBean.DetailsBean item) {
        helper.setText(R.id.tv01, "货品名称：" + NullUtils.nullToHyphen(item.getGoodsProduct()));
        helper.setText(R.id.tv02, "货品种类：" + NullUtils.nullToHyphen(item.getGoodsCategory()));

        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getSpecification()));
        // Concatenating with "" turns the value into a String for any value type before
        // nullToHyphen receives it; tv03 to tv05 show bare values, while the other fields carry a
        // text label prefix.
        helper.setText(R.id.tv04, NullUtils.nullToHyphen("" + item.getActualWeight()));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen("" + item.getTotalWeight()));
        helper.setText(R.id.tv06, "数量：" + NullUtils.nullToHyphen("" + item.getTotalNum()));


        // The storage names also go through the empty-string concatenation, so nullToHyphen always
        // receives a String here.
        helper.setText(R.id.tv07, "原货主存储区：" + NullUtils.nullToHyphen("" + item.getOldStorageName()));
        helper.setText(R.id.tv08, "新货主存储区：" + NullUtils.nullToHyphen("" + item.getNewStorageName()));
    }

}
