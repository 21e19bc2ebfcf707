/*
 * Shows one stock-in order as swipeable pages under a segment tab bar, and reacts to app-wide bus
 * events while it is open. initView reads the order number and tallying flag from the launching
 * Intent, then builds three or four page fragments that share one argument Bundle. It also links
 * the tab bar and the ViewPager so that each follows the other. start() is the entry point that
 * puts those two extras. onDataEvent runs on the main thread and handles workflow events in one of
 * three ways: it opens another work screen, leaves this screen on a reject event, or, when the
 * session was taken over elsewhere or has expired, clears stored session values and relaunches the
 * app.
 */
package com.norvino.admin.ui.stock_in.order;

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
import com.norvino.admin.databinding.ActivityStockInOrderDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockInOrderDetailActivity extends BaseActivity<StockInOrderDetailViewModel, ActivityStockInOrderDetailBinding> {

    /**
     * Holds the non-cancelable re-login dialog that is built when a single-device-login event
     * arrives.
     */
    private QMUIDialog mDialog;

    @Override
    @NonNull
    protected StockInOrderDetailViewModel initViewModel() {
        // The view model is scoped to this activity, so the same instance is returned after a
        // configuration change.
        return ViewModelProviders.of(this).get(StockInOrderDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object msg) {
        StyleableToast.makeText(this, msg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Dropping the saved fragment state means the FragmentManager does not restore old page
        // fragments on recreation. Without this, FragmentPagerAdapter would find those restored
        // fragments by tag instead of the new instances that initView puts in mFragments.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * Same length and order as mFragments; getPageTitle indexes it by pager position.
     */
    private String[] mTitles;
    /**
     * Read directly by MyPagerAdapter, so it must be filled before the adapter is set.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // A tap on the left title button leaves through the swipe-back helper, which the
                // left-click handler and the reject event both use.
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
        // A limit of 3 on each side covers every page when there are at most four, so no page
        // fragment is torn down while the user switches tabs.
        mVp.setOffscreenPageLimit(3);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        Bundle bundle = new Bundle();
        // May be null if the caller omitted the extra; it is handed to every page unchanged.
        String orderNo = getIntent().getStringExtra("key_order_no");
        // Defaults to false, which gives the three-page layout.
        boolean isTallying = getIntent().getBooleanExtra("key_is_tallying", false);
        // Tallying inserts StockInOrderDetailGoodsFragment at index 2, which pushes the subscribe
        // page from index 2 to 3. Titles and fragments are added in the same order, so tab index n
        // always matches page n.
        if (isTallying) {
            mTitles = new String[4];
            mTitles[0] = "基本信息";
            mTitles[1] = "预计货品";
            mTitles[2] = "实际货品";
            mTitles[3] = "预约信息";
            mTabLayout.setTabData(mTitles);
            // All pages receive the same Bundle instance as their arguments, so each one reads the
            // same "key_order_no".
            bundle.putString("key_order_no", orderNo);
            StockInOrderDetailBaseFragment fragmentBase = new StockInOrderDetailBaseFragment();
            fragmentBase.setArguments(bundle);
            mFragments.add(fragmentBase);

            StockInOrderDetailGoodsEstimateFragment fragmentGoods = new StockInOrderDetailGoodsEstimateFragment();
            fragmentGoods.setArguments(bundle);
            mFragments.add(fragmentGoods);

            StockInOrderDetailGoodsFragment fragmentGoodss = new StockInOrderDetailGoodsFragment();
            fragmentGoodss.setArguments(bundle);
            mFragments.add(fragmentGoodss);

            StockInOrderDetailSubcribeFragment fragmentSubcribe = new StockInOrderDetailSubcribeFragment();
            fragmentSubcribe.setArguments(bundle);
            mFragments.add(fragmentSubcribe);
        } else {
            mTitles = new String[3];
            mTitles[0] = "基本信息";
            mTitles[1] = "预计货品";
            mTitles[2] = "预约信息";
            mTabLayout.setTabData(mTitles);
            bundle.putString("key_order_no", orderNo);
            StockInOrderDetailBaseFragment fragmentBase = new StockInOrderDetailBaseFragment();
            fragmentBase.setArguments(bundle);
            mFragments.add(fragmentBase);

            StockInOrderDetailGoodsEstimateFragment fragmentGoods = new StockInOrderDetailGoodsEstimateFragment();
            fragmentGoods.setArguments(bundle);
            mFragments.add(fragmentGoods);

            StockInOrderDetailSubcribeFragment fragmentSubcribe = new StockInOrderDetailSubcribeFragment();
            fragmentSubcribe.setArguments(bundle);
            mFragments.add(fragmentSubcribe);
        }

        // Set only after mFragments is filled, because getCount reads its size when the adapter is
        // attached.
        mVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager, and onPageSelected below moves the tab on a swipe;
                // the two listeners together keep both on the same index.
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //viewpager 切换页面时同步选中 tab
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
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        // Each workflow event opens the matching in, out or house work screen with two code
        // strings. Those codes are interpreted by the target activity.
        switch (messageEvent.msgType) {
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(this, "011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(this, "003", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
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
            case MessageEvent.TYPE_STOCK_REJECT:
                // A reject event closes this detail screen the same way the back button does.
                mSwipeBackHelper.backward();
                break;
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // Stops push, then resets each stored session key to an empty or false value
                // before telling the user.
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
                        // The dialog cannot be cancelled by back or outside touch, so its single
                        // button is the only way forward.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("仓储管家登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // The restart runs 10 ms after dismissal, posted on a
                                        // Handler bound to the main looper.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Every tracked activity is finished first; the
                                                // app's launcher Intent is then started with
                                                // CLEAR_TOP.
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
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
            // Same cleanup as a single-device login, but it shows a toast and restarts without
            // waiting for the user.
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
                        StyleableToast.makeText(StockInOrderDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                });
                break;
        }
    }

    @Override
    protected void initData() {
        // Exposes this activity to the layout's data binding under the "model" variable.
        dataBinding.setModel(this);
    }

    /**
     * The order number and the tallying flag travel as Intent extras that initView reads back.
     * With isTallying true, the screen shows four pages instead of three.
     */
    public static void start(@NonNull Activity activity, String orderNo, boolean isTallying) {
        activity.startActivity(new Intent(activity, StockInOrderDetailActivity.class).putExtra("key_order_no", orderNo).putExtra("key_is_tallying", isTallying));
        // Applies the forward swipe-back animation pair right after the launch.
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * FragmentPagerAdapter asks getItem only for positions it has no attached fragment for, so the
     * instances in mFragments are reused for the activity's life.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fragmentManager) {
            super(fragmentManager);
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

    public void exitLoginApp() {
        // Clears every stored preference at once, unlike the event handlers, which reset named
        // keys one by one.
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    @Override
    protected int onCreate() {
        // The layout resource that backs this screen and its data binding class.
        return R.layout.activity_stock_in_order_detail;
    }
}
