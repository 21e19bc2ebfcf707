/*
 * Hosts two child pages, goods and appointment, in a ViewPager under a segmented tab bar, and
 * keeps the tab bar and the pager on the same index. initView runs from onCreateView: it finds
 * both widgets, fills mFragments and attaches MyPagerAdapter. The adapter serves pages and titles
 * from mFragments and mTitles by index.
 */
package com.norvino.admin.ui.stock_out.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norvino.admin.R;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class StockOutOrderDetailFragment extends Fragment {

    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;

    /**
     * Index i labels page i of mFragments, so getPageTitle needs at least as many titles as pages.
     */
    @NonNull
    private String[] mTitles = {"货品信息", "预约信息"};
    /**
     * Lives on the fragment rather than the view, so it outlasts a view that onCreateView
     * rebuilds.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_work_receiver, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mTabLayout = view.findViewById(R.id.tabbar);
        mVp = view.findViewById(R.id.vp);
        // A limit of 2 covers both pages, so neither page is torn down when the user switches
        // between them.
        mVp.setOffscreenPageLimit(2);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        // Pages are created here and handed out by getItem. Position 0 is goods and position
        // 1 is appointment, matching mTitles.
        mFragments.clear();
        // onCreateView can run again on the same instance; without the clear above, the list would
        // grow to four pages against two titles.
        mFragments.add(new StockOutOrderDetailGoodsFragment());
        mFragments.add(new StockOutOrderDetailSubcribeFragment());
        // getChildFragmentManager nests the pages under this fragment, so they follow its
        // lifecycle rather than the activity's.
        mVp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mTabLayout.setTabData(mTitles);
        // A tab tap moves the pager, and the page listener below moves the tab, so a tap and a
        // swipe both end with the tab and the page on the same index.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when its manager holds no fragment for that
            // position, so a restored page may be used instead of the list entry.
            return mFragments.get(position);
        }
    }
}
