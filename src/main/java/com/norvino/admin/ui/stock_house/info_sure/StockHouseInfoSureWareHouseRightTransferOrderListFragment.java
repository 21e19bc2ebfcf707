/*
 * Shows a paged, pull-to-refresh list of stock house orders fetched from
 * Api.stockStoreWorkSureList ten per page, and tapping an order card opens its detail screen. The
 * first load waits until the tab is visible: setUserVisibleHint and onResume share the createView,
 * activityCreated, isFirstTab and lazy flags so that the lazy-guarded initial setParam runs once
 * the view exists. Pull-to-refresh, load-more and EventBus filter events reset or advance the page
 * counter and call getOrderListData. Its callback appends into the one list the adapter is bound
 * to and switches loadDataLayout between statuses.
 */
package com.norvino.admin.ui.stock_house.info_sure;

import android.app.Activity;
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
import com.norvino.admin.ui.stock_house.house.StoreHouseOrder;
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

public class StockHouseInfoSureWareHouseRightTransferOrderListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    private StockHouseInfoSureWareHouseRightTransferOrderListAdapter adapter;
    private com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    private LoadDataLayout loadDataLayout;
    private RecyclerView rv;
    /**
     * One-based page number sent to the API; load-more raises it before a request, and failed
     * requests for later pages lower it again so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * The one list the adapter is built on and later re-set with, so clearing or appending here
     * changes what is shown once the adapter is notified.
     */
    @NonNull
    List<StoreHouseOrder.ContentBean.ListBean> list = new ArrayList<>();
    /**
     * lazy makes sure the deferred first load is triggered only once; createView and
     * activityCreated record lifecycle progress, and isFirstTab marks a tab made visible before
     * its view existed.
     */
    private boolean lazy, isFirstTab, createView, activityCreated;
    @Nullable
    private LoadingDialog loadingDialog;
    @Nullable
    private Activity mCtx;
    /**
     * Filter values sent with every list request; pull-to-refresh blanks them and the filter event
     * sets them.
     */
    private String shipperName, orderCode;

    public StockHouseInfoSureWareHouseRightTransferOrderListFragment() {
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.mCtx = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mCtx = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, until onDestroy, not only while the view
        // exists.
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
            case MessageEvent.TYPE_STOCK_HOUSE_INFO_SURE_FILTER:
                // The filter event carries the shipper name at index 0 and the order code at index
                // 1; both are cast to String.
                shipperName = (String) event.data[0];
                orderCode = (String) event.data[1];
                doSearchFilter();
                break;
            case MessageEvent.TYPE_INFO_SURE_HOUSE_REFRASH:
                // Goes through the refresh layout so the spinner shows and onRefresh runs, which
                // also clears any active filter.
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    private void clearCondition() {
        shipperName = "";
        orderCode = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        // Marks the view as built so a later setUserVisibleHint(true) can load right away.
        createView = true;
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activityCreated = true;
    }

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Statuses set in getOrderListData decide the reload action: the no-network status opens
        // wireless settings, while the failure and empty statuses retry through a refresh.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    case 14:
                        NetworkUtils.openWirelessSettings();
                        break;
                    case 13:
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 12:
                        smartRefreshLayout.autoRefresh();
                        break;
                }
            }
        });
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockHouseInfoSureWareHouseRightTransferOrderListAdapter(list);
        rv.setAdapter(adapter);
        // Passing rv lets the adapter call onLoadMoreRequested when the list is scrolled to its
        // end.
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // Only taps on the card root open the detail screen, keyed by the order's manager
                // id.
                if (view.getId() == R.id.cv_root) {
                    StoreHouseOrder.ContentBean.ListBean listBean = (StoreHouseOrder.ContentBean.ListBean) baseQuickAdapter.getItem(i);
                    StockHouseWareHouseRightTransferInfoSureDetailActivity.start(getActivity(), listBean.getManagerId());
                }
            }
        });
    }

    /**
     * Does nothing until initView has set smartRefreshLayout, so an early call loads nothing.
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
        // Covers a tab shown before its view existed: setUserVisibleHint only set isFirstTab, so
        // the first load happens here.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the hint arrives after the view and activity exist, load at once; lazy stops later
        // hints from reloading.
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
        // Unlike the lazy path, every time the fragment is shown again it refreshes.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // loadMore decides from the current page and list size whether more data can exist; if not
        // it ends loading and the page is not advanced.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts from page one with an empty list and no filter.
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // The request goes out 500 ms after the list is emptied rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    // 搜索过滤
    private void doSearchFilter() {
        // Keeps the filter values just set by the event, unlike onRefresh, and requests page one
        // immediately.
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        int netWorkState = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext());
        // A network state of -1 skips the request and shows the status whose reload opens wireless
        // settings.
        if (netWorkState != -1) {
            Api.getInstance().stockStoreWorkSureList(page + "", "10", "0", "2", "1", shipperName, orderCode).enqueue(new Callback<StoreHouseOrder>() {
                @Override
                public void onResponse(@NonNull Call<StoreHouseOrder> call, @NonNull Response<StoreHouseOrder> response) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // Both refresh and load-more indicators are finished first so neither spins
                    // after any outcome.
                    if (response.body() == null) {
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        // On page one only the toast shows; on later pages the page counter is
                        // rolled back and the adapter shows a retryable load-more failure.
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                        return;
                    }
                    // An expired-token status is broadcast for other listeners to handle, and
                    // nothing is added to the list.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                        return;
                    }
                    loadDataLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // A null list ends load-more with the end view hidden.
                    if (response.body().getContent().getList() == null) {
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                        return;
                    }
                    // Only when nothing has been loaded at all is the empty status shown; an empty
                    // later page leaves earlier rows and lets loadMore end paging next time.
                    if (response.body().getContent().getList().isEmpty() && list.isEmpty()) {
                        loadDataLayout.setStatus(12);
                        return;
                    }
                    // New rows are appended, so page two follows page one in the same list.
                    list.addAll(response.body().getContent().getList());
                    if (list.isEmpty()) {
                        loadDataLayout.setStatus(12);
                        return;
                    }
                    loadDataLayout.setStatus(11);
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(@NonNull Call<StoreHouseOrder> call, @NonNull Throwable t) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // A transport failure rolls back the page like a bad response, then shows the
                    // failure status whose reload retries.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }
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
     * Returns true when paging should stop, having already called loadMoreEnd; checked before page
     * is incremented.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        // 数据不足,不允许下拉
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        } else if (page == 1 && 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    /**
     * 显示对话框
     */
    protected void showDialog(String title) {
        // An open dialog is reused with the new message instead of opening a second one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(title);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(title);
            loadingDialog.show();
        }
    }

    /**
     * 取消对话框显示
     */
    protected void dismissDialog() {
        // Clearing the reference makes the next showDialog build a fresh dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
