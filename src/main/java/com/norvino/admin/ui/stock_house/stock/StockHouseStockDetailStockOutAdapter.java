/*
 * Binds each out-stock row of a stock detail to the item layout. It fills seven text views from
 * the row's getters and gives each the same font from assets. The list passed in goes both to
 * BaseQuickAdapter and to a field of its own.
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

public class StockHouseStockDetailStockOutAdapter extends BaseQuickAdapter<StockStoreManagerDetail.ContentBean.OutStockListBean, BaseViewHolder> {
    @Nullable
    private List<StockStoreManagerDetail.ContentBean.OutStockListBean> list;

    public StockHouseStockDetailStockOutAdapter(@Nullable List<StockStoreManagerDetail.ContentBean.OutStockListBean> list) {
        super(R.layout.item_stock_house_stock_detail_stock_in, list);
        this.list = list;
    }


    /**
     * Called by BaseQuickAdapter for each bound row. Labelled fields get a fixed text prefix, and
     * each value is passed through NullUtils.nullToHyphen.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StockStoreManagerDetail.ContentBean.OutStockListBean item) {
        helper.setText(R.id.tv01, "商品名称：" + NullUtils.nullToHyphen(item.getGoodsName()));
        helper.setText(R.id.tv02, "出库时间：" + NullUtils.nullToHyphen(item.getOperateTime()));
        // The weight and count values are turned into text by concatenation with an empty string
        // before NullUtils.nullToHyphen sees them, and they carry no label.
        helper.setText(R.id.tv03, NullUtils.nullToHyphen("" + item.getActualWeight()));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen("" + item.getTotalWeight()));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen("" + item.getTotalNum()));
        helper.setText(R.id.tv06, "包装代码：" + NullUtils.nullToHyphen(item.getMeasurement()));
        helper.setText(R.id.tv07, "规格描述：" + NullUtils.nullToHyphen(item.getSpecification()));

        // The font is created from assets on every bind and set on all seven text views.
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
