/*
 * Binds each StockOutIFunctiontemBean.Data entry to one item_home row. The row shows the item's
 * title in a font loaded from assets and an image chosen by resource name. Taps on the row
 * container are sent to the adapter's child-click listener.
 */
package com.norvino.admin.ui.main.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_out.StockOutIFunctiontemBean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<StockOutIFunctiontemBean.Data, BaseViewHolder>
{

    private @Nullable
    List<StockOutIFunctiontemBean.Data> data;

    public HomeAdapter(@Nullable List<StockOutIFunctiontemBean.Data> data)
    {
        super(R.layout.item_home, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull StockOutIFunctiontemBean.Data item)
    {
        helper.setText(R.id.tv_stock_out, item.title);
        ImageView imageView = helper.getView(R.id.iv_stock_out);
        // The image is resolved by name through getResource; if Glide cannot load it, the
        // placeholder mipmap is shown instead.
        Glide.with(mContext).load((getResource(item.getResName())))
                .error(R.mipmap.bg_pic_place)
                .into(imageView);
        // Registering rl_item lets a tap on it reach the adapter's OnItemChildClickListener along
        // with the clicked position.
        helper.addOnClickListener(R.id.rl_item);
        Typeface customeFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        TextView tvStockOut = helper.getView(R.id.tv_stock_out);
        tvStockOut.setTypeface(customeFont);
    }

    /**
     * Resolves a mipmap id from its name in this package; getIdentifier returns 0 when no mipmap
     * has that name.
     */
    public int getResource(String resName)
    {
        return mContext.getResources().getIdentifier(resName, "mipmap", mContext.getPackageName());
    }
}
