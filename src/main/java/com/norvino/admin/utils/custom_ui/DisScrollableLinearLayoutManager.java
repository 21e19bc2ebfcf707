/*
 * A linear layout manager that never allows vertical scrolling, so a list using it does not scroll
 * by itself.
 */
package com.norvino.admin.utils.custom_ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class DisScrollableLinearLayoutManager extends LinearLayoutManager {

    public DisScrollableLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
