/*
 * Shows one repayment notice as three swipeable pages under a segment tab bar. start passes the id
 * in "key_id"; initView wires the title bar and the pager and asks the view model to fetch by that
 * id. The observer registered in initData turns each loaded RepaymentNoticeDetail into three
 * fragments that share one arguments bundle. mFragments and mTitles are the state shared between
 * that observer and MyPagerAdapter. onDataEvent receives EventBus messages on the main thread and
 * then goes back, opens a stock screen, or clears the login state and restarts the app.
 */
package com.norvino.admin.ui.user_credit_management.repayment_notice.view;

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
import com.norvino.admin.databinding.ActivityRepaymentNoticeDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.user_credit_management.repayment_notice.model.RepaymentNoticeDetail;
import com.norvino.admin.ui.user_credit_management.repayment_notice.viewmodel.RepaymentNoticeDetailViewModel;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepaymentNoticeDetailActivity extends BaseActivity<RepaymentNoticeDetailViewModel, ActivityRepaymentNoticeDetailBinding> {
    /**
     * Holds the forced re-login dialog built in onDataEvent.
     */
    private QMUIDialog mDialog;
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    private MyPagerAdapter adapter;
    /**
     * Null until the observer runs; getPageTitle only indexes it after mFragments is filled, which
     * always happens after this array is assigned.
     */
    private String[] mTitles;

    @NonNull
    @Override
    protected RepaymentNoticeDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(RepaymentNoticeDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Any error object is shown through its toString in a short error-styled toast.
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) { // drop saved fragment state so the pages are not restored
            // Restored fragments would not be in mFragments, which the observer rebuilds from
            // fresh data, so the pages are left to be recreated through the adapter.
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        //适配状态栏与标题栏
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {

            @Override
            public void onLeftClick(View v) {
                // Back navigation goes through the swipe-back helper, the same call a stock reject
                // event makes.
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
        // A limit of 3 covers both neighbours of any of the three pages, so once all pages are
        // created they stay attached while swiping.
        mVp.setOffscreenPageLimit(3);

        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        Bundle bundle = new Bundle();

        // The id comes from the extra written by start. The fetch result arrives later through the
        // LiveData observed in initData.
        String id = getIntent().getStringExtra("key_id");
        viewModel.fetchData(id);
        // The adapter starts with an empty list and reports a count of 0 until the observer adds
        // the pages.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes move the tab highlight, and the tab listener set in initData does the
                // reverse, so both controls show the same index.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // Each stock case opens the matching stock screen with a fixed pair of codes passed to its
        // start method.
        switch (event.msgType) {

            case MessageEvent.TYPE_STOCK_REJECT:
                mSwipeBackHelper.backward();
                break;

            // 入库的
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(this, "011", "00");
                break;

            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(this, "009", "00");
                break;

            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(this, "013", "00");
                break;

            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(this, "011", "01");
                break;

            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(this, "011", "02");
                break;

            // 出库的
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(this, "003", "00");
                break;

            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(this, "001", "00");
                break;

            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(this, "004", "00");
                break;

            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(this, "003", "01");
                break;

            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(this, "003", "02");
                break;

            // 售存的
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "00");
                break;

            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(this, "006", "00");
                break;

            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(this, "008", "00");
                break;

            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "01");
                break;

            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "02");
                break;

            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // 踢出登录
                PushSwitch.closePush(this);
                // The stored session keys are reset one by one here, unlike exitLoginApp, which
                // clears all preferences. The login flags go false, the token and user fields go
                // empty, and sp_hidden_splash is set to true.
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");

                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);

                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);

                // ThreadMode.MAIN already delivers this on the main thread, so runOnUiThread runs
                // the block at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the confirm action closes this dialog, and that action then
                        // restarts the app.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)//不响应返回键
                                .setCanceledOnTouchOutside(false)//点击外部不消失
                                .setTitle("万吨通登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // After a 10 ms delay on the main looper, every tracked
                                        // activity is finished. The package's launch intent is
                                        // then started with FLAG_ACTIVITY_CLEAR_TOP, so the app
                                        // begins again from its entry screen.
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                            }
                                        }, 10);
                                    }
                                }).show();
                    }
                });
                break;

            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                // 会话过期
                PushSwitch.closePush(this);
                // Same session reset as the single-device case.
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
                        // Unlike the single-device case, no confirmation is awaited: the toast is
                        // shown and the restart follows 10 ms later.
                        StyleableToast.makeText(RepaymentNoticeDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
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

            default:
                break;
        }
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
        // Runs on each new value from the view model and rebuilds the titles, the pages and the
        // tab listener from it.
        viewModel.getmRepaymentNoticeDetail().observe(this, new Observer<RepaymentNoticeDetail>() {
            @Override
            public void onChanged(RepaymentNoticeDetail bean) {
                RepaymentNoticeDetail.ContentBean contentBean = bean.getContent();

                mTitles = new String[3];
                mTitles[0] = "用信申请";
                mTitles[1] = "放款反馈";
                mTitles[2] = "还款通知";

                mTabLayout.setTabData(mTitles);
                Bundle bundle = new Bundle();
                // One bundle carries the content to all three fragments, so they all read the same
                // object under "key_bean".
                bundle.putSerializable("key_bean", contentBean);

                CreditApplicationInformationFragment mOne = new CreditApplicationInformationFragment();
                mOne.setArguments(bundle);
                // Clearing first keeps a repeated emission from growing the list past three pages.
                // FragmentPagerAdapter looks up fragments it already attached by position, so on a
                // later emission getItem is only asked for positions that have none yet.
                mFragments.clear();
                mFragments.add(mOne);
                // Calling notifyDataSetChanged after each add lets the pager see the count grow:
                // 1, then 2, then 3.
                adapter.notifyDataSetChanged();

                LoanFeedbackFragment mTwo = new LoanFeedbackFragment();
                mTwo.setArguments(bundle);
                mFragments.add(mTwo);
                adapter.notifyDataSetChanged();

                RepaymentNoticeInformationFragment mThree = new RepaymentNoticeInformationFragment();
                mThree.setArguments(bundle);
                mFragments.add(mThree);
                adapter.notifyDataSetChanged();

                /**
                 * tabbar切换
                 */
                mTabLayout.setTabData(mTitles);
                mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        // A tab tap moves the pager, which in turn fires onPageSelected and sets
                        // the same tab again.
                        mVp.setCurrentItem(position);
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });
            }
        });
    }

    /**
     * Pages are served straight from mFragments and titles from mTitles, so both must be updated
     * before notifyDataSetChanged.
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
     * Takes an Activity rather than a Context because overridePendingTransition is an Activity
     * method; initView reads the id back.
     */
    public static void start(@NonNull Activity context, String id) {
        Intent intent = new Intent(context, RepaymentNoticeDetailActivity.class);
        intent.putExtra("key_id", id);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }


    public void exitLoginApp() {
        // Wipes every SPUtils preference, not just the session keys that onDataEvent resets,
        // before finishing all activities and opening login.
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_repayment_notice_detail;
    }

}
