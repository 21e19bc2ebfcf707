/*
 * Shows three list fragments in a ViewPager under a segmented tab bar, and keeps the selected tab
 * and the selected page in step through two listeners. onCreate reads an optional sub-type from
 * the arguments, and onCreateView builds the views and pages through initView. When the sub-type
 * is "01" or "02", the first or second page is selected 800 ms after setup. Any other value, or no
 * value, leaves the pager on its default page.
 */
package com.norvino.admin.ui.stock_out.work;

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

public class StockOutWorkReceiverFragment extends Fragment{

    /**
     * Tab labels use the same indexes as mFragments, and getPageTitle reads them by position, so
     * both must keep the same length and order.
     */
    @NonNull
    private String[] mTitles = {"已派单", "未完成", "已完成"};
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * 跳转时指定默认显示的页面
     */
    private String subType;
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the fragment was created without an arguments bundle, the call throws, the catch
        // absorbs it and subType stays null, so no page is preselected.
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
        View view = inflater.inflate(R.layout.fragment_stock_out_work_receiver,container,false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mTabLayout = view.findViewById(R.id.tabbar);
        mVp = view.findViewById(R.id.vp);

        // With three pages, a limit of 3 keeps every page alive once it has been created, so
        // switching tabs does not rebuild the list fragments.
        mVp.setOffscreenPageLimit(3);

        // Clearing first matters because onCreateView can run again on the same fragment instance,
        // for example when it returns from the back stack; without it, pages would be appended a
        // second time.
        mFragments.clear();
        mFragments.add(new StockOutReceiverSentListFragment());
        mFragments.add(new StockOutReceiverHangInTheAirListFragment());
        mFragments.add(new StockOutReceiverCompletedListFragment());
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

        // A null or empty subType skips the preselection.
        if (!TextUtils.isEmpty(subType)){
            // The switch runs on the main thread after 800 ms. "01" selects page 0 and "02"
            // selects page 1, and onPageSelected then moves the tab to match; other codes do
            // nothing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (subType){
                        case "01":
                            mVp.setCurrentItem(0);
                            break;
                        case "02":
                            mVp.setCurrentItem(1);
                            break;
                        default:
                            break;
                    }
                }
            },800);
        }

    }

    /**
     * Pages come straight from mFragments, so getItem returns the same instances each time it is
     * asked.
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
