/*
 * Shows a paged, pull-to-refresh list of WorkStockHouseInfo rows, fetched ten at a time from
 * Api.workStockHouseInfoList with the seventh argument fixed at "2". Tapping a row's cv_root view
 * opens the detail activity. The first load waits until the fragment is visible and its view and
 * activity exist, which createView, activityCreated, lazy and isFirstTab track. Every reload goes
 * through setParam, which triggers the refresh layout; onRefresh then resets paging and calls
 * getOrderListData. Load-more requests pass through loadMore before page advances, and EventBus
 * events can apply an inoutId filter or force a reload.
 */
package com.norvino.admin.ui.stock_house.work;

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

public class StockHouseCompletedListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * Page number, starting at 1, sent with each request. Load-more increments it, and a failed or
     * offline fetch decrements it again, so the retry asks for the same page.
     */
    private int page = 1;
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private StockHouseHasSentAdapter adapter;
    /**
     * Rows from every fetched page. The fragment passes this list to the adapter, mutates it in
     * place and notifies the adapter after each change; loadMore judges from its size whether more
     * pages exist.
     */
    @NonNull
    List<WorkStockHouseInfo.ContentBean.ListBean> list = new ArrayList<>();

    private boolean createView;
    private boolean activityCreated;
    /**
     * Makes the deferred first load happen once, whether setUserVisibleHint or onResume triggers
     * it.
     */
    private boolean lazy;
    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * Set when the fragment is reported visible before its view and activity exist, so that
     * onResume does the first load instead.
     */
    private boolean isFirstTab;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered until onDestroy, so events can arrive while no view exists; setParam copes
        // with that by checking smartRefreshLayout.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {

            case MessageEvent.TYPE_STOCK_HOUSE_WORK_FILTER:
                // The first payload element, cast to String, becomes the filter, and the list
                // restarts at page 1. The filter lasts until the next onRefresh clears it.
                inoutId = (String) event.data[0];
                doSearchFilter();
                break;
            case MessageEvent.TYPE_STOCK_HOUSE_WORK_INFO_STATUS_REFRASH:
                // This goes through autoRefresh and onRefresh, which empties inoutId, so a filter
                // is lost on this reload.
                setParam();
                break;
            default:
                break;
        }
    }

    private void clearCondition() {
        inoutId = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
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
        // Statuses 12 (set for an empty result) and 13 (set on request failure) retry through a
        // refresh. Status 14 (set when no network is detected) opens the wireless settings.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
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
        adapter = new StockHouseHasSentAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        // The row at the clicked position supplies the id passed to the detail
                        // activity.
                        WorkStockHouseInfo.ContentBean.ListBean bean = (WorkStockHouseInfo.ContentBean.ListBean) adapter.getItem(position);
                        if (getActivity() != null) {
                            StockHouseWorkReceiverDetailActivity.start(getActivity(), bean.getId());
                        }
                        break;
                    default:
                        break;

                }
            }
        });
    }

    /**
     * The one path for reloads. It shows status 11 and starts the refresh, whose listener,
     * onRefresh, does the fetch. Before onCreateView assigns smartRefreshLayout it does nothing.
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
        // Handles a first tab that was marked visible before its view existed; see
        // setUserVisibleHint.
        if (isFirstTab) {
            if (!lazy) {
                lazy = true;
                setParam();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads on the first visible hint that comes after both the view and the activity are
        // ready. A hint that comes earlier sets isFirstTab, which moves the load to onResume.
        if (isVisibleToUser && createView && activityCreated) {
            if (!lazy) {
                lazy = true;
                setParam();
                LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
            }
        } else if (isVisibleToUser) {
            if (!createView) {
                if (!activityCreated) {
                    if (!lazy) {
                        isFirstTab = true;
                    }
                }
            }

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        // Reloads each time a show/hide transaction shows the fragment again.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A true result means loadMore has already ended load-more, so no page is requested.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        getOrderListData();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets the page, rows and filter before page 1 is fetched.
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();

        clearCondition();

        // The fetch runs after 500 ms on a Handler bound to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);

    }


    /**
     * Keeps the inoutId the filter event just set and fetches at once, without going through the
     * refresh layout.
     */
    private void doSearchFilter() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    /**
     * Filter sent as the last request argument. It is null until a filter event or refresh sets
     * it, and onRefresh empties it.
     */
    private String inoutId;

    private void getOrderListData() {
        // A network state of -1 counts as offline: the request is skipped, both indicators stop
        // and status 14 is shown.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) == -1) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
            // Undoes the increment from onLoadMoreRequested so that the next load-more asks for
            // this page again.
            if (page > 1) {
                page--;
                adapter.loadMoreFail();
            }
            return;
        }
        Api.getInstance().workStockHouseInfoList("" + page, "10", "0", "", "", "2", "2", inoutId).enqueue(new Callback<WorkStockHouseInfo>() {
            @Override
            public void onResponse(Call<WorkStockHouseInfo> call, @NonNull Response<WorkStockHouseInfo> response) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A missing body or content shows a failure toast and leaves the rows unchanged.
                if (response.body() == null) {
                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    return;
                }
                if (response.body().getContent() == null) {
                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    return;
                }
                // A token error is posted on EventBus as TYPE_TOKEN_BE_OVERDUE, and the data in
                // the response is ignored.
                if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                    return;
                }
                loadDataLayout.setVisibility(View.VISIBLE);
                if (response.body().getContent().getList() != null) {
                    // Status 12 appears only when this page and the earlier rows are both empty.
                    // Otherwise rows are appended and status 11 is shown; for example, an empty
                    // page 3 after 20 rows keeps 20 rows under status 11.
                    if (response.body().getContent().getList().isEmpty() && list.isEmpty()) {
                        loadDataLayout.setStatus(12);
                    } else {
                        list.addAll(response.body().getContent().getList());
                        if (list.isEmpty()) {
                            loadDataLayout.setStatus(12);
                        } else {
                            loadDataLayout.setStatus(11);
                            adapter.setNewData(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A null list ends load-more and leaves the rows unchanged.
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreEnd(true);
                }


            }

            @Override
            public void onFailure(Call<WorkStockHouseInfo> call, Throwable t) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                loadDataLayout.setVisibility(View.VISIBLE);
                // On failure status 13 is shown, and its reload retries through a refresh; a
                // load-more page is rolled back as in the offline case.
                loadDataLayout.setStatus(13);
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
                HttpsRequestCodeUtils.doHttpError(t.getMessage());
            }


        });
    }

    /**
     * 加载更多
     *
     * @param adapter
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {

        // Assumes each full page holds exactly 10 rows. For example: page 1 with 10 rows returns
        // false, so page 2 is fetched; page 2 with 15 rows ends with a toast, since 15 % 10 != 0;
        // page 2 with 10 rows ends with a toast, since (2-1)*10 == 10 shows page 2 added nothing;
        // page 2 with 20 rows goes on to page 3.
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        if (page != 1 && list.size() % 10 != 0) {

            adapter.loadMoreEnd(true);
            return true;

        }
        // A first page with fewer than 10 rows ends load-more without a toast; for example, 7 rows
        // gives 10 > 7.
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
     * Show Dialog
     *
     * @param msg
     */
    protected void showDialog(String msg) {
        //防止重复弹出
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // If a dialog is already showing, only its message changes, so repeated calls never
            // stack dialogs.
            loadingDialog.setLoadingMsg(msg);
        } else {
            if (getActivity() != null) {
                // Nothing is shown while the fragment has no activity.
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.setLoadingMsg(msg);
                loadingDialog.show();
            }
        }
    }

    /**
     * Dismiss
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the reference makes the next showDialog build a new dialog.
            loadingDialog = null;
        }
    }

}
