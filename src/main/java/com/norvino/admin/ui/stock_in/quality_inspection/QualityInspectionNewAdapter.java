/*
 * Binds the list of inspection photos into two kinds of rows: an "add" tile and image tiles loaded
 * from local files. Taps on the add button, a picture or its delete button are registered as child
 * clicks, so the owner's child-click listener decides what each does.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;

import java.io.File;
import java.util.List;

public class QualityInspectionNewAdapter extends BaseMultiItemQuickAdapter<QualityInspectionNewListBean, BaseViewHolder> {

    /**
     * Keeps a reference to the same list given to the base adapter.
     */
    private List<QualityInspectionNewListBean> mData;


    public QualityInspectionNewAdapter(List<QualityInspectionNewListBean> data) {
        super(data);
        mData = data;
        // Maps each bean item type to its row layout.
        addItemType(QualityInspectionNewListBean.ADD, R.layout.item_quality_inspection_new_add);
        addItemType(QualityInspectionNewListBean.IMG, R.layout.item_quality_inspection_new_img);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull QualityInspectionNewListBean item) {
        if (item.getItemType() == QualityInspectionNewListBean.ADD) {
            helper.addOnClickListener(R.id.iv_add);
            // setGone shows the view when its flag is true, so the add button is visible unless
            // the bean marks it hidden.
            helper.setGone(R.id.iv_add, !item.isHiddenAdd());
        } else {
            // Loads the photo from its file path and falls back to the placeholder picture if
            // loading fails.
            Glide.with(mContext).load(Uri.fromFile(new File(item.getPicPath()))).error(R.mipmap.bg_pic_place).into((ImageView) helper.getView(R.id.iv_pic));
            helper.addOnClickListener(R.id.iv_pic);
            helper.addOnClickListener(R.id.iv_del);
        }
    }

}
