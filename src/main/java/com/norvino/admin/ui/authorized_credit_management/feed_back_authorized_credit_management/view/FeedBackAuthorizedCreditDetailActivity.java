/*
 * Shows one credit record as two swipeable tabs, the credit application and the credit feedback,
 * with each page a fragment filled from a view model reply. The launch extras feed a chained load:
 * the apply number requests the application detail, and the feedback detail is requested by id
 * only after that arrives. This way the stored application bean is in place when the feedback
 * observer builds both fragments. The segment tabs and the ViewPager follow each other through two
 * listeners. Event bus messages are handled here too: session loss clears stored login data and
 * restarts the app, and work notifications open stock screens.
 */
package com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view;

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
import com.norvino.admin.databinding.ActivityFeedBackAuthorizedCreditDetailBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditApplyDetailResponseBean;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditDetailResponseBean;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditViewModel;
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
 * The base class is given the view model and binding types; viewModel, dataBinding,
 * mSwipeBackHelper, mDialog and mContext used here come from it.
 */
public class FeedBackAuthorizedCreditDetailActivity extends BaseActivity<FeedBackAuthorizedCreditViewModel, ActivityFeedBackAuthorizedCreditDetailBinding> {

    private SegmentTabLayout mTabLayout;
    /**
     * Tab labels. They stay null until the feedback reply arrives, and the adapter's getPageTitle
     * reads them by position.
     */
    private String[] mTitles;
    private ViewPager mVp;
    private MyPagerAdapter adapter;
    /**
     * Page list shared with MyPagerAdapter, whose count is its size, so the pager shows no page
     * until the feedback observer fills it with exactly two.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Record id from the launch extras, used only for the second (feedback) request.
     */
    private String id;
    /**
     * Application reply kept from the first observer so the second observer can hand it to the
     * first page.
     */
    private FeedBackAuthorizedCreditApplyDetailResponseBean mFeedBackAuthorizedCreditApplyDetailResponseBean;

    @NonNull
    @Override
    protected FeedBackAuthorizedCreditViewModel initViewModel() {
        // The provider ties the view model to this activity, so its LiveData survives
        // configuration changes of the activity.
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object message) {
        // Error messages of any type are shown through toString in the error toast style.
        StyleableToast.makeText(this, message.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Removes the saved fragment state stored under the support library's key, so old
        // fragments are not restored from it and the pages are rebuilt from the new replies. A
        // null bundle on a fresh start is skipped.
        if (savedInstanceState != null) {
            String fragTag = "android:support:fragments";
            savedInstanceState.remove(fragTag);
        }
    }

    @Override
    protected void initView() {
        // Gives the status bar spacer the layout params computed by setStatusBar.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left title button leaves through the swipe-back helper.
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
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        mVp.setOffscreenPageLimit(2);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        // Both extras must use the keys written by start. A missing extra yields null, which is
        // passed on to the requests as is.
        id = getIntent().getStringExtra("key_id");
        String applyNo = getIntent().getStringExtra("key_apply_no");
        // Starts the load chain; the feedback request follows from the observer in initData.
        viewModel.getFeedBackAuthorizedCreditApplyDetailManagement(applyNo);
        // The adapter is attached while mFragments is still empty and is refreshed by
        // notifyDataSetChanged once pages are added.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes; the tab listener in
                // initData does the reverse.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent event) {
        // Events arrive on the main thread, as set by the subscribe annotation.
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_REJECT://返回
                mSwipeBackHelper.backward();
                break;
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE://会话过期
                // Turns push off and resets the stored login state key by key, leaving other
                // stored values in place. The same reset is repeated for the other-device case
                // below.
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                // Shows the expiry toast, then after 10 ms calls finishAllActivity and restarts
                // the app from its launch intent with FLAG_ACTIVITY_CLEAR_TOP.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(FeedBackAuthorizedCreditDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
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
                break;
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN://退出登录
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
                        // The dialog cannot be cancelled by back or an outside touch, so the only
                        // way on is its confirm action, which restarts the app the same way as the
                        // expiry case.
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
                break;
            // Each work notification opens a stock screen with a fixed pair of codes passed
            // through unchanged. The second code is 00, 01 or 02 depending on the event group.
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
            // Other event types are ignored.
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Exposes this activity to the layout's data binding variable.
        dataBinding.setModel(this);
        viewModel.getmFeedbackApplyDetail().observe(this, new Observer<FeedBackAuthorizedCreditApplyDetailResponseBean>() {
            @Override
            public void onChanged(FeedBackAuthorizedCreditApplyDetailResponseBean bean) {
                // Stores the application reply before requesting feedback, because the feedback
                // observer reads it.
                mFeedBackAuthorizedCreditApplyDetailResponseBean = bean;
                // The feedback request by id is issued only here, once after each application
                // reply.
                viewModel.getFeedBackAuthorizedCreditDetailManagement(id);
            }
        });
        viewModel.getFeedbackDetail().observe(this, new Observer<FeedBackAuthorizedCreditDetailResponseBean>() {
            @Override
            public void onChanged(FeedBackAuthorizedCreditDetailResponseBean bean) {
                // Labels are recreated on each feedback reply and pushed to the segment tab bar.
                mTitles = new String[2];
                mTitles[0] = "授信申请";
                mTitles[1] = "授信反馈";
                mTabLayout.setTabData(mTitles);
                // Clearing first means a repeated reply replaces the two pages instead of adding
                // more.
                mFragments.clear();
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_bean", mFeedBackAuthorizedCreditApplyDetailResponseBean);
                // A business type of 个人 selects the Person fragment; every other value selects
                // the other one. Both receive the application detail under "key_bean" and take
                // page 0.
                if (mFeedBackAuthorizedCreditApplyDetailResponseBean.getContent().getBusinessType().equals("个人")) {
                    FeedBackAuthorizedPersonCreditDetailSureFragment mFeedBackAuthorizedPersonCreditDetailSureFragment = new FeedBackAuthorizedPersonCreditDetailSureFragment();
                    mFeedBackAuthorizedPersonCreditDetailSureFragment.setArguments(bundle);
                    mFragments.add(mFeedBackAuthorizedPersonCreditDetailSureFragment);
                    adapter.notifyDataSetChanged();
                } else {
                    FeedBackAuthorizedCreditDetailSureFragment mFeedBackAuthorizedCreditDetailSureFragment = new FeedBackAuthorizedCreditDetailSureFragment();
                    mFeedBackAuthorizedCreditDetailSureFragment.setArguments(bundle);
                    mFragments.add(mFeedBackAuthorizedCreditDetailSureFragment);
                    adapter.notifyDataSetChanged();
                }
                Bundle bundle1 = new Bundle();
                // The second page always gets the feedback reply under "key_bean1", whichever
                // fragment was chosen for the first page.
                bundle1.putSerializable("key_bean1", bean);
                FeedBackAuthorizedCreditDetailBackFragment mFeedBackAuthorizedCreditDetailBackFragment = new FeedBackAuthorizedCreditDetailBackFragment();
                mFeedBackAuthorizedCreditDetailBackFragment.setArguments(bundle1);
                mFragments.add(mFeedBackAuthorizedCreditDetailBackFragment);
                // Each add is followed by a notify so the adapter count matches mFragments; after
                // this observer runs, the list always holds 2 pages.
                adapter.notifyDataSetChanged();
            }
        });
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab moves the pager to the same position; reselecting does nothing.
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 跳转
     *
     * @param activity context
     */
    public static void start(@NonNull Activity activity, String id, String applyNo) {
        // The extra keys here must match the ones read in initView: id drives the feedback request
        // and applyNo drives the application request.
        Intent intent = new Intent(activity, FeedBackAuthorizedCreditDetailActivity.class);
        intent.putExtra("key_id", id);
        intent.putExtra("key_apply_no", applyNo);
        activity.startActivity(intent);
        // Applies the forward slide animation for this transition.
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * 退出登录
     */
    public void exitLoginApp() {
        // Unlike the event handler, which resets named keys, this clears every stored preference
        // before closing all activities and opening the login screen.
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }


    /**
     * Inner class, so it reads the activity's mFragments and mTitles directly; its positions line
     * up with both.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {


        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }


        public int getCount() {
            // Zero until the feedback reply arrives, so no page or title is requested before then.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles, which the feedback observer fills before adding pages, so a title
            // exists for every counted position.
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance, whose arguments were set when the observer created it.
            return mFragments.get(position);
        }
    }

    @Override
    protected int onCreate() {
        // Returns the layout resource id for this screen to the base class.
        return R.layout.activity_feed_back_authorized_credit_detail;
    }

}
