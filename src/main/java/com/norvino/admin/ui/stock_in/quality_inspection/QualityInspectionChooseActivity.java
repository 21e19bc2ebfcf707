/*
 * Shows a paged list of store-in quality inspection records and lets the user pick one, which is
 * handed back through EventBus before the screen closes. Pull-to-refresh, the reload button and
 * the filter fragment all reset page and list and then call getListData. getListData requests one
 * page of 10 rows and appends the result to the shared list behind QualityInspectionChooseAdapter.
 * Scrolling to the end calls onLoadMoreRequested, which uses loadMore to decide from page and list
 * size whether another page exists before it increments page. onDataEvent also receives
 * session-expiry, duplicate-login and work-shortcut events, which reset stored login state or open
 * other stock screens.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.push.PushSwitch;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.view.LoadingDialog;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ganxin.library.LoadDataLayout;
import com.hjq.bar.OnTitleBarListener;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivityQualityInspectionChooseBinding;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.utils.HttpsRequestCodeUtils;
import com.norvino.admin.utils.custom_ui.EasyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered both as the adapter's load-more listener and as the refresh layout's refresh
 * listener, so paging and pull-to-refresh call back into this class.
 */
public class QualityInspectionChooseActivity extends BaseActivity<QualityInspectionChooseViewModel, ActivityQualityInspectionChooseBinding> implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    @NonNull
    @Override
    protected QualityInspectionChooseViewModel initViewModel() {
        return ViewModelProviders.of(this).get(QualityInspectionChooseViewModel.class);
    }

    /**
     * Holds the rows of every page loaded so far. It is handed to the adapter at construction and
     * again through setNewData after each append.
     */
    @NonNull List<StoreInQualityInspectionListBeanResponse.ContentBean.RowsBean> list = new ArrayList<>();
    @NonNull
    private String keyword  = "";
    /**
     * One-based index of the page last requested. It is rolled back by one when a request for a
     * page above 1 fails, so the next load-more asks for the same page again.
     */
    private int page = 1;
    @Nullable
    private Call<StoreInQualityInspectionListBeanResponse> currentCall;
    private QualityInspectionChooseAdapter adapter;
    @Nullable
    private LoadingDialog loadingDialog;
    private QMUIDialog mDialog;

    /**
     * Restarts paging from page 1 with the current keyword. Unlike onRefresh it does not clear the
     * keyword, so the filter just chosen is applied.
     */
    private void doSearchFilter() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        // Status 11 is set while a load starts and when rows are shown. Later code sets 12 for an
        // empty result, 13 for a first-page failure and 14 when offline.
        dataBinding.loadDataLayout.setStatus(11);
        getListData();
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }
    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        // Removing the saved fragment state means the filter fragment is not restored
        // automatically when the activity is recreated from a saved bundle.
        if (savedInstanceState != null) {
            //丢弃系统保存的Fragment状态
            savedInstanceState.remove("android:support:fragments");
        }
    }
    @Override
    protected void initView() {
        FragmentManager fm = getSupportFragmentManager();
        //状态栏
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

                // The container is shown on every tap. The fragment is added only when none with
                // this tag exists, so repeated taps do not stack copies, and it goes on the back
                // stack so Back removes it.
                findViewById(R.id.fl_container).setVisibility(View.VISIBLE);
                QualityInspectionChooseFilterFragment contentFragment = QualityInspectionChooseFilterFragment.newInstance();
                if (fm.findFragmentByTag("QualityInspectionChooseFilterFragment") == null) {
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.add(R.id.fl_container, contentFragment, "QualityInspectionChooseFilterFragment");
                    ft.addToBackStack("QualityInspectionChooseFilterFragment");
                    // Commits even if the activity state is already saved. Such a transaction may
                    // be lost on restore instead of throwing.
                    ft.commitAllowingStateLoss();
                }
            }
        });
        dataBinding.loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // The status passed in is the one last set on loadDataLayout. Both 12 and 13 retry
                // through autoRefresh, which runs onRefresh, while 14 opens the wireless settings
                // instead.
                switch (status) {
                    case 12:
                        dataBinding.refreshLayout.autoRefresh();
                        break;
                    case 13:
                        dataBinding.refreshLayout.autoRefresh();
                        break;
                    case 14:
                        NetworkUtils.openWirelessSettings();
                        break;
                }
            }
        });
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(App.getInstance().getApplicationContext()));
        // The adapter is built over the same list object that getListData appends to and
        // doSearchFilter and onRefresh clear.
        adapter = new QualityInspectionChooseAdapter(list);
        dataBinding.rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // to its end.
        adapter.setOnLoadMoreListener(this, dataBinding.rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    // The selected row is sent as the event payload, and the screen then closes
                    // through the swipe-back helper. The receiving screen gets the row only
                    // through EventBus.
                    case R.id.cv_root://卡片点击事件
                        StoreInQualityInspectionListBeanResponse.ContentBean.RowsBean bean = (StoreInQualityInspectionListBeanResponse.ContentBean.RowsBean) adapter.getItem(position);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_QUALITY_INSPECTION_CHOOSE_BACK_FILTER,bean));
                        mSwipeBackHelper.backward();
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
        // autoRefresh triggers onRefresh, which performs the first request, so initData does not
        // call getListData itself.
        dataBinding.refreshLayout.autoRefresh();
        dataBinding.loadDataLayout.setStatus(11);
    }

    @Override
    public void onLoadMoreRequested() {
        // When loadMore reports that no page is left, page stays unchanged and no request is made.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        getListData();
    }

    private void getListData() {
        // A state of -1 is treated as offline and leads to the else branch, which sets status 14
        // and stops both spinners.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) != -1) {
            // The first two arguments are the page number as text and the page size "10". loadMore
            // relies on that size of 10. The other fixed arguments are passed as they are.
            currentCall = Api.getInstance().getStoreInQualityInspectionList(""+page,"10", "0", "", "", "", "0","2", "0",keyword);
            currentCall.enqueue(new Callback<StoreInQualityInspectionListBeanResponse>() {
                        @Override
                        public void onResponse(Call<StoreInQualityInspectionListBeanResponse> call, Response<StoreInQualityInspectionListBeanResponse> response) {
                            // A refresh or filter started while this call was in flight has
                            // replaced currentCall, so a stale page is dropped instead of being
                            // appended to the new list.
                            if (call != currentCall) {
                                return;
                            }
                            // With no body, both spinners are stopped. For a page above 1, page is
                            // decremented and load-more marked failed so scrolling retries it. A
                            // failed first page only shows the toast.
                            if (response.body() == null) {
                                dataBinding.refreshLayout.finishRefresh();
                                dataBinding.refreshLayout.finishLoadMore();
                                if (page > 1) {
                                    page--;
                                    adapter.loadMoreFail();
                                }
                                StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                return;
                            }
                            // The token-error event is received by this activity's own
                            // onDataEvent, which clears the stored login and restarts the app.
                            if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                dataBinding.refreshLayout.finishRefresh();
                                dataBinding.refreshLayout.finishLoadMore();
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }
                            dataBinding.loadDataLayout.setVisibility(View.VISIBLE);
                            dataBinding.refreshLayout.finishRefresh();
                            dataBinding.refreshLayout.finishLoadMore();
                            // Rows are appended when present. For example, if page 2 returns 3
                            // rows the list grows from 10 to 13, and the next loadMore sees 13 %
                            // 10 != 0 and ends paging.
                            if (response.body().getContent().getRows() != null) {
                                if (response.body().getContent().getRows().isEmpty() && list.isEmpty()) {
                                    dataBinding.loadDataLayout.setStatus(12);
                                } else {
                                    //分页
                                    list.addAll(response.body().getContent().getRows());
                                    if (list.isEmpty()) {
                                        dataBinding.loadDataLayout.setStatus(12);
                                    } else {
                                        dataBinding.loadDataLayout.setStatus(11);
                                        // The same list is set again so the adapter redraws with
                                        // the appended rows.
                                        adapter.setNewData(list);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // A null row list ends load-more and sets status 12, however many
                                // rows earlier pages already added.
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd(true);
                                dataBinding.loadDataLayout.setStatus(12);
                            }
                        }

                        @Override
                        public void onFailure(Call<StoreInQualityInspectionListBeanResponse> call, Throwable t) {
                            if (call != currentCall) {
                                return;
                            }
                            dataBinding.refreshLayout.finishRefresh();
                            dataBinding.refreshLayout.finishLoadMore();
                            dataBinding.loadDataLayout.setVisibility(View.VISIBLE);
                            // Only a failed first page changes the status, to 13, whose reload
                            // action in onReload is autoRefresh. Later pages roll page back so the
                            // next scroll retries.
                            if (page > 1) {
                                page--;
                                adapter.loadMoreFail();
                            } else {
                                dataBinding.loadDataLayout.setStatus(13);
                            }
                            // The throwable's message is converted into user-facing toast text by
                            // doHttpError.
                            String em = HttpsRequestCodeUtils.doHttpError(t.getMessage());
                            StyleableToast.makeText(App.getInstance().getApplicationContext(), em, Toast.LENGTH_SHORT, R.style.error_toast).show();
                        }
                    });
        } else {
            // No request is made offline. Status 14 makes the reload action open wireless
            // settings, and the spinners are stopped so the refresh gesture completes.
            dataBinding.loadDataLayout.setVisibility(View.VISIBLE);
            dataBinding.loadDataLayout.setStatus(14);
            dataBinding.refreshLayout.finishRefresh();
            dataBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refresh) {
        // Besides restarting from page 1, pull-to-refresh clears the keyword, so an active filter
        // is dropped.
        page = 1;
        clearCondition();//清空关键词条件
        list.clear();
        adapter.notifyDataSetChanged();
        dataBinding.loadDataLayout.setStatus(11);
        getListData();
    }

    /**
     * Returns true and ends load-more when no further page should be requested. For example, page
     * 1 with 7 rows ends because 10 > 7. Page 1 with 10 rows returns false, so page 2 is fetched.
     * Page 2 with 15 rows ends because 15 % 10 != 0. Page 2 with 20 rows continues.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1 && list.size() % 10 != 0) {//不是10的整数倍则不足一页
            adapter.loadMoreEnd(true);
            //数据全部加载完毕
            StyleableToast.makeText(this, "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }
        //首页加载不足一页
        if (page == 1 && page * (10) > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        }
        // Catches a page above 1 that added nothing. For example, at page 2 a list still holding
        // 10 rows equals (2 - 1) * 10, so paging ends with the toast.
        if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            //数据全部加载完毕
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    /**
     * Only onRefresh calls this, so a filter survives load-more but not pull-to-refresh.
     */
    private void clearCondition() {
        keyword = "";
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_quality_inspection_choose;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void showDialog(String msg) {
        // A dialog already showing is reused with only its message changed, so repeated calls do
        // not stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }
    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // The reference is cleared so the next showDialog builds a new dialog.
            loadingDialog = null;
        }
    }
    /**
     * Opens this screen with the forward slide animations used by the swipe-back transition.
     */
    public static void start(@NonNull Activity activity) {
        activity.startActivity(new Intent(activity, QualityInspectionChooseActivity.class));
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            // The filter fragment sends the keyword as the first payload element. It must be a
            // String or the cast fails. The container is hidden and paging restarts with that
            // keyword.
            case MessageEvent.TYPE_STOCK_IN_RECEIVER_QUALITY_INSPCTION_CHOOSE_FILTER://筛选条件
                findViewById(R.id.fl_container).setVisibility(View.GONE);
                keyword = (String) event.data[0];
                doSearchFilter();//page会被修改
                break;
            case MessageEvent.TYPE_STOCK_IN_RECEIVER_QUALITY_INSPCTION_CHOOSE_FILTER_CLOSE://FILTER关闭
                findViewById(R.id.fl_container).setVisibility(View.GONE);
                break;
            // Clears the stored token and user fields, marks the user logged out and closes push.
            // After a toast and a 10 ms delay it finishes all activities and relaunches the app's
            // launch intent.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE: //token过期;
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db",false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash",true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(QualityInspectionChooseActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();

                        //会话过期后跳转至登录页面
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
                // Clears the same stored login fields as session expiry, but waits for the user to
                // confirm a dialog before relaunching.
                case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN://重复登录
                    PushSwitch.closePush(this);
                    SPUtils.getInstance().put("is_init_db",false);
                    SPUtils.getInstance().put("token", "");
                    SPUtils.getInstance().put("sp_user_code", "");
                    SPUtils.getInstance().put("sp_user_name", "");
                    SPUtils.getInstance().put("sp_user_role", "");
                    SPUtils.getInstance().put("is_monitor", false);
                    SPUtils.getInstance().put("is_login", false);
                    SPUtils.getInstance().put("sp_hidden_splash",true);
                //弹窗提示重复登录
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The dialog cannot be cancelled by Back or by an outside touch, so the
                        // confirm action is the only way to reach the relaunch.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("云仓宝登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        //跳转至登录页面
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

            // Each of the remaining cases opens the stock-in, stock-out or stock-house screen,
            // passing the two fixed code strings as they are.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(QualityInspectionChooseActivity.this,"011","00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(QualityInspectionChooseActivity.this,"003","00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(QualityInspectionChooseActivity.this,"007","00");
                break;

            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(QualityInspectionChooseActivity.this,"009","00");
                break;

            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(QualityInspectionChooseActivity.this,"001","00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(QualityInspectionChooseActivity.this,"006","00");
                break;

            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(QualityInspectionChooseActivity.this,"013","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(QualityInspectionChooseActivity.this,"004","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(QualityInspectionChooseActivity.this,"008","00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(QualityInspectionChooseActivity.this,"011","01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(QualityInspectionChooseActivity.this,"003","01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(QualityInspectionChooseActivity.this,"007","01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(QualityInspectionChooseActivity.this,"011","02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(QualityInspectionChooseActivity.this,"003","02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(QualityInspectionChooseActivity.this,"007","02");
                break;
        }
    }

}
