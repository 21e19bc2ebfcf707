/*
 * Hosts four stock-house screens in one container and switches between them with a four-column
 * grid of function tiles loaded by StockHouseViewModel. When the tile list first arrives, the
 * launch extra key_btn_type picks the preselected tile and fragment. Later tile taps replace the
 * fragment. Both paths set searchType, which the title bar's right button reads to post a filter
 * event and stack the matching filter fragment on top. The activity also subscribes to EventBus:
 * session-ending events reset stored login state and relaunch the app, and workflow events open
 * stock-in, stock-out or another instance of this screen with function and sub-type codes.
 */
package com.norvino.admin.ui.stock_house;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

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
import com.norvino.admin.databinding.ActivityStockHouseBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.house.StockHouseInFilterFragment;
import com.norvino.admin.ui.stock_house.house.StockHouseInFragment;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureFilterFragment;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureFragment;
import com.norvino.admin.ui.stock_house.stock.StockHouseStockFilterFragment;
import com.norvino.admin.ui.stock_house.stock.StockHouseStockFragment;
import com.norvino.admin.ui.stock_house.work.StockHouseWorkFilterFragment;
import com.norvino.admin.ui.stock_house.work.StockHouseWorkFragment;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.stock_out.StockOutAdapter;
import com.norvino.admin.ui.stock_out.StockOutIFunctiontemBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockHouseActivity extends BaseActivity<StockHouseViewModel, ActivityStockHouseBinding> {

    /**
     * Built over the same list object as data, so code here changes data in place and then asks
     * the adapter to redraw.
     */
    private StockOutAdapter adapter;
    /**
     * Keeps the other-device login dialog once it has been shown.
     */
    private QMUIDialog mDialog;

    /**
     * Values 5 to 8 mirror the tile funtionIds "005" to "008". It starts at 5, so a filter tap
     * before any selection opens the stock filter.
     */
    private int searchType = 5;

    @NonNull
    private List<StockOutIFunctiontemBean.Data> data = new ArrayList<>();

    @NonNull
    @Override
    protected StockHouseViewModel initViewModel() {
        // Scoping the view model to this activity lets it survive configuration changes, so its
        // LiveData keeps the last tile list.
        return ViewModelProviders.of(this).get(StockHouseViewModel.class);
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        //防止fragment错乱
        if (savedInstanceState != null) {
            // Removes the fragment state saved under the support library key, so those fragments
            // are not rebuilt from it. The container is filled again when initData's observer runs
            // a replace.
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_stock_house;
    }

    @Override
    protected void initView() {

        // Sizes a placeholder view to the status bar height returned by setStatusBar.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
                    @Override
                    public void onLeftClick(View v) {
                        // Back goes through the swipe-back helper rather than finish(), so the
                        // slide-out animation is used.
                        mSwipeBackHelper.backward();
                    }

                    @Override
                    public void onTitleClick(View v) {
                    }

                    @Override
                    public void onRightClick(View v) {

                        // 收起AppBarLayout
                        dataBinding.appBar.setExpanded(false,true);

                        // A transaction is begun on every tap but committed only when the chosen
                        // filter fragment is not already present. Otherwise it is simply dropped.
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction fragmentTransactions = fragmentManager.beginTransaction();

                        // 选择什么就搜索什么
                        if (searchType == 5){
                            // The filter event is posted before the lookup, so it goes out even
                            // when the filter fragment is already showing and nothing is added.
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_HOUSE_STOCK_FILTER,"",""));

                            StockHouseStockFilterFragment fragment = StockHouseStockFilterFragment.newInstance();
                            // The tag lookup stops repeated taps from stacking copies.
                            // addToBackStack means popping the back stack removes the filter and
                            // shows the list fragment beneath it again.
                            if (fragmentManager.findFragmentByTag("StockHouseStockFilterFragment") == null) {
                                fragmentTransactions.add(R.id.container, fragment, "StockHouseStockFilterFragment");
                                fragmentTransactions.addToBackStack("StockHouseStockFilterFragment");
                                // commitAllowingStateLoss lets this run even after the activity
                                // state was saved. The cost is that the transaction is not kept if
                                // the activity is later restored.
                                fragmentTransactions.commitAllowingStateLoss();
                            }
                        }else if (searchType == 6){

                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_HOUSE_IN_FILTER,"",""));

                            StockHouseInFilterFragment fragment = StockHouseInFilterFragment.newInstance();
                            if (fragmentManager.findFragmentByTag("StockHouseInFilterFragment") == null) {
                                fragmentTransactions.add(R.id.container, fragment, "StockHouseInFilterFragment");
                                fragmentTransactions.addToBackStack("StockHouseInFilterFragment");
                                fragmentTransactions.commitAllowingStateLoss();
                            }
                        }else if (searchType == 7){

                            // Unlike the other three branches, the work filter event is built with
                            // a single string argument.
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_HOUSE_WORK_FILTER,""));

                            StockHouseWorkFilterFragment fragment = StockHouseWorkFilterFragment.newInstance();
                            if (fragmentManager.findFragmentByTag("StockHouseWorkFilterFragment") == null) {
                                fragmentTransactions.add(R.id.container, fragment, "StockHouseWorkFilterFragment");
                                fragmentTransactions.addToBackStack("StockHouseWorkFilterFragment");
                                fragmentTransactions.commitAllowingStateLoss();
                            }
                        }
                        else if (searchType == 8){

                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_HOUSE_INFO_SURE_FILTER,"",""));

                            StockHouseInfoSureFilterFragment fragment = StockHouseInfoSureFilterFragment.newInstance();
                            if (fragmentManager.findFragmentByTag("StockHouseInfoSureFilterFragment") == null) {
                                fragmentTransactions.add(R.id.container, fragment, "StockHouseInfoSureFilterFragment");
                                fragmentTransactions.addToBackStack("StockHouseInfoSureFilterFragment");
                                fragmentTransactions.commitAllowingStateLoss();
                            }
                        }


                    }
                }
        );

        // Four tiles per row, with one tile for each funtionId handled below.
        dataBinding.rvTopSubfunction.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new StockOutAdapter(data);
        dataBinding.rvTopSubfunction.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the tile's root child with id rl_item count. Other child views are
                // ignored.
                if (view.getId() == R.id.rl_item) {

                    // Single selection: only the tapped position is flagged chosen, and every
                    // other tile is cleared, so tapping tile 2 leaves 0, 1 and 3 unflagged.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            data.get(i).setChoose(true);
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }

                    // The tapped tile's data, whose funtionId decides which fragment is shown.
                    StockOutIFunctiontemBean.Data item = (StockOutIFunctiontemBean.Data) adapter.getItem(position);

                    // 角色为1时不保存浏览记录
                    if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                        // 插入或更新首页显示
                        String sp_user_code = SPUtils.getInstance().getString("sp_user_code");
                        // The history row takes funtionId twice, along with the title, resource
                        // name and stored user code.
                        UserHistoryOperation
                                .getUserHistoryOperation()
                                .insertOrUpdateUserHistoryTimeStamp(item.getFuntionId(), item.getTitle(), item.getResName(),item.getFuntionId(), sp_user_code);
                    }

                    if (item != null) {
                        // Only "005" to "008" change the fragment and searchType. A tile with any
                        // other id still moves the highlight but leaves the current fragment and
                        // filter target unchanged.
                        if (item.funtionId.equals("005")){
                            searchType = 5;

                            StockHouseStockFragment fragment = new StockHouseStockFragment();
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransactions = fragmentManager.beginTransaction();
                            // replace also removes any filter fragment stacked with add. Each tap
                            // creates a new fragment, even when the same tile is tapped again.
                            fragmentTransactions.replace(R.id.container, fragment, StockHouseStockFragment.class.getName());
                            fragmentTransactions.commit();
                        }else if (item.funtionId.equals("006")){
                            searchType = 6;

                            StockHouseInFragment fragment = new StockHouseInFragment();
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransactions = fragmentManager.beginTransaction();
                            fragmentTransactions.replace(R.id.container, fragment, StockHouseInFragment.class.getName());
                            fragmentTransactions.commit();
                        }else if (item.funtionId.equals("007")){
                            searchType = 7;
                            StockHouseWorkFragment fragment = new StockHouseWorkFragment();

                            // Passes on the sub-type from the launch intent. For example,
                            // start(this,"007","01") from the quality-control event gives the work
                            // fragment "01".
                            Bundle bundle = new Bundle();
                            try {
                                bundle.putString("key_btn_sub_type", getIntent().getStringExtra("key_btn_sub_type"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            fragment.setArguments(bundle);

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransactions = fragmentManager.beginTransaction();
                            fragmentTransactions.replace(R.id.container, fragment, StockHouseWorkFragment.class.getName());
                            fragmentTransactions.commit();
                        }
                        else if (item.funtionId.equals("008")){
                            searchType = 8;

                            StockHouseInfoSureFragment fragment = new StockHouseInfoSureFragment();
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransactions = fragmentManager.beginTransaction();
                            fragmentTransactions.replace(R.id.container, fragment, StockHouseInfoSureFragment.class.getName());
                            fragmentTransactions.commit();
                        }
                    }
                    // Redraws every tile so that the new choose flags show.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Exposes this activity to the layout as its model variable.
        dataBinding.setModel(this);
        // The request can be sent before observing because LiveData hands an observer the latest
        // value when it subscribes, so an early result is not lost.
        viewModel.requestData();
        viewModel.getItem().observe(this, new Observer<StockOutIFunctiontemBean>() {
            @Override
            public void onChanged(@NonNull StockOutIFunctiontemBean item) {
                // Each emission rebuilds the list from scratch, so a repeated response does not
                // duplicate tiles.
                data.clear();
                data.addAll(item.getDataList());
                String btnType = getIntent().getStringExtra("key_btn_type");
                // The launch code picks the preselected tile by position, not by id. "005" takes
                // index 0, "006" index 1, "007" index 2 and "008" index 3, whatever funtionId sits
                // there.
                if (btnType.equals("005")) {
                    searchType = 5;
                    // Index 0 is flagged and recorded in history, and the rest are cleared. With
                    // an empty list nothing is flagged, but the fragment is still replaced.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 0) {
                            data.get(i).setChoose(true);

                            //增加首页历史统计
                            StockOutIFunctiontemBean.Data endItem = data.get(i);

                            // 角色为1时不保存浏览记录
                            if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                                // 插入或更新首页显示
                                String sp_user_code = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation
                                        .getUserHistoryOperation()
                                        .insertOrUpdateUserHistoryTimeStamp(endItem.getFuntionId(), endItem.getTitle(), endItem.getResName(),endItem.getFuntionId(), sp_user_code);
                            }
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }

                    // The initial fragment uses the same replace and class-name tag as a tile tap,
                    // so a later tap swaps it out cleanly.
                    StockHouseStockFragment fragment = new StockHouseStockFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransactions = fragmentManager.beginTransaction();
                    fragmentTransactions.replace(R.id.container, fragment, StockHouseStockFragment.class.getName());
                    fragmentTransactions.commit();
                }else if (btnType.equals("006")){
                    searchType = 6;

                    for (int i = 0; i < data.size(); i++) {
                        // Same selection and history step as the "005" branch, but for the tile at
                        // index 1.
                        if (i == 1) {
                            data.get(i).setChoose(true);

                            //增加首页历史统计
                            StockOutIFunctiontemBean.Data endItem = data.get(i);

                            // 角色为1时不保存浏览记录
                            if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                                // 插入或更新首页显示
                                String sp_user_code = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation
                                        .getUserHistoryOperation()
                                        .insertOrUpdateUserHistoryTimeStamp(endItem.getFuntionId(), endItem.getTitle(), endItem.getResName(),endItem.getFuntionId(), sp_user_code);
                            }
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }

                    StockHouseInFragment fragment = new StockHouseInFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransactions = fragmentManager.beginTransaction();
                    fragmentTransactions.replace(R.id.container, fragment, StockHouseInFragment.class.getName());
                    fragmentTransactions.commit();
                }else if (btnType.equals("007")){
                    searchType = 7;

                    for (int i = 0; i < data.size(); i++) {
                        // Index 2 is treated as the work tile, matching the "007" branch that
                        // forwards the sub-type.
                        if (i == 2) {
                            data.get(i).setChoose(true);
                            //增加首页历史统计
                            StockOutIFunctiontemBean.Data endItem = data.get(i);

                            // 角色为1时不保存浏览记录
                            if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                                // 插入或更新首页显示
                                String sp_user_code = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation
                                        .getUserHistoryOperation()
                                        .insertOrUpdateUserHistoryTimeStamp(endItem.getFuntionId(), endItem.getTitle(), endItem.getResName(),endItem.getFuntionId(), sp_user_code);
                            }
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    StockHouseWorkFragment fragment = new StockHouseWorkFragment();

                    Bundle bundle = new Bundle();
                    try {
                        // Forwards the sub-type here too, so a launch straight into "007" reaches
                        // the work fragment with the same argument as a tile tap.
                        bundle.putString("key_btn_sub_type", getIntent().getStringExtra("key_btn_sub_type"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fragment.setArguments(bundle);

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransactions = fragmentManager.beginTransaction();
                    fragmentTransactions.replace(R.id.container, fragment, StockHouseWorkFragment.class.getName());
                    fragmentTransactions.commit();
                }
                else if (btnType.equals("008")){

                    searchType = 8;

                    for (int i = 0; i < data.size(); i++) {
                        // Index 3 is treated as the info-confirmation tile for "008".
                        if (i == 3) {
                            data.get(i).setChoose(true);
                            //增加首页历史统计
                            StockOutIFunctiontemBean.Data endItem = data.get(i);

                            // 角色为1时不保存浏览记录
                            if (!SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                                // 插入或更新首页显示
                                String sp_user_code = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation
                                        .getUserHistoryOperation()
                                        .insertOrUpdateUserHistoryTimeStamp(endItem.getFuntionId(), endItem.getTitle(), endItem.getResName(),endItem.getFuntionId(), sp_user_code);
                            }
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    StockHouseInfoSureFragment fragment = new StockHouseInfoSureFragment();

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransactions = fragmentManager.beginTransaction();
                    fragmentTransactions.replace(R.id.container, fragment, StockHouseInfoSureFragment.class.getName());
                    fragmentTransactions.commit();
                }
                // Hands the rebuilt list to the adapter, which replaces its items and refreshes
                // the grid.
                adapter.setNewData(data);
            }
        });

    }

    @Override
    protected void showError(Object errorMsg) {

    }


    //从别的地方进入此界面
    public static void start(@NonNull Activity activity, String btnType,String btnSubType) {
        // The two extras are read back in initData (key_btn_type) and when building the work
        // fragment (key_btn_sub_type).
        Intent intent = new Intent(activity, StockHouseActivity.class);
        intent.putExtra("key_btn_type", btnType);
        intent.putExtra("key_btn_sub_type", btnSubType);
        activity.startActivity(intent);
        // Must follow startActivity so that the forward slide animation applies to this
        // transition.
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }


    /**
     * Wipes every stored preference before closing all tracked activities and opening login, so
     * the login screen starts with no saved session.
     */
    public void exitLoginApp() {
        //==================退出登录===================
        SPUtils.getInstance().clear();
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // Runs on the main thread through the subscription's threadMode. The runOnUiThread
        // wrappers below therefore execute straight away.
        int msgType = event.msgType;
        switch (msgType) {

            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:

                //token 验证失败，然后退出应用
                PushSwitch.closePush(this);
                // Resets the session keys one by one to empty strings or false, instead of
                // clearing the whole file like exitLoginApp. It also sets sp_hidden_splash to
                // true.
                SPUtils.getInstance().put("is_init_db", false);


                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name","");
                SPUtils.getInstance().put("sp_user_role","");

                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);

                SPUtils.getInstance().put("sp_hidden_splash", true);


                //取消所有通知栏消息
                NotifacationOperate.cancelNotify(this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(StockHouseActivity.this, "会话过期，请重新登录",0, R.style.normal_toast).show();

                        // The restart runs 10 ms later on a Handler bound to the main looper,
                        // after the toast call has returned.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {

                                ActivityUtil.getInstance().finishAllActivity();


                                // Fetches the app's launcher entry intent. CLEAR_TOP, together
                                // with finishing all tracked activities, restarts the app from its
                                // entry screen.
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);


                            }
                        }, 10l);
                    }});

                break;
            // Resets stored state the same way as the token case, but waits for the user before
            // restarting.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // 账号在别处登录，然后退出应用
                // 关闭推送
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);

                SPUtils.getInstance().put("token","");
                SPUtils.getInstance().put("sp_user_code","");
                SPUtils.getInstance().put("sp_user_name","");
                SPUtils.getInstance().put("sp_user_role","");

                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);

                SPUtils.getInstance().put("sp_hidden_splash", true);

                // 取消所有通知栏消息
                NotifacationOperate.cancelNotify(this);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cannot be cancelled by back or an outside touch, so the only way out is
                        // the 确定 action, which schedules the restart.
                        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("货仓宝登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Same 10 ms delayed restart as the token case, run
                                                // only after the dialog is dismissed.
                                                ActivityUtil.getInstance().finishAllActivity();

                                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                            }
                                        }, 10);
                                    }
                                });
                        mDialog = builder.show();
                    }
                });
            break;

            // The remaining cases route workflow events. Stock-in and stock-out events open those
            // activities with a function code, and stock-house events call this class's start with
            // "006", "007" or "008". Across these cases the second argument is "00" for begin,
            // approve and info-confirm events, "01" for quality-control events and "02" for tally
            // events.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(this, "011", "00");
                break;

            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(this, "003", "00");
                break;

            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                // Passes this activity as the caller, so a fresh instance of this screen opens
                // preselected on the "007" tile with sub-type "00".
                start(this,"007","00");
                break;

            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(this, "009", "00");
                break;

            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(this, "001", "00");
                break;

            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                // Opens this screen on the "006" tile, index 1 in initData.
                start(this,"006","00");
                break;

            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(this,"013","00");
                break;

            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(this,"004","00");
                break;

            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                // Opens this screen on the "008" tile, index 3 in initData.
                start(this,"008","00");
                break;

            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN://退流水基本信息
                StockInActivity.start(this, "011", "01");
                break;

            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(this,"003","01");
                break;

            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                // Opens the work tile with sub-type "01", which the work fragment receives as
                // key_btn_sub_type.
                start(this,"007","01");
                break;

            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(this, "011", "02");
                break;

            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(this,"003","02");
                break;

            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                // Opens the work tile with sub-type "02", passed to the work fragment the same
                // way.
                start(this,"007","02");
                break;

        }
    }
}
