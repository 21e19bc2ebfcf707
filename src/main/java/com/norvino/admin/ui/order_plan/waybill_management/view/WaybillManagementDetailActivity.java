/*
 * Shows the details of one waybill across four tabbed pages. The order number arrives as the
 * "key_order_no" extra written by start. initView asks the view model to load that order, and the
 * observer in initData rebuilds the tab titles and four fragments from each response, handing
 * every fragment the response under "key_bean". The SegmentTabLayout and ViewPager keep each other
 * in step through listeners on both sides. onDataEvent reacts to event-bus messages: it closes
 * this screen, clears the stored session and restarts the app, or opens a stock-in, stock-out or
 * stock-house screen with fixed codes.
 */
package com.norvino.admin.ui.order_plan.waybill_management.view;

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
import com.norvino.admin.databinding.ActivityWaybillManagementDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementDetailResponse;
import com.norvino.admin.ui.order_plan.waybill_management.viewmodel.WaybillManagementDetailViewModel;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaybillManagementDetailActivity extends BaseActivity<WaybillManagementDetailViewModel, ActivityWaybillManagementDetailBinding> {

    /**
     * Tab strip and pager are looked up in initView and used later by the data observer, so they
     * must be set before any response arrives.
     */
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * Page titles, rebuilt on each response and indexed by getPageTitle, so their length must
     * match the fragment count.
     */
    private String[] mTitles;

    /**
     * Backing list of MyPagerAdapter; its contents and order decide what each page shows.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter adapter;

    @NonNull
    @Override
    protected WaybillManagementDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(WaybillManagementDetailViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_waybill_management_detail;
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(WaybillManagementDetailActivity.this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping the saved fragment state means a recreated activity restores no old page
            // fragments; fresh ones are built when the detail data arrives.
            savedInstanceState.remove("android:support:fragments");
        }
    }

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

        mTabLayout = findViewById(R.id.tabbar);
        mVp = findViewById(R.id.vp);
        // A limit of 4 pages on each side keeps all four detail pages alive while switching tabs.
        mVp.setOffscreenPageLimit(4);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);

        Intent intent = getIntent();
        String order_no = intent.getStringExtra("key_order_no");

        // Only starts the request; the result comes back through the LiveData observed in
        // initData.
        viewModel.geWaybillManagementDetailResponse(order_no);

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the highlighted tab in step when the user swipes pages.
                mTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent msg) {
        // ThreadMode.MAIN makes this run on the main thread, so screens can be started directly
        // from each case.
        switch (msg.msgType) {
            case MessageEvent.TYPE_STOCK_REJECT:
                // A stock-reject event closes this screen through the swipe-back helper, the same
                // path as the title bar's back button.
                mSwipeBackHelper.backward();
                break;
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // Both the expired-token and single-device-login cases stop push and reset the
                // stored session flags and user fields before leaving.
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
                        // An expired token only shows a toast, then after 10 ms finishes every
                        // activity and relaunches the app's launch intent; no user action is
                        // needed.
                        if (msg.msgType == MessageEvent.TYPE_TOKEN_BE_OVERDUE) {
                            StyleableToast.makeText(WaybillManagementDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ActivityUtil.getInstance().finishAllActivity();
                                    Intent intent = getPackageManager()
                                            .getLaunchIntentForPackage(getApplication().getPackageName());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }, 10);
                        } else {
                            // A login on another device shows a dialog that cannot be cancelled,
                            // so the restart happens only through its confirm button.
                            mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                    .setCancelable(false)
                                    .setCanceledOnTouchOutside(false)
                                    .setTitle("示例应用登录安全提醒")
                                    .setMessage("您的账号已在别处登录，请重新登录")
                                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(@NonNull QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ActivityUtil.getInstance().finishAllActivity();
                                                    Intent intent = getPackageManager()
                                                            .getLaunchIntentForPackage(getApplication().getPackageName());
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    startActivity(intent);
                                                }
                                            }, 10);
                                        }
                                    })
                                    .show();
                        }
                    }
                });
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                // Each case opens a stock screen with two fixed codes. The work-begin,
                // to-be-approved and info-sure events pass "00", quality-control events pass "01"
                // and tally events pass "02". For example, a stock-in tally event passes "011" and
                // "02".
                StockInActivity.start(this, "011", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(this, "009", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(this, "013", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(this, "003", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(this, "001", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(this, "004", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(this, "006", "00");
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
        // Exposes this activity to the data-binding layout as its model.
        dataBinding.setModel(this);
        viewModel.getmWaybillManagementDetailResponse().observe(WaybillManagementDetailActivity.this, new Observer<WaybillManagementDetailResponse>() {
            @Override
            public void onChanged(WaybillManagementDetailResponse response) {
                // Each emission rebuilds titles and fragments from scratch, so a repeated response
                // replaces the pages instead of appending to them.
                mTitles = new String[4];
                mTitles[0] = "委托企业";
                mTitles[1] = "委托订单";
                mTitles[2] = "司机信息";
                mTitles[3] = "运输明细";
                mTabLayout.setTabData(mTitles);

                Bundle bundle = new Bundle();
                // One Bundle is shared by all four fragments. putSerializable requires the
                // response type to be Serializable.
                bundle.putSerializable("key_bean", response);
                mFragments.clear();
                // Notifying while the list is empty makes getItemPosition return POSITION_NONE for
                // the old fragments, so the pager drops them before the new ones are added.
                adapter.notifyDataSetChanged();
                EntrustedEnterpriseFragment fragmnet1 = new EntrustedEnterpriseFragment();
                fragmnet1.setArguments(bundle);
                mFragments.add(fragmnet1);
                // Notifying after each add keeps getCount in step with the list as it grows from 1
                // to 4.
                adapter.notifyDataSetChanged();

                DelegatedOrderFragment fragmnet2 = new DelegatedOrderFragment();
                fragmnet2.setArguments(bundle);
                mFragments.add(fragmnet2);
                adapter.notifyDataSetChanged();

                DriverInformationFragment fragmnet3 = new DriverInformationFragment();
                fragmnet3.setArguments(bundle);
                mFragments.add(fragmnet3);
                adapter.notifyDataSetChanged();


                TransportationDetailsFragment fragmnet4 = new TransportationDetailsFragment();
                fragmnet4.setArguments(bundle);
                mFragments.add(fragmnet4);
                adapter.notifyDataSetChanged();
            }
        });


        // Tapping a tab moves the pager; together with the page listener in initView, this keeps
        // both views in sync.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

        });
    }

    /**
     * Entry point: the order number is stored under "key_order_no", the key initView reads, and
     * the forward slide animation is applied.
     */
    public static void start(@NonNull Activity activity, String order_no) {
        Intent intent = new Intent(activity, WaybillManagementDetailActivity.class);
        intent.putExtra("key_order_no", order_no);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * Wipes every value in the default SPUtils store, unlike the session reset in onDataEvent,
     * then closes all activities and opens the login screen.
     */
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(WaybillManagementDetailActivity.this);
    }

    /**
     * Serves pages straight from mFragments, so every change to that list must be followed by
     * notifyDataSetChanged.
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

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags fragments by item id. Using the instance's identity hash
            // gives a rebuilt fragment at the same position a new id, so the previously attached
            // fragment is not reused in its place.
            return System.identityHashCode(mFragments.get(position));
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Fragments still in the list keep their index, and removed ones get POSITION_NONE,
            // which makes notifyDataSetChanged detach them.
            int index = mFragments.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }
    }
}
