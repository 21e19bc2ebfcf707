/*
 * Shows one quality inspection record as three tabbed pages: inspection, order and goods. Each
 * page is a fragment built in initView from the key_id and key_order_no extras that start puts on
 * the Intent. The SegmentTabLayout and the ViewPager are kept in step by a listener on each side.
 * The activity also receives MessageEvents on the main thread: a single device login or an expired
 * token resets the stored session values and restarts the app from its launch activity, and a set
 * of workflow events opens the stock in, stock out or stock house screens with fixed code pairs.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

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
import com.norvino.admin.databinding.ActivityQualityInspectionDetailBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 功能：质检管理详情 Activity
 */
public class QualityInspectionDetailActivity extends BaseActivity<QualityInspectionDetailViewModel, ActivityQualityInspectionDetailBinding> {
    private QMUIDialog mDialog;
    private SegmentTabLayout mTabLayout;
    private ViewPager mVp;
    /**
     * Titles by page index; they must stay in the order the fragments are added to mFragments,
     * since getPageTitle indexes this array with the adapter position, for example position 1
     * gives 入库订单 for the order fragment.
     */
    @NonNull
    private String[] mTitles = {"入库质检", "入库订单", "货品信息"};
    /**
     * Filled once in initView with the three pages, and the pager adapter serves these same
     * instances.
     */
    @NonNull
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @NonNull
    @Override
    protected QualityInspectionDetailViewModel initViewModel() {
        // ViewModelProviders scopes the model to this activity, so it survives configuration
        // changes.
        return ViewModelProviders.of(this).get(QualityInspectionDetailViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Accepts any object and shows its toString() in the error toast style.
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Removing the saved fragment state leaves the support fragment manager nothing to restore
        // from this bundle. After recreation, the pages come only from the new fragments that
        // initView creates.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        //设置高度
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        //左边的点击事件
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
        // A limit of 3 is at least the page count, so the pager keeps every page alive while the
        // user moves between tabs.
        mVp.setOffscreenPageLimit(3);
        OverScrollDecoratorHelper.setUpOverScroll(mVp);
        //入库质检，订单列表，货品信息
        Bundle bundle = new Bundle();
        String id = getIntent().getStringExtra("key_id");
        String orderNo = getIntent().getStringExtra("key_order_no");

        bundle.putString("key_id", id);
        bundle.putString("key_order_no", orderNo);

        QualityInspectionDetailQualityFragment qualityFragment = new QualityInspectionDetailQualityFragment();
        qualityFragment.setArguments(bundle);
        mFragments.add(qualityFragment);

        QualityInspectionDetailOrderFragment oderFragment = new QualityInspectionDetailOrderFragment();
        oderFragment.setArguments(bundle);
        mFragments.add(oderFragment);

        QualityInspectionDetailGoodsFragment goodsFragment = new QualityInspectionDetailGoodsFragment();
        goodsFragment.setArguments(bundle);
        mFragments.add(goodsFragment);

        // FragmentPagerAdapter calls getItem only for a position that has no fragment yet in the
        // support fragment manager, and returns the existing one otherwise.
        mVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setTabData(mTitles);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab selection drives the pager and page selection below drives the tabs, so both
                // stay on the same index whichever one the user touches.
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_quality_inspection_detail;
    }

    /**
     * Needs an Activity rather than any Context because it also sets the forward slide transition.
     * The extra keys here must match the ones read in initView.
     */
    public static void start(@NonNull Activity context, String id, String orderNo) {
        Intent intent = new Intent(context, QualityInspectionDetailActivity.class);
        intent.putExtra("key_id", id);
        intent.putExtra("key_order_no", orderNo);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * Serves the prebuilt fragments and their titles by position. getCount comes from mFragments,
     * so mTitles needs at least as many entries.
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
     * Unlike the event handlers, this clears every stored SPUtils value, not only the session
     * keys, then finishes all activities and opens LoginActivity.
     */
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    /**
     * Runs on the main thread, so the runOnUiThread blocks below run straight away. Event types
     * with no case here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
            {
                //账号在别处登录，重新登录
                PushSwitch.closePush(this);
                // Resets only the session keys rather than clearing all preferences: is_init_db is
                // set to false and sp_hidden_splash to true for the next start, and other stored
                // values are kept.
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                //跳转到登录界面
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog can't be cancelled, so the only way out is the 确定 action. It
                        // dismisses the dialog, and 10 ms later finishes all activities through
                        // ActivityUtil and relaunches the app's launch activity with
                        // FLAG_ACTIVITY_CLEAR_TOP.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("云舟登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        new Handler().postDelayed(new Runnable(){
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent intentLogin = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                intentLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intentLogin);
                                            }
                                        }, 10);
                                    }
                                }).show();
                    }
                });
            }
            break;
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
            {
                //会话过期，重新登录
                PushSwitch.closePush(this);
                // Same session reset as in the single device login case.
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                //跳转到登录界面
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // No dialog here: the toast is shown and the restart follows 10 ms later
                        // without waiting for the user.
                        StyleableToast.makeText(QualityInspectionDetailActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent intentLogin = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intentLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intentLogin);
                            }
                        }, 10);
                    }
                });
            }
            break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
            {//采购单入库
                // Each workflow case opens one screen with a fixed pair of code strings, passed
                // unchanged to that screen's start method. For example,
                // TYPE_INFO_QUALITY_CONTROL_STOCK_IN opens StockInActivity with "011" and "01",
                // and the STOCK_IN cases differ only in that pair.
                StockInActivity.start(this, "011", "00");
            }
            break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
            {//采购单跟踪
                StockOutActivity.start(this, "003", "00");
            }
            break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
            {//入库集货
                StockHouseActivity.start(this, "007", "00");
            }
            break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
            {//调拨入库
                StockInActivity.start(this, "009", "00");
            }
            break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
            {//调拨出库跟踪
                StockOutActivity.start(this, "001", "00");
            }
            break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
            {//调拨入库集货
                StockHouseActivity.start(this, "006", "00");
            }
            break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
            {//退货单入库
                StockInActivity.start(this, "013", "00");
            }
            break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
            {//退货单入库跟踪
                StockOutActivity.start(this, "004", "00");
            }
            break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
            {//退货单入库集货
                StockHouseActivity.start(this, "008", "00");
            }
            break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
            {//收货采购单入库
                StockInActivity.start(this, "011", "01");
            }
            break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
            {//收货采购单出库跟踪
                StockOutActivity.start(this, "003", "01");
            }
            break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
            {//收货采购单集货
                StockHouseActivity.start(this, "007", "01");
            }
            break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
            {//收货调拨采购单入库
                StockInActivity.start(this, "011", "02");
            }
            break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
            {//收货调拨采购单出库跟踪
                StockOutActivity.start(this, "003", "02");
            }
            break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
            {//收货调拨采购单集货
                StockHouseActivity.start(this, "007", "02");
            }
            break;
        }
    }
}
