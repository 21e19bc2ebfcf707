/*
 * Binds each access-card row to the item_stock_in_access_control layout in a quick-adapter list.
 * Each bind fills seven text views from the row and turns the status code into a label. It also
 * registers a click on the card root, so the hosting screen receives taps through the adapter's
 * child-click listener, and it sets the same asset font on all seven views.
 */
package com.norvino.admin.ui.stock_in.access_card;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_out.access_card.AccessCardListBean;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockInAccessControlAdapter extends BaseQuickAdapter<AccessCardListBean.ContentBean.RowsBean, BaseViewHolder> {
    @Nullable
    private List<AccessCardListBean.ContentBean.RowsBean> data;
    public StockInAccessControlAdapter(@Nullable List<AccessCardListBean.ContentBean.RowsBean> data) {
        super(R.layout.item_stock_in_access_control, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull AccessCardListBean.ContentBean.RowsBean item) {
        helper.setText(R.id.tv01, NullUtils.nullToHyphen(""+item.getDetailId()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen(""+item.getRepoName()));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(""+item.getMakeWeight()));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(""+item.getDriverPhone()));
        // Company name and time get a fixed label prefix, and nullToHyphen only affects the part
        // after the label.
        helper.setText(R.id.tv06, "商户名称："+NullUtils.nullToHyphen(item.getCompanyName()));
        // A time range stored as one comma-joined string is shown with 至 in place of each comma,
        // so "A,B" becomes "A至B". A null makeTime is passed on as null so the helper can put in
        // its placeholder.
        helper.setText(R.id.tv07, "预计入库时间："+NullUtils.nullToHyphen(item.getMakeTime() == null ? null : item.getMakeTime()
                .replace(",","至")));
        // cv_root is the clickable card; without this registration, taps on it would not reach the
        // child-click listener.
        helper.addOnClickListener(R.id.cv_root);

        // A null or empty status, or any value other than "0" to "3", shows a hyphen in tv02.
        helper.setText(R.id.tv02, "-");
        if(!TextUtils.isEmpty(item.getStatus())){
            if(item.getStatus().equals("0")){
                helper.setText(R.id.tv02, "未提交");
            }else  if(item.getStatus().equals("1")){
                helper.setText(R.id.tv02, "已预约");
            }else  if(item.getStatus().equals("2")){
                helper.setText(R.id.tv02, "月台分配");
            }else  if(item.getStatus().equals("3")){
                helper.setText(R.id.tv02, "未预约");
            }
        }

        //OPPOSans 字体
        Typeface typeface = Typeface.createFromAsset (mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) helper.getView(R.id.tv01)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv02)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv03)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv04)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv05)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv06)).setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv07)).setTypeface(typeface);
    }
}
