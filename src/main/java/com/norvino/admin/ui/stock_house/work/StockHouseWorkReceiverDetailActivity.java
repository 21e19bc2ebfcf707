/*
 * Shows the details of one order in a swipeable pager of up to three fragments, chosen from data
 * the view model loads in two steps. initView reads the order number from the launch intent and
 * requests base dispatch info. When that info has a non-empty shift id, initData's first observer
 * requests forklift and number lists, and the second observer rebuilds the pages according to
 * which of those lists are non-empty. The inner pager adapter reads the shared fragment list and
 * titles array live, so every rebuild must keep the two in step. EventBus messages, handled on the
 * main thread, close the screen, reset the stored session and relaunch the app, or open another
 * list screen.
 */
package com.norvino.admin.ui.stock_house.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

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
import com.norvino.admin.databinding.ActivityStockHouseReceiverDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_in.work.StockInReceiverDetailForkliftFragment;
import com.norvino.admin.ui.stock_in.work.StockInReceiverDetailHamalFragment;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.stock_out.work.ForkliftOperatorBean;
import com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo;
import com.norvino.admin.ui.stock_out.work.StockOutReceiverDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockHouseWorkReceiverDetailActivity extends BaseActivity<StockOutReceiverDetailViewModel, ActivityStockHouseReceiverDetailBinding> {

    /**
     * Opens this screen for one order and plays the forward slide animation; initView reads the
     * order number back from the extra "key_order_no", so both places must use the same key.
     */
    public static void start(@NonNull Activity activity,
                             String orderNo) {
        Intent intent = new Intent(activity, StockHouseWorkReceiverDetailActivity.class);
        intent.putExtra("key_order_no", orderNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }
    @NonNull
    private List<Integer> mTitlesList = new ArrayList<>();
    /**
     * Backing list for the pager; MyPagerAdapter returns its size and items directly, so the page
     * count is whatever this list holds when notifyDataSetChanged is called.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter adapter;
    private String orderNo;
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * The three page fragments are created once per activity and reused on every rebuild, so a
     * rebuild swaps their arguments and calls updateInfo instead of creating new instances.
     */
    @NonNull
    private StockHouseReceiverDetailDispatchFragment dispatchFragment = new StockHouseReceiverDetailDispatchFragment();
    @NonNull
    private StockInReceiverDetailForkliftFragment forkliftFragment = new StockInReceiverDetailForkliftFragment();
    @NonNull
    private StockInReceiverDetailHamalFragment hamalFragment = new StockInReceiverDetailHamalFragment();
    /**
     * Titles for the tab bar and pager, always rebuilt with exactly as many entries as mFragments
     * holds, because getPageTitle indexes it by pager position.
     */
    private String[] mTitles;

    /**
     * Kept from the first observer because the forklift observer reads its content to fill the
     * first page's arguments.
     */
    private StockOutDispatchInfo mStockOutDispatchInfo;
    private ForkliftOperatorBean mForkliftOperatorBean;
    ArrayList<ForkliftOperatorBean.ContentBean.NumberlistBean> numberlist;
    ArrayList<ForkliftOperatorBean.ContentBean.ForkliftlistBean> forkliftlist;
    private QMUIDialog mDialog;

    @NonNull
    @Override
    protected StockOutReceiverDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(StockOutReceiverDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(this, errorMsg.toString(), 0, R.style.error_toast).show();
    }

    /**
     * Android's support FragmentActivity saves fragment state under "android:support:fragments".
     * Removing that key stops the old fragments from being restored, so the pager is built again
     * from the instances held in the fields.
     */
    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle outState) {
        if (outState != null) {
            outState.remove("android:support:fragments");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The title bar's left button goes back through the swipe-back helper. The base info request
     * fires here, before initData attaches its observers.
     */
    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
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
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        orderNo = getIntent().getStringExtra("key_order_no");
        viewModel.doGetBaseInfo(orderNo);

        // The adapter starts with an empty mFragments list, so the pager has zero pages until one
        // of the observers in initData fills it.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        // Keep the tab bar and the pager in sync in both directions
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
     * Two observers chain the loading. The dispatch info observer either builds a single page at
     * once or asks for forklift info. The forklift observer then picks one of four page layouts.
     */
    @Override
    protected void initData() {
        dataBinding.setModel(this);
        viewModel.getmStockOutDispatchInfo().observe(this, new Observer<StockOutDispatchInfo>() {
            @Override
            public void onChanged(@NonNull StockOutDispatchInfo stockOutDispatchInfo) {
                // Stored before doGetForkLiftInfo is called. In the flow shown here that order
                // lets the forklift observer safely read mStockOutDispatchInfo.
                mStockOutDispatchInfo = stockOutDispatchInfo;
                String shiftsId = mStockOutDispatchInfo.getContent().getShiftsId();
                if(!TextUtils.isEmpty(shiftsId)){
                    viewModel.doGetForkLiftInfo(shiftsId);
                }else{
                    // No shift assigned: only the dispatch page is shown
                    mFragments.clear();
                    Bundle bundle = new Bundle();
                    mTabLayout.setVisibility(View.GONE);
                    mVp.setOffscreenPageLimit(1);
                    mTitles = new String[1];
                    mTitles[0] = "\u8c03\u5ea6\u6d3e\u5355";
                    mTabLayout.setTabData(mTitles);
                    mFragments.add(dispatchFragment);

                    // The pager is told about the new count, then the fragment gets its arguments
                    // and updateInfo, then the pager is notified again.
                    adapter.notifyDataSetChanged();

                    bundle.putSerializable("key_bean", mStockOutDispatchInfo.getContent());
                    dispatchFragment.setArguments(bundle);
                    ((StockHouseReceiverDetailDispatchFragment) mFragments.get(0)).updateInfo();

                    adapter.notifyDataSetChanged();
                }

            }
        });
         // Chooses the pages from the two lists. Empty forkliftlist and empty numberlist gives 1
         // page. Empty forkliftlist only gives 2 pages (dispatchFragment, hamalFragment). Empty
         // numberlist only gives 2 pages (dispatchFragment, forkliftFragment). Neither empty gives
         // 3 pages. The offscreen page limit always equals the page count, and the tab bar is
         // hidden only in the one-page case.
         viewModel.getmForkliftOperatorBean().observe(this, new Observer<ForkliftOperatorBean>() {
            @Override
            public void onChanged(@NonNull ForkliftOperatorBean forkliftOperatorBean) {
                // One bundle is shared by every fragment in a branch, so keys added later, such as
                // "key_fork_lift", also appear in the arguments already given to dispatchFragment.
                Bundle bundle = new Bundle();
                mForkliftOperatorBean = forkliftOperatorBean;
                forkliftlist = forkliftOperatorBean.getContent().getForkliftlist();
                numberlist = forkliftOperatorBean.getContent().getNumberlist();
                mFragments.clear();
                if(forkliftlist.isEmpty()){
                    if(numberlist.isEmpty()){
                        mTabLayout.setVisibility(View.GONE);
                        mVp.setOffscreenPageLimit(1);
                        mTitles = new String[1];
                        mTitles[0] = "\u8c03\u5ea6\u6d3e\u5355";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(dispatchFragment);

                        adapter.notifyDataSetChanged();

                        bundle.putSerializable("key_bean", mStockOutDispatchInfo.getContent());
                        dispatchFragment.setArguments(bundle);
                        ((StockHouseReceiverDetailDispatchFragment) mFragments.get(0)).updateInfo();

                        adapter.notifyDataSetChanged();
                    }else{

                        mTabLayout.setVisibility(View.VISIBLE);
                        mVp.setOffscreenPageLimit(2);
                        mTitles = new String[2];
                        mTitles[0] = "\u8c03\u5ea6\u6d3e\u5355";
                        mTitles[1] = "\u642c\u8fd0\u5de5";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(dispatchFragment);
                        mFragments.add(hamalFragment);
                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", mStockOutDispatchInfo.getContent());
                        dispatchFragment.setArguments(bundle);
                        ((StockHouseReceiverDetailDispatchFragment) mFragments.get(0)).updateInfo();
                        bundle.putSerializable("key_number", numberlist);
                        hamalFragment.setArguments(bundle);
                        ((StockInReceiverDetailHamalFragment) mFragments.get(1)).updateInfo();

                        adapter.notifyDataSetChanged();
                    }
                }else{
                    // Example: forkliftlist has two entries and numberlist is empty, so this
                    // branch runs. dispatchFragment is at index 0 and forkliftFragment at index 1,
                    // with the tab bar visible and an offscreen limit of 2.
                    if(numberlist.isEmpty()){
                        mTabLayout.setVisibility(View.VISIBLE);
                        mVp.setOffscreenPageLimit(2);
                        mTitles = new String[2];
                        mTitles[0] = "\u8c03\u5ea6\u6d3e\u5355";
                        mTitles[1] = "\u53c9\u8f66\u5de5";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(dispatchFragment);
                        mFragments.add(forkliftFragment);

                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", mStockOutDispatchInfo.getContent());
                        dispatchFragment.setArguments(bundle);
                        ((StockHouseReceiverDetailDispatchFragment) mFragments.get(0)).updateInfo();
                        bundle.putSerializable("key_fork_lift", forkliftlist);
                        forkliftFragment.setArguments(bundle);
                        ((StockInReceiverDetailForkliftFragment) mFragments.get(1)).updateInfo();
                        adapter.notifyDataSetChanged();
                    }else{
                        // The full layout puts the forklift page before the hamal page. That is
                        // why the hamal cast uses index 2 here but index 1 in the branch without
                        // forklifts.
                        mTabLayout.setVisibility(View.VISIBLE);
                        mVp.setOffscreenPageLimit(3);
                        mTitles = new String[3];
                        mTitles[0] = "\u8c03\u5ea6\u6d3e\u5355";
                        mTitles[1] = "\u53c9\u8f66\u5de5";
                        mTitles[2] = "\u642c\u8fd0\u5de5";
                        mTabLayout.setTabData(mTitles);
                        mFragments.add(dispatchFragment);
                        mFragments.add(forkliftFragment);
                        mFragments.add(hamalFragment);
                        adapter.notifyDataSetChanged();
                        bundle.putSerializable("key_bean", mStockOutDispatchInfo.getContent());
                        dispatchFragment.setArguments(bundle);
                        ((StockHouseReceiverDetailDispatchFragment) mFragments.get(0)).updateInfo();
                        bundle.putSerializable("key_fork_lift", forkliftlist);
                        forkliftFragment.setArguments(bundle);
                        ((StockInReceiverDetailForkliftFragment) mFragments.get(1)).updateInfo();
                        bundle.putSerializable("key_number", numberlist);
                        hamalFragment.setArguments(bundle);
                        ((StockInReceiverDetailHamalFragment) mFragments.get(2)).updateInfo();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * Wipes every SPUtils preference, unlike the event handlers, which overwrite only selected
     * keys. It then finishes all tracked activities and opens the login screen.
     */
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. The case chosen depends only on
     * event.msgType, and unknown types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            // Close this screen
            case MessageEvent.TYPE_STOCK_HOUSE_WORK_INFO_STATUS_REFRASH:
                finish();
                break;
            // Account logged in on another device
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:

                // Push is turned off and the session keys are overwritten with empty or false
                // values before the dialog appears, so the session is reset even if the dialog is
                // never confirmed.
                PushSwitch.closePush(this);

                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);

                // Called from the main thread, runOnUiThread runs the block at once rather than
                // queuing it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog cannot be cancelled by back or outside touches, so its single
                        // action is the only way to continue.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("\u4e07\u5428\u901a\u767b\u5f55\u5b89\u5168\u63d0\u9192")
                                .setMessage("\u60a8\u7684\u8d26\u53f7\u5df2\u5728\u522b\u5904\u767b\u5f55\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55")
                                .addAction("\u786e\u5b9a", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // After the short delay, every tracked activity is
                                        // finished and the app's launcher intent is started with
                                        // FLAG_ACTIVITY_CLEAR_TOP, which restarts the app from its
                                        // entry screen.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent intent1 = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent1);
                                            }
                                        }, 10);
                                    }
                                })
                                .show();
                    }
                });
                break;
            // Session expired
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                // Resets the same session keys as the single-device case, but shows a toast and
                // relaunches after 10 ms without waiting for the user.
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
                        StyleableToast.makeText(StockHouseWorkReceiverDetailActivity.this, "\u4f1a\u8bdd\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55", 0, R.style.normal_toast).show();
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent intent1 = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent1);
                            }
                        }, 10);
                    }
                });
                break;
            // The remaining cases open a list screen with two codes. For each target screen, the
            // work-begin, quality control and tally events share the first code, and the second
            // code differs: "00", "01" or "02".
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

    /**
     * Returns the layout resource for this screen, the one the binding
     * ActivityStockHouseReceiverDetailBinding is generated from.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_stock_house_receiver_detail;
    }

    /**
     * A FragmentPagerAdapter over the shared mFragments and mTitles. Item ids default to the
     * position, so once a position's fragment has been added, getItem is not called again for it.
     * The three reused instances keep their positions, and they are updated through updateInfo
     * rather than by being replaced.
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
            // Safe only while mTitles has at least as many entries as mFragments, which every
            // rebuild in initData keeps.
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
