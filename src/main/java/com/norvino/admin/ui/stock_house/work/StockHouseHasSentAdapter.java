/*
 * Fills one list row per work entry: five text views take fields of the item, the sixth takes a
 * fixed prefix plus the shift name, and the status code picks a fixed label for tv02. Every bind
 * also loads a typeface from the app assets and applies it to all six text views. The cv_root view
 * is registered for child clicks, which the list fragment handles by opening the entry's detail
 * screen.
 */
package com.norvino.admin.ui.stock_house.work;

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

public class StockHouseHasSentAdapter extends BaseQuickAdapter<WorkStockHouseInfo.ContentBean.ListBean, BaseViewHolder> {
    /**
     * Holds the same list reference the constructor hands to the base adapter; convert takes each
     * row from its item argument instead.
     */
    @Nullable
    private List<WorkStockHouseInfo.ContentBean.ListBean> data;

    public StockHouseHasSentAdapter(@Nullable List<WorkStockHouseInfo.ContentBean.ListBean> data) {
        super(R.layout.item_stock_house_has_sent, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull WorkStockHouseInfo.ContentBean.ListBean item) {
        baseViewHolder.setText(R.id.tv01, NullUtils.nullToHyphen(item.getInoutId()));
        baseViewHolder.setText(R.id.tv03, NullUtils.nullToHyphen(item.getRepoName()));
        baseViewHolder.setText(R.id.tv04, NullUtils.nullToHyphen(item.getStorageName()));
        baseViewHolder.setText(R.id.tv05, NullUtils.nullToHyphen(item.getCarryTime()));

        baseViewHolder.setText(R.id.tv06, "班组名称：" + NullUtils.nullToHyphen(item.getShiftsName()));
        // Registering cv_root routes a tap anywhere on the card to the adapter's
        // OnItemChildClickListener, where the fragment matches it by this view id.
        baseViewHolder.addOnClickListener(R.id.cv_root);

        // Only statuses "0", "1" and "2" set a label in tv02. An empty or other value leaves it
        // blank.
        baseViewHolder.setText(R.id.tv02, "");
        // The blank text set just above matters because row holders are reused: without it a row
        // with an empty status would keep the label of the item it showed before.
        // TextUtils.isEmpty also keeps a null status away from equals.
        if (!TextUtils.isEmpty(item.getStatus())) {
            if (item.getStatus().equals("0")) {
                baseViewHolder.setText(R.id.tv02, "已派单");
            } else if (item.getStatus().equals("1")) {
                baseViewHolder.setText(R.id.tv02, "未完成");
            } else if (item.getStatus().equals("2")) {
                baseViewHolder.setText(R.id.tv02, "已完成");
            }
        }
        // The typeface is created from the asset file on every bind, so scrolling repeats the load
        // for each row shown.
        Typeface quanZhenLvTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) baseViewHolder.getView(R.id.tv01)).setTypeface(quanZhenLvTypeface);
        ((TextView) baseViewHolder.getView(R.id.tv02)).setTypeface(quanZhenLvTypeface);
        ((TextView) baseViewHolder.getView(R.id.tv03)).setTypeface(quanZhenLvTypeface);
        ((TextView) baseViewHolder.getView(R.id.tv04)).setTypeface(quanZhenLvTypeface);
        ((TextView) baseViewHolder.getView(R.id.tv05)).setTypeface(quanZhenLvTypeface);
        ((TextView) baseViewHolder.getView(R.id.tv06)).setTypeface(quanZhenLvTypeface);
    }
}
