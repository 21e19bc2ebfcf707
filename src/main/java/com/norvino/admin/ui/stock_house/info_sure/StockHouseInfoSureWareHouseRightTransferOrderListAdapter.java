/*
 * Fills one row of the right-transfer order list from a ListBean. The order number, new shipper
 * name, total actual weight, total count, a labelled original shipper name and a labelled expected
 * carry time go into text views through NullUtils.nullToHyphen. A job-type label is chosen from
 * the artificial flag, and a font from the app's assets is applied to the row's seven text views.
 * Taps on cv_root go to the owner's item-child click listener.
 */
package com.norvino.admin.ui.stock_house.info_sure;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_house.house.StoreHouseOrder;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockHouseInfoSureWareHouseRightTransferOrderListAdapter extends BaseQuickAdapter<StoreHouseOrder.ContentBean.ListBean, BaseViewHolder> {

    @Nullable
    private List<StoreHouseOrder.ContentBean.ListBean> data;

    public StockHouseInfoSureWareHouseRightTransferOrderListAdapter(@Nullable List<StoreHouseOrder.ContentBean.ListBean> data) {
        super(R.layout.item_stock_house_info_sure_ware_house_right_transfer_order_list,data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StoreHouseOrder.ContentBean.ListBean item) {

        helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getStockOrderNo()));
        // The new shipper name is turned into a string with + "" first, so a null name reaches
        // nullToHyphen as the text "null" rather than as null.
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getNewShipperName() + ""));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getTotalActualweight() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getTotalNum() + ""));
        helper.setText(R.id.tv06, "原货主名称：" + NullUtils.nullToHyphen(item.getShipperName()));
        helper.setText(R.id.tv08, "预计搬运时间：" + NullUtils.nullToHyphen(item.getCarryTime()));
        // Registering cv_root is what lets an OnItemChildClickListener on this adapter receive
        // taps on the card.
        helper.addOnClickListener(R.id.cv_root);

        // For any flag value other than 0, 1 or 2, tv07 is left blank.
        helper.setText(R.id.tv07, "");
        if( item.getArtificialFlag().equals("0")){
            helper.setText(R.id.tv07, "作业类型：人工加叉车"); //是否需要加叉车 0：人工加叉车  1：纯叉车 2：纯人工
        }else if( item.getArtificialFlag().equals("1")){
            helper.setText(R.id.tv07, "作业类型：仅叉车");
        }else if( item.getArtificialFlag().equals("2")){
            helper.setText(R.id.tv07, "作业类型：人工");
        }

        // The font is loaded from assets on every bind and set on tv01 and on tv03 through tv08.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");

        ( (TextView) helper.getView(R.id.tv01)).setTypeface(typeface);
        ( (TextView) helper.getView(R.id.tv03)).setTypeface(typeface);
        ( (TextView) helper.getView(R.id.tv04)).setTypeface(typeface);
        ( (TextView) helper.getView(R.id.tv05)).setTypeface(typeface);
        ( (TextView) helper.getView(R.id.tv06)).setTypeface(typeface);
        ( (TextView) helper.getView(R.id.tv07)).setTypeface(typeface);
        ( (TextView) helper.getView(R.id.tv08)).setTypeface(typeface);

    }
}
