/*
 * Binds each StoreHouseOrder.ContentBean.ListBean into an item_stock_house_order row of a
 * BaseQuickAdapter list. convert writes the order number, shipper, weight, count, warehouse,
 * storage area and carry time into tv01 to tv08, using NullUtils.nullToHyphen for missing values.
 * It derives the status label in tv02 from status and confirmFlag and applies one asset font to
 * all eight text views. Taps on cv_root reach the list's item-child click listener rather than an
 * item click.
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

public class StockHouseOrderAdapter extends BaseQuickAdapter<StoreHouseOrder.ContentBean.ListBean, BaseViewHolder> {

    @Nullable
    private List<StoreHouseOrder.ContentBean.ListBean> data;

    public StockHouseOrderAdapter(@Nullable List<StoreHouseOrder.ContentBean.ListBean> data) {
        super(R.layout.item_stock_house_order, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StoreHouseOrder.ContentBean.ListBean item) {
        {
            //库内订单号
            helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getStockOrderNo()));

            //货主名
            helper.setText(R.id.tv03, NullUtils.nullToHyphen("" + item.getShipperName()));

            //提单重量
            helper.setText(R.id.tv04, NullUtils.nullToHyphen("" + item.getTotalWeight()));

            //提单件数
            helper.setText(R.id.tv05, NullUtils.nullToHyphen("" + item.getTotalNum()));

            //仓库名称
            helper.setText(R.id.tv06, "仓库名称：" + NullUtils.nullToHyphen(item.getRepoName()));

            //存储区
            helper.setText(R.id.tv07, "存储区：" + NullUtils.nullToHyphen(item.getOldStorageName()));

            //需要搬运时间
            helper.setText(R.id.tv08, "预计搬运时间：" + NullUtils.nullToHyphen(item.getCarryTime()));

            // Registers cv_root as a child-click view, so the list owner handles it through the
            // adapter's item-child click listener.
            helper.addOnClickListener(R.id.cv_root);

            // Only three status/confirmFlag pairs set tv02: "0"/"0", "1"/"0" and "1"/"1". Any
            // other pair, or an empty status, shows a hyphen in tv02.
            helper.setText(R.id.tv02, NullUtils.nullToHyphen((String) null));
            if (!TextUtils.isEmpty(item.getStatus())) {
                // confirmFlag is read only when status is "0" or "1", and it must be non-null in
                // that case because equals is called on it.
                if (item.getStatus().equals("0") && item.getConfirmFlag().equals("0")) {

                    helper.setText(R.id.tv02, "未提交");
                } else if (item.getStatus().equals("1") && item.getConfirmFlag().equals("0")) {
                    helper.setText(R.id.tv02, "未完成");

                } else if (item.getStatus().equals("1") && item.getConfirmFlag().equals("1")) {
                    helper.setText(R.id.tv02, "已完成");
                }
            }

            // createFromAsset loads the font file again on each bind; all eight views then share
            // that one Typeface.
            Typeface mTypeface_msyheBd = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");

            ((TextView) helper.getView(R.id.tv01)).setTypeface(mTypeface_msyheBd);
            ((TextView) helper.getView(R.id.tv02)).setTypeface(mTypeface_msyheBd);
            ((TextView) helper.getView(R.id.tv03)).setTypeface(mTypeface_msyheBd);
            ((TextView) helper.getView(R.id.tv04)).setTypeface(mTypeface_msyheBd);
            ((TextView) helper.getView(R.id.tv05)).setTypeface(mTypeface_msyheBd);
            ((TextView) helper.getView(R.id.tv06)).setTypeface(mTypeface_msyheBd);
            ((TextView) helper.getView(R.id.tv07)).setTypeface(mTypeface_msyheBd);
            ((TextView) helper.getView(R.id.tv08)).setTypeface(mTypeface_msyheBd);

        }
    }
}
