/*
 * Hosts three stock-in list fragments in a ViewPager paired with a SegmentTabLayout that mirror
 * each other: selecting a tab sets the page, and a page change sets the tab. mFragments and
 * mTitles are indexed by the same position, so their orders must match. An optional
 * "key_btn_sub_type" argument, read in onCreate, chooses a starting page 800 ms after the view is
 * built.
 */
package com.norvino.admin.ui.stock_in.work;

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

/***
 * @function 入库作业 收货
 */
public class StockInWorkReceiverFragment extends Fragment {


    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * Stays null when reading the argument fails; a null or empty value means no initial page
     * switch.
     */
    private String subType;

    /**
     * Tab labels; entry i names the fragment at mFragments index i.
     */
    @NonNull
    private String[] mTitles = { "已派单", "未完成","已完成" };
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, getArguments() returns null and the resulting exception is caught,
        // leaving subType null.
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
        View view = inflater.inflate(R.layout.fragment_stock_out_work_receiver, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mTabLayout = (SegmentTabLayout) view.findViewById(R.id.tabbar);
        mVp = (ViewPager) view.findViewById(R.id.vp);
        // A limit of 3 with three pages keeps every list fragment alive across tab switches, so
        // each one keeps its loaded rows.
        mVp.setOffscreenPageLimit(3);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        // Cleared first because the field outlives the view, so a recreated view does not add a
        // second set of fragments.
        mFragments.clear();
        mFragments.add(new StockInReceiverToBeConfirmdListFragment());
        mFragments.add(new StockInReceiverHangInTheAirListFragment());

        mFragments.add(new StockInReceiverCompletedListFragment());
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
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        if (!TextUtils.isEmpty(subType)) {

            // After the delay, "01" selects page 0 and "02" selects page 1. Any other value leaves
            // index at -1 and the pager unchanged. Because setCurrentItem fires onPageSelected,
            // the tab follows the jump.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int index = -1;
                    switch (subType) {
                        case "01":
                            index = 0;
                            break;
                        case "02":
                            index = 1;
                            break;
                    }
                    switch (index) {

                        case 0:
                            mVp.setCurrentItem(0);
                            break;
                        case 1:
                            mVp.setCurrentItem(1);
                            break;

                    }

                }
            }, 800);

        }
    }

    /**
     * getItem returns the prebuilt instances in mFragments rather than creating new ones; the
     * count and titles come from mFragments and mTitles.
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
