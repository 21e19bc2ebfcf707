/*
 * Runs the main screen: a two-tab bar bound to a ViewPager that holds a home fragment and a
 * user-centre fragment, plus an EventBus subscriber that reacts to app-wide messages. The two
 * session-end messages clear the stored login preferences, close push and cancel notifications,
 * then relaunch the app from its launch intent, after either a short toast or a confirmed dialog.
 * Work messages open the stock-in, stock-out or stock-house screen with a pair of codes. A back
 * press must be repeated quickly before the task is sent to the background.
 */
package com.norvino.admin.ui.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.push.NotifacationOperate;
import com.azhon.basic.push.PushSwitch;
import com.azhon.basic.utils.ActivityUtil;
import com.blankj.utilcode.util.SPUtils;
import com.jpeng.jptabbar.BadgeDismissListener;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivittyMainBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.main.adapter.HomePageAdapter;
import com.norvino.admin.ui.main.viewmodel.MainViewModel;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainViewModel, ActivittyMainBinding> implements BadgeDismissListener, OnTabSelectListener {
    /**
     * The tab bar reads these three annotated arrays, and they are index-aligned: entry 0 is the
     * home tab and entry 1 the user-centre tab, an order that must match the order fragments are
     * added to list in initView.
     */
    @Titles
    private static final int[] mTitles = {R.string.text_tab_home, R.string.text_tab_user_center};
    @SeleIcons
    private static final int[] mSeleIcons = {R.mipmap.bg_home_home_on,
            R.mipmap.bg_home_usercenter_on
    };
    @NorIcons
    private static final int[] mNormalIcons = {R.mipmap.bg_home_home_off,
            R.mipmap.bg_home_usercenter_off
    };

    private ViewPager mVp;
    private JPTabBar mTabbar;
    private HomeFragment mHomeFragment;
    private MeFragment mMeFragment;
    /**
     * Pager pages in tab order, filled once in initView and handed to the adapter.
     */
    @NonNull
    private List<Fragment> list = new ArrayList<>();
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 means
     * the first press always shows the hint.
     */
    private long exitTime = 0;

    /**
     * Holds the single-device-login dialog built in onDataEvent.
     */
    private QMUIDialog mDialog;

    @NonNull
    @Override
    protected MainViewModel initViewModel() {
        // The model is scoped to this activity, so it outlives configuration changes and is shared
        // with anything asking the same provider for this class.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected int onCreate() {
        // Supplies the layout resource for this screen instead of doing creation work itself.
        return R.layout.activitty_main;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Removes the fragment state the support library stores under this key, so a recreated
        // activity relies on the fresh fragments built in initView rather than restored copies;
        // nothing is done on a first start.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        mTabbar = dataBinding.tabbar;
        mVp = dataBinding.viewPager;

        // Path is relative to the app's assets folder.
        mTabbar.setTabTypeFace("fonts/OPPOSans-R.ttf");
        mTabbar.setNormalColor(ContextCompat.getColor(this, R.color.nomal_tab_text));
        mTabbar.setSelectedColor(ContextCompat.getColor(this, R.color.color_login_btn));
        mTabbar.setGradientEnable(true);//设置渐变
        mTabbar.setPageAnimateEnable(true);//翻页动画
        mTabbar.setTabListener(this);

        // New instances on every initView; the pager adapter receives these same objects through
        // list.
        mHomeFragment = new HomeFragment();
        mMeFragment = new MeFragment();

        list.add(mHomeFragment);
        list.add(mMeFragment);

        mVp.setAdapter(new HomePageAdapter(getSupportFragmentManager(), list));
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // tear down and rebuild the user-centre page.
        mVp.setOffscreenPageLimit(2);
        // Links the tab bar to the pager so a tab tap and a swipe move both to the same index.
        mTabbar.setContainer(mVp);
        mTabbar.setDismissListener(this);
        mTabbar.setTabListener(this);

        // Every callback is empty; page changes need no extra handling here.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * Delivered on the main thread, so the runOnUiThread calls below run their block at once
     * rather than posting it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            // 会话过期
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                // Both session-end cases clear the same preference keys with the same values that
                // MeFragment.exitToLoginActivity writes, so login state looks identical however
                // the session ended.
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                NotifacationOperate.cancelNotify(this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(MainActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        // The 10 ms delay lets the toast be queued before every activity is
                        // finished and the app is relaunched.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                // Relaunches through the app's own launcher entry with
                                // FLAG_ACTIVITY_CLEAR_TOP, so the user lands on the app's start
                                // screen after the stored login was cleared.
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                });
                break;

            // 账号在别处登录
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                NotifacationOperate.cancelNotify(this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Not cancelable by back or an outside touch, so the relaunch happens only
                        // through the single confirm action.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("易仓宝登录安全提醒")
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
                                })
                                .show();
                    }
                });
                break;

            // Each of the three screens has one first code shared by its begin, quality-control
            // and tally messages; the second code picks the variant, "00", "01" or "02", as the
            // later cases show.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(this, "011", "00");
                break;

            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(this, "003", "00");
                break;

            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "00");
                break;

            // Approval and confirmation messages each use their own first code with the second
            // code "00".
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

            // Any other message type is ignored by this screen.
            default:
                break;
        }
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Any error object is shown through its toString in the error toast style.
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    public void onDismiss(int index) {

    }

    @Override
    public boolean onInterruptSelect(int index) {
        // Returning false for every index lets each tab selection go through.
        return false;
    }

    @Override
    public void onTabSelect(int index) {
    }

    /**
     * Plain explicit intent with no extras; the caller stays on the back stack.
     */
    public static void start(@NonNull Activity context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only the key-down of a back press is handled, so one press is not counted twice by its
        // down and up events.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With a window of 800 ms, a press at t=5000 after exitTime=0 gives 5000 > 800, so the
            // hint shows and exitTime becomes 5000; a second press at t=5500 gives 500, so the
            // task moves back.
            if ((System.currentTimeMillis() - exitTime) > 800) {
                StyleableToast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Sends the whole task to the background instead of finishing the activity, so the
                // app resumes where it was.
                moveTaskToBack(true);
            }
            // The back press is consumed in both branches, so the default finish never runs.
            return true;
        }
        // Other keys keep the default behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
