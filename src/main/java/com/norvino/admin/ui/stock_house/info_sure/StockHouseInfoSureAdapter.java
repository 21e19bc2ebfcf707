/*
 * Fills one stock-order row in the info-sure list from a StoreHouseOrder list entry. The order
 * number, total count, weight, carry time, warehouse, storage area and shipper are written into
 * the row's text views. A taps on the root card is passed to the adapter's child-click listener.
 * Each bind also loads a font asset and applies it to all eight text views.
 */
package com.norvino.admin.ui.stock_house.info_sure;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_house.house.StoreHouseOrder;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockHouseInfoSureAdapter extends BaseQuickAdapter<StoreHouseOrder.ContentBean.ListBean, BaseViewHolder> {
    /**
     * Holds the same list that the constructor hands to the superclass, which draws the rows.
     */
    @Nullable
    private List<StoreHouseOrder.ContentBean.ListBean> data;

    public StockHouseInfoSureAdapter(@Nullable List<StoreHouseOrder.ContentBean.ListBean> data) {
        super(R.layout.item_stock_house_info_sure, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StoreHouseOrder.ContentBean.ListBean item) {
        helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getStockOrderNo()));
        // Numeric and time getters are joined with an empty string so that setText receives a
        // String. A hyphen replaces any null value before display.
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getTotalNum() + ""));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getTotalWeight() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getCarryTime() + ""));
        // The warehouse, storage area and shipper lines put a fixed Chinese label in front of the
        // value. A missing value still shows its label, followed by a hyphen.
        helper.setText(R.id.tv06, "仓库：" + NullUtils.nullToHyphen(item.getRepoName()));
        helper.setText(R.id.tv07, "存储区：" + NullUtils.nullToHyphen(item.getOldStorageName()));
        helper.setText(R.id.tv08, "货主名称：" + NullUtils.nullToHyphen(item.getShipperName()));
        helper.addOnClickListener(R.id.cv_root);

        // The font is created from the assets path on every bind. It is also applied to tv02,
        // which this method gives no text, so tv02 keeps whatever text the layout supplies.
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
