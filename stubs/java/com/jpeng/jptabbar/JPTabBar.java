// Stand-in for JPTabBar: tabs from the host activity's @Titles/@NorIcons/@SeleIcons fields; a tap switches the ViewPager page (no badges).
package com.jpeng.jptabbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.lang.reflect.Field;

public class JPTabBar extends LinearLayout {
    private int[] mNorIcons, mSeleIcons;
    private int mNormalColor = Color.GRAY, mSelectedColor = Color.BLUE, mSelected;
    private boolean mPageAnimate;
    private OnTabSelectListener mListener;
    private ViewPager mPager;

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context host = context;
        while (!(host instanceof Activity) && host instanceof ContextWrapper) host = ((ContextWrapper) host).getBaseContext();
        int[] titles = new int[0];
        for (Field f : host.getClass().getDeclaredFields()) {
            try {
                if (f.isAnnotationPresent(Titles.class)) titles = read(f, host);
                else if (f.isAnnotationPresent(NorIcons.class)) mNorIcons = read(f, host);
                else if (f.isAnnotationPresent(SeleIcons.class)) mSeleIcons = read(f, host);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null && mListener.onInterruptSelect(index)) return;
                    select(index);
                    if (mPager != null) mPager.setCurrentItem(index, mPageAnimate);
                    if (mListener != null) mListener.onTabSelect(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    private static int[] read(Field f, Object host) throws IllegalAccessException {
        f.setAccessible(true);
        return (int[]) f.get(host);
    }

    private void select(int index) {
        mSelected = index;
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == index ? mSelectedColor : mNormalColor);
            int[] icons = i == index ? mSeleIcons : mNorIcons;
            if (icons == null) continue;
            Drawable icon = getResources().getDrawable(icons[i], getContext().getTheme());
            icon.setBounds(0, 0, size, size);
            tab.setCompoundDrawables(null, icon, null, null);
        }
    }

    public void setTabTypeFace(String assetPath) {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), assetPath);
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setTypeface(typeface);
    }

    public void setNormalColor(int color) {
        mNormalColor = color;
        select(mSelected);
    }

    public void setSelectedColor(int color) {
        mSelectedColor = color;
        select(mSelected);
    }

    /**
     * No effect here; the library fades icon and text colours between tabs while the ViewPager
     * scrolls.
     */
    public void setGradientEnable(boolean enable) {
    }

    public void setPageAnimateEnable(boolean enable) {
        mPageAnimate = enable;
    }

    public void setTabListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setContainer(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setDismissListener(BadgeDismissListener listener) {
    }
}
