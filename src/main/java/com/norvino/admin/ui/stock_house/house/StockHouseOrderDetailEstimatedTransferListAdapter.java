/*
 * Binds each DetailsBean to an item row. It fills six text fields, with some labelled, through
 * NullUtils.nullToHyphen, then applies a font loaded from the app's assets to all six views on
 * every bind.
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

public class StockHouseOrderDetailEstimatedTransferListAdapter extends BaseQuickAdapter<StockHouseOrderBaseInfo.ContentBean.DetailsBean, BaseViewHolder> {
    @Nullable
    private List<StockHouseOrderBaseInfo.ContentBean.DetailsBean> list;

    public StockHouseOrderDetailEstimatedTransferListAdapter(@Nullable List<StockHouseOrderBaseInfo.ContentBean.DetailsBean> data) {
        super(R.layout.item_stock_house_order_detail_list, data);
        this.list = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StockHouseOrderBaseInfo.ContentBean.DetailsBean item) {
        helper.setText(R.id.tv01, "货品名称：" + NullUtils.nullToHyphen(item.getGoodsProduct()));
        helper.setText(R.id.tv02, "货品种类：" + NullUtils.nullToHyphen(item.getGoodsCategory()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getSpecification()));
        // Concatenating with "" turns each number into a String, so nullToHyphen always receives a
        // non-null value on this line and on the next two.
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getActualWeight() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getTotalWeight() + ""));
        helper.setText(R.id.tv06, "数量：" + NullUtils.nullToHyphen(item.getTotalNum() + ""));

        // The path is relative to the assets folder; the font is loaded again for each bound row,
        // and createFromAsset throws if the file is missing.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        TextView tv01 = helper.getView(R.id.tv01);
        TextView tv02 = helper.getView(R.id.tv02);
        TextView tv03 = helper.getView(R.id.tv03);
        TextView tv04 = helper.getView(R.id.tv04);
        TextView tv05 = helper.getView(R.id.tv05);
        TextView tv06 = helper.getView(R.id.tv06);
        tv01.setTypeface(typeface);
        tv02.setTypeface(typeface);
        tv03.setTypeface(typeface);
        tv04.setTypeface(typeface);
        tv05.setTypeface(typeface);
        tv06.setTypeface(typeface);
    }
}
