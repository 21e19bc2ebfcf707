/*
 * Fills one purchase-goods card for each detail row of a credit application. Eight text views get
 * the name, amount, category, quantity with unit, specs, net weight, gross weight and unit price,
 * and each value passes through NullUtils.nullToHyphen. All eight views then get a font loaded
 * from the app's assets. A tap anywhere on the card root goes to the adapter's child-click
 * listener.
 */
package com.norvino.admin.ui.user_credit_management.loan_feedback.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyCompanyCreditManagementDetail;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class ApplyUserCreditDetailPurchaseGoodsAdapter extends BaseQuickAdapter<ApplyCompanyCreditManagementDetail.ContentBean.DetailsBean, BaseViewHolder> {

    private @Nullable
    List<ApplyCompanyCreditManagementDetail.ContentBean.DetailsBean> data;

    public ApplyUserCreditDetailPurchaseGoodsAdapter(@Nullable List<ApplyCompanyCreditManagementDetail.ContentBean.DetailsBean> data) {
        super(R.layout.item_apply_user_credit_detail_purchase_goods, data);
        this.data = data;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull ApplyCompanyCreditManagementDetail.ContentBean.DetailsBean item) {
        // nullToHyphen runs on the value before the label is joined, so a null name or amount
        // shows a hyphen.
        helper.setText(R.id.tv01, "产品名称：" + NullUtils.nullToHyphen(item.getCommunityName()));
        helper.setText(R.id.tv02, "金额：" + NullUtils.nullToHyphen(item.getSumMoney()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getGoodsCategory()));
        // Quantity and unit are joined with a slash, so a row with 20 and box shows 20/box.
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getPledgeNum() + "/" + item.getPledgeUnit()));
        // Appending an empty string turns the specs value into text before it reaches
        // nullToHyphen.
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getPledgeSpecs() + ""));
        helper.setText(R.id.tv06, NullUtils.nullToHyphen(item.getPledgeNetWeight()));
        helper.setText(R.id.tv07, NullUtils.nullToHyphen(item.getPledgeGrossWeight()));
        helper.setText(R.id.tv08, NullUtils.nullToHyphen(item.getUnitPrice()));
        helper.addOnClickListener(R.id.cv_root);

        // The font is read from assets on every bind and must exist at fonts/OPPOSans-R.ttf in the
        // assets folder, or createFromAsset throws.
        Typeface type = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/OPPOSans-R.ttf");

        ((TextView) helper.getView(R.id.tv01)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv02)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv03)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv04)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv05)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv06)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv07)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv08)).setTypeface(type);

    }


}
