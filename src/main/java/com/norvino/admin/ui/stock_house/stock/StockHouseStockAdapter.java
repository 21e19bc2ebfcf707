/*
 * Fills each row of the stock list from one ListBean: goods name, merchant, specification, two
 * quantities, warehouse and storage area. Any missing text goes through NullUtils.nullToHyphen
 * before it is shown. Taps on the card root are registered as child clicks, so the screen using
 * this adapter handles them through the adapter's child-click listener rather than an item-click
 * listener.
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

/**
 * 库存管理
 */
public class StockHouseStockAdapter extends BaseQuickAdapter<StoreManagerListBean.ContentBean.ListBean, BaseViewHolder> {

    /**
     * Holds the same list reference that is handed to the base adapter.
     */
    @Nullable
    private List<StoreManagerListBean.ContentBean.ListBean> data;

    public StockHouseStockAdapter(@Nullable List<StoreManagerListBean.ContentBean.ListBean> data) {
        super(R.layout.item_stock_house_stock, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StoreManagerListBean.ContentBean.ListBean item) {
        helper.setText(R.id.tv01, "货品名称：" + NullUtils.nullToHyphen(item.getGoodsName()));
        helper.setText(R.id.tv02, "商户名称：" + NullUtils.nullToHyphen(item.getShipperName()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getSpecification()));
        // Appending "" turns the numeric value into a string before it reaches nullToHyphen, and
        // the total on the next line is handled the same way.
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getNumbers() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getTotalNum() + ""));
        helper.setText(R.id.tv06, "仓库名称：" + NullUtils.nullToHyphen(item.getRepoName()));
        helper.setText(R.id.tv07, "存储区名称：" + NullUtils.nullToHyphen(item.getStorageName()));
        helper.addOnClickListener(R.id.cv_root);

        // The typeface is loaded from assets on every bind and applied to all seven text views of
        // the row.
        Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) helper.getView(R.id.tv01)).setTypeface(mTypeface);
        ((TextView) helper.getView(R.id.tv02)).setTypeface(mTypeface);
        ((TextView) helper.getView(R.id.tv03)).setTypeface(mTypeface);
        ((TextView) helper.getView(R.id.tv04)).setTypeface(mTypeface);
        ((TextView) helper.getView(R.id.tv05)).setTypeface(mTypeface);
        ((TextView) helper.getView(R.id.tv06)).setTypeface(mTypeface);
        ((TextView) helper.getView(R.id.tv07)).setTypeface(mTypeface);

    }

}
