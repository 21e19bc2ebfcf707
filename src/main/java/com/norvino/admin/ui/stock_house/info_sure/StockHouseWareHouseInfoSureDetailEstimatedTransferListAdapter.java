/*
 * Binds each detail item into a row that holds eight text views. Each field is passed through
 * NullUtils.nullToHyphen, and some get a fixed label in front. On every bind it loads a font from
 * the app assets and applies it to all eight views. It keeps a reference to the same list passed
 * to the base adapter.
 */
package com.norvino.admin.ui.stock_house.info_sure;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockHouseWareHouseInfoSureDetailEstimatedTransferListAdapter extends BaseQuickAdapter<StockHouseInfoSureResponseBean.ContentBean.DetailsBean, BaseViewHolder> {

    @Nullable
    private List<StockHouseInfoSureResponseBean.ContentBean.DetailsBean> list;

    public StockHouseWareHouseInfoSureDetailEstimatedTransferListAdapter(@Nullable List<StockHouseInfoSureResponseBean.ContentBean.DetailsBean> data) {
        super(R.layout.item_stock_house_ware_house_order_detail_estimated_transfer, data);
        // Holds the caller's list instance, the same one given to the base class, not a copy.
        this.list = data;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StockHouseInfoSureResponseBean.ContentBean.DetailsBean item) {
        helper.setText(R.id.tv01, "货品名称：" + NullUtils.nullToHyphen(item.getGoodsProduct()));
        helper.setText(R.id.tv02, "货品种类：" + NullUtils.nullToHyphen(item.getGoodsCategory()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getSpecification()));

        // Prefixing "" turns the value into a String before nullToHyphen, so the argument is never
        // null; a null reference becomes the text "null".
        helper.setText(R.id.tv04, NullUtils.nullToHyphen("" + item.getActualWeight()));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen("" + item.getTotalWeight()));
        helper.setText(R.id.tv06, "数量：" + NullUtils.nullToHyphen("" + item.getTotalNum()));

        helper.setText(R.id.tv07, "原存储区：" + NullUtils.nullToHyphen("" + item.getOldStorageName()));
        helper.setText(R.id.tv08, "目标存储区：" + NullUtils.nullToHyphen("" + item.getNewStorageName()));


        //设置本地字体
        AssetManager mgr = mContext.getAssets();//得到AssetManager
        // The typeface is created from the asset file on each convert call, once per row bound,
        // not cached.
        Typeface typeface = Typeface.createFromAsset(mgr, "fonts/OPPOSans-R.ttf");//根据路径得到Typeface

        // These use the same ids set above, so the texts and the font go to the same eight views.
        TextView tv01 = helper.getView(R.id.tv01);
        TextView tv02 = helper.getView(R.id.tv02);
        TextView tv03 = helper.getView(R.id.tv03);
        TextView tv04 = helper.getView(R.id.tv04);
        TextView tv05 = helper.getView(R.id.tv05);
        TextView tv06 = helper.getView(R.id.tv06);
        TextView tv07 = helper.getView(R.id.tv07);
        TextView tv08 = helper.getView(R.id.tv08);


        tv01.setTypeface(typeface);
        tv02.setTypeface(typeface);
        tv03.setTypeface(typeface);
        tv04.setTypeface(typeface);
        tv05.setTypeface(typeface);
        tv06.setTypeface(typeface);
        tv07.setTypeface(typeface);
        tv08.setTypeface(typeface);


    }
}
