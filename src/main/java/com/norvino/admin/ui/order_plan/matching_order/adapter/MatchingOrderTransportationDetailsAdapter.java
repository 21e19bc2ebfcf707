/*
 * Binds each goods line of a matching-order transport detail into item_transportation_details. It
 * sets a prefixed goods name, volume, weight and total count, each through NullUtils.nullToHyphen,
 * then applies one asset font to five text views.
 */
package com.norvino.admin.ui.order_plan.matching_order.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOrderDetailsDetailResponse;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class MatchingOrderTransportationDetailsAdapter extends BaseQuickAdapter<MatchingOrderManagementDetailsOrderDetailsDetailResponse.ContentBean, BaseViewHolder> {
    @Nullable
    private List<MatchingOrderManagementDetailsOrderDetailsDetailResponse.ContentBean> data;

    public MatchingOrderTransportationDetailsAdapter(@Nullable List<MatchingOrderManagementDetailsOrderDetailsDetailResponse.ContentBean> data) {
        super(R.layout.item_transportation_details, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull MatchingOrderManagementDetailsOrderDetailsDetailResponse.ContentBean bean) {
        // Only the goods name carries a fixed label prefix. It is added outside the helper, so it
        // stays whatever the helper returns. Volume and weight are turned into Strings by
        // concatenation first.
        holder.setText(R.id.tv01, "货品名称："+NullUtils.nullToHyphen(bean.getGoodsName()));
        holder.setText(R.id.tv03, NullUtils.nullToHyphen("" + bean.getGoodsVolume()));
        holder.setText(R.id.tv04, NullUtils.nullToHyphen("" + bean.getWeight()));
        holder.setText(R.id.tv05, NullUtils.nullToHyphen(bean.getTotalNum()));
        // tv02 gets the font but no text from this method, so its content comes from the layout
        // alone.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) holder.getView(R.id.tv01)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv02)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv03)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv04)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv05)).setTypeface(typeface);
    }
}
