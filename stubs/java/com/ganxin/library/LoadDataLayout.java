// Stand-in for LoadDataLayout (com.ganxin.library): shows its content, or a tappable text for 12 empty / 13 failure / 14 no network.
package com.ganxin.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LoadDataLayout extends FrameLayout {
    private final TextView mOverlay;
    private OnReloadListener mListener;
    private int mStatus;

    public LoadDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOverlay = new TextView(context);
        mOverlay.setGravity(Gravity.CENTER);
        mOverlay.setBackgroundColor(Color.WHITE);
        mOverlay.setVisibility(GONE);
        mOverlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onReload(v, mStatus);
            }
        });
        addView(mOverlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStatus(int status) {
        mStatus = status;
        // This stub only shows the content for statuses other than 12 to 14, loading (11)
        // included; LoadDataLayout shows its loading view for 11.
        String text = status == 12 ? "暂无数据，点击刷新" : status == 13 ? "加载失败，点击重试" : status == 14 ? "网络不可用，点击设置网络" : null;
        mOverlay.setVisibility(text == null ? GONE : VISIBLE);
        if (text == null) return;
        mOverlay.setText(text);
        mOverlay.bringToFront();
    }

    public void setOnReloadListener(OnReloadListener listener) {
        mListener = listener;
    }

    public interface OnReloadListener {
        void onReload(View v, int status);
    }
}
