/*
 * Shows one stock-house work order as two swipeable pages, basic info and detail info, and both
 * page fragments get the same order number from the launching intent. The segment tab bar and the
 * ViewPager keep each other in step through their listeners. The activity also receives
 * MessageEvents on the main thread. A single-device-login or token-expiry event wipes the stored
 * session values and relaunches the app. Menu events open the stock-in, stock-out or stock-house
 * screen with two code arguments. start() is how callers open it with an order number.
 */
package com.norvino.admin.ui.stock_house.work;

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
import com.norvino.admin.databinding.ActivityStockHouseWorkOrderDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_house.house.StockHouseOrderDetailBaseFragment;
import com.norvino.admin.ui.stock_house.house.StockHouseOrderDetailDetailedFragment;
import com.norvino.admin.ui.stock_house.house.StockHouseOrderDetailViewModel;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockHouseWorkOrderDetailActivity extends BaseActivity<StockHouseOrderDetailViewModel, ActivityStockHouseWorkOrderDetailBinding> {

    /**
     * Bound in initView; tab taps move the pager and pager swipes move the tab, so the two always
     * show the same index.
     */
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * Holds the most recent forced-logout dialog; a new one replaces it each time that event
     * arrives.
     */
    private QMUIDialog mDialog;
    @NonNull
    private String[] mTitles = {"基本信息", "明细信息"};
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @NonNull
    @Override
    protected StockHouseOrderDetailViewModel initViewModel() {
        // Scoping the view model to this activity keeps it across configuration changes.
        return ViewModelProviders.of(this).get(StockHouseOrderDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object obj) {
        // Any error object is shown through its toString() in the error toast style.
        StyleableToast.makeText(this, obj.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected int onCreate() {
        // Returns the layout resource this screen binds to.
        return R.layout.activity_stock_house_work_order_detail;
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // 丢弃系统保存的Fragment状态
        if (null != savedInstanceState) {
            // Dropping the saved fragment state keeps the framework from restoring old fragment
            // instances next to the new ones initView builds, so the pager only shows the
            // fragments held in mFragments.
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Leaves through the swipe-back helper instead of calling finish() directly.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        mTabLayout = (SegmentTabLayout) findViewById(R.id.tabbar);
        mVp = (ViewPager) findViewById(R.id.vp);
        // There are only two pages, so this limit keeps the other page alive and neither fragment
        // is rebuilt when switching.
        mVp.setOffscreenPageLimit(2);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);

        // 基本信息
        Bundle bundle = new Bundle();
        // Copied from the extra that start() puts in; it is null if the activity was opened
        // without that extra.
        bundle.putString("key_order_no", getIntent().getStringExtra("key_order_no"));
        StockHouseOrderDetailBaseFragment stockHouseOrderDetailBaseFragment = new StockHouseOrderDetailBaseFragment();
        stockHouseOrderDetailBaseFragment.setArguments(bundle);
        mFragments.add(stockHouseOrderDetailBaseFragment);
        // 明细信息
        StockHouseOrderDetailDetailedFragment stockHouseOrderDetailDetailedFragment = new StockHouseOrderDetailDetailedFragment();
        // Both fragments receive the same Bundle object and so read the same order number.
        stockHouseOrderDetailDetailedFragment.setArguments(bundle);
        mFragments.add(stockHouseOrderDetailDetailedFragment);

        // Set only after both fragments are in mFragments, so getCount() returns 2 from the first
        // layout.
        mVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        mTabLayout.setTabData(mTitles);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            // 点击
            @Override
            public void onTabSelect(int position) {
                // A tap on a tab selects the page with the same index.
                mVp.setCurrentItem(position);
            }

            // 重复
            @Override
            public void onTabReselect(int position) {

            }
        });

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // 滑动
            @Override
            public void onPageSelected(int positon) {
                // A swipe to a page highlights the matching tab.
                mTabLayout.setCurrentTab(positon);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    @Override
    protected void initData() {
        // Exposes the activity to the data-binding layout as its model.
        dataBinding.setModel(this);

    }

    /**
     * Entry point for this screen. For example, start(activity, "A1") opens it, and both tabs load
     * order "A1".
     */
    public static void start(@NonNull Activity activity, String key_order_no) {
        Intent intent = new Intent(activity, StockHouseWorkOrderDetailActivity.class);
        intent.putExtra("key_order_no", key_order_no);
        activity.startActivity(intent);
        // Plays the swipe-back library's forward transition so the entry animation matches the
        // back gesture.
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    public void exitLoginApp() {
        // Clears all stored preferences first, then finishes every tracked activity and opens the
        // login screen last.
        SPUtils.getInstance().clear();
        // 所有关闭Activity
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(StockHouseWorkOrderDetailActivity.this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        // Event types not listed here are ignored.
        switch (messageEvent.msgType) {
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN: // 提示
                // On a login from another device, push is turned off and the session keys are
                // reset to empty or false before the user is told.
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                // The subscriber already runs on the main thread, so this runs at once and builds
                // the dialog there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog can't be cancelled by back or by an outside touch, so "确定" is
                        // the only way forward and always leads to the restart.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("云仓登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // After the dialog is dismissed, the 10 ms delay comes
                                        // before all activities are closed and the launcher entry
                                        // is started again.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // 所有关闭Activity
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent launchIntent = getPackageManager().
                                                        getLaunchIntentForPackage(getApplication().getPackageName());
                                                // CLEAR_TOP on the app's own launch intent starts
                                                // over from its launcher activity.
                                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(launchIntent);
                                            }
                                        }, 10);
                                    }
                                })
                                .show();
                    }
                });
                break;
            // Token expiry resets the same keys as the single-login case. It shows a short toast
            // instead of a dialog and restarts after 10 ms without waiting for the user.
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
                        // The toast is tied to this activity's context; the restart below finishes
                        // all activities shortly after.
                        StyleableToast.makeText(StockHouseWorkOrderDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 所有关闭Activity
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent launchIntent = getPackageManager().
                                        getLaunchIntentForPackage(getApplication().getPackageName());
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(launchIntent);
                            }
                        }, 10);
                    }
                });
                break;

            // 菜单跳转
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                // Each menu event opens one list screen with two string codes. Events for the same
                // screen differ in one or both codes: TYPE_WORK_BEGIN_STOCK_IN passes "011","00",
                // while TYPE_INFO_QUALITY_CONTROL_STOCK_IN passes "011","01".
                StockInActivity.start(this, "011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(this, "003", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                // Opens the stock-house list screen, not another detail screen, on top of this
                // one.
                StockHouseActivity.start(this, "007", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(this, "009", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(this, "001", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(this, "006", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(this, "013", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(this, "004", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(this, "008", "00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(this, "003", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "01");
                break;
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

    /**
     * Serves pages straight from mFragments, so the page count and order follow that list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Always 2 after initView, matching the two tab titles.
            return mFragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initView instead of creating a new one, so each
            // position keeps the same fragment object.
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the label at the same index as the fragment; a position past mTitles would
            // throw.
            return mTitles[position];
        }
    }
}
