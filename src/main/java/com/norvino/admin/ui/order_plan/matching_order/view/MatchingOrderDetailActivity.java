/*
 * Shows one matching order's details in four tabs, picked by a segmented tab bar and a swipeable
 * pager. initView reads the launch extras and sends the first request: business-owner info when
 * order_type is "0", otherwise owner info. initData then chains the rest: each observer keeps its
 * response in a field and requests the next part (carrier, then order info, then order details).
 * The last response builds the tab titles and the four fragments, which all share one Bundle of
 * every response. onDataEvent also reacts to event-bus messages: forced logout, session expiry,
 * closing the page, or opening stock screens.
 */
package com.norvino.admin.ui.order_plan.matching_order.view;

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
import com.norvino.admin.databinding.ActivityMatchingOrderDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsCarrierInformationDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOrderDetailsDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOrderInformationDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOwnerInformationDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.viewmodel.MatchingOrderDetailViewModel;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchingOrderDetailActivity extends BaseActivity<MatchingOrderDetailViewModel, ActivityMatchingOrderDetailBinding> {

    /**
     * Backing list for MyPagerAdapter. It is emptied and refilled each time the order-details
     * response arrives, so the pager shows nothing until the whole request chain has finished.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter adapter;

    /**
     * Tab captions, built only in the order-details observer. They are matched to mFragments by
     * position.
     */
    private String[] mTitles;
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * Business-owner id from the "key_id" extra, used only when order_type is "0". mShippingId is
     * used in the other case.
     */
    private String mID;

    private String mShippingId;


    /**
     * Only one of the business-owner and owner responses is filled for a given order type. The
     * other stays null but is still put in the fragment Bundle under its own key.
     */
    private MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse mMatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse;
    private MatchingOrderManagementDetailsCarrierInformationDetailResponse mMatchingOrderManagementDetailsCarrierInformationDetailResponse;
    private MatchingOrderManagementDetailsOrderDetailsDetailResponse mMatchingOrderManagementDetailsOrderDetailsDetailResponse;
    private MatchingOrderManagementDetailsOrderInformationDetailResponse mMatchingOrderManagementDetailsOrderInformationDetailResponse;
    private MatchingOrderManagementDetailsOwnerInformationDetailResponse mMatchingOrderManagementDetailsOwnerInformationDetailResponse;

    @NonNull
    @Override
    protected MatchingOrderDetailViewModel initViewModel() {
        // Scoped to this activity, so the view model and its LiveData are kept across
        // configuration changes.
        return ViewModelProviders.of(this).get(MatchingOrderDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Every error the base class reports is shown as a short toast in the error style, using
        // its toString() text.
        StyleableToast.makeText(MatchingOrderDetailActivity.this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Drops the support library's saved fragment state. After recreation the
            // FragmentManager then restores no old pager fragments, and the pages are rebuilt from
            // fresh responses instead.
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back arrow closes the page through the swipe-back helper, so it plays the
                // same exit as a swipe gesture.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        //TabLayout
        mTabLayout = (SegmentTabLayout) findViewById(R.id.tabbar);

        mVp = (ViewPager) findViewById(R.id.vp);
        // With four tabs, a limit of 4 keeps every page alive while the user moves between them.
        mVp.setOffscreenPageLimit(4);
        /** 界面弹性 */
        OverScrollDecoratorHelper.setUpOverScroll(mVp);


        mID = getIntent().getStringExtra("key_id");
        mShippingId = getIntent().getStringExtra("key_shipping_id");
        // "0" selects the business-owner request, keyed by mID. Any other value selects the owner
        // request, keyed by mShippingId. initData branches on the same extra, so both places must
        // agree on which response to observe.
        if (getIntent().getStringExtra("order_type").equals("0")) {
            //b端
            viewModel.getMatchingOrderManagementDetailsBusinessOwnerInformation(mID);
        } else {
            //C端
            viewModel.getMatchingOrderManagementDetailsOwnerInformation(mShippingId);
        }

        // The adapter reads mFragments and mTitles from this activity, so it has no pages until
        // those are filled.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step with swiping. The tab listener in initData handles the
                // other direction.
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
        // Both logout cases reset the same set of preferences (token, user code, name, role and
        // flags). They then restart the app from its launch intent.
        switch (messageEvent.msgType) {
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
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
                        // The dialog cannot be cancelled or dismissed by touching outside it, so
                        // the only way out is the single button, which leads to the restart.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("星运达登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // The restart is posted 10 ms after the dismiss. All
                                        // activities are finished first, then the app's launch
                                        // intent is started with CLEAR_TOP.
                                        new Handler().postDelayed(new Runnable() {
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
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                //session 过期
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
                        // Unlike a forced logout, expiry shows only a toast and restarts at once
                        // through the same 10 ms delayed path, with no user confirmation.
                        StyleableToast.makeText(MatchingOrderDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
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
            case MessageEvent.TYPE_STOCK_REJECT:
                // A rejected stock event closes this page in the same way as the back arrow.
                mSwipeBackHelper.backward();
                break;

            // Each stock screen has its own set of first codes. For each screen, the
            // quality-control and tally cases reuse the work-begin first code and change only the
            // second argument ("01", "02" instead of "00"). For example, stock-in always uses
            // "011".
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
        }
    }

    @Override
    protected void initData() {
        // Only the observer for the request sent in initView is registered. Both branches end the
        // same way, by requesting carrier info with the "carry_id" extra.
        if (getIntent().getStringExtra("order_type").equals("0")) {
            viewModel.getmOwnerBussnessInformationDetail().observe(this, new Observer<MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse>() {
                @Override
                public void onChanged(MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse matchingOrderManagementDetailsBusinessOwnerInformationDetailResponse) {
                    mMatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse = matchingOrderManagementDetailsBusinessOwnerInformationDetailResponse;
                    String carryId = getIntent().getStringExtra("carry_id");
                    viewModel.getMatchingOrderManagementDetailsCarrierInformation(carryId);
                }
            });
        } else {
            viewModel.getmOwnerInformationDetail().observe(this, new Observer<MatchingOrderManagementDetailsOwnerInformationDetailResponse>() {
                @Override
                public void onChanged(MatchingOrderManagementDetailsOwnerInformationDetailResponse matchingOrderManagementDetailsBusinessOwnerInformationDetailResponse) {
                    mMatchingOrderManagementDetailsOwnerInformationDetailResponse = matchingOrderManagementDetailsBusinessOwnerInformationDetailResponse;
                    String carryId = getIntent().getStringExtra("carry_id");
                    viewModel.getMatchingOrderManagementDetailsCarrierInformation(carryId);
                }
            });
        }
        // The second link in the chain. It keeps the carrier response, then requests order info by
        // the "key_order_no" extra.
        viewModel.getmCarrierInformationDetail().observe(this, new Observer<MatchingOrderManagementDetailsCarrierInformationDetailResponse>() {
            @Override
            public void onChanged(MatchingOrderManagementDetailsCarrierInformationDetailResponse matchingOrderManagementDetailsCarrierInformationDetailResponse) {
                mMatchingOrderManagementDetailsCarrierInformationDetailResponse = matchingOrderManagementDetailsCarrierInformationDetailResponse;
                String orderNo = getIntent().getStringExtra("key_order_no");
                viewModel.getMatchingOrderManagementDetailsOrderInformation(orderNo);
            }
        });
        // The third link. It keeps the order-info response, then requests the order details with
        // the same order number.
        viewModel.getmOrderInformationDetail().observe(this, new Observer<MatchingOrderManagementDetailsOrderInformationDetailResponse>() {
            @Override
            public void onChanged(MatchingOrderManagementDetailsOrderInformationDetailResponse matchingOrderManagementDetailsOrderInformationDetailResponse) {
                mMatchingOrderManagementDetailsOrderInformationDetailResponse = matchingOrderManagementDetailsOrderInformationDetailResponse;
                String orderNo = getIntent().getStringExtra("key_order_no");
                viewModel.getMatchingOrderManagementDetailsOrderDetails(orderNo);
            }
        });
        // The final link. It runs each time the order-details LiveData emits, and rebuilds titles
        // and fragments from whatever responses are held in the fields at that moment.
        viewModel.getmOrderDetailsDetail().observe(this, new Observer<MatchingOrderManagementDetailsOrderDetailsDetailResponse>() {
            @Override
            public void onChanged(MatchingOrderManagementDetailsOrderDetailsDetailResponse matchingOrderManagementDetailsOrderDetailsDetailResponse) {
                mMatchingOrderManagementDetailsOrderDetailsDetailResponse = matchingOrderManagementDetailsOrderDetailsDetailResponse;
                mTitles = new String[4];
                mTitles[0] = "货主信息";
                mTitles[1] = "承运商信息";
                mTitles[2] = "订单信息";
                mTitles[3] = "订单明细";

                // The four titles are set before any fragment is added. Tab i thus labels fragment
                // i: owner, carrier, order info, order details.
                mTabLayout.setTabData(mTitles);

                // A single Bundle instance is passed to all four fragments, and each one reads the
                // keys it needs from it.
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_bean", mMatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse);
                bundle.putSerializable("key_bean1", mMatchingOrderManagementDetailsOwnerInformationDetailResponse);
                bundle.putSerializable("key_bean2", mMatchingOrderManagementDetailsCarrierInformationDetailResponse);
                bundle.putSerializable("key_bean3", mMatchingOrderManagementDetailsOrderInformationDetailResponse);
                bundle.putSerializable("key_bean4", mMatchingOrderManagementDetailsOrderDetailsDetailResponse);

                // Clearing the list and notifying before adding new fragments makes
                // getItemPosition return POSITION_NONE for the old instances, so the pager removes
                // pages from an earlier emission.
                mFragments.clear();
                adapter.notifyDataSetChanged();

                // The first page is a different fragment class per order type. It is always added
                // first, so it stays at position 0 under the "货主信息" tab.
                if (getIntent().getStringExtra("order_type").equals("0")) {
                    MatchingOrderBusinessEntrustedEnterpriseFragment mMatchingOrderBusinessEntrustedEnterpriseFragment = new MatchingOrderBusinessEntrustedEnterpriseFragment();
                    mMatchingOrderBusinessEntrustedEnterpriseFragment.setArguments(bundle);
                    mFragments.add(mMatchingOrderBusinessEntrustedEnterpriseFragment);
                    adapter.notifyDataSetChanged();
                } else {
                    MatchingOrderEntrustedEnterpriseFragment mMatchingOrderBusinessEntrustedEnterpriseFragment = new MatchingOrderEntrustedEnterpriseFragment();
                    mMatchingOrderBusinessEntrustedEnterpriseFragment.setArguments(bundle);
                    mFragments.add(mMatchingOrderBusinessEntrustedEnterpriseFragment);
                    adapter.notifyDataSetChanged();
                }


                MatchingOrderDelegatedOrderFragment mMatchingOrderDelegatedOrderFragment = new MatchingOrderDelegatedOrderFragment();
                mMatchingOrderDelegatedOrderFragment.setArguments(bundle);
                mFragments.add(mMatchingOrderDelegatedOrderFragment);
                adapter.notifyDataSetChanged();

                MatchingOrderDriverInformationFragment matchingOrderDriverInformationFragment = new MatchingOrderDriverInformationFragment();
                matchingOrderDriverInformationFragment.setArguments(bundle);
                mFragments.add(matchingOrderDriverInformationFragment);
                adapter.notifyDataSetChanged();

                MatchingOrderTransportationDetailsFragment matchingOrderTransportationDetailsFragment = new MatchingOrderTransportationDetailsFragment();
                matchingOrderTransportationDetailsFragment.setArguments(bundle);
                mFragments.add(matchingOrderTransportationDetailsFragment);
                adapter.notifyDataSetChanged();
            }
        });


        // Selecting a tab moves the pager. Reselecting the current tab does nothing.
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

    @Override
    protected int onCreate() {
        // Returns the layout resource, which the base class uses for dataBinding.
        return R.layout.activity_matching_order_detail;
    }


    /**
     * The argument named bean is stored as "key_id", the business-owner id. The order type decides
     * which of bean and shippingId is used. carryId and orderNo feed the later requests in the
     * chain.
     */
    public static void start(@NonNull Activity context, String bean, String shippingId, String carryId, String orderNo, String orderType) {
        Intent starter = new Intent(context, MatchingOrderDetailActivity.class);
        starter.putExtra("key_id", bean);
        starter.putExtra("key_shipping_id", shippingId);
        starter.putExtra("carry_id", carryId);
        starter.putExtra("key_order_no", orderNo);
        starter.putExtra("order_type", orderType);
        context.startActivity(starter);
        // Applies the swipe-back forward animation right after launching, so the new page slides
        // in.
        context.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    public void exitLoginApp() {
        // Clears every stored preference, unlike the event handlers, which reset only selected
        // keys. It then finishes all activities and opens the login screen.
        SPUtils.getInstance().clear();

        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    /**
     * Serves fragments straight from mFragments. It overrides item ids and positions so that
     * replacing the list really replaces pages.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles by the pager position, which relies on titles and fragments having
            // the same order.
            return mTitles[position];
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags each fragment in the FragmentManager by this id. With the
            // default position-based id, a fresh fragment at position 0 would be skipped in favour
            // of the old one with the same tag. Identity hashes give each new instance its own
            // tag.
            return System.identityHashCode(mFragments.get(position));
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Fragments still in the list keep their index. Removed ones return POSITION_NONE,
            // which tells the pager to destroy them after notifyDataSetChanged.
            int index = mFragments.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }
    }
}
