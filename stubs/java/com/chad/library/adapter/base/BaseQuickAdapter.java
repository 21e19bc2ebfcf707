// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter: binds items to rows, header, child clicks, load-more footer.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER = 0x111, FOOTER = 0x222;
    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private LinearLayout mHeaderLayout;
    private LoadMoreView mLoadMoreView;
    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoading, mLoadEnd, mLoadFail;
    OnItemChildClickListener mChildClickListener;
    private RecyclerView mRecyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    int getHeaderCount() {
        return mHeaderLayout == null ? 0 : 1;
    }

    private boolean hasFooter() {
        return mLoadMoreListener != null && mLoadMoreView != null && !mLoadEnd && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + mData.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        position -= getHeaderCount();
        if (position < 0) return HEADER;
        return position < mData.size() ? getDefItemViewType(position) : FOOTER;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == HEADER) {
            view = mHeaderLayout;
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        } else {
            int layout = viewType == FOOTER ? mLoadMoreView.getLayoutId() : getLayoutId(viewType);
            view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        // Always builds a plain BaseViewHolder and casts it to K, so a K that is a subclass is
        // never constructed; the library creates the K class itself.
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.mAdapter = this;
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER) return;
        if (type != FOOTER) convert(holder, mData.get(position - getHeaderCount()));
        else {
            holder.setGone(mLoadMoreView.getLoadingViewId(), !mLoadFail).setGone(mLoadMoreView.getLoadFailViewId(), mLoadFail)
                    .setGone(mLoadMoreView.getLoadEndViewId(), false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLoadFail) {
                        mLoadFail = false;
                        notifyDataSetChanged();
                    }
                }
            });
        }
        if (position == getItemCount() - 1 && mLoadMoreListener != null && !mLoadEnd && !mLoading && !mLoadFail && !mData.isEmpty()) {
            mLoading = true;
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mLoadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Only records the RecyclerView, while the library's bindToRecyclerView also sets this
        // adapter on it.
        mRecyclerView = recyclerView;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadEnd = false;
        mLoading = false;
        mLoadFail = false;
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public View getViewByPosition(int position, int viewId) {
        RecyclerView.ViewHolder holder = mRecyclerView == null ? null : mRecyclerView.findViewHolderForLayoutPosition(position + getHeaderCount());
        return holder == null ? null : ((BaseViewHolder) holder).getView(viewId);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mChildClickListener = listener;
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        mLoadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mRecyclerView = recyclerView;
    }

    public void loadMoreComplete() {
        mLoading = false;
        notifyDataSetChanged();
    }

    public void loadMoreFail() {
        mLoading = false;
        mLoadFail = true;
        notifyDataSetChanged();
    }

    public void loadMoreEnd(boolean gone) {
        // The gone flag is ignored and hasFooter drops the footer once the end is reached; the
        // library removes it only when gone is true.
        mLoadEnd = true;
        mLoading = false;
        notifyDataSetChanged();
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
