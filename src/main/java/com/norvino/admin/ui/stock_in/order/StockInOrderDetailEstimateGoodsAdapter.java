/*
 * Binds expected-goods rows from a quality-testing result to list cards. Each of eight text fields
 * goes through NullUtils.nullToHyphen, and the product and supplier lines get fixed prefixes.
 * Every field is then drawn in a font loaded from the app's assets. A tap anywhere on the card is
 * forwarded as an item child click to the host.
 */
package com.norvino.admin.ui.stock_in.order;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityTestingGoods;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockInOrderDetailEstimateGoodsAdapter extends BaseQuickAdapter<StockInQualityTestingGoods.ContentBean.RowsBean, BaseViewHolder> {

    @Nullable
    private List<StockInQualityTestingGoods.ContentBean.RowsBean> data;

    public StockInOrderDetailEstimateGoodsAdapter(@Nullable List<StockInQualityTestingGoods.ContentBean.RowsBean> data) {
        // Uses the same item layout as StockInOrderDetailGoodsAdapter, so both lists render
        // identically.
        super(R.layout.item_stock_out_order_detail_goods, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StockInQualityTestingGoods.ContentBean.RowsBean item) {
        helper.setText(R.id.tv01, "货品：" + NullUtils.nullToHyphen(item.getGoodsProduct()));
        // Concatenating with "" turns non-String values into text before the hyphen helper.
        helper.setText(R.id.tv02, NullUtils.nullToHyphen("" + item.getStorageName()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen("" + item.getGoodsCategory()));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen("" + item.getSpecification()));
        // The total count is handed to the helper as is, without concatenation.
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getTotalNum()));
        helper.setText(R.id.tv06, NullUtils.nullToHyphen("" + item.getTotalWeight()));
        helper.setText(R.id.tv07, NullUtils.nullToHyphen("" + item.getActualWeight()));
        // The supplier line takes getUserName from this row type.
        helper.setText(R.id.tv08, "供应商：" + NullUtils.nullToHyphen(item.getUserName()));
        // Registers cv_root so a click on the whole card reaches the adapter's item child click
        // listener.
        helper.addOnClickListener(R.id.cv_root);
        // The font is loaded from assets on every bind and applied to all eight text views.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        TextView tv01 = helper.getView(R.id.tv01);
        tv01.setTypeface(typeface);
        TextView tv02 = helper.getView(R.id.tv02);
        tv02.setTypeface(typeface);
        TextView tv03 = helper.getView(R.id.tv03);
        tv03.setTypeface(typeface);
        TextView tv04 = helper.getView(R.id.tv04);
        tv04.setTypeface(typeface);
        TextView tv05 = helper.getView(R.id.tv05);
        tv05.setTypeface(typeface);
        TextView tv06 = helper.getView(R.id.tv06);
        tv06.setTypeface(typeface);
        TextView tv07 = helper.getView(R.id.tv07);
        tv07.setTypeface(typeface);
        TextView tv08 = helper.getView(R.id.tv08);
        tv08.setTypeface(typeface);
    }
}
