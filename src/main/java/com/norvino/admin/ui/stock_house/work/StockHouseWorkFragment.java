/*
 * Hosts three list fragments, for sent, unfinished and completed work, in a ViewPager under a
 * segmented tab bar. Two listeners keep the bar and the pager in step in both directions. An
 * optional argument, key_btn_sub_type, picks the starting page after a delay, and the pager
 * adapter reads its pages and titles from the fragment's two parallel collections.
 */
package com.norvino.admin.ui.stock_house.work;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

public class StockHouseWorkFragment extends Fragment {


    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * Titles are matched by index with mFragments, so both must keep the same length and order.
     */
    @NonNull
    private String[] mTitles = {"已派单","未完成", "已完成"};
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Read from the arguments in onCreate; it stays null when there are no arguments.
     */
    private String subType;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, getArguments returns null and the call throws; the catch leaves
        // subType null, so no starting page is chosen.
        try {
            subType = getArguments().getString("key_btn_sub_type");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_stock_out_work_receiver, container, false);
        initView(inflate);
        return inflate;
    }


    private void initView(View view) {
        mTabLayout = view.findViewById(R.id.tabbar);
        mVp = view.findViewById(R.id.vp);
        // A limit of 3 with three pages keeps all three fragments alive while paging.
        mVp.setOffscreenPageLimit(3);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        // Clearing first stops a recreated view from adding a second set of three fragments.
        mFragments.clear();
        mFragments.add(new StockHouseHasSentListFragment());
        mFragments.add(new StockHouseHangInTheAirListFragment());
        mFragments.add(new StockHouseCompletedListFragment());
        // Uses the child fragment manager because the pages are nested inside this fragment.
        FragmentPagerAdapter pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        mVp.setAdapter(pagerAdapter);
        mTabLayout.setTabData(mTitles);
        // Tab taps move the pager, and the page listener below moves the tab on swipes.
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
        if (!TextUtils.isEmpty(subType)) {
            // After 800 ms, "01" selects page 0 and "02" selects page 1; any other value leaves
            // the pager on page 0.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (subType) {
                        case "01":
                            mVp.setCurrentItem(0);
                            break;
                        case "02":
                            mVp.setCurrentItem(1);
                            break;
                    }
                }
            }, 800L);
        }


    }


    /**
     * Serves the same fragment instances held in mFragments and the titles in mTitles, matched by
     * position.
     */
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
            return mFragments.get(position);
        }
    }

}
