/*
 * Binds one detail row of a transfer order to an item view. It fills eight text fields, some with
 * a Chinese label, and sets one font from the app's assets on all of them. Each value passes
 * through NullUtils.nullToHyphen. The last two fields show the old and the new owner's storage
 * name, read through getOldStorageName and getNewStorageName.
 */
package com.norvino.admin.ui.stock_house.info_sure;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderListBean;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockHouseWareHouseRightTransferInfoSureDetailEstimatedTransferListAdapter extends BaseQuickAdapter<StockHouseWareHouseRightTransferOrderListBean.ContentBean.DetailsBean, BaseViewHolder> {

    /**
     * Keeps the reference passed to the constructor, the same list the base adapter shows.
     */
    @Nullable
    private List<StockHouseWareHouseRightTransferOrderListBean.ContentBean.DetailsBean> list;

    public StockHouseWareHouseRightTransferInfoSureDetailEstimatedTransferListAdapter(@Nullable List<StockHouseWareHouseRightTransferOrderListBean.ContentBean.DetailsBean> data) {
        super(R.layout.item_stock_house_ware_house_order_detail_estimated_transfer, data);
        list = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StockHouseWareHouseRightTransferOrderListBean.ContentBean.DetailsBean item) {


        helper.setText(R.id.tv01, "货品名称：" + NullUtils.nullToHyphen(item.getGoodsProduct()));
        helper.setText(R.id.tv02, "货品种类：" + NullUtils.nullToHyphen(item.getGoodsCategory()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getSpecification()));
        // These getters become text through string concatenation before the null helper is
        // applied.
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getActualWeight() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getTotalWeight() + ""));
        helper.setText(R.id.tv06, "数量：" + NullUtils.nullToHyphen(item.getTotalNum() + ""));
        helper.setText(R.id.tv07, "原货主存储区：" + NullUtils.nullToHyphen(item.getOldStorageName() + ""));
        helper.setText(R.id.tv08, "新货主存储区：" + NullUtils.nullToHyphen(item.getNewStorageName() + ""));

        // The font is read from assets on each bind and set on all eight text views, so every
        // field in the row looks the same.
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
