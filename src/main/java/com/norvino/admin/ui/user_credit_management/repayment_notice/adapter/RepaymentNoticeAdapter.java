/*
 * Binds each repayment-notice row bean to the item_repayment_notice layout, filling eight text
 * views. The status and business-type codes become Chinese labels. The identifier, name, three
 * amounts and repayment time go through NullUtils.nullToHyphen. Each bound row also registers
 * cv_root for child clicks and applies a typeface, loaded from the fonts folder of assets, to all
 * eight text views.
 */
package com.norvino.admin.ui.user_credit_management.repayment_notice.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.user_credit_management.repayment_notice.model.RepaymentNoticeListBeanResponse;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class RepaymentNoticeAdapter extends BaseQuickAdapter<RepaymentNoticeListBeanResponse.ContentBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Holds the same list reference that the constructor passes to the superclass.
     */
    @Nullable
    private List<RepaymentNoticeListBeanResponse.ContentBean.DataBean.RowsBean> data;

    public RepaymentNoticeAdapter(@Nullable List<RepaymentNoticeListBeanResponse.ContentBean.DataBean.RowsBean> data) {
        super(R.layout.item_repayment_notice, data);
        this.data=data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull RepaymentNoticeListBeanResponse.ContentBean.DataBean.RowsBean item) {
        //1.借款编号
        helper.setText(R.id.tv01,NullUtils.nullToHyphen(item.getCreditApplyId()));
        //2.状态
        //    00:正常还款 01:逾期还款 02:部分还款
        helper.setText(R.id.tv02, "");
        // tv02 is blanked on the line above, before this check, because row views are reused by
        // the RecyclerView. Without that reset, a row with no matching code would keep the label
        // of an earlier row.
        if(!TextUtils.isEmpty(item.getRepaymentStatus())){
            // Only 00, 01 and 02 set tv02. An empty status or any other code leaves tv02 blank.
            String loanResult = item.getRepaymentStatus();
            if(loanResult.equals("00")){
                helper.setText(R.id.tv02, "正常还款");
            }else if(loanResult.equals("01")){
                helper.setText(R.id.tv02, "逾期还款");
            }else if(loanResult.equals("02")){
                helper.setText(R.id.tv02, "部分还款");
            }
        }
        helper.setText(R.id.tv03,NullUtils.nullToHyphen("" + item.getBusinessName()));
        //4.业务类型
        //    00纯信用，01质押用信，02万吨担保
        helper.setText(R.id.tv04, "");
        // tv04 is reset just above for the same reuse reason. For example, a code of 03 arriving
        // after a row that showed 质押用信 leaves tv04 empty rather than stale.
        if(!TextUtils.isEmpty(item.getCreditApplyType())){
            // Same rule for the business type: only 00, 01 and 02 write tv04, and anything else
            // leaves it blank.
            String creditApplyType = item.getCreditApplyType();
            if(creditApplyType.equals("00")){
                helper.setText(R.id.tv04, "纯信用");
            }else if(creditApplyType.equals("01")){
                helper.setText(R.id.tv04, "质押用信");
            }else if(creditApplyType.equals("02")){
                helper.setText(R.id.tv04, "万吨担保");
            }
        }
        // Concatenating with an empty string turns each amount, whatever its declared type, into
        // text before it reaches nullToHyphen.
        helper.setText(R.id.tv05,NullUtils.nullToHyphen("" + item.getLoanAmount()));
        helper.setText(R.id.tv06,NullUtils.nullToHyphen("" + item.getRepaymentAmount()));
        helper.setText(R.id.tv07,NullUtils.nullToHyphen("" + item.getOutstandingAmount()));
        //还款时间
        helper.setText(R.id.tv08,NullUtils.nullToHyphen(item.getRepaymentTime()));

        // Registering cv_root makes taps on the card reach the adapter's child-click listener,
        // where the hosting screen can read the row's position.
        helper.addOnClickListener(R.id.cv_root);

        //从assets加载字体
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView)helper.getView(R.id.tv01)).setTypeface(typeface);
        ((TextView)helper.getView(R.id.tv02)).setTypeface(typeface);
        ((TextView)helper.getView(R.id.tv03)).setTypeface(typeface);
        ((TextView)helper.getView(R.id.tv04)).setTypeface(typeface);
        ((TextView)helper.getView(R.id.tv05)).setTypeface(typeface);
        ((TextView)helper.getView(R.id.tv06)).setTypeface(typeface);
        ((TextView)helper.getView(R.id.tv07)).setTypeface(typeface);
        ((TextView)helper.getView(R.id.tv08)).setTypeface(typeface);
    }


}
