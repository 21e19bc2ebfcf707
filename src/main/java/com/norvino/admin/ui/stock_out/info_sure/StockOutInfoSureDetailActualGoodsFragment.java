/*
 * Shows a paged, pull-to-refresh list of stock-out rows fetched ten at a time from
 * Api.workStockOutInfoList, filtered by an optional inout id, plate number and driver phone. The
 * first load waits until the fragment is visible and has its views. setUserVisibleHint, onResume
 * and onHiddenChanged start it through setParam, whose autoRefresh calls onRefresh. onRefresh
 * resets page, list and filter and then fetches, while onLoadMoreRequested first asks loadMore
 * whether the end is reached before raising page. A filter event from EventBus replaces the
 * conditions and restarts from page one. Each response appends to the shared list and sets the
 * LoadDataLayout status, and requestGen lets callbacks from before the latest refresh be dropped.
 */
package com.norvino.admin.ui.stock_out.info_sure;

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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ganxin.library.LoadDataLayout;
import com.muddzdev.styleabletoast.StyleableToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.stock_out.work.StockOutReceiverSentAdapter;
import com.norvino.admin.ui.stock_out.work.WorkInfoListBean;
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

public class StockOutInfoSureDetailActualGoodsFragment extends Fragment implements com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    private SmartRefreshLayout smartRefreshLayout;
    private LoadDataLayout loadDataLayout;
    /**
     * 1-based number of the last page requested; loadMore compares it with list.size() assuming 10
     * rows per page, the same size sent in getOrderListData.
     */
    private int page = 1;
    /**
     * Set in onCreateView; together with activityCreated it lets setUserVisibleHint know the views
     * exist before it loads.
     */
    private boolean createView;
    private boolean activityCreated;
    /**
     * Guards the deferred first load so setUserVisibleHint and onResume start it at most once;
     * onHiddenChanged does not check it.
     */
    private boolean lazy;
    private StockOutReceiverSentAdapter adapter;

    /**
     * Backing list shared with the adapter: onRefresh and doSearchFilter clear it, and each
     * successful page is appended to it.
     */
    @NonNull
    List<WorkInfoListBean.ContentBean.RowsBean> list = new ArrayList<>();

    @Nullable
    private LoadingDialog loadingDialog;


    /**
     * Filter conditions sent with every request; null until a filter event or a refresh sets them.
     */
    private String inoutId;
    private String driverPlateNo;
    private String driverPhone;

    /**
     * Set when the fragment is reported visible before its view exists, so onResume performs the
     * deferred first load instead.
     */
    private boolean isFirstTab = false;
    private RecyclerView rv;
    /**
     * Incremented by each onRefresh; a request captures it and its callbacks return early if it
     * changed meanwhile, so a reply from before the refresh is not appended to the cleared list.
     * doSearchFilter does not change it.
     */
    private int requestGen;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to the unregister in onDestroy; the subscriber below
        // runs on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        if (messageEvent.msgType == MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER) {
            inoutId = (String) messageEvent.data[0];
            driverPlateNo = (String) messageEvent.data[1];
            driverPhone = (String) messageEvent.data[2];
            doSearchFilter();
        }

    }

    /**
     * Resets the filters to empty strings, so a refresh requests the list without the last filter.
     */
    private void clearCondition() {
        inoutId = "";
        driverPlateNo = "";
        driverPhone = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        // Set before initView so the visibility checks see the view as created once this method
        // returns.
        createView = true;
        initView(inflate);
        return inflate;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(View view) {
        loadDataLayout = (LoadDataLayout) view.findViewById(R.id.loadDataLayout);
        // Reload taps depend on the status shown: 12 and 13, set for an empty first page and for a
        // failed request, refresh again, while 14, set when no network is found, opens the
        // wireless settings.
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
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));


        // The adapter is built over the same list instance that the response handler appends to.
        adapter = new StockOutReceiverSentAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Tying load-more to rv makes scrolling to the end call onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        // Tapping a row's cv_root shows a short toast with that row's id; other
                        // child views do nothing.
                        ToastUtils.showShort("22222" + ((WorkInfoListBean.ContentBean.RowsBean) adapter.getItem(position)).getId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Does nothing until initView has set smartRefreshLayout. Otherwise it shows status 11 and
     * starts autoRefresh, whose listener is onRefresh, so the list reloads from page one.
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
        LogUtils.e("life" + " onResume();");
        // Completes a first load that setUserVisibleHint postponed because the view did not exist
        // yet.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only on the first visible hint after both view flags are set. A visible hint
        // before the view exists just marks isFirstTab. Example: hint true before onCreateView
        // sets isFirstTab, and onResume then loads once and sets lazy.
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            lazy = true;
            setParam();
            LogUtils.e("life" + "  setUserVisibleHint" + " lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            isFirstTab = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life" + "  onHiddenChanged" + hidden);
        // Each time the fragment is shown again it reloads from page one, whatever lazy holds.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true when the end is reached and has already called loadMoreEnd; only
        // otherwise is the next page requested.
        boolean b = loadMore(adapter, list);
        if (b) {
            return;
        }
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets page, list and filter and increments requestGen so older callbacks are ignored.
        // The fetch runs 500 ms later on a Handler tied to the calling thread's looper.
        page = 1;
        requestGen++;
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
     * Restarts paging from page one with the filter fields just set. It uses adapter and
     * loadDataLayout, so initView must have run.
     */
    private void doSearchFilter() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }


    private void getOrderListData() {
        // Any network state other than -1 sends the request; -1 goes to the branch below, which
        // sets status 14.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) != -1) {
            // Captured so the callbacks can tell whether onRefresh ran while this request was in
            // flight.
            final int gen = requestGen;
            // Sends the page number as a string, page size "10" (the size loadMore assumes) and
            // the three filter fields; the other literals are passed unchanged.
            Api
                    .getInstance()
                    .workStockOutInfoList(page + "", "10", "0", "1", "0", inoutId,
                            driverPlateNo, driverPhone, "1")
                    .enqueue(new Callback<WorkInfoListBean>() {
                        @Override
                        public void onResponse(@NonNull Call<WorkInfoListBean> call, @NonNull Response<WorkInfoListBean> response) {
                            if (gen != requestGen) {
                                return;
                            }

                            // A missing body ends both the refresh and load-more indicators and
                            // shows an error toast, leaving the list and the status unchanged.
                            if (response.body() == null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                return;
                            }
                            // A token error finishes the refresh and load-more, posts MessageEvent
                            // 22 and returns before the list or the status is touched.
                            if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }
                            loadDataLayout.setVisibility(View.VISIBLE);
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            if (response.body().getContent().getRows() != null) {
                                // An empty page on an empty list shows status 12. An empty page
                                // after earlier pages adds nothing, and since the list is still
                                // non-empty the status stays 11.
                                if (response.body().getContent().getRows().isEmpty() && list.isEmpty()) {
                                    loadDataLayout.setStatus(12);
                                } else {
                                    list.addAll(response.body().getContent().getRows());
                                    if (list.isEmpty()) {
                                        loadDataLayout.setStatus(12);
                                    } else {
                                        loadDataLayout.setStatus(11);
                                        adapter.setNewData(list);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // Null rows add nothing and close load-more through
                                // loadMoreEnd(true).
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd(true);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<WorkInfoListBean> call, @NonNull Throwable t) {
                            // A stale failure is dropped like a stale response; otherwise it shows
                            // status 13 and passes the message to doHttpError.
                            if (gen != requestGen) {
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
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
        }
    }

    /**
     * Decides from page and list.size() whether every row is loaded, assuming 10 rows per page.
     * Examples: page 1 with 7 rows gives 10 > 7, end. Page 1 with 10 rows returns false, so page 2
     * is requested. Page 2 with 15 rows gives 15 % 10 != 0, end with a toast. Page 2 with 10 rows
     * means the second page was empty, so (2-1)*10 == 10, end with a toast. Page 2 with 20 rows
     * returns false.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if ((page != 1) && (list.size() % 10 != 0)) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        if ((page != 1) && (list.size() % 10 != 0)) {
            adapter.loadMoreEnd(true);
            return true;
        }
        if ((page == 1) && (page * 10 > list.size())) {
            adapter.loadMoreEnd(true);
            return true;
        }
        if ((page != 1) && ((page - 1) * 10 == list.size())) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    /**
     * A dialog that is already showing is reused and only its message changes; otherwise a new one
     * is built on getActivity() and shown.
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
     * Clears the reference after dismissing so the next showDialog builds a fresh dialog; does
     * nothing if none is showing.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
