/*
 * Shows a grid of sub-function buttons above a container that holds the fragment for the chosen
 * function: booking admission ("022") or receipt management ("023"). The view model publishes the
 * button list. On first delivery, initData marks the button named by the "key_btn_type" extra as
 * chosen, puts its fragment in the container and records the use for users whose role is not "1";
 * later taps in the grid do the same. searchType remembers which function is showing, so the title
 * bar's right button posts the matching filter event and opens the matching filter fragment.
 * EventBus messages on the main thread handle forced logout, token expiry and jumps to the
 * stock-in, stock-out and stock-house screens.
 */
package com.norvino.admin.ui.transport_execution;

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
import com.norvino.admin.databinding.ActivityTransportExecutionBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.stock_out.StockOutAdapter;
import com.norvino.admin.ui.stock_out.StockOutIFunctiontemBean;
import com.norvino.admin.ui.transport_execution.booking_admission.view.BookingAdmissionFilterFragment;
import com.norvino.admin.ui.transport_execution.booking_admission.view.BookingAdmissionFragment;
import com.norvino.admin.ui.transport_execution.receipt_management.view.ReceiptManagementFilterFragment;
import com.norvino.admin.ui.transport_execution.receipt_management.view.ReceiptManagementFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransportExecutionActivity extends BaseActivity<TransportExecutionViewModel, ActivityTransportExecutionBinding> {

    /**
     * Holds 22 or 23, matching the last chosen function id "022" or "023". It starts at 22, so the
     * filter button opens the booking-admission filter until receipt management is chosen.
     */
    private int searchType = 22;

    /**
     * 二层数据
     */
    @NonNull
    private List<StockOutIFunctiontemBean.Data> data = new ArrayList<>();

    private StockOutAdapter adapter;

    @NonNull
    @Override
    protected TransportExecutionViewModel initViewModel() {
        return ViewModelProviders.of(this).get(TransportExecutionViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(TransportExecutionActivity.this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Removing the saved fragment state stops the fragment manager from re-creating old
        // fragments after the activity is restored; the container is filled again when initData's
        // observer delivers the button list.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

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
                //打开筛选页面
                dataBinding.appBar.setExpanded(false, true);
                // After collapsing the app bar, the filter fragment is added on top of the current
                // page rather than replacing it, so the page underneath keeps its state while the
                // filter is open.
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (searchType == 22) {
                    // The event is posted before the tag check, so it goes out on every tap, even
                    // when the filter fragment is already showing.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_BOOKING_ADMISSION_FILTER, "", "", ""));

                    BookingAdmissionFilterFragment inboundWorkFragment = BookingAdmissionFilterFragment.newInstance();
                    // The tag lookup stops a second tap from stacking another copy of the filter.
                    // addToBackStack lets Back remove it, and commitAllowingStateLoss still
                    // commits when the activity state has already been saved.
                    if (fragmentManager.findFragmentByTag("BookingAdmissionFilterFragment") == null) {
                        fragmentTransaction.add(R.id.container, inboundWorkFragment, "BookingAdmissionFilterFragment");
                        fragmentTransaction.addToBackStack("BookingAdmissionFilterFragment");
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                } else if (searchType == 23) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_RECEIPT_MANAGEMENT_FILTER, "", "", ""));

                    ReceiptManagementFilterFragment receiptManagementFilterFragment = ReceiptManagementFilterFragment.newInstance();
                    if (fragmentManager.findFragmentByTag("ReceiptManagementFilterFragment") == null) {
                        fragmentTransaction.add(R.id.container, receiptManagementFilterFragment, "ReceiptManagementFilterFragment");
                        fragmentTransaction.addToBackStack("ReceiptManagementFilterFragment");
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
            }
        });


        // Lays the function buttons out four to a row.
        dataBinding.rvTopSubfunction.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new StockOutAdapter(data);
        dataBinding.rvTopSubfunction.setAdapter(adapter);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on rl_item count. The loop leaves exactly one entry chosen, the tapped
                // one, and notifyDataSetChanged at the end redraws every button with its new
                // highlight.
                if (view.getId() == R.id.rl_item) {
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            data.get(i).setChoose(true);
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }

                    StockOutIFunctiontemBean.Data item = (StockOutIFunctiontemBean.Data) adapter.getItem(position);


                    //计数当前操作用户
                    if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                        // Use is recorded only when the stored role is not "1". The function id is
                        // passed as both the first and the fourth argument, with the title and
                        // resource name between them.
                        String current_user = SPUtils.getInstance().getString("sp_user_code");
                        UserHistoryOperation userHistoryOperation = UserHistoryOperation.getUserHistoryOperation();
                        userHistoryOperation.insertOrUpdateUserHistoryTimeStamp(item.getFuntionId(), item.getTitle(),
                                item.getResName(), item.getFuntionId(), current_user);
                    }

                    //判断按钮
                    if (item != null) {
                        // Choosing a button updates searchType and replaces whatever is in the
                        // container with a new page instance, even when the button tapped was
                        // already the chosen one.
                        if (item.funtionId.equals("022")) {
                            searchType = 22;
                            BookingAdmissionFragment define1Fragment = new BookingAdmissionFragment();
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.container, define1Fragment, BookingAdmissionFragment.class.getName());
                            fragmentTransaction.commit();
                        } else if (item.funtionId.equals("023")) {
                            searchType = 23;
                            ReceiptManagementFragment define2Fragment = new ReceiptManagementFragment();
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.container, define2Fragment, ReceiptManagementFragment.class.getName());
                            fragmentTransaction.commit();
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });


    }

    @Override
    protected void initData() {
        // Makes this activity available to the data-binding layout as its model.
        dataBinding.setModel(this);


        // requestData sets the LiveData value synchronously. Registering the observer afterwards
        // still works, because LiveData delivers its latest value to a new observer once the
        // activity is active.
        viewModel.requestData();
        viewModel.getItem().observe(this, new Observer<StockOutIFunctiontemBean>() {
            @Override
            public void onChanged(@NonNull StockOutIFunctiontemBean globalBean) {
                // The list is refilled in place so that the adapter, which holds this same list,
                // sees the new entries.
                data.clear();
                data.addAll(globalBean.getDataList());

                //第一次进入二层界面,默认选中那个功能
                String btn_type = getIntent().getStringExtra("key_btn_type");
                if (btn_type.equals("022")) {
                    searchType = 22;
                    // For "022", only index 0 is marked chosen and recorded; every other entry is
                    // cleared.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 0) {
                            data.get(i).setChoose(true);

                            StockOutIFunctiontemBean.Data item = data.get(i);
                            //计数当前操作用户
                            if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                                String current_user = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation userHistoryOperation = UserHistoryOperation.getUserHistoryOperation();
                                userHistoryOperation.insertOrUpdateUserHistoryTimeStamp(item.getFuntionId(), item.getTitle(),
                                        item.getResName(), item.getFuntionId(), current_user);
                            }
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    // The container gets the booking-admission page exactly as a tap on its button
                    // would give it.
                    BookingAdmissionFragment define1Fragment = new BookingAdmissionFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container, define1Fragment, BookingAdmissionFragment.class.getName());
                    fragmentTransaction.commit();
                } else if (btn_type.equals("023")) {
                    searchType = 23;
                    for (int i = 0; i < data.size(); i++) {
                        // Index 1 depends on receipt management being second in the list. When the
                        // role is "1" the list is empty, so the loop does nothing, but the
                        // fragment below is still placed in the container.
                        if (i == 1) {
                            data.get(i).setChoose(true);

                            StockOutIFunctiontemBean.Data item = data.get(i);
                            //计数当前操作用户
                            if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                                String current_user = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation userHistoryOperation = UserHistoryOperation.getUserHistoryOperation();
                                userHistoryOperation.insertOrUpdateUserHistoryTimeStamp(item.getFuntionId(), item.getTitle(),
                                        item.getResName(), item.getFuntionId(), current_user);
                            }

                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    ReceiptManagementFragment define2Fragment = new ReceiptManagementFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container, define2Fragment, ReceiptManagementFragment.class.getName());
                    fragmentTransaction.commit();
                }

                // The adapter is given the list it already holds, which refreshes the grid after
                // the choose flags have changed.
                adapter.setNewData(data);

            }
        });


    }
    /**
     * Opens this screen with the function id that initData reads to pick the first page, then
     * plays the forward slide animation pair.
     */
    public static void start(@NonNull Activity activity, String btn_type, String btn_sub_type) {
        Intent intent = new Intent(activity, TransportExecutionActivity.class);
        intent.putExtra("key_btn_type", btn_type);
        intent.putExtra("key_btn_sub_type", btn_sub_type);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_transport_execution;
    }

    /**
     * 重新登录
     */
    public void exitLoginApp() {
        // Preferences are cleared before every open activity is finished, and only then is the
        // login screen started on this context.
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    /**
     * Holds the forced-logout dialog after it has been built and shown.
     */
    private QMUIDialog mDialog;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            // Another login with the same account blanks the session keys, marks the user as
            // logged out, turns off push and cancels notifications, all before the dialog appears.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                PushSwitch.closePush(TransportExecutionActivity.this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");//登录的用户代码
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                //推送消息关闭
                NotifacationOperate.cancelNotify(this);

                // The subscription already runs on the main thread, so runOnUiThread runs this
                // block straight away.
                runOnUiThread(new Runnable() {   // 在主线程里显示消息
                    @Override
                    public void run() {
                        // The dialog cannot be cancelled or dismissed by touching outside it, so
                        // its single action is the only way forward. That action restarts the app
                        // 10 ms after the dialog is dismissed.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("示例应用登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", (dialog, index) -> {
                                    dialog.dismiss();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Every tracked activity is finished, and then the
                                            // package's launch intent is started with CLEAR_TOP so
                                            // the app begins again from its entry screen.
                                            ActivityUtil.getInstance().finishAllActivity();
                                            // 重启应用
                                            Intent mStartActivity = TransportExecutionActivity.this.getPackageManager().getLaunchIntentForPackage(TransportExecutionActivity.this.getApplication().getPackageName());
                                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            TransportExecutionActivity.this.startActivity(mStartActivity);
                                        }
                                    }, 10);

                                }).show();
                    }
                });
                break;
            // 30, 33, 36, 39 and 42 open stock-in. 31, 34, 37, 40 and 43 open stock-out. 32,
            // 35, 38, 41 and 44 open stock-house. 39–41 pass sub-type "01" and 42–44 pass "02";
            // the rest pass "00".
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(TransportExecutionActivity.this, "011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(TransportExecutionActivity.this, "003", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(TransportExecutionActivity.this, "007", "00");
                break;
            // The approval cases use function ids of their own for each target screen and always
            // pass "00" as the sub-type.
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(TransportExecutionActivity.this, "009", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(TransportExecutionActivity.this, "001", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(TransportExecutionActivity.this, "006", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(TransportExecutionActivity.this, "013", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(TransportExecutionActivity.this, "004", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(TransportExecutionActivity.this, "008", "00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(TransportExecutionActivity.this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(TransportExecutionActivity.this, "003", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(TransportExecutionActivity.this, "007", "01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(TransportExecutionActivity.this, "011", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(TransportExecutionActivity.this, "003", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(TransportExecutionActivity.this, "007", "02");
                break;
            // default sits before the last case, but Java matches case labels rather than their
            // order, so TYPE_TOKEN_BE_OVERDUE still reaches its own branch.
            default:
                break;

            // Token expiry clears the same keys as the single-device case. Instead of a blocking
            // dialog it shows a short toast and restarts the app 10 ms later without waiting for
            // the user.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                PushSwitch.closePush(TransportExecutionActivity.this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");//登录的用户代码
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                //推送消息关闭
                NotifacationOperate.cancelNotify(this);

                runOnUiThread(new Runnable() {   // 在主线程里显示消息
                    @Override
                    public void run() {
                        StyleableToast.makeText(TransportExecutionActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                // 重启应用
                                Intent mStartActivity = TransportExecutionActivity.this.getPackageManager().getLaunchIntentForPackage(TransportExecutionActivity.this.getApplication().getPackageName());
                                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                TransportExecutionActivity.this.startActivity(mStartActivity);
                            }
                        }, 10);
                    }
                });
                break;
        }
    }
}
