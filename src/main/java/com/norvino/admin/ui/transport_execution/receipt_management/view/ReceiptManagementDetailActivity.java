/*
 * Presents one receipt in three tabs: initView reads the "key_id" extra and asks the view model
 * for the detail, and the LiveData observer set up in initData turns each response into three
 * fragments that share one bundle holding the response under "key_bean". The ViewPager and
 * SegmentTabLayout are kept in step by a page change listener and a tab select listener.
 * onDataEvent reacts to app-wide EventBus messages: on session expiry or a login elsewhere it
 * wipes stored login values and relaunches the app, and for work and approval events it opens the
 * stock in, stock out or stock house screens. The observer relies on mTabLayout and adapter, which
 * initView assigns.
 */
package com.norvino.admin.ui.transport_execution.receipt_management.view;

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
import com.norvino.admin.databinding.ActivityReceiptManagementDetailBinding;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditApplyDetailResponseBean;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementDetailResponse;
import com.norvino.admin.ui.transport_execution.receipt_management.viewmodel.ReceiptManagementDetailViewModel;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiptManagementDetailActivity extends BaseActivity<ReceiptManagementDetailViewModel,ActivityReceiptManagementDetailBinding>{

    private SegmentTabLayout mTabLayout;
    /**
     * Stays null until the first response arrives; getPageTitle indexes it, and pages exist only
     * after the same observer has filled it.
     */
    private String[] mTitles;

    private ViewPager mVp;

    private MyPagerAdapter adapter;

    /**
     * Backing list for MyPagerAdapter; count, items, ids and positions are all derived from it.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private String id;
    private FeedBackAuthorizedCreditApplyDetailResponseBean mFeedBackAuthorizedCreditApplyDetailResponseBean;


    /**
     * Passes the receipt id as the "key_id" extra that initView reads, then plays the forward
     * slide animation for the new screen.
     */
    public static void start(@NonNull Activity context, String id) {
        Intent intent = new Intent(context, ReceiptManagementDetailActivity.class);
        intent.putExtra("key_id", id);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }


    @Override
    @NonNull
    protected ReceiptManagementDetailViewModel initViewModel() {
        // Obtains the view model scoped to this activity; it supplies the detail LiveData observed
        // in initData.
        return ViewModelProviders.of(this).get(ReceiptManagementDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object e) {
        // Errors are shown as a short toast built from the object's string form.
        StyleableToast.makeText(this,e.toString(),Toast.LENGTH_SHORT,R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // keep the FragmentManager from restoring the previously saved fragments
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {

        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));

        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The title bar back button leaves through the swipe-back helper, the same exit
                // used for the stock reject event.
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
        // A limit of 3 with only three tabs keeps every tab's fragment alive while the user
        // switches between them.
        mVp.setOffscreenPageLimit(3);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        id = getIntent().getStringExtra("key_id");
        // The request is sent as soon as the id is known; its result arrives through the LiveData
        // observed in initData.
        viewModel.getReceiptManagementDetail(id);

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        // Only onPageSelected acts, moving the tab highlight when the user swipes.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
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
        int msgType = event.msgType;
        switch (msgType) {
            case MessageEvent.TYPE_STOCK_REJECT:
                mSwipeBackHelper.backward();
                break;

            // Clears the stored login values one key at a time instead of wiping all preferences,
            // turns off push, and marks the splash screen as hidden for the next launch.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);//取消初始化
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                // The toast and relaunch are posted to the UI thread, and the relaunch runs after
                // a 10 ms delay so the toast is queued first.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(ReceiptManagementDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // All open activities are finished, then the package's launch
                                // intent is started with FLAG_ACTIVITY_CLEAR_TOP, restarting the
                                // app from its entry screen.
                                ActivityUtil.getInstance().finishAllActivity();
                                final Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                });
                break;

            // Same preference reset as session expiry, but the relaunch waits until the user
            // confirms the dialog.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                //被顶下去
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);//取消初始化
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
                        // The dialog cannot be cancelled or dismissed by tapping outside, so its
                        // single button is the only way forward.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("万吨通登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                final Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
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

            // Each work, approval, confirmation, quality control and tally event opens one of the
            // three stock screens with a fixed pair of code strings; stock in, stock out and stock
            // house each get their own pair per event.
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

            default:
                break;
        }
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);

        // Each emission rebuilds the tabs from scratch, so a second response replaces the pages
        // rather than appending to them.
        viewModel.getmReceiptManagementDetail().observe(this, new Observer<ReceiptManagementDetailResponse>() {
            @Override
            public void onChanged(ReceiptManagementDetailResponse bean) {

                mTitles = new String[3];
                mTitles[0] = "运单信息";
                mTitles[1] = "运输货物明细";
                mTitles[2] = "签收信息";

                mTabLayout.setTabData(mTitles);
                Bundle bundle = new Bundle();
                // One bundle is shared by all three fragments, so each reads the same response
                // object under "key_bean".
                bundle.putSerializable("key_bean",bean);
                // Emptying the list and notifying first makes getItemPosition return POSITION_NONE
                // for the old fragments, so the pager removes them before the new ones are added.
                mFragments.clear();
                adapter.notifyDataSetChanged();

                ReceiptManagementDetailFragment simpleFragment = new ReceiptManagementDetailFragment();

                simpleFragment.setArguments(bundle);
                mFragments.add(simpleFragment);
                adapter.notifyDataSetChanged();

                DetailsOfGoodsTransportedFragment goodsTransportedFragment = new DetailsOfGoodsTransportedFragment();

                goodsTransportedFragment.setArguments(bundle);

                mFragments.add(goodsTransportedFragment);
                adapter.notifyDataSetChanged();

                SignForInformationFragment signForInformationFragment = new SignForInformationFragment();

                signForInformationFragment.setArguments(bundle);

                mFragments.add(signForInformationFragment);
                adapter.notifyDataSetChanged();

            }
        });

        // Tapping a tab moves the pager; together with the page change listener this keeps both
        // widgets on the same index.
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
     * Serves the pages straight from mFragments, so any change to that list takes effect after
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
            // FragmentPagerAdapter tags fragments by item id; using the instance's identity hash
            // gives each newly built fragment its own id, so the pager does not reuse a cached
            // fragment from an earlier response at the same position.
            return System.identityHashCode(mFragments.get(position));
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Example: after mFragments is cleared, every old fragment yields index -1 and so
            // POSITION_NONE, which tells the pager to remove it; a fragment still in the list
            // keeps its index.
            int index = mFragments.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }
    }


    /**
     * Unlike the event handlers, this clears every stored preference, then finishes all activities
     * and opens the login screen directly.
     */
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }





    /**
     * Supplies the layout resource for this screen to the base activity.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_receipt_management_detail;
    }
}
