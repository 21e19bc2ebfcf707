/*
 * Binds menu item beans to item_stock_in rows. Each row shows the item's title and an image that
 * is looked up at runtime by its mipmap resource name and loaded with Glide, with bg_pic_place
 * shown when the load fails.
 */
package com.norvino.admin.ui.stock_in;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_out.StockOutIFunctiontemBean;

import java.util.List;

public class StockInAdapter extends BaseQuickAdapter<StockOutIFunctiontemBean.Data, BaseViewHolder> {


    @Nullable
    private List<StockOutIFunctiontemBean.Data> data;

    public StockInAdapter(@Nullable List<StockOutIFunctiontemBean.Data> data) {
        super(R.layout.item_stock_in, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StockOutIFunctiontemBean.Data item) {
        helper.setText(R.id.tv_stock_out, item.title);
        ImageView view = helper.getView(R.id.iv_stock_out);
        Glide.with(mContext).load(getResource(item.getResName())).error(R.mipmap.bg_pic_place).into(view);
    }

    public int getResource(String imageName){
        // getIdentifier returns 0 when no mipmap with this name exists in the app package.
        return mContext.getResources().getIdentifier(imageName, "mipmap", mContext.getPackageName());
    }
}
