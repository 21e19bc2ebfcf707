/*
 * Binds each booking admission record to one row of the item layout. convert fills nine text views
 * from the record's fields and passes most of them through NullUtils.nullToHyphen. It then sets a
 * font read from the app's assets on all nine views and registers the row's card for child clicks.
 * The list given to the constructor is handed to the base adapter, which calls convert for each
 * row as views are bound or recycled.
 */
package com.norvino.admin.ui.transport_execution.booking_admission.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.transport_execution.booking_admission.model.BookingAdmissionListResponse;
import com.norvino.admin.utils.NullUtils;

import java.util.List;

public class BookingAdmissionAdapter extends BaseQuickAdapter<BookingAdmissionListResponse.ContentBean.ListBean, BaseViewHolder> {

    @Nullable
    private List<BookingAdmissionListResponse.ContentBean.ListBean> data;

    public BookingAdmissionAdapter(@Nullable List<BookingAdmissionListResponse.ContentBean.ListBean> data) {
        super(R.layout.item_booking_admission, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull BookingAdmissionListResponse.ContentBean.ListBean item) {

        helper.setText(R.id.tv01, NullUtils.nullToHyphen(item.getOrderNo()));
        helper.setText(R.id.tv03, NullUtils.nullToHyphen("" + item.getCarrierName()));
        helper.setText(R.id.tv04, NullUtils.nullToHyphen(item.getDriverName()));
        helper.setText(R.id.tv05, NullUtils.nullToHyphen(item.getDriverPhone()));
        helper.setText(R.id.tv06, NullUtils.nullToHyphen(item.getCarNumber()));
        helper.setText(R.id.tv07, NullUtils.nullToHyphen(item.getTransportVolumn()));
        helper.setText(R.id.tv08, NullUtils.nullToHyphen(item.getRepoName()));
        // Only tv09 gets a label: the booking admission time follows the fixed prefix, so a
        // missing time shows as the prefix plus whatever nullToHyphen returns.
        helper.setText(R.id.tv09, "预约入场时间：" + NullUtils.nullToHyphen(item.getMakeTime()));

        // An empty or null status clears tv02, so a recycled view does not keep an old status.
        if (!TextUtils.isEmpty(item.getMakeStatus())) {
            helper.setText(R.id.tv02, item.getMakeStatus());
        } else {
            helper.setText(R.id.tv02, "");
        }

        // The font is loaded from the assets file on every bind and applied to tv01 through tv09,
        // including the status view tv02.
        Typeface face = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");

        TextView tv01 = helper.getView(R.id.tv01);
        tv01.setTypeface(face);
        TextView tv02 = helper.getView(R.id.tv02);
        tv02.setTypeface(face);
        TextView tv03 = helper.getView(R.id.tv03);
        tv03.setTypeface(face);
        TextView tv04 = helper.getView(R.id.tv04);
        tv04.setTypeface(face);
        TextView tv05 = helper.getView(R.id.tv05);
        tv05.setTypeface(face);
        TextView tv06 = helper.getView(R.id.tv06);
        tv06.setTypeface(face);
        TextView tv07 = helper.getView(R.id.tv07);
        tv07.setTypeface(face);
        TextView tv08 = helper.getView(R.id.tv08);
        tv08.setTypeface(face);
        TextView tv09 = helper.getView(R.id.tv09);
        tv09.setTypeface(face);

        // Taps on cv_root are reported through the base adapter's child-click listener with the
        // row position, so the screen that owns this adapter decides what a tap does.
        helper.addOnClickListener(R.id.cv_root);
    }
}
