/*
 * Shows one stock-out order as a set of tabbed pages you can swipe between, and reacts to app-wide
 * bus events while it is open. The start method puts the order number and a tallying flag into the
 * intent. initView reads both back and builds three or four fragments that all share one arguments
 * bundle holding the order number. It hands them to an inner pager adapter, which serves them from
 * the shared mFragments list and mTitles array. onDataEvent handles session expiry and
 * single-device login by resetting stored login values and relaunching the app, and it opens list
 * screens for work notifications.
 */
package com.norvino.admin.ui.stock_out.order;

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
import com.norvino.admin.databinding.ActivityStockOutOrderDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_in.order.StockInOrderDetailGoodsEstimateFragment;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic arguments tie the base activity to this screen's view model and data-binding class;
 * dataBinding, mSwipeBackHelper and mContext used below come from that base.
 */
public class StockOutOrderDetailActivity extends BaseActivity<StockOutOrderDetailViewModel,
        ActivityStockOutOrderDetailBinding> {

    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * Tab labels; the adapter indexes this array with pager positions, so it must hold one entry
     * per fragment in mFragments.
     */
    private String[] mTitles;
    /**
     * Holds the forced-relogin dialog built when a single-device login event arrives.
     */
    private QMUIDialog mDialog;
    /**
     * Pages in display order, filled once in initView; the adapter's count and items come straight
     * from this list.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int onCreate() {
        // Data binding generates ActivityStockOutOrderDetailBinding from this layout resource.
        return R.layout.activity_stock_out_order_detail;
    }

    @Override
    @NonNull
    protected StockOutOrderDetailViewModel initViewModel() {
        // ViewModelProviders scopes the model to this activity, so the same instance survives
        // configuration changes.
        return ViewModelProviders.of(this).get(StockOutOrderDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Any error object is shown as its toString text in the error toast style.
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Dropping the saved fragment state stops the fragment manager from restoring the earlier
        // pages, so only the fresh fragments built in initView are shown.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));

        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back arrow leaves through the swipe-back helper, which is also the exit used
                // when a stock reject event arrives.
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
        // With an offscreen limit of 3 and at most four pages, every page stays attached. From
        // page 0, pages 1 to 3 are all in range, so switching tabs does not rebuild a fragment.
        mVp = findViewById(R.id.vp);
        // 设置缓存页数
        mVp.setOffscreenPageLimit(3);
        // 设置越界回弹效果
        OverScrollDecoratorHelper.setUpOverScroll(mVp);

        // 加入基本信息
        Bundle mBundle = new Bundle();
        // Both extras are written by start. A missing order number yields null, and a missing flag
        // defaults to false, which picks the three-tab layout.
        String orderNo = getIntent().getStringExtra("key_order_no");
        boolean isTallying = getIntent().getBooleanExtra("key_is_tallying", false);

        // Tallying inserts an actual-goods page as the third tab and moves appointment info to
        // index 3. Titles and fragments are added in the same order, so index i of each describes
        // the same page.
        if (isTallying) {
            // 责任理货
            mTitles = new String[4];
            mTitles[0] = "基本信息";
            mTitles[1] = "预计货品";
            mTitles[2] = "实际货品";
            mTitles[3] = "预约信息";
            mTabLayout.setTabData(mTitles);

            // 基本信息
            mBundle.putString("key_order_no", orderNo);
            // The same Bundle instance goes to every fragment below, so each reads key_order_no
            // from shared arguments; the key is put before any fragment is created.
            StockOutOrderDetailBaseFragment basic = new StockOutOrderDetailBaseFragment();
            basic.setArguments(mBundle);
            mFragments.add(basic);

            // 预计货品
            StockInOrderDetailGoodsEstimateFragment goods = new StockInOrderDetailGoodsEstimateFragment();
            // The estimated-goods page reuses the estimate fragment class from the stock-in order
            // package, with the same order-number argument.
            goods.setArguments(mBundle);
            mFragments.add(goods);

            // 实际货品
            StockOutOrderDetailGoodsFragment goods2 = new StockOutOrderDetailGoodsFragment();
            goods2.setArguments(mBundle);
            mFragments.add(goods2);

            // 预约信息
            StockOutOrderDetailSubcribeFragment fragmentSubcribe = new StockOutOrderDetailSubcribeFragment();
            fragmentSubcribe.setArguments(mBundle);
            mFragments.add(fragmentSubcribe);
        } else {
            // 非责任理货
            mTitles = new String[3];
            // Without tallying the pages are basic info, estimated goods and appointment info, so
            // positions 0 to 2 match these three titles.
            mTitles[0] = "基本信息";
            mTitles[1] = "预计货品";
            mTitles[2] = "预约信息";
            mTabLayout.setTabData(mTitles);

            // 基本信息
            mBundle.putString("key_order_no", orderNo);
            StockOutOrderDetailBaseFragment basic = new StockOutOrderDetailBaseFragment();
            basic.setArguments(mBundle);
            mFragments.add(basic);

            // 预计货品
            StockInOrderDetailGoodsEstimateFragment goods = new StockInOrderDetailGoodsEstimateFragment();
            goods.setArguments(mBundle);
            mFragments.add(goods);

            // 预约信息
            StockOutOrderDetailSubcribeFragment fragmentSubcribe = new StockOutOrderDetailSubcribeFragment();
            fragmentSubcribe.setArguments(mBundle);
            mFragments.add(fragmentSubcribe);
        }

        // The adapter reads mFragments and mTitles only when the pager asks, so both are complete
        // before it is set; the pages are added to this activity's fragment manager.
        mVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setTabData(mTitles);
        // A tab tap moves the pager, and the page listener below moves the tab, so the two indices
        // stay equal whether the user taps or swipes.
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
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * ThreadMode.MAIN makes EventBus call this on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent event) {
        // Event types with no case here are ignored.
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_REJECT:
                // A stock reject closes this detail screen.
                mSwipeBackHelper.backward();
                break;
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                // Session expiry turns off push, then resets only the listed login-related keys
                // rather than clearing all preferences, so other stored values remain.
                PushSwitch.closePush(StockOutOrderDetailActivity.this);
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
                        // The toast tells the user the session expired before the restart below.
                        StyleableToast.makeText(StockOutOrderDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        // 重启APP
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // After a 10 ms delay, every activity the utility tracks is
                                // finished and the app's launch intent starts with
                                // FLAG_ACTIVITY_CLEAR_TOP, so the app restarts from its entry
                                // screen with the reset preferences.
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(launchIntent);
                            }
                        }, 10);
                    }
                });
                break;

            // 按消息类型打开对应页面
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                // Each work notification opens the matching stock-in, stock-out or stock-house
                // list, passing two fixed code strings to its start method. The second string is
                // 00 for begin, approve and confirm events, 01 for quality control and 02 for
                // tally.
                StockInActivity.start(StockOutOrderDetailActivity.this, "011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(StockOutOrderDetailActivity.this, "003", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(StockOutOrderDetailActivity.this, "007", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(StockOutOrderDetailActivity.this, "009", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(StockOutOrderDetailActivity.this, "001", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(StockOutOrderDetailActivity.this, "006", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(StockOutOrderDetailActivity.this, "013", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(StockOutOrderDetailActivity.this, "004", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(StockOutOrderDetailActivity.this, "008", "00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(StockOutOrderDetailActivity.this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(StockOutOrderDetailActivity.this, "003", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(StockOutOrderDetailActivity.this, "007", "01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(StockOutOrderDetailActivity.this, "011", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(StockOutOrderDetailActivity.this, "003", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(StockOutOrderDetailActivity.this, "007", "02");
                break;
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // Single-device login does the same preference reset as session expiry, but it
                // waits on a dialog instead of restarting on its own.
                PushSwitch.closePush(StockOutOrderDetailActivity.this);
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
                        // Neither back nor an outside touch can cancel the dialog, so the confirm
                        // action is the only way out; it dismisses the dialog and restarts the app
                        // after 10 ms as above.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext).setCancelable(false).setCanceledOnTouchOutside(false)
                                .setTitle("万吨通登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // 重启APP
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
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
        }
    }

    @Override
    protected void initData() {
        // Exposes the activity to the layout as its model variable, so binding expressions can
        // reach its public methods.
        dataBinding.setModel(this);

    }

    /**
     * 打开出库单详情
     */
    public static void start(@NonNull Activity activity, String orderNo, boolean isTallying) {
        // The extras use the same keys initView reads back, so renaming one side breaks the other.
        Intent intent = new Intent(activity, StockOutOrderDetailActivity.class);
        intent.putExtra("key_order_no", orderNo);
        intent.putExtra("key_is_tallying", isTallying);
        activity.startActivity(intent);
        // Plays the forward slide animations as the detail screen opens over the caller.
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    // 退出登录
    public void exitLoginApp() {
        // Unlike the event handlers, this wipes every stored preference. It then finishes all
        // activities and opens the login screen directly instead of relaunching the app.
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(StockOutOrderDetailActivity.this);
    }

    /**
     * Inner class, so it reads the outer mFragments and mTitles. FragmentPagerAdapter calls
     * getItem only when a page's fragment is not already in the fragment manager.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows the fragment list: three without tallying, four with it.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions run from 0 up to getCount minus one, so mTitles must be at least as long
            // as mFragments.
            return mTitles[position];
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
