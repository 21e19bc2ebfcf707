/*
 * Shows one stock-out order in four tabs, each backed by a fragment, and reacts to app-wide
 * events. initView reads the order number that start put into the launching intent. It puts that
 * number and an order_type of "1" into one Bundle, hands the Bundle to all four fragments, and
 * links a SegmentTabLayout and a ViewPager so that each follows the other. onDataEvent receives
 * EventBus messages on the main thread. On an expired session or a login from another device, it
 * resets stored login values and relaunches the app. On work notifications, it opens the stock-in,
 * stock-out or stock-house screen with fixed code pairs.
 */
package com.norvino.admin.ui.stock_out.info_sure;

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
import com.norvino.admin.databinding.ActivityStockOutInfoSureDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_house.house.StockHouseOrderDetailDetailedFragment;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_in.order.StockInOrderDetailGoodsEstimateFragment;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockOutInfoSureDetailActivity extends BaseActivity<StockOutInfoSureDetailViewModel,
        ActivityStockOutInfoSureDetailBinding> {


    /**
     * The list order sets the tab order: index i must match mTitles[i], because MyPagerAdapter
     * reads pages from here and titles from mTitles by the same position.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Filled with four titles in initView; getPageTitle indexes it by pager position, so its
     * length must stay equal to mFragments.size().
     */
    private String[] mTitles;
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;

    @NonNull
    @Override
    protected StockOutInfoSureDetailViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // survives configuration changes such as rotation.
        return ViewModelProviders.of(this).get(StockOutInfoSureDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // toString lets any error object be shown, using the error toast style.
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle outState) {
        // This key is where the support library keeps saved fragment state, so removing it drops
        // that saved state from this bundle, leaving the fragments built in initView as the pages.
        if (outState != null) {
            String FRAGMENTS_TAG = "android:support:fragments";
            outState.remove(FRAGMENTS_TAG);
        }
    }

    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));

        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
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
        // A limit of 4 covers every other page when there are only four, so all four fragments are
        // created at first load and stay alive when tabs switch.
        mVp.setOffscreenPageLimit(4);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);


        final Bundle bundle = new Bundle();
        // Holds the "key_order_no" extra that start writes; if the activity is launched another
        // way this is null, and the null is passed on to every fragment.
        String mKeyOrderType = getIntent().getStringExtra("key_order_no");
        mTitles = new String[4];
        mTitles[0] = "基本信息";
        mTitles[1] = "预计货品";
        mTitles[2] = "实际货品";
        mTitles[3] = "预约信息";

        mTabLayout.setTabData(mTitles);

        bundle.putString("key_order_no", mKeyOrderType);
        // Every fragment receives order_type "1" alongside the order number.
        bundle.putString("order_type", "1");

        // All four fragments get the same Bundle object through setArguments, so they share one
        // arguments instance rather than separate copies.
        StockOutInfoSureDetailBese bese = new StockOutInfoSureDetailBese();
        bese.setArguments(bundle);
        mFragments.add(bese);
        StockInOrderDetailGoodsEstimateFragment stockEstimate = new StockInOrderDetailGoodsEstimateFragment();
        stockEstimate.setArguments(bundle);
        mFragments.add(stockEstimate);

        StockOutInfoSureDetailReservationGoodsFragment outReservationGoodFragment = new StockOutInfoSureDetailReservationGoodsFragment();
        outReservationGoodFragment.setArguments(bundle);
        mFragments.add(outReservationGoodFragment);

        StockHouseOrderDetailDetailedFragment detailedFragment = new StockHouseOrderDetailDetailedFragment();
        detailedFragment.setArguments(bundle);
        mFragments.add(detailedFragment);

        // FragmentPagerAdapter keeps its fragments attached through the support fragment manager
        // and pulls them from mFragments by position.
        mVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setTabData(mTitles);


        // Tab taps move the pager; the page listener below moves the tab back. For example,
        // tapping tab 2 calls setCurrentItem(2), which fires onPageSelected(2), and that sets tab
        // 2, which is already current.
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
                // Keeps the segment bar in step when the user swipes pages instead of tapping
                // tabs.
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

    @Override
    protected void initData() {
        // Binds this activity as the layout's model variable, so the layout can reference its
        // public members.
        dataBinding.setModel(this);
    }

    /**
     * The value passed as mKey_order_type is stored under "key_order_no", which is the extra
     * initView reads back. overridePendingTransition must follow startActivity so that it applies
     * to this transition.
     */
    public static void start(@NonNull final Activity context, String mKey_order_type) {
        final Intent starter = new Intent(context, StockOutInfoSureDetailActivity.class);
        starter.putExtra("key_order_no", mKey_order_type);
        context.startActivity(starter);
        context.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }


    /**
     * A non-static inner class, so it reads the activity's mFragments and mTitles directly.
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

    /**
     * Clears every value in the default SPUtils store, finishes the activities tracked by
     * ActivityUtil, and then opens the login screen.
     */
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    /**
     * Runs on the main thread, so the runOnUiThread calls below execute their runnables at once
     * rather than posting them.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        // session expired
        if (messageEvent.msgType == MessageEvent.TYPE_TOKEN_BE_OVERDUE) {
            // Push is turned off and the stored token, user fields and login flags are reset
            // before any UI is shown, so later reads find the user logged out. is_init_db is
            // cleared and sp_hidden_splash is set to true.
            PushSwitch.closePush(this);
            SPUtils.getInstance().put("is_init_db", false);
            SPUtils.getInstance().put("token", "");
            SPUtils.getInstance().put("sp_user_code", "");
            SPUtils.getInstance().put("sp_user_name", "");
            SPUtils.getInstance().put("sp_user_role", "");
            SPUtils.getInstance().put("is_monitor", false);
            SPUtils.getInstance().put("is_login", false);
            SPUtils.getInstance().put("sp_hidden_splash",
                    true);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    StyleableToast.makeText(StockOutInfoSureDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                    // A Handler created on the main thread posts to the main looper. After 10 ms
                    // it finishes all tracked activities and starts the package's launch intent
                    // with FLAG_ACTIVITY_CLEAR_TOP, which restarts the app from its entry screen.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ActivityUtil.getInstance().finishAllActivity();
                            final Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }, 10);
                }
            });

        // account logged in elsewhere
        } else if (messageEvent.msgType == MessageEvent.TYPE_SINGLE_DEVICE_LOGIN) {
            // Resets the same stored keys to the same values as the session-expiry branch.
            PushSwitch.closePush(this);
            SPUtils.getInstance().put("is_init_db", false);
            SPUtils.getInstance().put("token", "");
            SPUtils.getInstance().put("sp_user_code", "");
            SPUtils.getInstance().put("sp_user_name", "");
            SPUtils.getInstance().put("sp_user_role", "");
            SPUtils.getInstance().put("is_monitor", false);
            SPUtils.getInstance().put("is_login", false);
            SPUtils.getInstance().put("sp_hidden_splash",
                    true);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog can't be cancelled by back or by an outside touch, so the only
                    // way on is its single action, which dismisses it and then relaunches the app
                    // after 10 ms.
                    final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext);
                    mDialog = builder.setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setTitle("示例仓登录安全提醒")
                            .setMessage("您的账号已在别处登录，请重新登录")
                            .addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(@NonNull final QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ActivityUtil.getInstance().finishAllActivity();
                                            final Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                        }
                                    }, 10);
                                }
                            })
                            .create();
                    mDialog.show();
                }
            });

        } else if (messageEvent.msgType == MessageEvent.TYPE_WORK_BEGIN_STOCK_IN) {
            // Each remaining event type opens a fixed screen with a fixed pair of codes that are
            // passed through unchanged. For example, TYPE_INFO_SURE_STOCK_OUT opens
            // StockOutActivity with "004" and "00". Event types that match no branch do nothing.
            StockInActivity.start(StockOutInfoSureDetailActivity.this, "011", "00");
        } else if (messageEvent.msgType == MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT) {
            StockOutActivity.start(StockOutInfoSureDetailActivity.this, "003", "00");
        } else if (messageEvent.msgType == MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE) {
            StockHouseActivity.start(StockOutInfoSureDetailActivity.this, "007", "00");
        } else if (messageEvent.msgType == MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN) {
            StockInActivity.start(StockOutInfoSureDetailActivity.this, "009", "00");
        } else if (messageEvent.msgType == MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT) {
            StockOutActivity.start(StockOutInfoSureDetailActivity.this, "001", "00");
        } else if (messageEvent.msgType == MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE) {
            StockHouseActivity.start(StockOutInfoSureDetailActivity.this, "006", "00");
        } else if (messageEvent.msgType == MessageEvent.TYPE_INFO_SURE_STOCK_IN) {
            StockInActivity.start(StockOutInfoSureDetailActivity.this, "013", "00");
        } else if (messageEvent.msgType == MessageEvent.TYPE_INFO_SURE_STOCK_OUT) {
            StockOutActivity.start(StockOutInfoSureDetailActivity.this, "004", "00");
        } else if (messageEvent.msgType == MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE) {
            StockHouseActivity.start(StockOutInfoSureDetailActivity.this, "008", "00");
        } else if (messageEvent.msgType == MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN) {
            StockInActivity.start(StockOutInfoSureDetailActivity.this, "011", "01");
        } else if (messageEvent.msgType == MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT) {
            StockOutActivity.start(StockOutInfoSureDetailActivity.this, "003", "01");
        } else if (messageEvent.msgType == MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE) {
            StockHouseActivity.start(StockOutInfoSureDetailActivity.this, "007", "01");
        } else if (messageEvent.msgType == MessageEvent.TYPE_INFO_TALLY_STOCK_IN) {
            StockInActivity.start(StockOutInfoSureDetailActivity.this, "011", "02");
        } else if (messageEvent.msgType == MessageEvent.TYPE_INFO_TALLY_STOCK_OUT) {
            StockOutActivity.start(StockOutInfoSureDetailActivity.this, "003", "02");
        } else if (messageEvent.msgType == MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE) {
            StockHouseActivity.start(StockOutInfoSureDetailActivity.this, "007", "02");
        }
    }

    @Override
    protected int onCreate() {
        // Returns the layout resource id to BaseActivity, which uses it for this screen's content
        // view.
        return R.layout.activity_stock_out_info_sure_detail;
    }

    /**
     * Holds the login-elsewhere dialog; it is reassigned each time that event arrives.
     */
    private QMUIDialog mDialog;
}
