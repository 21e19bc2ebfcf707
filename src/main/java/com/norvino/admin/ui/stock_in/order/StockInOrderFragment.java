/*
 * Lists stock-in orders page by page, ten per request, with pull-to-refresh, load-more and filters
 * received over EventBus. initView builds the adapter over the shared list and starts a refresh at
 * once. onRefresh clears the filters and the list, while doSearchFilter keeps the filters. Both
 * then call getOrderListData, which sends the page, the page size and the four filter fields and
 * appends the returned rows. Before onLoadMoreRequested moves page forward, loadMore checks page
 * and list size, and tapping an item opens StockInOrderDetailActivity with a flag based on its
 * order status.
 */
package com.norvino.admin.ui.stock_in.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.norvino.admin.ui.stock_out.order.OrderListBean;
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

public class StockInOrderFragment extends Fragment implements
        BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {


    /**
     * Set only between onAttach and onDetach; showDialog builds its dialog on it, so it is meant
     * to be called while the fragment is attached.
     */
    @Nullable
    private Activity mCtx;
    @Nullable
    private LoadingDialog loadingDialog;

    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private StockInOrderAdapter adapter;
    private RecyclerView rv;

    /**
     * Sent as the page parameter of each request; reset to 1 by onRefresh and doSearchFilter and
     * raised by onLoadMoreRequested.
     */
    private int page = 1;
    /**
     * Four filter values sent with every request; set from a filter event and emptied on each
     * refresh.
     */
    private String stockInManageOrderNo;
    private String stockInManageCompany;
    private String stockInManageType;
    private String stockInOrderStatus;


    /**
     * The adapter wraps this same list object, so a notify after changing it is enough to show the
     * change.
     */
    @NonNull
    List<OrderListBean.ContentBean.DataBean.RowsBean> list = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        this.mCtx = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mCtx = null;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events arrive from creation until
        // destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Reject and review-refresh events call autoRefresh, which runs onRefresh and so drops any
     * filter. A filter event must carry at least four String entries in data, and these are kept
     * for doSearchFilter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_REJECT: //刷新订单数据
                smartRefreshLayout.autoRefresh();
                break;
            case MessageEvent.TYPE_STOCK_ORDER_MANAGER_REVIEW_REFRASH: //刷新订单数据
                smartRefreshLayout.autoRefresh();
                break;
            case MessageEvent.TYPE_STOCK_IN_ORDER_FILTER: //搜索条件
                stockInManageOrderNo = (String) event.data[0];
                stockInManageCompany = (String) event.data[1];
                stockInManageType = (String) event.data[2];
                stockInOrderStatus = (String) event.data[3];

                doSearchFilter();

                break;

        }
    }

    /**
     * Called only from onRefresh, so a pull-to-refresh or a refresh event always asks for the
     * unfiltered list.
     */
    private void clearCondition() {
        stockInManageOrderNo = "";
        stockInManageCompany = "";
        stockInManageType = "";
        stockInOrderStatus = "";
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
        // For no data or a network error a tap starts onRefresh again; for no network it opens the
        // wireless settings.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    case 12://没有数据
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 13://网络出错
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 14://没有网络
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
        rv.setLayoutManager(new LinearLayoutManager(App.getInstance().getApplicationContext()));
        adapter = new StockInOrderAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    // The boolean passed to start sets statuses 4 and 5 apart from all others; a
                    // position with no item opens nothing.
                    case R.id.cv_root://跳转到订单详情
                        OrderListBean.ContentBean.DataBean.RowsBean item = (OrderListBean.ContentBean.DataBean.RowsBean) adapter.getItem(position);
                        if (item != null) {

                            if (item.getOrder_status().equals("4") || item.getOrder_status().equals("5")) {//跳转到（完成+作废）订单详情
                                StockInOrderDetailActivity.start(getActivity(), item.getOrder_no(), true);
                            } else {//跳转到未完成订单详情
                                StockInOrderDetailActivity.start(getActivity(), item.getOrder_no(), false);
                            }

                        }

                        break;
                }
            }
        });

        // Loading starts as soon as the view is built: autoRefresh leads to onRefresh, and status
        // 11 is set right after.
        smartRefreshLayout.autoRefresh();
        loadDataLayout.setStatus(11);
    }

    @Override
    public void onLoadMoreRequested() {
        // page moves forward only when loadMore allows another request.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        getOrderListData();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Unlike doSearchFilter, this clears the filters first, then fetches at once with no
        // delay.
        page = 1;
        clearCondition();
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }


    /**
     * 订单搜索过滤
     */
    private void doSearchFilter() {
        // Keeps the filter fields set by onDataEvent so the request below sends them.
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    /**
     * Example: after a refresh that returns 10 rows and one load-more, the request sends page "2"
     * and size "10" with the current filters. Rows are always appended to list.
     */
    private void getOrderListData() {
        //没网络
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) == -1) {
            // With no network no request is sent; status 14 shows the no-network view and both
            // indicators stop.
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

        } else {
            Api.getInstance()
                    .getStockInOrderInfo(
                            "" + page,
                            "10",
                            "0",
                            "0",
                            stockInManageOrderNo,
                            stockInManageCompany,
                            stockInManageType,
                            stockInOrderStatus
                    )
                    .enqueue(new Callback<OrderListBean>() {
                        @Override
                        public void onResponse(Call<OrderListBean> call, Response<OrderListBean> response) {
                            // The indicators stop before any check, so every outcome, including
                            // the early returns, ends the spinners.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // Retrofit gives a null body for non-2xx responses. The indicators
                            // are finished above, and a toast is shown.
                            if (response.body() == null) {
                                StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", 0, R.style.error_toast).show();
                                return;
                            }
                            // When doTokenError flags the status, TYPE_TOKEN_BE_OVERDUE is posted
                            // and the list is left unchanged.
                            if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }
                            loadDataLayout.setVisibility(View.VISIBLE);
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // A successful page is appended and does not end load-more; that
                            // decision is left to loadMore on the next scroll. Null rows end
                            // load-more at once, and empty rows with an empty list give status 12.
                            if ((response.body()).getContent().getData().getRows() != null) {

                                if (!(response.body()).getContent().getData().getRows().isEmpty() || !list.isEmpty()) {
                                    list.addAll((response.body()).getContent().getData().getRows());
                                    if (list.isEmpty()) {
                                        loadDataLayout.setStatus(12);
                                    } else {
                                        adapter.setNewData(list);
                                        adapter.notifyDataSetChanged();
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
                        public void onFailure(Call<OrderListBean> call, Throwable t) {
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
     * Page size of ten, matching the "10" sent in each request. Examples: page 1 with 4 rows ends
     * at once; page 2 with 20 rows returns false, so page 3 is asked for; page 3 with 20 rows ends
     * with a toast because the third page added nothing; page 3 with 23 rows ends with a toast
     * because 23 % 10 is 3.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1 && list.size() % 10 != 0) {//上啦刷新 //没有更多数据了
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", 0, R.style.normal_toast).show();
            return true;
        } else if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page == 1 && page * 10 > list.size()) {// 刷新   总数小于每页数量  没有更多数据了
            adapter.loadMoreEnd(true);
            return true;
        } else if (page != 1 && (page - 1) * 10 == list.size()) {// 上啦刷新  总数等于每页乘以当前页数 刚好是整数页，没有更过数据了
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", 0, R.style.normal_toast).show();
            return true;
        } else {
            return false;
        }
    }



    /**
     * A dialog that is already showing only gets a new message; otherwise a new dialog is built on
     * mCtx and shown.
     */
    protected void showDialog(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(message);
        } else {
            loadingDialog = new LoadingDialog(mCtx);
            loadingDialog.setLoadingMsg(message);
            loadingDialog.show();
        }
    }

    /**
     * Setting the field back to null after dismissing makes the next showDialog build a new
     * dialog.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
