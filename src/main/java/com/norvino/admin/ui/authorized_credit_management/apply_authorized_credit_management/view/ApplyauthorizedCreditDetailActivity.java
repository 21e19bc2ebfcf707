/*
 * Shows one authorized-credit application in detail. The record id comes from the "key_id" intent
 * extra and is handed to the view model. When the observed bean arrives, a one-page ViewPager is
 * built whose fragment depends on the business type. The tab bar follows page swipes but is
 * hidden, since only one page ever exists. Event-bus messages either end the session (clear stored
 * login keys, then restart the app from its launch activity) or open the stock-in, stock-out or
 * stock-house screens with a pair of codes.
 */
package com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view;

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
import com.norvino.admin.databinding.ActivityApplyAuthorizedCreditDetailBinding;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditManagementDetailResponseBean;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.viewmodel.ApplyauthorizedCreditDetailViewModel;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyauthorizedCreditDetailActivity extends BaseActivity<ApplyauthorizedCreditDetailViewModel, ActivityApplyAuthorizedCreditDetailBinding> {
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * Page titles for the adapter; null until the first bean arrives, and must be at least as long
     * as mFragments because getPageTitle indexes it by position.
     */
    private String[] mTitles;
    /**
     * Backing list read directly by MyPagerAdapter; each bean emission clears and refills it, so
     * it holds one fragment at a time.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds the repeat-login dialog; a new dialog replaces it every time that event fires.
     */
    private QMUIDialog mDialog;
    private ApplyauthorizedCreditDetailActivity.MyPagerAdapter adapter;

    @Override
    protected int onCreate() {
        // Layout resource for this screen, handed to BaseActivity through this override.
        return R.layout.activity_apply_authorized_credit_detail;
    }

    @NonNull
    @Override
    protected ApplyauthorizedCreditDetailViewModel initViewModel() {
        // Scoping the view model to this activity keeps the same instance, and so the same
        // LiveData, across configuration changes.
        return ViewModelProviders.of(this).get(ApplyauthorizedCreditDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Any error object is shown through its toString() in a short toast with the error style.
        StyleableToast.makeText(ApplyauthorizedCreditDetailActivity.this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping the support library's saved fragment state stops the FragmentManager from
            // restoring old pager fragments, so the page is rebuilt from a freshly fetched bean
            // instead.
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(ApplyauthorizedCreditDetailActivity.this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back arrow leaves through the swipe-back helper, the same exit path
                // TYPE_STOCK_REJECT uses.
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
        // Keeps one neighbouring page alive on each side; with the single page built in initData
        // this changes nothing visible.
        mVp.setOffscreenPageLimit(1);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        // Set by start(); a launch without this extra passes null on to the view model.
        String key_id = getIntent().getStringExtra("key_id");
        // The fetch starts here, but the result is consumed by the observer in initData; LiveData
        // gives a new observer its latest value, so a result that lands before that observer
        // exists is not lost.
        viewModel.getApplyAuthorizedCreditDetailManagement(key_id);

        // 左右滑动切换视图
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipe-to-tab sync; the listener registered in initData handles the opposite
                // direction, tab-to-page.
                mTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Reads mFragments and mTitles live, with no copy, so both must be filled before setAdapter is
     * called; initData creates a new adapter on every emission.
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
            // Precondition: mTitles is non-null and has an entry for every position in mFragments.
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * With MAIN thread mode this already runs on the UI thread, so the runOnUiThread calls below
     * run their bodies immediately.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN: {
                // 重复登录
                PushSwitch.closePush(this);
                // Both session-ending cases reset the same eight preference keys before leaving,
                // unlike exitLoginApp, which clears everything.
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
                        //弹框提示
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("万吨通登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        // The dialog is dismissed first and the restart is posted
                                        // 10 ms later on the main looper, so the dismissal is
                                        // processed before the activities are finished.
                                        dialog.dismiss();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Every tracked activity is finished, then the app's
                                                // own launch intent is started with CLEAR_TOP, so
                                                // the user re-enters from the launcher entry rather
                                                // than from this screen.
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent intent = getPackageManager().
                                                        getLaunchIntentForPackage(getApplication().getPackageName());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                            }
                                        }, 10);
                                    }
                                })
                                .show();
                    }
                });
            }
            break;
            // Same reset as the repeat-login case, but a toast replaces the blocking dialog and
            // the restart runs 10 ms later without waiting for the user.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE: {
                // token过期 退出重新登录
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
                        StyleableToast.makeText(ApplyauthorizedCreditDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent intent = getPackageManager().
                                        getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                });
            }
            break;
            case MessageEvent.TYPE_STOCK_REJECT:
                // A reject event just closes this detail screen.
                mSwipeBackHelper.backward();
                break;
            // Each work event opens the matching list screen with a status code and a second code:
            // begin, to-be-approved and info-confirm events pass "00", quality-control events
            // reuse the begin status codes with "01", and tally events reuse them with "02". For
            // example, TYPE_INFO_TALLY_STOCK_OUT leads to StockOutActivity.start(this, "003",
            // "02").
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
    protected void initData() {
        // Exposes this activity to the layout as its binding model variable.
        dataBinding.setModel(ApplyauthorizedCreditDetailActivity.this);
        viewModel.getBean().observe(this, new Observer<ApplyAuthorizedCreditManagementDetailResponseBean>() {
            @Override
            public void onChanged(ApplyAuthorizedCreditManagementDetailResponseBean bean) {
                // The branch is chosen by the business type string: "个人" loads
                // ApplyauthorizedCreditDetailBaseFragment, "企业" loads the company fragment, and
                // any other value sets no adapter, so the pager stays empty.
                if (bean.getContent().getBusinessType().equals("个人")) {
                    mTitles = new String[1];
                    mTitles[0] = "授信申请详情";
                    mTabLayout.setTabData(mTitles);
                    // 隐藏tablayout
                    mTabLayout.setVisibility(View.GONE);
                    // 个人

                    Bundle args = new Bundle();
                    // The whole bean goes to the fragment as a Serializable argument under
                    // "key_bean", so the fragment needs no second fetch.
                    args.putSerializable("key_bean", bean);
                    ApplyauthorizedCreditDetailBaseFragment applyauthorizedCreditDetailBaseFragment = new ApplyauthorizedCreditDetailBaseFragment();
                    applyauthorizedCreditDetailBaseFragment.setArguments(args);
                    // Clearing first keeps exactly one fragment; without it, every re-emission of
                    // the bean would add another page.
                    mFragments.clear();
                    mFragments.add(applyauthorizedCreditDetailBaseFragment);
                    // A new adapter on each emission makes the pager re-read the refilled list and
                    // titles.
                    adapter = new MyPagerAdapter(getSupportFragmentManager());
                    mVp.setAdapter(adapter);
                    mTabLayout.setTabData(mTitles);
                    mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                        @Override
                        public void onTabSelect(int i) {
                            mVp.setCurrentItem(i);
                        }

                        @Override
                        public void onTabReselect(int i) {

                        }
                    });
                } else if (bean.getContent().getBusinessType().equals("企业")) {
                    // Enterprise branch: the same single hidden tab and one-page setup as the
                    // personal branch, with only the fragment class differing.
                    mTitles = new String[1];
                    mTitles[0] = "授信申请详情";
                    mTabLayout.setTabData(mTitles);
                    // 隐藏tablayout

                    mTabLayout.setVisibility(View.GONE);
                    // 企业


                    Bundle args = new Bundle();
                    args.putSerializable("key_bean", bean);
                    ApplyauthorizedCompanyCreditDetailBaseFragment applyauthorizedCompanyCreditDetailBaseFragment = new ApplyauthorizedCompanyCreditDetailBaseFragment();
                    applyauthorizedCompanyCreditDetailBaseFragment.setArguments(args);
                    mFragments.clear();
                    mFragments.add(applyauthorizedCompanyCreditDetailBaseFragment);
                    adapter = new MyPagerAdapter(getSupportFragmentManager());
                    mVp.setAdapter(adapter);
                    mTabLayout.setTabData(mTitles);
                    mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                        @Override
                        public void onTabSelect(int i) {
                            mVp.setCurrentItem(i);
                        }

                        @Override
                        public void onTabReselect(int i) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Launch helper that pairs with initView's getStringExtra("key_id") and plays the swipe-back
     * forward transition.
     */
    public static void start(@NonNull Activity a, String key_id) {
        Intent intent = new Intent(a, ApplyauthorizedCreditDetailActivity.class);
        intent.putExtra("key_id", key_id);
        a.startActivity(intent);
        a.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * Unlike the event handlers, this wipes all stored preferences and opens LoginActivity
     * directly instead of relaunching the app's launch activity.
     */
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(ApplyauthorizedCreditDetailActivity.this);
    }
}
