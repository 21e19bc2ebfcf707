/*
 * Shows account rows from AccountItemBean values, putting each bean's left and right strings into
 * item_account_info. Clicks on the row container are reported as child clicks, and both labels get
 * a font loaded from the app's assets.
 */
package com.norvino.admin.ui.other.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvino.admin.R;
import com.norvino.admin.ui.other.model.AccountItemBean;

import java.util.List;

public class AccountInfoAdapter extends BaseQuickAdapter<AccountItemBean, BaseViewHolder> {

    @Nullable
    private List<AccountItemBean> data;

    public AccountInfoAdapter(@Nullable List<AccountItemBean> data) {
        super(R.layout.item_account_info, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull AccountItemBean item) {
        helper.setText(R.id.tv_left, item.getLeft())
                .setText(R.id.tv_right, item.getRight());
        // Registering rl_item as a child view means taps arrive through the adapter's child-click
        // listener, not its item-click listener.
        helper.addOnClickListener(R.id.rl_item);

        // The font is loaded from assets inside convert, so a new Typeface is created every time a
        // row is bound or rebound.
        Typeface mTfSource = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");
        ((TextView)helper.getView(R.id.tv_left)).setTypeface(mTfSource);
        ((TextView)helper.getView(R.id.tv_right)).setTypeface(mTfSource);
    }
}
