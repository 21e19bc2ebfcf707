/*
 * Hosts the stock-out screen: a four-column grid of function tiles at the top and a container
 * below that shows the fragment for the chosen tile. The view model's tile list is copied into the
 * shared data list, and initData picks the starting tile and fragment from the "key_btn_type"
 * extra. Later tile clicks replace the fragment and set searchType. The title bar's right button
 * reads searchType to decide which filter event to post and which filter fragment to overlay.
 * EventBus messages either reset the session and restart the app, or reopen one of the stock
 * screens with a tile id and a sub type.
 */
package com.norvino.admin.ui.stock_out;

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
import com.norvino.admin.databinding.ActivityStockOutBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.access_card.StockOutAccessControlFilterFragment;
import com.norvino.admin.ui.stock_out.access_card.StockOutAccessControlFragment;
import com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureFilterFragment;
import com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureFragment;
import com.norvino.admin.ui.stock_out.order.StockOutOderFilterFragment;
import com.norvino.admin.ui.stock_out.order.StockOutOrderFragment;
import com.norvino.admin.ui.stock_out.work.StockOutReceiverFilterFragment;
import com.norvino.admin.ui.stock_out.work.StockOutWorkReceiverFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockOutActivity extends BaseActivity<StockOutViewModel, ActivityStockOutBinding> {
    /**
     * Holds the dialog returned by show() in the single-device-login case; it is assigned nowhere
     * else.
     */
    private QMUIDialog mDialog;
    private StockOutAdapter adapter;
    /**
     * The list backing the grid. The adapter is given this same instance, so the observer clears
     * and refills it in place, and the click handler flips its choose flags directly; both then
     * notify the adapter.
     */
    @NonNull
    private List<StockOutIFunctiontemBean.Data> data = new ArrayList<>();

    /**
     * Which tile is active, and so which filter the right title button opens. 1 means the order
     * fragment (id "001"), 2 the access control fragment ("002"), 3 the work receiver fragment
     * ("003") and 4 the info sure fragment ("004"). It starts at 1, so the button has a target
     * before initData sets it.
     */
    private int searchType = 1;

    @NonNull
    @Override
    protected StockOutViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        return ViewModelProviders.of(this).get(StockOutViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Shows any error object as a short toast in the error style; toString is used so callers
        // may pass non-string errors.
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected int onCreate() {
        // Supplies the layout resource to the base class; this no-argument method is the base
        // class's hook, not the framework's onCreate(Bundle).
        return R.layout.activity_stock_out;
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Removing the key under which the support library saves fragment state keeps old
        // fragments from being recreated on restore; the container is filled again when initData's
        // observer commits a fragment.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        // Applies the layout params built by setStatusBar to the status bar placeholder view.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));

        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Navigates back through the base class's swipe-back helper.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onRightClick(View v) {
                // Collapses the app bar, animated, before any filter is shown.
                dataBinding.appBar.setExpanded(false, true);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                // The branch is chosen by the last tile picked. For example, after the access card
                // tile is clicked searchType is 2, so the access card filter event is posted and
                // that filter fragment is added.
                if (searchType == 1) {
                    MessageEvent messageEvent = new MessageEvent(MessageEvent.TYPE_STOCK_OUT_ORDER_FILTER, "", "", "");
                    // The event is posted on every press, even when the filter fragment is already
                    // showing, so subscribers hear each press.
                    EventBus.getDefault().post(messageEvent);
                    StockOutOderFilterFragment stockOutOderFilterFragment = StockOutOderFilterFragment.newInstance();
                    // The tag lookup stops a second press from stacking another copy. The filter
                    // is added over the list rather than replacing it, so the list fragment stays
                    // underneath, and the back stack entry lets Back remove the filter.
                    if (fragmentManager.findFragmentByTag("StockOutOderFilterFragment") == null) {
                        transaction.add(R.id.container, stockOutOderFilterFragment, "StockOutOderFilterFragment");
                        transaction.addToBackStack("StockOutOderFilterFragment");
                        // commitAllowingStateLoss still commits if state has already been saved,
                        // but the transaction can then be lost on restore.
                        transaction.commitAllowingStateLoss();
                    }
                } else if (searchType == 2) {
                    // Same steps as the order case, with the access card event and filter
                    // fragment.
                    MessageEvent messageEvent = new MessageEvent(MessageEvent.TYPE_STOCK_OUT_ACCESS_CARD_FILTER, "", "",  "");
                    EventBus.getDefault().post(messageEvent);
                    StockOutAccessControlFilterFragment stockOutAccessControlFilterFragment = StockOutAccessControlFilterFragment.newInstance();
                    if (fragmentManager.findFragmentByTag("StockOutAccessControlFilterFragment") == null) {
                        transaction.add(R.id.container, stockOutAccessControlFilterFragment, "StockOutAccessControlFilterFragment");
                        transaction.addToBackStack("StockOutAccessControlFilterFragment");
                        transaction.commitAllowingStateLoss();
                    }
                } else if (searchType == 3) {
                    // Same steps, with the receiver event and filter fragment.
                    MessageEvent messageEvent = new MessageEvent(MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER, "", "",  "");
                    EventBus.getDefault().post(messageEvent);
                    StockOutReceiverFilterFragment stockOutReceiverFilterFragment = StockOutReceiverFilterFragment.newInstance();
                    if (fragmentManager.findFragmentByTag("StockOutReceiverFilterFragment") == null) {
                        transaction.add(R.id.container, stockOutReceiverFilterFragment, "StockOutReceiverFilterFragment");
                        transaction.addToBackStack("StockOutReceiverFilterFragment");
                        transaction.commitAllowingStateLoss();
                    }
                } else if (searchType == 4) {
                    // This MessageEvent call passes three strings where the calls above pass four.
                    MessageEvent messageEvent = new MessageEvent(MessageEvent.TYPE_STOCK_OUT_INFO_SURE_FILTER, "", "");
                    EventBus.getDefault().post(messageEvent);
                    StockOutInfoSureFilterFragment stockOutInfoSureFilterFragment = StockOutInfoSureFilterFragment.newInstance();
                    if (fragmentManager.findFragmentByTag("StockOutInfoSureFilterFragment") == null) {
                        transaction.add(R.id.container, stockOutInfoSureFilterFragment, "StockOutInfoSureFilterFragment");
                        transaction.addToBackStack("StockOutOderFilterFragment");
                        transaction.commitAllowingStateLoss();
                    }
                }
            }

            @Override
            public void onTitleClick(View v) {

            }
        });

        // Four columns, so four tiles fit in a single row.
        dataBinding.rvTopSubfunction.setLayoutManager(new GridLayoutManager(this, 4));
        // Built on the shared data list, so edits to data are what the grid draws after a notify.
        adapter = new StockOutAdapter(data);
        dataBinding.rvTopSubfunction.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only rl_item is registered for child clicks in the adapter's convert, so it is
                // the only id handled.
                switch (view.getId()) {
                    case R.id.rl_item:
                        // Marks exactly the clicked position as chosen and clears the rest. For
                        // example, clicking position 2 of four tiles leaves the flags false,
                        // false, true, false.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == position) {
                                data.get(i).setChoose(true);
                            } else {
                                data.get(i).setChoose(false);
                            }
                        }
                        StockOutIFunctiontemBean.Data dataBean = (StockOutIFunctiontemBean.Data) adapter.getItem(position);
                       //操作数据库
                        String roleId = SPUtils.getInstance().getString("sp_user_role");
                        // Records this use in the history table for users whose stored role is not
                        // "1". SPUtils.getString returns an empty string for a missing key, so the
                        // comparison does not throw when no role is stored.
                        if (!roleId.equals("1")) {
                            String userCode = SPUtils.getInstance().getString("sp_user_code");
                            // The function id is passed as both the first and the fourth argument.
                            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp(dataBean.getFuntionId(), dataBean.getTitle(), dataBean.getResName(), dataBean.getFuntionId(), userCode);
                        }
                       //操作数据库

                        if (dataBean  != null) {
                            // Each id sets searchType for the filter button and swaps the
                            // container's fragment with replace, which removes whatever fragments
                            // the container held, filters included.
                            if (dataBean.funtionId.equals("001")) { //提货单
                                searchType = 1;
                                StockOutOrderFragment stockOutOrderFragment = new StockOutOrderFragment();
                                androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
                                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                                transaction.replace(R.id.container,stockOutOrderFragment,StockOutOrderFragment.class.getName());
                                // A plain commit throws if state is already saved; clicks arrive
                                // while the activity is in the foreground.
                                transaction.commit();
                            } else if (dataBean.funtionId.equals("002")) { //门禁卡
                                searchType = 2;
                                StockOutAccessControlFragment stockOutAccessControlFragment = new StockOutAccessControlFragment();
                                androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
                                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                                // The fragment is stored under the order fragment's class name as
                                // its tag.
                                transaction.replace(R.id.container,stockOutAccessControlFragment,StockOutOrderFragment.class.getName());
                                transaction.commit();
                            } else if (dataBean.funtionId.equals("003")) { //领卡
                                searchType = 3;
                                StockOutWorkReceiverFragment stockOutWorkReceiverFragment = new StockOutWorkReceiverFragment();
                                Bundle bundle = new Bundle();
                                try {
                                    // Forwards the launching intent's sub type to the receiver
                                    // fragment. For example, start(activity, "003", "01") hands it
                                    // "01".
                                    bundle.putString("key_btn_sub_type", getIntent().getStringExtra("key_btn_sub_type"));
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                stockOutWorkReceiverFragment.setArguments(bundle);
                                androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
                                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                                transaction.replace(R.id.container,stockOutWorkReceiverFragment,StockOutWorkReceiverFragment.class.getName());
                                transaction.commit();
                            } else if (dataBean.funtionId.equals("004")) { //信息确认
                                searchType = 4;
                                StockOutInfoSureFragment stockOutInfoSureFragment = new StockOutInfoSureFragment();
                                androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
                                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                                transaction.replace(R.id.container,stockOutInfoSureFragment,StockOutOrderFragment.class.getName());
                                transaction.commit();
                            }
                        }
                        // Redraws every tile, so the chosen background moves to the clicked one.
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Binds this activity as the layout's model variable.
        dataBinding.setModel(this);
        // The tile list arrives through getItem. The observer below rebuilds data and picks the
        // starting tile each time a value is delivered.
        viewModel.requestData();
        viewModel.getItem().observe(this, new Observer<StockOutIFunctiontemBean>() {
            @Override
            public void onChanged(@NonNull StockOutIFunctiontemBean dataBean) {
                // clear then addAll keeps the same list instance the adapter wraps.
                StockOutActivity.this.data.clear();
                StockOutActivity.this.data.addAll(dataBean.getDataList());
                // The starting tile comes from the "key_btn_type" extra set by start, and each id
                // fixes a position: "001" selects index 0, "002" index 1, "003" index 2, "004"
                // index 3. The list from getItem must be in that order for the highlighted tile to
                // match the fragment shown. Any other id marks no tile and commits no fragment.
                String typeId = getIntent().getStringExtra("key_btn_type");
                if (typeId.equals("001")) {
                    searchType = 1;
                    for (int i = 0;i < data.size();i++) {
                        if (i == 0) {
                            data.get(i).setChoose(true);
                            // This local data shadows the field only inside this branch; the field
                            // is reached as StockOutActivity.this.data.
                            StockOutIFunctiontemBean.Data data = StockOutActivity.this.data.get(i);
                            //操作数据库
                            String roleId = SPUtils.getInstance().getString("sp_user_role");
                            if (!roleId.equals("1")) {
                                String userCode = SPUtils.getInstance().getString("sp_user_code");
                                // Same history record as in the click handler, made for the
                                // starting tile.
                                UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp(data.getFuntionId(), data.getTitle(), data.getResName(), data.getFuntionId(), userCode);
                            }
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    // Shows the order fragment for a start on the first tile.
                    StockOutOrderFragment stockOutOrderFragment = new StockOutOrderFragment();
                    androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.container,stockOutOrderFragment,StockOutOrderFragment.class.getName());
                    transaction.commit();
                } else if (typeId.equals("002")) {
                    searchType = 2;
                    for (int i = 0;i < data.size();i++) {
                        // Index 1 is the access card tile when the list follows the expected
                        // order.
                        if (i == 1) {
                            data.get(i).setChoose(true);
                            StockOutIFunctiontemBean.Data data = StockOutActivity.this.data.get(i);
                            //操作数据库
                            String roleId = SPUtils.getInstance().getString("sp_user_role");
                            if (!roleId.equals("1")) {
                                String userCode = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp(data.getFuntionId(), data.getTitle(), data.getResName(), data.getFuntionId(), userCode);
                            }
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    // Shows the access control fragment, tagged with the order fragment's class
                    // name.
                    StockOutAccessControlFragment stockOutAccessControlFragment = new StockOutAccessControlFragment();
                    androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.container,stockOutAccessControlFragment,StockOutOrderFragment.class.getName());
                    transaction.commit();
                } else if (typeId.equals("003")) {
                    searchType = 3;
                    for (int i = 0;i < data.size();i++) {
                        // Index 2 is the receiver tile.
                        if (i == 2) {
                            data.get(i).setChoose(true);
                            StockOutIFunctiontemBean.Data data = StockOutActivity.this.data.get(i);
                            //操作数据库
                            String roleId = SPUtils.getInstance().getString("sp_user_role");
                            if (!roleId.equals("1")) {
                                String userCode = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp(data.getFuntionId(), data.getTitle(), data.getResName(), data.getFuntionId(), userCode);
                            }
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    // The receiver fragment gets the sub type extra in its arguments, as in the
                    // click path.
                    StockOutWorkReceiverFragment stockOutWorkReceiverFragment = new StockOutWorkReceiverFragment();
                    Bundle bundle = new Bundle();
                    try {
                        bundle.putString("key_btn_sub_type", getIntent().getStringExtra("key_btn_sub_type"));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    stockOutWorkReceiverFragment.setArguments(bundle);
                    androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.container,stockOutWorkReceiverFragment,StockOutWorkReceiverFragment.class.getName());
                    transaction.commit();
                } else if (typeId.equals("004")) {
                    searchType = 4;
                    for (int i = 0;i < data.size();i++) {
                        // Index 3 is the info sure tile.
                        if (i == 3) {
                            data.get(i).setChoose(true);
                            StockOutIFunctiontemBean.Data data = StockOutActivity.this.data.get(i);
                            //操作数据库
                            String roleId = SPUtils.getInstance().getString("sp_user_role");
                            if (!roleId.equals("1")) {
                                String userCode = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp(data.getFuntionId(), data.getTitle(), data.getResName(), data.getFuntionId(), userCode);
                            }
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    // Shows the info sure fragment, tagged with the order fragment's class name.
                    StockOutInfoSureFragment stockOutInfoSureFragment = new StockOutInfoSureFragment();
                    androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.container,stockOutInfoSureFragment,StockOutOrderFragment.class.getName());
                    transaction.commit();
                }
                // setNewData is given the same list the adapter already wraps, which refreshes the
                // grid with the new choose flags.
                StockOutActivity.this.adapter.setNewData(data);
            }
        });
    }

    /**
     * Opens this screen with the tile id under "key_btn_type" and the sub type under
     * "key_btn_sub_type". For example, ("001", "00") opens on the order tile.
     * overridePendingTransition applies the forward slide and must follow startActivity.
     */
    public static void start(@NonNull Activity activity, String bntId, String typeId) {
        Intent intent = new Intent(activity, StockOutActivity.class);
        intent.putExtra("key_btn_type", bntId);
        intent.putExtra("key_btn_sub_type", typeId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * 退出登录
     */
    public void exitLoginApp() {
        // Wipes every stored preference, token and user fields included, then closes the tracked
        // activities and opens login.
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent message) {
        // Runs on the main thread as the subscription requests. The login and session cases reset
        // stored state; the rest open a stock screen with a tile id and sub type.
        switch (message.msgType) {
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // Resets the session: turns push off, blanks the token and user fields, marks the
                // user logged out and not monitoring, sets sp_hidden_splash to true, then clears
                // notifications.
                PushSwitch.closePush(StockOutActivity.this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                NotifacationOperate.cancelNotify(StockOutActivity.this);

                // The handler already runs on the main thread, so runOnUiThread executes this at
                // once.
                StockOutActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Neither Back nor an outside touch dismisses the dialog, so its single
                        // confirm action is the only way out.
                        QMUIDialog.MessageDialogBuilder dialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("万吨通登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // After 10 ms, closes all tracked activities and restarts
                                        // the app from its launcher intent;
                                        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an
                                        // existing instance of that activity.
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
                                });
                        mDialog = dialog.show();
                    }
                });

                break;
            // Same reset as the single-device case, but a toast replaces the dialog and the
            // restart follows without waiting for the user.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                PushSwitch.closePush(StockOutActivity.this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                NotifacationOperate.cancelNotify(StockOutActivity.this);

                StockOutActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(StockOutActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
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
                });
                break;
            // Each remaining case opens a stock screen with a tile id and sub type. For example,
            // TYPE_INFO_TALLY_STOCK_OUT calls start with "003" and "02", opening this screen on
            // the receiver tile with "02" passed to the receiver fragment.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(StockOutActivity.this, "011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                // start here is this class's own launcher, which starts StockOutActivity again
                // with no extra intent flags.
                start(StockOutActivity.this, "003", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(StockOutActivity.this, "007", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(StockOutActivity.this, "009", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                start(StockOutActivity.this, "001", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(StockOutActivity.this, "006", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(StockOutActivity.this, "013", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                start(StockOutActivity.this, "004", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(StockOutActivity.this, "008", "00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(StockOutActivity.this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                start(StockOutActivity.this, "003", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(StockOutActivity.this, "007", "01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(StockOutActivity.this, "011", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                start(StockOutActivity.this, "003", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(StockOutActivity.this, "007", "02");
                break;
            default:
                break;
        }
    }
}
