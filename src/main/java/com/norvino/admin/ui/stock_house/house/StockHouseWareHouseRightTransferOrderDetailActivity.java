/*
 * Shows one warehouse transfer order as a tab strip over a swipeable pager of detail pages, and
 * also reacts to app-wide EventBus messages. start() puts the order id in the intent, initView
 * reads it back and asks the view model to load the detail, and the observer registered in
 * initData rebuilds the pages each time the detail arrives. The observer picks one to three pages
 * depending on whether the order's detail list and spot list are empty, and hands each page the
 * whole content through a shared Bundle. mFragments and mTitles are the shared state
 * MyPagerAdapter reads, so they are always replaced together. Forced-logout events wipe stored
 * session values and relaunch the app, while work-entry events open the stock in, stock out or
 * stock house screens.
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
import com.norvino.admin.databinding.ActivityStockHouseWareHouseRightOrderDetailBinding;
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

public class StockHouseWareHouseRightTransferOrderDetailActivity extends BaseActivity<StockHouseWareHouseRightTransferOrderDetailViewModel, ActivityStockHouseWareHouseRightOrderDetailBinding>
{
    /**
     * Holds the dialog built for the single-device-login event; it is assigned inside that handler
     * and not read elsewhere in this class.
     */
    private QMUIDialog mDialog;
    
    private SegmentTabLayout mTabLayout;
    private   ViewPager             mVp;
    private   MyPagerAdapter           adapter;
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @NonNull
    StockHouseWareHouseRightTransferOrderDetailBaseFragment baseFragment = new StockHouseWareHouseRightTransferOrderDetailBaseFragment();
    @NonNull
    StockHouseWareHouseRightTransferOrderDetailEstimatedTransferFragment  estimatedlistFragment = new StockHouseWareHouseRightTransferOrderDetailEstimatedTransferFragment();
    @NonNull
    StockHouseWareHouseRightTransferOrderDetailActualTransferFragment actuallistFragment = new StockHouseWareHouseRightTransferOrderDetailActualTransferFragment();
    /**
     * Tab titles kept parallel to mFragments: getPageTitle indexes this array by page position, so
     * its length must match the fragment count set in the same branch.
     */
    private   String[]                 mTitles;
    
    @NonNull
    @Override
    protected StockHouseWareHouseRightTransferOrderDetailViewModel initViewModel() {
        // Obtains the view model through the activity-scoped provider, so it survives
        // configuration changes.
        return ViewModelProviders.of(this).get(StockHouseWareHouseRightTransferOrderDetailViewModel.class);
    }
    
    @Override
    protected void showError(@NonNull Object message) {
        // Shows the message's toString() as a short toast in the error style.
        StyleableToast.makeText(
                this, message.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }
    
    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // On a fresh start there is nothing saved, so only a recreated activity strips the key.
        if (savedInstanceState != null) {
            // This is the key under which the support fragment manager stores its fragments;
            // removing it keeps old pages from being restored on top of the ones the observer
            // adds.
            String FRAGMENTS_TAG = "android:support:fragments";
            /*移除保存的Fragment，避免重叠*/
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
    }
    
    @Override
    protected void initView() {
        //动态获取view高度 状态栏高度
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        // Only the left button does anything; title and right clicks are ignored.
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Back goes through the swipe-back helper instead of finishing the activity
                // directly.
                mSwipeBackHelper.backward();
            }
            
            @Override
            public void onTitleClick(View v) {
            
            }
            
            @Override
            public void onRightClick(View v) {
            
            }
        });
    
        // The tab strip and pager are looked up by id and kept in fields because the detail
        // observer reconfigures them.
        mTabLayout =  findViewById(R.id.tabbar);
        mVp =findViewById(R.id.vp);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        // "key_id" must match the extra written by start(); a launch without it passes null to the
        // fetch.
        String orderId = getIntent().getStringExtra("key_id");
        // initData observes getmDetailBean() for the loaded detail, and that observer needs
        // mTabLayout, mVp and adapter, which this method assigns.
        viewModel.fetchGetStockHouseOrderDetail(orderId);
        // The adapter starts with an empty mFragments, so the pager shows no pages until the first
        // detail arrives.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        // Tab taps move the pager, and the page listener below moves the tab, keeping both on the
        // same index whichever one the user touches.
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
        // Exposes this activity to the layout's data-binding expressions.
        dataBinding.setModel(this);
        viewModel.getmDetailBean().observe(this, new Observer<StockHouseWareHouseRightTransferOrderListBean>() {
            @Override
            public void onChanged(@NonNull final StockHouseWareHouseRightTransferOrderListBean listBean) {
                Bundle bundle = new Bundle();
                // getContent() and both lists are dereferenced without checks, so a null content
                // or list throws here.
                List<StockHouseWareHouseRightTransferOrderListBean.ContentBean.DetailsBean> detailsList = listBean.getContent().getDetails();
                List<StockHouseWareHouseRightTransferOrderListBean.ContentBean.SpotListBean> actualList = listBean.getContent().getSpotList();
                // Clearing first keeps a repeated emission from appending a second copy of the
                // same fragments.
                mFragments.clear();

                // Example: two detail rows and an empty spot list take the outer else and then the
                // inner if, giving two tabs, basic and estimated, with an offscreen limit of 2.
                if (detailsList.isEmpty()) {
                    if (actualList.isEmpty()) {
                        // With a single page the tab strip is hidden, though it still gets one
                        // title so mTitles matches the page count.
                        mTabLayout.setVisibility(View.GONE);
                        // Each branch sets the offscreen limit to the page count, which is at
                        // least count minus one, so every page stays attached while the user
                        // swipes.
                        mVp.setOffscreenPageLimit(1);
                        mTitles = new String[1];
                        mTitles[0] = "基本信息";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        adapter.notifyDataSetChanged();
                        // One Bundle is shared by every fragment in a branch, carrying the whole
                        // order content under "key_bean".
                        bundle.putSerializable("key_bean", listBean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseRightTransferOrderDetailBaseFragment) mFragments.get(0)).updateInfo();
                        adapter.notifyDataSetChanged();
                    } else {
                        // Spot list only: the second page is the actual-goods fragment, with no
                        // estimated page.
                        mTabLayout.setVisibility(View.VISIBLE);
                        mVp.setOffscreenPageLimit(2);
                        mTitles = new String[2];
                        mTitles[0] = "基本信息";
                        mTitles[1] = "实际货品信息";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(actuallistFragment);
                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", listBean.getContent());
                        //传递bundle数据
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseRightTransferOrderDetailBaseFragment) mFragments.get(0)).updateInfo();
                        // The actual-goods fragment receives the same content Bundle as the basic
                        // page, then refreshes through its own updateInfo().
                        actuallistFragment.setArguments(bundle);
                        ((StockHouseWareHouseRightTransferOrderDetailActualTransferFragment) mFragments.get(1)).updateInfo();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (actualList.isEmpty()) {
                        // Details only: the second page is the estimated-goods fragment, with no
                        // actual page.
                        mTabLayout.setVisibility(View.VISIBLE);
                        mVp.setOffscreenPageLimit(2);
                        mTitles = new String[2];
                        mTitles[0] = "基本信息";
                        mTitles[1] = "预计货品信息";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(estimatedlistFragment);
                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", listBean.getContent());
                        //传递bundle数据
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseRightTransferOrderDetailBaseFragment) mFragments.get(0)).updateInfo();
                        estimatedlistFragment.setArguments(bundle);
                        ((StockHouseWareHouseRightTransferOrderDetailEstimatedTransferFragment) mFragments.get(1)).updateInfo();
                        adapter.notifyDataSetChanged();
                    } else {
                        // Both lists have rows: three pages in the fixed order basic, estimated,
                        // actual, matching the title order above.
                        mTabLayout.setVisibility(View.VISIBLE);
                        mVp.setOffscreenPageLimit(3);
                        mTitles = new String[3];
                        mTitles[0] = "基本信息";
                        mTitles[1] = "预计货品信息";
                        mTitles[2] = "实际货品信息";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(estimatedlistFragment);
                        mFragments.add(actuallistFragment);
                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", listBean.getContent());
                        //传递bundle数据
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseRightTransferOrderDetailBaseFragment) mFragments.get(0)).updateInfo();
                        estimatedlistFragment.setArguments(bundle);
                        ((StockHouseWareHouseRightTransferOrderDetailEstimatedTransferFragment) mFragments.get(1)).updateInfo();
                        // The actual fragment sits at index 2 here because the estimated page
                        // takes index 1.
                        actuallistFragment.setArguments(bundle);
                        ((StockHouseWareHouseRightTransferOrderDetailActualTransferFragment) mFragments.get(2)).updateInfo();
                        // The final notify runs after all arguments are set, so the pager rebinds
                        // with the fully prepared list.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
    
    @Override
    protected int onCreate() {
        // Supplies the layout resource that the generic binding type is built from.
        return R.layout.activity_stock_house_ware_house_right_order_detail;
    }
    
    public static void start(@NonNull Activity activity, String orderID) {
        // Writes the order id under "key_id", which initView reads, and plays the forward slide
        // animation for the transition.
        Intent intent = new Intent(activity, StockHouseWareHouseRightTransferOrderDetailActivity.class);
        intent.putExtra("key_id", orderID);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }
    
    /***
     * 清除本地数据并返回登录页
     */
    public void exitLoginApp() {
        // Clears every stored preference, closes all tracked activities, then opens the login
        // screen.
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }
    
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        // The two session-ending types reset the same stored keys and relaunch the app; the
        // remaining types open a business screen with a fixed pair of codes.
        switch (messageEvent.msgType) {
            //客户端别处登陆告知
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // Push is switched off before the stored session values are reset.
                PushSwitch.closePush(this);
                //重置数据库初始化标志
                SPUtils.getInstance().put("is_init_db", false);
                //重置登陆token
                SPUtils.getInstance().put("token", "");
                //重置登陆user code
                SPUtils.getInstance().put("sp_user_code", "");
                //重置登陆user name
                SPUtils.getInstance().put("sp_user_name", "");
                //重置登陆user role
                SPUtils.getInstance().put("sp_user_role", "");
                //重置监控标志
                SPUtils.getInstance().put("is_monitor", false);
                //重置是否登陆位false
                SPUtils.getInstance().put("is_login", false);
                // Unlike the other keys reset here, this one is set to true.
                SPUtils.getInstance().put("sp_hidden_splash", true);
                // The subscriber already runs on the main thread, so this block runs immediately
                // on that thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 创建一个提示框
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("云仓宝登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // A 10 ms delay lets the dialog finish dismissing before
                                        // every activity is closed.
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                //退出APP并重新启动
                                                ActivityUtil.getInstance().finishAllActivity();
                                                // Relaunches through the package's own launch intent
                                                // with CLEAR_TOP, so the app restarts from its entry
                                                // screen.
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
            //会话过期
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                // Same reset as the single-device case, but the user gets a toast and the relaunch
                // follows without any confirmation.
                PushSwitch.closePush(this);
                //重置数据库初始化标志
                SPUtils.getInstance().put("is_init_db", false);
                //重置登陆token
                SPUtils.getInstance().put("token", "");
                //重置登陆user code
                SPUtils.getInstance().put("sp_user_code", "");
                //重置登陆user name
                SPUtils.getInstance().put("sp_user_name", "");
                //重置登陆user role
                SPUtils.getInstance().put("sp_user_role", "");
                //重置监控标志
                SPUtils.getInstance().put("is_monitor", false);
                //重置是否登陆位false
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(
                                StockHouseWareHouseRightTransferOrderDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        // The relaunch is posted 10 ms later, after the toast has been queued.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                //退出APP并重新启动
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                });
                break;
            //各业务入口跳转
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                // Each work-entry case passes its two codes to the target screen's start method as
                // they are; this class never reads them.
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
            // Any other message type is ignored.
            default:
        }
    }
    
    /**
     * Reads mFragments and mTitles live, so notifyDataSetChanged picks up whatever the observer
     * last put in them.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            // FragmentPagerAdapter keeps fragments by position in the FragmentManager and calls
            // getItem only for positions with no fragment already added.
            super(fm);
        }
        
        @Override
        public int getCount() {
            // The list size is zero until the first detail emission, which keeps the pager empty.
            return mFragments.size();
        }
        
        @Override
        public CharSequence getPageTitle(int position) {
            // The position must be within mTitles, which the observer sizes to match mFragments.
            return mTitles[position];
        }
        
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the shared instances held in mFragments rather than creating new ones.
            return mFragments.get(position);
        }
    }
}
