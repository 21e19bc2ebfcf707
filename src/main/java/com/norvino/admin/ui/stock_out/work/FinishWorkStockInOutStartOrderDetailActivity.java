/*
 * Shows a stock work order's goods in a two-page ViewPager and lets the user end the work through
 * a confirmation dialog that calls changeWorkInfoStatus. Launch it with start(): initView reads
 * the order bean from the "key_bean" extra and hands the same arguments Bundle to both page
 * fragments, and deEndWork reads the work id from "key_id". onDataEvent handles app-wide
 * MessageEvent posts on the main thread. Session-loss events reset stored login values and
 * relaunch the app, other types open the stock in, out or house screens with fixed code pairs, and
 * a reject event goes back. A successful end-work call finishes this screen and posts a refresh
 * event for the previous one.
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
import com.norvino.admin.databinding.ActivityFinishWorkStockInOutStartOrderDetailBinding;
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

public class FinishWorkStockInOutStartOrderDetailActivity extends BaseActivity<StockOutOrderDetailViewModel, ActivityFinishWorkStockInOutStartOrderDetailBinding> {

    /**
     * Dialog for the single-device login notice; it cannot be cancelled or dismissed by touching
     * outside, so leaving it requires tapping the confirm action.
     */
    private QMUIDialog mDialog;
    private ViewPager mVp;
    private SegmentTabLayout mTabLayout;
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, set in initView to a single entry while the pager has two pages; onPageSelected
     * compares positions with its length before moving the tab.
     */
    private String[] mTitles;
    /**
     * Dialog opened by deEndWork that asks whether the work was irregular before ending it.
     */
    private QMUIDialog mEndWorkDialog;

    @NonNull
    @Override
    protected StockOutOrderDetailViewModel initViewModel() {
        // The view model comes from an activity-scoped provider, so the same instance is returned
        // for this activity across configuration changes.
        return ViewModelProviders.of(this).get(StockOutOrderDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Dropping the saved fragment state stops the fragment manager from restoring the previous
        // instance's fragments, so only the fragments that initView creates are used.
        if (savedInstanceState != null) {
            String FRAGMENTS_TAG = "android:support:fragments";
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
    }

    @Override
    protected void initView() {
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
        mTabLayout = (SegmentTabLayout) findViewById(R.id.tabbar);
        mVp = (ViewPager) findViewById(R.id.vp);
        // With two pages and a limit of one, both fragments stay created while the user switches
        // between them.
        mVp.setOffscreenPageLimit(1);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);

        Bundle bundle = new Bundle();
        // The bean is null if the activity was started without the "key_bean" extra, and the
        // fragments then receive null under that key.
        FinishWorkStockInOutStockAndSpotDetailResponseBean mBean = (FinishWorkStockInOutStockAndSpotDetailResponseBean) getIntent().getSerializableExtra("key_bean");
        //加载tab
        mTitles = new String[1];
        // The single title means "actual goods".
        mTitles[0] = "实际货品";
        mTabLayout.setTabData(mTitles);
        // The tab bar is hidden, so the user moves between the two pages only by swiping the
        // pager.
        mTabLayout.setVisibility(View.GONE);
        //加载Fragment
        bundle.putSerializable("key_bean", mBean);
        FinishWorkStockInOutStockAndSpotDetailGoodsEstimateFragment mEstimateFragment = new FinishWorkStockInOutStockAndSpotDetailGoodsEstimateFragment();
        mEstimateFragment.setArguments(bundle);
        mFragments.add(mEstimateFragment);

        FinishWorkStockInOutStockAndSpotDetailGoodsFragment mRealFragment = new FinishWorkStockInOutStockAndSpotDetailGoodsFragment();
        mRealFragment.setArguments(bundle);
        mFragments.add(mRealFragment);

        mVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setTabData(mTitles);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab moves the pager to that page; with one title only position 0 can
                // be selected.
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
                // Page 1 has no tab entry, so for example swiping to position 1 leaves the tab at
                // 0 instead of passing 1 to setCurrentTab.
                if (position < mTitles.length) {
                    mTabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // Types not listed here fall through the switch and are ignored.
        switch (event.msgType) {
            // Another login for the same account: push is turned off and the stored session values
            // are reset before the user is told.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                //1.关闭推送
                PushSwitch.closePush(FinishWorkStockInOutStartOrderDetailActivity.this);
                //2.清除数据
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                //3.提示
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("样例应用登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录");
                        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(@NonNull QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                // After the dialog is dismissed, a 10 ms delayed task finishes
                                // every tracked activity and restarts the app from its launcher
                                // activity.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ActivityUtil.getInstance().finishAllActivity();
                                        // getLaunchIntentForPackage returns the intent for this
                                        // package's launcher activity.
                                        Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(mStartActivity);
                                    }
                                }, 10);
                            }
                        });
                        mDialog = builder.show();
                    }
                });
                break;
            // An expired token resets the same keys as above, but the user sees only a short toast
            // and the app restarts without waiting for confirmation.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                //1.关闭推送
                PushSwitch.closePush(FinishWorkStockInOutStartOrderDetailActivity.this);
                //2.清除数据
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                //3.提示
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(FinishWorkStockInOutStartOrderDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(mStartActivity);
                            }
                        }, 10);
                    }
                });
                break;

            // Each event type maps to a fixed pair of codes passed to the matching screen's start
            // method. The first code depends on both the event group and the target screen, and
            // the second is "00", "01" or "02" depending on the group.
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
            // A reject event closes this screen through the swipe-back helper instead of opening
            // another one.
            case MessageEvent.TYPE_STOCK_REJECT:
                mSwipeBackHelper.backward();
                break;
        }
    }

    @Override
    protected void initData() {
        // Exposes this activity to the layout as the binding's model variable.
        dataBinding.setModel(this);
    }

    /**
     * Only supported way to open this screen, because it sets both extras the activity reads: the
     * Serializable bean under "key_bean" and the work id under "key_id".
     */
    public static void start(@NonNull Activity activity, FinishWorkStockInOutStockAndSpotDetailResponseBean response, String id) {
        Intent mStartActivity = new Intent(activity, FinishWorkStockInOutStartOrderDetailActivity.class);
        mStartActivity.putExtra("key_bean", response);
        mStartActivity.putExtra("key_id", id);
        activity.startActivity(mStartActivity);
        // Applies the swipe-back library's forward enter and exit animations instead of the
        // default transition.
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_finish_work_stock_in_out_start_order_detail;
    }

    public void exitLoginApp() {
        // Unlike the session-loss branches of onDataEvent, this clears every stored preference and
        // then opens LoginActivity directly.
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    /**
     * 结束作业
     */
    public void deEndWork(View view) {
        // The builder is also read inside the confirm callback, because the checkbox state is
        // taken from it when the user confirms.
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
                        //结束作业
                        String mIsIrregular = builder.isChecked() ? "1" : "0";
                        showDialog("正在处理");
                        // The work id comes from the "key_id" extra that start() put in the
                        // intent.
                        String stringExtra = getIntent().getStringExtra("key_id");
                        // The call is enqueued asynchronously. Retrofit on Android runs these
                        // callbacks on the main thread, which is why they can touch views and
                        // toasts.
                        Api.getInstance().changeWorkInfoStatus(stringExtra, "2", mIsIrregular).enqueue(new Callback<AccessCardChange>() {
                            @Override
                            public void onResponse(Call<AccessCardChange> call, Response<AccessCardChange> response) {
                                dismissDialog();
                                // A null body, which Retrofit returns for non-successful HTTP
                                // codes, shows a generic failure toast and does no status checks.
                                if (response.body() == null) {
                                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                    return;
                                }
                                // The token check runs before the success check. An expired token
                                // posts TYPE_TOKEN_BE_OVERDUE, which onDataEvent handles by
                                // resetting the session and relaunching the app.
                                if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                    return;
                                }

                                // Only a body status of exactly 200 counts as success; any other
                                // status shows the server's errmsg.
                                if (response.body().getStatus() == 200) {
                                    StyleableToast.makeText(App.getInstance().getBaseContext(), "操作成功", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                                    //销毁本页面
                                    FinishWorkStockInOutStartOrderDetailActivity.this.finish();
                                    //通知上一页面刷新
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_WORK_INFO_STATUS_REFRASH));
                                } else {
                                    // Failure toasts use the application context, so they do not
                                    // depend on this activity's window.
                                    StyleableToast.makeText(App.getInstance().getBaseContext(), response.body().getErrmsg(), Toast.LENGTH_SHORT, R.style.error_toast).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<AccessCardChange> call, Throwable t) {
                                dismissDialog();
                                // Transport errors, such as no connection or a timeout, hide the
                                // progress dialog and pass only the exception message to the
                                // shared HTTP error handler.
                                HttpsRequestCodeUtils.doHttpError(t.getMessage());
                            }
                        });
                    }
                }).show();
    }

    /**
     * Serves the pages from mFragments. FragmentPagerAdapter asks getItem for a position only when
     * the fragment manager holds no fragment for it yet.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows mFragments, which holds two pages, not mTitles.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the fragment already built in initView rather than creating a new one on
            // each call.
            return mFragments.get(position);
        }
    }
}
