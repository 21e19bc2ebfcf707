/*
 * A grid layout manager whose vertical scrolling can be switched off at runtime.
 */
package com.norvino.admin.utils.custom_ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class DisScrollableGridLayoutManager extends GridLayoutManager {

    private boolean scrollEnabled = true;

    public DisScrollableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold: the flag, which is true by default, and the parent's own
        // answer for this orientation.
        return scrollEnabled && super.canScrollVertically();
    }
}
