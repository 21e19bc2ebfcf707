/*
 * Binds each list item of the feed-back credit list to an item_feed_back_authorized_credit row for
 * BaseQuickAdapter. Text fields pass through NullUtils.nullToHyphen, and the result code in tv02
 * becomes a fixed label. All five text views get a font loaded from the app assets. Taps on
 * cv_root are registered as child clicks, so the hosting screen handles them through the adapter's
 * child-click listener.
 */
package com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditManagementListBeanResponse;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class FeedBackAuthorizedCreditAdapter extends BaseQuickAdapter<FeedBackAuthorizedCreditManagementListBeanResponse.ContentBean.ListBean, BaseViewHolder> {
    @Nullable
    private List<FeedBackAuthorizedCreditManagementListBeanResponse.ContentBean.ListBean> data;
    public FeedBackAuthorizedCreditAdapter(@Nullable List<FeedBackAuthorizedCreditManagementListBeanResponse.ContentBean.ListBean> data) {
        super(R.layout.item_feed_back_authorized_credit, data);
        this.data=data;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull FeedBackAuthorizedCreditManagementListBeanResponse.ContentBean.ListBean item) {
        // Binding runs for every visible row, including recycled holders, so each text is set on
        // every call and not only when a value is present.
        helper.setText(R.id.tv01,NullUtils.nullToHyphen(item.getCreditApplyNo()));
        helper.setText(R.id.tv03,NullUtils.nullToHyphen(""+item.getCreditName()));
        helper.setText(R.id.tv04,NullUtils.nullToHyphen(""+item.getCreditPeriodBegin()));
        helper.setText(R.id.tv05,NullUtils.nullToHyphen(""+item.getCreditPeriodEnd()));
        // cv_root taps go to the adapter's item-child-click listener, not its item-click listener,
        // and the listener receives the view id.
        helper.addOnClickListener(R.id.cv_root);
        // Only result codes 00, 01 and 04 set a result text in tv02; an empty or any other code
        // shows a hyphen.
        helper.setText(R.id.tv02, NullUtils.nullToHyphen((String) null));
        // The hyphen is written first so a recycled row never keeps an earlier item's label; for
        // example, "01" overwrites it with 授信拒绝, while "02" leaves the hyphen.
        if (!TextUtils.isEmpty(item.getCreditResults())) {
            if (item.getCreditResults().equals("00")){
                helper.setText(R.id.tv02, NullUtils.nullToHyphen("授信通过"));
            }else if (item.getCreditResults().equals("01")){
                helper.setText(R.id.tv02, NullUtils.nullToHyphen("授信拒绝"));
            }else if (item.getCreditResults().equals("04")){
                helper.setText(R.id.tv02, NullUtils.nullToHyphen("认证失败"));
            }
        }


        // createFromAsset reads the font file again on every bind, and it throws a
        // RuntimeException if that file is absent from the assets.
        Typeface fontFamily= Typeface.createFromAsset(mContext.getAssets(),"fonts/OPPOSans-R.ttf");
        TextView tv01 = helper.getView(R.id.tv01);
        TextView tv02 = helper.getView(R.id.tv02);
        TextView tv03 = helper.getView(R.id.tv03);
        TextView tv04 = helper.getView(R.id.tv04);
        TextView tv05 = helper.getView(R.id.tv05);
        tv01.setTypeface(fontFamily);
        tv02.setTypeface(fontFamily);
        tv03.setTypeface(fontFamily);
        tv04.setTypeface(fontFamily);
        tv05.setTypeface(fontFamily);

    }

}
