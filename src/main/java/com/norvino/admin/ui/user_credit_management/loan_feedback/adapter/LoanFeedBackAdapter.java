/*
 * Renders each loan-feedback row into a card. The pay number, bank name, bank account, credit
 * period and lending date go into text views through NullUtils.nullToHyphen, and the lending
 * result code becomes a status word. All six text views then get a font loaded from assets, and a
 * tap on the card root goes to the adapter's child-click listener.
 */
package com.norvino.admin.ui.user_credit_management.loan_feedback.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.user_credit_management.loan_feedback.model.LoanFeedbackListBeanResponse;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class LoanFeedBackAdapter extends BaseQuickAdapter<LoanFeedbackListBeanResponse.ContentBean.DataBean.RowsBean, BaseViewHolder> {

    private @Nullable
    List<LoanFeedbackListBeanResponse.ContentBean.DataBean.RowsBean> data;

    public LoanFeedBackAdapter(@Nullable List<LoanFeedbackListBeanResponse.ContentBean.DataBean.RowsBean> data) {
        super(R.layout.item_loan_feed_back, data);
        this.data = data;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull LoanFeedbackListBeanResponse.ContentBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getCreditPayNo() ));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(item.getBankName() + ""));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getBankAccount() + ""));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getCreditPeriod()  + ""));

        // Only the date value goes through nullToHyphen, so the label prefix is always shown.
        helper.setText(R.id.tv06, "放款时日:" + NullUtils.nullToHyphen(item.getLendingDate()));
        helper.addOnClickListener(R.id.cv_root);

        //放款结果：00成功01不成功04认证失败
        helper.setText(R.id.tv02, "");
        // isEmpty covers both null and empty, so equals below only runs on a non-empty code; for
        // example 04 gives 认证失败 and 02 leaves the field blank.
        if (!TextUtils.isEmpty(item.getLendingResult())) {
            if (item.getLendingResult().equals("00")) {
                helper.setText(R.id.tv02, "成功");
            } else if (item.getLendingResult().equals("01")) {
                helper.setText(R.id.tv02, "不成功");
            } else if (item.getLendingResult().equals("04")) {
                helper.setText(R.id.tv02, "认证失败");
            }
        }

        Typeface type = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/OPPOSans-R.ttf");

        ((TextView) helper.getView(R.id.tv01)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv02)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv03)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv04)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv05)).setTypeface(type);
        ((TextView) helper.getView(R.id.tv06)).setTypeface(type);
    }


}
