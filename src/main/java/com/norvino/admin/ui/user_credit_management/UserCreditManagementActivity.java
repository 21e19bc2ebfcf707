/*
 * Hosts the user-credit management area: a four-column grid of function tiles at the top and a
 * container below that holds one list fragment (credit application, loan feedback or repayment
 * notice). The ViewModel's LiveData supplies the tiles. On each delivery, the "key_btn_type" start
 * extra picks which tile is marked and which fragment is shown. Tapping a tile swaps the fragment
 * and updates searchType, which the title bar's right button reads to open the matching filter
 * over the list. The activity also listens on the event bus for session loss, which wipes stored
 * login state and relaunches the app, and for work events that open the stock screens.
 */
package com.norvino.admin.ui.user_credit_management;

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
import com.norvino.admin.databinding.ActivityUsercreditManagementBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.stock_out.StockOutAdapter;
import com.norvino.admin.ui.stock_out.StockOutIFunctiontemBean;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view.ApplyUserCreditFilterFragment;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view.ApplyUserCreditFragment;
import com.norvino.admin.ui.user_credit_management.loan_feedback.view.LoanFeedBackFilterFragment;
import com.norvino.admin.ui.user_credit_management.loan_feedback.view.LoanFeedBackFragment;
import com.norvino.admin.ui.user_credit_management.repayment_notice.view.RepaymentNoticeFilterFragment;
import com.norvino.admin.ui.user_credit_management.repayment_notice.view.RepaymentNoticeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCreditManagementActivity extends BaseActivity<UserCreditManagementViewModel, ActivityUsercreditManagementBinding> {
    private StockOutAdapter adapter;
    /**
     * The list the adapter shows. It is cleared and refilled in place when tiles arrive, and its
     * items' choose flags are rewritten so that only the selected tile is marked.
     */
    @NonNull
    private List<StockOutIFunctiontemBean.Data> data = new ArrayList<>();
    /**
     * Selected function as a number: 16, 17 or 18 for tiles "016", "017" and "018". It starts at
     * 16 and changes only when one of those three tiles is chosen; the filter button branches on
     * it.
     */
    private int searchType = 16;
    /**
     * Holds the last dialog built for the single-device-login event.
     */
    private QMUIDialog mDialog;

    @NonNull
    @Override
    protected UserCreditManagementViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserCreditManagementViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object o) {
        StyleableToast.makeText(this, o.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Removes the saved fragment state under the support library's key so the FragmentManager
        // does not restore old fragments on recreation. The list fragment is chosen again when the
        // tile list is delivered.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        //标题栏按钮获取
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
                // The app bar is collapsed, with animation, before the filter for the current
                // searchType is opened.
                dataBinding.appBar.setExpanded(false, true);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction tran = fm.beginTransaction();
                // Each branch posts a filter event with an empty payload, then adds the filter
                // fragment on top of the list rather than replacing it. The fragment goes under a
                // fixed tag and onto the back stack, so Back closes the filter and returns to the
                // list. The tag lookup stops a second tap from stacking another copy, but the
                // event is still posted on that tap.
                if (16 == searchType) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_APPLY_USER_CREDIT_FILTER, ""));
                    ApplyUserCreditFilterFragment filterFragment = ApplyUserCreditFilterFragment.newInstance();
                    if (fm.findFragmentByTag("ApplyUserCreditFilterFragment") == null) {
                        tran.add(R.id.container, filterFragment, "ApplyUserCreditFilterFragment");
                        tran.addToBackStack("ApplyUserCreditFilterFragment");
                        // commitAllowingStateLoss lets the commit run even after the activity has
                        // saved its state; the change is then lost if the activity is restored.
                        tran.commitAllowingStateLoss();
                    }
                } else if (17 == searchType) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_LOAN_FEEDBACK_FILTER, ""));
                    LoanFeedBackFilterFragment filterFragment = LoanFeedBackFilterFragment.newInstance();
                    if (fm.findFragmentByTag("LoanFeedBackFilterFragment") == null) {
                        tran.add(R.id.container, filterFragment, "LoanFeedBackFilterFragment");
                        tran.addToBackStack("LoanFeedBackFilterFragment");
                        tran.commitAllowingStateLoss();
                    }
                } else if (18 == searchType) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_REPAYMENT_NOTICE_FILTER, ""));
                    RepaymentNoticeFilterFragment filterFragment = RepaymentNoticeFilterFragment.newInstance();
                    if (fm.findFragmentByTag("RepaymentNoticeFilterFragment") == null) {
                        tran.add(R.id.container, filterFragment, "RepaymentNoticeFilterFragment");
                        tran.addToBackStack("RepaymentNoticeFilterFragment");
                        tran.commitAllowingStateLoss();
                    }
                }
            }
        });
        // Four tiles per row, so the three tiles built by the ViewModel fit in one row.
        dataBinding.rvTopSubfunction.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new StockOutAdapter(data);
        dataBinding.rvTopSubfunction.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the tile's root view (rl_item) are acted on; other child views fall
                // to the default case.
                switch (view.getId()) {
                    case R.id.rl_item:
                        // Marks the tapped position as chosen and clears every other tile. The
                        // grid is redrawn at the end of this case.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == position) {
                                data.get(i).setChoose(true);
                            } else {
                                data.get(i).setChoose(false);
                            }
                        }
                        // From here on, the local name data means the tapped item, not the field
                        // list.
                        StockOutIFunctiontemBean.Data data = (StockOutIFunctiontemBean.Data) adapter.getItem(position);
                        // Taps from users whose stored role is not "1" are recorded in the history
                        // table under their user code. The function id is passed as both the first
                        // and the fourth argument.
                        if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                            String userCode = SPUtils.getInstance().getString("sp_user_code");
                            UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp(data.getFuntionId(), data.getTitle(), data.getResName(), data.getFuntionId(), userCode);
                        }
                        if (data != null) {
                            // The function id sets both searchType and which list fragment
                            // replaces the container. An id other than 016, 017 or 018 changes
                            // neither. Because replace removes everything in the container, an
                            // open filter fragment is removed along with the old list.
                            if (data.funtionId.equals("016")) {
                                searchType = 16;
                                ApplyUserCreditFragment fragment = new ApplyUserCreditFragment();
                                FragmentTransaction ft = getSupportFragmentManager()
                                        .beginTransaction();
                                ft.replace(R.id.container, fragment, ApplyUserCreditFragment.class.getName());
                                ft.commit();
                            } else if (data.getFuntionId().equals("017")) {
                                searchType = 17;
                                LoanFeedBackFragment fragment = new LoanFeedBackFragment();
                                FragmentTransaction ft = getSupportFragmentManager()
                                        .beginTransaction();
                                ft.replace(R.id.container, fragment, LoanFeedBackFragment.class.getName());
                                ft.commit();
                            } else if (data.getFuntionId().equals("018")) {
                                searchType = 18;
                                RepaymentNoticeFragment fragment = new RepaymentNoticeFragment();
                                FragmentTransaction ft = getSupportFragmentManager()
                                        .beginTransaction();
                                ft.replace(R.id.container, fragment, RepaymentNoticeFragment.class.getName());
                                ft.commit();
                            }
                        }
                        // Redraws every tile so the new choose flags show.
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
        dataBinding.setModel(this);
        // requestData sets the LiveData before the observer is added. LiveData still delivers that
        // stored value to the new observer once the activity is active, so this order loses
        // nothing.
        viewModel.requestData();
        viewModel
                .getItem()
                .observe(this, new Observer<StockOutIFunctiontemBean>() {
                    @Override
                    public void onChanged(@NonNull StockOutIFunctiontemBean stockOutIFunctiontemBean) {
                        // Refilled in place so the list held by the adapter stays the same object.
                        data.clear();
                        data.addAll(stockOutIFunctiontemBean.getDataList());
                        // The start extra selects the first tile by fixed position: "016" marks
                        // index 0, "017" index 1 and "018" index 2. This matches the order
                        // requestData builds the list in. Any other key marks nothing, shows no
                        // fragment and leaves searchType at its current value.
                        String key = getIntent().getStringExtra("key_btn_type");
                        if (key.equals("016")) {
                            searchType = 16;
                            for (int i = 0; i < data.size(); i++) {
                                // Only the marked tile is written to history (when the role is not
                                // "1"). With an empty list, as role "1" gets, the loop does
                                // nothing, but the fragment below is still shown.
                                if (i == 0) {
                                    data.get(i).setChoose(true);
                                    StockOutIFunctiontemBean.Data item = data.get(i);
                                    if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                                        String userCode = SPUtils.getInstance().getString("sp_user_code");
                                        UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp(item.getFuntionId(), item.getTitle(), item.getResName(), item.getFuntionId(), userCode);
                                    }
                                } else {
                                    data.get(i).setChoose(false);
                                }
                            }
                            ApplyUserCreditFragment fragment = new ApplyUserCreditFragment();
                            FragmentTransaction ft = getSupportFragmentManager()
                                    .beginTransaction();
                            ft.replace(R.id.container, fragment, ApplyUserCreditFragment.class.getName());
                            ft.commit();
                        } else if (key.equals("017")) {
                            searchType = 17;
                            for (int i = 0; i < data.size(); i++) {
                                if (i == 1) {
                                    data.get(i).setChoose(true);
                                    StockOutIFunctiontemBean.Data item = data.get(i);
                                    if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                                        String userCode = SPUtils.getInstance().getString("sp_user_code");
                                        UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp(item.getFuntionId(), item.getTitle(), item.getResName(), item.getFuntionId(), userCode);
                                    }
                                } else {
                                    data.get(i).setChoose(false);
                                }
                            }
                            LoanFeedBackFragment fragment = new LoanFeedBackFragment();
                            FragmentTransaction ft = getSupportFragmentManager()
                                    .beginTransaction();
                            ft.replace(R.id.container, fragment, LoanFeedBackFragment.class.getName());
                            ft.commit();
                        } else if (key.equals("018")) {
                            searchType = 18;
                            for (int i = 0; i < data.size(); i++) {
                                if (i == 2) {
                                    data.get(i).setChoose(true);
                                    StockOutIFunctiontemBean.Data item = data.get(i);
                                    if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                                        String userCode = SPUtils.getInstance().getString("sp_user_code");
                                        UserHistoryOperation.getUserHistoryOperation().insertOrUpdateUserHistoryTimeStamp(item.getFuntionId(), item.getTitle(), item.getResName(), item.getFuntionId(), userCode);
                                    }
                                } else {
                                    data.get(i).setChoose(false);
                                }
                            }
                            RepaymentNoticeFragment fragment = new RepaymentNoticeFragment();
                            FragmentTransaction ft = getSupportFragmentManager()
                                    .beginTransaction();
                            ft.replace(R.id.container, fragment, RepaymentNoticeFragment.class.getName());
                            ft.commit();
                        }
                        // setNewData receives the same list the adapter already holds, which
                        // refreshes the grid with the new flags.
                        adapter.setNewData(data);
                    }
                });
    }

    @Override
    protected int onCreate() {
        // Returns this screen's layout id. This is the base activity's int-returning hook, not
        // Activity.onCreate(Bundle).
        return R.layout.activity_usercredit_management;
    }


    /**
     * Opens this screen from another activity. type becomes the "key_btn_type" extra that picks
     * the first tile ("016", "017" or "018"), and subType is stored under "key_btn_sub_type". The
     * forward slide animation replaces the default transition.
     */
    public static void start(@NonNull Activity act, String type, String subType) {
        Intent intent = new Intent(act, UserCreditManagementActivity.class);
        intent.putExtra("key_btn_type", type);
        intent.putExtra("key_btn_sub_type", subType);
        act.startActivity(intent);
        act.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * Clears every stored preference, not only the session keys, then closes the activities
     * tracked by ActivityUtil and opens the login screen.
     */
    public void exitLoginApp() {
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent msg) {
        switch (msg.msgType) {
            // Another device signed in with this account. Push is turned off, the session keys are
            // blanked ("sp_hidden_splash" is set true and the other flags false), and
            // notifications are cancelled. The dialog that follows cannot be dismissed with Back
            // or an outside touch.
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
                // runOnUiThread runs the Runnable at once when called on the main thread, which
                // ThreadMode.MAIN guarantees here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("示例平台登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction(
                                        "确定",
                                        new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(
                                                    @NonNull QMUIDialog dialog,
                                                    int index) {
                                                dialog.dismiss();
                                                // After the single confirm button is pressed, a task
                                                // delayed by 10 ms closes all tracked activities and
                                                // relaunches the app's launcher activity with
                                                // CLEAR_TOP, so the app starts again from its entry
                                                // screen.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ActivityUtil
                                                                .getInstance()
                                                                .finishAllActivity();
                                                        Intent intent = getPackageManager()
                                                                .getLaunchIntentForPackage(getApplication()
                                                                        .getPackageName());
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                        startActivity(intent);
                                                    }
                                                }, 10);
                                            }
                                        }).show();
                    }
                });
                break;
            // Posted by view models when a response status is a token error. It does the same
            // preference reset as above, but shows only a short toast before the 10 ms delayed
            // restart, with no confirmation step.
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
                        StyleableToast.makeText(UserCreditManagementActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent intent = getPackageManager()
                                        .getLaunchIntentForPackage(getApplication()
                                                .getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                });
                break;
            // Events 30–44 open other screens, each with a function id and a sub id ("00", "01" or
            // "02").
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(UserCreditManagementActivity.this, "011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(UserCreditManagementActivity.this, "003", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(UserCreditManagementActivity.this, "007", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(UserCreditManagementActivity.this, "009", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(UserCreditManagementActivity.this, "001", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(UserCreditManagementActivity.this, "006", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(UserCreditManagementActivity.this, "013", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(UserCreditManagementActivity.this, "004", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(UserCreditManagementActivity.this, "008", "00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(UserCreditManagementActivity.this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(UserCreditManagementActivity.this, "003", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(UserCreditManagementActivity.this, "007", "01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(UserCreditManagementActivity.this, "011", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(UserCreditManagementActivity.this, "003", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(UserCreditManagementActivity.this, "007", "02");
                break;
            // Any other event type is ignored by this screen.
            default:
                break;
        }
    }
}
