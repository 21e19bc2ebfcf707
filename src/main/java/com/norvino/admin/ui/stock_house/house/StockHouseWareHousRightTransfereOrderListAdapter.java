/*
 * Adapter for stock-house order rows in a right-transfer list, binding order number, new and
 * original shipper, weight, count and planned carry time. The tv02 status text comes from a pair
 * of status and confirmFlag values. The tv07 job type comes from artificialFlag. Taps on cv_root
 * are registered as item-child clicks for the owning screen's listener. A font from the assets is
 * applied to all eight text views on each bind.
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

public class StockHouseWareHousRightTransfereOrderListAdapter extends BaseQuickAdapter<StoreHouseOrder.ContentBean.ListBean, BaseViewHolder> {


    @Nullable
    private List<StoreHouseOrder.ContentBean.ListBean> data;

    public StockHouseWareHousRightTransfereOrderListAdapter(@Nullable List<StoreHouseOrder.ContentBean.ListBean> data) {
        super(R.layout.item_stock_house_ware_house_right_transfere_order, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull StoreHouseOrder.ContentBean.ListBean bean) {

        holder.setText(R.id.tv01, NullUtils.nullToHyphen(bean.getStockOrderNo()));
        holder.setText(R.id.tv03, NullUtils.nullToHyphen("" + bean.getNewShipperName()));
        holder.setText(R.id.tv04, NullUtils.nullToHyphen("" + bean.getTotalWeight()));
        holder.setText(R.id.tv05, NullUtils.nullToHyphen("" + bean.getTotalNum()));
        holder.setText(R.id.tv06, "原货主名称：" + NullUtils.nullToHyphen(bean.getShipperName()));
        holder.setText(R.id.tv08, "预计搬运时间：" + NullUtils.nullToHyphen(bean.getCarryTime()));

        // Without this registration, taps on cv_root would not reach an OnItemChildClickListener
        // set on the adapter.
        holder.addOnClickListener(R.id.cv_root);


        // If status is empty, or the status and flag pair matches none of the cases below, tv02 is
        // left blank in this bind.
        holder.setText(R.id.tv02, "");
        if (!TextUtils.isEmpty(bean.getStatus())) {

            // Five pairs are recognised: 0/0 not submitted, 1/0 not finished, 1/1 finished, 3/0
            // awaiting review, 4/0 rejected. For example, status 1 with confirmFlag 1 gives
            // finished.
            if (bean.getStatus().equals("0") && bean.getConfirmFlag().equals("0")) {
                holder.setText(R.id.tv02, "未提交");

            } else if (bean.getStatus().equals("1") && bean.getConfirmFlag().equals("0")) {
                holder.setText(R.id.tv02, "未完成");

            } else if (bean.getStatus().equals("1") && bean.getConfirmFlag().equals("1")) {
                holder.setText(R.id.tv02, "已完成");

            } else if (bean.getStatus().equals("3") && bean.getConfirmFlag().equals("0")) {
                holder.setText(R.id.tv02, "待审核");

            } else if (bean.getStatus().equals("4") && bean.getConfirmFlag().equals("0")) {
                holder.setText(R.id.tv02, "已驳回");
            }
        }

        // 0 is manual plus forklift, 1 forklift only, 2 manual. Unlike tv02, tv07 is not reset
        // first, so for any other value it keeps whatever text the view last held.
        if (bean.getArtificialFlag().equals("0")) {

            holder.setText(R.id.tv07, "作业类型：人工加叉车");
        } else if (bean.getArtificialFlag().equals("1")) {

            holder.setText(R.id.tv07, "作业类型：仅叉车");
        } else if (bean.getArtificialFlag().equals("2")) {

            holder.setText(R.id.tv07, "作业类型：人工");
        }

        // A new typeface is created from assets on every bind and set on each of the eight views.
        Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) holder.getView(R.id.tv01)).setTypeface(custom_font);
        ((TextView) holder.getView(R.id.tv02)).setTypeface(custom_font);
        ((TextView) holder.getView(R.id.tv03)).setTypeface(custom_font);
        ((TextView) holder.getView(R.id.tv04)).setTypeface(custom_font);
        ((TextView) holder.getView(R.id.tv05)).setTypeface(custom_font);
        ((TextView) holder.getView(R.id.tv06)).setTypeface(custom_font);
        ((TextView) holder.getView(R.id.tv07)).setTypeface(custom_font);
        ((TextView) holder.getView(R.id.tv08)).setTypeface(custom_font);

    }


}
