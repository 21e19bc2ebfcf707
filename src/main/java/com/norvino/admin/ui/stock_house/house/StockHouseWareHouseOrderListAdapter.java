/*
 * Binds each warehouse-order summary to a list row: order number, shipper, total weight, piece
 * count and planned carry time. It derives a status label from status and confirmFlag, and a
 * job-type label from artificialFlag. Clicks on cv_root are reported as child clicks, and a font
 * loaded from the app assets is applied to all seven text views.
 */
package com.norvino.admin.ui.stock_house.house;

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

public class StockHouseWareHouseOrderListAdapter extends BaseQuickAdapter<StoreHouseOrder.ContentBean.ListBean, BaseViewHolder> {

    @Nullable
    private List<StoreHouseOrder.ContentBean.ListBean> data;

    public StockHouseWareHouseOrderListAdapter(@Nullable List<StoreHouseOrder.ContentBean.ListBean> data) {
        super(R.layout.item_stock_house_ware_house_order_list, data);
        this.data = data;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull StoreHouseOrder.ContentBean.ListBean bean) {

        // NullUtils.nullToHyphen is applied to each bound value.
        holder.setText(R.id.tv01, NullUtils.nullToHyphen(bean.getStockOrderNo()));

        holder.setText(R.id.tv03, NullUtils.nullToHyphen(bean.getShipperName() + ""));

        holder.setText(R.id.tv04, NullUtils.nullToHyphen(bean.getTotalWeight() + ""));

        holder.setText(R.id.tv05, NullUtils.nullToHyphen(bean.getTotalNum() + ""));

        holder.setText(R.id.tv07, "预计搬运时间：" + NullUtils.nullToHyphen(bean.getCarryTime()));

        // Registers cv_root so that clicks on it reach the adapter's OnItemChildClickListener with
        // that view id.
        holder.addOnClickListener(R.id.cv_root);

        // The status label depends on status and confirmFlag together: 0/0 is not submitted, 1/0
        // is unfinished, 1/1 is completed. Any other combination, or an empty status, leaves tv02
        // blank. When status is non-empty, confirmFlag must be non-null.
        holder.setText(R.id.tv02, "");
        // This check guards against a null or empty status before equals is called.
        if (!TextUtils.isEmpty(bean.getStatus())) {
            if (bean.getStatus().equals("0") && bean.getConfirmFlag().equals("0")) {
                holder.setText(R.id.tv02, "未提交");
            } else if (bean.getStatus().equals("1") && bean.getConfirmFlag().equals("0")) {
                holder.setText(R.id.tv02, "未完成");
            } else if (bean.getStatus().equals("1") && bean.getConfirmFlag().equals("1")) {
                holder.setText(R.id.tv02, "已完成");
            }
        }

        // artificialFlag must be non-null. The values 0, 1 and 2 map to three job-type labels, and
        // any other value sets no text on tv06.
        if (bean.getArtificialFlag().equals("0")) {
            holder.setText(R.id.tv06, "作业类型：人工加叉车");
        } else if (bean.getArtificialFlag().equals("1")) {

            holder.setText(R.id.tv06, "作业类型：仅叉车");
        } else if (bean.getArtificialFlag().equals("2")) {
            holder.setText(R.id.tv06, "作业类型：人工");
        }

        // The font file is loaded from the app assets on every bind and then applied to tv01
        // through tv07.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(),"fonts/OPPOSans-R.ttf");

        ((TextView) holder.getView(R.id.tv01)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv02)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv03)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv04)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv05)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv06)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv07)).setTypeface(typeface);

    }
}
