/*
 * Shows the details of one stock-out access-card row in a single-page ViewPager and reacts to
 * app-wide EventBus messages. start puts the row in the Intent under "key_order_bean". initView
 * reads it back and hands it, with order_type "1", to a StockOutAccessControlDetailBaseFragment
 * kept in mFragments. MyPagerAdapter serves pages by indexing mFragments and mTitles, so the two
 * must stay the same length. onDataEvent finishes the screen after a re-subscribe refresh, wipes
 * the stored session and restarts the app when the token expires or the account logs in elsewhere,
 * and opens the stock-in, stock-out or stock-house screen for the work messages.
 */
package com.norvino.admin.ui.stock_out.access_card;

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
import com.norvino.admin.databinding.ActivityStockOutAccessCountrolDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockOutAccessControlDetailActivity extends BaseActivity<StockOutAccessControlDetail, ActivityStockOutAccessCountrolDetailBinding> {


    private ViewPager mVp;
    private SegmentTabLayout mTabLayout;
    @NonNull
    private String[] mTitles = {"基本信息"};
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Holds the blocking dialog shown when the account is logged in on another device.
     */
    private QMUIDialog mDialog;


    @NonNull
    @Override
    protected StockOutAccessControlDetail initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
        // configuration changes.
        return ViewModelProviders.of(this).get(StockOutAccessControlDetail.class);
    }

    @Override
    protected void showError(@NonNull Object message) {
        StyleableToast st = StyleableToast.makeText(this, message.toString(), Toast.LENGTH_SHORT, R.style.error_toast);
        st.show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {

        // The fragment state saved under "android:support:fragments" is dropped. This keeps a
        // restore from bringing back the old fragment next to the one initView builds, provided
        // this runs before the fragment manager reads the bundle.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_ACCESS_CARD_AGAIN_SUBSCRIBE_REFRASH:
                // A re-subscribe refresh closes this detail screen, because the row it shows is
                // out of date.
                finish();
                break;
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                // On token expiry, push is switched off and the login keys are reset: the token
                // and user fields are emptied, is_login is set to false and sp_hidden_splash to
                // true. Other stored values are kept.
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
                        StyleableToast.makeText(StockOutAccessControlDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        // After a 10 ms delay, every activity tracked by ActivityUtil is finished
                        // and the app's launcher intent is started with FLAG_ACTIVITY_CLEAR_TOP.
                        // This restarts the app from its entry screen.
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
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // Stored data is reset the same way as on token expiry. The difference is that a
                // dialog is shown instead of a toast.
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

                        // The dialog cannot be cancelled with back or by tapping outside it. The
                        // restart therefore runs only after its single action is pressed.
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
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                // Each message opens a screen with a function id and a mode. The stock-out ids
                // match the menu tiles built in StockOutViewModel: "003" for work information,
                // "001" for orders and "004" for confirmation. The work-begin, to-be-approved and
                // info-confirm messages all use mode "00".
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


            // Quality-control messages reuse the work ids "011", "003" and "007" with mode "01".
            // Tally messages use the same ids with mode "02".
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
    protected void initView() {
        // The status-bar placeholder view gets layout params from the base class's setStatusBar,
        // so the content starts below the system bar.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));

        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back arrow leaves through the swipe-back helper, so it uses the same exit
                // path as a swipe gesture.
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
        // With a limit of 1, the page next to the current one is kept alive. Only one page exists
        // here.
        mVp.setOffscreenPageLimit(1);

        OverScrollDecoratorHelper.setUpOverScroll(mVp);


        Bundle bundle = new Bundle();
        // The row put in by start is passed on unchanged. order_type "1" makes the fragment's
        // doAgain open the edit screen in mode "1".
        AccessCardListBean.ContentBean.RowsBean bean = (AccessCardListBean.ContentBean.RowsBean) getIntent().getSerializableExtra("key_order_bean");
        bundle.putString("order_type", "1");
        bundle.putSerializable("key_order_bean", bean);
        StockOutAccessControlDetailBaseFragment baseFragment = new StockOutAccessControlDetailBaseFragment();
        baseFragment.setArguments(bundle);
        mFragments.add(baseFragment);

        // MyPagerAdapter reads mFragments when it is attached, so the fragment must be added to
        // the list before this call.
        mVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setTabData(mTitles);
        // The tab bar and the pager are kept in step in both directions: a tab selection moves the
        // pager, and a page change moves the tab.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // The tab bar is hidden because there is only one title to show.
        mTabLayout.setVisibility(View.GONE);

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
        // Exposes this activity to the layout's data-binding expressions.
        dataBinding.setModel(this);
    }


    /**
     * The row travels as a Serializable extra, which initView casts back.
     * overridePendingTransition comes after startActivity so that the forward animation applies to
     * this transition.
     */
    public static void start(@NonNull Activity activity, AccessCardListBean.ContentBean.RowsBean bean) {
        Intent intent = new Intent(activity, StockOutAccessControlDetailActivity.class);
        intent.putExtra("key_order_bean", bean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    public void exitLoginApp() {
        // Unlike the session reset in onDataEvent, this clears every stored preference before
        // returning to the login screen.
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    @Override
    protected int onCreate() {
        // The base class inflates this layout id to create dataBinding.
        return R.layout.activity_stock_out_access_countrol_detail;
    }


    private class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * FragmentPagerAdapter keeps each created fragment in the manager and only detaches it
         * when it leaves the screen.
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
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }
}
