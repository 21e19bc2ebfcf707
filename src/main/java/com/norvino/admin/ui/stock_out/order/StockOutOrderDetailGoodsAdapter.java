/*
 * Binds each goods line of a spot detail response to one card in the goods list. It fills eight
 * text fields, putting fixed Chinese prefixes on the product and supplier lines and letting
 * NullUtils show a hyphen where a value is missing, then applies one bundled font to all eight
 * views.
 */
package com.norvino.admin.ui.stock_out.order;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.info_sure.SpotDetailBean;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockOutOrderDetailGoodsAdapter extends BaseQuickAdapter<SpotDetailBean.ContentBean, BaseViewHolder> {

    /**
     * Keeps the list passed to the constructor; convert reads each item from the argument the base
     * adapter supplies, not from this field.
     */
    @Nullable
    private List<SpotDetailBean.ContentBean> data;
    public StockOutOrderDetailGoodsAdapter(@Nullable List<SpotDetailBean.ContentBean> data) {
        super(R.layout.item_stock_out_order_detail_goods, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull SpotDetailBean.ContentBean item) {
        helper.setText(R.id.tv01, "货品：" + NullUtils.nullToHyphen(item.getGoodsProduct()));
        helper.setText(R.id.tv02, NullUtils.nullToHyphen(item.getStorageName() + ""));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getGoodsCategory() + ""));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getSpecification() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getTotalNum()));
        helper.setText(R.id.tv06, NullUtils.nullToHyphen(item.getTotalWeight() + ""));
        helper.setText(R.id.tv07, NullUtils.nullToHyphen(item.getActualWeight() + ""));
        helper.setText(R.id.tv08, "供应商：" + NullUtils.nullToHyphen(item.getSupplierName()));
        // Registers the card root so that taps reach the fragment's item child click listener,
        // which switches on this view's id.
        helper.addOnClickListener(R.id.cv_root);

        // The font is loaded from the app assets on every bind and set on all eight text views, so
        // the whole card uses the same face.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) helper.getView(R.id.tv01)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv02)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv03)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv04)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv05)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv06)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv07)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv08)).setTypeface(tf);
    }
}
