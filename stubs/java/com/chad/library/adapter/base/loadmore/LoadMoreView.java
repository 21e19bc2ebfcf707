// Stand-in for BaseRecyclerViewAdapterHelper 2.x LoadMoreView: supplies the load-more footer layout.
package com.chad.library.adapter.base.loadmore;

public abstract class LoadMoreView {
    public abstract int getLayoutId();
}
