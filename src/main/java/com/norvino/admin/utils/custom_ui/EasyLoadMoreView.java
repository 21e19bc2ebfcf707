/*
 * Gives the adapter library's load-more footer its layout and the ids of the loading, failed and
 * end views inside that layout. Each id must exist in that layout.
 */
package com.norvino.admin.utils.custom_ui;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.norvino.admin.R;

public class EasyLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_fail;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_end;
    }
}
