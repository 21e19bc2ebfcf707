/*
 * Shows one stock-in order as four swipeable pages under a segmented tab bar, with the tab bar and
 * the ViewPager kept in step with each other. The order number from the launching intent goes to
 * the view model, which loads the order info. When that info arrives, it is handed to the first
 * two pages. If it carries a shift id, a second request loads the forklift and porter lists for
 * the last two pages. While the screen is shown, bus events can end the session and restart the
 * app, close the screen, or open another work list.
 */
package com.norvino.admin.ui.stock_in.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.norvino.admin.databinding.ActivityStockInReceiverDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.stock_out.work.ForkliftOperatorBean;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Ties the layout binding and view model types to the base activity, which drives the initView,
 * initData and onCreate hooks below.
 */
public class StockInReceiverDetailActivity
        extends BaseActivity<StockInReceiverDetailViewModel,
        ActivityStockInReceiverDetailBinding> {

    private QMUIDialog mDialog;
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    private String orderNo;
    /**
     * Tab labels in page order; index i must name the page at mFragments index i, because the
     * adapter reads both with the same position.
     */
    @NonNull
    private String[] mTitles = {"调度单", "预约信息", "叉车工", "搬运工"};
    /**
     * Holds the four page fragments in tab order; the observers in initData cast entries by fixed
     * index, so the add order in initView must not change.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Created once per activity instance and reused as the pager page; handlerSavedInstanceState
     * drops saved fragment state so these fresh instances are the ones shown.
     */
    @NonNull
    private StockInReceiverDetailDispatchFragment dispatchFragment = new
            StockInReceiverDetailDispatchFragment();
    @NonNull
    private StockInReceiverDetailReservationFragment reservationFragment = new
            StockInReceiverDetailReservationFragment();
    @NonNull
    private StockInReceiverDetailForkliftFragment forkliftFragment = new
            StockInReceiverDetailForkliftFragment();
    @NonNull
    private StockInReceiverDetailHamalFragment hamalFragment = new
            StockInReceiverDetailHamalFragment();

    @NonNull
    @Override
    protected StockInReceiverDetailViewModel initViewModel() {
        // Scoped to this activity, so the same view model instance survives a configuration change
        // for as long as the activity's store is kept.
        return ViewModelProviders.of(this).get(StockInReceiverDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object data) {
        // Accepts any payload and shows its toString() text in the error style.
        StyleableToast.makeText(this, data.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Removing the saved fragment key stops the fragment manager from restoring old page
        // instances, so the pager shows the new instances held in the fields above and the
        // observers update those same objects.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // Runs on the main thread (ThreadMode.MAIN); events whose type matches no case are
        // ignored.
        switch (event.msgType) {
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                // Session-expiry path: stop push, reset each stored session and user value, then
                // restart the app from its launch intent.
                PushSwitch.closePush(StockInReceiverDetailActivity.this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                // On the main thread runOnUiThread runs the block at once, so the toast shows
                // before the 10 ms delayed restart.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        StyleableToast.makeText(StockInReceiverDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Finishes every tracked activity before relaunching, so no old
                                // screen stays behind the restarted app; CLEAR_TOP on the launch
                                // intent drops any activities above it in the task.
                                ActivityUtil.getInstance().finishAllActivity();
                                // 重启app，并清空任务栈
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10L);

                    }
                });
                break;
            case MessageEvent.TYPE_STOCK_IN_WORK_INFO_STATUS_REFRASH:
                // The order's status changed elsewhere, so this detail view is closed rather than
                // left showing old data.
                finish();
                break;
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // Same reset of stored session values as the expiry case, but the restart waits
                // until the user confirms the dialog.
                PushSwitch.closePush(StockInReceiverDetailActivity.this);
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
                        // Not cancelable by back press or an outside touch, so the only way out is
                        // the single button, which dismisses and then restarts after 10 ms.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("万吨通登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                // 重启app，并清空任务栈
                                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                            }
                                        }, 10L);
                                    }
                                }).show();
                    }
                });
                break;
            // Each work notification below opens the stock-in, stock-out or warehouse list with a
            // fixed pair of codes; within one module, the begin, quality and tally cases share the
            // first code and differ only in the second.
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
    protected void initView() {
        // Sizes the placeholder view to the status bar height from the base class helper, so the
        // content starts below the status bar.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));

        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Goes back through the swipe-back helper so the exit animation matches the swipe
                // gesture.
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
        // A limit of 4 with four pages keeps every page alive once created, so updateInfo calls
        // are never sent to a destroyed off-screen page.
        mVp.setOffscreenPageLimit(4);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        // Order here fixes the indexes 0 to 3 that initData casts against.
        mFragments.add(dispatchFragment);
        mFragments.add(reservationFragment);
        mFragments.add(forkliftFragment);
        mFragments.add(hamalFragment);

        // The order number comes only from start(); if the extra is missing, null is passed on to
        // the view model.
        orderNo = getIntent().getStringExtra("key_order_no");
        // Starts the first load; its result arrives through the dispatch-info LiveData observed in
        // initData.
        viewModel.doGetBaseInInfo(orderNo);
        mVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setTabData(mTitles);
        // A tab tap moves the pager, and a swipe moves the tab in the page listener below, so the
        // two stay in sync in both directions.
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
                // Without this, swiping would leave the tab bar highlighting the old page.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
        // Exposes the activity to the layout so binding expressions can call its public methods.
        dataBinding.setModel(this);
        // LiveData delivers the latest value once this owner is started, so a result that arrived
        // before observing is still received.
        viewModel.getmStockInDispatchInfo().observe(this, new Observer<StockInDispatchInfo>() {
            @Override
            public void onChanged(@NonNull StockInDispatchInfo info) {

                // Spot status is passed straight through from the launching intent to both info
                // pages with the loaded order content.
                String spotStatus = getIntent().getStringExtra("key_spot_status");
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_bean", info.getContent());
                bundle.putString("key_spot_status", spotStatus);
                // The same bundle is given to the dispatch and reservation pages, and each is told
                // to refresh from it.
                dispatchFragment.setArguments(bundle);
                ((StockInReceiverDetailDispatchFragment) mFragments.get(0)).updateInfo();

                reservationFragment.setArguments(bundle);
                ((StockInReceiverDetailReservationFragment) mFragments.get(1)).updateInfo();

                // 获取搬运工和叉车工
                String shiftsId = info.getContent().getShiftsId();
                // With an empty or null shift id, no second request is made, and the forklift and
                // porter pages keep whatever they showed before.
                if (!TextUtils.isEmpty(shiftsId)) {
                    viewModel.doGetForkLiftInfo(shiftsId);
                }
            }
        });

        viewModel.getmForkliftOperatorBean().observe(this, new Observer<ForkliftOperatorBean>() {
            @Override
            public void onChanged(@NonNull ForkliftOperatorBean bean) {
                Bundle bundle = new Bundle();
                // Both lists come from one response: the forklift list goes to page 2, then the
                // number list is added to the same bundle before it goes to page 3.
                bundle.putSerializable("key_fork_lift", bean.getContent().getForkliftlist());
                forkliftFragment.setArguments(bundle);
                ((StockInReceiverDetailForkliftFragment) mFragments.get(2)).updateInfo();
                bundle.putSerializable("key_number", bean.getContent().getNumberlist());
                hamalFragment.setArguments(bundle);
                ((StockInReceiverDetailHamalFragment) mFragments.get(3)).updateInfo();
            }
        });
    }

    /**
     * 启动订单详情
     */
    public static void start(@NonNull Activity context, String orderNo, String spotStatus) {
        // The keys written here are the ones initView and initData read back.
        Intent intent = new Intent(context, StockInReceiverDetailActivity.class);
        intent.putExtra("key_order_no", orderNo);
        intent.putExtra("key_spot_status", spotStatus);
        context.startActivity(intent);
        // Must follow startActivity so the forward slide animation applies to this transition.
        context.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * 退出当前的用户进行重新登录
     */
    public void exitLoginApp() {
        // Clears every stored value in the default store, not just the session keys reset in
        // onDataEvent, then closes all screens before opening login.
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    @Override
    protected int onCreate() {
        // The base class inflates this layout id into dataBinding.
        return R.layout.activity_stock_in_receiver_detail;
    }

    /**
     * 构建ViewPage
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Count comes from the fragment list and titles from mTitles; both hold four entries,
            // so positions 0 to 3 are valid for each.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance instead of creating one, so the pages stay the objects
            // the observers update.
            return mFragments.get(position);
        }


    }
}
