/*
 * Hosts three order lists for stock-house confirmation in a ViewPager under a segmented tab bar.
 * initView builds the page fragments in the same order as mTitles and hands them to a pager
 * adapter backed by the child fragment manager. It also links the two controls both ways:
 * selecting a tab moves the pager, and swiping the pager highlights the matching tab.
 */
package com.norvino.admin.ui.stock_house.info_sure;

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

public class StockHouseInfoSureFragment extends Fragment {

    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    @NonNull
    private String[] mTitles = {"库内订单", "库间订单", "货权转移订单"};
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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_work_receiver, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mTabLayout = view.findViewById(R.id.tabbar);
        mVp = view.findViewById(R.id.vp);

        // With only three pages, this limit keeps every loaded page's fragment alive, so switching
        // tabs does not rebuild them.
        mVp.setOffscreenPageLimit(3);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);

        // Cleared first because the view can be created again while this fragment instance and its
        // list survive. Without the clear, a second onCreateView would grow the list to six pages
        // against three titles.
        mFragments.clear();
        mFragments.add(new StockHouseInfoSureOrderListFragment());
        mFragments.add(new StockHouseInfoSureWareHouseOrderListFragment());
        mFragments.add(new StockHouseInfoSureWareHouseRightTransferOrderListFragment());

        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the user swipes instead of tapping a tab.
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
            // Returns the instance built in initView. FragmentPagerAdapter calls this only when no
            // fragment for the position is already in the manager.
            return mFragments.get(position);
        }
    }
}
