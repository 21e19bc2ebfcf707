/*
 * Shows a paged list of stock-house orders in a pull-to-refresh RecyclerView, ten rows per
 * request, and opens a detail screen when a row's root view is tapped. The first load is deferred
 * until the fragment is visible: setUserVisibleHint and onResume share the createView,
 * activityCreated, lazy and isFirstTab flags so that exactly one of them triggers setParam.
 * setParam calls autoRefresh, which reaches onRefresh and then getOrderListData. EventBus messages
 * either apply a shipper/order-code filter (doSearchFilter) or force a refresh. page, list and the
 * two filter strings are shared by the refresh, load-more and filter paths. loadDataLayout's
 * status is set from each outcome and drives the reload buttons.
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

public class StockHouseInfoSureOrderListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {
    /**
     * Assigned in initView; setParam checks it for null so a call that arrives before onCreateView
     * does nothing.
     */
    private SmartRefreshLayout smartRefreshLayout;
    private LoadDataLayout loadDataLayout;
    /**
     * 1-based page sent to the server. onRefresh and doSearchFilter reset it to 1 and
     * onLoadMoreRequested raises it. onFailure lowers it again after a later page fails, so the
     * next load-more asks for the same page.
     */
    private int page = 1;
    private RecyclerView rv;
    private StockHouseInfoSureAdapter adapter;
    /**
     * The same instance is passed to the adapter and to setNewData, so clearing or appending here
     * changes what the adapter shows once it is notified. It accumulates every page fetched since
     * the last reset.
     */
    @NonNull
    List<StoreHouseOrder.ContentBean.ListBean> list = new ArrayList<>();

    /**
     * Filter values sent with every list request. They are null until a filter event sets them or
     * onRefresh empties them.
     */
    private String shipperName, orderCode;
    /**
     * Set when the fragment became visible before its view existed, so onResume performs the first
     * load instead.
     */
    private boolean isFirstTab;

    @Override
    public void onDetach() {
        super.onDetach();
        mCtx = null;
    }

    /**
     * Holds the attached activity from onAttach until onDetach clears it.
     */
    @Nullable
    private Activity mCtx;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.mCtx = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are delivered for the
        // fragment's whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The filter event carries the shipper name at data[0] and the order code at data[1], each
     * cast to String; a non-String element throws ClassCastException. The filter path keeps the
     * new values and loads page 1 directly. The refresh event goes through autoRefresh and
     * onRefresh, which clears both values first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        int msgType = event.msgType;
        switch (msgType) {
            case MessageEvent.TYPE_STOCK_HOUSE_INFO_SURE_FILTER:
                shipperName = (String) event.data[0];
                orderCode = (String) event.data[1];

                doSearchFilter();
                break;
            case MessageEvent.TYPE_INFO_SURE_HOUSE_REFRASH:

                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Sets empty strings rather than null, so a refresh sends empty filter values instead of
     * whatever the last filter event supplied.
     */
    private void clearCondition() {
        shipperName = "";
        orderCode = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_order_list, container, false);
        // Together with activityCreated, this tells setUserVisibleHint that the view can be
        // loaded.
        createView = true;
        initView(view);
        return view;
    }

    private boolean createView = false;
    /**
     * Becomes true on the first load that setUserVisibleHint or onResume starts, so neither starts
     * another; onHiddenChanged ignores it.
     */
    private boolean lazy = false;
    private boolean activityCreated = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Statuses 12 and 13 are the ones getOrderListData sets for an empty result and a failed
        // request, and both simply refresh. Status 14 is set when the network check fails, so it
        // opens the wireless settings instead.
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

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));


        adapter = new StockHouseInfoSureAdapter(list);

        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());

        // Passing rv ties load-more to scrolling this RecyclerView; reaching the end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    // Only taps on the row's root view open the detail screen, which gets the
                    // tapped item's managerId.
                    case R.id.cv_root:
                        StoreHouseOrder.ContentBean.ListBean item =
                                (StoreHouseOrder.ContentBean.ListBean) adapter.getItem(position);
                        StockHouseInfoSureDetailActivity.start(getActivity(),
                                item.getManagerId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Sets status 11 and then autoRefresh, which calls onRefresh through the listener registered
     * in initView.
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
        // Only the case flagged by setUserVisibleHint loads here. lazy is set before setParam, so
        // later resumes do not reload.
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
        // When the view and activity are both ready, this loads once. When neither is ready, it
        // only records isFirstTab for onResume. When just one is ready, nothing happens.
        if (isVisibleToUser) {
            if (createView && activityCreated) {
                if (!lazy) {
                    lazy = true;
                    setParam();
                    LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
                }
            } else {
                if (!createView && !activityCreated) {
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
        // hidden is false on showing
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs before page is incremented, so it sees the page last fetched; for
        // example, page 1 holding 7 rows ends loading without a request.
        if (loadMore(adapter, list)) return;
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The rows are cleared and the adapter notified before fetching, so old rows disappear at
        // once. The request then waits 500 ms on the main thread.
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();// 清空查询条件
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    /**
     * Unlike onRefresh, this keeps the filter values just set and requests page 1 without delay.
     */
    private void doSearchFilter() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        // A result of -1 from the network check means no request is sent: both spinners are
        // stopped and status 14 is shown.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) ==
                -1) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
        } else {
            // page is sent as a string and "10" as the page size, which matches the factor of 10
            // in loadMore. The three remaining arguments are fixed, and the filter values may be
            // null or empty.
            Api.getInstance().stockStoreWorkSureList("" + page, "10",
                    "0"
                    , "0", "1", shipperName, orderCode).enqueue(new Callback<StoreHouseOrder>() {
                @Override
                public void onResponse(Call<StoreHouseOrder> call, Response<StoreHouseOrder> response) {
                    // Retrofit leaves the body null for non-2xx responses. The rows are left
                    // unchanged and only the spinners are stopped.
                    if (response.body() == null) {
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT,
                                R.style.error_toast).show();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        return;
                    }
                    // A token-error status posts TYPE_TOKEN_BE_OVERDUE for another subscriber to
                    // handle, and the rows are not touched.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        return;
                    }

                    loadDataLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();

                    smartRefreshLayout.finishLoadMore();

                    if (response.body().getContent().getList() != null) {
                        // Empty status only when nothing has ever loaded. A later page that
                        // returns no rows adds nothing, and the filled list keeps status 11.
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
                        // A null list from the server ends load-more, so no further pages are
                        // requested.
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                    }
                }

                @Override
                public void onFailure(Call<StoreHouseOrder> call, Throwable e) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // For example, when page 3 fails, page drops back to 2, so the next load-more
                    // requests page 3 again. A failed first page keeps page at 1.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }

                    loadDataLayout.setVisibility(View.VISIBLE);
                    loadDataLayout.setStatus(13);
                    HttpsRequestCodeUtils.doHttpError(e.getMessage());
                }
            });
        }
    }


    /**
     * Returns true when no further page should be fetched. Page 2 with 15 rows (15 % 10 = 5) ends
     * with a toast. Page 1 with fewer than 10 rows ends silently. Page 2 holding 10 rows, meaning
     * page 2 brought none, ends with a toast. Page 1 with exactly 10 rows returns false, so the
     * caller fetches page 2.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if ((page != 1) && ((list.size() % 10) != 0)) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...",
                    Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        } else if ((page != 1) && ((list.size() % 10) != 0)) {
            adapter.loadMoreEnd(true);
            return true;
        } else if ((page == 1) && (10 * page > list.size())) {
            adapter.loadMoreEnd(true);
            return true;
        } else if ((page != 1) && ((page - 1) * 10 == list.size())) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...",
                    Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * If a dialog is already showing, only its message changes; otherwise a new dialog is created
     * and shown.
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
     * Dismisses the dialog and drops the reference, so the next showDialog builds a new one; it
     * does nothing if no dialog is showing.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


}
