/*
 * Turns each credit application row into one item_apply_user_credit card. BaseQuickAdapter calls
 * convert once per bound row with that row's bean. convert fills seven text views, maps the status
 * and apply-type codes to labels, and sets one font on all seven views. The list passed to the
 * constructor becomes the adapter's data source, and a tap on the card root goes to the adapter's
 * child-click listener instead of being handled here.
 */
package com.norvino.admin.ui.user_credit_management.apply_user_credit_management.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementListBeanResponse;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class ApplyUserCreditAdapter extends BaseQuickAdapter<ApplyUserCreditManagementListBeanResponse.ContentBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Same list reference that is handed to the superclass; convert reads only the item it is
     * given, never this field.
     */
    @Nullable
    private List<ApplyUserCreditManagementListBeanResponse.ContentBean.DataBean.RowsBean> data;

    /**
     * The list may be null, and the layout id decides which view ids convert can look up.
     */
    public ApplyUserCreditAdapter(@Nullable List<ApplyUserCreditManagementListBeanResponse.ContentBean.DataBean.RowsBean> data) {
        super(R.layout.item_apply_user_credit, data);
        this.data=data;
    }

    /**
     * After all texts are set, the font is loaded from the asset again on every bind and applied
     * to each of the seven views.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull ApplyUserCreditManagementListBeanResponse.ContentBean.DataBean.RowsBean item) {

        helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getCreditPayNo()));

        // Concatenating with "" turns a null name into the text "null" before nullToHyphen sees
        // it, unlike the tv01 value, which is passed unchanged.
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getCompanyName()+""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getCreditOrgBankName()+""));
        // The label prefix sits outside the converted value, so it shows even when the amount or
        // time is missing.
        helper.setText(R.id.tv06, "可信额度:"+NullUtils.nullToHyphen(item.getLeftAmt()));
        helper.setText(R.id.tv07, "创建时间:"+NullUtils.nullToHyphen(item.getCreateTime()));

        // Registers the card root as a clickable child, so the host screen's item-child-click
        // listener receives taps on the whole card.
        helper.addOnClickListener(R.id.cv_root);

        //申请状态
        helper.setText(R.id.tv02, "");
        // tv02 is cleared just above because views are recycled; without that step, a row with no
        // status or an unknown status would keep the previous row's label.
        if (!TextUtils.isEmpty(item.getStatus())) {
            // Only codes "0" to "8" get a label. An empty, null or other code leaves tv02
            // blank.
            if (item.getStatus().equals("0")) {
                helper.setText(R.id.tv02, "已驳回");
            } else if (item.getStatus().equals("1")) {
                helper.setText(R.id.tv02, "编辑中");
            } else if (item.getStatus().equals("2")) {
                helper.setText(R.id.tv02, "审核中");
            } else if (item.getStatus().equals("3")) {
                helper.setText(R.id.tv02, "审核通过");
            } else if (item.getStatus().equals("4")) {
                helper.setText(R.id.tv02, "商户待确认");
            } else if (item.getStatus().equals("5")) {
                helper.setText(R.id.tv02, "银行审核中");
            } else if (item.getStatus().equals("6")) {
                helper.setText(R.id.tv02, "放款失败");
            } else if (item.getStatus().equals("7")) {
                helper.setText(R.id.tv02, "认证未通过");
            } else if (item.getStatus().equals("8")) {
                helper.setText(R.id.tv02, "已放款");
            }
        }

        //申请类型
        helper.setText(R.id.tv03, "");
        // Cleared beforehand for the same recycling reason; unlike the detail model, an unknown
        // type shows nothing here rather than a fallback label.
        if (!TextUtils.isEmpty(item.getCreditApplyType())) {
            // Only "00", "01" and "02" get a label. An empty, null or other type leaves tv03
            // blank.
            if(item.getCreditApplyType().equals("00")){
                helper.setText(R.id.tv03,"纯信用");
            }else  if(item.getCreditApplyType().equals("01")){
                helper.setText(R.id.tv03,"质押用信");
            }else  if(item.getCreditApplyType().equals("02")){
                helper.setText(R.id.tv03,"万店担保");
            }
        }

        //字体
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView)helper.getView(R.id.tv01)).setTypeface(typeface);
        ((TextView)helper.getView(R.id.tv02)).setTypeface(typeface);
        ((TextView)helper.getView(R.id.tv03)).setTypeface(typeface);
        ((TextView)helper.getView(R.id.tv04)).setTypeface(typeface);
        ((TextView)helper.getView(R.id.tv05)).setTypeface(typeface);
        ((TextView)helper.getView(R.id.tv06)).setTypeface(typeface);
        ((TextView)helper.getView(R.id.tv07)).setTypeface(typeface);

    }
}
