/*
 * Binds each shipping-order row of a list response into the item_shipping_order layout. Seven text
 * fields come straight from the row through NullUtils.nullToHyphen, and the order status code is
 * mapped to a fixed Chinese label. All eight text views then get a font loaded from the app
 * assets. The card root is registered as a child-click target, so taps reach whatever
 * item-child-click listener the owning screen sets on this adapter.
 */
package com.norvino.admin.ui.order_plan.shipping_order.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.order_plan.shipping_order.model.ShippingOrderListResponse;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class ShippingOrderAdapter extends BaseQuickAdapter<ShippingOrderListResponse.ContentBean.DataBean.RowsBean, BaseViewHolder> {

    @Nullable
    private List<ShippingOrderListResponse.ContentBean.DataBean.RowsBean> data;

    /**
     * Hands the layout and list to BaseQuickAdapter, which creates the row holders and calls
     * convert for each bound item; the same list reference is also kept in data.
     */
    public ShippingOrderAdapter(@Nullable List<ShippingOrderListResponse.ContentBean.DataBean.RowsBean> data) {
        super(R.layout.item_shipping_order, data);
        this.data = data;
    }

    /**
     * Runs on every bind, including when a holder is reused for a different row, so every view
     * must be set on each call; a field left unset would keep the previous row's text.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull ShippingOrderListResponse.ContentBean.DataBean.RowsBean item) {

        helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getOrderNo()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getBusinessName()));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getCarrierName()));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getTakeTime()));
        helper.setText(R.id.tv06, NullUtils.nullToHyphen(item.getDeliveryTime()));
        helper.setText(R.id.tv07, NullUtils.nullToHyphen(item.getShipperAddress()));
        helper.setText(R.id.tv08, NullUtils.nullToHyphen(item.getReceiverAddress()));

        // Registers cv_root with BaseQuickAdapter's child-click routing; without it, taps on the
        // card would not reach the adapter's item-child-click listener.
        helper.addOnClickListener(R.id.cv_root);

        // A null, empty or unlisted status leaves tv02 showing a hyphen.
        helper.setText(R.id.tv02, "-");
        // TextUtils.isEmpty guards the equals calls below against null. The comparison is exact,
        // so "01" and "1" are different codes with different labels, as are "6" and "61" or "7"
        // and "71". A value such as " 1" with a space matches nothing and keeps the hyphen.
        if (!TextUtils.isEmpty(item.getOrderStatus())) {
            if (item.getOrderStatus().equals("01")) {
                helper.setText(R.id.tv02, "已驳回");
            } else if (item.getOrderStatus().equals("02")) {
                helper.setText(R.id.tv02, "已发布");
            } else if (item.getOrderStatus().equals("03")) {
                helper.setText(R.id.tv02, "已成交");
            } else if (item.getOrderStatus().equals("04")) {
                helper.setText(R.id.tv02, "已过期");
            } else if (item.getOrderStatus().equals("1")) {
                helper.setText(R.id.tv02, "编辑中");
            } else if (item.getOrderStatus().equals("2")) {
                helper.setText(R.id.tv02, "待审核");
            } else if (item.getOrderStatus().equals("3")) {
                helper.setText(R.id.tv02, "已审核");
            } else if (item.getOrderStatus().equals("4")) {
                helper.setText(R.id.tv02, "待接单");
            } else if (item.getOrderStatus().equals("5")) {
                helper.setText(R.id.tv02, "配载中");
            } else if (item.getOrderStatus().equals("6")) {
                helper.setText(R.id.tv02, "已配载");
            } else if (item.getOrderStatus().equals("61")) {
                helper.setText(R.id.tv02, "待运输");
            } else if (item.getOrderStatus().equals("7")) {
                helper.setText(R.id.tv02, "已发货");
            } else if (item.getOrderStatus().equals("71")) {
                helper.setText(R.id.tv02, "已送达");
            } else if (item.getOrderStatus().equals("8")) {
                helper.setText(R.id.tv02, "已完成");
            } else if (item.getOrderStatus().equals("9")) {
                helper.setText(R.id.tv02, "商户取消中");
            } else if (item.getOrderStatus().equals("10")) {
                helper.setText(R.id.tv02, "已取消");
            } else if (item.getOrderStatus().equals("11")) {
                helper.setText(R.id.tv02, "承运商取消失败");
            } else if (item.getOrderStatus().equals("12")) {
                helper.setText(R.id.tv02, "平台处理失败");
            } else if (item.getOrderStatus().equals("13")) {
                helper.setText(R.id.tv02, "待对账");
            } else if (item.getOrderStatus().equals("14")) {
                helper.setText(R.id.tv02, "打货客户取消中");
            } else if (item.getOrderStatus().equals("15")) {
                helper.setText(R.id.tv02, "承运商取消");
            }
        }

        // The font is loaded from assets on each bind and then applied to all eight text views,
        // including the status view tv02.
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
