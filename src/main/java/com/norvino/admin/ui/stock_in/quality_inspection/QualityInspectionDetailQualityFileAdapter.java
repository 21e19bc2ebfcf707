/*
 * Binds each quality-inspection attachment to one download row, setting its label, file-type icon,
 * click targets and progress bar. Row state comes only from the bean's begin, downloaded and
 * position fields, which the fragment fills from stored download records before it refreshes the
 * list. Taps on the progress bar and the delete label are handed to the adapter's child-click
 * listener, which the fragment sets.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beiing.flikerprogressbar.FlikerProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;

import java.util.List;

public class QualityInspectionDetailQualityFileAdapter extends BaseQuickAdapter<StockInQualityDetailBean.ContentBean.AttNameBean, BaseViewHolder> {

    /**
     * Holds the list reference given to the constructor; the base adapter is given the same
     * reference.
     */
    @Nullable
    private List<StockInQualityDetailBean.ContentBean.AttNameBean> data;

    public QualityInspectionDetailQualityFileAdapter(@Nullable List<StockInQualityDetailBean.ContentBean.AttNameBean> data) {
        super(R.layout.item_file_download, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StockInQualityDetailBean.ContentBean.AttNameBean file) {
        // A suffix ending in pdf shows the name and suffix joined directly, with no separator; any
        // other file shows only its name, so that name is expected to carry its own extension.
        if (file.getFileSuffix().endsWith("pdf")) {
            helper.setText(R.id.tv_file_name, file.getFileName() + file.getFileSuffix());
        } else {
            helper.setText(R.id.tv_file_name, file.getFileName());
        }
        //设置字体
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView) helper.getView(R.id.tv_file_name)).setTypeface(typeface);

        // Suffix matching is exact and case-sensitive. An unlisted suffix clears the icon, so the row
        // does not keep a previous file's image.
        if (file.getFileSuffix().equals("doc")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_word);
        } else if (file.getFileSuffix().equals("docx")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_word);
        } else if (file.getFileSuffix().equals("gif")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_gif);
        } else if (file.getFileSuffix().equals("jpeg")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_jpg);
        } else if (file.getFileSuffix().equals("jpg")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_jpg);
        } else if (file.getFileSuffix().equals("mp4")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_mp4);
        } else if (file.getFileSuffix().equals("pdf")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_pdf);
        } else if (file.getFileSuffix().equals("png")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_png);
        } else if (file.getFileSuffix().equals("txt")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_txt);
        } else if (file.getFileSuffix().equals("xls")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_xls);
        } else if (file.getFileSuffix().equals("xlsx")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_xls);
        } else if (file.getFileSuffix().equals("xml")) {
            // Several suffixes share one icon: doc and docx use the word icon, jpeg and jpg the
            // jpg icon, xls and xlsx the xls icon, ppt and pptx the ppt icon, and xml reuses the
            // txt icon.
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_txt);
        } else if (file.getFileSuffix().equals("ppt")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_ppt);
        } else if (file.getFileSuffix().equals("pptx")) {
            helper.setImageResource(R.id.iv_file_pic, R.mipmap.bg_ppt);
        } else {
            helper.setImageDrawable(R.id.iv_file_pic, null);
        }

        // Registering these child views sends taps on the bar and the delete label to the
        // adapter's OnItemChildClickListener; the tag keeps the row's adapter position as it was
        // at bind time.
        helper.addOnClickListener(R.id.flikerbar);
        helper.setTag(R.id.flikerbar, helper.getAdapterPosition());
        helper.addOnClickListener(R.id.tv_delete);

        // Every branch sets the bar, so a recycled row never keeps another file's progress: begun
        // and downloaded gives 100, begun and partial gives the stored percentage (for example
        // 25), and not begun gives 0.
        if (file.isBegin()) {
            if (file.isHasDownload()) {
                ((FlikerProgressBar) helper.getView(R.id.flikerbar)).setProgress(100);
            } else {
                ((FlikerProgressBar) helper.getView(R.id.flikerbar)).setProgress(file.getFilePosition());
            }
        } else {
            ((FlikerProgressBar) helper.getView(R.id.flikerbar)).setProgress(0);
        }
    }
}
