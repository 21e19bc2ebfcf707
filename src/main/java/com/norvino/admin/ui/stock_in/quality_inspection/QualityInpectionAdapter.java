/*
 * Binds quality-inspection rows to the item_quality_inpection card layout for a RecyclerView list.
 * For each row, convert fills five text fields and sets a pass/fail label from the status code. It
 * registers the card root as a child click target, so the owning screen's item-child listener
 * receives card taps. It applies the same asset font to every text view it fills.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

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

public class QualityInpectionAdapter  extends BaseQuickAdapter<QualityInspectionListBean.ContentBean.DataBean.RowsBean, BaseViewHolder> {
    @Nullable private List<QualityInspectionListBean.ContentBean.DataBean.RowsBean> data;
    public QualityInpectionAdapter(@Nullable List<QualityInspectionListBean.ContentBean.DataBean.RowsBean> data) {
        super(R.layout.item_quality_inpection, data);
        this.data = data;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull QualityInspectionListBean.ContentBean.DataBean.RowsBean item) {
        // tv01 and tv06 pass the raw value to nullToHyphen. tv03 to tv05 first concatenate with
        // "", which in Java turns a null field into the text "null" before nullToHyphen sees it.
        helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getOrderNo()));
        helper.setText(R.id.tv03,NullUtils.nullToHyphen(""+item.getCompanyName()));
        helper.setText(R.id.tv04,NullUtils.nullToHyphen(""+item.getDriverPlateNo()));
        helper.setText(R.id.tv05,NullUtils.nullToHyphen(""+item.getDriverName()));
        helper.setText(R.id.tv06,"质检员："+NullUtils.nullToHyphen(item.getOperatorName()));

        // Only registers cv_root as a click target. The action for a tap is set on the adapter by
        // whichever screen owns it.
        helper.addOnClickListener(R.id.cv_root);
        // Only "0" (passed) and "1" (failed) set tv02. An empty status or any other value leaves
        // tv02 blank.
        helper.setText(R.id.tv02, "");
        if (!TextUtils.isEmpty(item.getStatus())){
            if (item.getStatus().equals("0")){
                helper.setText(R.id.tv02, "通过");
            }else if (item.getStatus().equals("1")){
                helper.setText(R.id.tv02,"未通过");
            }
        }

        // The typeface is created from the asset on every bind and then applied to each of the six
        // text views.
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView)helper.getView(R.id.tv01)).setTypeface(typeFace);
        ((TextView)helper.getView(R.id.tv02)).setTypeface(typeFace);
        ((TextView)helper.getView(R.id.tv03)).setTypeface(typeFace);
        ((TextView)helper.getView(R.id.tv04)).setTypeface(typeFace);
        ((TextView)helper.getView(R.id.tv05)).setTypeface(typeFace);
        ((TextView)helper.getView(R.id.tv06)).setTypeface(typeFace);

    }
}
