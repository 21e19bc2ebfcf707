/*
 * Binds each spot-list entry of a stock-house detail response to one row of the order-detail item
 * layout. convert fills six text views, with labels on the name, category and quantity lines. It
 * then applies a font loaded from the app's assets to all six views.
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
 * Rows come from the list passed to the constructor, which goes to the base adapter. The base
 * adapter calls convert once for each row it binds.
 */
public class StockHouseInfoSureDetailListAdapter extends BaseQuickAdapter<StockHouseInfoSureResponseBean.ContentBean.SpotListBean, BaseViewHolder> {

    @Nullable
    private List<StockHouseInfoSureResponseBean.ContentBean.SpotListBean> list;

    public StockHouseInfoSureDetailListAdapter(@Nullable List<StockHouseInfoSureResponseBean.ContentBean.SpotListBean> data) {
        super(R.layout.item_stock_house_order_detail_list, data);
        this.list = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull StockHouseInfoSureResponseBean.ContentBean.SpotListBean item) {
        holder.setText(R.id.tv01, "货品名称：" + NullUtils.nullToHyphen(item.getGoodsProduct()));
        holder.setText(R.id.tv02, "货品种类：" + NullUtils.nullToHyphen(item.getGoodsCategory()));
        holder.setText(R.id.tv03, NullUtils.nullToHyphen(item.getSpecification()));
        // The weight and count values become text by joining them to an empty string before the
        // hyphen substitution.
        holder.setText(R.id.tv04, NullUtils.nullToHyphen("" + item.getActualWeight()));
        holder.setText(R.id.tv05, NullUtils.nullToHyphen("" + item.getTotalWeight()));
        holder.setText(R.id.tv06, "数量：" + NullUtils.nullToHyphen("" + item.getTotalNum()));

        // The typeface is created again from the asset path on every bind. It is set on each of
        // the six views, so the whole row uses it.
        Typeface mtype = Typeface.createFromAsset(mContext.getAssets(),"fonts/OPPOSans-R.ttf");  //根据路径得到Typeface
        TextView tv1 =  holder.getView(R.id.tv01);
        tv1.setTypeface(mtype);
        TextView tv2 =  holder.getView(R.id.tv02);
        tv2.setTypeface(mtype);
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
