/*
 * Adapter for the goods lines in the detail of one stock-house order. Each item's name, category,
 * specification, actual weight, total weight and count are written into six text views. Every view
 * then gets a font loaded from the app's assets.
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

public class StockHouseOrderDetailListAdapter extends BaseQuickAdapter<StockHouseOrderBaseInfo.ContentBean.SpotListBean, BaseViewHolder> {


    @Nullable
    private List<StockHouseOrderBaseInfo.ContentBean.SpotListBean> list;

    public StockHouseOrderDetailListAdapter(@Nullable List<StockHouseOrderBaseInfo.ContentBean.SpotListBean> list) {
        super(R.layout.item_stock_house_order_detail_list, list);
        this.list = list;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull StockHouseOrderBaseInfo.ContentBean.SpotListBean bean) {

        // Only the name, category and count rows get a Chinese label prefix. The other three views
        // hold the bare value passed through nullToHyphen.
        holder.setText(R.id.tv01, "货品名称：" + NullUtils.nullToHyphen(bean.getGoodsProduct()));
        holder.setText(R.id.tv02, "货品种类：" + NullUtils.nullToHyphen(bean.getGoodsCategory()));
        holder.setText(R.id.tv03, NullUtils.nullToHyphen(bean.getSpecification()));
        holder.setText(R.id.tv04, NullUtils.nullToHyphen(bean.getActualWeight() + ""));
        holder.setText(R.id.tv05, NullUtils.nullToHyphen(bean.getTotalWeight() + ""));
        holder.setText(R.id.tv06, "数量：" + NullUtils.nullToHyphen(bean.getTotalNum() + ""));

        // The typeface is created from assets and set on all six views on every bind, not once per
        // view holder.
        Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) holder.getView(R.id.tv01)).setTypeface(custom_font);
        ((TextView) holder.getView(R.id.tv02)).setTypeface(custom_font);
        ((TextView) holder.getView(R.id.tv03)).setTypeface(custom_font);
        ((TextView) holder.getView(R.id.tv04)).setTypeface(custom_font);
        ((TextView) holder.getView(R.id.tv05)).setTypeface(custom_font);
        ((TextView) holder.getView(R.id.tv06)).setTypeface(custom_font);

    }


}
