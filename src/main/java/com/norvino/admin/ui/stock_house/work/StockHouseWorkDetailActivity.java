/*
 * Hosts three pages for one work order in a ViewPager, with a segmented tab bar that stays in sync
 * with the pager in both directions. The order number from the launching intent goes, in one
 * shared Bundle, to the dispatch and hamal fragments; the forklift fragment gets no arguments. The
 * activity also handles EventBus messages. Session expiry and a login from another device reset
 * the stored session keys and relaunch the app. The work, approval, confirmation, quality and
 * tally messages open the stock-in, stock-out or stock-house screens with fixed code pairs.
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
import com.norvino.admin.databinding.ActivityStockHouseWorkDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//保管员：作业指令详情
public class StockHouseWorkDetailActivity extends BaseActivity<StockHouseWorkDetailViewModel, ActivityStockHouseWorkDetailBinding> {


    /**
     * Holds the forced-logout dialog shown when another device logs in.
     */
    private QMUIDialog mDialog;

    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;


    /**
     * Must match mFragments in order and length, because the adapter indexes both by the same
     * position; there are three titles for three fragments.
     */
    @NonNull
    private String[] mTitles = {"调度派单", "叉车工", "搬运工"}; // tab 文字
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @NonNull
    @Override
    protected StockHouseWorkDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(StockHouseWorkDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Dropping the saved fragment state stops the FragmentManager from restoring old page
        // instances. Without this, those restored pages could clash with the new ones that
        // initView always creates and that the adapter hands out.
        if (savedInstanceState != null) { //不恢复已保存的 fragment 状态
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        // Sizes the placeholder view to the height given by setStatusBar so content starts below
        // the status bar.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The title's back arrow goes through the swipe-back helper, so it behaves like a
                // swipe back.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        // findViewById 方式获取控件对象
        mTabLayout = (SegmentTabLayout) findViewById(R.id.tabbar);
        mVp = (ViewPager) findViewById(R.id.vp);
        // A limit of 3 covers the two pages beside any selected page, so none of the three
        // fragments is ever torn down while paging.
        mVp.setOffscreenPageLimit(3);

        OverScrollDecoratorHelper.setUpOverScroll(mVp);

        Bundle bundle = new Bundle();
        // A single Bundle is shared by the fragments that receive it; both read the same
        // "key_order_no" value.
        bundle.putString("key_order_no", getIntent().getStringExtra("key_order_no"));

        StockHouseWorkDetailDispatchFragment dispatchFragment = new StockHouseWorkDetailDispatchFragment();
        dispatchFragment.setArguments(bundle);
        mFragments.add(dispatchFragment);

        // The forklift page is created without arguments, unlike the other two pages.
        StockHouseWorkDetailForkliftFragment forkliftFragment = new StockHouseWorkDetailForkliftFragment();
        mFragments.add(forkliftFragment);

        StockHouseWorkDetailHamalFragment hamalFragment = new StockHouseWorkDetailHamalFragment();
        hamalFragment.setArguments(bundle);
        mFragments.add(hamalFragment);

        // The adapter returns the prebuilt instances from mFragments, so the list must be filled
        // before this point.
        mVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setTabData(mTitles);
        // Tab clicks move the pager, and the page listener below moves the tab back. Together they
        // keep the two in step however the page changes.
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

    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
    }

    /**
     * 跳转
     */
    public static void start(@NonNull Activity aty, String no) {
        // Callers pass the order number, which every page reads through the "key_order_no" extra.
        Intent intent = new Intent(aty, StockHouseWorkDetailActivity.class);
        intent.putExtra("key_order_no", no);
        aty.startActivity(intent);
        // The custom transition only takes effect when it is set right after startActivity.
        aty.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * 动作
     */

    public void exitLoginApp() {
        /**
         * 清理登录账号信息，退出到登录界面
         */
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    /**
     * The MAIN thread mode already delivers on the UI thread; the runOnUiThread calls below simply
     * post their work to it.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent msg) {
        // A message type not listed here falls to the default case and is ignored.
        switch (msg.msgType) {
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                /**
                 * 退出到登录界面
                 */
                PushSwitch.closePush(this);
                // Each key is reset to its logged-out value, with sp_hidden_splash set to true;
                // the same reset is repeated in the single-device case below.
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                StockHouseWorkDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(StockHouseWorkDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT,
                                R.style.normal_toast).show();
                        // The 10 ms delay queues the toast before every activity is finished. The
                        // app's launch intent is then started with CLEAR_TOP so it runs from its
                        // entry screen.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //完全退出app
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                StockHouseWorkDetailActivity.this.startActivity(intent);
                            }
                        }, 10);
                    }
                });

                break;
            // Same reset as session expiry, but the app restarts only after the user confirms the
            // dialog's single action, which cannot be cancelled.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                /**
                 * 账号被挤下线
                 */
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                StockHouseWorkDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("云仓宝登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                //完全退出app
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                StockHouseWorkDetailActivity.this.startActivity(intent);
                                            }
                                        }, 10);
                                    }
                                })
                                .show();
                    }
                });

                break;
            // Each message type maps to one screen and a fixed pair of codes. The second code is
            // "00" for work-begin, approval and confirmation messages, "01" for quality control
            // and "02" for tally.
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
            default:
                break;
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_stock_house_work_detail;
    }


    /**
     * Hands out the prebuilt fragments instead of creating them. FragmentPagerAdapter calls
     * getItem only when no fragment for that position already exists in the manager.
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
            // The position is used as a direct index into mTitles, so it must stay below the three
            // titles.
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
