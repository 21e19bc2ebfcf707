/*
 * Binds rows of the order list bean from the stock_out package to the item_stock_in_order layout
 * for the stock-in list. Each bind fills seven TextViews: order number, status, repository name,
 * total weight, goods count, company name and expected arrival time. It derives the status label
 * from order_status, using create_type to choose between two labels for code "2". It then
 * registers cv_root for item-child clicks and applies a font loaded from the app assets to every
 * one of those TextViews.
 */
package com.norvino.admin.ui.stock_in.order;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_out.order.OrderListBean;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockInOrderAdapter extends BaseQuickAdapter<OrderListBean.ContentBean.DataBean.RowsBean, BaseViewHolder> {
    @Nullable
    private List<OrderListBean.ContentBean.DataBean.RowsBean> data;

    public StockInOrderAdapter(@Nullable List<OrderListBean.ContentBean.DataBean.RowsBean> data) {
        super(R.layout.item_stock_in_order, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull OrderListBean.ContentBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getOrder_no()));
        // Concatenating with "" turns the value into a String before nullToHyphen sees it, so a
        // null value arrives as the text "null".
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getRepo_name() + ""));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getTotalWeight() + ""));

        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getGoodsNum() + ""));
        helper.setText(R.id.tv06, "商户名称:" + NullUtils.nullToHyphen(item.getCompany_name()));
        helper.setText(R.id.tv07, "预计入库时间:" + NullUtils.nullToHyphen(item.getArrival_time()));

        // Clicks on cv_root go to the adapter's item-child click listener rather than its item
        // click listener.
        helper.addOnClickListener(R.id.cv_root);

        // The label is cleared first, so an empty status or a code other than 0–5, 8 and 9 leaves
        // it empty.
        helper.setText(R.id.tv02, "");
        if (!TextUtils.isEmpty(item.getOrder_status())) {
            if (item.getOrder_status().equals("0")) {
                helper.setText(R.id.tv02, "已取消");
            } else if (item.getOrder_status().equals("1")) {
                helper.setText(R.id.tv02, "编辑中");
            } else if (item.getOrder_status().equals("2")) {
                // For code "2" the label depends on create_type: "1" gives 待审核, and any other
                // value, null included, gives 待提交.
                if ("1".equals(item.getCreate_type())) {
                    helper.setText(R.id.tv02, "待审核");
                } else {
                    helper.setText(R.id.tv02, "待提交");
                }
            } else if (item.getOrder_status().equals("3")) {
                helper.setText(R.id.tv02, "待入库");
            } else if (item.getOrder_status().equals("4")) {
                helper.setText(R.id.tv02, "待确认");
            } else if (item.getOrder_status().equals("5")) {
                helper.setText(R.id.tv02, "已完成");
            } else if (item.getOrder_status().equals("8")) {
                helper.setText(R.id.tv02, "监管审批中");
            } else if (item.getOrder_status().equals("9")) {
                helper.setText(R.id.tv02, "审核驳回");
            }
        }
        // Both checks call equals on the literal, so a null create_type or order_status simply
        // fails the test. This only re-sets 待审核 for the row the chain already labelled that way.
        if ("1".equals(item.getCreate_type()) && "2".equals(item.getOrder_status())) {
            helper.setText(R.id.tv02, "待审核");
        }
        // The font is loaded from the asset path on every bind and applied to all seven TextViews,
        // including tv02.
        Typeface fontFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        TextView textView0 = helper.getView(R.id.tv01);
        textView0.setTypeface(fontFace);
        TextView textView1 = helper.getView(R.id.tv02);
        textView1.setTypeface(fontFace);
        TextView textView11 = helper.getView(R.id.tv03);
        textView11.setTypeface(fontFace);
        TextView textView2 = helper.getView(R.id.tv04);
        textView2.setTypeface(fontFace);
        TextView textView22 = helper.getView(R.id.tv05);
        textView22.setTypeface(fontFace);
        TextView textView3 = helper.getView(R.id.tv06);
        textView3.setTypeface(fontFace);
        TextView textView4 = helper.getView(R.id.tv07);
        textView4.setTypeface(fontFace);
    }
}
