/*
 * Binds each transfer row to the item layout, writing eight labelled TextViews through
 * NullUtils.nullToHyphen and setting one asset font on all of them. The fragment supplies the
 * backing list at construction and refills it later.
 */
package com.norvino.admin.ui.stock_house.info_sure;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockHouseWareHouseInfoSureDetailActualTransferListAdapter extends BaseQuickAdapter<StockHouseInfoSureResponseBean.ContentBean.SpotListBean, BaseViewHolder> {

    @Nullable
    private List<StockHouseInfoSureResponseBean.ContentBean.SpotListBean> list;

    public StockHouseWareHouseInfoSureDetailActualTransferListAdapter(@Nullable List<StockHouseInfoSureResponseBean.ContentBean.SpotListBean> data) {
        // The list field keeps the same reference given to the superclass, so both point at the
        // caller's list.
        super(R.layout.item_stock_house_ware_house_order_detail_estimated_transfer, data);
        this.list = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StockHouseInfoSureResponseBean.ContentBean.SpotListBean item) {
        helper.setText(R.id.tv01, "货品名称：" + NullUtils.nullToHyphen(item.getGoodsProduct()));
        helper.setText(R.id.tv02, "货品种类：" + NullUtils.nullToHyphen(item.getGoodsCategory()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getSpecification()));
        // Appending "" turns the value into a String before nullToHyphen receives it.
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getActualWeight() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getTotalWeight() + ""));
        helper.setText(R.id.tv06, "数量：" + NullUtils.nullToHyphen(item.getTotalNum() + ""));
        helper.setText(R.id.tv07, "原存储区：" + NullUtils.nullToHyphen(item.getStorageName() + ""));
        helper.setText(R.id.tv08, "目标存储区：" + NullUtils.nullToHyphen(item.getNewStorageName() + ""));
        // The font is loaded from assets on every convert call, that is once per bound row, and
        // then applied to all eight views.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) helper.getView(R.id.tv01)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv02)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv03)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv04)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv05)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv06)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv07)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv08)).setTypeface(tf);
    }
}
