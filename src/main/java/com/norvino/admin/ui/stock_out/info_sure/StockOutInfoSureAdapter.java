/*
 * Binds each stock-out order row to one list item. Order number, company, weight, goods count and
 * a prefixed time go into tv01 and tv03 to tv06, and tv02 gets a status label chosen from the
 * order status code. Every text view then gets a font loaded from the app's assets, and taps on
 * the card root are passed on through the base adapter's child-click mechanism.
 */
package com.norvino.admin.ui.stock_out.info_sure;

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

public class StockOutInfoSureAdapter extends BaseQuickAdapter<InfoSure.ContentBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Holds the same list reference that the constructor passes to the superclass.
     */
    @Nullable
    private List<InfoSure.ContentBean.DataBean.RowsBean> data;

    public StockOutInfoSureAdapter(@Nullable List<InfoSure.ContentBean.DataBean.RowsBean> data) {
        super(R.layout.item_stock_out_info_sure, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull InfoSure.ContentBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getOrder_no()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getCompany_name() + ""));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getActualWeight() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getGoodsNum() + ""));
        helper.setText(R.id.tv06, "出库时间：" + NullUtils.nullToHyphen(item.getArrival_time()));


        // Registering cv_root means a tap on the card reaches whatever item child click listener
        // the host sets on this adapter, not a plain item click listener.
        helper.addOnClickListener(R.id.cv_root);
        // tv02 is set only for status codes 0 to 5 and 9. An empty status or any other code leaves
        // it blank.
        helper.setText(R.id.tv02, "");
        // isEmpty returns true for both null and "", so the equals calls below never run on a null
        // status.
        if (!TextUtils.isEmpty(item.getOrder_status())) {
            if (item.getOrder_status().equals("0")) {
                helper.setText(R.id.tv02, "已取消");

            } else if (item.getOrder_status().equals("1")) {
                helper.setText(R.id.tv02, "编辑中");
            } else if (item.getOrder_status().equals("2")) {
                helper.setText(R.id.tv02, "待审核");
            } else if (item.getOrder_status().equals("3")) {
                helper.setText(R.id.tv02, "待出库");
            } else if (item.getOrder_status().equals("4")) {
                helper.setText(R.id.tv02, "待确认");
            } else if (item.getOrder_status().equals("5")) {
                helper.setText(R.id.tv02, "已完成");
            } else if (item.getOrder_status().equals("9")) {
                helper.setText(R.id.tv02, "审核驳回");

            }
        }

        // The typeface is created from the asset file on every bind, so it runs again each time a
        // row scrolls into view or is rebound.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/OPPOSans-R.ttf");
        // One variable is reused to apply the same typeface to all six text views, tv01 through
        // tv06.
        TextView textView1 = (TextView) helper.getView(R.id.tv01);
        textView1.setTypeface(typeface);
        textView1 = (TextView) helper.getView(R.id.tv02);
        textView1.setTypeface(typeface);
        textView1 = (TextView) helper.getView(R.id.tv03);
        textView1.setTypeface(typeface);
        textView1 = (TextView) helper.getView(R.id.tv04);
        textView1.setTypeface(typeface);
        textView1 = (TextView) helper.getView(R.id.tv05);
        textView1.setTypeface(typeface);
        textView1 = (TextView) helper.getView(R.id.tv06);
        textView1.setTypeface(typeface);
    }
}
