/*
 * Binds one reservation row of a stock-out order to a card. The card shows driver name, plate
 * number, phone, reserved weight, storage and the reserved entry time window, with a hyphen for
 * any missing value and one bundled font on all six text views.
 */
package com.norvino.admin.ui.stock_out.order;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockOutOrderDetailSubcribeAdapter extends BaseQuickAdapter<StockOutOrderSubcribeBean.ContentBean.RowsBean, BaseViewHolder> {

    @Nullable
    private List<StockOutOrderSubcribeBean.ContentBean.RowsBean> data;
    public StockOutOrderDetailSubcribeAdapter(@Nullable List<StockOutOrderSubcribeBean.ContentBean.RowsBean> data) {
        super(R.layout.item_stock_out_order_detail_subcribe, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StockOutOrderSubcribeBean.ContentBean.RowsBean item) {
        helper.setText(R.id.tv01, "司机名称：" + NullUtils.nullToHyphen(item.getDriverName()));
        helper.setText(R.id.tv02, "车牌号：" + NullUtils.nullToHyphen(item.getDriverPlateNo()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getDriverPhone()));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getMakeWeight()));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getStorageName()));
        // The time window arrives as two values joined by a comma; the comma is replaced with 至,
        // so "A,B" shows as "A至B". The null check comes first because replace cannot be called on
        // null, and the null is passed on so that nullToHyphen shows a hyphen.
        helper.setText(R.id.tv06, "预约入场时间：" + NullUtils.nullToHyphen(item.getMakeTime() == null ? null : item.getMakeTime().replace(",", "至")));
        // Makes the card root clickable through the adapter's child click mechanism, so a host can
        // react to it by view id.
        helper.addOnClickListener(R.id.cv_root);

        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) helper.getView(R.id.tv01)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv02)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv03)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv04)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv05)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv06)).setTypeface(tf);
    }
}
