/*
 * Binds the actual-goods lines (SpotGoodsDetailsBean) of a finished work record into the shared
 * goods row layout. convert() fills eight text views, and NullUtils.nullToHyphen shows a
 * placeholder where a value is missing. The first and last fields carry the goods and supplier
 * labels. Taps on the card root are registered as child clicks, so whoever holds the adapter
 * handles them. Each bind loads a font asset and applies it to all eight fields.
 */
package com.norvino.admin.ui.stock_out.work;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.work.FinishWorkStockInOutStockAndSpotDetailResponseBean;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class FinishWorkStockInOutStockAndSpotDetailGoodsAdapter extends BaseQuickAdapter<FinishWorkStockInOutStockAndSpotDetailResponseBean.ContentBean.SpotGoodsDetailsBean, BaseViewHolder> {
    /**
     * Keeps the same list reference that is handed to the base adapter.
     */
    @Nullable
    private List<FinishWorkStockInOutStockAndSpotDetailResponseBean.ContentBean.SpotGoodsDetailsBean> data;

    public FinishWorkStockInOutStockAndSpotDetailGoodsAdapter(@Nullable List<FinishWorkStockInOutStockAndSpotDetailResponseBean.ContentBean.SpotGoodsDetailsBean> data) {
        // Reuses the stock-out order detail row layout. The base adapter owns and renders the
        // list.
        super(R.layout.item_stock_out_order_detail_goods, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull FinishWorkStockInOutStockAndSpotDetailResponseBean.ContentBean.SpotGoodsDetailsBean item) {
        // The goods text is prefixed with a "goods:" label, and the supplier field below with a
        // "supplier:" label.
        helper.setText(R.id.tv01, "货品：" + NullUtils.nullToHyphen(item.getGoodsProduct()));
        helper.setText(R.id.tv02, NullUtils.nullToHyphen(item.getStorageName() + ""));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getGoodsCategory() + ""));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getSpecification() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getTotalNum()));
        helper.setText(R.id.tv06, NullUtils.nullToHyphen(item.getTotalWeight() + ""));
        helper.setText(R.id.tv07, NullUtils.nullToHyphen(item.getActualWeight() + ""));
        helper.setText(R.id.tv08, "供应商：" + NullUtils.nullToHyphen(item.getSupplierName()));

        // Routes taps on cv_root to whichever OnItemChildClickListener is set on this adapter.
        helper.addOnClickListener(R.id.cv_root);

        // The font is loaded from assets on every convert call and then set on each of the eight
        // text views.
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
