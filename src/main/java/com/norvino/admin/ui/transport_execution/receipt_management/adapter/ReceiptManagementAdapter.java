/*
 * Binds each receipt list item to a six-label card: order number, signer name and phone, sign
 * time, an intact-goods flag and the receipt status. The two status fields are turned from codes
 * into fixed labels, and the other four fields go through nullToHyphen. Each bind then applies one
 * font to all six labels and makes cv_root a clickable child.
 */
package com.norvino.admin.ui.transport_execution.receipt_management.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementListResponse;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class ReceiptManagementAdapter extends BaseQuickAdapter<ReceiptManagementListResponse.ContentBean.ListBean, BaseViewHolder> {
    /**
     * Same list instance as the one given to the base adapter.
     */
    @Nullable
    private List<ReceiptManagementListResponse.ContentBean.ListBean> data;

    public ReceiptManagementAdapter(@Nullable List<ReceiptManagementListResponse.ContentBean.ListBean> data) {
        super(R.layout.item_receipt_management, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull ReceiptManagementListResponse.ContentBean.ListBean item) {
        // Only tv06 gets a label prefix; the other three show the value alone.
        helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getOrderNo()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getSignName()));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getSignPhone()));
        helper.setText(R.id.tv06, "签收时间：" + NullUtils.nullToHyphen(item.getSignTime()));


        // Goods status "0" shows yes and any other non-empty value shows no. When it is null or
        // empty, tv05 is blanked.
        if (!TextUtils.isEmpty(item.getGoodsStatus())) {
            // The comparison is exact, so " 0" with a space, or any other text, shows no.
            if (item.getGoodsStatus().equals("0")) {
                helper.setText(R.id.tv05, "是");//是否完好运货
            } else {
                helper.setText(R.id.tv05, "否");//是否完好运货
            }
        } else {
            helper.setText(R.id.tv05, "");
        }


        // A code outside 0–3 blanks tv02. A null or empty status also blanks tv02.
        if (!TextUtils.isEmpty(item.getReceiptStatus())) {
            if (item.getReceiptStatus().equals("0")) {//0：编辑中；1：待委托方确认；2：已确认；3：回单异常
                helper.setText(R.id.tv02, "编辑中");
            } else if (item.getReceiptStatus().equals("1")) {
                helper.setText(R.id.tv02, "待委托方确认");
            } else if (item.getReceiptStatus().equals("2")) {
                helper.setText(R.id.tv02, "已确认");
            } else if (item.getReceiptStatus().equals("3")) {
                helper.setText(R.id.tv02, "回单异常");
            } else {
                helper.setText(R.id.tv02, "");
            }
        } else {
            helper.setText(R.id.tv02, "");
        }


        // Loaded from the asset file again on every bind, and applied to all six labels, including
        // both status texts.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) (helper.getView(R.id.tv01))).setTypeface(typeface);
        ((TextView) (helper.getView(R.id.tv02))).setTypeface(typeface);
        ((TextView) (helper.getView(R.id.tv03))).setTypeface(typeface);
        ((TextView) (helper.getView(R.id.tv04))).setTypeface(typeface);
        ((TextView) (helper.getView(R.id.tv05))).setTypeface(typeface);
        ((TextView) (helper.getView(R.id.tv06))).setTypeface(typeface);


        // Taps on cv_root go to whatever item-child click listener the owner sets on this adapter.
        helper.addOnClickListener(R.id.cv_root);
    }
}
