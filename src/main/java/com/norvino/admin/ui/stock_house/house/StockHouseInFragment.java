/*
 * Hosts three order-list fragments in a ViewPager tied to a segment tab bar. initView fills
 * mFragments in the same order as mTitles, so a given position names and shows the same page in
 * both lists. MyPagerAdapter reads both lists by position. The tab listener moves the pager and
 * the page listener moves the tab, which keeps the two in step whichever one the user drives.
 */
package com.norvino.admin.ui.stock_house.house;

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

public class StockHouseInFragment extends Fragment {

    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;

    @NonNull
    private String[] mTitles = new String[]{"库内订单", "库间订单", "货权转移订单"};

    @NonNull
    private ArrayList<Fragment> mFragments;

    public StockHouseInFragment() {
        super();
        mFragments = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_work_receiver, container, false);
        initView(view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView(View v) {
        mTabLayout = v.findViewById(R.id.tabbar);
        mVp = v.findViewById(R.id.vp);

        // With three pages, a limit of 3 keeps every page attached once it is created, so
        // switching tabs does not rebuild their views.
        mVp.setOffscreenPageLimit(3);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);

        // onCreateView can run again on the same instance, so the list is cleared first; without
        // that, a second pass would hold six fragments while mTitles has three.
        mFragments.clear();
        mFragments.add(new StockHouseOrderListFragment());
        mFragments.add(new StockHouseWareHouseOrderListFragment());
        mFragments.add(new StockHouseWareHouseRightTransferOrderListFragment());

        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mVp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mTabLayout.setTabData(mTitles);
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
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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
            // FragmentPagerAdapter asks for a page only when its fragment is not already in the
            // manager.
            return mFragments.get(position);
        }
    }
}
