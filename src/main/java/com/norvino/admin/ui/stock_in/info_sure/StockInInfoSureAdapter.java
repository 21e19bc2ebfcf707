/*
 * Binds each order row of the info-sure list into the item_stock_in_info_sure layout, with
 * BaseQuickAdapter calling convert once for each row it shows. Text fields pass through
 * NullUtils.nullToHyphen before display. A click on the cv_root card is registered for the host
 * screen. A status code is mapped to a label on tv02, and the custom font is applied to the six
 * text views.
 */
package com.norvino.admin.ui.stock_in.info_sure;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_out.info_sure.InfoSure;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockInInfoSureAdapter extends BaseQuickAdapter<InfoSure.ContentBean.DataBean.RowsBean,BaseViewHolder> {

    /**
     * Holds the list reference given to the constructor; the same reference is also handed to the
     * base adapter.
     */
    @Nullable
    private List<InfoSure.ContentBean.DataBean.RowsBean> data;

    public StockInInfoSureAdapter(@Nullable List<InfoSure.ContentBean.DataBean.RowsBean> data) {
        super(R.layout.item_stock_in_info_sure, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull InfoSure.ContentBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getOrder_no()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getCompany_name()));
        // Appending "" turns the weight value into a String for setText; such a concatenation
        // never yields null, so nullToHyphen always receives a non-null string here.
        helper.setText(R.id.tv04,NullUtils.nullToHyphen(item.getActualWeight() + ""));
        helper.setText(R.id.tv05,NullUtils.nullToHyphen(item.getGoodsNum() + ""));
        // tv06 gets a fixed label prefix followed by the arrival time, or a hyphen when that time
        // is null.
        helper.setText(R.id.tv06,"\u9884\u8ba1\u5165\u5e93\u65f6\u95f4\uff1a" + (NullUtils.nullToHyphen(item.getArrival_time())));

        // Registered child clicks reach the host's item-child click listener with the row
        // position, which lets the card open the order's detail.
        helper.addOnClickListener(R.id.cv_root);

        // Status text and the custom font are applied only when order_status is non-empty. Codes
        // other than 0–5 and 9 leave tv02 empty.
        helper.setText(R.id.tv02, "");
        if (!TextUtils.isEmpty(item.getOrder_status())) {
            if (item.getOrder_status().equals("0")) {
                helper.setText(R.id.tv02, "\u5df2\u53d6\u6d88");
            } else if (item.getOrder_status().equals("1")) {
                helper.setText(R.id.tv02, "\u7f16\u8f91\u4e2d");
            } else if (item.getOrder_status().equals("2")) {
                helper.setText(R.id.tv02, "\u5f85\u5ba1\u6838");
            } else if (item.getOrder_status().equals("3")) {
                helper.setText(R.id.tv02, "\u5f85\u5165\u5e93");
            } else if (item.getOrder_status().equals("4")) {
                helper.setText(R.id.tv02, "\u5f85\u786e\u8ba4");
            } else if (item.getOrder_status().equals("5")) {
                helper.setText(R.id.tv02, "\u5df2\u5b8c\u6210");
            } else if (item.getOrder_status().equals("9")) {
                helper.setText(R.id.tv02, "\u5ba1\u6838\u9a73\u56de");
            }

            // The typeface is loaded from assets on every bind of a row with a status. Rows
            // without a status skip this block, so their recycled views keep whatever typeface
            // they last had.
            Typeface type = Typeface.createFromAsset(mContext.getAssets(),  "fonts/OPPOSans-R.ttf");

            ((TextView) helper.getView(R.id.tv01)).setTypeface(type);
            ((TextView) helper.getView(R.id.tv02)).setTypeface(type);
            ((TextView) helper.getView(R.id.tv03)).setTypeface(type);
            ((TextView) helper.getView(R.id.tv04)).setTypeface(type);
            ((TextView) helper.getView(R.id.tv05)).setTypeface(type);
            ((TextView) helper.getView(R.id.tv06)).setTypeface(type);
        }

    }
}
