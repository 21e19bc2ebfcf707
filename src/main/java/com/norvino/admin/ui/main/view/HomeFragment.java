/*
 * Builds the home screen: a banner image, a four-column grid of function shortcuts, and a
 * role-dependent pager of info pages with a left/right indicator under it. The shortcut grid is
 * stored per user code in the user history database. initView seeds it once through insertDb,
 * onResume reloads it into the adapter, and a tap refreshes that entry's timestamp and then opens
 * the activity mapped to its function id. For roles "3", "4" and "5" the pager has two pages. For
 * those roles, show() must add the left and right indicator fragments before switchFragment can
 * hide and show them as pages change or the screen resumes.
 */
package com.norvino.admin.ui.main.view;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.storage.sqlite.UseHistory;
import com.azhon.basic.storage.sqlite.UserHistoryOperation;
import com.azhon.basic.utils.oaid.MiitHelper;
import com.azhon.basic.utils.oaid.OaidBean;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.muddzdev.styleabletoast.StyleableToast;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentHomeBinding;
import com.norvino.admin.ui.authorized_credit_management.AuthorizedCreditManagementActivity;
import com.norvino.admin.ui.main.adapter.HomeAdapter;
import com.norvino.admin.ui.main.viewmodel.HomeViewModel;
import com.norvino.admin.ui.order_plan.OrderPlanActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.stock_out.StockOutIFunctiontemBean;
import com.norvino.admin.ui.transport_execution.TransportExecutionActivity;
import com.norvino.admin.ui.user_credit_management.UserCreditManagementActivity;
import com.norvino.admin.utils.custom_ui.DisScrollableGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * Describe: 首页
 */
public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {

    /**
     * Grid adapter for the shortcut list; created in initView and refilled by onResume through
     * setNewData.
     */
    private HomeAdapter adapter;
    /**
     * Shortcut items built from the current user's history records; still unassigned when the
     * adapter is created, so the grid gets its contents only from onResume.
     */
    private List<StockOutIFunctiontemBean.Data> dataList;

    /**
     * Child fragment manager holding the indicator fragments; set only by show(), so it stays null
     * for roles other than "3", "4" and "5".
     */
    private FragmentManager mManager;
    /**
     * Indicator fragment now visible; starts null, so the first switchFragment call always runs
     * its transaction.
     */
    private Fragment mCurrentFragment;
    /**
     * Pager pages, filled by showMiddleFunction in the same order as mTitles.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Page titles, one per entry in mFragments; stays null when the role matches no branch, and
     * then the pager has no pages to title.
     */
    private String[] mTitles;
    /**
     * Last page selected in the pager, kept so onResume can restore both page and indicator; 0
     * until a page change is seen.
     */
    private int mPosition = 0;
    /**
     * Indicators for page 0 and page 1, created eagerly but added to the container under the tags
     * "left" and "right" only by show().
     */
    private HomeLeftChooseFragment leftChooseFragment = new HomeLeftChooseFragment();
    private HomeRightChooseFragment rightChooseFragment = new HomeRightChooseFragment();

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does.
     */
    @NonNull
    @Override
    protected HomeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    /**
     * Shows the error's string form in a short toast styled with error_toast.
     */
    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(getActivity(), errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }


    @Override
    protected void initView() {

        // Sizes the status bar spacer from the host; the cast requires the host activity to be
        // MainActivity.
        dataBinding.statusBarView.setLayoutParams(((MainActivity)getActivity()).setStatusBar(getActivity()));

        // All three title bar callbacks are empty, so taps on the title bar have no effect.
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });

        // 首页顶部广告
        Glide.with(getActivity())
                .load(R.mipmap.bg_home_banner)
                .error(R.mipmap.bg_pic_place)//加载失败时的占位图
                .into(dataBinding.ivTopPic);

        // SPUtils returns false for a missing key, so seeding runs on the first start and the
        // stored flag stops it afterwards. The key is not tied to a user code, so seeding uses
        // whichever user code is stored at that moment.
        if (!SPUtils.getInstance().getBoolean("is_init_db")) {

            insertDb();
            SPUtils.getInstance().put("is_init_db", true);
        }

        // 功能列表
        DisScrollableGridLayoutManager manager = new DisScrollableGridLayoutManager(getActivity(), 4);
        dataBinding.rv.setLayoutManager(manager);
        adapter = new HomeAdapter(dataList);
        dataBinding.rv.setAdapter(adapter);
        // A tap on an item's child view records the use first, then navigates.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, View view, int position) {

                // getItem returns an untyped item; the list set on this adapter holds only Data
                // objects built in onResume.
                StockOutIFunctiontemBean.Data data = (StockOutIFunctiontemBean.Data) adapter.getItem(position);

                //  获取当前用户信息
                String userCode = SPUtils.getInstance().getString("sp_user_code");

                // 点击的时候更新  UpdateTimeStamp
                UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp(data.getFuntionId(), data.getTitle(), data.getResName(), data.getFuntionId(), userCode);

                // Opens the screen for this function id; an id outside "001" to "023" opens
                // nothing.
                IntentToWhatList(data.getFuntionId());
            }
        });

        // ----------------------中间功能区----------------------
        showMiddleFunction();
    }

    /**
     * 中间区域根据角色展示相应的icon
     */
    private void showMiddleFunction() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.homeFunctionViewPager);

        // The role picks the pages: "1" and "2" get only the warehouse page, while "3" to "5" get
        // it plus one role-specific page and the indicator. Any other value leaves mFragments
        // empty.
        String role = SPUtils.getInstance().getString("sp_user_role");

        if ("1".equals(role)) {
            // 0--仓库信息
            dataBinding.homeFunctionViewPager.setOffscreenPageLimit(1);

            mTitles = new String[1];
            mTitles[0] = "仓库信息";

            mFragments.add(new WarehouseFragment());

        } else if ("2".equals(role)) {
            // 0--仓库信息
            dataBinding.homeFunctionViewPager.setOffscreenPageLimit(1);

            mTitles = new String[1];
            mTitles[0] = "仓库信息";

            mFragments.add(new WarehouseFragment());

        } else if ("3".equals(role)) {
            // 0--仓库信息
            // 1--其他信息
            dataBinding.homeFunctionViewPager.setOffscreenPageLimit(2);

            mTitles = new String[2];
            mTitles[0] = "仓库信息";
            mTitles[1] = "其他信息";

            mFragments.add(new WarehouseFragment());
            mFragments.add(new SecondFragment());

            // Adds the indicator fragments and sets mManager; this must happen before any page
            // change reaches switchFragment.
            show();
        } else if ("4".equals(role)) {
            // 0--仓库信息
            // 1--用信信息
            dataBinding.homeFunctionViewPager.setOffscreenPageLimit(2);

            mTitles = new String[2];
            mTitles[0] = "仓库信息";
            mTitles[1] = "用信信息";

            mFragments.add(new WarehouseFragment());
            mFragments.add(new CreditFragment());

            show();
        } else if ("5".equals(role)) {
            // 0--仓库信息
            // 1--物流信息
            dataBinding.homeFunctionViewPager.setOffscreenPageLimit(2);

            mTitles = new String[2];
            mTitles[0] = "仓库信息";
            mTitles[1] = "物流信息";

            mFragments.add(new WarehouseFragment());
            mFragments.add(new SupplyChainFragment());

            show();
        }

        // The adapter reads mFragments and mTitles, so both must be filled before this point.
        dataBinding.homeFunctionViewPager.setAdapter(new HomePagerAdapter(getChildFragmentManager()));

        dataBinding.homeFunctionViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Remembered so setCurrentFragment can restore this page after onResume.
                mPosition = position;

                // Only roles with two pages have indicator fragments; roles "1" and "2" only
                // record the position.
                if ("3".equals(role)) {
                    setSelectedCurrentFragment(position);
                } else if ("4".equals(role)) {
                    setSelectedCurrentFragment(position);
                } else if ("5".equals(role)) {
                    setSelectedCurrentFragment(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 判断从哪个对应的滑动
     */
    private void setSelectedCurrentFragment(int position) {

        // Page 0 shows the left indicator and any other page shows the right one. For example,
        // position 1 calls switchFragment("left", "right"), which hides left and shows right.
        if (position == 0) {
            switchFragment("right", "left");
        } else {
            switchFragment("left", "right");
        }
    }

    /**
     * 从哪个切换到哪个
     */
    public void switchFragment(String fragmentOneTag, String fragmentTwoTag) {

        // Relies on mManager from show(), and the tags are the ones given there.
        Fragment fragmentOne = mManager.findFragmentByTag(fragmentOneTag);
        Fragment fragmentTwo = mManager.findFragmentByTag(fragmentTwoTag);

        // Skips the transaction when the target is already current, so repeated calls for the same
        // page do nothing.
        if (mCurrentFragment != fragmentTwo) {
            mCurrentFragment = fragmentTwo;

            FragmentTransaction transaction = mManager.beginTransaction();
            // Adds the target if the manager does not hold it yet, otherwise only shows it; either
            // way the other indicator is hidden.
            if (!fragmentTwo.isAdded()) {
                transaction.hide(fragmentOne).add(R.id.fragment_page_index, fragmentTwo).commit();
            } else {
                transaction.hide(fragmentOne).show(fragmentTwo).commit();
            }
        }
    }

    /**
     * Pager adapter backed by the outer fragment's mFragments and mTitles. The count comes from
     * mFragments, so with an empty list no title is ever requested.
     */
    private class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(@NonNull FragmentManager fm) {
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

    /**
     * 初始化功能列表数据(只进行一次操作)
     */
    private void insertDb() {

        // Role "1" seeds three receive shortcuts (011, 007, 003), and every other role seeds
        // twelve, 001 to 013 without 004. Each call passes the function id twice, plus a title, an
        // image resource name and the user code.
        String role = SPUtils.getInstance().getString("sp_user_role");
        String userCode = SPUtils.getInstance().getString("sp_user_code");

        // role=1的时 进行插入
        if ("1".equals(role)) {

            // 只插入3个功能列表模块
            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp("011", "入库信息接收", "bg_out_srock_work_riceive", "011", userCode);

            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp("007", "库内信息接收", "bg_out_srock_work_riceive", "007", userCode);

            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp("003", "出库信息接收", "bg_out_srock_work_riceive", "003", userCode);

        } else {

            // 出库
            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp("003", "出库作业信息", "bg_out_srock_work_riceive", "003", userCode);
            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp("002", "出库门禁管理", "bg_out_srock_access_card", "002", userCode);
            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp("001", "出库订单管理", "bg_out_srock_order", "001", userCode);

            // 库内
            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp("008", "库内信息确认", "bg_house_srock_access_sure", "008", userCode);
            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp("007", "库内作业信息", "bg_house_srock_work_riceive", "007", userCode);
            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp("006", "库内管理", "bg_house_srock_in_library", "006", userCode);
            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp("005", "库存管理", "bg_house_srock_inventory_management", "005", userCode);

            // 入库
            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp("013", "入库信息确认", "bg_in_srock_access_sure", "013", userCode);
            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp("012", "入库质检管理", "bg_in_warehousing_quality_inspection_management", "012", userCode);
            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp("011", "入库作业信息", "bg_in_srock_work_riceive", "011", userCode);
            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp("010", "入库门禁管理", "bg_in_srock_access_card", "010", userCode);
            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp("009", "入库订单管理", "bg_in_srock_order", "009", userCode);
        }
    }

    /**
     * Adds both indicators to fragment_page_index, left shown and right hidden, matching page 0,
     * and sets mManager for switchFragment. commit() is asynchronous, so the fragments attach on a
     * later main-thread pass.
     */
    private void show() {
        mManager = getChildFragmentManager();

        FragmentTransaction transaction = mManager.beginTransaction();

        transaction.add(R.id.fragment_page_index, leftChooseFragment, "left").show(leftChooseFragment)
                .add(R.id.fragment_page_index, rightChooseFragment, "right").hide(rightChooseFragment)
                .commit();
    }

    /**
     * 进入页面的时候 因为 Home调用的是onResume 所以数据刷新在这里实现
     */
    @Override
    public void onResume() {
        // Rebuilds the shortcut grid from the database on every resume, so it shows the history as
        // stored now, including the timestamp a tap has just written.
        super.onResume();

        // 每当进入首页的时候 首页的功能列表都是从数据库查到
        String userCode = SPUtils.getInstance().getString("sp_user_code");

        // 1.在不进行任何操作的前提下 进入首页
        //判断是否有数据 有数据的话 更新自己的adapter
        if (UserHistoryOperation.getUserHistoryOperation().hasHistoryRecord(userCode)) {

            UserHistoryOperation.getUserHistoryOperation().numberOfHistoryRecord(userCode);

            // Records are used in the order this call returns them, and the grid keeps that order.
            List<UseHistory> useHistories = UserHistoryOperation.getUserHistoryOperation().DateOfHistoryRecord(userCode);

            StockOutIFunctiontemBean bean = new StockOutIFunctiontemBean();

            // A fresh list replaces the previous one on each resume, so items from earlier loads
            // are not appended again.
            dataList = new ArrayList<>();
            dataList.clear();
            bean.setDataList(dataList);

            if (!useHistories.isEmpty()) {
                for (int i = 0; i < useHistories.size(); i++) {
                    // Each UseHistory becomes one Data item at the same index.
                    dataList.add(i, new StockOutIFunctiontemBean.Data(useHistories.get(i)));
                }
            }

            bean.setDataList(dataList);

            // Replaces the adapter's data and redraws the grid. When the user has no records this
            // block is skipped, and the grid keeps what it showed before.
            adapter.setNewData(bean.getDataList());

        }


        // 2.从订单操作页面进入首页
        // 3.从其他页面操作进入首页
        new Handler().postDelayed(new Runnable() {

            // Runs 300 ms after onResume on the main thread's looper. It restores the page and
            // indicator only for roles "3" to "5", since only they have indicator fragments.
            @Override
            public void run() {

                // ----------------------中间功能区----------------------
                String role = SPUtils.getInstance().getString("sp_user_role");

                if ("3".equals(role)) {

                    setCurrentFragment();

                } else if ("4".equals(role)) {

                    setCurrentFragment();
                } else if ("5".equals(role)) {

                    setCurrentFragment();
                }
            }
        }, 300);

    }

    /**
     * 按当前页码恢复中间功能区的选中状态
     */
    private void setCurrentFragment() {

        // With two pages, any non-zero mPosition restores page 1. Page 0 scrolls smoothly and page
        // 1 jumps without animation. If setCurrentItem also fires onPageSelected, both calls pick
        // the same target, and the mCurrentFragment check turns the second into a no-op.
        if (mPosition == 0) {
            dataBinding.homeFunctionViewPager.setCurrentItem(0, true);
            switchFragment("right", "left");
        } else {
            dataBinding.homeFunctionViewPager.setCurrentItem(1, false);
            switchFragment("left", "right");
        }
    }

    /**
     * 通过点击列表上的的icon进行跳转
     */
    private void IntentToWhatList(String functionId) {

        // Does nothing while the fragment has no activity. functionId must not be null, since
        // equals is called on it.
        if (getActivity() != null) {

            // Ids map by range: 001-004 stock out, 005-008 stock house, 009-013 stock in, 014-015
            // authorized credit, 016-018 user credit, 019-021 order plan, 022-023 transport
            // execution. Each screen receives the id and "00".
            if (functionId.equals("001")) {

                // 出库订单管理 001
                StockOutActivity.start(getActivity(), "001", "00");

            } else if (functionId.equals("002")) {

                // 出库门禁管理 002
                StockOutActivity.start(getActivity(), "002", "00");

            } else if (functionId.equals("003")) {

                // 出库作业信息 003
                StockOutActivity.start(getActivity(), "003", "00");

            } else if (functionId.equals("004")) {

                // insertDb seeds no record with id 004.
                StockOutActivity.start(getActivity(), "004", "00");

            } else if (functionId.equals("005")) {

                // 库存管理 005
                StockHouseActivity.start(getActivity(), "005", "00");

            } else if (functionId.equals("006")) {

                // 库内管理 006
                StockHouseActivity.start(getActivity(), "006", "00");

            } else if (functionId.equals("007")) {

                // 库内作业信息 007
                StockHouseActivity.start(getActivity(), "007", "00");

            } else if (functionId.equals("008")) {
                // 库内信息确认 008
                StockHouseActivity.start(getActivity(), "008", "00");

            } else if (functionId.equals("009")) {

                // 入库订单管理-- 009
                StockInActivity.start(getActivity(), "009", "00");

            } else if (functionId.equals("010")) {

                // 入库门禁管理-- 010
                StockInActivity.start(getActivity(), "010", "00");

            } else if (functionId.equals("011")) {

                // 入库作业信息 -- 011
                StockInActivity.start(getActivity(), "011", "00");

            } else if (functionId.equals("012")) {
                // 入库质检管理 -- 012
                StockInActivity.start(getActivity(), "012", "00");

            } else if (functionId.equals("013")) {
                // 入库信息确认 -- 013
                StockInActivity.start(getActivity(), "013", "00");

            } else if (functionId.equals("014")) {

                AuthorizedCreditManagementActivity.start(getActivity(), "014", "00");

            } else if (functionId.equals("015")) {

                AuthorizedCreditManagementActivity.start(getActivity(), "015", "00");

            } else if (functionId.equals("016")) {

                UserCreditManagementActivity.start(getActivity(), "016", "00");

            } else if (functionId.equals("017")) {

                UserCreditManagementActivity.start(getActivity(), "017", "00");

            } else if (functionId.equals("018")) {

                UserCreditManagementActivity.start(getActivity(), "018", "00");

            } else if (functionId.equals("019")) {

                OrderPlanActivity.start(getActivity(), "019", "00");

            } else if (functionId.equals("020")) {

                OrderPlanActivity.start(getActivity(), "020", "00");

            } else if (functionId.equals("021")) {

                OrderPlanActivity.start(getActivity(), "021", "00");

            } else if (functionId.equals("022")) {

                TransportExecutionActivity.start(getActivity(), "022", "00");

            } else if (functionId.equals("023")) {

                TransportExecutionActivity.start(getActivity(), "023", "00");

            }
        }
    }


    /**
     * Nothing is loaded here; the list data is loaded in onResume.
     */
    @Override
    protected void initData() {

    }

    /**
     * Layout id for this fragment, matching FragmentHomeBinding.
     */
    @Override
    protected int onCreate() {
        return R.layout.fragment_home;
    }

    /**
     * Callback that logs the OAID carried in the OaidBean at error level.
     */
    private MiitHelper.AppIdsUpdater appIdsUpdater = new MiitHelper.AppIdsUpdater() {
        @Override
        public void OnIdsAvalid(@NonNull OaidBean ids) {
            LogUtils.e(ids.getOaid());
        }
    };

}
