/*
 * Shows the signed-in user's account details as a five-row list and lets the user edit three of
 * the rows in dialogs. initData binds the layout and calls doRefresh, which checks connectivity
 * and asks the view model for the user whose code is stored in preferences. The user-info observer
 * rebuilds the rows and keeps the returned content bean. Tapping row 1, 3 or 4 opens a dialog
 * whose confirm action sends one changed field plus that bean to the view model, and a 200 reply
 * on the change observer runs doRefresh again. Event-bus messages either end the session and
 * relaunch the app or open a stock screen with fixed code pairs.
 */
package com.norvino.admin.ui.other.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.push.PushSwitch;
import com.azhon.basic.utils.ActivityUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivityAccountInfoBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.other.adapter.AccountInfoAdapter;
import com.norvino.admin.ui.other.model.AccountItemBean;
import com.norvino.admin.ui.other.model.ChangeUserResponInfo;
import com.norvino.admin.ui.other.model.UserInfoBean;
import com.norvino.admin.ui.other.viewmodel.AccountInfoViewModel;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.utils.NetworkUtils;
import com.norvino.admin.utils.NullUtils;
import com.norvino.admin.utils.custom_ui.DisScrollableLinearLayoutManager;
import com.norvino.admin.utils.custom_ui.InfoEditQMUIDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountInfoActivity extends BaseActivity<AccountInfoViewModel, ActivityAccountInfoBinding> {


    /**
     * Backing rows for the adapter, in a fixed order: index 0 organisation, 1 name, 2 account, 3
     * sex, 4 description. The click handler's switch relies on these indexes, so reordering the
     * adds in the user-info observer breaks which dialog opens for which row.
     */
    @NonNull
    private List<AccountItemBean> list = new ArrayList<>();
    private AccountInfoAdapter adapter;
    /**
     * Starts as an empty bean so an edit confirmed before the first successful load still passes a
     * non-null object; it is replaced with the server content on each status-200 delivery.
     */
    private UserInfoBean.ContentBean mContentBean = new UserInfoBean.ContentBean();
    /**
     * Holds the single-device-login dialog created in onDataEvent; nothing else in this class
     * reads it.
     */
    private QMUIDialog mDialog;


    @NonNull
    @Override
    protected AccountInfoViewModel initViewModel() {
        // Scoped to this activity, so the same view model instance and its LiveData survive a
        // configuration change.
        return ViewModelProviders.of(this).get(AccountInfoViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Shows the error as a toast, then makes the load-state layout visible with status 13 so
        // the screen shows a state instead of an empty list.
        StyleableToast.makeText(AccountInfoActivity.this, errorMsg.toString(), Toast.LENGTH_SHORT,R.style.error_toast).show();
        dataBinding.loadDataLayout.setVisibility(View.VISIBLE);
        dataBinding.loadDataLayout.setStatus(13);
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        //不保存fragment状态
        if (null != savedInstanceState) {
            // Removing this key before the bundle is used for restoration leaves the support
            // fragment manager with no saved fragments to rebuild.
            savedInstanceState.remove("android:support:fragments");

        }

    }

    @Override
    protected void initView() {
        // Sizes the placeholder view at the top of the layout with the params returned by the base
        // class helper.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        //左侧按钮
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left title button goes back through the swipe-back helper from the base
                // class, so the page leaves the same way as with a swipe.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        DisScrollableLinearLayoutManager disManager = new DisScrollableLinearLayoutManager(this);
        dataBinding.rv.setLayoutManager(disManager);
        adapter = new AccountInfoAdapter(list);
        dataBinding.rv.setAdapter(adapter);
        // Only the row container id is handled; other child views registered by the adapter fall
        // through without action.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rl_item) {

                    // The position selects the dialog and the bean supplies its title and current
                    // value, e.g. position 1 is the name row built second in the observer.
                    AccountItemBean bean = (AccountItemBean) adapter.getItem(position);
                    // Rows 0 and 2 (organisation and account) land in default and cannot be edited
                    // here.
                    switch (position) {
                        case 1:
                            //修改名字
                            final InfoEditQMUIDialog editDialog = new InfoEditQMUIDialog(AccountInfoActivity.this);
                            editDialog.setTitle(bean.getLeft())
                                    .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setDefaultText(bean.getRight())
                                    .setInputType(InputType.TYPE_CLASS_TEXT)
                                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            // A new Handler binds to this thread's looper; hiding
                                            // the keyboard 300 ms later lets the dialog dismissal
                                            // run first.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //隐藏软键盘
                                                    KeyboardUtils.hideSoftInput(dataBinding.rv);
                                                }
                                            },300);
                                            dialog.dismiss();
                                        }
                                    })
                                    .addAction("确定", new QMUIDialogAction.ActionListener() {

                                        @Override

                                        public void onClick(QMUIDialog dialog, int index) {
                                            //提交姓名修改
                                            String changeName = editDialog.getEditText().getText().toString();
                                            // An empty name is not sent, but the dialog still
                                            // closes, so clearing the field and confirming simply
                                            // discards the edit.
                                            if (changeName != null&&changeName.length()>0){
                                                // Only the name argument carries a value; the sex
                                                // and description slots are empty strings and the
                                                // last loaded content bean goes along with them.
                                                viewModel.changeUserInfo(changeName,
                                                        "",
                                                        "",
                                                        mContentBean);
                                            }
                                            dialog.dismiss();
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //隐藏软键盘
                                                    KeyboardUtils.hideSoftInput(dataBinding.rv);
                                                }
                                            },300);
                                        }
                                    });
                            editDialog.show();
                            // Puts the cursor after the prefilled current value so typing appends
                            // to it.
                            editDialog.getEditText().setSelection(editDialog.getEditText().getText().length());
                            break;
                        case 3:
                            //修改性别
                            final String[] sexItems = new String[]{"男", "女", "保密"};
                            int currentIndex ;
                            // Maps the displayed value to the preselected choice: an exact match
                            // on the first option gives 0, on the second gives 1, and any other
                            // text, including a placeholder for a missing value, gives 2.
                            if(bean.getRight().equals("男")){
                                currentIndex = 0;
                            }else if(bean.getRight().equals("女")){
                                currentIndex = 1;
                            }
                            else {
                                currentIndex = 2;
                            }

                            new QMUIDialog.CheckableDialogBuilder(AccountInfoActivity.this)
                                    .setCheckedIndex(currentIndex)
                                    .setCancelable(false)
                                    .setCanceledOnTouchOutside(false)
                                    .addItems(sexItems, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(@NonNull DialogInterface dialog, int which) {
                                            //提交性别修改

                                            viewModel.changeUserInfo("",
                                                    sexItems[which],
                                                    "",
                                                    mContentBean
                                            );
                                            dialog.dismiss();
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //隐藏软键盘
                                                    KeyboardUtils.hideSoftInput(dataBinding.rv);
                                                }
                                            },300);
                                        }
                                    })
                                    .show();
                            break;
                        case 4:
                            //修改描述
                            final InfoEditQMUIDialog editDialog4 = new InfoEditQMUIDialog(AccountInfoActivity.this);
                            editDialog4.setTitle(bean.getLeft())
                                    .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setDefaultText(bean.getRight())
                                    .setInputType(InputType.TYPE_CLASS_TEXT)
                                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    KeyboardUtils.hideSoftInput(dataBinding.rv);
                                                }
                                            },300);
                                            dialog.dismiss();
                                        }
                                    })
                                    .addAction("确定", new QMUIDialogAction.ActionListener() {

                                        @Override

                                        public void onClick(QMUIDialog dialog, int index) {
                                            //提交描述修改
                                            String des = editDialog4.getEditText().getText().toString();
                                            // As with the name, empty text is not submitted and
                                            // the dialog closes without a request.
                                            if (des != null&&des.length()>0){
                                                // Only the description slot is filled; name and sex
                                                // are passed as empty strings.
                                                viewModel.changeUserInfo("",
                                                        "",
                                                        des,
                                                        mContentBean);
                                            }
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    KeyboardUtils.hideSoftInput(dataBinding.rv);
                                                }
                                            },300);
                                            dialog.dismiss();

                                        }
                                    });
                            editDialog4.show();
                            editDialog4.getEditText().setSelection(editDialog4.getEditText().getText().length());
                            break;
                        default:
                            break;
                    }

                }

            }
        });

        //获取用户信息
        viewModel.getmData().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(@NonNull UserInfoBean userInfoBean) {
                // The rows are rebuilt from scratch on every delivery, so a replayed value after
                // doRefresh does not duplicate rows or shift the position mapping.
                if (userInfoBean.getStatus() == 200) {
                    dataBinding.loadDataLayout.setVisibility(View.VISIBLE);
                    mContentBean = userInfoBean.getContent();
                    list.clear();
                    // Each value goes through NullUtils.nullToHyphen before display, and the
                    // displayed text is later used as the edit dialogs' default text and as the
                    // key for the sex preselection.
                    list.add(new AccountItemBean("组织机构", NullUtils.nullToHyphen(userInfoBean.getContent().getOrgName())));
                    list.add(new AccountItemBean("姓名", NullUtils.nullToHyphen(userInfoBean.getContent().getName())));
                    list.add(new AccountItemBean("账户", NullUtils.nullToHyphen(userInfoBean.getContent().getUsername())));
                    list.add(new AccountItemBean("性别", NullUtils.nullToHyphen(userInfoBean.getContent().getSex())));
                    list.add(new AccountItemBean("描述", NullUtils.nullToHyphen(userInfoBean.getContent().getDescription())));
                    // Hands the rebuilt list to the adapter so the view redraws with the new
                    // values.
                    adapter.setNewData(list);
                }
            }
        });

        //修改用户信息
        viewModel.getChangeInfo().observe(this, new Observer<ChangeUserResponInfo>() {
            @Override
            public void onChanged(@NonNull ChangeUserResponInfo changeUserResponInfo) {
                if (changeUserResponInfo.getStatus() == 200) {
                    //修改成功
                    doRefresh();
                }
            }
        });


    }

    @Override
    protected void initData() {
        // Binds this activity as the layout's model variable before the first load.
        dataBinding.setModel(this);
        // The first data request happens here, after initView has registered the observers that
        // will receive the reply.
        doRefresh();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_account_info;
    }

    /**
     * 跳转当前页面的方法
     *
     * @param activity 上下文
     *                 类名.start(this)
     */
    public static void start(@NonNull Activity activity) {
        // The pending transition call must follow startActivity directly so the forward slide
        // animations apply to this launch.
        activity.startActivity(new Intent(activity, AccountInfoActivity.class));
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);

    }

    /**
     * Public so callers outside this class can trigger a reload. The load-state layout is hidden
     * while a request is in flight and shown again by the observer on success, by showError on
     * failure, or below when offline.
     */
    public void doRefresh() {
        dataBinding.loadDataLayout.setVisibility(View.GONE);
        list.clear();
        // The network helper reports -1 for no connection; any other value counts as online.
        boolean hasNet = NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) != -1;
        if (hasNet){
            // The user is looked up by the code saved in preferences under sp_user_code, which the
            // session-ending events below reset to an empty string.
            viewModel.getUserRoleInfo(SPUtils.getInstance().getString("sp_user_code"));

        }else {
            dataBinding.loadDataLayout.setVisibility(View.VISIBLE);
            // Offline status 14 differs from the 13 used by showError, so the layout can tell the
            // two cases apart.
            dataBinding.loadDataLayout.setStatus(14);
        }

    }





    /**
     * 观察所有事件总线的修改  在这里通过type响应修改内容
     *
     * @param event 事件总线通知
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // The first two cases end the session; every other handled type opens a stock screen with
        // a fixed pair of codes.
        switch (event.msgType) {
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                //会话过期
                PushSwitch.closePush(AccountInfoActivity.this);
                // Resets the stored login state: flags go false, token and user fields go empty,
                // and the splash-hiding flag is set true before the relaunch.
                SPUtils.getInstance().put("is_init_db",false);
                SPUtils.getInstance().put("token","");
                SPUtils.getInstance().put("sp_user_code","");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);

                // The subscription already runs on the main thread, so runOnUiThread executes this
                // block immediately rather than posting it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(AccountInfoActivity.this,"会话过期，请重新登录",Toast.LENGTH_SHORT,R.style.normal_toast).show();
                        // After the toast, the 10 ms delayed runnable closes every tracked
                        // activity and starts the launcher intent with CLEAR_TOP, restarting the
                        // app from its entry screen.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //关闭所有页面后重新启动app
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(mStartActivity);
                            }
                        },10);
                    }
                });
                break;
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                //账号在别处登录
                PushSwitch.closePush(AccountInfoActivity.this);
                // Same preference reset as the expired-session case, so both paths leave identical
                // stored state.
                SPUtils.getInstance().put("is_init_db",false);
                SPUtils.getInstance().put("token","");
                SPUtils.getInstance().put("sp_user_code","");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the expired-session path, the relaunch waits for the user to
                        // confirm a dialog that cannot be cancelled or dismissed by touching
                        // outside.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("云储登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // Dismisses first, then relaunches 10 ms later with the
                                        // same finish-all and CLEAR_TOP sequence as above.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                //关闭所有页面后重新启动app
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(mStartActivity);
                                            }
                                        },10);
                                    }
                                })
                                .show();
                    }
                });
                break;
            // Each stock screen keeps one first code across three event groups and varies only the
            // second: stock in uses 011 with 00 here, 01 for quality control and 02 for tally.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(this,"011","00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(this,"003","00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(this,"007","00");
                break;

            // The approval group uses separate first codes with 00 as the second argument.
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(this,"009","00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(this,"001","00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(this,"006","00");
                break;
            // The confirmation group also pairs its own first codes with 00.
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(this,"013","00");
                break;

            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(this,"004","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(this,"008","00");
                break;
            // Quality control reuses the begin-work first codes with 01 as the second argument.
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(this,"011","01");
                break;

            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(this,"003","01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(this,"007","01");
                break;

            // Tally reuses the begin-work first codes with 02 as the second argument.
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(this,"011","02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(this,"003","02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(this,"007","02");
                break;


            // Unlisted event types are ignored by this screen.
            default:
                break;
        }
    }


}
