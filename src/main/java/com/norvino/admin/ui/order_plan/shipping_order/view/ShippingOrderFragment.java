/*
 * Shows a paged, pull-to-refresh list of shipping orders, ten rows per request, and opens an
 * order's detail screen when its card is tapped. Pull-to-refresh and the filter event both reset
 * to page 1, empty the shared list and call getOrderListData. Scrolling to the end calls
 * onLoadMoreRequested, which asks loadMore, from page and list size, whether another page can
 * exist. Each reset bumps listGeneration, and each request captures it, so callbacks from requests
 * started before the latest reset are dropped.
 */
package com.norvino.admin.ui.order_plan.shipping_order.view;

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
import com.norvino.admin.ui.order_plan.shipping_order.adapter.ShippingOrderAdapter;
import com.norvino.admin.ui.order_plan.shipping_order.model.ShippingOrderListResponse;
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

public class ShippingOrderFragment extends Fragment implements
        BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Set in onAttach and null again after onDetach; used as the context for the layout manager,
     * network check, detail screen and loading dialog.
     */
    @Nullable
    private Activity mCtx;
    @Nullable
    private LoadingDialog loadingDialog;

    private SmartRefreshLayout smartRefreshLayout;
    private LoadDataLayout loadDataLayout;
    private RecyclerView rv;
    private ShippingOrderAdapter adapter;
    /**
     * One-based page number sent with each request; reset to 1 on refresh or filter and raised by
     * one before each load-more request.
     */
    private int page = 1;
    /**
     * Counts list resets; each request remembers the value it started under, and its callback
     * ignores the response if the value has since changed.
     */
    private int listGeneration;
    /**
     * Same instance handed to ShippingOrderAdapter, so clearing or appending here changes what the
     * adapter shows once it is notified.
     */
    @NonNull
    List<ShippingOrderListResponse.ContentBean.DataBean.RowsBean> list = new ArrayList<>();

    /**
     * Filter values sent with every list request; set by the filter event and reset to empty
     * strings by clearCondition on pull-to-refresh.
     */
    private String orderNo;
    private String businessName;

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
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. The filter event carries the order number at data[0] and the
     * business name at data[1], both cast to String; the other two handled events start an
     * automatic refresh, which also clears any filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_SHIPPING_ORDER_FILTER:
                orderNo = (String) event.data[0];
                businessName = (String) event.data[1];
                doSearchFilter();
                break;
            case MessageEvent.TYPE_STOCK_REJECT:
                // 刷新页面
                smartRefreshLayout.autoRefresh();
                break;
            case MessageEvent.TYPE_STOCK_ORDER_MANAGER_REVIEW_REFRASH:
                smartRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    private void clearCondition() {
        orderNo = "";
        businessName = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Reload taps act on the status shown: 12 and 13, set when no rows come back and when a
        // request fails, refresh again, while 14, set when no network is found, opens the wireless
        // settings.
        loadDataLayout.setOnReloadListener((v, status) -> {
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
        });

        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);

        smartRefreshLayout.setOnRefreshListener(this);
        // Load-more is bound to this RecyclerView, so reaching the end of the list calls
        // onLoadMoreRequested.
        rv.setLayoutManager(new LinearLayoutManager(mCtx));
        adapter = new ShippingOrderAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        // Only taps on the cv_root child are handled; they open the detail screen with the row's
        // order number and its getCareerIdFinish value.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.cv_root:
                    ShippingOrderListResponse.ContentBean.DataBean.RowsBean item = (ShippingOrderListResponse.ContentBean.DataBean.RowsBean) adapter.getItem(position);
                    ShippingOrderDetailActivity.start(mCtx,item.getOrderNo(),item.getCareerIdFinish());
                    break;
                default:
                    break;

            }
        });

        // Triggers onRefresh, so the first page is loaded as soon as the view is built.
        smartRefreshLayout.autoRefresh();
        loadDataLayout.setStatus(11);
    }

    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true when it has already ended loading, in which case no page is
        // requested.
        if (loadMore(adapter, list))
            return;

        page++;
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    /**
     * Pull-to-refresh drops any search filter set by event 51 and restarts at page 1, while
     * doSearchFilter keeps the filter.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        listGeneration++;
        page = 1;
        clearCondition();
        // The visible list is emptied before the new first page arrives, so its rows are appended
        // to an empty list.
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void doSearchFilter() {
        // Same reset as onRefresh but keeps orderNo and businessName, so the first page is fetched
        // with the new filter.
        listGeneration++;
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        // A network state of -1 is treated as offline: no request is sent, the refresh and
        // load-more indicators are stopped and status 14 is shown.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(mCtx) != -1) {
            final int generation = listGeneration;
            // Page size is passed as "10", matching the multiples of ten that loadMore checks.
            Api.getInstance().getShippingOrderList(page + "", "10","2", "", orderNo, businessName)
                    .enqueue(new Callback<ShippingOrderListResponse>() {
                        @Override
                        public void onResponse(Call<ShippingOrderListResponse> call, Response<ShippingOrderListResponse> response) {
                            // A response for a request started before the latest refresh or filter
                            // is discarded, so stale rows never mix into the new list.
                            if (generation != listGeneration) {
                                return;
                            }
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            if (response.body() == null) {
                                StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                return;
                            }
                            // On an expired token the app-wide event is posted and the list is
                            // left unchanged.
                            if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                //token 过期
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }
                            loadDataLayout.setVisibility(View.VISIBLE);
                            // New rows are appended and the adapter rebound to the same list; no
                            // rows with an empty list shows status 12; a null rows field ends
                            // load-more. Example: page 1 returning 0 rows shows status 12, while
                            // page 3 returning 0 rows after 20 keeps those 20.
                            if (null != response.body().getContent().getData().getRows()) {
                                if (!response.body().getContent().getData().getRows().isEmpty() || !list.isEmpty()) {
                                    list.addAll(response.body().getContent().getData().getRows());
                                    if (!list.isEmpty()) {
                                        adapter.setNewData(list);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        loadDataLayout.setStatus(12);
                                    }
                                } else {
                                    loadDataLayout.setStatus(12);
                                }
                            } else {
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd(true);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ShippingOrderListResponse> call, @NonNull Throwable e) {
                            // Same stale-response check as onResponse; a current failure shows
                            // status 13, whose reload refreshes from page 1.
                            if (generation != listGeneration) {
                                return;
                            }
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            loadDataLayout.setVisibility(View.VISIBLE);
                            loadDataLayout.setStatus(13);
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
     * Decides from the last loaded page and the rows held whether more can exist, ending load-more
     * and returning true when not. Example: page 1 with 7 rows ends (10 > 7); page 1 with 10 goes
     * on; page 2 with 15 ends with a toast (15 % 10 != 0); page 2 with 10 ends, as page 2 added
     * nothing ((2 - 1) * 10 == 10); page 2 with 20 goes on.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }

        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }

        if (page == 1 && (page * 10) > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        }

        if (page != 1 && ((page - 1) * 10) == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }

        return false;
    }

    /**
     * Reuses a dialog that is still showing and only changes its message; otherwise a new dialog
     * is built on mCtx.
     */
    protected void showDialog(String msg) {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(mCtx);
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        } else {
            loadingDialog.setLoadingMsg(msg);
        }
    }

    protected void dismissDialog() {
        // Dropping the reference after dismissing makes the next showDialog build a fresh dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
