/*
 * Shows the details of one booking admission record in a single-page pager. start() puts the
 * record into the intent under "key_bean". initView builds the tab bar, the pager and its adapter;
 * initData depends on those fields, so it must run afterwards. initData reads the record back,
 * passes it in a bundle to one BookingAdmissionDetailFragment and refreshes the pager. onDataEvent
 * reacts to app-wide messages: session loss resets stored login state and relaunches the app, and
 * work messages open the stock-in, stock-out or stock-house screens.
 */
package com.norvino.admin.ui.transport_execution.booking_admission.view;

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
import com.norvino.admin.databinding.ActivityBookingAdmissionDetailBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditViewModel;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.transport_execution.booking_admission.model.BookingAdmissionListResponse;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the detail fragment. mFragments and mTitles are shared with MyPagerAdapter and must stay
 * the same length, since getPageTitle indexes mTitles by pager position.
 */
public class BookingAdmissionDetailActivity extends BaseActivity<FeedBackAuthorizedCreditViewModel, ActivityBookingAdmissionDetailBinding> {

    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter adapter;
    private String[] mTitles;
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    private String id;

    @NonNull
    @Override
    protected FeedBackAuthorizedCreditViewModel initViewModel() {
        // Scoped to this activity, so later calls from it return the same view model instance,
        // including after a configuration change.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_booking_admission_detail;
    }

    @Override
    protected void showError(@NonNull Object o) {
        // Any error object is shown by its toString() text in a short, error-styled toast.
        StyleableToast.makeText(this, o.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping the support library's saved fragment state keeps the fragment manager from
            // restoring old fragment instances from this bundle; initData then supplies a fresh
            // detail fragment.
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {

        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));

        //初始化头部
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The title bar's left button closes the screen through the swipe-back helper;
                // title and right clicks do nothing.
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

        // Keeps up to two pages on each side of the current one alive. With the single page added
        // in initData, there are no neighbours to keep.
        mVp.setOffscreenPageLimit(2);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        // The adapter starts with an empty mFragments, so the pager shows nothing until initData
        // adds the fragment and calls notifyDataSetChanged.
        mVp.setAdapter(adapter);

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the tab selection to match; the tab listener set in
                // initData does the reverse.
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
        // Runs on the main thread, as the Subscribe annotation requests. Only the message types
        // listed below do anything; all others fall through to default.
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_REJECT:
                // A stock rejection message closes this detail screen.
                mSwipeBackHelper.backward();
                break;
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE://会话
                PushSwitch.closePush(this);
                // Session expiry resets the stored token and user entries and marks the user as
                // logged out and not monitoring, instead of clearing all preferences as
                // exitLoginApp does; sp_hidden_splash is set to true.
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                // Already on the main thread here, so runOnUiThread runs this at once. The toast
                // is shown, and 10 ms later every activity is finished and the app's launch
                // activity is started with FLAG_ACTIVITY_CLEAR_TOP.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(BookingAdmissionDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent i = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                            }
                        }, 10L);
                    }
                });
                break;
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN://重复登录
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
                        // The same preference keys are reset as for session expiry, but the
                        // relaunch waits for the user. The dialog cannot be cancelled by back or
                        // by an outside touch, and only its single action dismisses it. Ten
                        // milliseconds after that, all activities are finished and the launch
                        // activity is restarted.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("星河仓储登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent i = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(i);
                                            }
                                        }, 10L);
                                    }
                                })
                                .show();
                    }
                });
                break;

            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                // Each work message opens one of three stock screens with a fixed pair of codes.
                // The second code follows the message group: "00" for work begin, to-be-approved
                // and info-sure, "01" for quality control, and "02" for tally. For example,
                // TYPE_INFO_QUALITY_CONTROL_STOCK_IN gives StockInActivity "011" and "01", the
                // same first code that TYPE_WORK_BEGIN_STOCK_IN pairs with "00".
                StockInActivity.start(this, "011", "00");
                break;

            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(this, "003", "00");
                break;

            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "00");
                break;

            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                // To-be-approved messages use their own first codes, "009", "001" and "006", still
                // paired with "00".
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

            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Exposes this activity to the layout's data-binding variable.
        dataBinding.setModel(this);

        // One title for the one fragment. The tab bar still gets its data but is hidden, because
        // there is nothing to switch between.
        mTitles = new String[1];
        mTitles[0] = "预约入场详情";
        mTabLayout.setTabData(mTitles);

        mTabLayout.setVisibility(View.GONE);
        // Reads back the record that start() stored under the same key. If the intent has no such
        // extra, null would be put into the fragment's bundle.
        BookingAdmissionListResponse.ContentBean.ListBean contentBean = (BookingAdmissionListResponse.ContentBean.ListBean) getIntent().getSerializableExtra("key_bean");

        Bundle bundle = new Bundle();
        bundle.putSerializable("key_bean", contentBean);

        BookingAdmissionDetailFragment f1 = new BookingAdmissionDetailFragment();
        f1.setArguments(bundle);

        // Clearing first keeps the list at exactly one fragment if initData runs again.
        // notifyDataSetChanged makes the pager re-read getCount, which goes from 0 to 1.
        mFragments.clear();
        mFragments.add(f1);
        adapter.notifyDataSetChanged();

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab moves the pager to the same index; reselecting does nothing.
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * The record travels as a Serializable extra under "key_bean", the key initData reads, and the
     * forward slide animations replace the default transition.
     */
    public static void start(@NonNull Activity activity, BookingAdmissionListResponse.ContentBean.ListBean item) {
        Intent starter = new Intent(activity, BookingAdmissionDetailActivity.class);
        starter.putExtra("key_bean", item);
        activity.startActivity(starter);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    //退出登录
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }


    /**
     * Serves the fragments in mFragments by position and the titles in mTitles.
     * FragmentPagerAdapter keeps created fragments in the fragment manager, so getItem is asked
     * only for positions not yet created.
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
}
