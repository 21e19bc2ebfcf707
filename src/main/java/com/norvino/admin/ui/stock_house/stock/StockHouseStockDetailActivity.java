/*
 * Shows the detail of one stock record across four tabs: stock info, stock-in info, stock-out info
 * and goods-rights transfer info. The record id arrives in the launching Intent under "key_id",
 * and initView asks the view model to load it. The observer set in initData packs the returned
 * content into one Bundle, hands it to all four fragments and calls their updateInfo. A segmented
 * tab bar and a ViewPager are kept in step by listeners on each side. onDataEvent handles EventBus
 * messages: session-loss events reset stored login data and restart the app, and work-notification
 * events open the stock-in, stock-out or stock-house screens.
 */
package com.norvino.admin.ui.stock_house.stock;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.norvino.admin.databinding.ActivityStockHouseStockDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 库存管理详情
 */
public class StockHouseStockDetailActivity extends BaseActivity<StockHouseStockDetailViewModel, ActivityStockHouseStockDetailBinding> {


    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    private QMUIDialog mDialog;
    @NonNull
    private String[] mTitles = {"库存信息", "入库信息", "出库信息", "货权转移信息"};
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    /**
     * These four fragments are created once with the activity and added to mFragments in initView.
     * The detail observer updates these same instances, so the pager must serve them rather than
     * new copies.
     */
    @NonNull
    StockHouseStockDetailStockFragment stockFragment = new StockHouseStockDetailStockFragment();
    @NonNull
    StockHouseStockDetailStockInFragment stockInFragment = new StockHouseStockDetailStockInFragment();
    @NonNull
    StockHouseStockDetailStockOutFragment stockOutFragment = new StockHouseStockDetailStockOutFragment();
    @NonNull
    StockHouseStockDetailOutgoingInfoFragment outgoingInfoFragment = new StockHouseStockDetailOutgoingInfoFragment();


    @NonNull
    @Override
    protected StockHouseStockDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(StockHouseStockDetailViewModel.class);
    }


    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Shows whatever the base class passes as the error, turned into text with toString.
        StyleableToast.makeText(StockHouseStockDetailActivity.this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }


    /**
     * Removing the saved fragment state under the support library key stops the system from
     * restoring old fragment instances after recreation. The pager then finds no existing
     * fragments and uses the fresh fields created with this activity.
     */
    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        //丢弃系统保存的Fragment状态
        if (savedInstanceState != null) {
            String FRAGMENTS_TAG = "android:support:fragments";
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
    }


    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(StockHouseStockDetailActivity.this));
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

        mTabLayout = findViewById(R.id.tabbar);
        mVp = findViewById(R.id.vp);

        // A limit of 4 keeps all four pages alive once they are created, so swiping between tabs
        // never destroys a fragment.
        mVp.setOffscreenPageLimit(4);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        mFragments.add(stockFragment);
        mFragments.add(stockInFragment);
        mFragments.add(stockOutFragment);
        mFragments.add(outgoingInfoFragment);

        Intent intent = getIntent();
        // start() puts this extra, and the id is passed to doGetBaseInfo unchanged.
        String mId = intent.getStringExtra("key_id");

        // The request starts before the observer is registered in initData. LiveData hands its
        // latest value to an observer when it is added, so an early result still reaches the
        // fragments.
        viewModel.doGetBaseInfo(mId);

        mVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setTabData(mTitles);
        // Tab taps move the pager here, and swipes update the tab in onPageSelected below, which
        // keeps both controls on the same index.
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
        dataBinding.setModel(StockHouseStockDetailActivity.this);

        // Runs on each new detail value, and every time it pushes the record to all four tabs.
        viewModel.getmStockStoreManagerDetailBean().observe(this, new Observer<StockStoreManagerDetail>() {
            @Override
            public void onChanged(@NonNull StockStoreManagerDetail stockStoreManagerDetail) {
                // All four fragments receive the same Bundle, holding the record content under
                // "key_bean".
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_bean", stockStoreManagerDetail.getContent());
                stockFragment.setArguments(bundle);
                stockInFragment.setArguments(bundle);
                stockOutFragment.setArguments(bundle);
                outgoingInfoFragment.setArguments(bundle);
                // updateInfo is called only after all four setArguments calls, so each fragment
                // already has the new bundle when it refreshes.
                stockFragment.updateInfo();
                stockInFragment.updateInfo();
                stockOutFragment.updateInfo();
                outgoingInfoFragment.updateInfo();
            }
        });

    }

    @Override
    protected int onCreate() {
        return R.layout.activity_stock_house_stock_detail;
    }

    /**
     * Puts the id under "key_id", which initView reads back. It then applies the forward enter and
     * exit animation pair to the transition.
     */
    public static void start(@NonNull Activity context, String id) {
        Intent starter = new Intent(context, StockHouseStockDetailActivity.class);
        starter.putExtra("key_id", id);
        context.startActivity(starter);
        context.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * Clears all stored preferences, finishes the activities tracked by ActivityUtil and opens the
     * login screen.
     */
    public void exitLoginApp() {
        //清除登录信息并返回登录页
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(StockHouseStockDetailActivity.this);

    }

    /**
     * Serves the prebuilt fragments from mFragments by position. FragmentPagerAdapter calls
     * getItem only when the FragmentManager holds no fragment for that position, which is always
     * the case after handlerSavedInstanceState drops the saved state.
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


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        // Dispatches on msgType, and any message type not listed here is ignored.
        switch (messageEvent.msgType) {
            // Another device has logged in with this account. The stored session values are reset,
            // then a dialog that cannot be cancelled explains this, and its only button restarts
            // the app.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                PushSwitch.closePush(StockHouseStockDetailActivity.this);
                // This reset list matches the one in the token-expiry case below, so a new stored
                // login key has to be added to both.
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                // The subscriber already runs on the main thread (ThreadMode.MAIN), so
                // runOnUiThread executes the block at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("星河仓登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // After 10 ms, every activity tracked by ActivityUtil is
                                        // finished and the app's launch intent is started with
                                        // FLAG_ACTIVITY_CLEAR_TOP, which brings the app back to
                                        // its entry screen.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                PackageManager packageManager = getPackageManager();
                                                Intent launchIntent = packageManager.getLaunchIntentForPackage(getApplication().getPackageName());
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
            // Expired session: the stored values get the same reset, but only a toast is shown,
            // and the restart follows 10 ms later without waiting for the user.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                PushSwitch.closePush(StockHouseStockDetailActivity.this);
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
                        StyleableToast.makeText(StockHouseStockDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                PackageManager packageManager = getPackageManager();
                                Intent launchIntent = packageManager.getLaunchIntentForPackage(getApplication().getPackageName());
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(launchIntent);
                            }
                        }, 10);
                    }
                });
                break;

            // Each of these cases opens one module screen with the pair of codes given for its
            // event. For example, TYPE_INFO_QUALITY_CONTROL_STOCK_IN opens StockInActivity with
            // "011" and "01". The codes are passed as is, and their meaning lies in the screens
            // that receive them.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(StockHouseStockDetailActivity.this,"011","00");
                break;

            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(StockHouseStockDetailActivity.this,"013","00");
                break;

            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(StockHouseStockDetailActivity.this,"009","00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(StockHouseStockDetailActivity.this,"011","01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(StockHouseStockDetailActivity.this,"011","02");
                break;
            // Stock-out events pass codes "001", "004" or "003". The three "003" cases differ only
            // in the second code: "00", "01" or "02".
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(StockHouseStockDetailActivity.this,"001","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(StockHouseStockDetailActivity.this,"004","00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(StockHouseStockDetailActivity.this,"003","00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(StockHouseStockDetailActivity.this,"003","01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(StockHouseStockDetailActivity.this,"003","02");
                break;
            // Stock-house events follow the same pattern with codes "006", "008" and "007". The
            // three "007" cases differ only in the second code.
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(StockHouseStockDetailActivity.this,"006","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(StockHouseStockDetailActivity.this,"008","00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(StockHouseStockDetailActivity.this,"007","00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(StockHouseStockDetailActivity.this,"007","01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(StockHouseStockDetailActivity.this,"007","02");
                break;
        }
    }

}
