/*
 * Binds each attached file of a credit-application detail to one image cell. Backslashes in the
 * file path become forward slashes, the path is logged at error level, and Glide loads it into the
 * image view, falling back to a placeholder picture if loading fails. Taps on the image go to the
 * adapter's child-click listener.
 */
package com.norvino.admin.ui.user_credit_management.loan_feedback.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyCompanyCreditManagementDetail;

import java.util.List;

public class ApplyUserCreditDetailPurchaseContactPicAdapter extends BaseQuickAdapter<ApplyCompanyCreditManagementDetail.ContentBean.FilesBean, BaseViewHolder> {

    private @Nullable
    List<ApplyCompanyCreditManagementDetail.ContentBean.FilesBean> data;

    public ApplyUserCreditDetailPurchaseContactPicAdapter(@Nullable List<ApplyCompanyCreditManagementDetail.ContentBean.FilesBean> data) {
        super(R.layout.item_apply_user_credit_detail_contact_pic, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull ApplyCompanyCreditManagementDetail.ContentBean.FilesBean item) {
        // getFilePath must not return null here, because replace is called on the result straight
        // away.
        String path = item.getFilePath();
        String pathS = path.replace('\\', '/');//所有的替换成这个符号/
        LogUtils.e("path " + pathS);
        Glide.with(mContext).load(pathS).error(R.mipmap.bg_pic_place).error(R.mipmap.bg_pic_place).into((ImageView) helper.getView(R.id.iv));
        helper.addOnClickListener(R.id.iv);
    }
}
