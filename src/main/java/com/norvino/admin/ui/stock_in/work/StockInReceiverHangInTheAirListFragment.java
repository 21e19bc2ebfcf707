/*
 * Shows a paged, pull-to-refresh list of work-info rows fetched ten at a time through
 * Api.workStockOutInfoList, appending each page to one list that backs a
 * StockOutReceiverSentAdapter. Loads start from three places: a pull or auto refresh, which clears
 * the search conditions and waits 500 ms; a filter event from EventBus, which keeps the conditions
 * the event carries and loads at once; and load-more scrolling, which advances page after loadMore
 * decides more rows may exist. cancelPendingLoad runs before each fresh load so a delayed or
 * in-flight request cannot add stale rows after the list is reset. The first load waits until the
 * fragment is both created and visible, tracked by the lifecycle flags.
 */
package com.norvino.admin.ui.stock_in.work;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.view.LoadingDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ganxin.library.LoadDataLayout;
import com.muddzdev.styleabletoast.StyleableToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.stock_out.work.StockOutReceiverSentAdapter;
import com.norvino.admin.ui.stock_out.work.WorkInfoListBean;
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

public class StockInReceiverHangInTheAirListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * 1-based page number sent with each request; reset to 1 by refresh and search, raised by one
     * before each load-more request, and compared with the list size in loadMore.
     */
    private int page = 1;
    private RecyclerView rv;
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private StockOutReceiverSentAdapter adapter;
    /**
     * createView, activityCreated, isFirstTab and lazy together gate the first automatic load:
     * lazy turns true once that load is triggered, so setUserVisibleHint and onResume start it at
     * most once, and isFirstTab records a visible hint that came before the view existed.
     */
    private boolean activityCreated;
    private boolean isFirstTab;
    private boolean createView;
    private boolean lazy;
    /**
     * Rows of every page loaded so far, in request order; cleared on refresh and search and handed
     * to the adapter.
     */
    @NonNull
    List<WorkInfoListBean.ContentBean.RowsBean> list = new ArrayList<>();

    /**
     * Search conditions sent with each request; set from a filter event and reset to empty strings
     * by each refresh.
     */
    private String inoutId, driverPlateNo, driverPhone;
    /**
     * Holds the delayed fetch posted by onRefresh so cancelPendingLoad can drop it.
     */
    private final Handler refreshHandler = new Handler();
    /**
     * Latest request, kept so it can be cancelled; onFailure ignores cancelled calls.
     */
    @Nullable
    private Call<WorkInfoListBean> orderListCall;

    /**
     * Drops any delayed fetch still queued and cancels the last request, so neither can add rows
     * to the list after it is emptied; without it, two quick refreshes would both fetch page 1 and
     * list its rows twice.
     */
    private void cancelPendingLoad() {
        refreshHandler.removeCallbacksAndMessages(null);
        if (orderListCall != null) {
            orderListCall.cancel();
            orderListCall = null;
        }
    }

    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // Events can arrive before the view exists; setParam and doSearchFilter each return early
        // while smartRefreshLayout is still null.
        switch (event.msgType) {
            // 11: apply the search conditions carried by the event
            case MessageEvent.TYPE_STOCK_IN_RECEIVER_SENT_FILTER:
                // The event's data array must hold three strings in this order: inoutId,
                // driverPlateNo, driverPhone.
                inoutId = (String) event.data[0];
                driverPlateNo = (String) event.data[1];
                driverPhone = (String) event.data[2];
                doSearchFilter();
                break;
            // 24: reload the list
            case MessageEvent.TYPE_STOCK_IN_WORK_INFO_STATUS_REFRASH:
                // This goes through autoRefresh and so onRefresh, which also clears any search
                // conditions.
                setParam();
                break;
            default:
                break;
        }
    }

    private void clearCondition() {
        inoutId = "";
        driverPlateNo = "";
        driverPhone = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        createView = true;
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // 12 and 13, the statuses set for an empty result and for a failed request, retry
                // through a refresh; 14, set when the network check fails, opens the wireless
                // settings instead.
                switch (status) {
                    case 12:
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 13:
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 14:
                        NetworkUtils.openWirelessSettings();
                        break;
                    default:
                        break;
                }
            }
        });

        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);

        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        adapter = new StockOutReceiverSentAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Load-more requests from scrolling rv go to onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        WorkInfoListBean.ContentBean.RowsBean rowsBean = (WorkInfoListBean.ContentBean.RowsBean) adapter.getItem(position);
                        // Rows without a spot status don't open the detail screen; the status is
                        // passed on together with the id.
                        if (!TextUtils.isEmpty(rowsBean.getSpotStatus())){
                            StockInReceiverDetailActivity.start(getActivity(), rowsBean.getId() , rowsBean.getSpotStatus());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Shows the content status and starts the refresh animation, which calls onRefresh; does
     * nothing before initView has run.
     */
    private void setParam() {
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Handles a first tab whose visible hint came before the view was created: its load starts
        // here once the fragment resumes.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads once, the first time the tab becomes visible after both the view and the activity
        // are created.
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            lazy = true;
            setParam();
            LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            isFirstTab = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        // Unlike the lazy paths, this reloads every time the fragment is shown again.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true when paging has ended, so page only advances when another request
        // is actually made.
        boolean isContinue = loadMore(adapter, list);
        if (isContinue) {
            return;
        }
        page += 1;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Cancels first so a request or fetch left over from before cannot add rows after the list
        // below is emptied.
        cancelPendingLoad();
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        // A refresh always drops the search conditions, so it reloads the unfiltered list.
        clearCondition();
        // The fetch starts 500 ms later; cancelPendingLoad removes it if another reset comes
        // first.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    /**
     * Reloads page 1 at once with the current conditions, without the refresh animation and
     * without clearing them.
     */
    private void doSearchFilter() {
        if (smartRefreshLayout == null) {
            return;
        }
        cancelPendingLoad();
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        // When the network check returns -1 no request is made; the indicators are stopped and
        // status 14 is shown, whose reload opens the wireless settings.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) == -1) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
        } else {
            // Page size is fixed at "10", the same number loadMore uses to tell whether a page
            // came back full.
            orderListCall = Api.getInstance().workStockOutInfoList(
                    "" + page,
                    "10",
                    "" + 0,
                    "" + 0,
                    "" + 1,
                    inoutId,
                    driverPlateNo,
                    driverPhone,
                    "1"
            );
            orderListCall.enqueue(new Callback<WorkInfoListBean>() {
                @Override
                public void onResponse(Call<WorkInfoListBean> call, Response<WorkInfoListBean> response) {
                    if (response.body() == null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        loadDataLayout.setVisibility(View.VISIBLE);
                        loadDataLayout.setStatus(13);
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        return;
                    }
                    // On a token error an expiry event is posted and the rest is skipped, so the
                    // indicators are not stopped here.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        return;
                    }
                    loadDataLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    // Rows are appended to the pages already loaded; status 12 is shown only when
                    // this page and the list are both empty.
                    if (response.body().getContent().getRows() != null) {
                        if (response.body().getContent().getRows().isEmpty() && list.isEmpty()) {
                            loadDataLayout.setStatus(12);
                        } else {
                            list.addAll(response.body().getContent().getRows());
                            if (list.isEmpty()) {
                                loadDataLayout.setStatus(12);
                            } else {
                                loadDataLayout.setStatus(11);
                                adapter.setNewData(list);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A response without a rows list ends paging.
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                    }
                }

                @Override
                public void onFailure(Call<WorkInfoListBean> call, Throwable t) {
                    // Calls cancelled through cancelPendingLoad end here and leave the view as it
                    // is.
                    if (call.isCanceled()) {
                        return;
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    loadDataLayout.setStatus(13);
                    HttpsRequestCodeUtils.doHttpError(t.getMessage());
                }
            });
        }
    }

    /**
     * Decides from page and the row count, at 10 rows per page, whether paging has ended; true
     * stops further requests. Example: page 2 with 20 rows goes on to page 3; if page 3 adds 4
     * rows, 24 % 10 is not 0 and paging ends with a toast; if it adds none, (3 - 1) * 10 equals 20
     * and it ends the same way. On page 1, fewer than 10 rows ends paging without a toast.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if ((page != 1 && list.size() % 10 != 0)) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }
        if (page == 1 && page * 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        }
        if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    /**
     * Updates the message of a dialog already showing; otherwise creates and shows a new one for
     * the fragment's activity.
     */
    protected void showDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        // The dialog is set to null once dismissed, so the next showDialog builds a new one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
