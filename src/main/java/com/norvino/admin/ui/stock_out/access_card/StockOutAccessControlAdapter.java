/*
 * Binds each access-card row to the item_stock_out_access_control layout inside BaseQuickAdapter's
 * convert callback. Missing values become hyphens through NullUtils, the time range is
 * reformatted, status codes are mapped to labels, and every text view gets a font loaded from
 * assets. Taps on the cv_root card are registered so that the adapter's child-click listener
 * reports them together with the row position.
 */
package com.norvino.admin.ui.stock_out.access_card;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class StockOutAccessControlAdapter extends BaseQuickAdapter<AccessCardListBean.ContentBean.RowsBean, BaseViewHolder> {

    @Nullable
    private List<AccessCardListBean.ContentBean.RowsBean> data;

    public StockOutAccessControlAdapter(@Nullable List<AccessCardListBean.ContentBean.RowsBean> data) {
        super(R.layout.item_stock_out_access_control, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull AccessCardListBean.ContentBean.RowsBean bean) {
        // Each value is joined with "" to make a String before NullUtils.nullToHyphen receives it.
        holder.setText(R.id.tv01, NullUtils.nullToHyphen(bean.getDetailId() + ""));
        holder.setText(R.id.tv03, NullUtils.nullToHyphen(bean.getRepoName() + ""));
        holder.setText(R.id.tv04, NullUtils.nullToHyphen(bean.getMakeWeight() + ""));
        holder.setText(R.id.tv05, NullUtils.nullToHyphen(bean.getDriverPhone() + ""));
        holder.setText(R.id.tv06, "商户名称：" + NullUtils.nullToHyphen(bean.getCompanyName()));
        // makeTime holds a start and an end joined by a comma. For example, "A,B" is shown as
        // "A至B". A null time skips replace, and nullToHyphen turns it into a hyphen.
        holder.setText(R.id.tv07, "出库时间：" + NullUtils.nullToHyphen(bean.getMakeTime() == null ? null : bean.getMakeTime().replace(",", "至")));
        // The card is registered as a child view, so clicks reach OnItemChildClickListener and not
        // the plain item-click listener.
        holder.addOnClickListener(R.id.cv_root);

        // Status codes 0 to 3 map to fixed labels. For an empty or other status, tv02 is
        // cleared so it does not keep the text the recycled view last showed.
        holder.setText(R.id.tv02, "");
        if (!TextUtils.isEmpty(bean.getStatus())) {
            if (bean.getStatus().equals("0")) {
                holder.setText(R.id.tv02, "未提交");
            } else if (bean.getStatus().equals("1")) {
                holder.setText(R.id.tv02, "已预约");
            } else if (bean.getStatus().equals("2")) {
                holder.setText(R.id.tv02, "月台分配");
            } else if (bean.getStatus().equals("3")) {
                holder.setText(R.id.tv02, "未预约");
            }
        }

        // The typeface is created from the asset again for every bound row. It is applied to all
        // seven text views.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) holder.getView(R.id.tv01)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv02)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv03)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv04)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv05)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv06)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.tv07)).setTypeface(typeface);

    }
}
