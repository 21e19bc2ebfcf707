/*
 * Shows one stock-house order's details in a tabbed pager. The activity reads the order id from
 * its launch intent and asks its view model to fetch the order. Each order delivered through the
 * observed LiveData rebuilds the tab pages, based on which goods lists the order holds. The
 * segment tab bar and ViewPager are kept in step by two listeners, and the inner adapter reads the
 * shared mFragments and mTitles fields live. The activity also handles EventBus messages:
 * session-ending events wipe stored login values and restart the app, while work events open the
 * stock-in, stock-out or stock-house lists with fixed code pairs.
 */
package com.norvino.admin.ui.stock_house.house;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.push.PushSwitch;
import com.azhon.basic.utils.ActivityUtil;
import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.OnTitleBarListener;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivityStockHouseWareHouseOrderDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockHouseWareHouseOrderDetailActivity extends BaseActivity<StockHouseWareHouseOrderDetailViewModel, ActivityStockHouseWareHouseOrderDetailBinding> {
    /**
     * Tab strip whose selected tab mirrors the pager page; its labels come from mTitles.
     */
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * Labels for the current tabs, index-aligned with mFragments; getPageTitle reads it by
     * position, so it must always be replaced together with the fragment list.
     */
    private String[] mTitles;
    /**
     * Pages the pager shows; cleared and refilled on every order update, with baseFragment always
     * at index 0.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter adapter;
    /**
     * The three page fragments are created once with the activity and reused on every update; each
     * update gives them new arguments instead of building new fragments.
     */
    @NonNull
    StockHouseWareHouseOrderDetailBaseFragment baseFragment = new StockHouseWareHouseOrderDetailBaseFragment();
    @NonNull
    StockHouseWareHouseOrderDetailEstimatedTransferFragment estimatedlistFragment = new StockHouseWareHouseOrderDetailEstimatedTransferFragment();
    @NonNull
    StockHouseWareHouseOrderDetailActualTransferFragment actuallistFragment = new StockHouseWareHouseOrderDetailActualTransferFragment();
    /**
     * Holds the dialog built for the logged-in-elsewhere event.
     */
    private QMUIDialog mDialog;

    @Override
    @NonNull
    protected StockHouseWareHouseOrderDetailViewModel initViewModel() {
        // Scoped to this activity through ViewModelProviders, so the same view model and its
        // fetched order survive configuration changes.
        return ViewModelProviders.of(this).get(StockHouseWareHouseOrderDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Uses toString so an error of any type can be shown in the red error toast.
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Removing the saved fragment state means the support FragmentManager finds no old
            // pager fragments to restore on recreation; the pages are rebuilt from the fetched
            // order instead.
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        // Sizes the spacer view to the status bar.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Back goes through the swipe-back helper, so the exit matches a swipe gesture.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        mTabLayout = findViewById(R.id.tabbar);

        mVp = findViewById(R.id.vp);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        // The id arrives under the "key_id" extra that start() sets; it is passed on unchecked.
        String stringExtra = getIntent().getStringExtra("key_id");
        viewModel.fetchGetStockHouseOrderDetail(stringExtra);
        // The adapter starts with no pages because mFragments stays empty until the first order
        // arrives.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager; the page listener below moves the tab bar back,
                // so the two stay in step both ways.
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
                // Swiping the pager updates the highlighted tab.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    protected void initData() {
        // Binds this activity as the layout's model.
        dataBinding.setModel(this);
        // Runs for each new detail value while the activity is at least started; each run fully
        // replaces the tab setup.
        viewModel.getmDetailBean().observe(this, new Observer<StockHouseWareHouseOrder>() {
            @Override
            public void onChanged(@NonNull StockHouseWareHouseOrder bean) {
                // A single Bundle is shared by every page in this update and holds the order
                // content under "key_bean".
                Bundle bundle = new Bundle();
                List<StockHouseWareHouseOrder.ContentBean.DetailsBean> details = bean.getContent().getDetails();
                List<StockHouseWareHouseOrder.ContentBean.SpotListBean> spotList = bean.getContent().getSpotList();
                // Cleared first so a repeated emission does not add duplicate pages.
                mFragments.clear();
                // Four cases pick the pages: for example, empty details with a non-empty spotList
                // gives two tabs, base at index 0 and the actual-goods list at index 1.
                if (details.isEmpty()) {
                    if (spotList.isEmpty()) {
                        // With only one page the tab bar is hidden.
                        mTabLayout.setVisibility(View.GONE);
                        // In each case the offscreen limit equals the page count (1, 2 or 3), so
                        // every page stays alive.
                        mVp.setOffscreenPageLimit(1);
                        mTitles = new String[]{"基本信息"};
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        // Notifying after adding pages lets the pager create them. The fragment
                        // then gets its arguments, and updateInfo is called on it so it picks up
                        // this order.
                        adapter.notifyDataSetChanged();
                        // The whole content object is serialized, not just the details.
                        bundle.putSerializable("key_bean", bean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseOrderDetailBaseFragment) mFragments.get(0)).updateInfo();
                        adapter.notifyDataSetChanged();
                    } else {
                        mTabLayout.setVisibility(View.VISIBLE);
                        mVp.setOffscreenPageLimit(2);
                        // Base page plus the actual-goods page, built from the non-empty spotList.
                        mTitles = new String[]{"基本信息", "实际货品信息"};
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(actuallistFragment);
                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", bean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseOrderDetailBaseFragment) mFragments.get(0)).updateInfo();
                        actuallistFragment.setArguments(bundle);
                        ((StockHouseWareHouseOrderDetailActualTransferFragment) mFragments.get(1)).updateInfo();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (spotList.isEmpty()) {
                        mTabLayout.setVisibility(View.VISIBLE);
                        mVp.setOffscreenPageLimit(2);
                        // Base page plus the estimated-goods page, built from the non-empty
                        // details.
                        mTitles = new String[]{"基本信息", "预计货品信息"};
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(estimatedlistFragment);
                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", bean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseOrderDetailBaseFragment) mFragments.get(0)).updateInfo();
                        estimatedlistFragment.setArguments(bundle);
                        ((StockHouseWareHouseOrderDetailEstimatedTransferFragment) mFragments.get(1)).updateInfo();
                        adapter.notifyDataSetChanged();
                    } else {
                        mTabLayout.setVisibility(View.VISIBLE);
                        mVp.setOffscreenPageLimit(3);
                        // All three pages: index 0 base, 1 estimated, 2 actual. The casts below
                        // depend on this order.
                        mTitles = new String[]{"基本信息", "预计货品信息", "实际货品信息"};
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(estimatedlistFragment);
                        mFragments.add(actuallistFragment);
                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", bean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseOrderDetailBaseFragment) mFragments.get(0)).updateInfo();
                        estimatedlistFragment.setArguments(bundle);
                        ((StockHouseWareHouseOrderDetailEstimatedTransferFragment) mFragments.get(1)).updateInfo();
                        actuallistFragment.setArguments(bundle);
                        ((StockHouseWareHouseOrderDetailActualTransferFragment) mFragments.get(2)).updateInfo();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Opens the detail screen for an order id with the forward slide animations; the id is read
     * back in initView.
     */
    public static void start(@NonNull Activity activity, String id) {
        Intent intent = new Intent(activity, StockHouseWareHouseOrderDetailActivity.class);
        intent.putExtra("key_id", id);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * Clears every SPUtils preference, finishes all tracked activities and opens the login screen.
     */
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so dialogs and activity starts here run
     * on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            // Logged in elsewhere: push is turned off and the stored session values are reset,
            // with the splash flag set true, before the user is told.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                // The dialog cannot be cancelled or dismissed by an outside touch, so confirming
                // is the only way out, and that leads to the restart.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("万吨通登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // After a 10 ms delay, all tracked activities are finished
                                        // and the app restarts from its launch activity.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                // relaunch the app from its launch activity
                                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                // CLEAR_TOP clears any existing launch activity's
                                                // task above it before the app restarts.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                            }
                                        }, 10);
                                    }
                                })
                                .show();
                    }
                });
                break;
            // Expired token: same resets as above, but a toast replaces the dialog and the restart
            // follows without waiting for the user.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(StockHouseWareHouseOrderDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                // relaunch the app from its launch activity
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                });
                break;
            // Each work event opens its module's list with a code and a sub-code. Within a module,
            // begin-work, quality-control and tally share the first code and differ in the second
            // ("00", "01", "02").
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(this, "011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(this, "003", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "00");
                break;
            // Approval events use "00" as the second code, with a separate first code for each
            // module.
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(this, "009", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(this, "001", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(this, "006", "00");
                break;
            // Confirmation events also use "00", each with its own module code.
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(this, "013", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(this, "004", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(this, "008", "00");
                break;
            // Quality-control events reuse the begin-work code with "01".
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(this, "003", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "01");
                break;
            // Tally events reuse the begin-work code with "02".
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(this, "011", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(this, "003", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "02");
                break;
        }
    }

    @Override
    protected int onCreate() {
        // Returns the layout resource that BaseActivity inflates into dataBinding.
        return R.layout.activity_stock_house_ware_house_order_detail;
    }

    /**
     * Reads the activity's mFragments and mTitles directly; page count changes only after
     * notifyDataSetChanged.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Page count follows the list size (0 to 3).
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles by position, so mTitles must be at least as long as mFragments.
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the shared instance. FragmentPagerAdapter calls this only when its
            // FragmentManager has no fragment yet for the position; otherwise it reuses the one
            // already attached.
            return mFragments.get(position);
        }
    }
}
