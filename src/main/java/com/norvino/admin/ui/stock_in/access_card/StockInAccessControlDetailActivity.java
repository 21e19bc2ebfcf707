/*
 * Shows the details of one stock-in access-card row on a swipe-back screen and reacts to app-wide
 * events. start puts the row into the Intent, and initView reads it back and passes it, with an
 * order type, to a single basic-info fragment hosted in a ViewPager whose tab bar is kept in sync
 * but hidden. EventBus runs onDataEvent on the main thread. On a re-booking refresh it closes the
 * screen, and for work events it opens the stock-in, stock-out or stock-house screen with fixed
 * code pairs. When the token expires or the account logs in elsewhere, it wipes the stored session
 * and restarts the app from its launch activity.
 */
package com.norvino.admin.ui.stock_in.access_card;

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
import com.norvino.admin.databinding.ActivityStockInAccessControlDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.stock_out.access_card.AccessCardListBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockInAccessControlDetailActivity extends BaseActivity<StockInAccessControlDetailViewModel, ActivityStockInAccessControlDetailBinding>{
    @NonNull
    private String[] mTitles = {"基本信息"};
    private SegmentTabLayout mTabLayout ;
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>() ;
    private ViewPager mVp ;
    /**
     * This is set only when the login-elsewhere event arrives and stays null until then.
     */
    private QMUIDialog mDialog;// 弹窗

    @NonNull
    @Override
    protected StockInAccessControlDetailViewModel initViewModel() {
        // ViewModelProviders ties the view model to this activity, so the same instance is
        // returned across configuration changes.
        return ViewModelProviders.of(this).get(StockInAccessControlDetailViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_stock_in_access_control_detail;
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Removing the saved fragment state stops the framework from restoring old fragment
            // instances, so initView builds a fresh fragment list even after the system recreates
            // the activity.
            savedInstanceState.remove("android:support:fragments");
        }
    }



    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // Each event runs exactly one case, and an unknown type goes to default and is ignored.
        switch (event.msgType) {
            case MessageEvent.TYPE_ACCESS_CARD_AGAIN_SUBSCRIBE_REFRASH:
                // A re-booking refresh closes this detail screen and returns to the screen below
                // it.
                finish();
                break;
            // Each work or notice event maps to a fixed pair of codes for the target screen. The
            // same first code with a different second code, such as 011 with 00, 01 or 02, opens
            // the same stock-in screen with a different second argument.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                /*入库*/
                StockInActivity.start(this, "011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                /*出库*/
                StockOutActivity.start(this, "003", "00");
                break;

            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                /*入库*/
                StockInActivity.start(this, "009", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                /*出库*/
                StockOutActivity.start(this, "001", "00");
                break;

            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(this, "006", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                /*入库*/
                StockInActivity.start(this, "013", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                /*出库*/
                StockOutActivity.start(this, "004", "00");
                break;

            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(this, "008", "00");
                break;

            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                /*入库*/
                StockInActivity.start(this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                /*出库*/
                StockOutActivity.start(this, "003", "01");
                break;

            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "01");
                break;



            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                /*入库*/
                StockInActivity.start(this, "011", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                /*出库*/
                StockOutActivity.start(this, "003", "02");
                break;

            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "02");
                break;

            // The session wipe writes fixed values to the stored keys one at a time and sets the
            // hidden-splash flag to true, unlike exitLoginApp, which clears every key.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                // token失效
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);

                // The toast is shown first, and the restart is then posted on a new Handler to run
                // 10 ms later.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(StockInAccessControlDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Every tracked activity is finished before the launch intent
                                // starts, and CLEAR_TOP closes anything left above an existing
                                // launch activity in the task.
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                });
                break;


            // This is the same session wipe as in the token case, but the restart waits for the
            // user. The dialog cannot be closed with back or by tapping outside it, so its only
            // button is the way out.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // 账号在别处登录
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

                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("万徕通登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // The restart is posted 10 ms after the dismiss and then
                                        // follows the same finish-all and relaunch steps as the
                                        // token case.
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
            default:
                break;
        }
    }



    @Override
    protected void initView() {
        // Sizes the placeholder status-bar view with the layout params returned by setStatusBar.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back arrow leaves through mSwipeBackHelper rather than by calling finish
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

        // 为切换添加文字
        mTabLayout = (SegmentTabLayout) findViewById(R.id.tabbar);
        mVp =  (ViewPager) findViewById(R.id.vp);
        // A limit of 1 keeps one page on each side of the current page alive; with a single page
        // it has no visible effect.
        mVp.setOffscreenPageLimit(1);

        Bundle bundle = new Bundle();
        // The row arrives in the key_order_bean extra written by start, so the key must match in
        // both places, and if the extra is missing, null is passed on to the fragment.
        AccessCardListBean.ContentBean.RowsBean orderBean = (AccessCardListBean.ContentBean.RowsBean)getIntent().getSerializableExtra("key_order_bean");
        // The fragment gets the order type "0" and the row under the same key_order_bean key.
        bundle.putString("order_type", "0");// 基本信息
        bundle.putSerializable("key_order_bean", orderBean);// 基本信息
        StockInAccessControlDetailBaseFragment stockInOrderDetailBaseFragment = new StockInAccessControlDetailBaseFragment();
        stockInOrderDetailBaseFragment.setArguments(bundle);

        mFragments.add(stockInOrderDetailBaseFragment);            // 基本信息
        mVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        // The tabs are filled from mTitles and linked both ways with the pager, and then the bar
        // is hidden.
        mTabLayout.setTabData(mTitles);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mTabLayout.setVisibility(View.GONE);

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Keeps the hidden tab bar on the page the pager is showing.
                mTabLayout.setCurrentTab(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * Serves pages directly from mFragments and titles from mTitles, so the two must always have
     * the same length.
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




    @Override
    protected void initData() {
        // Exposes this activity to the layout as its model, so the layout's bindings can reach its
        // public members.
        dataBinding.setModel(this);
    }

    /**
     * 启动该Activity
     */
    public static void start(@NonNull Activity activity, AccessCardListBean.ContentBean.RowsBean orderBean) {
        // The row is sent as a Serializable extra, and initView reads it back with
        // getSerializableExtra under the same key.
        Intent intent = new Intent(activity, StockInAccessControlDetailActivity.class);
        intent.putExtra("key_order_bean", orderBean);
        activity.startActivity(intent);
        // The forward animations are applied right after startActivity, because a transition
        // override has to follow the start call.
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);

    }

    /**
     * 退出登录
     */
    public void exitLoginApp() {
        // Clears every stored preference, not just the session keys that onDataEvent writes, then
        // finishes all activities and opens the login screen.
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }
}
