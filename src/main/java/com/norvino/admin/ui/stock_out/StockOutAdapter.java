/*
 * Binds each function tile of the stock-out grid. The choose flag sets the checked state and the
 * pressed or normal background, the icon is looked up by resource name among this app's mipmaps,
 * and the title is drawn in a font from assets. Taps on rl_item go to the activity's item-child
 * listener.
 */
package com.norvino.admin.ui.stock_out;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;

import java.util.List;

public class StockOutAdapter extends BaseQuickAdapter<StockOutIFunctiontemBean.Data, BaseViewHolder> {
    @Nullable
    private List<StockOutIFunctiontemBean.Data> data;

    public StockOutAdapter(@Nullable List<StockOutIFunctiontemBean.Data> data) {
        super(R.layout.item_stock_out, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull StockOutIFunctiontemBean.Data item) {
       // Both branches set the checked state and the background, so a recycled view never keeps
       // another tile's highlight.
       if (item.isChoose) {
           baseViewHolder.setChecked(R.id.rl_item, true);
           baseViewHolder.setBackgroundColor(R.id.rl_item, ContextCompat.getColor(mContext, R.color.title_btn_press));
       } else {
           baseViewHolder.setChecked(R.id.rl_item, false);
           baseViewHolder.setBackgroundColor(R.id.rl_item, ContextCompat.getColor(mContext, R.color.title_btn_normal));
       }

       ImageView imageView = baseViewHolder.getView(R.id.iv_stock_out);
       // A name with no mipmap match yields 0 from getResource.
       baseViewHolder.setImageResource(R.id.iv_stock_out, getResource(item.getResName()));//本地图片
       baseViewHolder.setText(R.id.tv_stock_out, item.title);

       // Registers rl_item for the item-child click listener that the activity sets.
       baseViewHolder.addOnClickListener(R.id.rl_item);

       // The typeface is created from assets for each tile bound.
       Typeface mtypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
       TextView title = baseViewHolder.getView(R.id.tv_stock_out);
       title.setTypeface(mtypeface);
    }

    /**
     * Resolves a mipmap id by name with getIdentifier, in this app's own package, so only its own
     * mipmaps match.
     */
    public int getResource(String imageName){
        Context ctx = mContext;
        return ctx.getResources().getIdentifier(imageName, "mipmap", ctx.getPackageName()); //如果没有在"mipmap"下找到imageName,将会返回0
    }
}
