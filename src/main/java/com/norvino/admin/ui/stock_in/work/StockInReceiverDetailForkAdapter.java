/*
 * Fills each row of a forklift-operator list with name, job number, phone, gender text and a fixed
 * role label.
 */
package com.norvino.admin.ui.stock_in.work;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_out.work.ForkliftOperatorBean;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockInReceiverDetailForkAdapter extends BaseQuickAdapter<ForkliftOperatorBean.ContentBean.ForkliftlistBean, BaseViewHolder> {


    /**
     * Holds the same reference that is passed to the base adapter. convert reads its item argument
     * instead of this field.
     */
    @Nullable
    private List<ForkliftOperatorBean.ContentBean.ForkliftlistBean> list;

    public StockInReceiverDetailForkAdapter(@Nullable List<ForkliftOperatorBean.ContentBean.ForkliftlistBean> list) {
        super(R.layout.item_stock_in_receiver_detail_fork, list);
        this.list = list;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull ForkliftOperatorBean.ContentBean.ForkliftlistBean item) {

        helper.setText(R.id.tv01, "姓名：" + NullUtils.nullToHyphen(item.getName()));
        helper.setText(R.id.tv02, "工号：" + NullUtils.nullToHyphen(item.getJobNumber()));
        // Concatenating with an empty string turns the phone value into a String before the hyphen
        // check.
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getPhone() + ""));

        //11：男,12：女,13：保密
        if ("11".equals(item.getGender())) {
            // getGender() may be null. Null and codes other than 11, 12 and 13 show a hyphen, so
            // tv04 never keeps text left by a reused row.
            helper.setText(R.id.tv04, NullUtils.nullToHyphen("男"));
        } else if ("12".equals(item.getGender())) {
            helper.setText(R.id.tv04, NullUtils.nullToHyphen("女"));
        } else if ("13".equals(item.getGender())) {
            helper.setText(R.id.tv04, NullUtils.nullToHyphen("保密"));
        } else {
            helper.setText(R.id.tv04, "-");
        }

        // Every row of this adapter carries the 叉车工 label. The typeface below is created from
        // assets on every bind and set on all five text views.
        helper.setText(R.id.tv05, NullUtils.nullToHyphen("叉车工"));


        //加载本地字体
        Typeface type = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) helper.getView(R.id.tv01)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv02)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv03)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv04)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv05)).setTypeface(type);

    }


}
