/*
 * Shows one stock-in order as four fragment pages in a ViewPager, switched by a segment tab bar,
 * for the order number that start() passes under "key_order_no". initView builds the fragments
 * with one shared arguments Bundle carrying that number and order_type "1", and hands them to an
 * inner FragmentPagerAdapter backed by mFragments and mTitles. Listeners keep the tabs and the
 * pager on the same position. onDataEvent handles bus events on the main thread: the two
 * session-loss events reset stored login state and relaunch the app, while work events open the
 * stock-in, stock-out or stock-house list with a fixed pair of codes.
 */
package com.norvino.admin.ui.stock_in.info_sure;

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
import com.norvino.admin.databinding.ActivityStockInInfoSureDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_house.house.StockHouseOrderDetailDetailedFragment;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_in.order.StockInOrderDetailGoodsEstimateFragment;
import com.norvino.admin.ui.stock_in.quality_inspection.StockInInfoSureDetailReservationGoodsFragment;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockInInfoSureDetailActivity extends BaseActivity<StockInInfoSureDetailViewModel, ActivityStockInInfoSureDetailBinding> {

    private SegmentTabLayout mTabLayout;
    /**
     * Filled in initView in page order and read by MyPagerAdapter for both count and items, so
     * entry i must correspond to mTitles[i].
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private ViewPager mVp;
    private String[] mTitles;
    /**
     * Holds the non-cancelable single-device-login dialog once it is shown.
     */
    private QMUIDialog mDialog;

    @NonNull
    @Override
    protected StockInInfoSureDetailViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this).get(StockInInfoSureDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Any error object is shown through its toString() in an error-styled short toast.
        StyleableToast.makeText(StockInInfoSureDetailActivity.this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Without this, FragmentPagerAdapter would find the restored fragments by their tags and
        // show those, not the fresh instances that initView puts in mFragments.
        if (savedInstanceState != null) {
            // 强制Fragment重启时重新构造，而不是直接取缓存
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));

        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left title button goes back through the swipe-back helper rather than
                // calling finish() directly.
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

        // With only four pages, a limit of 4 keeps every page within range of any other. For
        // example, from page 0, pages 1 to 3 are at most 3 away, so their fragments are not torn
        // down when tabs change.
        mVp.setOffscreenPageLimit(4);

        OverScrollDecoratorHelper.setUpOverScroll(mVp);

        Bundle bundle = new Bundle();

        // The value may be null if the activity was started without the extra; it is forwarded to
        // the fragments unchanged.
        String keyInquiryOrderNo = getIntent().getStringExtra("key_order_no");

        mTitles = new String[4];
        mTitles[0] = "基本信息";
        mTitles[1] = "预计货品";
        mTitles[2] = "实际货品";
        mTitles[3] = "预约信息";

        mTabLayout.setTabData(mTitles);

        // This one Bundle instance is set as the arguments of all four fragments, so each sees the
        // same key_order_no and order_type "1", and a later change to it would reach them all.
        bundle.putString("key_order_no", keyInquiryOrderNo);
        bundle.putString("order_type", "1");

        StockInInfoSureDetailBese stockInOrderDetailBese = new StockInInfoSureDetailBese();
        stockInOrderDetailBese.setArguments(bundle);
        // The order of these add calls fixes each fragment's page position and must stay in step
        // with the mTitles indices.
        mFragments.add(stockInOrderDetailBese);

        StockInOrderDetailGoodsEstimateFragment stockInOrderDetailGoodsEstimateFragment =
                new StockInOrderDetailGoodsEstimateFragment();
        stockInOrderDetailGoodsEstimateFragment.setArguments(bundle);
        mFragments.add(stockInOrderDetailGoodsEstimateFragment);

        StockInInfoSureDetailReservationGoodsFragment stockInOrderDetailGoodsRealFragment =
                new StockInInfoSureDetailReservationGoodsFragment();
        stockInOrderDetailGoodsRealFragment.setArguments(bundle);
        mFragments.add(stockInOrderDetailGoodsRealFragment);

        StockHouseOrderDetailDetailedFragment stockHouseOrderDetailDetailedFragment = new StockHouseOrderDetailDetailedFragment();
        stockHouseOrderDetailDetailedFragment.setArguments(bundle);
        mFragments.add(stockHouseOrderDetailDetailedFragment);

        // The adapter is attached only after all four fragments are added, because getCount reads
        // mFragments.size().
        mVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        mTabLayout.setTabData(mTitles);

        // Selecting a tab moves the pager; the page listener below moves the tab back the other
        // way. Together they keep both on the same index whichever one the user touches.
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
    protected void initData() {
        // Exposes this activity to the layout's data-binding expressions as the model variable.
        dataBinding.setModel(this);
    }

    /**
     * Writes the order number under the same key that initView reads and plays the forward
     * transition for the new screen.
     */
    public static void start(@NonNull Activity activity, String keyInquiryOrderNo) {
        Intent intent = new Intent(activity, StockInInfoSureDetailActivity.class);
        intent.putExtra("key_order_no", keyInquiryOrderNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * Wipes all SPUtils preferences before finishing every tracked activity, then opens the login
     * screen.
     */
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(StockInInfoSureDetailActivity.this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // Runs on the main thread because of the Subscribe annotation; event types not listed
        // below are ignored.
        switch (event.msgType) {


            // Token expiry: push is turned off and the login-related preferences are reset. A
            // toast is then shown, and after a 10 ms delay every tracked activity is finished and
            // the app's launch intent is started.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                PushSwitch.closePush(StockInInfoSureDetailActivity.this);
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
                        StyleableToast.makeText(StockInInfoSureDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent i = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                // FLAG_ACTIVITY_CLEAR_TOP makes the relaunched entry activity
                                // replace any existing copy above it in the task instead of
                                // stacking a new one.
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                            }
                        }, 10);
                    }
                });
                break;
            // Same reset as token expiry, but the relaunch waits until the user presses the only
            // action of a dialog that can be neither cancelled nor dismissed by touching outside
            // it.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                PushSwitch.closePush(StockInInfoSureDetailActivity.this);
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

                        QMUIDialog.MessageDialogBuilder dialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("示例仓储登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();

                                        new Handler().postDelayed(new Runnable(){
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent i = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(i);
                                            }
                                        }, 10);


                                    }
                                });


                        mDialog = dialog.show();

                    }
                });


                break;
            // Each remaining case opens one of three list screens with a fixed first code and a
            // second code of "00", "01" or "02". For stock-in, work begin gives 011/00, quality
            // control 011/01 and tally 011/02, while to-approve and info-sure use 009/00 and
            // 013/00.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:

                StockInActivity.start(StockInInfoSureDetailActivity.this,"011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(StockInInfoSureDetailActivity.this,"003", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(StockInInfoSureDetailActivity.this,"007", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(StockInInfoSureDetailActivity.this,"009", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(StockInInfoSureDetailActivity.this,"001", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(StockInInfoSureDetailActivity.this,"006", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(StockInInfoSureDetailActivity.this,"013", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(StockInInfoSureDetailActivity.this,"004", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(StockInInfoSureDetailActivity.this,"008", "00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(StockInInfoSureDetailActivity.this,"011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(StockInInfoSureDetailActivity.this,"003", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(StockInInfoSureDetailActivity.this,"007", "01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(StockInInfoSureDetailActivity.this,"011", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(StockInInfoSureDetailActivity.this,"003", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(StockInInfoSureDetailActivity.this,"007", "02");
                break;
        }
    }

    @Override
    protected int onCreate() {
        // Returns the layout resource id for the base activity to inflate as the data-binding
        // root.
        return R.layout.activity_stock_in_info_sure_detail;
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment is already attached for a
     * position's tag, and it then returns the prebuilt instance from mFragments.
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
            // These titles serve the pager; the segment tab bar gets the same array separately
            // through setTabData.
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
