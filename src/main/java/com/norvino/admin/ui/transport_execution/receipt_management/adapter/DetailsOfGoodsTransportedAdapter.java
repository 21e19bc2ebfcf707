/*
 * Binds each goods-detail row to a five-label card: name, category, count, weight and volume name.
 * Each bind fills the texts, registers cv_root as a clickable child and applies one font to all
 * five labels.
 */
package com.norvino.admin.ui.transport_execution.receipt_management.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementDetailResponse;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

//货物运输详情
public class DetailsOfGoodsTransportedAdapter extends BaseQuickAdapter<ReceiptManagementDetailResponse.ContentBean.DetailsBean, BaseViewHolder> {
    /**
     * Holds the same list passed to the base adapter, and convert reads only its item argument.
     */
    @Nullable
    private List<ReceiptManagementDetailResponse.ContentBean.DetailsBean> data;

    public DetailsOfGoodsTransportedAdapter(@Nullable List<ReceiptManagementDetailResponse.ContentBean.DetailsBean> data) {
        super(R.layout.item_detail_of_goods_transported, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull ReceiptManagementDetailResponse.ContentBean.DetailsBean item) {
        helper.setText(R.id.tv01, "货品名称：" + NullUtils.nullToHyphen(item.getGoodsName()));
        // Category, count and weight are first joined to an empty string, so a null value reaches
        // nullToHyphen as the text "null" rather than as null. Name and volume name are passed as
        // they are.
        helper.setText(R.id.tv02, "货品种类：" + NullUtils.nullToHyphen("" + item.getGoodsCategoryName()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen("" + item.getTotalNum()));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen("" + item.getWeight()));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getGoodsVolumeName()));

        // Lets an item-child click listener set on this adapter receive taps on cv_root.
        helper.addOnClickListener(R.id.cv_root);

        // The typeface is loaded from the asset file again on every bind, once for each row shown.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) (helper.getView(R.id.tv01))).setTypeface(typeface);
        ((TextView) (helper.getView(R.id.tv02))).setTypeface(typeface);
        ((TextView) (helper.getView(R.id.tv03))).setTypeface(typeface);
        ((TextView) (helper.getView(R.id.tv04))).setTypeface(typeface);
        ((TextView) (helper.getView(R.id.tv05))).setTypeface(typeface);
    }
}
