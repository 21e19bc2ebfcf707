/*
 * Shows the paged receipt list, which the Api fetches ten rows at a time into a list shared with
 * the adapter. A LoadDataLayout shows the load state: 11 while loading, 12 for an empty result, 13
 * for a failed call and 14 when there is no network. A pull-to-refresh or the initial auto-refresh
 * clears the filter and loads page 1. A filter event from EventBus loads page 1 with the new
 * values. The adapter's load-more callback asks for the next page. Each reset increments
 * listGeneration, and every callback drops its result if the counter has moved since its request
 * started, so a late page never lands in a fresh list.
 */
package com.norvino.admin.ui.transport_execution.receipt_management.view;

import android.app.Activity;
import android.os.Bundle;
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
import com.norvino.admin.ui.transport_execution.receipt_management.adapter.ReceiptManagementAdapter;
import com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementListResponse;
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
 * 收货管理.
 */
public class ReceiptManagementFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private LoadDataLayout loadDataLayout;
    private ReceiptManagementAdapter adapter;
    /**
     * One-based page index, sent as a string together with a fixed page size of "10".
     */
    private int page = 1;
    /**
     * Each callback captures this counter when its request starts and compares it on return.
     */
    private int listGeneration;
    @NonNull
    List<ReceiptManagementListResponse.ContentBean.ListBean> list = new ArrayList<>();
    @Nullable
    private Activity mCtx;
    /**
     * Both are null until the first onRefresh sets them to empty strings or a filter event sets
     * them, and they are passed to the Api unchanged.
     */
    private String orderNo, signName;

    @Override
    public void onAttach(@NonNull Activity mCtx) {
        super.onAttach(mCtx);
        this.mCtx = mCtx;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // mCtx is null outside attach..detach; requests and dialogs read it.
        this.mCtx = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from onCreate to onDestroy, not for the life of the view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent msg) {
        switch (msg.msgType) {
            case MessageEvent.TYPE_STOCK_REJECT:
            case MessageEvent.TYPE_STOCK_ORDER_MANAGER_REVIEW_REFRASH:
                // A refresh also runs clearCondition, so these events drop any active filter.
                smartRefreshLayout.autoRefresh();
                break;
            case MessageEvent.TYPE_RECEIPT_MANAGEMENT_FILTER:
                // Casts assume the sender put two Strings in data, as
                // ReceiptManagementFilterFragment does for both OK and Cancel.
                orderNo = (String) msg.data[0];
                signName = (String) msg.data[1];
                doSearchFilter();
                break;
            default:
                break;
        }
    }

    /**
     * Only onRefresh calls this, so a pull-to-refresh always returns to the unfiltered list.
     */
    private void clearCondition() {
        orderNo = "";
        signName = "";
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        loadDataLayout = (LoadDataLayout) view.findViewById(R.id.loadDataLayout);
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // Reload from the empty or error state (12, 13) refreshes. From the no-network
                // state (14), it opens the wireless settings instead.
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

        // mCtx is the Activity stored in onAttach, which runs before onCreateView.
        rv.setLayoutManager(new LinearLayoutManager(mCtx));
        adapter = new ReceiptManagementAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        ReceiptManagementListResponse.ContentBean.ListBean listBean = (ReceiptManagementListResponse.ContentBean.ListBean) adapter.getItem(position);
                        // Opens the detail screen for the tapped row's id; only taps on cv_root
                        // react.
                        ReceiptManagementDetailActivity.start(mCtx, listBean.getId());
                        break;
                }
            }
        });
        // Starts the first load through onRefresh, so the initial request also clears the filter
        // and uses page 1.
        smartRefreshLayout.autoRefresh();
        loadDataLayout.setStatus(11);
    }
    @Override
    public void onLoadMoreRequested() {
        // 没有更多数据了
        if (loadMore(adapter, list)) return;
        // 加载更多数据
        page += 1;
        loadDataLayout.setStatus(11);
        getOrderListData();
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 每次刷新页面 清空当前页面数据集合
        listGeneration++;
        page = 1;
        clearCondition();
        // 清除当前列表所有数据
        list.clear();
        adapter.notifyDataSetChanged();
        // 加载中
        loadDataLayout.setStatus(11);
        getOrderListData();
    }
    // 确定搜索筛选条件
    private void doSearchFilter() {
        // Same reset as onRefresh, except it keeps orderNo and signName, which onDataEvent has
        // just set.
        listGeneration++;
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }
    private void getOrderListData() {
        // A result of -1 takes the no-network branch below and shows status 14 without calling the
        // Api.
        int netWorkStates = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(mCtx);
        if (netWorkStates != -1) {
            final int generation = listGeneration;
            // Arguments are page, page size, order number, sign name and an empty fifth value.
            Api.getInstance().getReceiptManagementList(page + "","10",
                    orderNo, signName, "")
                    .enqueue(new Callback<ReceiptManagementListResponse>() {
                        @Override
                        public void onResponse(Call<ReceiptManagementListResponse> call, Response<ReceiptManagementListResponse> response) {
                            // A stale callback returns before touching the indicators; the newer
                            // request is the one that finishes them.
                            if (generation != listGeneration) {
                                return;
                            }
                            // A null body ends the indicators as a failed call does, shows a toast and returns.
                            if (response.body() == null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                loadDataLayout.setVisibility(View.VISIBLE);
                                loadDataLayout.setStatus(13);
                                StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                return;
                            }
                            // Both indicators are finished because this call may have come from
                            // either a refresh or a load-more.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            boolean isTokenError = HttpsRequestCodeUtils.doTokenError(response.body().getStatus());
                            // Token errors post type 22 and return before the list changes.
                            if (isTokenError) {
                                // The list and status are left as they were, while the token
                                // message goes to whoever handles TYPE_TOKEN_BE_OVERDUE.
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }

                            loadDataLayout.setVisibility(View.VISIBLE);
                            if (response.body().getContent().getList() != null) {
                                // The empty state appears only when this page is empty and nothing
                                // was loaded before. An empty later page falls through, adds
                                // nothing and keeps the rows already shown.
                                if (response.body().getContent().getList().isEmpty() && list.isEmpty()) {
                                    // 显示NO_CONTENT页面
                                    loadDataLayout.setStatus(12);
                                } else {
                                    list.addAll(response.body().getContent().getList());
                                    if (list.isEmpty()) {
                                        loadDataLayout.setStatus(12);
                                    } else {
                                        // setNewData receives the same list instance the adapter
                                        // already holds.
                                        adapter.setNewData(list);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                adapter.notifyDataSetChanged();
                                // A null list is treated as the end of the data: load-more stops
                                // and no rows are added.
                                adapter.loadMoreEnd(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<ReceiptManagementListResponse> call, Throwable e) {
                            if (generation != listGeneration) {
                                return;
                            }
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            loadDataLayout.setVisibility(View.VISIBLE);
                            // 网络失败
                            loadDataLayout.setStatus(13);
                            // doHttpError receives only the exception's message.
                            HttpsRequestCodeUtils.doHttpError(e.getMessage());
                        }
                    });
        } else {
            loadDataLayout.setVisibility(View.VISIBLE);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

            loadDataLayout.setStatus(14);
        }
    }
    /**
     * Decides from page and list.size() whether the previous request was the last page. With page
     * 1 and 7 rows, 10 > 7, so it ends silently. With page 2 and 15 rows, 15 % 10 = 5, so it ends
     * with a toast. With page 2 and exactly 10 rows, the second page added nothing, so (2-1)*10 ==
     * 10 ends it. With page 2 and 20 rows, it returns false and page 3 is requested.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        if (page != 1 && (list.size() % 10) != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }
        // On page 1, exactly 10 rows does not end loading, because 10 > 10 is false.
        if (page == 1 && (page * 10) > list.size()) {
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
    @Nullable
    private LoadingDialog loadingDialog;
    protected void showDialog(String message) {
        // A dialog that is already showing is reused and only its message changes.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(message);
        } else {
            loadingDialog = new LoadingDialog(mCtx);
            loadingDialog.setLoadingMsg(message);
            loadingDialog.show();
        }
    }
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // The reference is cleared after dismissing, so the next showDialog builds a new
            // dialog.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
