/*
 * Shows a paged, pull-to-refresh list of stock-in work rows fetched through
 * Api.workStockOutInfoList, with a LoadDataLayout status overlay and a detail screen opened per
 * row. A pull refresh, a filter event or the first visible display resets page to 1, empties the
 * shared list and calls getOrderListData. Load-more first asks loadMore whether another page is
 * due, then advances page and fetches again, and each response appends its rows to the same list
 * the adapter shows. cancelPendingLoad runs before every reset so that a delayed or in-flight
 * request cannot append stale rows to the cleared list.
 */
package com.norvino.admin.ui.stock_in.work;

import android.os.Bundle;
import android.os.Handler;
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

/**
 * Implements both listeners itself: SmartRefreshLayout calls onRefresh, and the adapter calls
 * onLoadMoreRequested when the end of the list is reached.
 */
public class StockInReceiverToBeConfirmdListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {


    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private LoadDataLayout loadDataLayout;

    private StockOutReceiverSentAdapter adapter;
    /**
     * 1-based page number sent with each request. It is reset to 1 on refresh or filter, and
     * advanced only after loadMore allows another page.
     */
    private int page = 1;
    /**
     * Filter values sent with every request. The filter event sets all three together, and
     * clearCondition empties them on each pull refresh, so a refresh drops any active filter.
     */
    private String inoutId, driverPlateNo, driverPhone;
    /**
     * Holds only the delayed fetch posted by onRefresh, so clearing all its callbacks in
     * cancelPendingLoad removes just that fetch.
     */
    private final Handler refreshHandler = new Handler();
    /**
     * Latest request, kept so cancelPendingLoad can cancel it; each getOrderListData call
     * overwrites it.
     */
    @Nullable
    private Call<WorkInfoListBean> orderListCall;

    /**
     * Stops both ways a fetch can still be pending: the 500 ms delayed runnable from onRefresh and
     * the enqueued call. Without this, an older page's response could be appended after a reset.
     */
    private void cancelPendingLoad() {
        refreshHandler.removeCallbacksAndMessages(null);
        if (orderListCall != null) {
            orderListCall.cancel();
            orderListCall = null;
        }
    }
    @NonNull
    List<WorkInfoListBean.ContentBean.RowsBean> list = new ArrayList<>();
    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * 是否初始化View
     */
    private boolean createView;

    /**
     * 是否已经实例化
     */
    private boolean activityCreated;

    /**
     * 是否只对用户第一次主动使用手势显示在当前的Tab
     */
    private boolean isFirstTab;

    /**
     * 是否懒加载数据
     */
    private boolean lazy;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events can arrive while no view
        // exists; setParam and doSearchFilter both check smartRefreshLayout for that case.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // The filter event carries three strings in data[0] to data[2], in the order inoutId,
        // plate number, phone. The status event only triggers a refresh.
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_IN_RECEIVER_SENT_FILTER:
                inoutId = (String) event.data[0];
                driverPlateNo = (String) event.data[1];
                driverPhone = (String) event.data[2];
                doSearchFilter();
                break;
            case MessageEvent.TYPE_STOCK_IN_WORK_INFO_STATUS_REFRASH:
                setParam();
                break;
        }
    }

    /**
     * Empties all three filters; onRefresh calls it before posting the delayed fetch.
     */
    private void clearCondition() {
        inoutId = "";
        driverPlateNo = "";
        driverPhone = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        // Set before initView so setUserVisibleHint can tell whether the views exist yet.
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
        loadDataLayout = (LoadDataLayout) view.findViewById(R.id.loadDataLayout);

        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View view, int status) {
                // Statuses 12 and 13 (the values getOrderListData sets when nothing was loaded and
                // when a request failed) retry through a refresh. Status 14, set when the network
                // check fails, opens the system wireless settings instead.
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
                }
            }
        });
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        adapter = new StockOutReceiverSentAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only clicks on the cv_root child open the detail screen, which is passed the
                // row's id and spot status.
                if (view.getId() == R.id.cv_root) {
                    WorkInfoListBean.ContentBean.RowsBean item = (WorkInfoListBean.ContentBean.RowsBean) adapter.getItem(position);
                    if (getActivity() != null) {
                        StockInReceiverDetailActivity.start(getActivity(), item.getId(), item.getSpotStatus());
                    }

                }
            }
        });
    }

    /**
     * Does nothing before the view exists. Otherwise it sets status 11 and starts an animated
     * refresh, which reaches onRefresh through the listener set in initView and so goes through
     * the same reset and 500 ms delay.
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
        // Second half of the lazy first load: when setUserVisibleHint saw the tab become visible
        // before the view existed, the first onResume does the load, and lazy keeps it to one
        // time.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads the first time the page becomes visible once both the view and the activity are
        // ready. If it becomes visible before either exists, it only sets isFirstTab, and onResume
        // does the load instead.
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
        // A true result means the end was reached and load-more is already closed. Otherwise page
        // moves on and the next page is fetched and appended.
        if (loadMore(adapter, list)) return;
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Cancels first so that a fetch started before this refresh cannot append to the list
        // emptied below.
        cancelPendingLoad();
        page = 1;
        list.clear();
        // The empty list is pushed to the adapter before the delay so the old rows disappear at
        // once.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // The request waits 500 ms on refreshHandler.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }


    /**
     * Applies the filter values set by onDataEvent. Unlike onRefresh, it keeps them and fetches at
     * once, without the delay or the refresh animation; it returns early while no view exists.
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
        // A result of -1 from the network check skips the request and shows status 14.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) != -1) {
            // The page is sent as a string. The call is stored before enqueue so that a later
            // reset can cancel it.
            orderListCall = Api.getInstance().workStockOutInfoList(page + "", "10", "0", "0", "0", inoutId, driverPlateNo, driverPhone, "1");
            orderListCall
                    .enqueue(new Callback<WorkInfoListBean>() {
                        @Override
                        public void onResponse(Call<WorkInfoListBean> call, Response<WorkInfoListBean> response) {
                            // A null body ends refresh and load-more, shows the error status and a toast, and returns.
                            if (response.body() == null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                loadDataLayout.setVisibility(View.VISIBLE);
                                loadDataLayout.setStatus(13);
                                StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                return;
                            }
                            // A token error posts TYPE_TOKEN_BE_OVERDUE and stops here without
                            // touching the list.
                            if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }
                            loadDataLayout.setVisibility(View.VISIBLE);
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            if (response.body().getContent().getRows() != null) {
                                // With no new rows and nothing loaded before, status 12 is shown.
                                // Otherwise the rows are appended and the adapter is handed the
                                // whole list again; for example, page 2 returning 4 rows after 10
                                // makes the list 14 long.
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
                                // A null rows field closes load-more instead of changing the list.
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd(true);
                            }

                        }

                        @Override
                        public void onFailure(Call<WorkInfoListBean> call, Throwable t) {
                            // Cancellation by cancelPendingLoad also ends here, and returning
                            // early keeps a reset from showing status 13.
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
        } else {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
        }

    }

    /**
     * Decides from the list size, before page is incremented, so the list holds pages 1 to page.
     * On page 1 it ends when fewer than 10 rows arrived (7 rows: 10 > 7). On later pages it ends
     * when the size is not a multiple of 10 (page 2 with 15 rows), or when it equals (page - 1) *
     * 10, meaning the last page added nothing (page 2 with 10 rows). Page 2 with 20 rows returns
     * false, and page 3 is fetched.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1) {
            if (list.size() % 10 != 0) {
                adapter.loadMoreEnd(true);
                StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                return true;
            }
        }
        if (page != 1) {
            if (list.size() % 10 != 0) {
                adapter.loadMoreEnd(true);
                return true;
            }
        }
        if (page == 1) {
            if ((page * 10) > list.size()) {
                adapter.loadMoreEnd(true);
                return true;
            }
        }
        if (page != 1) {
            if ((page - 1) * 10 == list.size()) {
                adapter.loadMoreEnd(true);
                StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                return true;
            }
        }
        return false;
    }

    /**
     * Reuses a dialog that is already showing by changing its message. Otherwise it builds and
     * shows a new one, but only while an activity is attached.
     */
    protected void showDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            if (getActivity() != null) {
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.setLoadingMsg(msg);
                loadingDialog.show();
            }
        }

    }

    protected void dismissDialog() {
        // Dropping the reference after dismissing makes the next showDialog create a fresh dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


}
