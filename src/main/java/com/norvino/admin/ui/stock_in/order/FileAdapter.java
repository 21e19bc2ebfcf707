/*
 * Binds each attached file of an order detail to a download row. Each row gets the name label, an
 * icon chosen from the file suffix, click routing for the progress bar and delete button, and the
 * fill of the progress bar.
 */
package com.norvino.admin.ui.stock_in.order;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beiing.flikerprogressbar.FlikerProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;

import java.util.List;

public class FileAdapter extends BaseQuickAdapter<OrderDetailInBean.ContentBean.FilesBean, BaseViewHolder> {

    @Nullable
    private List<OrderDetailInBean.ContentBean.FilesBean> data;

    public FileAdapter(@Nullable List<OrderDetailInBean.ContentBean.FilesBean> data) {
        super(R.layout.item_file_download, data);
        // Keeps its own reference to the same list that is passed to the base adapter.
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull OrderDetailInBean.ContentBean.FilesBean item) {
        // Name and suffix are joined directly, and this code adds no separator between them.
        helper.setText(R.id.tv_file_name, item.getFileName() + item.getFileSuffix());
        // The font is loaded from assets again on every bind and applied only to the name label.
        Typeface TestFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        TextView tv_file_name = helper.getView(R.id.tv_file_name);
        tv_file_name.setTypeface(TestFont);
        // Suffixes are compared case-sensitively. A suffix not listed here clears the icon, so the
        // image view does not keep a previous row's icon.
        if (item.getFileSuffix().equals("doc")) {
            // Some suffixes share an icon: doc and docx, jpeg and jpg, xls and xlsx, and ppt and
            // pptx, while xml uses the txt icon.
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_word);
        } else if (item.getFileSuffix().equals("docx")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_word);
        } else if (item.getFileSuffix().equals("gif")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_gif);
        } else if (item.getFileSuffix().equals("jpeg")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_jpg);
        } else if (item.getFileSuffix().equals("jpg")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_jpg);
        } else if (item.getFileSuffix().equals("mp4")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_mp4);
        } else if (item.getFileSuffix().equals("pdf")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_pdf);
        } else if (item.getFileSuffix().equals("png")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_png);
        } else if (item.getFileSuffix().equals("txt")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_txt);
        } else if (item.getFileSuffix().equals("xls")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_xls);
        } else if (item.getFileSuffix().equals("xlsx")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_xls);
        } else if (item.getFileSuffix().equals("xml")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_txt);
        } else if (item.getFileSuffix().equals("ppt")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_ppt);
        } else if (item.getFileSuffix().equals("pptx")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_ppt);
        } else {
            helper.setImageDrawable(R.id.iv_file_pic, null);
        }
        // Clicks on the progress bar and on the delete text go to the adapter's child-click
        // listener. The progress bar also carries the row's adapter position as its tag.
        helper.addOnClickListener(R.id.flikerbar);
        helper.setTag(R.id.flikerbar, helper.getAdapterPosition());
        helper.addOnClickListener(R.id.tv_delete);
        // Progress shows 0 until isBegin is true, then getFilePosition, then 100 once
        // isHasDownload is true, whatever getFilePosition holds. For example, a begun download at
        // 40 shows 40, and a finished one shows 100.
        if (item.isBegin()) {
            if (item.isHasDownload()) {
                ((FlikerProgressBar) helper.getView(R.id.flikerbar)).setProgress(100);
            } else {
                ((FlikerProgressBar) helper.getView(R.id.flikerbar)).setProgress(item.getFilePosition());
            }
        } else {
            ((FlikerProgressBar) helper.getView(R.id.flikerbar)).setProgress(0);
        }
    }
}
