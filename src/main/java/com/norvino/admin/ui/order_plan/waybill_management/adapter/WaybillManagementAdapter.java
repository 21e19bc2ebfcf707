/*
 * Binds each waybill row from the list response into the item_waybill_management layout. convert
 * fills nine text views from the row, passing each value through NullUtils.nullToHyphen. It maps
 * the order status code to a fixed label in tv02, sets the OPPOSans-R asset font on every text
 * view, and registers cv_root for item-child clicks.
 */
package com.norvino.admin.ui.order_plan.waybill_management.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementListResponse;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class WaybillManagementAdapter extends BaseQuickAdapter<WaybillManagementListResponse.ContentBean.DataBean.RowsBean, BaseViewHolder> {

    @Nullable
    private List<WaybillManagementListResponse.ContentBean.DataBean.RowsBean> data;

    /**
     * The list goes to BaseQuickAdapter together with the row layout id, and rows are drawn from
     * whatever that list holds.
     */
    public WaybillManagementAdapter(@Nullable List<WaybillManagementListResponse.ContentBean.DataBean.RowsBean> data) {
        super(R.layout.item_waybill_management, data);
        this.data = data;
    }

    /**
     * Runs each time a row is bound or rebound. All nine text views are written on every call, so
     * a reused holder never keeps text from the row it showed before.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull WaybillManagementListResponse.ContentBean.DataBean.RowsBean bean) {

        helper.setText(R.id.tv01, NullUtils.nullToHyphen(bean.getOrderNo()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(bean.getBusinessName()));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(bean.getTakeTime()));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(bean.getKilometre()));
        helper.setText(R.id.tv06, NullUtils.nullToHyphen(bean.getTransportVolumn()));
        helper.setText(R.id.tv07, NullUtils.nullToHyphen(bean.getShipperAddress()));
        helper.setText(R.id.tv08, NullUtils.nullToHyphen(bean.getReceiverAddress()));
        // Only tv09 gets a fixed prefix. A null cold order number therefore still shows the
        // prefix, followed by whatever nullToHyphen returns.
        helper.setText(R.id.tv09, "委托单号：" + NullUtils.nullToHyphen(bean.getColdOrderNo()));

        // Codes are compared as exact strings, so "41" matches only its own branch and never the
        // "4" one. An empty, null or unlisted status leaves tv02 blank.
        helper.setText(R.id.tv02, "");
        // The blank set just above must come first because holders are recycled. Without it, a row
        // with an empty or unlisted status would keep the label of the row that last used the
        // view.
        if (!TextUtils.isEmpty(bean.getOrderStatus())) {
            if (bean.getOrderStatus().equals("1")) {
                helper.setText(R.id.tv02, "编辑中");
            } else if (bean.getOrderStatus().equals("2")) {
                helper.setText(R.id.tv02, "未派单");
            } else if (bean.getOrderStatus().equals("3")) {
                helper.setText(R.id.tv02, "已派单");
            } else if (bean.getOrderStatus().equals("4")) {
                helper.setText(R.id.tv02, "已接单");
            } else if (bean.getOrderStatus().equals("41")) {
                helper.setText(R.id.tv02, "已提货");
            } else if (bean.getOrderStatus().equals("5")) {
                helper.setText(R.id.tv02, "已完成");
            } else if (bean.getOrderStatus().equals("6")) {
                helper.setText(R.id.tv02, "已关闭");
            }
        }

        // The font is loaded from assets on each bind and applied to all nine views, including
        // tv02 after its label is chosen.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) helper.getView(R.id.tv01)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv02)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv03)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv04)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv05)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv06)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv07)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv08)).setTypeface(tf);
        ((TextView) helper.getView(R.id.tv09)).setTypeface(tf);

        // Taps on cv_root go to the adapter's OnItemChildClickListener, not its item click
        // listener, so the host must set the child listener to react to them.
        helper.addOnClickListener(R.id.cv_root);
    }
}
