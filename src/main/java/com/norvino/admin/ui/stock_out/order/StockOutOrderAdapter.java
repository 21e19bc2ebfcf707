/*
 * Binds each order row to the item_stock_out_order layout. It fills in the order number,
 * warehouse, weight, box count, merchant name and expected departure time, each passed through
 * NullUtils.nullToHyphen, plus a status label derived from the order_status code. Clicks on
 * cv_root are registered as child clicks, so the owning list's item-child-click listener receives
 * them. The status mapping follows OrderDetailBean.getOrderStatus, except that code "2" splits by
 * create type and unlisted codes show an empty label.
 */
package com.norvino.admin.ui.stock_out.order;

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

public class StockOutOrderAdapter extends BaseQuickAdapter<OrderListBean.ContentBean.DataBean.RowsBean, BaseViewHolder> {
    @Nullable
    private List<OrderListBean.ContentBean.DataBean.RowsBean> data;

    public StockOutOrderAdapter(@Nullable List<OrderListBean.ContentBean.DataBean.RowsBean> data) {
        super(R.layout.item_stock_out_order, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull OrderListBean.ContentBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getOrder_no()));// 订单号
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getRepo_name()+""));// 仓库名称
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getTotalWeight()+""));// 重量
        helper.setText(R.id.tv05,NullUtils.nullToHyphen( item.getGoodsNum()+""));// 箱数
        // The merchant and time rows carry a fixed text prefix, and the hyphen substitution
        // applies only to the value after it.
        helper.setText(R.id.tv06, "商户名称:" + NullUtils.nullToHyphen(item.getCompany_name()));// 商户名称
        helper.setText(R.id.tv07, "预计出库时间:" + NullUtils.nullToHyphen(item.getArrival_time()));// 时间

        helper.addOnClickListener(R.id.cv_root);
        // If the status is empty or is an unlisted code such as "6", tv02 is left blank.
        helper.setText(R.id.tv02, "");
        // The empty check comes before every equals call, so a null status never reaches them.
        if (!TextUtils.isEmpty(item.getOrder_status())) {
            if (item.getOrder_status().equals("0")) {
                helper.setText(R.id.tv02, "已取消");// 状态
            } else if (item.getOrder_status().equals("1")) {
                helper.setText(R.id.tv02, "编辑中");// 状态
            } else if (item.getOrder_status().equals("2")) {
                //2待审核、待提交
                if (item.getCreate_type().equals("1")) {
                    helper.setText(R.id.tv02, "待审核");// 状态
                } else {
                    helper.setText(R.id.tv02, "待提交");// 状态
                }
            } else if (item.getOrder_status().equals("3")) {
                helper.setText(R.id.tv02, "待出库");// 状态
            } else if (item.getOrder_status().equals("4")) {
                helper.setText(R.id.tv02, "待确认");// 状态
            } else if (item.getOrder_status().equals("5")) {
                helper.setText(R.id.tv02, "已完成");// 状态
            } else if (item.getOrder_status().equals("8")) {
                helper.setText(R.id.tv02, "监管审批中");// 状态
            } else if (item.getOrder_status().equals("9")) {
                helper.setText(R.id.tv02, "审核驳回");// 状态
            }
        }

        // The font is loaded from assets on every bind, once for each row shown, and then applied
        // to all seven text views.
        Typeface face = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) helper.getView(R.id.tv01)).setTypeface(face);
        ((TextView) helper.getView(R.id.tv02)).setTypeface(face);
        ((TextView) helper.getView(R.id.tv03)).setTypeface(face);
        ((TextView) helper.getView(R.id.tv04)).setTypeface(face);
        ((TextView) helper.getView(R.id.tv05)).setTypeface(face);
        ((TextView) helper.getView(R.id.tv06)).setTypeface(face);
        ((TextView) helper.getView(R.id.tv07)).setTypeface(face);
    }

}
