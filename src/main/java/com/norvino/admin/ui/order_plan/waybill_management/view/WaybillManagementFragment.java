/*
 * Shows a paged, pull-to-refresh list of waybill rows and opens the detail screen for a tapped
 * row. Every load goes through getOrderListData, which checks connectivity, sends the current page
 * and search values, and appends the reply's rows to the list the adapter shares. loadMore decides
 * from the page and the list size whether another page can exist. onRefresh and doSearchFilter
 * both reset the page, empty the list and bump requestGeneration before loading, so a reply to an
 * older request is dropped instead of landing in the fresh list. EventBus registration lasts from
 * onCreate to onDestroy, and LoadDataLayout status codes decide what its reload button does.
 */
package com.norvino.admin.ui.order_plan.waybill_management.view;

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
import com.norvino.admin.ui.order_plan.waybill_management.adapter.WaybillManagementAdapter;
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementListResponse;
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
 * Paged waybill list. Requests pages of 10 rows, appends them to one shared list, and reloads from
 * page 1 on pull-to-refresh, on events 16 and 25, or when new search values arrive through event
 * 52.
 */
public class WaybillManagementFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {

    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    /**
     * Last page requested, starting at 1. onLoadMoreRequested increments it before loading, and
     * both reload paths reset it to 1.
     */
    private int page = 1;
    /**
     * The four search values are sent with every list request. The filter event sets all of them,
     * and clearCondition empties them.
     */
    private String coldOrderNo;//  # 新冷链单号
    private String orderNo;//  # 下单单号
    private String businessName;//  # 分公司
    private String orderStatus;//  # 安排状态
    /**
     * The adapter is built over this same list instance and setNewData is handed it again, so
     * appends and clears here change what the adapter shows once it is notified.
     */
    @NonNull
    List<WaybillManagementListResponse.ContentBean.DataBean.RowsBean> list = new ArrayList<>();
    private WaybillManagementAdapter adapter;
    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * Set in onAttach and cleared in onDetach. It is the context for the layout manager, the
     * network check, the detail launch and the loading dialog.
     */
    @Nullable
    private Activity mCtx;
    /**
     * Bumped whenever the list is reloaded from page 1, so responses to older requests are ignored.
     */
    private int requestGeneration;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        mCtx = activity;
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
     * Runs on the main thread, so it can touch views directly. The filter event casts data items 0
     * to 3 to String in the order coldOrderNo, orderNo, businessName, orderStatus, then reloads
     * with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_REJECT:
                smartRefreshLayout.autoRefresh();
                break;
            case MessageEvent.TYPE_STOCK_ORDER_MANAGER_REVIEW_REFRASH:
                smartRefreshLayout.autoRefresh();
                break;
            case MessageEvent.TYPE_WAYBILL_MANAGEMENT_FILTER:
                coldOrderNo = (String) event.data[0];
                orderNo = (String) event.data[1];
                businessName = (String) event.data[2];
                orderStatus = (String) event.data[3];
                doSearchFilter();
                break;
        }
    }

    /**
     * 清除搜索条件
     */
    private void clearCondition() {
        coldOrderNo = "";
        orderNo = "";
        businessName = "";
        orderStatus = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Status 12 and 13, set for an empty result and a failed request, retry through
        // autoRefresh. Status 14, set when the network check fails, opens wireless settings
        // instead.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    case 12:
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
        rv.setLayoutManager(new LinearLayoutManager(mCtx));
        adapter = new WaybillManagementAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        // The row is looked up by adapter position, and its order number is the
                        // only value passed to the detail activity.
                        WaybillManagementListResponse.ContentBean.DataBean.RowsBean item = (WaybillManagementListResponse.ContentBean.DataBean.RowsBean) adapter.getItem(position);
                        WaybillManagementDetailActivity.start(mCtx, item.getOrderNo());
                        break;
                }
            }
        });
        // autoRefresh fires onRefresh, so the first load also runs clearCondition and starts from
        // page 1.
        smartRefreshLayout.autoRefresh();
        loadDataLayout.setStatus(11);
    }

    @Override
    public void onLoadMoreRequested() {
        // When loadMore returns true, no further page can exist, so page stays unchanged and no
        // request is sent.
        if (loadMore(adapter, list)) return;
        page++;
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        requestGeneration++;
        // A pull-to-refresh drops any search values set by event 52. doSearchFilter keeps them.
        clearCondition();
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    /**
     * 执行搜索条件查询
     */
    private void doSearchFilter() {
        page = 1;
        requestGeneration++;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    /**
     * 获取订单列表信息
     */
    private void getOrderListData() {
        // A state of -1 sends no request. Both refresh indicators are stopped so they do not spin
        // forever, and status 14 is shown.
        int netState = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(mCtx);
        if (netState == -1) {
            loadDataLayout.setVisibility(View.VISIBLE);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setStatus(14);
            return;
        }
        // Captured per request. If onRefresh or doSearchFilter runs before the reply, say
        // generation 4 becomes 5, the old callback sees 4 != 5 and returns without touching the
        // list or the indicators, leaving them to the newer request.
        final int generation = requestGeneration;
        // Page number and page size are sent as strings. The size 10 must match the 10 used by the
        // checks in loadMore.
        Api.getInstance().getWaybillManagementList(page + "", "10", coldOrderNo, orderNo, businessName, orderStatus).enqueue(new Callback<WaybillManagementListResponse>() {
            @Override
            public void onResponse(Call<WaybillManagementListResponse> call, Response<WaybillManagementListResponse> response) {
                if (generation != requestGeneration) return;
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A null body only shows a toast. The list and the layout status stay as they
                // were.
                if (response.body() == null) {
                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    return;
                }
                // On a token error the list is left untouched, and the token-expiry event is
                // posted for other code to handle.
                if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                    //token 失效
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                } else {
                    loadDataLayout.setVisibility(View.VISIBLE);
                    // Rows are appended, not replaced, so page 2 extends page 1. An empty reply
                    // while the list is still empty shows status 12 instead.
                    if (response.body().getContent().getData().getRows() != null) {
                        if (response.body().getContent().getData().getRows().isEmpty() && list.isEmpty()) {
                            loadDataLayout.setStatus(12);
                        } else {
                            list.addAll(response.body().getContent().getData().getRows());
                            if (list.isEmpty()) {
                                loadDataLayout.setStatus(12);
                            } else {
                                adapter.setNewData(list);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A null rows list ends load-more, so no further page is requested.
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<WaybillManagementListResponse> call, Throwable t) {
                if (generation != requestGeneration) return;
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                loadDataLayout.setVisibility(View.VISIBLE);
                // Status 13 lets the reload button retry through autoRefresh.
                loadDataLayout.setStatus(13);
                HttpsRequestCodeUtils.doHttpError(t.getMessage());
            }
        });
    }

    /**
     * 判断是否加载更多
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        // page is the last page already requested. Page 2 with 15 rows fails the multiple-of-10
        // test and ends load-more with a toast. Page 1 with 7 rows ends it silently. Page 2 with
        // 10 rows means page 2 added nothing, so it ends with a toast. Page 2 with 20 rows passes
        // every check and returns false, so page 3 is requested.
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }
        if ((page == 1 && (page * 10) > list.size())) {
            //第一页且不够10条 那就是不用加载更多了 直接已经加载完毕了
            adapter.loadMoreEnd(true);
            return true;
        }
        if (((page != 1) && ((page - 1) * 10) == list.size())) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    /**
     * 显示加载
     */
    protected void showDialog(String msg) {
        // A dialog that is already showing is reused by changing only its text. Otherwise a new
        // one is built on mCtx.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(mCtx);
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Nulled after dismissal, so the next showDialog builds a fresh dialog.
            loadingDialog = null;
        }
    }

}
