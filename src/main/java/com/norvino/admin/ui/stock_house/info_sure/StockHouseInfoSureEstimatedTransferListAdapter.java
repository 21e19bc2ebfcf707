/*
 * Binds the details-list entries of a stock-house response to rows of the same order-detail layout
 * used for spot entries. convert writes the name, category, specification, two weights and the
 * quantity. It then sets a font loaded from the assets on five of the six text views.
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

/**
 * Same row format as the spot adapter, but typed to DetailsBean. Both lists of a response can
 * therefore use one item layout.
 */
public class StockHouseInfoSureEstimatedTransferListAdapter extends BaseQuickAdapter<StockHouseInfoSureResponseBean.ContentBean.DetailsBean, BaseViewHolder> {

    @Nullable
    private List<StockHouseInfoSureResponseBean.ContentBean.DetailsBean> list;

    public StockHouseInfoSureEstimatedTransferListAdapter(@Nullable List<StockHouseInfoSureResponseBean.ContentBean.DetailsBean> data) {
        super(R.layout.item_stock_house_order_detail_list, data);
        this.list = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull StockHouseInfoSureResponseBean.ContentBean.DetailsBean item) {
        holder.setText(R.id.tv01, "货品名称：" + NullUtils.nullToHyphen(item.getGoodsProduct()));
        holder.setText(R.id.tv02, "货品种类：" + NullUtils.nullToHyphen(item.getGoodsCategory()));
        holder.setText(R.id.tv03, NullUtils.nullToHyphen(item.getSpecification()));
        // The weight and count values are joined to an empty string to make text before they are
        // passed on.
        holder.setText(R.id.tv04, NullUtils.nullToHyphen("" + item.getActualWeight()));
        holder.setText(R.id.tv05, NullUtils.nullToHyphen("" + item.getTotalWeight()));
        holder.setText(R.id.tv06, "数量：" + NullUtils.nullToHyphen("" + item.getTotalNum()));

        // tv02, the category line, is not in the list below, so it keeps the typeface the layout
        // gives it.
        Typeface mtype = Typeface.createFromAsset(mContext.getAssets(),"fonts/OPPOSans-R.ttf");  //根据路径得到Typeface
        TextView tv1 =  holder.getView(R.id.tv01);
        tv1.setTypeface(mtype);
        TextView tv3 =  holder.getView(R.id.tv03);
        tv3.setTypeface(mtype);
        TextView tv4 =  holder.getView(R.id.tv04);
        tv4.setTypeface(mtype);
        TextView tv5 =  holder.getView(R.id.tv05);
        tv5.setTypeface(mtype);
        TextView tv6 =  holder.getView(R.id.tv06);
        tv6.setTypeface(mtype);
    }
}
