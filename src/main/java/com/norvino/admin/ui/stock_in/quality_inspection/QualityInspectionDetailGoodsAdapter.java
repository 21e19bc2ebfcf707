/*
 * Binds each goods row of a quality inspection into a card layout, writing eight text fields
 * through NullUtils.nullToHyphen and giving all of them one typeface loaded from assets. Clicks on
 * the cv_root card are registered as child clicks, so a child click listener set on the adapter
 * receives them along with the row position.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class QualityInspectionDetailGoodsAdapter extends BaseQuickAdapter<StockInQualityTestingGoods.ContentBean.RowsBean, BaseViewHolder> {

    /**
     * Holds the same list reference that is passed to the superclass constructor.
     */
    @Nullable
    private List<StockInQualityTestingGoods.ContentBean.RowsBean> data;

    public QualityInspectionDetailGoodsAdapter(@Nullable List<StockInQualityTestingGoods.ContentBean.RowsBean> data) {
        super(R.layout.item_stock_out_order_detail_goods, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull StockInQualityTestingGoods.ContentBean.RowsBean item) {
        holder.setText(R.id.tv01, "货品：" + NullUtils.nullToHyphen(item.getGoodsProduct()));//货品
        // Values written with + "" become a String first, and at that step a null reference turns
        // into the text "null". The tv01, tv05 and tv08 fields hand the getter's value to
        // nullToHyphen unchanged.
        holder.setText(R.id.tv02, NullUtils.nullToHyphen(item.getStorageName() + ""));//仓库
        holder.setText(R.id.tv03, NullUtils.nullToHyphen(item.getGoodsCategory() + ""));//货品类别
        holder.setText(R.id.tv04, NullUtils.nullToHyphen(item.getSpecification() + ""));//规格
        holder.setText(R.id.tv05, NullUtils.nullToHyphen(item.getTotalNum()));//总数量
        holder.setText(R.id.tv06, NullUtils.nullToHyphen(item.getTotalWeight() + ""));//总重量
        holder.setText(R.id.tv07, NullUtils.nullToHyphen(item.getActualWeight() + ""));//实际重量
        holder.setText(R.id.tv08, "供应商：" + NullUtils.nullToHyphen(item.getUserName()));//供应商

        // Registers cv_root for child clicks. The typeface below is loaded from the asset file on
        // each bind and set on all eight text views.
        holder.addOnClickListener(R.id.cv_root);
        //设置字体
        Typeface face = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView)holder.getView(R.id.tv01)).setTypeface(face);
        ((TextView)holder.getView(R.id.tv02)).setTypeface(face);
        ((TextView)holder.getView(R.id.tv03)).setTypeface(face);
        ((TextView)holder.getView(R.id.tv04)).setTypeface(face);
        ((TextView)holder.getView(R.id.tv05)).setTypeface(face);
        ((TextView)holder.getView(R.id.tv06)).setTypeface(face);
        ((TextView)holder.getView(R.id.tv07)).setTypeface(face);
        ((TextView)holder.getView(R.id.tv08)).setTypeface(face);
    }
}
