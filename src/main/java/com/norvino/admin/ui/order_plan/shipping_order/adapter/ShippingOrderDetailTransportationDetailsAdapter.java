/*
 * Binds each goods line of an entrusted-enterprise response into the item_transportation_details
 * layout. Goods name and category get fixed label prefixes, quantity and weight are turned into
 * text, and the measurement name is shown as is, each passed through NullUtils.nullToHyphen. One
 * asset font is then applied to the five text views.
 */
package com.norvino.admin.ui.order_plan.shipping_order.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.order_plan.shipping_order.model.EntrustedEnterpriseInformationResponse;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class ShippingOrderDetailTransportationDetailsAdapter extends BaseQuickAdapter<EntrustedEnterpriseInformationResponse.ContentBean.DetailListBean, BaseViewHolder> {

    @Nullable
    private List<EntrustedEnterpriseInformationResponse.ContentBean.DetailListBean> data;

    /**
     * Passes the layout and list to BaseQuickAdapter, which calls convert for each bound item; the
     * list reference is also kept in data.
     */
    public ShippingOrderDetailTransportationDetailsAdapter(@Nullable List<EntrustedEnterpriseInformationResponse.ContentBean.DetailListBean> data) {
        super(R.layout.item_transportation_details, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull EntrustedEnterpriseInformationResponse.ContentBean.DetailListBean item) {

        helper.setText(R.id.tv01, "货品：" + NullUtils.nullToHyphen(item.getGoodsName()));
        // Appending "" turns the getter's value into a String before nullToHyphen receives it, so
        // a count of 12 reaches tv03 as the text "12"; the same applies to weight on tv04.
        helper.setText(R.id.tv02, "货品种类：" + NullUtils.nullToHyphen(item.getGoodsCategoryName() + ""));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getTotalNum() + ""));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getWeight() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getMeasurementName()));

        // The font is re-read from assets on every bind and set on each of the five text views.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) helper.getView(R.id.tv01)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv02)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv03)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv04)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv05)).setTypeface(typeface);
    }

}
