/*
 * Shows a tab strip over a ViewPager that starts with a single page, the inspection form, and
 * keeps the strip hidden. When a TYPE_STOCK_IN_QUALITY_INSPECTION_CHOOSE_BACK_FILTER event
 * arrives, it shows the strip and fills the two remaining titles. It then builds a bundle holding
 * the chosen row's detail id and, the first time only, adds order and goods pages that share that
 * bundle. Picking tab 1 or 2 applies the current bundle to that page again and calls its setParam,
 * so later selections reach existing pages. Titles and pages share one index order.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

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

import com.azhon.basic.eventbus.MessageEvent;
import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norvino.admin.R;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QualityInspectionNewBaseFragment extends Fragment {
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;

    /**
     * Fixed three title slots; slots 1 and 2 stay null until an order is chosen.
     */
    @NonNull
    private String[] mTitles = new String[3];

    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter adapter;

    private QualityInspectionNewOrderFragment orderFragment;
    private QualityInspectionDetailGoodsFragment goodsFragment;
    /**
     * Arguments for the order and goods pages, replaced by each order event.
     */
    private Bundle bundle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy, so events can arrive while the view is being
        // recreated.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_IN_QUALITY_INSPECTION_CHOOSE_BACK_FILTER:
                mTabLayout.setVisibility(View.VISIBLE);
                mTitles[1] = "订单信息";
                mTitles[2] = "入库货品信息";
                mTabLayout.setTabData(mTitles);
                // The first data element is expected to be the chosen list row; its detail id is
                // stored under "key_order_no".
                StoreInQualityInspectionListBeanResponse.ContentBean.RowsBean listData = (StoreInQualityInspectionListBeanResponse.ContentBean.RowsBean) event.data[0];
                bundle = new Bundle();
                bundle.putString("key_order_no", listData.getDetailId());
                // Pages are added only when the list still holds just the main page. A second
                // event only replaces the bundle, and the existing pages receive it when their tab
                // is next selected.
                if (mFragments.size() == 1) {
                    orderFragment = new QualityInspectionNewOrderFragment();
                    orderFragment.setArguments(bundle);
                    mFragments.add(orderFragment);

                    goodsFragment = new QualityInspectionDetailGoodsFragment();
                    goodsFragment.setArguments(bundle);
                    mFragments.add(goodsFragment);
                }
                // Makes the pager re-read getCount, growing from 1 to 3 pages.
                adapter.notifyDataSetChanged();
                break;
        }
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
        // A limit of 3 keeps all pages alive, so switching tabs doesn't destroy their views or
        // input.
        mVp.setOffscreenPageLimit(3);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);

        // Only the main tab at first; the other two are added once an order is chosen
        mTitles[0] = "入库质检";
        // Reuses the existing page list when the view is recreated, instead of adding a second
        // main page.
        if (mFragments.isEmpty()) {
            QualityInspectionNewFragment mainFragment = new QualityInspectionNewFragment();
            mFragments.add(mainFragment);
        }

        // Uses the child fragment manager because the pages are nested inside this fragment.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        mVp.setAdapter(adapter);
        mTabLayout.setVisibility(View.GONE);
        mTabLayout.setTabData(mTitles);


        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp.setCurrentItem(position);
                // Tabs 1 and 2 hide the keyboard, reapply the latest bundle and tell the page to
                // reload from it. Tab 0 only switches pages.
                if (position == 1) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    /*传递参数*/
                    mFragments.get(1).setArguments(bundle);
                    orderFragment.setParam();
                } else if (position == 2) {

                    KeyboardUtils.hideSoftInput(getActivity());
                    /*传递参数*/
                    mFragments.get(2).setArguments(bundle);
                    goodsFragment.setParam();
                }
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
                // Keeps the highlighted tab in step when the user swipes between pages.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reads the shared page and title arrays on each call, so notifyDataSetChanged is enough to
     * reflect added pages.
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
