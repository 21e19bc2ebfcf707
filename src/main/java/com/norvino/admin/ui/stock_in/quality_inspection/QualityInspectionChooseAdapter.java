/*
 * Binds store-in quality-inspection rows to the item_quality_inspection_choose card shown in the
 * selection list. convert fills four text fields, nullToHyphen handling missing values. It
 * registers the card root so the owning screen's item-child listener receives card taps, and it
 * applies one asset font.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class QualityInspectionChooseAdapter extends BaseQuickAdapter<StoreInQualityInspectionListBeanResponse.ContentBean.RowsBean, BaseViewHolder> {

    @Nullable private List<StoreInQualityInspectionListBeanResponse.ContentBean.RowsBean> data;
    public QualityInspectionChooseAdapter(@Nullable List<StoreInQualityInspectionListBeanResponse.ContentBean.RowsBean> data) {
        super(R.layout.item_quality_inspection_choose, data);
        this.data = data;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StoreInQualityInspectionListBeanResponse.ContentBean.RowsBean item) {
        // tv01 gets the raw detail id. tv03 to tv05 concatenate with "", which in Java turns a
        // null field into the text "null" before nullToHyphen.
        helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getDetailId()));
        helper.setText(R.id.tv03,NullUtils.nullToHyphen(""+item.getDriverPlateNo()));
        helper.setText(R.id.tv04,NullUtils.nullToHyphen(""+item.getDriverName()));
        helper.setText(R.id.tv05,NullUtils.nullToHyphen(""+item.getMakeWeight()));
        // The owning screen handles this card click by reading the row at that position.
        helper.addOnClickListener(R.id.cv_root);

        // The font is loaded from assets on each bind and applied to the four text views filled
        // above.
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView)helper.getView(R.id.tv01)).setTypeface(typeFace);
        ((TextView)helper.getView(R.id.tv03)).setTypeface(typeFace);
        ((TextView)helper.getView(R.id.tv04)).setTypeface(typeFace);
        ((TextView)helper.getView(R.id.tv05)).setTypeface(typeFace);

    }
}
