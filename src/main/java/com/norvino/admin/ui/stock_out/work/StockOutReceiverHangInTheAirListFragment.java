/*
 * Shows paged stock-out work records in a pull-to-refresh list, fetching ten per page from
 * Api.workStockOutInfoList and binding rows through StockOutReceiverSentAdapter over the shared
 * list field. The first load waits until the tab is visible and its view exists
 * (setUserVisibleHint, onResume). Later loads come from onHiddenChanged, the reload view and
 * EventBus events, which either set filter fields or trigger a full refresh. Refresh and filter
 * both reset page to 1, bump requestGeneration and clear list, and each request's callback drops
 * any result whose captured generation is stale. onLoadMoreRequested consults loadMore to decide
 * whether another page is fetched.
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
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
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

/**
 * Acts as the adapter's load-more listener and the SmartRefreshLayout's refresh listener, so
 * paging and pull-to-refresh both enter through the methods below.
 */
public class StockOutReceiverHangInTheAirListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {


    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private StockOutReceiverSentAdapter adapter;
    /**
     * 1-based page sent with each request; reset to 1 on refresh and filter, and advanced only by
     * onLoadMoreRequested after loadMore allows it.
     */
    private int page = 1;
    /**
     * onRefresh and doSearchFilter increment this, and a callback whose captured value no longer
     * matches ignores its result, so a slow page from an earlier query cannot be appended to a
     * newer list.
     */
    private int requestGeneration;
    @NonNull
    List<WorkInfoListBean.ContentBean.RowsBean> list = new ArrayList<>();
    @Nullable
    private LoadingDialog loadingDialog;
    @Nullable
    private Activity mCtx;
    private QMUIDialog mEndWorkDialog;
    /**
     * isFirstTab records that the tab became visible before its view was built, lazy marks that
     * the one-time initial load has started, and createView and activityCreated must both be set
     * before setUserVisibleHint loads.
     */
    private boolean isFirstTab;
    private boolean lazy;
    private boolean createView;
    private boolean activityCreated;

    /**
     * Filter conditions sent with every list request; set by the filter event and reset to empty
     * strings by clearCondition on each refresh.
     */
    private String inoutId;
    private String driverPlateNo;
    private String driverPhone;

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
        // Registered before any view exists, so an event can arrive while the layouts are still
        // null; setParam and doSearchFilter guard against that.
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
            case MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER:
                inoutId = (String) event.data[0];
                driverPlateNo = (String) event.data[1];
                driverPhone = (String) event.data[2];
                doSearchFilter();
                break;
            case MessageEvent.TYPE_STOCK_IN_WORK_INFO_STATUS_REFRASH:
                setParam();
                break;
        }
    }

    /**
     * Called from onRefresh, so any pull-to-refresh or setParam reload lists without the last
     * filter.
     */
    private void clearCondition() {
        inoutId = "";
        driverPlateNo = "";
        driverPhone = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // createView is set before initView so setUserVisibleHint can load as soon as
        // activityCreated is also true.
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
        // Reload taps act on the layout's current status: 12 and 13, which onResponse sets when no
        // rows arrived and onFailure sets, retry through autoRefresh; 14, set when the network
        // state is -1, opens the wireless settings.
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
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        // The adapter wraps the list field itself, so clearing or appending to list changes what
        // it shows once notified.
        adapter = new StockOutReceiverSentAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Scrolling rv to the end makes the adapter call onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on cv_root, which the adapter registers on every row, open the detail
                // screen with that row's id.
                if (view.getId() == R.id.cv_root) {
                    WorkInfoListBean.ContentBean.RowsBean bean = (WorkInfoListBean.ContentBean.RowsBean) adapter.getItem(position);
                    StockOutWorkReceiverDetailActivity.start(getActivity(), bean.getId());
                }
            }
        });
    }

    /**
     * Does nothing until initView has run, which lets events and visibility callbacks arrive
     * earlier; afterwards autoRefresh fires onRefresh, which clears filters and reloads page 1.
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
        LogUtils.e("life onResume();");
        // Completes a first load that setUserVisibleHint deferred because the view was not ready;
        // lazy keeps it from repeating on later resumes.
        if (isFirstTab) {
            if (!lazy) {
                lazy = true;
                setParam();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads once when the tab becomes visible after view and activity are ready; if it becomes
        // visible before both, it only sets isFirstTab so onResume performs the load.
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
        // Unlike the lazy path, every reveal through hide and show reloads the list.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A true result from loadMore means paging stops, so page is not advanced and no request
        // is sent.
        if (loadMore(adapter, list)) return;
        page += 1;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging, invalidates in-flight responses, empties the list and the filter, then
        // requests page 1 after 500 ms on a Handler for the calling thread's looper; the
        // generation is read when getOrderListData runs, after the delay.
        page = 1;
        requestGeneration++;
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

    private void doSearchFilter() {
        // Returns early before the view is built; otherwise it keeps the filter fields just set
        // and fetches page 1 at once, with no delay and without going through the refresh layout.
        if (adapter == null) {
            return;
        }
        page = 1;
        requestGeneration++;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }


    private void getOrderListData() {
        // A network state of -1 sends no request and only stops the spinners and shows status 14.
        int netWorkStates = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance());
        if (netWorkStates != -1) {
            // Captured per request so both callbacks can tell whether a refresh or filter happened
            // after it was sent.
            final int generation = requestGeneration;
            // Page size is fixed at "10", the same divisor loadMore uses to judge whether the last
            // page was full; page and the filter fields are sent as strings.
            Api.getInstance().workStockOutInfoList(page + "", "10", "0", "1", "1", inoutId, driverPlateNo, driverPhone, "1")
                    .enqueue(new Callback<WorkInfoListBean>() {
                        @Override
                        public void onResponse(Call<WorkInfoListBean> call, Response<WorkInfoListBean> response) {
                            if (generation != requestGeneration) {
                                return;
                            }
                            // A missing body stops both spinners and shows an error toast, leaving
                            // list and layout status unchanged.
                            if (response.body() == null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                return;
                            }
                            // A token error finishes the refresh and load-more, posts MessageEvent
                            // 22 and returns before any list or status change.
                            if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }
                            loadDataLayout.setVisibility(View.VISIBLE);
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // An empty page on an empty list shows status 12; otherwise rows are
                            // appended and status 11 is shown. An empty page after earlier pages
                            // appends nothing, so loadMore later sees a size of (page - 1) * 10
                            // and ends paging. Null rows end load-more directly.
                            if (response.body().getContent().getRows() != null) {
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
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<WorkInfoListBean> call, Throwable t) {
                            // Stale failures are ignored like stale responses; a current one shows
                            // status 13 and hands the message to doHttpError.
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
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
        }
    }

    /**
     * Infers from list size whether the last request filled its 10 rows and returns true to stop
     * paging. Traces: page 1 with 7 rows ends silently; page 1 with 10 returns false, so page 2 is
     * fetched; page 2 with 13 ends with the no-more-data toast via the first check; page 2 with
     * 10, where page 2 added nothing, ends with the toast via the last check; page 2 with 20
     * returns false.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page == 1 || list.size() % 10 == 0) {
        } else {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        //每一页默认10个
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }
        if (page == 1 && page * 10 > list.size()) {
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
     * Reuses a dialog already showing by changing its message; otherwise builds a new
     * LoadingDialog on the application's base context and shows it.
     */
    protected void showDialog(String content) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(content);
        } else {
            loadingDialog = new LoadingDialog(App.getInstance().getBaseContext());
            loadingDialog.setLoadingMsg(content);
            loadingDialog.show();
        }
    }

    /**
     * Acts only on a showing dialog and clears the reference, so the next showDialog creates a new
     * one.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


}
