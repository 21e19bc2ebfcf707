/*
 * Binds each credit application row into item_apply_authorized_credit. Plain fields pass through
 * NullUtils.nullToHyphen, and the applicant-type, credit-type and state codes become Chinese
 * labels. Each coded view is cleared first and rewritten only for a known code. Taps on cv_root
 * are reported as child clicks, and every bind reloads the OPPOSans font for the eight text views.
 */
package com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditManagementListBeanResponse;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

/**
 * 申请授信的适配器
 */
public class ApplyAuthorizedCreditAdapter extends BaseQuickAdapter<ApplyAuthorizedCreditManagementListBeanResponse.ContentBean.ListBean, BaseViewHolder> {

    /**
     * Holds the list reference given to the constructor, next to the list that BaseQuickAdapter
     * keeps itself.
     */
    @Nullable
    private List<ApplyAuthorizedCreditManagementListBeanResponse.ContentBean.ListBean> data;

    public ApplyAuthorizedCreditAdapter(@Nullable List<ApplyAuthorizedCreditManagementListBeanResponse.ContentBean.ListBean> data) {
        super(R.layout.item_apply_authorized_credit, data);
        this.data = data;
    }

    /**
     * BaseQuickAdapter calls this for each visible position and recycles rows, so every view
     * written here must be set on each call or it keeps the previous item's text.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull ApplyAuthorizedCreditManagementListBeanResponse.ContentBean.ListBean item) {
        // 授信编号
        holder.setText(R.id.tv01, NullUtils.nullToHyphen(item.getCreditNo()));
        // 授信名称
        holder.setText(R.id.tv03, NullUtils.nullToHyphen(item.getCreditName() + ""));
        // 联系人
        holder.setText(R.id.tv06, NullUtils.nullToHyphen(item.getContactsName()));
        // 联系电话
        holder.setText(R.id.tv07, NullUtils.nullToHyphen(item.getPhone()));
        holder.setText(R.id.tv08, NullUtils.nullToHyphen(item.getRecCompanyName()));

        // 点击item
        holder.addOnClickListener(R.id.cv_root);

        // 申请人类型:01个人，02企业
        holder.setText(R.id.tv04, "");
        // tv04 is blanked just above so that a recycled row with an empty or unknown code shows
        // nothing instead of an earlier item's label; tv05 and tv02 follow the same pattern.
        if (!TextUtils.isEmpty(item.getBusinessType())) {
            // The isEmpty check above keeps these equals calls off a null value. Only "01" and
            // "02" write tv04; any other code leaves it blank.
            if (item.getBusinessType().equals("01")) {
                holder.setText(R.id.tv04, "个人");
            } else if (item.getBusinessType().equals("02")) {
                holder.setText(R.id.tv04, "企业");
            }
        }
        // 授信类型:YZLSH-A0001担保 YZLSH-A0002纯信用
        holder.setText(R.id.tv05, "");
        // equals is case-sensitive, so a lower-case "yzlsh-a0001" matches neither branch.
        if (!TextUtils.isEmpty(item.getCreditType())) {
            // These are the same two codes as ContentBean.getCreditType in the detail bean. Other
            // codes leave tv05 blank.
            if (item.getCreditType().equals("YZLSH-A0001")) {
                holder.setText(R.id.tv05, "担保");
            } else if (item.getCreditType().equals("YZLSH-A0002")) {
                holder.setText(R.id.tv05, "纯信用");
            }
        }
        // 状态
        holder.setText(R.id.tv02, "");
        // The match is exact, so "04" or " 4" with a leading space matches no branch and leaves
        // tv02 blank.
        if (!TextUtils.isEmpty(item.getState())) {
            // Codes "0" to "9" use the same labels as ContentBean.getState in the detail bean, so
            // keep both lists in step. Other codes leave it blank, whereas the detail bean
            // shows 未知.
            if (item.getState().equals("0")) {
                holder.setText(R.id.tv02, "已驳回");
            } else if (item.getState().equals("1")) {
                holder.setText(R.id.tv02, "编辑中");
            } else if (item.getState().equals("2")) {
                holder.setText(R.id.tv02, "待审核");
            } else if (item.getState().equals("3")) {
                holder.setText(R.id.tv02, "待授信");
            } else if (item.getState().equals("4")) {
                holder.setText(R.id.tv02, "已授信");
            } else if (item.getState().equals("5")) {
                holder.setText(R.id.tv02, "信息有误");
            } else if (item.getState().equals("6")) {
                holder.setText(R.id.tv02, "用户拒绝");
            } else if (item.getState().equals("7")) {
                holder.setText(R.id.tv02, "已完成");
            } else if (item.getState().equals("8")) {
                holder.setText(R.id.tv02, "银行反馈驳回");
            } else if (item.getState().equals("9")) {
                holder.setText(R.id.tv02, "银行认证失败");
            }
        }

        // 设置字体
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) holder.getView(R.id.tv01)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv02)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv03)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv04)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv05)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv06)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv07)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv08)).setTypeface(typeface);
    }



}
