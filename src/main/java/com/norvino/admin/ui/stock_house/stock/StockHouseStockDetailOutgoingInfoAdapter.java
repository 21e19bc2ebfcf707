/*
 * Fills one list row per inbound/outbound record of a stock detail. Goods name, operation time,
 * package code and specification get Chinese prefixes, while actual weight, total weight and count
 * are shown bare. Every value goes through NullUtils.nullToHyphen before display. The record's
 * type string picks one of three type labels, and all eight text views are switched to a font
 * loaded from the app's assets.
 */
package com.norvino.admin.ui.stock_house.stock;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockHouseStockDetailOutgoingInfoAdapter extends BaseQuickAdapter<StockStoreManagerDetail.ContentBean.InnerStockList, BaseViewHolder> {
    /**
     * Holds the same list reference that is handed to the base adapter in the constructor.
     */
    @Nullable
    private List<StockStoreManagerDetail.ContentBean.InnerStockList> list;

    /**
     * The data may be null; it is passed straight to the base adapter together with the row
     * layout.
     */
    public StockHouseStockDetailOutgoingInfoAdapter(@Nullable List<StockStoreManagerDetail.ContentBean.InnerStockList> data) {
        super(R.layout.item_stock_house_stock_detail_outgoing_info, data);
        this.list = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StockStoreManagerDetail.ContentBean.InnerStockList item) {

        helper.setText(R.id.tv01, "商品名称：" + NullUtils.nullToHyphen(item.getGoodsName()));
        helper.setText(R.id.tv02, "操作时间：" + NullUtils.nullToHyphen(item.getOperateTime()));
        // Appending an empty string turns the numeric value into text so it can go through the
        // same helper as the string fields; the same applies to the next two lines.
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getActualWeight() + ""));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getTotalWeight() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getTotalNum() + ""));
        helper.setText(R.id.tv07, "包装代码：" + NullUtils.nullToHyphen(item.getMeasurement()));
        helper.setText(R.id.tv08, "规格描述：" + NullUtils.nullToHyphen(item.getSpecification()));

        // The emptiness check comes first so that equals is never called on a null type. Empty or
        // null gives "pending", exactly "0" gives inbound, and any other value, such as "1" or
        // "abc", gives outbound.
        if (TextUtils.isEmpty(item.getType())) {
            helper.setText(R.id.tv06, "类型：待确认");
        } else if (item.getType().equals("0")) {
            helper.setText(R.id.tv06, "类型：入库");
        } else {
            helper.setText(R.id.tv06, "类型：出库");
        }
        // The font is created from assets on every bind, so each row binding makes a new Typeface
        // object.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) helper.getView(R.id.tv01)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv02)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv03)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv04)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv05)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv06)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv07)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv08)).setTypeface(typeface);
    }
}
