/*
 * Shows the detail of one stock-house transfer record, split into one to three tabbed pages.
 * initView reads the record key and order type from the intent, asks the view model to fetch the
 * detail, and links a ViewPager and a SegmentTabLayout in both directions. When the view model's
 * LiveData emits, initData rebuilds the shared mFragments list and mTitles array according to
 * which of the details and spot lists are empty. It then gives each page the response content and
 * order type in one Bundle and calls its updateInfo. A main-thread EventBus handler resets the
 * stored session and restarts the app on forced logout or token expiry, and opens stock in, out or
 * house screens for work events.
 */
package com.norvino.admin.ui.stock_house.info_sure;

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
import com.norvino.admin.databinding.ActivityStockHouseWareHouseRightInfoSureDetailBinding;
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

public class StockHouseWareHouseRightTransferInfoSureDetailActivity extends BaseActivity<StockHouseInfoSureDetailViewModel, ActivityStockHouseWareHouseRightInfoSureDetailBinding> {

    /**
     * Tab titles for both the SegmentTabLayout and the adapter's getPageTitle. A new array of one
     * to three entries replaces it on each detail emission, and it stays null until the first one,
     * while mFragments is still empty and the adapter reports zero pages.
     */
    private  String[] mTitles;
    private SegmentTabLayout mTabLayout;
    /**
     * Holds the forced-logout dialog built in onDataEvent; it is only assigned there.
     */
    private com.qmuiteam.qmui.widget.dialog.QMUIDialog mDialog;
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @NonNull
    StockHouseWareHouseRightTransferInfoSureFragment baseFragment = new StockHouseWareHouseRightTransferInfoSureFragment();
    //预计Fragment
    @NonNull
    StockHouseWareHouseInfoSureDetailEstimatedTransferFragment estimatedlistFragment = new StockHouseWareHouseInfoSureDetailEstimatedTransferFragment();
    //实际
    @NonNull
    StockHouseWareHouseInfoSureDetailActualTransferFragment actuallistFragment = new StockHouseWareHouseInfoSureDetailActualTransferFragment();
    /**
     * Created in initView with an empty mFragments, so the pager shows nothing until the first
     * detail arrives.
     */
    private MyPagerAdapter adapter;
    /**
     * Read from the "order_type" extra in initView and forwarded to every page in the shared
     * Bundle.
     */
    private String orderType;
    private ViewPager mVp;

    @NonNull
    @Override
    protected StockHouseInfoSureDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(StockHouseInfoSureDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull final Object error) {
        // Any error object is shown through its toString in a short toast styled as an error.
        StyleableToast.makeText(this, error.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle saved) {
        //保存状态时，去除系统对于fragment状态的存储
        if (saved != null) {
            // With this key gone, the FragmentManager has no saved fragments to restore, so after
            // recreation the pages come only from the field instances added by the observer.
            saved.remove("android:support:fragments");
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_stock_house_ware_house_right_info_sure_detail;
    }

    @Override
    protected void initView() {
        // Sizes the spacer view to the status bar height returned by setStatusBar.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // Back in the title bar goes through the swipe-back helper, so the exit uses its
                // animation.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });

        mTabLayout = (SegmentTabLayout) findViewById(R.id.tabbar);
        mVp = (ViewPager) findViewById(R.id.vp);
        //给ViewPager添加OverScroll效果
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        String key_id = getIntent().getStringExtra("key_id");
        orderType = getIntent().getStringExtra("order_type");
        // Only starts the load; the response arrives later through getmDetailBean, observed in
        // initData, which is what builds the pages.
        viewModel.fetchGetStockHouseInfoSureDetail(key_id);

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);

        // This listener and the page-change listener below keep the tabs and pager in step: a tab
        // tap moves the pager, and a swipe moves the selected tab.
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
        // Exposes the activity to the layout as its binding model.
        dataBinding.setModel(this);
        viewModel.getmDetailBean().observe(this, new Observer<StockHouseInfoSureResponseBean>() {
            @Override
            public void onChanged(@NonNull StockHouseInfoSureResponseBean StockHouseInfoSureResponseBean) {
                // One Bundle per emission; every page of this build gets the same Bundle object,
                // holding "order_type" and "key_bean".
                Bundle bundle = new Bundle();
                // Without this, a second emission would append the same fragment instances again
                // and double the page count.
                mFragments.clear();
                // getContent and both lists must be non-null, since isEmpty is called on them
                // directly and a null would throw a NullPointerException.
                List<StockHouseInfoSureResponseBean.ContentBean.DetailsBean> detailsBeanList = StockHouseInfoSureResponseBean.getContent().getDetails();
                List<StockHouseInfoSureResponseBean.ContentBean.SpotListBean> spotListBeanList = StockHouseInfoSureResponseBean.getContent().getSpotList();
                if (detailsBeanList.isEmpty()){
                    if (spotListBeanList.isEmpty()) {
                        // With a single page there is nothing to switch between, so the tab bar is
                        // hidden.
                        mTabLayout.setVisibility(View.GONE);
                        // Each branch sets the offscreen limit to its page count, so every page
                        // stays created while the user switches tabs.
                        mVp.setOffscreenPageLimit(1);
                        mTitles = new String[1];
                        mTitles[0] = "基本信息";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        // The adapter is notified right after the list changes and again after the
                        // pages are updated, so it always sees a count equal to mFragments.size().
                        adapter.notifyDataSetChanged();

                        bundle.putString("order_type", orderType);
                        bundle.putSerializable("key_bean", StockHouseInfoSureResponseBean.getContent());
                        // The casts below rely on the add order. Index 0 is always baseFragment,
                        // and index 1 is the estimated or actual page depending on the branch.
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseRightTransferInfoSureFragment) mFragments.get(0)).updateInfo();
                        adapter.notifyDataSetChanged();
                    } else {
                        // Spot list only: the second tab is the actual goods page.
                        mTabLayout.setVisibility(View.VISIBLE);
                        mVp.setOffscreenPageLimit(2);
                        mTitles = new String[2];
                        mTitles[0] = "基本信息";
                        mTitles[1] = "实际货品信息";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(actuallistFragment);
                        adapter.notifyDataSetChanged();

                        bundle.putString("order_type", orderType);
                        bundle.putSerializable("key_bean", StockHouseInfoSureResponseBean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseRightTransferInfoSureFragment) mFragments.get(0)).updateInfo();
                        actuallistFragment.setArguments(bundle);
                        ((StockHouseWareHouseInfoSureDetailActualTransferFragment) mFragments.get(1)).updateInfo();
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    if (spotListBeanList.isEmpty()) {
                        // Details only: the second tab is the estimated goods page.
                        mTabLayout.setVisibility(View.VISIBLE);
                        mVp.setOffscreenPageLimit(2);
                        mTitles = new String[2];
                        mTitles[0] = "基本信息";
                        mTitles[1] = "预计货品信息";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(estimatedlistFragment);
                        adapter.notifyDataSetChanged();

                        bundle.putString("order_type", orderType);
                        bundle.putSerializable("key_bean", StockHouseInfoSureResponseBean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseRightTransferInfoSureFragment) mFragments.get(0)).updateInfo();
                        estimatedlistFragment.setArguments(bundle);
                        ((StockHouseWareHouseInfoSureDetailEstimatedTransferFragment) mFragments.get(1)).updateInfo();
                        adapter.notifyDataSetChanged();
                    } else {
                        mTabLayout.setVisibility(View.VISIBLE);
                        // Both lists present: three pages, all kept alive by the limit of 3.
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

                        bundle.putString("order_type", orderType);
                        bundle.putSerializable("key_bean", StockHouseInfoSureResponseBean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseRightTransferInfoSureFragment) mFragments.get(0)).updateInfo();
                        estimatedlistFragment.setArguments(bundle);
                        ((StockHouseWareHouseInfoSureDetailEstimatedTransferFragment) mFragments.get(1)).updateInfo();
                        actuallistFragment.setArguments(bundle);
                        ((StockHouseWareHouseInfoSureDetailActualTransferFragment) mFragments.get(2)).updateInfo();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Puts only the "key_id" extra, so getStringExtra("order_type") in initView returns null for
     * intents built here. The transition uses the forward swipe-back animations.
     */
    public static void start(@NonNull Activity activity, String key_id) {
        Intent intent = new Intent(activity, StockHouseWareHouseRightTransferInfoSureDetailActivity.class);
        intent.putExtra("key_id", key_id);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * Clears every SPUtils value, finishes all activities tracked by ActivityUtil, then opens the
     * login screen.
     */
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);//去登录页面去
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // The subscriber runs on the main thread. A message type not listed here is ignored.
        switch (event.msgType) {
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // Forced login elsewhere: push is turned off, the stored session keys are
                // overwritten with empty or false values rather than removed, and sp_hidden_splash
                // is set to true.
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                // Because this handler is already on the main thread, runOnUiThread runs the block
                // at once instead of posting it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog cannot be cancelled by back or an outside touch, so its
                        // single action is the only way out, and it always leads to the restart.
                        mDialog = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("万吨通登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // The Handler binds to the main looper, and the restart
                                        // runs 10 ms later, after this click callback has returned
                                        // and the dismiss has been issued.
                                        final Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                //finishAllActivity
                                                ActivityUtil.getInstance().finishAllActivity();
                                                //设置当前activity跳到主activity去
                                                Intent resultIntent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                // The app's launch intent with CLEAR_TOP clears any
                                                // activities above the launcher activity if it is
                                                // still in the task, after finishAllActivity has
                                                // already finished the tracked ones.
                                                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                //开始启动
                                                startActivity(resultIntent);
                                            }
                                        }, 10);
                                    }
                                })
                                .show();
                    }
                });
                break;
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                // Token expired: the same session reset as above, but with a toast instead of a
                // blocking dialog before the same delayed restart.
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
                        StyleableToast.makeText(StockHouseWareHouseRightTransferInfoSureDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //finishAllActivity
                                ActivityUtil.getInstance().finishAllActivity();
                                //设置当前activity跳到主activity去
                                Intent resultIntent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                //开始启动
                                startActivity(resultIntent);
                            }
                        }, 10);
                    }
                });
                break;
            // Each remaining case opens a list screen with a fixed pair of string codes. The
            // second code is "00" for work-begin, to-be-approved and info-sure events, "01" for
            // quality-control events, and "02" for tally events. For each screen, work-begin,
            // quality-control and tally share the first code.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(this,"011","00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(this,"003","00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(this,"007","00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(this,"009","00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(this,"001","00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(this,"006","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(this,"013","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(this,"004","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(this,"008","00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(this,"011","01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(this,"003","01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(this,"007","01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(this,"011","02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(this,"003","02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(this,"007","02");
                break;
        }
    }


    /**
     * Reads the activity's mFragments and mTitles directly, so it holds no copy. getItemPosition
     * is not overridden, so notifyDataSetChanged changes the page count, but a page that has
     * already been created keeps its fragment.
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
            // Safe to index because every rebuild sizes mTitles to the same length as mFragments.
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
