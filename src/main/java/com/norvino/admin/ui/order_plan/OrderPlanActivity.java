/*
 * Shows a four-column grid of sub-function tiles above one fragment container. The tile list comes
 * from OrderPlanViewModel through LiveData. The "key_btn_type" extra given to start picks which
 * tile is marked and which list fragment fills the container. Tapping a tile moves the mark,
 * records the tile in user history unless the role is "1", swaps the list fragment and sets
 * searchType. The title bar's right button reads searchType to post a filter event and stack the
 * matching filter fragment. EventBus messages handled on the main thread either wipe the stored
 * session and relaunch the app, or open a stock screen.
 */
package com.norvino.admin.ui.order_plan;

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
import com.norvino.admin.databinding.ActivityOrderPlanBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.order_plan.matching_order.view.MatchingOrderFilterFragment;
import com.norvino.admin.ui.order_plan.matching_order.view.MatchingOrderFragment;
import com.norvino.admin.ui.order_plan.shipping_order.view.ShippingOrderFilterFragment;
import com.norvino.admin.ui.order_plan.shipping_order.view.ShippingOrderFragment;
import com.norvino.admin.ui.order_plan.waybill_management.view.WaybillManagementFilterFragment;
import com.norvino.admin.ui.order_plan.waybill_management.view.WaybillManagementFragment;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.stock_out.StockOutAdapter;
import com.norvino.admin.ui.stock_out.StockOutIFunctiontemBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Type parameters bind the base activity to OrderPlanViewModel and the generated binding for
 * R.layout.activity_order_plan; viewModel and dataBinding used below come from BaseActivity.
 */
public class OrderPlanActivity extends BaseActivity<OrderPlanViewModel, ActivityOrderPlanBinding> {
    /**
     * The adapter is built over this exact list object, and the observer in initData clears and
     * refills it in place rather than replacing it. Tile click handlers index into it by adapter
     * position, so its order must match the adapter's order.
     */
    @NonNull
    private List<StockOutIFunctiontemBean.Data> data = new ArrayList<>();
    private StockOutAdapter adapter;
    private QMUIDialog mDialog;

    /**
     * Holds 19, 20 or 21, mirroring the function ids "019", "020" and "021". It starts at 19, so a
     * right-button tap before any tile is chosen opens the matching-order filter. A tile with any
     * other id leaves it unchanged.
     */
    private int searchType = 19;

    @NonNull
    @Override
    protected OrderPlanViewModel initViewModel() {
        // ViewModelProviders scopes the instance to this activity, so a recreated activity gets
        // the same OrderPlanViewModel and its held LiveData value.
        return ViewModelProviders.of(this).get(OrderPlanViewModel.class);
    }

    @Override
    protected int onCreate() {
        // The returned layout id is what BaseActivity inflates into dataBinding.
        return R.layout.activity_order_plan;
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Any error object is shown through its toString() in a short toast styled with
        // R.style.error_toast.
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // The bundle is null on a first launch, so only a recreated activity has the support
        // library's saved-fragment entry removed. After recreation the container holds only what
        // initData's observer puts there.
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
                // The title bar's left button goes back through the swipe-back helper inherited
                // from BaseActivity, not through finish().
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // Collapses the app bar with animation before the filter fragment is shown.
                dataBinding.appBar.setExpanded(false, true);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();

                // Each branch posts its filter event first, then adds the filter fragment only if
                // none is already registered under its tag. Repeated taps therefore post the event
                // again without stacking a second filter. Adding it to the back stack lets Back
                // remove the filter and leave the list fragment underneath.
                // commitAllowingStateLoss does not throw when the state is already saved, but the
                // transaction can then be lost.
                if (searchType == 19) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_MATCHING_ORDER_FILTER, "", "", ""));
                    MatchingOrderFilterFragment fragment = MatchingOrderFilterFragment.newInstance();
                    if (fm.findFragmentByTag("MatchingOrderFilterFragment") == null) {
                        transaction.add(R.id.container, fragment, "MatchingOrderFilterFragment");
                        transaction.addToBackStack("MatchingOrderFilterFragment");
                        transaction.commitAllowingStateLoss();
                    }
                } else if (searchType == 20) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_SHIPPING_ORDER_FILTER, "", "", ""));
                    ShippingOrderFilterFragment fragment = ShippingOrderFilterFragment.newInstance();
                    if (fm.findFragmentByTag("ShippingOrderFilterFragment") == null) {
                        transaction.add(R.id.container, fragment, "ShippingOrderFilterFragment");
                        transaction.addToBackStack("ShippingOrderFilterFragment");
                        transaction.commitAllowingStateLoss();
                    }

                } else if (searchType == 21) {
                    // This branch uses the five-argument MessageEvent constructor, while the other
                    // two filters pass four arguments.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_WAYBILL_MANAGEMENT_FILTER, "", "", "", ""));
                    WaybillManagementFilterFragment fragment = WaybillManagementFilterFragment.newInstance();
                    if (fm.findFragmentByTag("WaybillManagementFilterFragment") == null) {
                        transaction.add(R.id.container, fragment, "WaybillManagementFilterFragment");
                        transaction.addToBackStack("WaybillManagementFilterFragment");
                        transaction.commitAllowingStateLoss();
                    }
                }

            }
        });

        //子功能GridView
        dataBinding.rvTopSubfunction.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new StockOutAdapter(data);
        dataBinding.rvTopSubfunction.setAdapter(adapter);

        //Item点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the rl_item child view act; other child clicks are ignored.
                if (view.getId() == R.id.rl_item) {

                    // Marks only the tapped tile. With three tiles and position 1, the flags
                    // become false, true, false.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            data.get(i).setChoose(true);
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    // The tapped bean is read from the adapter, which wraps the same list, so it
                    // is the object just marked.
                    StockOutIFunctiontemBean.Data item = (StockOutIFunctiontemBean.Data) adapter.getItem(position);

                    // Users whose stored role is "1" get no history entry. For others the function
                    // id is passed as both the first and the fourth argument, together with the
                    // stored user code.
                    if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                        String userCode = SPUtils.getInstance().getString("sp_user_code");
                        UserHistoryOperation.getUserHistoryOperation().
                                insertOrUpdateUserHistoryTimeStamp(item.getFuntionId(), item.getTitle(),
                                        item.getResName(), item.getFuntionId(), userCode);
                    }


                    if (item != null) {
                        // Each branch sets searchType and calls replace, which removes every
                        // fragment in R.id.container, including an open filter fragment. It then
                        // puts a new list fragment there, tagged with its class name. These
                        // commits are not added to the back stack. An id outside "019" to "021"
                        // changes neither the container nor searchType.
                        if (item.funtionId.equals("019")) {
                            searchType = 19;
                            MatchingOrderFragment matchingOrderFragment = new MatchingOrderFragment();
                            FragmentManager fm = getSupportFragmentManager();
                            FragmentTransaction transaction = fm.beginTransaction();
                            transaction.replace(R.id.container, matchingOrderFragment, MatchingOrderFragment.class.getName());
                            transaction.commit();
                        } else if (item.funtionId.equals("020")) {

                            searchType = 20;
                            ShippingOrderFragment shippingOrderFragment = new ShippingOrderFragment();
                            FragmentManager fm = getSupportFragmentManager();
                            FragmentTransaction transaction = fm.beginTransaction();
                            transaction.replace(R.id.container, shippingOrderFragment, ShippingOrderFragment.class.getName());
                            transaction.commit();
                        } else if (item.funtionId.equals("021")) {

                            searchType = 21;
                            WaybillManagementFragment waybillManagementFragment = new WaybillManagementFragment();
                            FragmentManager fm = getSupportFragmentManager();
                            FragmentTransaction transaction = fm.beginTransaction();
                            transaction.replace(R.id.container, waybillManagementFragment, WaybillManagementFragment.class.getName());
                            transaction.commit();
                        }
                    }

                    // Redraws every tile so the new choose flags appear.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    protected void initData() {
        // Passes the activity itself to the layout as its binding variable "model".
        dataBinding.setModel(this);
        // requestData sets the LiveData value synchronously, so the observer registered next still
        // receives it once this activity's lifecycle is active.
        viewModel.requestData();
        viewModel.getItem().observe(this, new Observer<StockOutIFunctiontemBean>() {
            @Override
            public void onChanged(@NonNull StockOutIFunctiontemBean stockOutIFunctiontemBean) {
                // The list is refilled in place so the adapter and the click handler keep sharing
                // one list object.
                data.clear();
                data.addAll(stockOutIFunctiontemBean.getDataList());
                // The launch key picks the tile by position: "019" marks index 0, "020" index 1,
                // "021" index 2. This relies on OrderPlanViewModel adding its three tiles in that
                // order. If the list is empty, no tile is marked and no history is written, but
                // the fragment for the key is still shown. Any other key marks nothing and shows
                // no fragment.
                String key_btn_type = getIntent().getStringExtra("key_btn_type");
                if (key_btn_type.equals("019")) {
                    searchType = 19;
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 0) {
                            // The preselected tile is logged in user history just as a tap would
                            // log it, except for role "1".
                            data.get(i).setChoose(true);

                            StockOutIFunctiontemBean.Data item = data.get(i);

                            if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                                String userCode = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation.getUserHistoryOperation().
                                        insertOrUpdateUserHistoryTimeStamp(item.getFuntionId(), item.getTitle(),
                                                item.getResName(), item.getFuntionId(), userCode);
                            }

                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    // Uses the same replace-and-commit as a tap on tile "019", so opening with a
                    // key and tapping the tile leave the container in the same state.
                    MatchingOrderFragment matchingOrderFragment = new MatchingOrderFragment();
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.container, matchingOrderFragment, MatchingOrderFragment.class.getName());
                    transaction.commit();
                } else if (key_btn_type.equals("020")) {
                    // Same pattern as the "019" branch, with index 1 marked and the shipping-order
                    // list fragment shown.
                    searchType = 20;
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 1) {
                            data.get(i).setChoose(true);
                            StockOutIFunctiontemBean.Data item = data.get(i);

                            if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                                String userCode = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation.getUserHistoryOperation().
                                        insertOrUpdateUserHistoryTimeStamp(item.getFuntionId(), item.getTitle(),
                                                item.getResName(), item.getFuntionId(), userCode);
                            }

                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    ShippingOrderFragment shippingOrderFragment = new ShippingOrderFragment();
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.container, shippingOrderFragment, ShippingOrderFragment.class.getName());
                    transaction.commit();
                } else if (key_btn_type.equals("021")) {
                    // Same pattern, with index 2 marked and the waybill list fragment shown.
                    searchType = 21;
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 2) {
                            data.get(i).setChoose(true);
                            StockOutIFunctiontemBean.Data item = data.get(i);

                            if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                                String userCode = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation.getUserHistoryOperation().
                                        insertOrUpdateUserHistoryTimeStamp(item.getFuntionId(), item.getTitle(),
                                                item.getResName(), item.getFuntionId(), userCode);
                            }

                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    WaybillManagementFragment waybillManagementFragment = new WaybillManagementFragment();
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.container, waybillManagementFragment, WaybillManagementFragment.class.getName());
                    transaction.commit();
                }
                // Hands the refilled list to the adapter so the grid redraws with the chosen
                // flags.
                adapter.setNewData(data);
            }
        });
    }


    /**
     * Puts both extras on the intent and starts the activity with the forward swipe-back
     * animations. initData reads "key_btn_type" to choose the first tile and fragment.
     */
    public static void start(@NonNull Activity activity, String key_btn_type, String key_btn_sub_type) {
        Intent intent = new Intent(activity, OrderPlanActivity.class);
        intent.putExtra("key_btn_type", key_btn_type);
        intent.putExtra("key_btn_sub_type", key_btn_sub_type);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);

    }

    /**
     * Clears every SPUtils preference before finishing all activities tracked by ActivityUtil,
     * then opens the login screen with this activity as its context.
     */
    public void exitLoginApp() {

        SPUtils.getInstance().clear();

        ActivityUtil.getInstance().finishAllActivity();

        LoginActivity.start(this);

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {

        // Both session cases below run the same reset. Push is closed, the token, user code, name
        // and role are stored as empty strings, the db-init, monitor and login flags become false,
        // the hidden-splash flag becomes true, and notifications are cancelled. All of this
        // happens before anything is shown to the user.
        switch (event.msgType) {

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

                // The message dialog cannot be cancelled or dismissed by touching outside it, so
                // its single action is the only way forward.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("万吨通登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        // After dismissing the dialog, a 10 ms delay runs before
                                        // every tracked activity is finished and the app's launch
                                        // intent is started.
                                        dialog.dismiss();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                //退出所有
                                                ActivityUtil.getInstance().finishAllActivity();

                                                //打开启动页
                                                Intent intent = getPackageManager()
                                                        .getLaunchIntentForPackage(getApplication().getPackageName());
                                                // FLAG_ACTIVITY_CLEAR_TOP makes an existing launch
                                                // activity come to the top with any activities above
                                                // it cleared, instead of stacking a copy.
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

            // Token expiry resets the same stored keys as the single-device-login case. It shows a
            // short toast instead of a dialog and relaunches after 10 ms without waiting for the
            // user.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:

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

                        // The toast is created before the delayed relaunch is posted.
                        StyleableToast.makeText(OrderPlanActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();


                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //退出所有
                                ActivityUtil.getInstance().finishAllActivity();

                                //打开启动页
                                Intent intent = getPackageManager()
                                        .getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);

                            }
                        }, 10);

                    }
                });

                break;

            // The cases below only start another screen. This activity stays open behind it. Cases
            // 31, 34, 37, 40 and 43 open stock-out.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(this, "003", "00");
                break;

            // The first argument is a function code and the second a sub-type. Work-begin,
            // quality-control and tally map to "00", "01" and "02". Stock-house uses code "007",
            // stock-in "011" and stock-out "003".
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "00");
                break;

            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "01");
                break;

            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "02");
                break;

            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(this, "011", "00");
                break;

            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(this, "011", "01");
                break;

            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(this, "011", "02");
                break;

            // The confirm events use codes "004" (stock-out), "013" (stock-in) and "008"
            // (stock-house). The to-be-approved events use "001", "009" and "006", all with
            // sub-type "00".
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(this, "004", "00");
                break;

            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(this, "009", "00");
                break;

            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(this, "001", "00");
                break;

            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(this, "008", "00");
                break;

            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(this, "003", "01");
                break;

            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(this, "003", "02");
                break;

            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:

                StockInActivity.start(this, "013", "00");
                break;

            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:

                StockHouseActivity.start(this, "006", "00");

                break;

            // Any other event type is ignored by this activity.
            default:
                break;
        }
    }

}
