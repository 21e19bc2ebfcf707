// Stand-in for SmartRefreshLayout v1: a container whose autoRefresh calls its OnRefreshListener once until finishRefresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mListener;
    private boolean mRefreshing;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void autoRefresh() {
        autoRefresh(0);
    }

    public void autoRefresh(int delayed) {
        if (mRefreshing || mListener == null) return;
        mRefreshing = true;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mListener.onRefresh(SmartRefreshLayout.this);
            }
        }, delayed);
    }

    public void finishRefresh() {
        mRefreshing = false;
    }

    /**
     * Does nothing in this stub, while SmartRefreshLayout's finishLoadMore ends the load-more
     * state its footer shows.
     */
    public void finishLoadMore() {
    }
}
