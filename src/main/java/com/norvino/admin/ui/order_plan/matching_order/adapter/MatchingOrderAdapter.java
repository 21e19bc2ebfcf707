/*
 * Fills each row of a matching-order plan list from one response row. The order number, business
 * and carrier names, take and delivery times, and shipper and receiver addresses pass through
 * NullUtils.nullToHyphen into fixed text views, and the order status code becomes a display label.
 * BaseQuickAdapter calls convert for each row as it is bound and reuses holders as rows scroll.
 * The root card is registered for child clicks, and every text view then gets the same font loaded
 * from the app assets.
 */
package com.norvino.admin.ui.order_plan.matching_order.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderPlanListResponse;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class MatchingOrderAdapter extends BaseQuickAdapter<MatchingOrderPlanListResponse.ContentBean.DataBean.RowsBean, BaseViewHolder> {
    /**
     * Holds the same list reference that the constructor also hands to the superclass.
     */
    @Nullable
    private List<MatchingOrderPlanListResponse.ContentBean.DataBean.RowsBean> data;

    public MatchingOrderAdapter(@Nullable List<MatchingOrderPlanListResponse.ContentBean.DataBean.RowsBean> data) {
        // Every row inflates item_match_order, and the list may be null, as its annotation allows.
        super(R.layout.item_match_order, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull MatchingOrderPlanListResponse.ContentBean.DataBean.RowsBean bean) {
        holder.setText(R.id.tv01, NullUtils.nullToHyphen(bean.getOrderNo()));
        // Concatenating with an empty string makes each of these three values a String, whatever
        // its declared type, before the helper receives it. Order number, delivery time and
        // addresses are passed as they are.
        holder.setText(R.id.tv03, NullUtils.nullToHyphen("" + bean.getBusinessName()));
        holder.setText(R.id.tv04, NullUtils.nullToHyphen("" + bean.getCarrierName()));
        holder.setText(R.id.tv05, NullUtils.nullToHyphen("" + bean.getTakeTime()));
        holder.setText(R.id.tv06, NullUtils.nullToHyphen(bean.getDeliveryTime()));
        holder.setText(R.id.tv07, NullUtils.nullToHyphen(bean.getShipperAddress()));
        holder.setText(R.id.tv08, NullUtils.nullToHyphen(bean.getReceiverAddress()));
        // Registers the card so that a tap on it goes to any item-child click listener set on the
        // adapter. The row does no click handling of its own here.
        holder.addOnClickListener(R.id.cv_root);
        // Status codes are compared as exact strings, so "01" and "1" are different states and
        // branch order does not matter. A null, empty or unlisted code leaves tv02 empty.
        holder.setText(R.id.tv02, "");
        // The blank set just above matters because holders are recycled: without it, a row whose
        // code matches no branch would keep the label of the row that last used this view. For
        // example, "61" gets its own label, while "16" falls through every branch and stays blank.
        if (!TextUtils.isEmpty(bean.getOrderStatus())) {
            if (bean.getOrderStatus().equals("01")) {
                holder.setText(R.id.tv02, "已驳回");
            } else if (bean.getOrderStatus().equals("02")) {
                holder.setText(R.id.tv02, "已发布");
            } else if (bean.getOrderStatus().equals("03")) {
                holder.setText(R.id.tv02, "已成交");
            } else if (bean.getOrderStatus().equals("04")) {
                holder.setText(R.id.tv02, "已过期");
            } else if (bean.getOrderStatus().equals("1")) {
                holder.setText(R.id.tv02, "编辑中");
            } else if (bean.getOrderStatus().equals("2")) {
                holder.setText(R.id.tv02, "待审核");
            } else if (bean.getOrderStatus().equals("3")) {
                holder.setText(R.id.tv02, "已审核");
            } else if (bean.getOrderStatus().equals("4")) {
                holder.setText(R.id.tv02, "待接单");
            } else if (bean.getOrderStatus().equals("5")) {
                holder.setText(R.id.tv02, "配载中");
            } else if (bean.getOrderStatus().equals("6")) {
                holder.setText(R.id.tv02, "已配载");
            } else if (bean.getOrderStatus().equals("61")) {
                holder.setText(R.id.tv02, "待运输");
            } else if (bean.getOrderStatus().equals("7")) {
                holder.setText(R.id.tv02, "已发货");
            } else if (bean.getOrderStatus().equals("71")) {
                holder.setText(R.id.tv02, "已送达");
            } else if (bean.getOrderStatus().equals("8")) {
                holder.setText(R.id.tv02, "已完成");
            } else if (bean.getOrderStatus().equals("9")) {
                holder.setText(R.id.tv02, "商户取消中");
            } else if (bean.getOrderStatus().equals("10")) {
                holder.setText(R.id.tv02, "已取消");
            } else if (bean.getOrderStatus().equals("11")) {
                holder.setText(R.id.tv02, "承运商取消失败");
            } else if (bean.getOrderStatus().equals("12")) {
                holder.setText(R.id.tv02, "平台处理失败");
            } else if (bean.getOrderStatus().equals("13")) {
                holder.setText(R.id.tv02, "待对账");
            } else if (bean.getOrderStatus().equals("14")) {
                holder.setText(R.id.tv02, "打货客户取消中");
            } else if (bean.getOrderStatus().equals("15")) {
                holder.setText(R.id.tv02, "承运商取消");
            }
        }
        // The font is loaded from assets on every bind and applied to all eight text views,
        // including the status label, so they render in one face whichever branch ran.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) holder.getView(R.id.tv01)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv02)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv03)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv04)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv05)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv06)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv07)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv08)).setTypeface(typeface);
    }
}
