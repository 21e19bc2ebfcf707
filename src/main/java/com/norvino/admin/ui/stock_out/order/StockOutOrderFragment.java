/*
 * Lists stock-out orders ten per page with pull-to-refresh, load-more and filters, and opens an
 * order's detail screen on tap. initView wires the views and starts a refresh at once. onRefresh,
 * doSearchFilter and onLoadMoreRequested each set the page and call getOrderListData, which
 * appends the returned rows to the list shared with the adapter. Each refresh and filter raises
 * requestGeneration, and any callback carrying an older value is dropped, so a reply that was
 * pending when the list was cleared is not appended to it. EventBus events supply filter values or
 * ask for a refresh.
 */
package com.norvino.admin.ui.stock_out.order;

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

public class StockOutOrderFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Sent with each request as a string. It is 1 after a refresh or filter and goes up by one
     * when loadMore allows another page.
     */
    private int page = 1;
    /**
     * Captured by each request; refresh and filter raise it, load-more does not. Example: a page-2
     * request captures 3, then a pull refresh raises the field to 4 before the reply arrives; the
     * reply sees 3 != 4 and returns without touching the list.
     */
    private int requestGeneration;
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private StockOutOrderAdapter adapter;
    /**
     * The adapter holds this same instance; rows from successive pages are appended here.
     */
    @NonNull
    List<OrderListBean.ContentBean.DataBean.RowsBean> list = new ArrayList<>();

    /**
     * Set in onAttach and cleared in onDetach. It is used for the layout manager, network check
     * and launching the detail screen.
     */
    @Nullable
    private Activity mCtx;
    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * Sent with each request. The filter event sets them, and each pull refresh sets them to empty
     * strings, so a refresh reloads the unfiltered list.
     */
    private String stockOutManageOrderNo;
    private String stockOutManageCompany;
    private String stockOutOrderStatus;

    public StockOutOrderFragment() {
    }

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        this.mCtx = context;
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
     * The filter event's data must hold three Strings in the order order number, company, status.
     * Reject and review-refresh events call autoRefresh, which reaches onRefresh and so also
     * clears the filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_OUT_ORDER_FILTER:   // 条件查询
                stockOutManageOrderNo = (String) event.data[0];
                stockOutManageCompany = (String) event.data[1];
                stockOutOrderStatus = (String) event.data[2];
                doSearchFilter();
                break;
            case MessageEvent.TYPE_STOCK_REJECT:
            case MessageEvent.TYPE_STOCK_ORDER_MANAGER_REVIEW_REFRASH:
                smartRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    private void clearCondition() {
        stockOutManageOrderNo = "";
        stockOutManageCompany = "";
        stockOutOrderStatus = "";
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        initView(view);
        return view;
    }

    /**
     * Creating the view starts a load, so each new view refreshes the list.
     */
    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    case 12: //没有数据
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 13:
                        // 获取数据失败
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 14:
                        //打开网络设置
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

        // mCtx is the attached activity, which the layout manager uses here and the detail screen
        // uses when an item is tapped.
        rv.setLayoutManager(new LinearLayoutManager(mCtx));
        adapter = new StockOutOrderAdapter(list);
        rv.setAdapter(adapter);

        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Only taps on the cv_root view open the detail screen. The third argument is true
                // for order status "4" or "5" and false for any other status, which must be
                // non-null for equals.
                if (view.getId() == R.id.cv_root){
                    final OrderListBean.ContentBean.DataBean.RowsBean item = ((OrderListBean.ContentBean.DataBean.RowsBean) adapter.getItem(position));
                    if (item.getOrder_status().equals("4") || item.getOrder_status().equals("5")){
                        StockOutOrderDetailActivity.start(mCtx,item.getOrder_no(),true);
                    }else{
                        StockOutOrderDetailActivity.start(mCtx,item.getOrder_no(),false);
                    }
                }

            }
        });

        // autoRefresh leads to onRefresh, which clears the filter and resets the page before the
        // first request.
        smartRefreshLayout.autoRefresh();
        loadDataLayout.setStatus(11);
    }

    @Override
    public void onLoadMoreRequested() {
        // When loadMore returns true, no further page is expected and no request is sent.
        if (loadMore(adapter, list)) return;
        page++;
        loadDataLayout.setStatus(11);
        getOrderListData();

    }

    /**
     * Raising requestGeneration here makes any reply still pending from before the list was
     * cleared return without effect.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        requestGeneration++;
        clearCondition();
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }


    // 条件查询
    private void doSearchFilter() {
        // Same reset as onRefresh, except that the filter values just stored by the event are
        // kept.
        page = 1;
        requestGeneration++;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }


    private void getOrderListData() {

        int connectStatus = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(mCtx);
        if (connectStatus != -1) {
            // Both callbacks compare this copy with the field's value when the reply arrives.
            final int generation = requestGeneration;

            // Arguments are the page as a string, page size "10", the fixed "1", then the three
            // filter values. These stay null until clearCondition or a filter event sets them.
            Api.getInstance().getStockOutOrderInfo("" + page, "10",
                    "1",
                    stockOutManageOrderNo,
                    stockOutManageCompany,
                    stockOutOrderStatus
            ).enqueue(new Callback<OrderListBean>() {
                @Override
                public void onResponse(Call<OrderListBean> call, @NonNull Response<OrderListBean> response) {
                    if (generation != requestGeneration) {
                        return;
                    }

                    // The indicators stop before the body is checked, so every reply that passes
                    // the generation check ends the spinners.
                    loadDataLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    // Returns after the refresh and load-more indicators are finished.
                    if (response.body() == null) {
                        loadDataLayout.setStatus(13);
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        return;
                    }

                    // On a token error an expiry event is posted, and the list and status stay as
                    // they are.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        return;
                    }

                    // Rows are appended without calling loadMoreEnd; loadMore decides on the next
                    // load-more request whether another page exists. Example: page 1 returns 10
                    // rows, so page 2 is requested; page 2 returns 4, giving 14 items, so the next
                    // request ends with a toast.
                    if (response.body().getContent().getData().getRows() != null) {
                        if (!response.body().getContent().getData().getRows().isEmpty() || !list.isEmpty()) {
                            list.addAll(response.body().getContent().getData().getRows());
                            if (list.isEmpty()) {
                                loadDataLayout.setStatus(12);
                            } else {
                                adapter.setNewData(list);
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            // The first page came back empty with nothing listed, so status 12 is
                            // set, and its reload action retries.
                            loadDataLayout.setStatus(12);
                        }
                    } else {
                        // Null rows end load-more without changing the status.
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                    }
                }

                @Override
                public void onFailure(Call<OrderListBean> call, @NonNull Throwable t) {
                    // Older failures are ignored as well, so they cannot put status 13 over a
                    // newer list.
                    if (generation != requestGeneration) {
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
            // Without a connection no request is made, and status 14 makes the reload action open
            // the wireless settings.
            loadDataLayout.setVisibility(View.VISIBLE);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setStatus(14);
        }
    }

    /**
     * Page size is 10, and load-more ends when the last page came back short or empty. Example:
     * page 3 with 20 items means page 3 added nothing, since (3 - 1) * 10 is 20, so it ends with a
     * toast; page 3 with 30 items returns false.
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

        // Example: the first page held 6 orders; 10 > 6, so load-more ends without a toast.
        if (page == 1 && page * 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        }

        if (page != 1 && ((page - 1) * 10 == list.size())) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }


    /**
     * While the dialog is showing, only its message changes; otherwise a new dialog is built on
     * mCtx and shown.
     */
    protected void showDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(mCtx);
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }

    }

    /**
     * The reference is cleared after dismissing, so the next showDialog builds a new dialog.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
