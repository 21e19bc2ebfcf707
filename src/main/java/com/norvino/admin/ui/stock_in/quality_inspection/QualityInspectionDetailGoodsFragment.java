/*
 * Shows the paged goods list of one stock-in quality inspection order, chosen by the
 * "key_order_no" argument, with pull-to-refresh and load-more. Once the views exist, the
 * visibility callbacks call setParam, which reads the order number and starts a refresh. onRefresh
 * resets to page 1, clears the shared list and fetches after a short delay; onLoadMoreRequested
 * advances the page only when loadMore decides more rows may exist. getOrderListData appends
 * results into the list that the adapter also holds and sets the LoadDataLayout status. A request
 * sequence counter drops responses that arrive after a newer refresh.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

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
import com.norvino.admin.utils.HttpsRequestCodeUtils;
import com.norvino.admin.utils.custom_ui.EasyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QualityInspectionDetailGoodsFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * 1-based page index sent with each request; loadMore compares it with list.size() assuming 10
     * rows per page.
     */
    private int page = 1;
    /**
     * Bumped whenever the list is cleared, so responses to requests sent before that are ignored.
     */
    private int requestSeq = 0;
    private @Nullable
    Activity mCtx;
    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * createView and activityCreated are set once the view and activity exist. lazy records that
     * the first load has run. isFirstTab marks a fragment that became visible before its view was
     * created, so onResume loads it instead.
     */
    private boolean createView;
    private boolean activityCreated;
    private boolean lazy;
    private boolean isFirstTab;

    private SmartRefreshLayout smartRefreshLayout;
    private LoadDataLayout loadDataLayout;
    private RecyclerView rv;
    private QualityInspectionDetailGoodsAdapter adapter;
    @Nullable
    private String orderNo;


    /**
     * The same list instance is handed to the adapter, so clearing or appending to it changes what
     * the RecyclerView shows once notifyDataSetChanged runs.
     */
    @NonNull
    List<StockInQualityTestingGoods.ContentBean.RowsBean> list = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Activity ctx) {
        super.onAttach(ctx);
        this.mCtx = ctx;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mCtx = null;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
        // Statuses 12 and 13 both retry through autoRefresh, which leads to onRefresh; 14 opens
        // the system wireless settings; any other status does nothing.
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
        // Assigned after the reload listener is registered, which works because the listener only
        // reads it when a reload is tapped.
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new QualityInspectionDetailGoodsAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Registers this fragment as the load-more listener for rv, so the adapter calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });

    }

    /**
     * Does nothing until initView has run, since smartRefreshLayout is null before then. Otherwise
     * it resets the status to 11, reads the order number and starts an animated refresh that ends
     * in onRefresh.
     */
    protected void setParam() {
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
        //视图创建前已可见的页面，在此加载
        if (isFirstTab && !lazy) {
            // Setting lazy first keeps a later setUserVisibleHint(true) from loading the same data
            // a second time.
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only the first time the fragment becomes visible with both view and activity
        // ready. If it becomes visible before either exists, isFirstTab defers the load to
        // onResume.
        if (isVisibleToUser && createView && activityCreated && !lazy) { //第一次显示界面的时候，就已经创建好了view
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
        // Unlike the visible-hint path, this has no lazy guard, so each time the fragment is shown
        // again the list is reloaded from page 1.
        if (!hidden) {
            setParam();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true after it has already ended load-more on the adapter, so the page
        // is advanced only when another fetch is worth making.
        if (loadMore(adapter, list)) {
            return;
        }
        page += 1;
        getOrderListData();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Bumping requestSeq before clearing invalidates requests still in flight; their callbacks
        // compare their captured value and return early.
        page = 1;
        final int seq = ++requestSeq;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        // The fetch runs after 500 ms and only if no newer refresh has bumped requestSeq in the
        // meantime. Two refreshes 200 ms apart therefore send one request, for the second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (seq == requestSeq) {
                    getOrderListData();
                }

            }
        }, 500);
    }



    private void getOrderListData() {
        // A result of -1 from getNetWorkStates is treated as offline: the request is skipped and
        // status 14 is shown.
        int s = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext());
        if (s != -1) {

            // Captured so the callbacks can tell whether a refresh happened while this request was
            // in flight.
            final int seq = requestSeq;
            // Sends the current page and 10, the same per-page row count loadMore assumes, plus
            // three fixed "0" values and orderNo.
            Api.getInstance().getStockInQualityTestingGoods("" + page, "" + 10, "" + 0, "" + 0, "" + 0, orderNo)
                    .enqueue(new Callback<StockInQualityTestingGoods>() {
                        @Override
                        public void onResponse(@NonNull Call<StockInQualityTestingGoods> call, @NonNull Response<StockInQualityTestingGoods> response) {
                            if (seq != requestSeq) {
                                return;
                            }
                            // Both the refresh and the load-more indicators are stopped, whichever
                            // one started this request.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            if (response.body() == null) {
                                StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                return;
                            }

                            if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }

                            loadDataLayout.setVisibility(View.VISIBLE);
                            if (response.body().getContent().getRows() != null) {


                                // Status 12 is shown only when nothing has been loaded at all; an
                                // empty later page leaves the existing rows visible.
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

                                // A missing rows array ends load-more without touching the list.
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd(true);

                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<StockInQualityTestingGoods> call, @NonNull Throwable t) {
                            if (seq != requestSeq) {
                                return;
                            }
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            loadDataLayout.setVisibility(View.VISIBLE);
                            // A failed later page rolls page back, so the next load-more retries
                            // it instead of skipping it. For example, if page 3 fails, page drops
                            // to 2 and the retry asks for 3 again.
                            if (page > 1) {
                                page--;
                                adapter.loadMoreFail();
                            } else {
                                loadDataLayout.setStatus(13);
                            }
                            HttpsRequestCodeUtils.doHttpError(t.getMessage());

                        }
                    });
        } else {
            // Offline path: both indicators are stopped and the status view shows 14, whose reload
            // opens the wireless settings.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
        }
    }

    /**
     * Decides, from a page size of 10, whether the last fetch can have been a full page. Page 1
     * with 7 rows: 10 > 7, so loading ends. Page 2 with 17 rows: remainder 7, so it ends with a
     * toast. Page 2 with 10 rows, where the extra page added nothing: (2-1)*10 equals 10, so it
     * ends with a toast. Page 2 with 20 rows: returns false, and the caller fetches page 3.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        if (page != 1 && (list.size() % 10 != 0)) {
            adapter.loadMoreEnd(true);
            return true;
        }

        if (page == 1 && (page * 10 > list.size())) {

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

    /**
     * Updates the message of a dialog that is already showing instead of stacking another;
     * otherwise it creates one against the current activity.
     */
    protected void showDialog(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(message);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(message);
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        // Clearing the reference after dismissing makes the next showDialog build a fresh dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
