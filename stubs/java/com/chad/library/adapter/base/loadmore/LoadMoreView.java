// Stand-in for BaseRecyclerViewAdapterHelper 2.x LoadMoreView: supplies the load-more footer layout and its loading/fail/end views.
package com.chad.library.adapter.base.loadmore;

public abstract class LoadMoreView {
    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();
}
