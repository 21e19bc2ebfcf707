/*
 * Binds each spot entry of a transfer order to one row of the item layout. Product, category,
 * specification, actual and total weight, count, and the old and new storage area names go into
 * tv01 through tv08. The name, category, count and storage lines carry a Chinese label. Every
 * value passes through NullUtils.nullToHyphen, and numeric getters are first turned into text by
 * appending an empty string.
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

public class StockHouseWareHouseRightTransferOrderDetailActualTransferListAdapter extends BaseQuickAdapter<StockHouseWareHouseRightTransferOrderListBean.ContentBean.SpotListBean, BaseViewHolder> {

    @Nullable
    private List<StockHouseWareHouseRightTransferOrderListBean.ContentBean.SpotListBean> list;

    public StockHouseWareHouseRightTransferOrderDetailActualTransferListAdapter(@Nullable List<StockHouseWareHouseRightTransferOrderListBean.ContentBean.SpotListBean> data) {
        // Every row uses this one layout. The list passed in is the data the adapter renders, so a
        // caller that owns that list changes rows by editing it.
        super(R.layout.item_stock_house_ware_house_order_detail_estimated_transfer, data);
        list = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StockHouseWareHouseRightTransferOrderListBean.ContentBean.SpotListBean item) {
        helper.setText(R.id.tv01, "货品名称：" + NullUtils.nullToHyphen(item.getGoodsProduct()));
        helper.setText(R.id.tv02,"货品种类：" + NullUtils.nullToHyphen(item.getGoodsCategory()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getSpecification()));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getActualWeight() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getTotalWeight() + ""));
        helper.setText(R.id.tv06, "数量："+NullUtils.nullToHyphen(item.getTotalNum() + ""));
        helper.setText(R.id.tv07, "原货主存储区：" + NullUtils.nullToHyphen(item.getStorageName() + ""));
        helper.setText(R.id.tv08,"新货主存储区：" + NullUtils.nullToHyphen(item.getNewStorageName() + ""));

        // The font is loaded from assets again on every bind and set on all eight text views, so a
        // recycled row always shows the same typeface.
        Typeface fontType = Typeface
                .createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) helper.getView(R.id.tv01)).setTypeface(fontType);
        ((TextView) helper.getView(R.id.tv02)).setTypeface(fontType);
        ((TextView) helper.getView(R.id.tv03)).setTypeface(fontType);
        ((TextView) helper.getView(R.id.tv04)).setTypeface(fontType);
        ((TextView) helper.getView(R.id.tv05)).setTypeface(fontType);
        ((TextView) helper.getView(R.id.tv06)).setTypeface(fontType);
        ((TextView) helper.getView(R.id.tv07)).setTypeface(fontType);
        ((TextView) helper.getView(R.id.tv08)).setTypeface(fontType);
    }
}
