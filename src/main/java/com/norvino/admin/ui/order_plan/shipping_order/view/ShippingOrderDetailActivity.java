/*
 * Shows one shipping order as four swipeable tabs. initView reads the order number and user id
 * from the intent extras and requests the entrusted-enterprise data. The observer for that data
 * stores it and only then requests the delegated-order data for the user. When the second response
 * arrives, both responses go into one Bundle and four new fragments replace the pager's list. The
 * activity also handles EventBus messages: some open the stock-in, stock-out or stock-house
 * screens, and session-end events wipe the stored login state and restart the app.
 */
package com.norvino.admin.ui.order_plan.shipping_order.view;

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
import com.norvino.admin.databinding.ActivityShippingOrderDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.order_plan.shipping_order.model.DelegatedOrderInformationResponse;
import com.norvino.admin.ui.order_plan.shipping_order.model.EntrustedEnterpriseInformationResponse;
import com.norvino.admin.ui.order_plan.shipping_order.viewmodel.ShippingOrderDetailViewModel;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShippingOrderDetailActivity extends BaseActivity<ShippingOrderDetailViewModel, ActivityShippingOrderDetailBinding> {

    /**
     * Created in initView before any response arrives, so it starts with an empty mFragments and
     * shows no pages.
     */
    private MyPagerAdapter adapter;
    private SegmentTabLayout mTabLayout;
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ViewPager mVp;
    /**
     * Stays null until the delegated-order response arrives and is filled in the same callback
     * that fills mFragments, so getPageTitle is never asked for a title while the list is empty.
     */
    private String[] mTitles;
    private String orderNo;
    /**
     * Holds the first response until the second one arrives, because both are packed into the same
     * Bundle for every tab.
     */
    private EntrustedEnterpriseInformationResponse mEntrustedEnterpriseInformationResponse;
    private String userId;

    @NonNull
    @Override
    protected ShippingOrderDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ShippingOrderDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(ShippingOrderDetailActivity.this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });

        mTabLayout = findViewById(R.id.tabbar);
        mVp = findViewById(R.id.vp);
        // With four tabs, a limit of 4 keeps every page's fragment alive while the user swipes
        // between them.
        mVp.setOffscreenPageLimit(4);

        OverScrollDecoratorHelper.setUpOverScroll(mVp);

        // The keys must match the ones written by start at the bottom of this class.
        orderNo = getIntent().getStringExtra("key_order_no");
        userId = getIntent().getStringExtra("key_user_id");

        // First of two chained requests; its result is delivered to the observer registered in
        // initData.
        viewModel.getEntrustedEnterpriseInformation(orderNo);

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Keeps the tab bar in step when the user swipes; onTabSelect in initData does the
            // reverse.
            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        switch (messageEvent.msgType) {
            // go back
            case MessageEvent.TYPE_STOCK_REJECT:
                mSwipeBackHelper.backward();
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(this, "011", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(this, "013", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(this, "009", "00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(this, "011", "02");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(this, "001", "00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(this, "003", "01");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(this, "004", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(this, "003", "00");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(this, "003", "02");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(this, "008", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(this, "006", "00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "01");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "00");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "02");
                break;
            // session expired
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                // Stops push, then resets only the listed preference keys: the token and user
                // fields become empty, the login and monitor flags become false, and
                // sp_hidden_splash becomes true.
                com.azhon.basic.push.PushSwitch.closePush(this);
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
                        StyleableToast.makeText(ShippingOrderDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        // Created inside the runOnUiThread runnable, so this Handler posts to the
                        // main looper; after 10 ms every activity is finished and the app's launch
                        // intent is started again with CLEAR_TOP.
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
            // account logged in elsewhere
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // Performs the same preference reset as the expired-session case. The restart
                // waits for the user to press the button on a dialog that cannot be cancelled or
                // dismissed by an outside touch.
                com.azhon.basic.push.PushSwitch.closePush(this);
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
                                .setTitle("示例平台登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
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
                                })
                                .show();
                    }
                });
                break;
        }
    }

    @Override
    protected void initData() {

        // Exposes this activity to the layout's model binding variable.
        dataBinding.setModel(this);

        // Requests the delegated-order data only after the enterprise data has been stored.
        // Because of this ordering, the Bundle built in the next observer holds a non-null first
        // response.
        viewModel.getmEntrustedEnterpriseInformationResponse().observe(this, new Observer<EntrustedEnterpriseInformationResponse>() {
            @Override
            public void onChanged(@NonNull EntrustedEnterpriseInformationResponse entrustedEnterpriseInformationResponse) {
                mEntrustedEnterpriseInformationResponse = entrustedEnterpriseInformationResponse;
                viewModel.getDelegatedOrderInformation(userId);
            }
        });

        viewModel.getmDelegatedOrderInformationResponse().observe(this, new Observer<DelegatedOrderInformationResponse>() {
            @Override
            public void onChanged(@NonNull DelegatedOrderInformationResponse delegatedOrderInformationResponse) {
                // The titles are set on the tab bar before mFragments is refilled, so every page
                // index has a title.
                mTitles = new String[4];
                mTitles[0] = "委托企业";
                mTitles[1] = "承运商";
                mTitles[2] = "委派订单";
                mTitles[3] = "货品明细";
                mTabLayout.setTabData(mTitles);

                // All four fragments share this one Bundle, so each one receives both responses
                // under "key_bean" and "key_bean1".
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_bean", mEntrustedEnterpriseInformationResponse);
                bundle.putSerializable("key_bean1", delegatedOrderInformationResponse);

                // Clearing and notifying first makes the count zero. getItemPosition then returns
                // POSITION_NONE for the old fragments, so the pager removes them before the new
                // ones are added.
                mFragments.clear();
                adapter.notifyDataSetChanged();
                // The order of insertion fixes the tab index: 0 is the entrusted-enterprise
                // fragment, 1 the delegated-order fragment, 2 the driver-information fragment and
                // 3 the transportation-details fragment.
                ShippingOrderDetailEntrustedEnterpriseFragment shippingOrderDetailEntrustedEnterpriseFragment = new ShippingOrderDetailEntrustedEnterpriseFragment();
                shippingOrderDetailEntrustedEnterpriseFragment.setArguments(bundle);
                mFragments.add(shippingOrderDetailEntrustedEnterpriseFragment);
                adapter.notifyDataSetChanged();

                ShippingOrderDetailDelegatedOrderFragment shippingOrderDetailDelegatedOrderFragment = new ShippingOrderDetailDelegatedOrderFragment();
                shippingOrderDetailDelegatedOrderFragment.setArguments(bundle);
                mFragments.add(shippingOrderDetailDelegatedOrderFragment);
                adapter.notifyDataSetChanged();

                ShippingOrderDetailDriverInformationFragment delegatedOrderFragment = new ShippingOrderDetailDriverInformationFragment();
                delegatedOrderFragment.setArguments(bundle);
                mFragments.add(delegatedOrderFragment);
                adapter.notifyDataSetChanged();

                ShippingOrderDetailTransportationDetailsFragment shippingOrderDetailTransportationDetailsFragment = new ShippingOrderDetailTransportationDetailsFragment();
                shippingOrderDetailTransportationDetailsFragment.setArguments(bundle);
                mFragments.add(shippingOrderDetailTransportationDetailsFragment);
                adapter.notifyDataSetChanged();

            }
        });

        // Moves the pager when a tab is tapped; reselecting the current tab does nothing.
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
     * Serves pages straight from mFragments. It overrides the item id and item position so that
     * replacing the list with new fragment instances takes effect.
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
            // Indexes mTitles directly; it relies on mTitles being filled before mFragments, which
            // the delegated-order observer ensures.
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags each fragment with this id. An identity hash gives a fresh
            // instance a new id, so the FragmentManager does not hand back the old fragment for
            // the same position.
            return System.identityHashCode(mFragments.get(position));
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // A fragment still in the list keeps its index; one removed by clear() reports
            // POSITION_NONE and is torn down on the next notifyDataSetChanged.
            int index = mFragments.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }
    }

    /**
     * Puts the order number and user id under the extra keys that initView reads, then plays the
     * forward slide transition.
     */
    public static void start(@NonNull Activity activity, String order, String user) {
        Intent starter = new Intent(activity, ShippingOrderDetailActivity.class);
        starter.putExtra("key_order_no", order);
        starter.putExtra("key_user_id", user);
        activity.startActivity(starter);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    public void exitLoginApp() {
        // Unlike the session-end handlers, which reset selected keys, this clears every stored
        // preference before finishing all activities and opening the login screen.
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    /**
     * Returns the layout resource that supplies statusBarView, title, tabbar and vp, all of which
     * initView uses.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_shipping_order_detail;
    }

}
