/*
 * Runs the stock-in screen. It shows a four-column grid of sub-function tiles that the view model
 * loads, plus a container that holds one content fragment for the chosen tile. When the tile list
 * arrives, the launch extra "key_btn_type" picks the first tile and fragment, and later taps on
 * tiles swap the fragment. Both paths set searchType, which the title-bar filter button reads to
 * decide which filter event to post and which filter fragment to lay over the content. Bus
 * messages either open this screen or its stock-out and stock-house siblings with a type and
 * sub-type pair, or wipe the session keys and restart the app.
 */
package com.norvino.admin.ui.stock_in;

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
import com.norvino.admin.databinding.ActivityStockInBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.access_card.StockInAccessControlFilterFragment;
import com.norvino.admin.ui.stock_in.access_card.StockInAccessControlFragment;
import com.norvino.admin.ui.stock_in.info_sure.StockInInfoSureFilterFragment;
import com.norvino.admin.ui.stock_in.info_sure.StockInInfoSureFragment;
import com.norvino.admin.ui.stock_in.order.StockInOderFilterFragment;
import com.norvino.admin.ui.stock_in.order.StockInOrderFragment;
import com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionFilterFragment;
import com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionFragment;
import com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionNewActivity;
import com.norvino.admin.ui.stock_in.work.StockInReceiverFilterFragment;
import com.norvino.admin.ui.stock_in.work.StockInWorkReceiverFragment;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.stock_out.StockOutAdapter;
import com.norvino.admin.ui.stock_out.StockOutIFunctiontemBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockInActivity extends BaseActivity<StockInViewModel, ActivityStockInBinding> {

    /**
     * Grid adapter built over the same list instance held in data, so choose flags set on that
     * list appear once the adapter is notified or given the list again.
     */
    private StockOutAdapter adapter;
    /**
     * Tile list shown in the grid. The view model observer refills it in place and tap handling
     * rewrites its choose flags, leaving at most one entry marked chosen after either path.
     */
    @NonNull
    private List<StockOutIFunctiontemBean.Data> data = new ArrayList<>();
    /**
     * Holds the number part of the active function id, from 9 to 13, and is written by both the
     * observer and the tap handler. The filter button branches on it, so any other value makes
     * that button only collapse the app bar. The starting 9 matches the order tab.
     */
    private int searchType = 9;
    /**
     * Keeps the forced-logout dialog that onDataEvent builds.
     */
    private QMUIDialog mDialog;

    /**
     * Gets the view model through ViewModelProviders scoped to this activity, so the same instance
     * survives configuration changes.
     */
    @NonNull
    @Override
    protected StockInViewModel initViewModel() {
        return ViewModelProviders.of(this).get(StockInViewModel.class);
    }

    /**
     * Shows the error's toString text as a short toast in the error style.
     */
    @Override
    protected void showError(@NonNull Object e) {
        StyleableToast.makeText(StockInActivity.this, e.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    /**
     * Removes the key under which the support fragment manager saves its fragments, so a saved
     * bundle does not bring those fragments back. The content fragment is then rebuilt only by the
     * observer in initData.
     */
    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle bundle) {
        if (bundle != null) {
            bundle.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        // Sizes the status bar placeholder view with the layout params that setStatusBar computes
        // for this activity.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Going back from the title bar runs through the swipe-back helper, so it uses the
                // same exit path as a swipe gesture.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        // The filter button collapses the app bar and then opens the filter for the current
        // searchType. It uses add rather than replace, so the content fragment stays underneath,
        // and it puts the filter on the back stack, so Back removes only the filter. The tag
        // lookup stops a second copy while one is shown, but the filter event is still posted on
        // every tap.
        dataBinding.tvTitleTopRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.appBar.setExpanded(false, true);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // For example, after the "011" tile sets searchType to 11, a tap posts
                // TYPE_STOCK_IN_RECEIVER_SENT_FILTER with empty string fields and adds
                // StockInReceiverFilterFragment under the tag "StockInReceiverFilterFragment".
                if (searchType == 9) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_ORDER_FILTER, "", "", "", ""));
                    StockInOderFilterFragment fragment = StockInOderFilterFragment.newInstance();
                    if (fragmentManager.findFragmentByTag("StockInOderFilterFragment") == null) {
                        transaction.add(R.id.container, fragment, "StockInOderFilterFragment");
                        transaction.addToBackStack("StockInOderFilterFragment");
                        // commitAllowingStateLoss lets the overlay commit go through even after
                        // the activity state has been saved; the transaction is then simply not
                        // part of the saved state.
                        transaction.commitAllowingStateLoss();
                    }
                } else if (searchType == 10) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_ACCESS_CARD_FILTER, "", "", ""));
                    StockInAccessControlFilterFragment fragment = StockInAccessControlFilterFragment.newInstance();
                    if (fragmentManager.findFragmentByTag("StockInAccessControlFilterFragment") == null) {
                        transaction.add(R.id.container, fragment, "StockInAccessControlFilterFragment");
                        transaction.addToBackStack("StockInAccessControlFilterFragment");
                        transaction.commitAllowingStateLoss();
                    }
                } else if (searchType == 11) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_RECEIVER_SENT_FILTER, "", "", ""));
                    StockInReceiverFilterFragment fragment = StockInReceiverFilterFragment.newInstance();
                    if (fragmentManager.findFragmentByTag("StockInReceiverFilterFragment") == null) {
                        transaction.add(R.id.container, fragment, "StockInReceiverFilterFragment");
                        transaction.addToBackStack("StockInReceiverFilterFragment");
                        transaction.commitAllowingStateLoss();
                    }
                } else if (searchType == 12) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_QUALITY_INSPECTION_FILTER, "", ""));
                    QualityInspectionFilterFragment fragment = QualityInspectionFilterFragment.newInstance();
                    if (fragmentManager.findFragmentByTag("QualityInspectionFilterFragment") == null) {
                        transaction.add(R.id.container, fragment, "QualityInspectionFilterFragment");
                        transaction.addToBackStack("QualityInspectionFilterFragment");
                        transaction.commitAllowingStateLoss();
                    }
                } else if (searchType == 13) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_INFO_SURE_FILTER, "", "", ""));
                    StockInInfoSureFilterFragment fragment = StockInInfoSureFilterFragment.newInstance();
                    if (fragmentManager.findFragmentByTag("StockInInfoSureFilterFragment") == null) {
                        transaction.add(R.id.container, fragment, "StockInInfoSureFilterFragment");
                        transaction.addToBackStack("StockInInfoSureFilterFragment");
                        transaction.commitAllowingStateLoss();
                    }
                }
            }
        });
        // Opens the new quality inspection screen. The tile handlers make this button visible only
        // for the "011" and "012" tiles.
        dataBinding.tvTitleTopRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QualityInspectionNewActivity.start(StockInActivity.this);
            }
        });
        // Four columns, so the five stock-in functions fill one full row and part of a second.
        dataBinding.rvTopSubfunction.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new StockOutAdapter(data);
        dataBinding.rvTopSubfunction.setAdapter(adapter);
        // Tile tap handling: it marks the tapped tile, records it in the user history, swaps the
        // content fragment and searchType by function id, and then redraws the grid.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only clicks on the rl_item child view do anything; other child ids fall through
                // the switch.
                switch (view.getId()) {
                    case R.id.rl_item:
                        // Marks only the tapped position as chosen. For example, tapping position
                        // 2 of five tiles leaves the flags false, false, true, false, false.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == position) {
                                data.get(i).setChoose(true);
                            } else {
                                data.get(i).setChoose(false);
                            }
                        }
                        // This local data hides the list field, so from here on it means the
                        // tapped tile.
                        StockOutIFunctiontemBean.Data data = (StockOutIFunctiontemBean.Data) adapter.getItem(position);
                        //更新本地历史
                        String userRole = SPUtils.getInstance().getString("sp_user_role");
                        if (!userRole.equals("1")) {
                            String userCode = SPUtils.getInstance().getString("sp_user_code");
                            UserHistoryOperation userHistoryOperation = UserHistoryOperation.getUserHistoryOperation();
                            userHistoryOperation.insertOrUpdateUserHistoryTimeStamp(data.getFuntionId(), data.getTitle(), data.getResName(), data.getFuntionId(), userCode);
                        }
                        // Dispatch is by the tile's funtionId value, not its position. An id
                        // outside "009" to "013" leaves the fragment and searchType as they were,
                        // but the new choose flags are still drawn.
                        if (data != null) {
                            if (data.funtionId.equals("009")) {
                                dataBinding.tvTitleTopRight2.setVisibility(View.GONE);
                                searchType = 9;
                                StockInOrderFragment fragment = new StockInOrderFragment();
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                // replace removes every fragment currently in the container,
                                // filter overlays included, before adding the new content
                                // fragment. Plain commit needs the activity state not yet saved.
                                transaction.replace(R.id.container, fragment, StockInOrderFragment.class.getName());
                                transaction.commit();

                            } else if (data.funtionId.equals("010")) {
                                dataBinding.tvTitleTopRight2.setVisibility(View.GONE);
                                searchType = 10;
                                StockInAccessControlFragment fragment = new StockInAccessControlFragment();
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.container, fragment, StockInAccessControlFragment.class.getName());
                                transaction.commit();
                            } else if (data.funtionId.equals("011")) {
                                // The receiver tile shows the second title button and sets
                                // searchType to 11.
                                dataBinding.tvTitleTopRight2.setVisibility(View.VISIBLE);
                                searchType = 11;
                                StockInWorkReceiverFragment fragment = new StockInWorkReceiverFragment();
                                // Passes the launch sub-type on to the fragment. For example,
                                // after start(this, "011", "01") the fragment's arguments hold
                                // "01" under "key_btn_sub_type". If the extra is missing,
                                // getStringExtra returns null and that null is stored.
                                Bundle bundle = new Bundle();
                                try {
                                    String btn_sub_type = getIntent().getStringExtra("key_btn_sub_type");
                                    bundle.putString("key_btn_sub_type", btn_sub_type);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                fragment.setArguments(bundle);

                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.container, fragment, StockInWorkReceiverFragment.class.getName());
                                transaction.commit();

                            } else if (data.funtionId.equals("012")) {
                                dataBinding.tvTitleTopRight2.setVisibility(View.VISIBLE);
                                searchType = 12;
                                QualityInspectionFragment fragment = new QualityInspectionFragment();
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.container, fragment, QualityInspectionFragment.class.getName());
                                transaction.commit();

                            } else if (data.funtionId.equals("013")) {
                                dataBinding.tvTitleTopRight2.setVisibility(View.GONE);
                                searchType = 13;
                                StockInInfoSureFragment fragment = new StockInInfoSureFragment();
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.container, fragment, StockInInfoSureFragment.class.getName());
                                transaction.commit();
                            }
                        }
                        // Redraws all tiles so that every changed choose flag shows.
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Binds this activity as the layout's model variable.
        dataBinding.setModel(this);
        // Asks the view model for the tile list; the result arrives through the getItem observer
        // registered next.
        viewModel.requestData();
        // Runs each time the view model publishes a tile list. Each run re-selects a tile and
        // replaces the content fragment, so a second publication resets the screen to the launch
        // type.
        viewModel.getItem().observe(this, new Observer<StockOutIFunctiontemBean>() {
            @Override
            public void onChanged(@NonNull StockOutIFunctiontemBean stockOutIFunctiontemBean) {
                // Clears and refills the list in place so the adapter keeps the same list
                // reference.
                data.clear();
                data.addAll(stockOutIFunctiontemBean.getDataList());
                // The launch type picks the chosen tile by fixed position: "009" to 0, "010" to 1,
                // "011" to 2, "012" to 3 and "013" to 4. The returned tile order therefore has to
                // match. The tap path, in contrast, picks by function id. An unmatched type sets
                // no fragment and keeps searchType at its last value.
                String btnType = getIntent().getStringExtra("key_btn_type");
                if (btnType.equals("009")) {
                    dataBinding.tvTitleTopRight2.setVisibility(View.GONE);
                    searchType = 9;
                    // If the list is shorter than the target index, no tile is marked chosen, but
                    // the fragment is still shown.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 0) {
                            data.get(i).setChoose(true);
                            StockOutIFunctiontemBean.Data di = data.get(i);
                            String userRole = SPUtils.getInstance().getString("sp_user_role");
                            if (!userRole.equals("1")) {
                                String userCode = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation userHistoryOperation = UserHistoryOperation.getUserHistoryOperation();
                                // Only the selected tile is written to the local history, under
                                // the same role rule as a tap.
                                userHistoryOperation.insertOrUpdateUserHistoryTimeStamp(di.getFuntionId(), di.getTitle(), di.getResName(), di.getFuntionId(), userCode);
                            }
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    StockInOrderFragment fragment = new StockInOrderFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, fragment, StockInOrderFragment.class.getName());
                    transaction.commit();
                } else if (btnType.equals("010")) {
                    dataBinding.tvTitleTopRight2.setVisibility(View.GONE);
                    searchType = 10;
                    // For example, "010" marks data.get(1), sets searchType to 10 and shows
                    // StockInAccessControlFragment with the second title button hidden.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 1) {
                            data.get(i).setChoose(true);
                            StockOutIFunctiontemBean.Data di = data.get(i);
                            String userRole = SPUtils.getInstance().getString("sp_user_role");
                            if (!userRole.equals("1")) {
                                String userCode = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation userHistoryOperation = UserHistoryOperation.getUserHistoryOperation();
                                userHistoryOperation.insertOrUpdateUserHistoryTimeStamp(di.getFuntionId(), di.getTitle(), di.getResName(), di.getFuntionId(), userCode);
                            }
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    StockInAccessControlFragment fragment = new StockInAccessControlFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, fragment, StockInAccessControlFragment.class.getName());
                    transaction.commit();
                } else if (btnType.equals("011")) {
                    dataBinding.tvTitleTopRight2.setVisibility(View.VISIBLE);
                    searchType = 11;
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 2) {
                            data.get(i).setChoose(true);
                            StockOutIFunctiontemBean.Data di = data.get(i);
                            String userRole = SPUtils.getInstance().getString("sp_user_role");
                            if (!userRole.equals("1")) {
                                String userCode = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation userHistoryOperation = UserHistoryOperation.getUserHistoryOperation();
                                userHistoryOperation.insertOrUpdateUserHistoryTimeStamp(di.getFuntionId(), di.getTitle(), di.getResName(), di.getFuntionId(), userCode);
                            }
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    // As in the tap path, the receiver fragment gets the launch "key_btn_sub_type"
                    // as its argument.
                    StockInWorkReceiverFragment fragment = new StockInWorkReceiverFragment();
                    Bundle bundle = new Bundle();
                    try {
                        String btn_sub_type = getIntent().getStringExtra("key_btn_sub_type");
                        bundle.putString("key_btn_sub_type", btn_sub_type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, fragment, StockInWorkReceiverFragment.class.getName());
                    transaction.commit();
                } else if (btnType.equals("012")) {
                    // For example, "012" marks data.get(3), shows the second title button and puts
                    // QualityInspectionFragment in the container.
                    dataBinding.tvTitleTopRight2.setVisibility(View.VISIBLE);
                    searchType = 12;
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 3) {
                            data.get(i).setChoose(true);
                            StockOutIFunctiontemBean.Data di = data.get(i);
                            String userRole = SPUtils.getInstance().getString("sp_user_role");
                            if (!userRole.equals("1")) {
                                String userCode = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation userHistoryOperation = UserHistoryOperation.getUserHistoryOperation();
                                userHistoryOperation.insertOrUpdateUserHistoryTimeStamp(di.getFuntionId(), di.getTitle(), di.getResName(), di.getFuntionId(), userCode);
                            }
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    QualityInspectionFragment fragment = new QualityInspectionFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, fragment, QualityInspectionFragment.class.getName());
                    transaction.commit();
                } else if (btnType.equals("013")) {
                    dataBinding.tvTitleTopRight2.setVisibility(View.GONE);
                    searchType = 13;
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 4) {
                            data.get(i).setChoose(true);
                            StockOutIFunctiontemBean.Data di = data.get(i);
                            String userRole = SPUtils.getInstance().getString("sp_user_role");
                            if (!userRole.equals("1")) {
                                String userCode = SPUtils.getInstance().getString("sp_user_code");
                                UserHistoryOperation userHistoryOperation = UserHistoryOperation.getUserHistoryOperation();
                                userHistoryOperation.insertOrUpdateUserHistoryTimeStamp(di.getFuntionId(), di.getTitle(), di.getResName(), di.getFuntionId(), userCode);
                            }
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    StockInInfoSureFragment fragment = new StockInInfoSureFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, fragment, StockInInfoSureFragment.class.getName());
                    transaction.commit();
                }
                // Hands the same refilled list back to the adapter so the grid redraws with the
                // new choose flags.
                adapter.setNewData(data);
            }
        });

    }

    /**
     * Opens this screen with a function id in "key_btn_type" and a sub-type in "key_btn_sub_type",
     * using the forward slide animation. The id decides the first tile and fragment once the tiles
     * load, and the sub-type only reaches the receiver fragment for "011".
     */
    public static void start(@NonNull Activity activity, String btnType, String btnSubType) {
        Intent intent = new Intent(activity, StockInActivity.class);
        intent.putExtra("key_btn_type", btnType);
        intent.putExtra("key_btn_sub_type", btnSubType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    //善后处理用户退出
    public void exitLoginApp() {
        // Wipes every value saved through SPUtils, then finishes activities through ActivityUtil
        // and opens the login screen.
        SPUtils.getInstance().clear(); //清除本地保存的所有数据文件
        ActivityUtil.getInstance().finishAllActivity();
        LoginActivity.start(StockInActivity.this);
    }

    /**
     * Handles each MessageEvent delivered on the main thread. Work, approval, info-confirm,
     * quality-control and tally events each open one of the three warehouse screens with a fixed
     * type and sub-type pair. This screen opens itself again through start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        switch (messageEvent.msgType) {
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                // For example, TYPE_INFO_QUALITY_CONTROL_STOCK_IN calls start(this, "011", "01"),
                // and the opened screen selects tile index 2 and gives the receiver fragment the
                // sub-type "01".
                start(this, "011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(StockInActivity.this, "003", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(StockInActivity.this, "007", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                start(this, "009", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(StockInActivity.this, "001", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(StockInActivity.this, "006", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                start(this, "013", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(StockInActivity.this, "004", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(StockInActivity.this, "008", "00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                start(this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(StockInActivity.this, "003", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(StockInActivity.this, "007", "01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                start(this, "011", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(StockInActivity.this, "003", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(StockInActivity.this, "007", "02");
                break;
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN: //账号异地登录
                // Stops push, then resets the session keys one by one to empty or false and sets
                // "sp_hidden_splash" to true. Other saved values are kept, unlike exitLoginApp,
                // which clears everything.
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                //取消当前通知
                NotifacationOperate.cancelNotify(StockInActivity.this);
                // The subscriber already runs on the main thread, so runOnUiThread runs this block
                // right away.
                StockInActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog cannot be cancelled or dismissed by touching outside, so its
                        // single confirm action is the only way on.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("仓储宝登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // The restart is posted 10 ms after the dismiss call on a
                                        // Handler tied to the current main looper, so it runs only
                                        // after the dismiss call has returned.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                // Restarts through the package's own launch intent
                                                // with FLAG_ACTIVITY_CLEAR_TOP, after finishing
                                                // activities through ActivityUtil.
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
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE: //会话过期
                // Applies the same stop-push and key reset as the forced-logout case.
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                //取消当前通知
                NotifacationOperate.cancelNotify(StockInActivity.this);
                StockInActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the expiry message as a toast instead of a blocking dialog, and
                        // the restart follows 10 ms later without the user doing anything.
                        StyleableToast.makeText(StockInActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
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
            default:
                break;
        }
    }

    @Override
    protected int onCreate() {
        // Returns the activity_stock_in layout, whose generated binding is ActivityStockInBinding.
        return R.layout.activity_stock_in;
    }
}
