/*
 * Shows a paged list of stock-in orders awaiting confirmation, fetched ten rows at a time and
 * appended to one list that backs the RecyclerView adapter. The first load and each pull-down
 * refresh go through onRefresh, which resets to page 1 and clears the search fields. A filter
 * event from EventBus sets those fields and reloads from page 1 without clearing them. Scrolling
 * to the end calls onLoadMoreRequested, which asks loadMore, from the page number and the list
 * size, whether another page should be fetched.
 */
package com.norvino.admin.ui.stock_in.info_sure;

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
import com.norvino.admin.ui.stock_out.info_sure.InfoSure;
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

public class StockInInfoSureFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    /**
     * Number of the page most recently requested. onRefresh and doSearchFilter reset it to 1, and
     * onLoadMoreRequested raises it only after loadMore allows another fetch.
     */
    private int page = 1;
    private StockInInfoSureAdapter adapter;
    private @Nullable
    LoadingDialog loadingDialog;
    /**
     * Rows shown by the adapter. Each response appends its rows here, and the list is cleared only
     * when paging goes back to page 1.
     */
    @NonNull
    List<InfoSure.ContentBean.DataBean.RowsBean> list = new ArrayList<>();

    /**
     * Search fields sent with every request. The filter event sets them, and clearCondition resets
     * them to empty strings on each refresh.
     */
    private String orderNo;
    private String companyName;
    private String stockInManageType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // The filter event carries order number, company name and manage type as its first three
        // data entries, each cast to String. The refresh event runs the same path as a pull-down
        // refresh, which also drops any filter.
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_IN_INFO_SURE_FILTER:
                orderNo = (String) event.data[0];
                companyName = (String) event.data[1];
                stockInManageType = (String) event.data[2];
                doSearchFilter();
                break;
            case MessageEvent.TYPE_INFO_SURE_REFRASH:
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * 清除搜索条件
     */
    private void clearCondition(){
        orderNo = "";
        companyName = "";
        stockInManageType = "";
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_stock_out_info_sure, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Statuses 12 and 13 rerun a refresh from page 1. Status 14, which getOrderListData sets
        // when the network check returns -1, opens the wireless settings instead.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int i) {
                switch (i) {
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
        adapter = new StockInInfoSureAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        // Tapping a row's cv_root opens the detail screen for that row's order
                        // number.
                        InfoSure.ContentBean.DataBean.RowsBean rowsBean = (InfoSure.ContentBean.DataBean.RowsBean) adapter.getItem(position);
                        StockInInfoSureDetailActivity.start(getActivity(), rowsBean.getOrder_no());
                        break;
                }
            }
        });
        // Triggers onRefresh for the first load, as the comment on onRefresh describes.
        smartRefreshLayout.autoRefresh();
        loadDataLayout.setStatus(11);
    }

    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true when paging must stop. page is raised only after it returns false,
        // so page stays the number of the last page fetched.
        boolean hasData = loadMore(adapter, list);
        if (hasData) {
            return;
        }
        page += 1;
        getOrderListData();
    }

    /**
     * 刚进入FRAGMENT界面的时候会自动调用，第一次会自动加载数据
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resets paging and clears the filter fields, so a refresh always shows the unfiltered
        // list from page 1. The list is cleared before the request, so the response is not
        // appended to old rows.
        page = 1;
        clearCondition();
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    /**
     * 查询过滤订单
     */
    private void doSearchFilter() {
        // Same reset as onRefresh, except it keeps the three filter fields, so the filtered query
        // starts again from page 1.
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    /**
     * 调用网络请求获取数据
     */
    private void getOrderListData() {
        int netWorkStates = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext());
        // When the network check gives -1, no request is made, and both the refresh and load-more
        // indicators are finished.
        if (netWorkStates == -1) {
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else {
            // page is sent as a string, and the page size is "10", the same size loadMore divides
            // by. The four constant arguments after it are the same on every call.
            Api.getInstance().saveStockOutSureList(page + "",
                    "10",
                    "0",
                    "0",
                    "4",
                    "0",
                    orderNo,
                    companyName,
                    stockInManageType)
                    .enqueue(new Callback<InfoSure>() {
                        @Override
                        public void onResponse(@NonNull Call<InfoSure> call, @NonNull Response<InfoSure> response) {
                            // A missing body is handled like a failed call: a toast is shown and
                            // the status is set to 13, whose reload action refreshes from page 1.
                            if (response.body() == null) {
                                StyleableToast.makeText(App.getInstance().getBaseContext(),
                                        "获取数据失败", 0, R.style.error_toast).show();
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                loadDataLayout.setVisibility(View.VISIBLE);
                                loadDataLayout.setStatus(13);
                                return;
                            }
                            // On a token error the fragment only posts TYPE_TOKEN_BE_OVERDUE and
                            // returns, leaving the list and indicators as they are.
                            if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }
                            loadDataLayout.setVisibility(View.VISIBLE);
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            if (response.body().getContent().getData().getRows() != null) {
                                // An empty page with nothing loaded yet sets status 12. An empty
                                // later page appends nothing, and loadMore ends paging from the
                                // unchanged list size.
                                if (response.body().getContent().getData().getRows().isEmpty()
                                        && list.isEmpty()) {
                                    loadDataLayout.setStatus(12);
                                    return;
                                }
                                list.addAll(response.body().getContent().getData().getRows());
                                if (list.isEmpty()) {
                                    loadDataLayout.setStatus(12);
                                } else {
                                    adapter.setNewData(list);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // When the response has no rows field, paging ends.
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd(true);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<InfoSure> call, @NonNull Throwable t) {
                            // A failed call finishes both indicators and sets status 13, so the
                            // reload action can retry.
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
     * 分页加载更多
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {

        //如果不够一页,提示没有更多数据
        if (page != 1 && list.size() % 10 != 0) {
            // A partial last page ends paging with a toast. For example, after page 2 a list of 15
            // rows gives 15 % 10 = 5, so no further request is made.
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(),
                    "没有更多数据了...", 0, R.style.normal_toast).show();
            return true;
        }

        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }

        //如果第一页就不够一页,不显示没有更多数据布局
        if (page == 1 && page * 10 > list.size()) {
            // A first page with fewer than 10 rows ends paging quietly, with no toast. For
            // example, with 7 rows, 1 * 10 > 7.
            adapter.loadMoreEnd(true);
            return true;
        }

        //最后一页没有数据,提示没有更多数据
        if (page != 1 && (page - 1) * 10 == list.size()) {
            // A later page that added nothing leaves the size at (page - 1) * 10. For example,
            // after page 3 with 20 rows, 2 * 10 == 20, so paging ends with a toast.
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(),
                    "没有更多数据了...", 0, R.style.normal_toast).show();
            return true;
        }

        // In any other case the caller raises page and fetches again. For example, after page 2
        // with 20 rows, page 3 is requested.
        return false;
    }

    /**
     * 显示加载框
     */
    protected void showDialog(String msg) {
        // A dialog that is already showing is reused with the new message. Otherwise a new dialog
        // is created for the current activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    protected void dismissDialog() {
        // The reference is cleared after dismissing, so the next showDialog builds a new dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
