/*
 * A ViewPager subclass adding only the constructor used when the view is inflated from layout XML.
 */
package com.norvino.admin.utils.custom_ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class HomePageViewPager extends ViewPager {

    public HomePageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
