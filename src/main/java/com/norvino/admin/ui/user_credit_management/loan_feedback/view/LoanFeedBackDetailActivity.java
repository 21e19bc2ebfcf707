/*
 * Shows a loan-feedback detail as two swipeable tabs, credit application and credit feedback.
 * initView reads "key_id" from the intent (set by start), asks the view model to fetch the detail,
 * and attaches an adapter backed by the activity's own mFragments and mTitles. When the LiveData
 * observed in initData delivers the detail, the observer rebuilds both pages from one shared
 * bundle and links tab taps to the pager, while the page listener links swipes back to the tabs.
 * onDataEvent handles bus events: session expiry or a login elsewhere resets stored login values
 * and restarts the app, and work events open stock screens.
 */
package com.norvino.admin.ui.user_credit_management.loan_feedback.view;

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
import com.norvino.admin.databinding.ActivityLoanFeedBackDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.user_credit_management.loan_feedback.model.LoanFeedbackDetail;
import com.norvino.admin.ui.user_credit_management.loan_feedback.viewmodel.LoanFeedBackDetailViewModel;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 授信详情
 */
public class LoanFeedBackDetailActivity extends BaseActivity<LoanFeedBackDetailViewModel, ActivityLoanFeedBackDetailBinding> {

    /**
     * Stays null until the first detail arrives, which is safe because getCount is 0 until then,
     * so getPageTitle is never asked for a title earlier.
     */
    private String[] mTitles;
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    private MyPagerAdapter adapter;
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int onCreate() {
        return R.layout.activity_loan_feed_back_detail;
    }

    @NonNull
    @Override
    protected LoanFeedBackDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoanFeedBackDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // errorMsg must be non-null, since toString() is called on it for the toast text.
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        //清除保存的Fragment状态，Fragment不再被恢复
        if (savedInstanceState != null) {
            // With this key removed, the fragment manager has nothing to restore, so the only
            // pages are the ones the observer builds from freshly fetched data.
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        //标题栏返回按钮
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // Back goes through the base class's swipe-back helper, the same call used for a
                // TYPE_STOCK_REJECT event.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });

        //标题
        mTabLayout = findViewById(R.id.tabbar);
        //viewPager
        mVp = findViewById(R.id.vp);
        //设置同时缓存个数
        mVp.setOffscreenPageLimit(2);

        // With only two pages and an offscreen limit of 2, both fragments stay alive while the
        // user switches tabs.
        OverScrollDecoratorHelper.setUpOverScroll(mVp);

        //获取上一个页面传来的id
        String id = getIntent().getStringExtra("key_id");

        //获取授信详情数据
        String uniqueId = id;
        // The id is passed unchecked and may be null if the activity was opened without "key_id".
        // The result is not returned here but arrives through getmLoanFeedbackDetail, which
        // initData observes.
        viewModel.fetchGetStockHouseInfoSureDetail(uniqueId);

        //构建adapter
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        // The adapter is attached while mFragments is still empty, so the pager starts with zero
        // pages.
        mVp.setAdapter(adapter);

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping updates the tab highlight; the reverse link, from a tap to a page, is
                // set in the observer in initData.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * MyPagerAdapter
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * The adapter reads pages and titles straight from the activity's fields, so any change to
         * mFragments must be followed by notifyDataSetChanged.
         */
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Valid only for positions 0 and 1, which match the two titles set in the observer.
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance already held in mFragments; the adapter never creates fragments
            // itself.
            return mFragments.get(position);
        }
    }


    /**
     * Delivered on the main thread by the bus annotation, and overrides the base activity's
     * handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent messageEvent) {

        switch (messageEvent.msgType) {
            case MessageEvent.TYPE_STOCK_REJECT:
                // A stock-reject event closes this screen.
                mSwipeBackHelper.backward();
                break;
            // Session expiry stops push, overwrites the stored login values, shows a toast, and
            // then restarts the app.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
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
                        // The toast appears first. About 10 ms later, every tracked activity is
                        // finished and the launch intent is started with CLEAR_TOP, so the app
                        // starts again from its launcher activity.
                        StyleableToast.makeText(LoanFeedBackDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        //重启App
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                // getLaunchIntentForPackage returns null when the package has no
                                // launcher activity, and addFlags would then throw.
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                });
                break;
            // Clears the same stored values as session expiry, but waits for the user to confirm a
            // dialog before restarting.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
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
                        // The dialog can be closed neither by back nor by an outside touch, so the
                        // button is the only way forward, and the restart follows about 10 ms
                        // after it is pressed.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("云仓宝登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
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
            // Each remaining case opens a stock-in, stock-out or stock-house screen with a fixed
            // pair of codes. Quality-control and tally events reuse the first code of the matching
            // work-begin event and change only the second code, from "00" to "01" or "02".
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
            // Any other event type is ignored.
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);

        //获取数据
        viewModel.getmLoanFeedbackDetail().observe(this, new Observer<LoanFeedbackDetail>() {
            @Override
            public void onChanged(LoanFeedbackDetail bean) {
                // The observer expects a non-null detail, since getContent is called on it without
                // a check.
                LoanFeedbackDetail.ContentBean content = bean.getContent();

                //标题
                mTitles = new String[2];
                // The two titles are fixed and reset on every update, in the same order as the
                // pages added below.
                mTitles[0] = "授信申请";
                mTitles[1] = "授信反馈";
                mTabLayout.setTabData(mTitles);

                Bundle applyBundle = new Bundle();
                // One bundle and one content object are shared by both pages: the application
                // fragment binds its credit-apply part and the feedback fragment binds it whole.
                applyBundle.putSerializable("key_credit_apply", content);
                //授信申请
                FeedBackAuthorizedCreditDetailApplyFragment applyFragment = new FeedBackAuthorizedCreditDetailApplyFragment();
                applyFragment.setArguments(applyBundle);
                // Clearing first keeps the list at exactly two pages when the detail is delivered
                // again, instead of growing to 4, 6 and so on.
                mFragments.clear();
                mFragments.add(applyFragment);
                // Notifying after each change keeps getCount equal to the list size, first 1 and
                // then 2.
                adapter.notifyDataSetChanged();


                //授信反馈
                FeedBackAuthorizedCreditDetailFragment detailFragment = new FeedBackAuthorizedCreditDetailFragment();
                detailFragment.setArguments(applyBundle);
                mFragments.add(detailFragment);
                adapter.notifyDataSetChanged();

                // Tab taps move the pager; together with the page listener from initView, the tabs
                // and pages stay in step both ways.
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
        });
    }

    public static void start(@NonNull Activity activity, String shopName) {
        Intent intent = new Intent(activity, LoanFeedBackDetailActivity.class);
        // Whatever string is passed as shopName is stored under "key_id", which initView sends to
        // the view model as the detail id.
        intent.putExtra("key_id", shopName);
        activity.startActivity(intent);
        // The forward slide animation must be set right after startActivity to apply to this
        // transition.
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }


    public void exitLoginApp() {
        // Clears every stored SPUtils value, not only the login keys reset in onDataEvent, then
        // finishes all tracked activities and opens the login screen.
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

}
