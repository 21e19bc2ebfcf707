/*
 * Screen that lets the user switch between two authorized-credit lists and open a matching filter
 * panel. A four-column grid at the top is filled from the view model's item LiveData; tapping a
 * tile or the launch type ("014" or "015") picks a list fragment for R.id.container and sets
 * searchType. searchType in turn decides which filter fragment the title bar's right button stacks
 * on top. The shared data list backs the grid adapter, and its choose flags mark exactly one
 * selected tile. EventBus messages on the main thread handle session expiry, login on another
 * device, and jumps to stock-in and stock-house screens.
 */
package com.norvino.admin.ui.authorized_credit_management;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.push.NotifacationOperate;
import com.azhon.basic.push.PushSwitch;
import com.azhon.basic.storage.sqlite.UserHistoryOperation;
import com.azhon.basic.utils.ActivityUtil;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivityAuthorizedCreditManagementBinding;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view.ApplyauthorizedCreditFilterFragment;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view.ApplyauthorizedCreditFragment;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view.FeedBackAuthorizedCreditFilterFragment;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view.FeedBackAuthorizedCreditFragment;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.AuthorizedCreditManagementViewModel;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutAdapter;
import com.norvino.admin.ui.stock_out.StockOutIFunctiontemBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorizedCreditManagementActivity extends BaseActivity<AuthorizedCreditManagementViewModel, ActivityAuthorizedCreditManagementBinding> {

    /**
     * Chooses which filter fragment the right title button opens: 14 pairs with the "014" list and
     * 15 with the "015" list. It starts at 14 and is only updated by a tile click or by initData's
     * launch-type handling.
     */
    private int searchType=14;

    /**
     * Grid adapter bound to the same data list instance, so changes to data show after a notify or
     * setNewData call.
     */
    private StockOutAdapter adapter;
    /**
     * Owned by the activity and refilled in place by the LiveData observer rather than replaced,
     * so the adapter keeps pointing at it.
     */
    @NonNull
    private List<StockOutIFunctiontemBean.Data> data = new ArrayList<>();

    /**
     * Scoped to this activity through ViewModelProviders, so the same instance and its LiveData
     * survive configuration changes.
     */
    @NonNull
    @Override
    protected AuthorizedCreditManagementViewModel initViewModel() {
        return ViewModelProviders.of(this).get(AuthorizedCreditManagementViewModel.class);
    }

    /**
     * Shows the error's toString() text in a short toast with the error style.
     */
    @Override
    protected void showError(@NonNull Object e) {
        StyleableToast.makeText(this, e.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    /**
     * Drops the support library's saved fragment state before restoration. Fragments are then not
     * recreated from the old state, and the container is filled again by the replace in initData's
     * observer.
     */
    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        // Sizes the placeholder view to the status bar through the base class helper.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View view) {

            }

            // Collapses the app bar with animation so the filter panel has room, then posts a
            // filter event and adds the matching filter fragment. The event is posted on every
            // press, but the fragment is added only when none with that tag exists, which stops
            // repeated taps from stacking copies. addToBackStack lets Back pop the panel off.
            // commitAllowingStateLoss avoids an exception if state was already saved, at the cost
            // of losing the transaction in that case.
            @Override
            public void onRightClick(View view) {
                dataBinding.appBar.setExpanded(false, true);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // Any searchType other than 14 or 15 makes the button do nothing beyond collapsing
                // the app bar.
                if(searchType==14){
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_APPLY_AUTHORIZED_CREDIT_FILTER, "", "","" ));
                    ApplyauthorizedCreditFilterFragment fragment = ApplyauthorizedCreditFilterFragment.newInstance();
                    if (fm.findFragmentByTag("ApplyauthorizedCreditFilterFragment") == null) {
                        transaction.add(R.id.container, fragment, "ApplyauthorizedCreditFilterFragment");
                        transaction.addToBackStack("ApplyauthorizedCreditFilterFragment");
                        transaction.commitAllowingStateLoss();
                    }
                }else if(searchType==15){
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_FEED_BACK_AUTHORIZED_CREDIT_FILTER,"",""));
                    FeedBackAuthorizedCreditFilterFragment fragment = FeedBackAuthorizedCreditFilterFragment.newInstance();
                    if (fm.findFragmentByTag("FeedBackAuthorizedCreditFilterFragment") == null) {
                        transaction.add(R.id.container, fragment, "FeedBackAuthorizedCreditFilterFragment");
                        transaction.addToBackStack("FeedBackAuthorizedCreditFilterFragment");
                        transaction.commitAllowingStateLoss();
                    }
                }
            }
        });

        // Four tiles per row.
        dataBinding.rvTopSubfunction.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new StockOutAdapter(data);
        dataBinding.rvTopSubfunction.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                //判断点击的View是哪个布局上的
                if (viewId == R.id.rl_item) {
                    // Makes the selection one-hot. For example, clicking position 1 of three tiles
                    // leaves the choose flags as false, true, false.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            data.get(i).setChoose(true);
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    StockOutIFunctiontemBean.Data clickDelBean = (StockOutIFunctiontemBean.Data) adapter.getItem(position);

                    // Records a usage timestamp for the tapped function unless the stored role is
                    // "1". The function id is passed as both the first and fourth arguments.
                    if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                        String userCode = SPUtils.getInstance().getString("sp_user_code");
                        UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp(clickDelBean.getFuntionId(), clickDelBean.getTitle(),
                                clickDelBean.getResName(), clickDelBean.getFuntionId(), userCode);
                    }
                    if (clickDelBean != null) {
                        // Selection by funtionId: "014" shows the apply list and "015" the
                        // feedback list; any other id changes only the highlight. replace removes
                        // whatever fragments are currently in R.id.container, so one list is shown
                        // at a time. Plain commit throws if it is called after the activity has
                        // saved its state.
                        if(clickDelBean.funtionId.equals("014")) {
                            searchType=14;
                            ApplyauthorizedCreditFragment fragment = new ApplyauthorizedCreditFragment();
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.container, fragment, ApplyauthorizedCreditFragment.class.getName());
                            fragmentTransaction.commit();
                        }else if(clickDelBean.funtionId.equals("015")){
                            searchType=15;
                            FeedBackAuthorizedCreditFragment fragment = new FeedBackAuthorizedCreditFragment();
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.container, fragment, FeedBackAuthorizedCreditFragment.class.getName());
                            fragmentTransaction.commit();
                        }
                    }
                    // Redraws all tiles so the new choose flags show.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Exposes the activity itself to the layout's data-binding variable.
        dataBinding.setModel(this);
        // Requests the data before observing. LiveData hands its latest value to a newly active
        // observer, so a result that arrives early is still delivered.
        viewModel.requestData();
        viewModel.getItem().observe(this, new Observer<StockOutIFunctiontemBean>() {
            @Override
            public void onChanged(@NonNull StockOutIFunctiontemBean stockOutIFunctiontemBean) {
                // Clears and refills the existing list, because the adapter holds this same
                // instance.
                data.clear();
                data.addAll(stockOutIFunctiontemBean.getDataList());
                // Launch type written by start(); equals is called on it, so it must not be null.
                String type = getIntent().getStringExtra("key_btn_type");
                // Selection here goes by position, not funtionId: "014" marks tile 0 and "015"
                // marks tile 1, so the list order from the view model must match. The chosen
                // tile's use is recorded under the same role rule as a click, and the matching
                // list fragment replaces the container contents.
                if (type.equals("014")) {
                    searchType=14;
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 0) {
                            data.get(i).setChoose(true);
                            StockOutIFunctiontemBean.Data clickDelBean = data.get(i);

                            if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                                String userCode = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp(clickDelBean.getFuntionId(), clickDelBean.getTitle(),
                                        clickDelBean.getResName(), clickDelBean.getFuntionId(), userCode);
                            }

                        } else {
                            data.get(i).setChoose(false);
                        }
                    }

                    ApplyauthorizedCreditFragment fragment = new ApplyauthorizedCreditFragment();
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.container, fragment, ApplyauthorizedCreditFragment.class.getName());
                    fragmentTransaction.commit();

                } else if (type.equals("015")) {
                    // Same as the "014" branch, but for tile 1 and the feedback list. Any other
                    // launch type leaves searchType and the incoming choose flags unchanged and
                    // shows no list fragment.
                    searchType=15;

                    for (int i = 0; i < data.size(); i++) {
                        if (i == 1) {
                            data.get(i).setChoose(true);
                            StockOutIFunctiontemBean.Data clickDelBean = data.get(i);

                            if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                                String userCode = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp(clickDelBean.getFuntionId(), clickDelBean.getTitle(),
                                        clickDelBean.getResName(), clickDelBean.getFuntionId(), userCode);
                            }

                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    FeedBackAuthorizedCreditFragment fragment = new FeedBackAuthorizedCreditFragment();
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.container, fragment, FeedBackAuthorizedCreditFragment.class.getName());
                    fragmentTransaction.commit();

                }
                // Hands the refilled list to the adapter, which refreshes the grid.
                adapter.setNewData(data);
            }
        });
    }

    @Override
    protected int onCreate() {
        // Layout resource for this screen; the binding type
        // ActivityAuthorizedCreditManagementBinding is generated from this layout name.
        return R.layout.activity_authorized_credit_management;
    }

    /**
     * type becomes "key_btn_type", which initData reads to pick the first list ("014" or "015").
     * subType is stored under "key_btn_sub_type".
     */
    public static void start(@NonNull Activity activity, String type, String subType) {
        Intent starter = new Intent(activity, AuthorizedCreditManagementActivity.class);
        starter.putExtra("key_btn_type", type);
        starter.putExtra("key_btn_sub_type", subType);
        activity.startActivity(starter);
        // Plays the swipe-back forward animation instead of the default activity transition.
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * Wipes every stored preference, not only the session keys, closes all tracked activities and
     * opens the login screen.
     */
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    /**
     * Dispatches app-wide EventBus messages by msgType on the main thread.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        switch (messageEvent.msgType) {
            //会话过期
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                //关闭推送
                PushSwitch.closePush(this);
                //清楚SP信息
                SPUtils.getInstance().put("is_init_db", false);
                // Resets the stored session and user fields so later screens read the user as
                // logged out.
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);

                SPUtils.getInstance().put("sp_hidden_splash", true);

                //销毁推送
                NotifacationOperate.cancelNotify(this);

                // Shows a short toast. After a 10 ms delay it closes all tracked activities and
                // restarts the app from its own launcher intent; FLAG_ACTIVITY_CLEAR_TOP clears
                // any activities above it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(AuthorizedCreditManagementActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                // Launcher intent of this app's own package.
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                });
                break;
            //账号在别处登录
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // Same cleanup as session expiry. The difference is that the restart waits for the
                // user to confirm a dialog.
                PushSwitch.closePush(this);
                //清楚SP信息
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                //销毁推送
                NotifacationOperate.cancelNotify(this);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog cannot be cancelled with Back or by touching outside it, so
                        // the confirm action is the only way forward. Its reference is kept in
                        // mDialog.
                        mDialog = new QMUIDialog.MessageDialogBuilder(AuthorizedCreditManagementActivity.mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("蓝桥登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                //获取包管理器
                                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//设置启动模式
                                                startActivity(intent);
                                            }
                                        }, 10);

                                    }
                                })
                                .show();
                    }
                });
                break;
            // The remaining cases open a stock-in or stock-house screen with a fixed type and
            // sub-type pair. For example, the stock-in work-begin, quality-control and tally
            // events all use "011", with sub-types "00", "01" and "02".
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(this, "011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(this, "009", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(this, "006", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(this, "013", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(this, "008", "00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(this, "011", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "02");
                break;
            // Any other message type is ignored here.
            default:
                break;
        }
    }

    /**
     * Holds the most recently built device-login dialog; it is assigned only in the
     * TYPE_SINGLE_DEVICE_LOGIN branch.
     */
    QMUIDialog mDialog;
}
