/*
 * Shows the detail of one stock-house transfer record for review, as up to three swipeable pages
 * behind a segmented tab bar. The record id arrives as an Intent extra set by start(); initView
 * asks the view model to fetch it, and the LiveData observer in initData rebuilds the page list
 * once the response arrives. MyPagerAdapter reads the shared mFragments and mTitles fields
 * directly, so both must be updated together before each notifyDataSetChanged. Account events from
 * EventBus either reset the session and restart the app, or open one of the stock in, out or house
 * list screens.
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
import com.norvino.admin.databinding.ActivityStockHouseWareHouseInfoSureDetailBinding;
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

/**
 * 信息审核
 */
public class StockHouseWareHouseInfoSureDetailActivity extends BaseActivity<StockHouseInfoSureDetailViewModel, ActivityStockHouseWareHouseInfoSureDetailBinding> {
    /**
     * Created once in initView and reused for every response; its page count follows mFragments.
     */
    private MyPagerAdapter adapter;
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * Ordered page list that the adapter reads live. Position 0 is always baseFragment, so the
     * casts in initData depend on that order.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab and page titles, index-aligned with mFragments. getPageTitle indexes it directly, so its
     * length must match mFragments.size().
     */
    private String[] mTitles;
    /**
     * The three page fragments are built once with the activity and re-added on each response
     * rather than recreated, so one instance per page type exists for the activity's lifetime.
     */
    @NonNull
    StockHouseWareHouseInfoSureDetailBaseFragment baseFragment = new StockHouseWareHouseInfoSureDetailBaseFragment();
    @NonNull
    StockHouseWareHouseInfoSureDetailEstimatedTransferFragment estimatedlistFragment = new StockHouseWareHouseInfoSureDetailEstimatedTransferFragment();
    @NonNull
    StockHouseWareHouseInfoSureDetailActualTransferFragment actuallistFragment = new StockHouseWareHouseInfoSureDetailActualTransferFragment();
    /**
     * Holds the non-cancelable notice shown when the account signs in on another device.
     */
    private QMUIDialog mDialog;

    /**
     * Scoped to this activity through ViewModelProviders.of(this), so the fetched detail LiveData
     * lives in the activity's ViewModelStore.
     */
    @NonNull
    @Override
    protected StockHouseInfoSureDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(StockHouseInfoSureDetailViewModel.class);
    }

    /**
     * Shows any error object as a short toast in the error style, using its toString() text.
     */
    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // A fresh launch passes null, so there is nothing to remove.
        if (savedInstanceState != null) {
            // AndroidX stores saved fragments under this key. Removing it drops that state, so
            // fragments from a previous instance are not restored in place of the field instances
            // added by initData.
            String FRAGMENTS_TAG = "android:support:fragments";
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
    }

    /**
     * Returns the layout resource for this screen, whose generated binding is dataBinding.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_stock_house_ware_house_info_sure_detail;
    }

    /**
     * Wires the title bar and pager, then starts the detail request. The pager starts empty
     * because mFragments has no entries until the response is observed.
     */
    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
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
        // The tab bar and pager are looked up by id rather than through dataBinding.
        mTabLayout = (SegmentTabLayout) findViewById(R.id.tabbar);
        mVp = (ViewPager) findViewById(R.id.vp);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        //获取id
        String id = getIntent().getStringExtra("key_id");
        //根据id查询信息详情
        viewModel.fetchGetStockHouseInfoSureDetail(id);
        // getSupportFragmentManager ties the page fragments to this activity's fragment manager.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        // The two listeners keep tabs and pages in step: a tab tap moves the pager, and a swipe
        // moves the selected tab.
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
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }
        });
    }

    /**
     * Binds this activity as the layout model and observes the detail LiveData. LiveData hands its
     * current value to a newly active observer, so a response that arrives before this call is
     * still delivered.
     */
    @Override
    protected void initData() {
        dataBinding.setModel(this);
        // Tabs depend on the two lists in the response. A non-empty details list adds the
        // estimated-goods page, and a non-empty spotList adds the actual-goods page. The base
        // page is always first. Each call clears mFragments before adding its pages again.
        viewModel.getmDetailBean().observe(this, new Observer<StockHouseInfoSureResponseBean>() {
            @Override
            public void onChanged(@NonNull StockHouseInfoSureResponseBean stockHouseInfoSureResponseBean) {
                // One Bundle is shared by every page created from this response, so each
                // fragment's arguments hold the same content object under "key_bean".
                Bundle bundle = new Bundle();
                // Without this clear, a second response would append pages after the old ones, and
                // positions 1 and 2 would no longer match the casts below.
                mFragments.clear();
                List<StockHouseInfoSureResponseBean.ContentBean.DetailsBean> details = stockHouseInfoSureResponseBean.getContent().getDetails();
                List<StockHouseInfoSureResponseBean.ContentBean.SpotListBean> spotList = stockHouseInfoSureResponseBean.getContent().getSpotList();
                // The four branches repeat the same order of steps: set tab visibility and the
                // off-screen limit, fill mTitles and hand it to the tab bar, add the fragments,
                // notify, then set arguments and call updateInfo on each page.
                if (details.isEmpty()) {
                    if (spotList.isEmpty()) {
                        // With only the base page, the tab bar is hidden because a single segment
                        // offers no choice.
                        mTabLayout.setVisibility(View.GONE);
                        // In every branch the off-screen limit equals the page count, so all pages
                        // stay created after the first layout.
                        mVp.setOffscreenPageLimit(1);
                        mTitles = new String[1];
                        mTitles[0] = "基本信息";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        // The adapter is notified before arguments are set, so its count already
                        // reflects the new page list.
                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", stockHouseInfoSureResponseBean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseInfoSureDetailBaseFragment) mFragments.get(0)).updateInfo();
                        adapter.notifyDataSetChanged();
                    } else {
                        mTabLayout.setVisibility(View.VISIBLE);
                        // Example: details empty and spotList with 3 entries gives titles {base,
                        // actual}, a limit of 2, and pages [baseFragment, actuallistFragment].
                        mVp.setOffscreenPageLimit(2);
                        mTitles = new String[2];
                        mTitles[0] = "基本信息";
                        mTitles[1] = "实际货品信息";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(actuallistFragment);
                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", stockHouseInfoSureResponseBean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseInfoSureDetailBaseFragment) mFragments.get(0)).updateInfo();
                        actuallistFragment.setArguments(bundle);
                        ((StockHouseWareHouseInfoSureDetailActualTransferFragment) mFragments.get(1)).updateInfo();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Example: details with 2 entries and spotList empty gives pages
                    // [baseFragment, estimatedlistFragment] at positions 0 and 1, matching the
                    // cast at index 1.
                    if (spotList.isEmpty()) {
                        mTabLayout.setVisibility(View.VISIBLE);
                        mVp.setOffscreenPageLimit(2);
                        mTitles = new String[2];
                        mTitles[0] = "基本信息";
                        mTitles[1] = "预计货品信息";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(baseFragment);
                        mFragments.add(estimatedlistFragment);
                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", stockHouseInfoSureResponseBean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseInfoSureDetailBaseFragment) mFragments.get(0)).updateInfo();
                        estimatedlistFragment.setArguments(bundle);
                        ((StockHouseWareHouseInfoSureDetailEstimatedTransferFragment) mFragments.get(1)).updateInfo();
                        adapter.notifyDataSetChanged();
                    } else {
                        mTabLayout.setVisibility(View.VISIBLE);
                        // With both lists non-empty, all three pages are shown in base, estimated,
                        // actual order, and the actual page moves to index 2.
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
                        bundle.putSerializable("key_bean", stockHouseInfoSureResponseBean.getContent());
                        baseFragment.setArguments(bundle);
                        ((StockHouseWareHouseInfoSureDetailBaseFragment) mFragments.get(0)).updateInfo();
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
     * @param context 来源页面
     * @param id      id
     */
    public static void start(@NonNull Activity context, String id) {
        // Puts the id under "key_id" for initView, then applies the forward transition animation
        // as the new screen opens.
        Intent intent = new Intent(context, StockHouseWareHouseInfoSureDetailActivity.class);
        intent.putExtra("key_id", id);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * An inner class, so it reads the activity's mFragments and mTitles on every call.
     * FragmentPagerAdapter uses the position as the item id, so a fragment already created for a
     * position is reused rather than fetched again from getItem.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 0 until the first response fills mFragments, so the pager shows nothing
            // before then.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles, which initData sets before adding fragments, so a title exists for
            // every counted page.
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the shared field instance rather than a new fragment, so the arguments set
            // in initData reach the fragment the pager shows.
            return mFragments.get(position);
        }
    }

    /**
     * Clears every SPUtils preference, unlike the event handlers, which reset only chosen keys. It
     * then closes all tracked activities and opens the login screen.
     */
    public void exitLoginApp() {
        //清空账号信息
        SPUtils.getInstance().clear();
        //结束所有的activity
        ActivityUtil.getInstance().finishAllActivity();
        //跳转到登录页面
        LoginActivity.start(this);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so the runOnUiThread calls below run
     * their Runnables at once.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        switch (messageEvent.msgType) {
            // Stops push, then resets the session keys: token, user code, name and role become
            // empty, and the login, monitor and database-init flags become false. Other
            // preferences are kept, and the splash is set to be skipped on relaunch.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN://账号在别处登录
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
                        // Because the dialog cannot be cancelled or dismissed by touching outside
                        // it, the only way on is the confirm action.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("云仓宝登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // After a 10 ms delay, every tracked activity is finished
                                        // and the launcher intent for this package is started with
                                        // CLEAR_TOP, which restarts the app from its entry screen.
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
                                })
                                .show();
                    }
                });
                break;
            //跳转到对应的出入库页面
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
            // Applies the same session reset as the other-device case, but shows a short toast
            // instead of a blocking dialog before the delayed restart.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE://会话过期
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
                        // The qualified this is needed because a plain this here refers to the
                        // anonymous Runnable, not the activity.
                        StyleableToast.makeText(StockHouseWareHouseInfoSureDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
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
            default:
                break;
        }

    }
}
