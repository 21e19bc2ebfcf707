/*
 * Loads one stock-house info-sure record by the "key_id" intent extra and shows it as a tabbed
 * pager whose pages depend on what the record holds. initView asks the view model to fetch the
 * record and attaches an empty pager adapter backed by mFragments and mTitles. When the view
 * model's detail bean emits, the observer in initData rebuilds both from which of the details and
 * spotList lists are non-empty, always putting the basic-info page first. The tab bar and pager
 * keep each other in step through two listeners. onDataEvent reacts to bus events: on session loss
 * it resets stored login values and relaunches the app, and on work events it opens another stock
 * screen with a fixed code pair.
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
import com.norvino.admin.databinding.ActivityStockHouseInfoSureDetailBinding;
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

public class StockHouseInfoSureDetailActivity extends BaseActivity<StockHouseInfoSureDetailViewModel, ActivityStockHouseInfoSureDetailBinding> {
    /**
     * Tab and page titles, replaced on every emission; getPageTitle indexes this array, so its
     * length must equal mFragments.size().
     */
    private String[] mTitles;
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    private MyPagerAdapter adapter;

    private String orderType;
    private QMUIDialog mDialog;
    @NonNull
    StockHouseInfoSureDetailBaseFragment baseFragment = new StockHouseInfoSureDetailBaseFragment();
    @NonNull
    StockHouseInfoSureDetailEstimatedTransferFragment estimatedlistFragment = new StockHouseInfoSureDetailEstimatedTransferFragment();
    @NonNull
    StockHouseInfoSureDetailActualTransferFragment actuallistFragment = new StockHouseInfoSureDetailActualTransferFragment();

    /**
     * Removing the support library's saved fragment state means a recreated activity does not get
     * back the fragments the FragmentManager saved, leaving the pager to use the new field
     * instances instead.
     */
    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String FRAGMENTS_TAG = "android:support:fragments";
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
    }

    @NonNull
    @Override
    protected StockHouseInfoSureDetailViewModel initViewModel() {
        // Scoped to this activity through ViewModelProviders, so the same view model and its
        // LiveData are returned after a configuration change.
        return ViewModelProviders.of(this).get(StockHouseInfoSureDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object error) {
        // Any error object is shown through its toString() in the error toast style.
        StyleableToast.makeText(this, error.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Back navigation goes through the swipe-back helper so the exit matches the swipe
                // transition.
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
        //底部-弹性回弹 OverScrollBounceEffectDecoratorBase
        OverScrollDecoratorHelper.setUpOverScroll(mVp);

        // getStringExtra returns null when "key_id" is absent; that null is passed to the fetch
        // unchanged. start() is the method that puts this extra.
        String keyId = getIntent().getStringExtra("key_id");
        viewModel.fetchGetStockHouseInfoSureDetail(keyId);
        //初始化适配器
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        //tab点击事件
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager; the page listener below moves the tab on a swipe, so
                // either control keeps the other aligned.
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //viewpager滑动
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
        // Exposes this activity to the layout as its binding model.
        dataBinding.setModel(this);
        viewModel.getmDetailBean().observe(this, new Observer<StockHouseInfoSureResponseBean>() {
            @Override
            public void onChanged(@NonNull StockHouseInfoSureResponseBean stockHouseInfoSureResponseBean) {
                // One bundle is shared by all pages, so each fragment receives the same content
                // object under "key_bean".
                Bundle bundle = new Bundle();
                // Clearing first stops a second emission from appending duplicate pages after the
                // existing ones.
                mFragments.clear();
                List<StockHouseInfoSureResponseBean.ContentBean.DetailsBean> detailsArrayList = stockHouseInfoSureResponseBean.getContent().getDetails();
                List<StockHouseInfoSureResponseBean.ContentBean.SpotListBean> spotListArrayList = stockHouseInfoSureResponseBean.getContent().getSpotList();
                // Four cases follow from the two lists. For example, details empty and spotList
                // with 3 items gives two pages: basic info and actual transfer. Both lists and the
                // content itself must be non-null, because isEmpty() is called on them directly.
                if (detailsArrayList.isEmpty()) {
                    //期货为空
                    if (spotListArrayList.isEmpty()) {
                        //期货、现货、明细都为空
                        mTabLayout.setVisibility(View.GONE);
                        // With one page the tab bar is hidden, and the limit is set to match the
                        // single page.
                        mVp.setOffscreenPageLimit(1);
                        mTitles = new String[1];
                        mTitles[0] = "基本信息";
                        //设置表格数据
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        // Notifying after the list change updates the pager's count; the second
                        // notify after updateInfo() refreshes the pages once their arguments are
                        // set.
                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", stockHouseInfoSureResponseBean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseInfoSureDetailBaseFragment) mFragments.get(0)).updateInfo();
                        adapter.notifyDataSetChanged();
                    } else {
                        //期货为空，现货有值
                        mTabLayout.setVisibility(View.VISIBLE);
                        // Only spot goods are present, so the second page is the actual-transfer
                        // list.
                        mVp.setOffscreenPageLimit(2);
                        mTitles = new String[2];
                        mTitles[0] = "基本信息";
                        mTitles[1] = "实际转移货品";
                        //设置表格数据
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(actuallistFragment);
                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", stockHouseInfoSureResponseBean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseInfoSureDetailBaseFragment) mFragments.get(0)).updateInfo();
                        actuallistFragment.setArguments(bundle);
                        ((StockHouseInfoSureDetailActualTransferFragment) mFragments.get(1)).updateInfo();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    //期货有值，现货为空
                    if (spotListArrayList.isEmpty()) {
                        // Only the details list is present, so the second page is the
                        // estimated-transfer list.
                        mTabLayout.setVisibility(View.VISIBLE);
                        mVp.setOffscreenPageLimit(2);
                        mTitles = new String[2];
                        mTitles[0] = "基本信息";
                        mTitles[1] = "预计转移货品";
                        //设置表格数据
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(estimatedlistFragment);
                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", stockHouseInfoSureResponseBean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseInfoSureDetailBaseFragment) mFragments.get(0)).updateInfo();
                        estimatedlistFragment.setArguments(bundle);
                        ((StockHouseInfoSureDetailEstimatedTransferFragment) mFragments.get(1)).updateInfo();
                        adapter.notifyDataSetChanged();
                    } else {
                        //期货和现货货品都有值
                        mTabLayout.setVisibility(View.VISIBLE);
                        // Both lists are present: three pages, and an offscreen limit of 3 keeps
                        // all of them alive while paging.
                        mVp.setOffscreenPageLimit(3);
                        mTitles = new String[3];
                        mTitles[0] = "基本信息";
                        mTitles[1] = "预计转移货品";
                        mTitles[2] = "实际转移货品";
                        //设置表格数据
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(estimatedlistFragment);
                        mFragments.add(actuallistFragment);
                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", stockHouseInfoSureResponseBean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseInfoSureDetailBaseFragment) mFragments.get(0)).updateInfo();
                        estimatedlistFragment.setArguments(bundle);
                        ((StockHouseInfoSureDetailEstimatedTransferFragment) mFragments.get(1)).updateInfo();
                        actuallistFragment.setArguments(bundle);
                        ((StockHouseInfoSureDetailActualTransferFragment) mFragments.get(2)).updateInfo();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 跳转
     */
    public static void start(@NonNull Activity activity, String keyId) {
        // The "key_id" extra written here is what initView reads to fetch the record.
        Intent intent = new Intent(activity, StockHouseInfoSureDetailActivity.class);
        intent.putExtra("key_id", keyId);
        activity.startActivity(intent);
        // The forward animations are applied right after startActivity so they replace the default
        // transition for this launch.
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    @Override
    protected int onCreate() {
        // Returns the layout resource for this screen.
        return R.layout.activity_stock_house_info_sure_detail;
    }


    /**
     * Reads mFragments and mTitles live, so whatever the observer last built is what the pager
     * shows. FragmentPagerAdapter keeps fragments it has already created by position and calls
     * getItem only for positions it does not yet hold.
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
            // Throws ArrayIndexOutOfBoundsException if mTitles is shorter than mFragments.
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * 重新登录
     */
    public void exitLoginApp() {
        // Clears every value in the default SPUtils store, finishes all activities tracked by
        // ActivityUtil, then opens the login screen.
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // Runs on the main thread because of the subscription's thread mode.
        switch (event.msgType) {
            //账号在别处登录
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                //关闭推送
                PushSwitch.closePush(this);
                // Both session-loss branches write the same eight values: login flags false, token
                // and user fields empty, and the splash flag true.
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                // The subscriber already runs on the main thread, so runOnUiThread executes the
                // dialog code at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog cannot be cancelled by back or an outside touch, so the
                        // confirm action is the only way forward.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("云仓宝登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // Finishing all activities and relaunching are posted 10
                                        // ms later, so they run after the dismiss call has
                                        // returned.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                // getLaunchIntentForPackage returns null when the
                                                // package has no launcher activity, so this relaunch
                                                // needs one; CLEAR_TOP is added to the intent before
                                                // it is started.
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
                //关闭推送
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
                        // Unlike the single-device branch there is no dialog: the toast is shown
                        // and the relaunch follows 10 ms later without user action.
                        StyleableToast.makeText(StockHouseInfoSureDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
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
            // Each work event opens the stock-in, stock-out or stock-house list with a fixed code
            // pair. The begin, quality-control and tally groups share one first code per screen
            // (011, 003, 007) and differ only in the second code (00, 01, 02).
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(StockHouseInfoSureDetailActivity.this,"011","00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(StockHouseInfoSureDetailActivity.this,"003","00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(StockHouseInfoSureDetailActivity.this,"007","00");
                break;
            // The approve and info-sure groups use their own first codes, each with second code
            // "00".
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(StockHouseInfoSureDetailActivity.this,"009","00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(StockHouseInfoSureDetailActivity.this,"001","00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(StockHouseInfoSureDetailActivity.this,"006","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(StockHouseInfoSureDetailActivity.this,"013","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(StockHouseInfoSureDetailActivity.this,"004","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(StockHouseInfoSureDetailActivity.this,"008","00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(StockHouseInfoSureDetailActivity.this,"011","01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(StockHouseInfoSureDetailActivity.this,"003","01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(StockHouseInfoSureDetailActivity.this,"007","01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(StockHouseInfoSureDetailActivity.this,"011","02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(StockHouseInfoSureDetailActivity.this,"003","02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(StockHouseInfoSureDetailActivity.this,"007","02");
                break;
            // Any other event type is ignored by this screen.
            default:
                break;
        }
    }
}
