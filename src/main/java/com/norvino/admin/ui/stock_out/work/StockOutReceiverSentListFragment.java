/*
 * Shows a paged, pull-to-refresh list of stock-out work rows in a tab, fetched ten at a time
 * through the Api singleton and filtered by an inout id, plate number and phone. A pull to refresh
 * or a filter event resets the paging state and bumps a generation counter, and getOrderListData's
 * callbacks drop any response whose captured generation no longer matches. Load-more requests go
 * through loadMore, which decides from page and list size whether another page can exist before
 * page is incremented. The first load is lazy, triggered from setUserVisibleHint or onResume, and
 * later loads come from EventBus messages or from the fragment becoming unhidden.
 */
package com.norvino.admin.ui.stock_out.work;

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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockOutReceiverSentListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * One-based index of the next page to request; it is rolled back after a failed load-more so
     * the same page is retried.
     */
    private int page = 1;
    /**
     * Incremented by every reset so that callbacks from requests started before the reset are
     * ignored.
     */
    private int requestGeneration;

    private LoadDataLayout loadDataLayout;

    private RecyclerView rv;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Set when the tab is made visible before its view exists, so onResume performs the deferred
     * first load.
     */
    private boolean isFirstTab;
    /**
     * Becomes true once the first load has been started, so the lazy paths in onResume and
     * setUserVisibleHint run at most once.
     */
    private boolean lazy;
    private boolean createView;
    private boolean activityCreated;
    private StockOutReceiverSentAdapter adapter;
    @NonNull
    List<WorkInfoListBean.ContentBean.RowsBean> list = new ArrayList<>();
    private String inoutId;
    private String driverPlateNo;
    private String driverPhone;

    @Nullable
    private Activity mCtx;
    @Nullable
    private LoadingDialog loadingDialog;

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        switch (messageEvent.msgType) {
            case MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER:
                inoutId = (String) messageEvent.data[0];
                driverPlateNo = (String) messageEvent.data[1];
                driverPhone = (String) messageEvent.data[2];
                if (null != adapter) {
                    doSearchFilter();
                }
                break;
            case MessageEvent.TYPE_STOCK_IN_WORK_INFO_STATUS_REFRASH:
                setParam();
                break;
        }
    }

    private void clearCondition() {
        // Called from onRefresh, so a pull to refresh always fetches unfiltered data, including
        // conditions stored by a filter event that arrived before the view existed.
        inoutId = "";
        driverPlateNo = "";
        driverPhone = "";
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
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // Reload taps map the statuses this class sets: 12 (no rows) and 13 (request
                // failed) retry through a refresh, while 14 (no network) opens the wireless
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
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockOutReceiverSentAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Passing rv lets the adapter call onLoadMoreRequested when the list is scrolled to its
        // end.
        adapter.setOnLoadMoreListener(this, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        // The clicked row's id is passed to the detail screen.
                        WorkInfoListBean.ContentBean.RowsBean item = (WorkInfoListBean.ContentBean.RowsBean) adapter.getItem(position);
                        StockOutWorkReceiverDetailActivity.start(getActivity(),item.getId());
                        break;
                }
            }
        });
    }

    private void setParam() {

        // Does nothing until initView has run; otherwise sets status 11 and starts an automatic
        // refresh, which calls onRefresh through the registered listener.
        if (null != smartRefreshLayout) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Completes the load deferred by setUserVisibleHint when it ran before the view existed.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    /**
     * 分类被选中会调用此方法，并优先于Fragment生命周期方法，所以此方法要注意空的处理
     * 形式上懒加载只适用于第一个Tab
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && createView && activityCreated && !lazy) {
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
        // Unlike the lazy paths, this reloads every time the fragment is shown again.
        if (!hidden)
            setParam();
    }

    @Override
    public void onLoadMoreRequested() {
        // When loadMore reports that no further page can exist, page is left unchanged and no
        // request is made.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refresh) {
        page = 1;
        // Invalidates responses still in flight before the list is cleared, so they cannot append
        // stale rows.
        requestGeneration++;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // The fetch runs 500 ms later; the generation is captured when it runs, not when the
        // refresh began.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    private void doSearchFilter() {
        // Same reset as onRefresh but keeps the filter conditions just set and fetches at once.
        page = 1;
        requestGeneration++;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        // A network state of -1 skips the request and shows status 14.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance()) != -1) {
            final int generation = requestGeneration;
            // The page size "10" must match the 10 used in loadMore's arithmetic.
            Api.getInstance().workStockOutInfoList(page + "", "10", "0", "1", "0", inoutId,driverPlateNo,driverPhone, "1").enqueue(new Callback<WorkInfoListBean>() {
                @Override
                public void onResponse(@NonNull Call<WorkInfoListBean> call, @NonNull Response<WorkInfoListBean> response) {
                    // Drops responses from requests started before the latest refresh or filter
                    // reset.
                    if (generation != requestGeneration) {
                        return;
                    }
                    if (null == response.body()) {
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Only a failed load-more (page above 1) rolls page back and marks
                        // load-more failed; a failed first page keeps page at 1.
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                        return;
                    }

                    // A token error is broadcast on the EventBus and the page is rolled back as
                    // for an empty body.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                        return;
                    }

                    loadDataLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    if (null != response.body().getContent().getRows()) {
                        // An empty first result shows status 12 and leaves the list unchanged.
                        if (response.body().getContent().getRows().isEmpty() && list.isEmpty()) {
                            loadDataLayout.setStatus(12);
                            return;
                        } else {
                            // An empty later page appends nothing, which loadMore then detects
                            // because (page - 1) * 10 equals the list size.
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
                        // Null rows end load-more without changing the list.
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<WorkInfoListBean> call, @NonNull Throwable t) {
                    if (generation != requestGeneration) {
                        return;
                    }

                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // Rollback so the next load-more retries the same page; status 13 is shown
                    // either way.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }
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

    // true 没有更多了
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        // Checks whether the rows already loaded prove there is no next page. Example: page 1 with
        // 7 rows ends silently since 10 > 7; page 1 with 10 rows returns false and page 2 is
        // fetched; page 2 with 15 rows ends with a toast since 15 % 10 != 0.
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        } else if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page == 1 && page * 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        } else {
            return false;
        }
    }

    protected void showDialog(String text) {

        // Reuses a dialog that is still showing by updating its text; otherwise builds a new one
        // with the application's base context.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(text);
        } else {
            loadingDialog = new LoadingDialog(App.getInstance().getBaseContext());
            loadingDialog.setLoadingMsg(text);
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Cleared so that the next showDialog creates a fresh dialog.
            loadingDialog = null;
        }
    }
}
