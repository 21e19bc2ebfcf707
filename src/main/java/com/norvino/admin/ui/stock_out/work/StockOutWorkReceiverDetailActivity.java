/*
 * Shows the details of one stock-out order on four pages of a ViewPager, with a segment tab bar
 * kept in step with the pager. The order number arrives as an intent extra. It is used to ask the
 * view model for the order's base info. When that info arrives, it is handed to the first two
 * pages, and its shift id triggers a second lookup whose forklift and worker lists feed the last
 * two pages. The screen also reacts to event-bus messages: it closes on a refresh event, wipes the
 * stored login and restarts the app when the session becomes invalid, or opens another list
 * screen.
 */
package com.norvino.admin.ui.stock_out.work;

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
import com.norvino.admin.databinding.ActivityStockOutWorkReceiverDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_in.work.StockInReceiverDetailForkliftFragment;
import com.norvino.admin.ui.stock_in.work.StockInReceiverDetailHamalFragment;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic arguments bind this screen to its view model and layout binding; viewModel,
 * dataBinding, mContext and mSwipeBackHelper are used here without being declared, so they come
 * from BaseActivity.
 */
public class StockOutWorkReceiverDetailActivity
        extends BaseActivity<StockOutReceiverDetailViewModel, ActivityStockOutWorkReceiverDetailBinding> {

    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * Tab labels, indexed by the same position as mFragments, so the two must stay in the same
     * order and length.
     */
    @NonNull
    private String[] mTitles = {"调度单", "预约信息", "叉车工", "搬运工"};
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @NonNull
    private StockOutReceiverDetailDispatchFragment dispatchFragment = new StockOutReceiverDetailDispatchFragment();
    @NonNull
    private StockOutReceiverDetailReservationFragment reservationFragment = new StockOutReceiverDetailReservationFragment();
    @NonNull
    private StockInReceiverDetailForkliftFragment forkliftFragment = new StockInReceiverDetailForkliftFragment();
    @NonNull
    private StockInReceiverDetailHamalFragment hamalFragment = new StockInReceiverDetailHamalFragment();
    /**
     * Read from the "key_order_no" extra that start() writes; it is null if the activity was
     * launched without that extra.
     */
    private String orderNo;

    @Override
    @NonNull
    protected StockOutReceiverDetailViewModel initViewModel() {
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        return ViewModelProviders.of(this).get(StockOutReceiverDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object message) {
        StyleableToast.makeText(this, message.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle bundle) {
        if (bundle != null) {
            // Removes the fragment manager's saved state from the restore bundle, so old fragments
            // are not recreated from it and the pager works with the instances held in this
            // activity.
            bundle.remove("android:support:fragments");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds the non-cancelable single-device-login dialog once it is shown.
     */
    private QMUIDialog mDialog;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_IN_WORK_INFO_STATUS_REFRASH:
                finish();
                break;
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // Both session-ending cases reset the same set of stored keys: an empty token and
                // user fields, with the login flags set to false. They then relaunch the app, so
                // it starts logged out.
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
                        // The dialog cannot be cancelled by the back button or an outside touch,
                        // so its only action is the one way forward.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("仓易达登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int which) {
                                        dialog.dismiss();
                                        // The restart runs 10 ms after the dismiss, on a Handler
                                        // bound to the main looper.
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                //从新启动程序并且杀掉之前的程序
                                                ActivityUtil.getInstance().finishAllActivity();
                                                // Gets this package's own launcher intent;
                                                // FLAG_ACTIVITY_CLEAR_TOP plus finishAllActivity
                                                // leaves only the fresh launch on the stack.
                                                Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                LaunchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(LaunchIntent);
                                            }
                                        }, 10);
                                    }
                                }).show();
                    }
                });
                break;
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
                        // Unlike the single-device case, an expired session only shows a toast and
                        // restarts after 10 ms without waiting for the user.
                        StyleableToast.makeText(StockOutWorkReceiverDetailActivity.this,
                                "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                //从新启动程序并且杀掉之前的程序
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                LaunchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(LaunchIntent);
                            }
                        }, 10);
                    }
                });
                break;
            // Each remaining case opens a list screen picked by the event type, passing two fixed
            // code strings that differ per case.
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
        }
    }

    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left title button leaves through the swipe-back helper, so pressing it
                // behaves like a swipe-back exit.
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
        // A limit of 4 is more than the three pages that are not shown, so once each page is
        // created it stays alive while the user swipes.
        mVp.setOffscreenPageLimit(4);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);

        mFragments.add(dispatchFragment);
        mFragments.add(reservationFragment);
        mFragments.add(forkliftFragment);
        mFragments.add(hamalFragment);

        orderNo = getIntent().getStringExtra("key_order_no");
        // 调度单基本信息
        viewModel.doGetBaseInfo(orderNo);

        mVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        mTabLayout.setTabData(mTitles);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(final int position) {
                // This listener and the page-change listener below keep the tab bar and pager in
                // step both ways, whether the user taps a tab or swipes.
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(final int position) {
            }
        });
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
        // Each new dispatch result rebuilds the arguments for the first two pages and tells them
        // to redraw through updateInfo.
        viewModel.getmStockOutDispatchInfo().observe(this, new Observer<StockOutDispatchInfo>() {
            @Override
            public void onChanged(@NonNull StockOutDispatchInfo stockOutDispatchInfo) {
                Bundle bundle = new Bundle();
                // Both fragments read the order content under "key_bean" from the same bundle.
                bundle.putSerializable("key_bean", stockOutDispatchInfo.getContent());
                dispatchFragment.setArguments(bundle);
                ((StockOutReceiverDetailDispatchFragment) mFragments.get(0)).updateInfo();

                reservationFragment.setArguments(bundle);
                ((StockOutReceiverDetailReservationFragment) mFragments.get(1)).updateInfo();

                String shiftsId = stockOutDispatchInfo.getContent().getShiftsId();
                // With a null or empty shift id, no forklift lookup is made, so the last two pages
                // keep whatever they last showed.
                if (!TextUtils.isEmpty(shiftsId)) {
                    viewModel.doGetForkLiftInfo(shiftsId);
                }
            }
        });
        viewModel.getmForkliftOperatorBean().observe(this, new Observer<ForkliftOperatorBean>() {
            @Override
            public void onChanged(@NonNull ForkliftOperatorBean forkliftOperatorBean) {
                Bundle bundle = new Bundle();
                // The forklift page reads "key_fork_lift", and the worker page reads "key_number"
                // from this same bundle.
                bundle.putSerializable("key_fork_lift", forkliftOperatorBean.getContent().getForkliftlist());
                forkliftFragment.setArguments(bundle);
                ((StockInReceiverDetailForkliftFragment) mFragments.get(2)).updateInfo();

                bundle.putSerializable("key_number", forkliftOperatorBean.getContent().getNumberlist());
                hamalFragment.setArguments(bundle);
                ((StockInReceiverDetailHamalFragment) mFragments.get(3)).updateInfo();
            }
        });
    }

    /**
     * Entry point for other screens; the order number passed here becomes orderNo in initView.
     */
    public static void start(@NonNull Activity activity, String orderNo) {
        Intent intent = new Intent(activity, StockOutWorkReceiverDetailActivity.class);
        intent.putExtra("key_order_no", orderNo);
        activity.startActivity(intent);
        // Applies the swipe-back library's forward animations.
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * Serves the prebuilt fragments by position, so page count and titles follow mFragments and
     * mTitles.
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
        public CharSequence getPageTitle(final int position) {
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(final int position) {
            return mFragments.get(position);
        }
    }

    public void exitLoginApp() {
        // Clears every stored preference, whereas the event handlers reset only selected keys, and
        // then returns to the login screen.
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    @Override
    protected int onCreate() {
        // Supplies the layout resource id to the base class, which inflates it into dataBinding.
        return R.layout.activity_stock_out_work_receiver_detail;
    }
}
