/*
 * Shows the detail of one credit-use application as a tabbed pager whose pages are built only
 * after the view model's requests answer. initView reads the id and apply type from the intent and
 * starts the matching request. initData's observers turn each response into fresh fragments in the
 * shared mFragments list and notify the adapter. For type "02", the company detail response
 * triggers a second request, for contract detail, and the four pages are built only when that
 * second response arrives. Global EventBus messages are handled too: forced logout resets the
 * stored session and relaunches the app, and work notices open the stock screens.
 */
package com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view;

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
import com.norvino.admin.databinding.ActivityApplyUserCreditDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyCompanyCreditManagementDetail;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementDetail;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementProcurementContractDetail;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.viewmodel.ApplyUserCreditDetailViewModel;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen for one credit-use application. The intent's key_apply_type picks the page set:
 * "00" and "01" give one page, "02" gives four. Pages are added only once the detail requests answer.
 */
public class ApplyUserCreditDetailActivity extends BaseActivity<ApplyUserCreditDetailViewModel, ActivityApplyUserCreditDetailBinding> {

    private MyPagerAdapter adapter;
    private QMUIDialog mDialog;
    /**
     * Tab labels, set in the same observer that fills mFragments, so there is one label per page
     * (one or four) whenever the adapter reports pages.
     */
    private String[] mTitles;
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String id;
    /**
     * Holds the company detail between the two "02" responses; the contract observer puts it in
     * every page's arguments under key_bean.
     */
    private ApplyCompanyCreditManagementDetail mApplyCompanyCreditManagementDetail;

    @NonNull
    @Override
    protected ApplyUserCreditDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ApplyUserCreditDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(ApplyUserCreditDetailActivity.this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Dropping the saved fragment state stops the fragment manager from restoring old page
        // fragments on recreation; the pages are rebuilt instead when the detail requests answer
        // again.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_apply_user_credit_detail;
    }

    @Override
    protected void initView() {
        // Sizes the placeholder view to the status bar height so the title bar sits below it.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back arrow leaves through the swipe-back helper, the same path as a swipe
                // gesture.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        dataBinding.title.setTitle("用信申请详情");


        mTabLayout = findViewById(R.id.tabbar);
        mVp = findViewById(R.id.vp);
        // "00" and "01" (质押用信) share the one-page request, "02" the four-page one. Any other value
        // leaves the pager with no pages.
        String applyType = getIntent().getStringExtra("key_apply_type");
        id = getIntent().getStringExtra("key_id");
        // The limit is set to pages minus one: 1 for the one-page types and 3 for the four-page
        // type, so every page stays alive while switching tabs.
        if (applyType.equals("00") || applyType.equals("01")) {
            mVp.setOffscreenPageLimit(1);
            viewModel.getApplyUserCreditManagementDetail(id);
        } else if (applyType.equals("02")) {
            mVp.setOffscreenPageLimit(3);
            viewModel.getApplyCompanyCreditManagementDetail(id);
        }
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        // The adapter starts over the empty list, so getCount is 0 and getPageTitle is not asked
        // for until mTitles has been set.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        // The tab listener and the page listener below keep the segment tabs and the pager on the
        // same index in both directions.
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_REJECT: {
                mSwipeBackHelper.backward();
            }
            break;
            // The token has expired. Session keys are reset one by one to logged-out values, and
            // the splash screen is flagged to be skipped on the next start.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE: {
                //用户被迫下线
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);

                // After the toast, a 10 ms delayed post finishes every tracked activity and starts
                // the app's launch intent again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //提示会话过期
                        StyleableToast.makeText(ApplyUserCreditDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //关闭应用程序所有Activity
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent intent = getPackageManager().
                                        getLaunchIntentForPackage(getApplication().getPackageName());
                                // CLEAR_TOP clears any remaining activities above the launch
                                // activity, so the relaunch starts from a single entry.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ApplyUserCreditDetailActivity.this.startActivity(intent);
                            }
                        }, 10);
                    }
                });
            }
            break;
            // The account is logged in on another device. The stored keys are reset to the same
            // values as in the expired-token case, but the relaunch waits for the user to press
            // the dialog's button.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN: {
                //异地登录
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
                        //弹出异地登录对话框
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("仓易达登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                //关闭应用程序所有Activity
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent intent = getPackageManager().
                                                        getLaunchIntentForPackage(getApplication().getPackageName());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                ApplyUserCreditDetailActivity.this.startActivity(intent);
                                            }
                                        }, 10);
                                    }
                                })
                                .show();
                    }
                });
            }
            break;
            // This case and each one after it opens a stock-in, stock-out or stock-house screen
            // with the code strings shown. This activity is not finished, so it stays beneath the
            // new screen.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN: {
                //跳转入库单界面
                StockInActivity.start(this, "011", "00");
            }
            break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT: {
                //跳转出库单界面
                StockOutActivity.start(this, "003", "00");
            }
            break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE: {
                //仓位管理
                StockHouseActivity.start(this, "007", "00");
            }
            break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN: {
                //跳转入库单界面
                StockInActivity.start(this, "009", "00");
            }
            break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT: {
                //跳转出库单界面
                StockOutActivity.start(this, "001", "00");
            }
            break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE: {
                //仓位管理
                StockHouseActivity.start(this, "006", "00");
            }
            break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN: {
                //跳转入库单界面
                StockInActivity.start(this, "013", "00");
            }
            break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT: {
                //跳转出库单界面
                StockOutActivity.start(this, "004", "00");
            }
            break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE: {
                //仓位管理
                StockHouseActivity.start(this, "008", "00");
            }
            break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN: {
                //跳转入库单界面
                StockInActivity.start(this, "011", "01");
            }
            break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT: {
                //跳转出库单界面
                StockOutActivity.start(this, "003", "01");
            }
            break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE: {
                //仓位管理
                StockHouseActivity.start(this, "007", "01");
            }
            break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN: {
                //跳转入库单界面
                StockInActivity.start(this, "011", "02");
            }
            break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT: {
                //跳转出库单界面
                StockOutActivity.start(this, "003", "02");
            }
            break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE: {
                //仓位管理
                StockHouseActivity.start(this, "007", "02");
            }
            break;
        }
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);

        // Single-page path for types "00" and "01": one user-info fragment receives the whole
        // detail under key_bean.
        viewModel.getBean().observe(this, new Observer<ApplyUserCreditManagementDetail>() {
            @Override
            public void onChanged(ApplyUserCreditManagementDetail bean) {
                mTitles = new String[]{"用信申请"};
                mTabLayout.setTabData(mTitles);
                // With only one page, the tab bar would show a single segment, so it is hidden.
                mTabLayout.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_bean", bean);
                ApplyUserCreditDetailUserInfoFragment userInfoFragment = new ApplyUserCreditDetailUserInfoFragment();
                userInfoFragment.setArguments(bundle);
                // Clearing first means a repeated emission replaces the page instead of appending
                // a second copy.
                mFragments.clear();
                mFragments.add(userInfoFragment);
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.getCompanyBean().observe(this, new Observer<ApplyCompanyCreditManagementDetail>() {
            @Override
            public void onChanged(ApplyCompanyCreditManagementDetail bean) {
                mApplyCompanyCreditManagementDetail = bean;
                // Chains the second request. Because the contract detail is fetched only from
                // here, mApplyCompanyCreditManagementDetail is always set before the contract
                // observer below reads it.
                viewModel.getApplyUserCreditManagementProcurementContractDetail(id);
            }
        });

        viewModel.getContractBean().observe(this, new Observer<ApplyUserCreditManagementProcurementContractDetail>() {
            @Override
            public void onChanged(ApplyUserCreditManagementProcurementContractDetail bean) {
                // Four labels, matching the four fragments added below in the same order.
                mTitles = new String[]{"用信申请", "采购产品", "采购合同信息", "采购合同"};
                mTabLayout.setTabData(mTitles);
                // One bundle is shared by all four pages: key_bean carries the company detail and
                // key_bean1 carries the contract detail.
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_bean", mApplyCompanyCreditManagementDetail);
                bundle.putSerializable("key_bean1", bean);
                ApplyUserCreditDetailApplyFragment applyFragment = new ApplyUserCreditDetailApplyFragment();
                ApplyUserCreditDetailPurchaseGoodsFragment purchaseGoodsFragment = new ApplyUserCreditDetailPurchaseGoodsFragment();
                ApplyUserCreditDetailPurchaseContractFragment purchaseContractFragment = new ApplyUserCreditDetailPurchaseContractFragment();
                ApplyUserCreditDetailPurchaseContactPicFragment purchaseContactPicFragment = new ApplyUserCreditDetailPurchaseContactPicFragment();

                applyFragment.setArguments(bundle);
                purchaseGoodsFragment.setArguments(bundle);
                purchaseContractFragment.setArguments(bundle);
                purchaseContactPicFragment.setArguments(bundle);

                mFragments.clear();
                mFragments.add(applyFragment);
                mFragments.add(purchaseGoodsFragment);
                mFragments.add(purchaseContractFragment);
                mFragments.add(purchaseContactPicFragment);
                adapter.notifyDataSetChanged();
                // Called right after the adapter is notified, on the fresh fragment instances that
                // were just added to the list.
                purchaseGoodsFragment.updateInfo();
                purchaseContactPicFragment.updateInfo();
            }
        });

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
     * Unlike the event handlers, which reset chosen keys, this clears every stored preference and
     * opens the login screen directly instead of the launch intent.
     */
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        //关闭应用程序所有Activity
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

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
            // The position indexes mTitles, which has the same length as mFragments once either
            // observer has run.
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Opens the detail screen with the forward slide animation. applyType should be "00", "01" or "02";
     * other values show no pages.
     */
    public static void start(@NonNull Activity activity, String id, String applyType) {
        // The id and type travel as the intent extras key_id and key_apply_type, which initView
        // reads back.
        Intent intent = new Intent(activity, ApplyUserCreditDetailActivity.class);
        intent.putExtra("key_id", id);
        intent.putExtra("key_apply_type", applyType);
        activity.startActivity(intent);
        activity.overridePendingTransition(
                R.anim.bga_sbl_activity_forward_enter,
                R.anim.bga_sbl_activity_forward_exit
        );
    }
}
