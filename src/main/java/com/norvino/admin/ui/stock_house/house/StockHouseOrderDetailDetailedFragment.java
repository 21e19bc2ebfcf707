/*
 * Shows the detail rows of one stock order in a pull-to-refresh list that is filled by a network
 * request. Loading waits until the fragment has a view and is visible. Then setParam reads the
 * order number from the arguments and starts autoRefresh. That triggers onRefresh, which resets
 * the page and the list and calls getOrderListData 500 ms later. The Retrofit callback appends the
 * returned rows to the list shared with the adapter, sets the LoadDataLayout status and ends
 * load-more. Because the fragment is registered on EventBus between onCreate and onDestroy, a
 * filter event can store three conditions and rerun the search at any point in that span.
 */
package com.norvino.admin.ui.stock_house.house;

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
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailSubcribeAdapter;
import com.norvino.admin.ui.stock_out.order.StockOutOrderSubcribeBean;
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

public class StockHouseOrderDetailDetailedFragment extends Fragment implements
        BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * Set to true when the first load starts, so the visibility paths load at most once;
     * onHiddenChanged does not check it.
     */
    private boolean lazy;
    private boolean createView;
    private boolean activityCreated;
    /**
     * Set when the fragment is reported visible before its view exists, so that onResume can run
     * the load it missed.
     */
    private boolean isFirstTab;

    @Nullable
    private LoadingDialog loadingDialog;

    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    /**
     * Null outside onAttach/onDetach, so the response toast uses the application context instead.
     */
    @Nullable
    private Activity mCtx;
    @Nullable
    private String orderNo;
    /**
     * Reset to 1 by refresh and filter and raised by load-more; loadMore compares it with the list
     * size, but the request itself does not send it.
     */
    private int page = 1;
    /**
     * The adapter is built on this same instance, so clear and addAll here change what it shows
     * once it is notified.
     */
    @NonNull List<StockOutOrderSubcribeBean.ContentBean.RowsBean> list = new ArrayList<>();
    private StockOutOrderDetailSubcribeAdapter adapter;

    /**
     * Written by onDataEvent and blanked by clearCondition on every refresh, so a filter only
     * lasts until the next pull-to-refresh.
     */
    private String inoutId;
    private String driverPlateNo;
    private String driverPhone;

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        mCtx = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCtx = null;
    }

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


    /**
     * Runs on the main thread, so it may touch views directly; data must hold at least three
     * Strings in the order id, plate, phone, or the index or cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        if (event.msgType == MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER) {
            inoutId = (String) event.data[0];
            driverPlateNo = (String) event.data[1];
            driverPhone = (String) event.data[2];
            doSearchFilter();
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
        // Statuses 12 and 13, which the response and failure paths set, retry through autoRefresh;
        // 14, set when there is no network, opens wireless settings; any other status is ignored.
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
                }
            }
        });
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);

        smartRefreshLayout.setOnRefreshListener(this);
        // The adapter wraps the field list, and setOnLoadMoreListener needs the RecyclerView so it
        // can trigger onLoadMoreRequested near the end of the list.
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockOutOrderDetailSubcribeAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });
    }

    /**
     * The null check skips calls made before onCreateView, such as an early onHiddenChanged;
     * getArguments() must hold key_order_no or the lookup throws.
     */
    private void setParam() {
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            orderNo = getArguments().getString("key_order_no");
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Covers a tab that was marked visible before its view existed: the load runs once the
        // view is ready.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads at once when the view and activity are ready; if they are not ready yet, only
        // isFirstTab is recorded for onResume.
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
        // Reloads on every unhide, even after the lazy load has run.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A true result means loadMore has already ended paging, so no request is made.
        if (loadMore(adapter, list)) {
            return;
        } else {
            page++;
            getOrderListData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list and adapter are cleared before the request, so appended rows are not added
        // twice; the 500 ms delay happens before the fetch.
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    /**
     * Unlike onRefresh, this keeps the filter fields, fetches at once and does not show the
     * refresh header.
     */
    private void doSearchFilter() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        int netStatus = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext());
        // -1: no network connection
        if (netStatus == -1) {
            // Both indicators are finished, so neither spinner is left running when the method
            // returns without a request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
            return;
        }
        // The call passes only orderNo and a fixed "0"; inoutId, driverPlateNo and driverPhone are
        // not part of it.
        Call<StockOutOrderSubcribeBean> call = Api.getInstance().getStockOutOrderSubcribe(orderNo, "0");
        call.enqueue(new Callback<StockOutOrderSubcribeBean>() {
            @Override
            public void onResponse(@NonNull Call<StockOutOrderSubcribeBean> call, @NonNull Response<StockOutOrderSubcribeBean> response) {
                // The refresh and load-more indicators are finished before any early return.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Retrofit gives a null body for a non-2xx response or an empty one, so this shows
                // the error-style toast and leaves the list as it was.
                if (response.body() == null) {
                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    return;
                }
                // A token error posts TYPE_TOKEN_BE_OVERDUE for other subscribers and returns
                // before the list is touched.
                if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                    return;
                }
                loadDataLayout.setVisibility(View.VISIBLE);
                if (response.body().getContent().getRows() != null) {
                    // The empty status is used only when the response and the current list are
                    // both empty; otherwise the rows are appended to what is already shown.
                    if (response.body().getContent().getRows().isEmpty() && list.isEmpty()) {
                        loadDataLayout.setStatus(12);
                    } else {
                        list.addAll(response.body().getContent().getRows());
                        if (!list.isEmpty()) {
                            loadDataLayout.setStatus(11);
                            adapter.setNewData(list);
                            adapter.notifyDataSetChanged();
                            // The request carries no page, so the whole content has arrived.
                            adapter.loadMoreEnd(true);
                        } else {
                            loadDataLayout.setStatus(12);
                        }
                    }
                } else {
                    // 没有更多数据
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onFailure(@NonNull Call<StockOutOrderSubcribeBean> call, @NonNull Throwable t) {
                // Sets status 13 so that the reload listener can retry through autoRefresh.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                loadDataLayout.setVisibility(View.VISIBLE);
                loadDataLayout.setStatus(13);
                HttpsRequestCodeUtils.doHttpError(t.getMessage());
            }
        });
    }

    /**
     * Decides from page and list size whether paging is over. For example, page 1 with 7 rows
     * gives 10 > 7, so it ends without a toast. Page 1 with 10 rows returns false, so page becomes
     * 2. Page 2 with 15 rows gives 15 % 10 != 0, so it ends with a toast. Page 2 with 10 rows
     * gives (2-1)*10 == 10, so it ends with a toast. Page 2 with 20 rows returns false.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List data) {
        if (page != 1 && data.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        } else if (page != 1 && data.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page == 1 && page * 10 > data.size()) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page != 1 && (page - 1) * 10 == data.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    /**
     * Reuses a dialog that is already showing and only changes its text; otherwise it creates one
     * bound to the current activity.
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

    /**
     * Clears the reference after dismissing, so the next showDialog builds a fresh dialog.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
