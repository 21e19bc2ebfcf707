/*
 * Lists inbound access-card applications in pages of ten, with pull-to-refresh, load-more, filter
 * conditions received over EventBus and a status layout that follows each request's outcome. The
 * shared state is the page number, the list that the adapter displays directly, and three
 * condition strings. A refresh resets the page, the conditions and the list. A filter event sets
 * the conditions and resets the page and list, and load-more advances the page unless loadMore
 * decides the end is reached. Each path then calls getOrderListData, which appends the returned
 * rows. The fragment is registered with EventBus from onCreate to onDestroy, so filter and refresh
 * events reach onDataEvent.
 */
package com.norvino.admin.ui.stock_in.access_card;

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
import com.norvino.admin.ui.stock_out.access_card.AccessCardListBean;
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
 * 入库-看板卡Fragment
 *
 * @fileName StockInAccessControlFragment
 */
public class StockInAccessControlFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {


    private LoadDataLayout loadDataLayout;

    /**
     * Page numbers start at 1; load-more raises it before requesting, and a failed request lowers
     * it again when above 1.
     */
    private int page = 1;
    private StockInAccessControlAdapter adapter;

    @NonNull
    List<AccessCardListBean.ContentBean.RowsBean> list = new ArrayList<>();
    private RecyclerView rv;


    /**
     * Waybill, company name and plate conditions sent with every request; a refresh sets them to
     * empty strings and a filter event replaces them.
     */
    private String stockOutdetailId, stockOutCompanyName, stockOutDriverPlateNo;

    /**
     * 刷新控件
     */
    private SmartRefreshLayout smartRefreshLayout;
    // 公共进度条
    @Nullable
    private LoadingDialog loadingDialog;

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_IN_ACCESS_CARD_FILTER:
                //看板卡条件搜索
                stockOutdetailId = (String) event.data[0];
                stockOutCompanyName = (String) event.data[1];
                stockOutDriverPlateNo = (String) event.data[2];
                doSearchFilter();
                break;
            case MessageEvent.TYPE_ACCESS_CARD_AGAIN_SUBSCRIBE_REFRASH:
                //延迟刷新列表
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smartRefreshLayout.autoRefresh();
                    }
                }, 500);

                break;
        }
    }


    /**
     * 清空查询条件
     */
    private void clearCondition() {
        stockOutdetailId = "";
        stockOutCompanyName = "";
        stockOutDriverPlateNo = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_access_control, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        loadDataLayout = (LoadDataLayout) view.findViewById(R.id.loadDataLayout);

        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {

                // Statuses 12 and 13, set below when nothing was loaded and when a request fails,
                // both retry by refreshing; 14, set when no network is found, opens the wireless
                // settings.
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

        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        adapter = new StockInAccessControlAdapter(list);
        rv.setAdapter(adapter);

        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Load-more requests come back to onLoadMoreRequested when the list is scrolled to its
        // end.
        adapter.setOnLoadMoreListener(this, rv);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        // Tapping a card's root view opens its detail page with the tapped row.
                        AccessCardListBean.ContentBean.RowsBean orderBean = (AccessCardListBean.ContentBean.RowsBean) adapter.getItem(position);
                        if (getActivity() != null) {
                            StockInAccessControlDetailActivity.start(getActivity(), orderBean);

                        }
                        break;

                }
            }

        });
        // The first load starts through the refresh layout, so it also goes through onRefresh and
        // clears the conditions.
        smartRefreshLayout.autoRefresh();
        loadDataLayout.setStatus(11);
    }

    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true when no further page should be requested, after ending the
        // load-more view.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Clearing the conditions first means a pull-to-refresh always drops an active filter.
        clearCondition();
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    /**
     * 条件查询
     */
    private void doSearchFilter() {
        // Unlike onRefresh, this keeps the conditions just received.
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }


    /**
     * 进站申请（看板卡）列表查询
     */
    private void getOrderListData() {
        // Any state other than -1 sends the request; -1 takes the branch that sets status 14.
        int netWorkStates = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext());
        if (netWorkStates != -1) {
            // The page size "10" here matches the 10 used in loadMore's page arithmetic.
            Api.getInstance().getStockOutAccessList(page + "", "10", "0", "0", "0", stockOutdetailId, stockOutCompanyName,
                    stockOutDriverPlateNo)
                    .enqueue(new Callback<AccessCardListBean>() {
                        @Override
                        public void onResponse(Call<AccessCardListBean> call, Response<AccessCardListBean> response) {
                            // Both indicators are stopped before any check, so every response path
                            // ends the spinners.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // With a null body, the request shows a toast and the failed status.
                            if (response.body() == null) {
                                loadDataLayout.setVisibility(View.VISIBLE);
                                loadDataLayout.setStatus(13);
                                StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                return;
                            }
                            // On a token error, type 22 is posted and the failed status is shown.
                            if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                loadDataLayout.setVisibility(View.VISIBLE);
                                loadDataLayout.setStatus(13);
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }
                            loadDataLayout.setVisibility(View.VISIBLE);
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // getContent() is read without a null check, so the body must carry
                            // content. Rows are appended to what earlier pages loaded. An empty
                            // page leaves the list as it is: status 12 is set only when nothing
                            // has been loaded, and otherwise the adapter is given the unchanged
                            // list. A null row list ends load-more.
                            if (response.body().getContent().getRows() != null) {
                                if (response.body().getContent().getRows().isEmpty()) {
                                    if (list.isEmpty()) {
                                        loadDataLayout.setStatus(12);
                                    } else {
                                        list.addAll(response.body().getContent().getRows());
                                        if (list.isEmpty()) {
                                            loadDataLayout.setStatus(12);
                                        } else {
                                            // setNewData gets the same list instance the adapter
                                            // already holds, and the adapter is then notified in
                                            // full.
                                            adapter.setNewData(list);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    list.addAll(response.body().getContent().getRows());
                                    if (list.isEmpty()) {
                                        loadDataLayout.setStatus(12);
                                    } else {
                                        adapter.setNewData(list);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<AccessCardListBean> call, Throwable t) {
                            // Undoing the page increment makes the next load-more ask for the same
                            // page again; page 1 stays 1.
                            if (page > 1) {
                                page--;
                            }
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            loadDataLayout.setVisibility(View.VISIBLE);
                            loadDataLayout.setStatus(13);
                            // doHttpError turns the throwable's message into display text before
                            // it is shown.
                            String httpError = HttpsRequestCodeUtils.doHttpError(t.getMessage());
                            StyleableToast.makeText(App.getInstance().getBaseContext(), httpError, Toast.LENGTH_SHORT, R.style.error_toast).show();
                        }
                    });
        } else {
            // Without a network no request is sent, but the indicators still have to be stopped
            // here.
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

        }
    }

    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List<AccessCardListBean.ContentBean.RowsBean> list) {
        // Example: after page 2 with 15 rows, 15 % 10 is 5, so the end is reported with a toast
        // instead of requesting page 3.
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }

        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }

        // On page 1, fewer than 10 rows means the first page was the only one; for example, 7 rows
        // ends load-more without a toast.
        if (page == 1 && 10 * page > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        }

        // Example: page 3 with 20 rows means the page 3 request added nothing, since (3 - 1) * 10
        // is 20, so the end is reported; page 2 with 20 rows passes and page 3 is requested.
        if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }

        return false;
    }


    /**
     * 弹出进度条
     */
    protected void showDialog(String title) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(title);
        } else {
            // A new dialog is only created while the fragment has an activity; otherwise nothing
            // is shown.
            if (getActivity() != null) {
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.setLoadingMsg(title);
                loadingDialog.show();
            }
        }
    }

    /**
     * 关闭进度条
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Nulling the field makes the next showDialog create a new dialog.
            loadingDialog = null;
        }
    }
}
