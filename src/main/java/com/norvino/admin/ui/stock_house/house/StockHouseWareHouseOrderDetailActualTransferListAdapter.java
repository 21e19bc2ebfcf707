/*
 * Binds each spot entry to one row, filling eight text views with the labelled goods name and
 * category, specification, actual and total weight, quantity, and original and target storage
 * area. Each value passes through NullUtils.nullToHyphen, and every bind also applies the bundled
 * font to the same eight views.
 */
package com.norvino.admin.ui.stock_house.house;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockHouseWareHouseOrderDetailActualTransferListAdapter extends BaseQuickAdapter<StockHouseWareHouseOrder.ContentBean.SpotListBean, BaseViewHolder> {
    @Nullable
    private List<StockHouseWareHouseOrder.ContentBean.SpotListBean> list;

    public StockHouseWareHouseOrderDetailActualTransferListAdapter(@Nullable List<StockHouseWareHouseOrder.ContentBean.SpotListBean> data) {
        // The base adapter inflates this row layout for every item, so the layout must contain
        // tv01 through tv08.
        super(R.layout.item_stock_house_ware_house_order_detail_estimated_transfer, data);
        this.list = data;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StockHouseWareHouseOrder.ContentBean.SpotListBean  bean) {
        // Numeric fields become strings by concatenation with an empty string before the hyphen
        // check; only name, category, quantity and both storage areas get a text label.
        helper
                .setText(R.id.tv01, "货品名称："+ NullUtils.nullToHyphen(bean.getGoodsProduct()))
                .setText(R.id.tv02, "货品种类："+NullUtils.nullToHyphen(bean.getGoodsCategory()))
                .setText(R.id.tv03, NullUtils.nullToHyphen(bean.getSpecification()))
                .setText(R.id.tv04, NullUtils.nullToHyphen(bean.getActualWeight() + ""))
                .setText(R.id.tv05, NullUtils.nullToHyphen(bean.getTotalWeight() + ""))
                .setText(R.id.tv06, "数量："+NullUtils.nullToHyphen( bean.getTotalNum() + ""))
                .setText(R.id.tv07, "原存储区："+NullUtils.nullToHyphen( bean.getStorageName() + ""))
                .setText(R.id.tv08, "目标存储区："+NullUtils.nullToHyphen( bean.getNewStorageName() + ""))
        ;

        // A new Typeface is created from assets on each bind, not cached, and is set on all eight
        // views after their text.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        TextView tv01 = helper.getView(R.id.tv01);
        tv01.setTypeface(tf);
        TextView tv02 = helper.getView(R.id.tv02);
        tv02.setTypeface(tf);
        TextView tv03 = helper.getView(R.id.tv03);
        tv03.setTypeface(tf);
        TextView tv04 = helper.getView(R.id.tv04);
        tv04.setTypeface(tf);
        TextView tv05 = helper.getView(R.id.tv05);
        tv05.setTypeface(tf);
        TextView tv06 = helper.getView(R.id.tv06);
        tv06.setTypeface(tf);
        TextView tv07 = helper.getView(R.id.tv07);
        tv07.setTypeface(tf);
        TextView tv08 = helper.getView(R.id.tv08);
        tv08.setTypeface(tf);


    }

}
