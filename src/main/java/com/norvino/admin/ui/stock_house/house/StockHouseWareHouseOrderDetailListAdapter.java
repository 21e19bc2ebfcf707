/*
 * Binds each detail line of a warehouse order to one item row, writing product, category,
 * specification, actual and total weight, piece count, and old and new storage names into tv01 to
 * tv08. Each value goes through NullUtils.nullToHyphen, and the last three are prefixed with a
 * label.
 */
package com.norvino.admin.ui.stock_house.house;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockHouseWareHouseOrderDetailListAdapter extends BaseQuickAdapter<StockHouseWareHouseOrder.ContentBean.DetailsBean, BaseViewHolder> {

    @Nullable
    private List<StockHouseWareHouseOrder.ContentBean.DetailsBean> list;

    public StockHouseWareHouseOrderDetailListAdapter(@Nullable List<StockHouseWareHouseOrder.ContentBean.DetailsBean> data) {
        super(R.layout.item_stock_house_ware_house_order_detail_list, data);
        // Keeps a reference to the same list passed to the base adapter.
        this.list = data;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull StockHouseWareHouseOrder.ContentBean.DetailsBean bean) {

        /**
         * 品名
         **/
        holder.setText(R.id.tv01, NullUtils.nullToHyphen(bean.getGoodsProduct()));

        /**
         * 分类
         **/
        holder.setText(R.id.tv02, NullUtils.nullToHyphen(bean.getGoodsCategory()));

        holder.setText(R.id.tv03, NullUtils.nullToHyphen(bean.getSpecification()));

        // Concatenating with "" turns the weight into a String before it is passed on, whatever
        // its type.
        holder.setText(R.id.tv04, NullUtils.nullToHyphen(bean.getActualWeight() + ""));

        holder.setText(R.id.tv05, NullUtils.nullToHyphen(bean.getTotalWeight() + ""));


        // Only the count and the two storage names carry a text label.
        holder.setText(R.id.tv06, "件数：" + NullUtils.nullToHyphen(bean.getTotalNum() + ""));

        holder.setText(R.id.tv07, "原存储区：" + NullUtils.nullToHyphen(bean.getOldStorageName()));

        holder.setText(R.id.tv08, "目标存储区：" + NullUtils.nullToHyphen(bean.getNewStorageName()));

    }
}
