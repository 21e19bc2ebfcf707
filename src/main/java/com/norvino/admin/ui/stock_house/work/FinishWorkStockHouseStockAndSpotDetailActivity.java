/*
 * Shows the detail of a finished stock-house work item as two swipeable pages, estimated goods and
 * actual goods, each a fragment given the same serialized response bean from the launching intent.
 * The segmented tab bar and the ViewPager keep each other's selection in step through their
 * listeners. EventBus messages drive the rest: session-loss events wipe stored login keys and
 * restart the app from its launch activity, work messages open the stock-in, stock-out or
 * stock-house screens with fixed code pairs, and a reject message swipes back. deEndWork asks
 * whether the work was irregular, sends a status change for the key_id extra, and on success
 * finishes and posts a refresh event.
 */
package com.norvino.admin.ui.stock_house.work;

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
import com.norvino.admin.databinding.ActivityFinishWorkStockHouseStockandspotDetailBinding;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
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

/**
 * Relies on the base class for dataBinding, mContext, mSwipeBackHelper, showDialog/dismissDialog
 * and the status-bar layout helper, all used below without being declared here.
 */
public class FinishWorkStockHouseStockAndSpotDetailActivity extends BaseActivity<StockOutOrderDetailViewModel, ActivityFinishWorkStockHouseStockandspotDetailBinding> {

    /**
     * Page fragments in tab order; the pager adapter indexes this list and mTitles by the same
     * position, so both must hold the same number of entries in the same order.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * Tab labels for the two pages: estimated goods first, actual goods second, matching the order
     * fragments are added in initView.
     */
    private String[] mTitles;
    private QMUIDialog mDialog;
    /**
     * Holds the end-work confirmation so the builder's checkbox state can be read in the confirm
     * action.
     */
    private QMUIDialog mEndWorkDialog;

    @NonNull
    @Override
    protected StockOutOrderDetailViewModel initViewModel() {
        // Scoped to this activity, so the same instance survives configuration changes.
        return ViewModelProviders.of(this).get(StockOutOrderDetailViewModel.class);
    }

    /**
     * Both extras are read back later by key: initView reads "key_bean" with getSerializableExtra,
     * so the bean goes in as a Serializable, and deEndWork reads "key_id" when sending the status
     * change.
     */
    public static void start(@NonNull Activity activity, FinishWorkStockHouseStockAndSpotDetailResponseBean bean, String key_id) {
        Intent intent = new Intent(activity, FinishWorkStockHouseStockAndSpotDetailActivity.class);
        intent.putExtra("key_bean", bean);
        intent.putExtra("key_id", key_id);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Shows any error object as its toString text in the error toast style.
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping the saved fragment state keeps the support FragmentManager from restoring
            // the previous page fragments; initView then builds both pages again from the intent,
            // so only one set is shown.
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {

        // Sizes the placeholder view to the height computed by the base class, so the title bar
        // sits below the status bar.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));

        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Leaves through the swipe-back helper so the exit matches the swipe animation
                // instead of a plain finish.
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

        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // tears down the other page's list.
        mVp.setOffscreenPageLimit(2);

        //mVp滑动越界时的回弹效果
        OverScrollDecoratorHelper.setUpOverScroll(mVp);

        //put data
        Bundle bundle = new Bundle();
        // Null when the activity was started without "key_bean"; it is passed to the fragments
        // unchanged either way.
        FinishWorkStockHouseStockAndSpotDetailResponseBean intentBean = (FinishWorkStockHouseStockAndSpotDetailResponseBean) getIntent().getSerializableExtra("key_bean");

        mTitles = new String[]{"预计货品", "实际货品"};
        mTabLayout.setTabData(mTitles);

        // One bundle instance is shared by both fragments; each reads the same "key_bean" entry
        // and shows a different list from it.
        bundle.putSerializable("key_bean", intentBean);

        FinishWorkStockHouseStockAndSpotDetailGoodsEstimateFragment f1 = new FinishWorkStockHouseStockAndSpotDetailGoodsEstimateFragment();
        f1.setArguments(bundle);
        mFragments.add(f1);

        FinishWorkStockHouseStockAndSpotDetailGoodsFragment f2 = new FinishWorkStockHouseStockAndSpotDetailGoodsFragment();
        f2.setArguments(bundle);
        mFragments.add(f2);

        // The adapter reads mFragments and mTitles when asked, so both must be filled before this
        // call.
        mVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setTabData(mTitles);
        // Tab taps move the pager, and the page listener below moves the tab on swipes; together
        // they keep both widgets on the same index.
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
     * Runs on the main thread and switches on msgType; message types with no case are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_REJECT:
                mSwipeBackHelper.backward();
                break;
            // Clears the listed preference keys one by one rather than wiping the whole store, so
            // any other stored keys survive; the same list is reset again for token expiry below.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // 账号已在别处登录
                PushSwitch.closePush(FinishWorkStockHouseStockAndSpotDetailActivity.this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                // The dialog cannot be cancelled or dismissed by touching outside, so the restart
                // only happens after the user presses the single confirm action.
                runOnUiThread(() -> {
                    mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                            .setCancelable(false).setCanceledOnTouchOutside(false)
                            .setTitle("示例仓储登录安全提醒")
                            .setMessage("您的账号已在别处登录，请重新登录")
                            .addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(@NonNull QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    // Posted with a 10 ms delay so it runs after the click handler
                                    // returns; it then finishes every tracked activity and starts
                                    // the package's launch intent with CLEAR_TOP.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            ActivityUtil.getInstance().finishAllActivity();
                                            // 获取启动Intent
                                            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                            // 设置Intent的flag，指定为清除Activity栈
                                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            // 启动默认Activity
                                            startActivity(launchIntent);
                                        }
                                    }, 10);
                                }
                            })
                            .show();
                });
                break;
            // Same key reset as single-device login, but it only shows a toast and restarts after
            // 10 ms without waiting for the user.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                // user token 过期
                PushSwitch.closePush(FinishWorkStockHouseStockAndSpotDetailActivity.this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                runOnUiThread(() -> {
                    StyleableToast.makeText(FinishWorkStockHouseStockAndSpotDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            ActivityUtil.getInstance().finishAllActivity();
                            // 获取启动Intent
                            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                            // 设置Intent的flag，指定为清除Activity栈
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // 启动默认Activity
                            startActivity(launchIntent);
                        }
                    }, 10);
                });
                break;
            // The work messages map to fixed code pairs. Begin, quality-control and tally messages
            // for one module share the first code and differ only in the second: stock-in uses
            // "011" with "00", "01" or "02", stock-out "003", and stock-house "007".
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(FinishWorkStockHouseStockAndSpotDetailActivity.this, "011", "00");

                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(FinishWorkStockHouseStockAndSpotDetailActivity.this, "003", "00");

                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(FinishWorkStockHouseStockAndSpotDetailActivity.this, "007", "00");

                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(FinishWorkStockHouseStockAndSpotDetailActivity.this, "009", "00");

                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(FinishWorkStockHouseStockAndSpotDetailActivity.this, "001", "00");

                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(FinishWorkStockHouseStockAndSpotDetailActivity.this, "006", "00");

                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(FinishWorkStockHouseStockAndSpotDetailActivity.this, "013", "00");

                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(FinishWorkStockHouseStockAndSpotDetailActivity.this, "004", "00");

                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(FinishWorkStockHouseStockAndSpotDetailActivity.this, "008", "00");

                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(FinishWorkStockHouseStockAndSpotDetailActivity.this, "011", "01");

                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(FinishWorkStockHouseStockAndSpotDetailActivity.this, "003", "01");

                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(FinishWorkStockHouseStockAndSpotDetailActivity.this, "007", "01");

                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(FinishWorkStockHouseStockAndSpotDetailActivity.this, "011", "02");

                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(FinishWorkStockHouseStockAndSpotDetailActivity.this, "003", "02");

                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(FinishWorkStockHouseStockAndSpotDetailActivity.this, "007", "02");

                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Exposes this activity to the layout as its model variable; deEndWork takes a View, the
        // signature a layout click binding calls.
        dataBinding.setModel(this);
    }

    @Override
    protected int onCreate() {
        // Gives the base class the layout id to inflate and bind.
        return R.layout.activity_finish_work_stock_house_stockandspot_detail;
    }

    /**
     * Hands out the prebuilt fragments by position. FragmentPagerAdapter keeps a created fragment
     * in the FragmentManager, so getItem is only consulted the first time a position is shown.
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
            // position comes from the pager, which is bounded by getCount, so mTitles must have at
            // least as many entries as mFragments.
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Unlike the session-loss handling above, this clears every stored preference before finishing
     * all activities and opening the login screen.
     */
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    /**
     * Opens a non-cancellable dialog whose checkbox asks whether the work was irregular; cancel
     * only dismisses, and confirm sends the status change.
     */
    public void deEndWork(View view) {
        final QMUIDialog.CheckBoxMessageDialogBuilder builder = new QMUIDialog.CheckBoxMessageDialogBuilder(this);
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
                        // The checkbox becomes the request flag: "1" when ticked, "0" otherwise.
                        String isCheck = "0";
                        if (builder.isChecked()) {
                            isCheck = "1";
                        } else {
                            isCheck = "0";
                        }
                        showDialog("正在处理");
                        // The work id comes from the "key_id" extra set by start; it is null if
                        // the activity was launched without it.
                        String id = getIntent().getStringExtra("key_id");
                        // Sends the work id, a fixed status value and the irregular flag; the
                        // progress dialog shown above is dismissed in both callbacks.
                        Api.getInstance().changeWorkInfoStatus(id, "2", isCheck).enqueue(new Callback<AccessCardChange>() {
                            @Override
                            public void onResponse(Call<AccessCardChange> call, Response<AccessCardChange> response) {
                                dismissDialog();
                                // A response with no parsed body ends here with a generic failure
                                // toast before any status is read.
                                if (response.body() == null) {
                                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                    return;
                                }
                                // A token error is not handled in place; it posts the expiry
                                // message, which onDataEvent handles by resetting the stored
                                // session and restarting the app.
                                if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                    return;
                                }
                                switch (response.body().getStatus()) {
                                    case 200:
                                        StyleableToast.makeText(App.getInstance().getBaseContext(), "操作成功", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                                        // Finishes first, then posts the refresh message so
                                        // screens listening for it reload the work status.
                                        finish();
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_HOUSE_WORK_INFO_STATUS_REFRASH));
                                        break;
                                    default:
                                        // Any status other than 200 shows the server's own error
                                        // message.
                                        StyleableToast.makeText(App.getInstance().getBaseContext(), response.body().getErrmsg(), Toast.LENGTH_SHORT, R.style.error_toast).show();
                                        break;
                                }
                            }

                            @Override
                            public void onFailure(Call<AccessCardChange> call, Throwable t) {
                                dismissDialog();
                                // Transport failures, such as no network or a timeout, are passed
                                // to the shared handler as the exception message.
                                HttpsRequestCodeUtils.doHttpError(t.getMessage());
                            }
                        });
                    }
                })
                .show();
    }

}
