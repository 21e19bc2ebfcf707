/*
 * Binds each quality inspection order to item_stock_in_quality_testing_order. Order number,
 * company, arrival time and remark pass through NullUtils.nullToHyphen, and the status code
 * becomes a label in tv02. The cv_root view is registered as a child click target, so the hosting
 * screen's item-child listener receives taps. The five text views then get a font loaded from the
 * app assets.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class QualityInspectionDetailOrderAdapter extends BaseQuickAdapter<StockInQualityTestingOrder.ContentBean, BaseViewHolder> {

    @Nullable
    private List<StockInQualityTestingOrder.ContentBean> data;


    public QualityInspectionDetailOrderAdapter(@Nullable List<StockInQualityTestingOrder.ContentBean> data) {
        super(R.layout.item_stock_in_quality_testing_order, data);
        // The list passed in is kept in this field as well as handed to the base adapter.
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull StockInQualityTestingOrder.ContentBean t) {
        holder.setText(R.id.tv01, NullUtils.nullToHyphen(t.getOrderNo()));
        holder.setText(R.id.tv03, NullUtils.nullToHyphen("" + t.getCompanyName()));
        holder.setText(R.id.tv04, NullUtils.nullToHyphen("" + t.getArrivalTime()));
        holder.setText(R.id.tv06, "备注:" + NullUtils.nullToHyphen(t.getRemark()));


        holder.addOnClickListener(R.id.cv_root);

        // Codes "0" to "6" each set a label. An empty code, null code or any other value leaves
        // tv02 empty.
        holder.setText(R.id.tv02, "");
        // Because tv02 was cleared just above, a recycled holder whose new row has no known code
        // cannot keep the previous row's label.
        if (!TextUtils.isEmpty(t.getOrderStatus())) {

            if (t.getOrderStatus().equals("0"))
                holder.setText(R.id.tv02, "未提交");
            else if (t.getOrderStatus().equals("1"))
                holder.setText(R.id.tv02, "未审核");
            else if (t.getOrderStatus().equals("2"))
                holder.setText(R.id.tv02, "入（出）库中");
            else if (t.getOrderStatus().equals("3"))
                holder.setText(R.id.tv02, "待确认");
            else if (t.getOrderStatus().equals("4"))
                holder.setText(R.id.tv02, "已入库");
            else if (t.getOrderStatus().equals("5"))
                holder.setText(R.id.tv02, "已取消");
            else if (t.getOrderStatus().equals("6"))
                holder.setText(R.id.tv02, "已确认");

        }

        // The font is read from assets on every bind and applied to all five text views of the
        // row.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) holder.getView(R.id.tv01)).setTypeface(tf);
        ((TextView) holder.getView(R.id.tv02)).setTypeface(tf);
        ((TextView) holder.getView(R.id.tv03)).setTypeface(tf);
        ((TextView) holder.getView(R.id.tv04)).setTypeface(tf);
        ((TextView) holder.getView(R.id.tv06)).setTypeface(tf);

    }

}
