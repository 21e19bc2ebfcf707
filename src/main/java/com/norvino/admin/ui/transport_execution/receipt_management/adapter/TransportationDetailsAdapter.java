/*
 * Binds each goods-detail row of a waybill detail response to a five-label card and applies one
 * font to all five labels. Unlike the receipt detail adapter, it registers no clickable child
 * view.
 */
package com.norvino.admin.ui.transport_execution.receipt_management.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementDetailResponse;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class TransportationDetailsAdapter extends BaseQuickAdapter<WaybillManagementDetailResponse.ContentBean.DetailsBean, BaseViewHolder> {
    /**
     * Same list instance as the one passed to the base adapter.
     */
    @Nullable
    private List<WaybillManagementDetailResponse.ContentBean.DetailsBean> data;

    public TransportationDetailsAdapter(@Nullable List<WaybillManagementDetailResponse.ContentBean.DetailsBean> data) {
        super(R.layout.item_transportation_details, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull WaybillManagementDetailResponse.ContentBean.DetailsBean item) {
        helper.setText(R.id.tv01, "货品：" + NullUtils.nullToHyphen(item.getGoodsName()));
        // Category, count and weight are joined to an empty string, so a null value reaches
        // nullToHyphen as the text "null". Name and volume name are passed directly.
        helper.setText(R.id.tv02, "货品种类：" + NullUtils.nullToHyphen("" + item.getGoodsCategoryName()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen("" + item.getTotalNum()));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen("" + item.getWeight()));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getGoodsVolumeName()));

        // Created from the asset file again on every bind.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) (helper.getView(R.id.tv01))).setTypeface(typeface);
        ((TextView) (helper.getView(R.id.tv02))).setTypeface(typeface);
        ((TextView) (helper.getView(R.id.tv03))).setTypeface(typeface);
        ((TextView) (helper.getView(R.id.tv04))).setTypeface(typeface);
        ((TextView) (helper.getView(R.id.tv05))).setTypeface(typeface);
    }
}
