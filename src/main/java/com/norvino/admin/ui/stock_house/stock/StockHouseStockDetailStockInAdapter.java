/*
 * Fills one list row per inbound stock entry of a stock detail. Goods name, expected inbound time,
 * package code and specification get Chinese prefixes, and weights and count are shown bare; every
 * value goes through NullUtils.nullToHyphen. All seven text views are switched to a font loaded
 * from the app's assets. There is no type label, unlike the outbound adapter.
 */
package com.norvino.admin.ui.stock_house.stock;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockHouseStockDetailStockInAdapter extends BaseQuickAdapter<StockStoreManagerDetail.ContentBean.InStockListBean, BaseViewHolder> {
    /**
     * Holds the same list reference that the constructor passes to the base adapter.
     */
    @Nullable
    private List<StockStoreManagerDetail.ContentBean.InStockListBean> list;

    public StockHouseStockDetailStockInAdapter(@Nullable List<StockStoreManagerDetail.ContentBean.InStockListBean> data) {
        super(R.layout.item_stock_house_stock_detail_stock_in, data);
        this.list = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StockStoreManagerDetail.ContentBean.InStockListBean item) {
        helper.setText(R.id.tv01, "商品名称：" + NullUtils.nullToHyphen(item.getGoodsName()));
        helper.setText(R.id.tv02, "预计入库时间：" + NullUtils.nullToHyphen(item.getOperateTime()));
        // The empty-string append turns the numeric value into text for the shared null helper;
        // the two lines below do the same.
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getActualWeight() + ""));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getTotalWeight() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getTotalNum() + ""));
        helper.setText(R.id.tv06, "包装代码：" + NullUtils.nullToHyphen(item.getMeasurement()));
        helper.setText(R.id.tv07, "规格描述：" + NullUtils.nullToHyphen(item.getSpecification()));

        // Loaded from assets on each bind, so every bound row creates its own Typeface before it
        // is applied to the seven text views.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) helper.getView(R.id.tv01)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv02)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv03)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv04)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv05)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv06)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv07)).setTypeface(typeface);
    }
}
