/*
 * Shows the details of one stock-house order as swipeable pages under a segment tab bar. start()
 * passes the order id as the "key_id" extra; initView sends it to the view model, and the detail
 * observer in initData rebuilds the page list from each response. A base information page is
 * always present. An estimated-transfer page is added when the details list is non-empty, and an
 * actual-transfer page when the spot list is non-empty. The activity also handles bus events: it
 * resets stored login values and relaunches the app on session loss, and it opens list screens for
 * notifications.
 */
package com.norvino.admin.ui.stock_house.house;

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
import com.norvino.admin.databinding.ActivityStockHouseOrderDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockHouseOrderDetailActivity extends BaseActivity<StockHouseOrderDetailViewModel, ActivityStockHouseOrderDetailBinding> {
    /**
     * The adapter reads mFragments and mTitles on every call, so both must be refilled before each
     * notifyDataSetChanged.
     */
    private MyPagerAdapter adapter;
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles in the same order and count as mFragments, since getPageTitle indexes this array
     * with pager positions. It is assigned only when a response arrives.
     */
    private String[] mTitles;
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * Holds the non-cancelable dialog shown when the account is signed in on another device.
     */
    private QMUIDialog mDialog;

    private String orderType;

    @NonNull
    StockHouseOrderDetailBaseFragment baseFragment = new StockHouseOrderDetailBaseFragment();
    @NonNull
    StockHouseOrderDetailEstimatedTransferFragment estimatedlistFragment = new StockHouseOrderDetailEstimatedTransferFragment();
    @NonNull
    StockHouseOrderDetailActualTransferFragment actuallistFragment = new StockHouseOrderDetailActualTransferFragment();

    @NonNull
    @Override
    protected StockHouseOrderDetailViewModel initViewModel() {
        // Scoping through ViewModelProviders.of(this) ties the view model to this activity.
        // initData observes its detail LiveData.
        return ViewModelProviders.of(this).get(StockHouseOrderDetailViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_stock_house_order_detail;
    }

    @Override
    protected void showError(@NonNull Object msg) {
        // Errors are shown as a short toast in the error style, using the message's toString().
        StyleableToast.makeText(this, msg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Removes the fragment state that the support library saves under this key, so earlier
        // page fragments are not restored from the bundle. The pages then come only from the
        // instances that initData adds.
        if (savedInstanceState != null) {
            String FRAGMENTS_TAG = "android:support:fragments";
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
    }

    @Override
    protected void initView() {
        // Sizes the status bar spacer view with the layout params from setStatusBar.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Going back uses the swipe-back helper rather than a plain finish.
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
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        // The id is whatever start() put under "key_id". The fetched result arrives through
        // getmDetailBean, which initData observes; this call itself returns nothing to the view.
        String id = getIntent().getStringExtra("key_id");
        viewModel.fetchGetStockHouseOrderDetail(id);
        // The adapter is attached while mFragments is still empty, so the pager shows no pages
        // until the first response.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab and pager are kept in step both ways: selecting a tab moves the pager here,
                // and onPageSelected below moves the tab.
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initData() {
        // Binds this activity as the layout's model variable.
        dataBinding.setModel(this);
        // The observer is tied to this activity's lifecycle and runs each time the view model
        // publishes a detail. All page setup happens here.
        viewModel.getmDetailBean().observe(this, new Observer<StockHouseOrderBaseInfo>() {
            @Override
            public void onChanged(@NonNull final StockHouseOrderBaseInfo stockHouseOrderListInfo) {
                Bundle mBundle = new Bundle();
                // getContent() and both lists are dereferenced without checks, so the response
                // must carry non-null lists. Only their emptiness picks the layout.
                List<StockHouseOrderBaseInfo.ContentBean.DetailsBean> detailsBeanList =  stockHouseOrderListInfo.getContent().getDetails();
                List<StockHouseOrderBaseInfo.ContentBean.SpotListBean> spotListBeanList =  stockHouseOrderListInfo.getContent().getSpotList();
                // Pages are appended, so mFragments is emptied first when a response arrives.
                mFragments.clear();
                // Four layouts come from two emptiness checks. Both empty gives one page; only
                // spots gives base plus actual; only details gives base plus estimated; both give
                // all three. For example, 3 detail rows and 0 spot rows give the titles 基本信息 and
                // 预计转移货品 with an offscreen limit of 2.
                if(detailsBeanList.isEmpty()){
                    if(spotListBeanList.isEmpty()){
                        //隐藏tab
                        mTabLayout.setVisibility(View.GONE);
                        // With a single page the tab bar is hidden, and the offscreen limit of 1
                        // is the smallest ViewPager allows.
                        mVp.setOffscreenPageLimit(1);
                        mTitles = new String[1];
                        mTitles[0] = "基本信息";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        // The pager is notified after the pages are added and before their
                        // arguments are set; a second notify follows once updateInfo has run.
                        adapter.notifyDataSetChanged();
                        // Every page in a branch receives the same Bundle, which holds the content
                        // bean under "key_bean". updateInfo is called on each page right after its
                        // arguments are set.
                        mBundle.putSerializable("key_bean", stockHouseOrderListInfo.getContent());
                        baseFragment.setArguments(mBundle);
                        ((StockHouseOrderDetailBaseFragment) mFragments.get(0)).updateInfo();
                        adapter.notifyDataSetChanged();
                    }else{
                        mTabLayout.setVisibility(View.VISIBLE);
                        // In each branch the offscreen limit equals the page count, so no page is
                        // destroyed while swiping between them.
                        mVp.setOffscreenPageLimit(2);
                        mTitles = new String[2];
                        mTitles[0] = "基本信息";
                        mTitles[1] = "实际转移货品";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(actuallistFragment);
                        adapter.notifyDataSetChanged();
                        mBundle.putSerializable("key_bean", stockHouseOrderListInfo.getContent());
                        baseFragment.setArguments(mBundle);
                        ((StockHouseOrderDetailBaseFragment) mFragments.get(0)).updateInfo();
                        actuallistFragment.setArguments(mBundle);
                        ((StockHouseOrderDetailActualTransferFragment) mFragments.get(1)).updateInfo();
                        adapter.notifyDataSetChanged();
                    }
                }else{
                    //有附表
                    if(spotListBeanList.isEmpty()){
                        mTabLayout.setVisibility(View.VISIBLE);
                        mVp.setOffscreenPageLimit(2);
                        mTitles = new String[2];
                        mTitles[0] = "基本信息";
                        mTitles[1] = "预计转移货品";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(estimatedlistFragment);
                        adapter.notifyDataSetChanged();
                        mBundle.putSerializable("key_bean", stockHouseOrderListInfo.getContent());
                        baseFragment.setArguments(mBundle);
                        ((StockHouseOrderDetailBaseFragment) mFragments.get(0)).updateInfo();
                        estimatedlistFragment.setArguments(mBundle);
                        ((StockHouseOrderDetailEstimatedTransferFragment) mFragments.get(1)).updateInfo();
                        adapter.notifyDataSetChanged();
                    }else{
                        //有所有表
                        mTabLayout.setVisibility(View.VISIBLE);
                        // This is the only branch with three pages. The cast indexes 0, 1 and 2
                        // match the add order of base, estimated and actual.
                        mVp.setOffscreenPageLimit(3);
                        mTitles = new String[3];
                        mTitles[0] = "基本信息";
                        mTitles[1] = "预计转移货品";
                        mTitles[2] = "实际转移货品";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(estimatedlistFragment);
                        mFragments.add(actuallistFragment);
                        adapter.notifyDataSetChanged();
                        mBundle.putSerializable("key_bean", stockHouseOrderListInfo.getContent());
                        baseFragment.setArguments(mBundle);
                        ((StockHouseOrderDetailBaseFragment) mFragments.get(0)).updateInfo();
                        estimatedlistFragment.setArguments(mBundle);
                        ((StockHouseOrderDetailEstimatedTransferFragment) mFragments.get(1)).updateInfo();
                        actuallistFragment.setArguments(mBundle);
                        ((StockHouseOrderDetailActualTransferFragment) mFragments.get(2)).updateInfo();
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    /**
     * Serves pages and titles straight from the activity's mFragments and mTitles. Its count
     * follows the list size, so it changes after each rebuild and the notifyDataSetChanged that
     * follows it.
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
     * Opens this screen for the order id, stored under "key_id" where initView reads it, and
     * applies the forward slide animation of the swipe-back transition.
     */
    public static void start(@NonNull Activity context, String ID) {
        Intent intent = new Intent(context, StockHouseOrderDetailActivity.class);
        intent.putExtra("key_id", ID);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * Wipes every SPUtils value, ends all tracked activities, then opens the login screen.
     */
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    /**
     * Delivered on the main thread by EventBus. Unlisted message types fall through the switch and
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            // Session expired. Push is turned off and the stored token, user fields and login
            // flags are reset, while sp_hidden_splash is set to true. A toast is shown, and 10 ms
            // later all activities are finished and the app is restarted from its launcher intent
            // with CLEAR_TOP.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                //验证失败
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
                        StyleableToast.makeText(StockHouseOrderDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                // Restarting through the package's launcher intent re-enters the
                                // app at its launch activity instead of a fixed screen.
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                });
                break;
            // Login on another device. The stored values are reset exactly as in the expiry case,
            // but the restart waits until the user confirms the dialog.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                //账号在其他设备登录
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
                        // The dialog is neither cancelable nor closed by an outside touch, so its
                        // single action is the only way forward. That action dismisses it and
                        // schedules the same 10 ms restart.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext).setCancelable(false).setCanceledOnTouchOutside(false)
                                .setTitle("万吨通登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        //重新启动应用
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
                                }).show();
                    }
                });
                break;
            // The remaining cases open a list screen with a fixed pair of codes. Each of stock-in,
            // stock-out and stock-house uses one first code for approval, one shared by work
            // begin, tally and quality control (told apart by a second code of 00, 02 and 01), and
            // one for confirmation.
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                //跳转
                StockInActivity.start(this,"009","00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                //跳转
                StockOutActivity.start(this,"001","00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                //跳转
                StockHouseActivity.start(this,"006","00");
                break;
            // Stock-in work begin, tally and quality control all share "011" and differ only in
            // the second code.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                //跳转
                StockInActivity.start(this,"011","00");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                //跳转
                StockInActivity.start(this,"011","02");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                //跳转
                StockInActivity.start(this,"011","01");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                //跳转
                StockInActivity.start(this,"013","00");
                break;
            // Stock-out work begin, tally and quality control all share "003", with second codes
            // 00, 02 and 01.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                //跳转
                StockOutActivity.start(this,"003","00");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                //跳转
                StockOutActivity.start(this,"003","02");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                //跳转
                StockOutActivity.start(this,"003","01");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                //跳转
                StockOutActivity.start(this,"004","00");
                break;
            // Stock-house work begin, tally and quality control all share "007", with second codes
            // 00, 02 and 01.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                //跳转
                StockHouseActivity.start(this,"007","00");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                //跳转
                StockHouseActivity.start(this,"007","02");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                //跳转
                StockHouseActivity.start(this,"007","01");
                break;
            // Stock-house confirmation opens with "008" and "00", the last of the stock-house
            // codes.
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                //跳转
                StockHouseActivity.start(this,"008","00");
                break;
        }
    }
}
