/*
 * Binds each work record to item_stock_out_receiver_sent: five text fields with hyphen fallbacks
 * from NullUtils, a status label chosen from the row's status code, and a font from the app's
 * assets on all six text views. It also registers cv_root as a child-click target, which is what
 * lets the hosting fragment's item-child listener open the row's detail screen.
 */
package com.norvino.admin.ui.stock_out.work;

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

public class StockOutReceiverSentAdapter extends BaseQuickAdapter<WorkInfoListBean.ContentBean.RowsBean, BaseViewHolder> {

    @Nullable
    private List<WorkInfoListBean.ContentBean.RowsBean> data;

    public StockOutReceiverSentAdapter(@Nullable List<WorkInfoListBean.ContentBean.RowsBean> data) {
        super(R.layout.item_stock_out_receiver_sent, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull WorkInfoListBean.ContentBean.RowsBean item) {
        // Every field is set on each bind, so a recycled holder never keeps text from a previous
        // row.
        helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getInoutId()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getName() + ""));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getDriverPlateNo() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getDriverPhone() + ""));
        helper.setText(R.id.tv06, "班组名称:" + NullUtils.nullToHyphen(item.getShiftsName()));
        // Without this registration the fragment's OnItemChildClickListener receives no taps on
        // the row.
        helper.addOnClickListener(R.id.cv_root);
        // Only statuses "0", "1" and "2" set a status text in tv02; any other or empty status
        // leaves tv02 blank.
        helper.setText(R.id.tv02, "");
        if (!TextUtils.isEmpty(item.getStatus())) {
            if (item.getStatus().equals("0"))
                helper.setText(R.id.tv02, "已派单");
            else if (item.getStatus().equals("1"))
                helper.setText(R.id.tv02, "未完成");
            else if (item.getStatus().equals("2"))
                helper.setText(R.id.tv02, "已完成");
        }
        // The font file is loaded from assets again on every bind and then set on tv01 through
        // tv06.
        Typeface from = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) helper.getView(R.id.tv01)).setTypeface(from);
        ((TextView) helper.getView(R.id.tv02)).setTypeface(from);
        ((TextView) helper.getView(R.id.tv03)).setTypeface(from);
        ((TextView) helper.getView(R.id.tv04)).setTypeface(from);
        ((TextView) helper.getView(R.id.tv05)).setTypeface(from);
        ((TextView) helper.getView(R.id.tv06)).setTypeface(from);
    }
}
