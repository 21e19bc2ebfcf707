/*
 * Shows one finished stock work record in two swipeable tabs and lets the user end the work from
 * this screen. start() passes the record bean under key_bean and the work id under key_id.
 * initView() hands the same bean to two fragments: an estimated-goods page and an actual-goods
 * page. The tab bar and ViewPager each listen to the other so they stay in step. deEndWork() asks
 * whether the work was irregular, sends the status change, and on a 200 reply closes the screen
 * and posts a refresh event. onDataEvent() handles EventBus messages: session loss resets the
 * login state and restarts the app, and the work and approval events open the matching stock list
 * screen.
 */
package com.norvino.admin.ui.stock_out.work;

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
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivityFinishWorkStockInOutStockandspotDetailBinding;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_in.work.FinishWorkStockInOutStockAndSpotDetailResponseBean;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.stock_out.access_card.AccessCardChange;
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailViewModel;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinishWorkStockInOutStockAndSpotDetailActivity extends BaseActivity<StockOutOrderDetailViewModel, ActivityFinishWorkStockInOutStockandspotDetailBinding> {
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels, read both by the tab bar and by MyPagerAdapter.getPageTitle; index i labels page
     * i.
     */
    private String[] mTitles;
    /**
     * The non-cancelable notice built when the account logs in on another device.
     */
    private QMUIDialog mDialog;
    /**
     * The end-work confirmation dialog created by deEndWork.
     */
    private QMUIDialog mEndWorkDialog;
    private ViewPager mVp;
    private SegmentTabLayout mTabLayout;

    @Override
    @NonNull
    protected StockOutOrderDetailViewModel initViewModel() {
        // Scoped to this activity, so ViewModelProviders hands back the same instance after a
        // configuration change.
        return ViewModelProviders.of(this).get(StockOutOrderDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Any error object is shown through its toString() in the error toast style.
        StyleableToast.makeText(FinishWorkStockInOutStockAndSpotDetailActivity.this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Dropping the saved fragment state keeps the old page fragments from being restored, so
        // the pager uses only the fresh pair that initView creates.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        // Sizes the spacer view to the status bar so the title bar sits below it.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left title button goes back through the swipe-back helper, the same path the
                // reject event uses.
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
        // Keeps the fragment for the page that is not showing alive, so switching tabs does not
        // recreate it.
        mVp.setOffscreenPageLimit(2);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);

        Bundle data = new Bundle();
        // The bean is null if the activity was started without the key_bean extra. start() always
        // supplies it.
        FinishWorkStockInOutStockAndSpotDetailResponseBean bean = (FinishWorkStockInOutStockAndSpotDetailResponseBean) getIntent().getSerializableExtra("key_bean");

        // Labels read "expected goods" and "actual goods", matching page 0 and page 1.
        mTitles = new String[2];
        mTitles[0] = "预计货品";
        mTitles[1] = "实际货品";
        mTabLayout.setTabData(mTitles);

        // Both fragments get this same Bundle, so they read the same bean object.
        data.putSerializable("key_bean", bean);

        FinishWorkStockInOutStockAndSpotDetailGoodsEstimateFragment fragment1 = new FinishWorkStockInOutStockAndSpotDetailGoodsEstimateFragment();
        fragment1.setArguments(data);
        mFragments.add(fragment1);


        FinishWorkStockInOutStockAndSpotDetailGoodsFragment fragment2 = new FinishWorkStockInOutStockAndSpotDetailGoodsFragment();
        fragment2.setArguments(data);
        mFragments.add(fragment2);

        // The adapter is set only after mFragments is filled, because getCount reads the list
        // size.
        mVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setTabData(mTitles);
        // A tab tap moves the pager. The page listener below moves the tab back on swipes, keeping
        // the two in step both ways.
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

    /**
     * Delivered on the main thread. Each message type either closes this screen, resets the login
     * state, or opens a stock list screen with a fixed pair of codes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        switch (messageEvent.msgType) {
            // A rejection closes this detail screen.
            case MessageEvent.TYPE_STOCK_REJECT:
                mSwipeBackHelper.backward();
                break;
            // Session expired: clear the login state and restart the app
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                PushSwitch.closePush(this);
                // Resets the login-related preference keys one by one: empty token and user
                // fields, is_login false. The logged-in-elsewhere case below resets the same keys.
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                // Shows the notice, then 10 ms later closes every activity and relaunches the
                // package's launch intent with CLEAR_TOP, so the app starts over from its entry
                // screen.
                this.runOnUiThread(new Runnable() {
                    public void run() {
                        StyleableToast.makeText(FinishWorkStockInOutStockAndSpotDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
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
            // Logged in elsewhere: clear the login state and ask before restarting
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // Same state reset as the session-expired case. The restart only happens once the
                // user presses the dialog's button.
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                this.runOnUiThread(new Runnable() {
                    public void run() {
                        // The dialog cannot be cancelled or dismissed by an outside tap, so its
                        // single action is the only way to continue.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("云仓宝登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Same 10 ms delayed restart as the session-expired
                                                // case: finish every activity, then launch the app's
                                                // entry intent.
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
            // The remaining cases pass fixed code pairs through to the list screens unchanged.
            // Each stock type keeps its first code across the begin, quality-control and tally
            // events (for example "011" with "00", "01" and "02" for stock in), and only the
            // second code changes.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN: {
                StockInActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this, "011", "00");
                break;
            }
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT: {
                StockOutActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this, "003", "00");
                break;
            }
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE: {
                StockHouseActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this, "007", "00");
                break;
            }

            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN: {
                StockInActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this, "009", "00");
                break;
            }
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT: {
                StockOutActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this, "001", "00");
                break;
            }
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE: {
                StockHouseActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this, "006", "00");
                break;
            }

            case MessageEvent.TYPE_INFO_SURE_STOCK_IN: {
                StockInActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this, "013", "00");
                break;
            }
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT: {
                StockOutActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this, "004", "00");
                break;
            }
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE: {
                StockHouseActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this, "008", "00");
                break;
            }


            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN: {
                StockInActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this, "011", "01");
                break;
            }
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT: {
                StockOutActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this, "003", "01");
                break;
            }
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE: {
                StockHouseActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this, "007", "01");
                break;
            }

            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN: {
                StockInActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this, "011", "02");
                break;
            }
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT: {
                StockOutActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this, "003", "02");
                break;
            }
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE: {
                StockHouseActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this, "007", "02");
                break;
            }
            // Other message types are ignored here.
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Gives the data-bound layout this activity as its model variable.
        dataBinding.setModel(this);
    }

    /**
     * The only entry point shown here. The bean must be Serializable to travel as an extra. worId
     * is later read back by deEndWork as key_id. The forward animation is applied right after
     * launching.
     */
    public static void start(@NonNull Activity activity, FinishWorkStockInOutStockAndSpotDetailResponseBean bean, String worId) {
        Intent intent = new Intent(activity, FinishWorkStockInOutStockAndSpotDetailActivity.class);
        intent.putExtra("key_bean", bean);
        intent.putExtra("key_id", worId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * Serves pages straight from mFragments and titles from mTitles. A position past either
     * array's length throws.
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

    /**
     * Clears every stored preference, not just the keys reset in onDataEvent, then closes all
     * activities and opens the login screen.
     */
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(FinishWorkStockInOutStockAndSpotDetailActivity.this);
    }

    public void deEndWork(View view) {
        // A one-element array so the anonymous listener can change the flag. It stays "0" unless
        // the checkbox is ticked when the user confirms.
        final String[] isNotRegular = {"0"};

        // The builder is kept in a variable so the confirm listener can read its checkbox state.
        QMUIDialog.CheckBoxMessageDialogBuilder builder = new QMUIDialog.CheckBoxMessageDialogBuilder(this);
        mEndWorkDialog = builder.setCancelable(false)
                .setTitle("结束作业")
                .setChecked(false)
                .setMessage("是否不规则？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // The checkbox state is read when the user confirms, so only the final
                        // choice counts.
                        if (builder.isChecked()) {
                            isNotRegular[0] = "1";
                        }
                        showDialog("正在处理");
                        // The work id stored by start(). It is null if the activity was launched
                        // some other way.
                        String id = getIntent().getStringExtra("key_id");
                        // Sends status value "2" for this work id together with the irregular
                        // flag. The reply is handled asynchronously below.
                        Api.getInstance().changeWorkInfoStatus(id, "2", isNotRegular[0]).enqueue(new Callback<AccessCardChange>() {
                            @Override
                            public void onResponse(Call<AccessCardChange> call, Response<AccessCardChange> response) {
                                // The progress dialog is closed on both the response and the
                                // failure path.
                                dismissDialog();
                                // Retrofit leaves body() null for unsuccessful HTTP codes or a
                                // body it cannot convert, so those cases only show a generic
                                // failure toast.
                                if (response.body() == null) {
                                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                } else {
                                    // An expired-token status is posted as TYPE_TOKEN_BE_OVERDUE,
                                    // which this activity's own onDataEvent handles by resetting
                                    // the login state and restarting.
                                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                    } else {
                                        // On 200 the toast uses the application context because
                                        // the activity is finishing. The refresh event then lets
                                        // other subscribers reload the work status.
                                        if (response.body().getStatus() == 200) {
                                            StyleableToast.makeText(App.getInstance().getBaseContext(), "操作成功", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                                            finish();
                                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_WORK_INFO_STATUS_REFRASH));
                                        } else {
                                            // Any other status shows the server's error message.
                                            StyleableToast.makeText(App.getInstance().getBaseContext(), response.body().getErrmsg(), Toast.LENGTH_SHORT, R.style.error_toast).show();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<AccessCardChange> call, Throwable t) {
                                dismissDialog();
                                // Network or conversion failures are passed as their message to
                                // the shared HTTP error handler.
                                HttpsRequestCodeUtils.doHttpError(t.getMessage());
                            }
                        });
                    }
                })
                .show();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_finish_work_stock_in_out_stockandspot_detail;
    }
}
