/*
 * Shows a paged list of stock-out work rows in a pull-to-refresh RecyclerView, fetching ten rows
 * per page and appending each page to one list shared with the adapter. The first load waits until
 * the fragment is both visible and has its view, using the createView, activityCreated, isFirstTab
 * and lazy flags across setUserVisibleHint and onResume; each reshow through onHiddenChanged
 * reloads. Every load goes through setParam and autoRefresh, which reaches onRefresh to reset
 * page, list and conditions, while a filter event from EventBus resets and fetches with new
 * conditions. A generation counter bumped by each reset makes callbacks of older requests drop
 * their results.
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

/**
 * Serves as both the adapter's load-more listener and the refresh layout's listener, so scrolling
 * to the end reaches onLoadMoreRequested and a pull or autoRefresh reaches onRefresh.
 */
public class StockOutInfoSureDetailReservationFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * 1-based page of the next request: reset to 1 by onRefresh and doSearchFilter, raised by
     * onLoadMoreRequested, and stepped back when a later page returns no body.
     */
    private int page = 1;
    /**
     * Bumped by every reset; each request captures the value it starts with, and its callbacks
     * return early once the counter has moved on, so rows from a request made before a refresh or
     * filter never land in the fresh list.
     */
    private int requestGeneration;

    /**
     * The adapter's backing list: it is passed to the adapter's constructor and to every
     * setNewData call, so clear and addAll here change what the RecyclerView shows once the
     * adapter is notified.
     */
    @NonNull
    List<WorkInfoListBean.ContentBean.RowsBean> list = new ArrayList<>();
    private StockOutReceiverSentAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    /**
     * isFirstTab records a visibility hint that came before the view existed, and lazy keeps the
     * first load through setUserVisibleHint or onResume to a single run.
     */
    private boolean isFirstTab;
    private boolean createView;
    private boolean lazy;
    private boolean activityCreated;

    private LoadDataLayout loadDataLayout;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so filter events reach onDataEvent
        // between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull final MessageEvent messageEvent) {
        // Runs on the main thread; the filter event carries its conditions in data[0], data[1] and
        // data[2] as the inout id, plate number and phone.
        switch (messageEvent.msgType) {
            // filter conditions confirmed
            case MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER: {
                inoutId = (String) messageEvent.data[0];
                driverPlateNo = (String) messageEvent.data[1];
                driverPhone = (String) messageEvent.data[2];
                doSearchFilter();
            }
            break;

            default:
                break;
        }
    }

    /**
     * Filter conditions sent with every list request: set by the filter event and emptied by
     * clearCondition on each refresh.
     */
    private String inoutId;
    private String driverPlateNo;
    private String driverPhone;

    /**
     * Called from onRefresh, so a pull-to-refresh or autoRefresh loads without the last filter;
     * only doSearchFilter fetches with the conditions kept.
     */
    private void clearCondition() {
        inoutId = "";
        driverPlateNo = "";
        driverPhone = "";
    }

    /**
     * Held only while a dialog is up: showDialog creates one when none is showing, and
     * dismissDialog closes it and drops the reference.
     */
    @Nullable
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        // Set before initView returns the view, so setUserVisibleHint can tell an inflated view
        // from one not yet built.
        createView = true;
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Status 12 and 13 are the ones getOrderListData sets for an empty result and a failed
        // call, so a tap reruns autoRefresh; 14, set when the network check fails, opens the
        // wireless settings instead.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(final View v, final int status) {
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
            }
        });

        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockOutReceiverSentAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Passing rv lets the adapter call onLoadMoreRequested as the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull final BaseQuickAdapter adapter, @NonNull final View view, final int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        ToastUtils.showShort("22222" + ((WorkInfoListBean.ContentBean.RowsBean) adapter.getItem(position)).getId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setParam() {
        // Does nothing until initView has run; autoRefresh reaches onRefresh through the listener
        // set there, so every entry point shares its reset.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Covers a visibility hint that arrived before the view was created: isFirstTab was set
        // then, and this resume performs that deferred load once.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads at once only when view and activity are both ready. Example: a hint of true before
        // onCreateView sets isFirstTab, then onResume sees lazy false, sets it and calls setParam.
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            //加载数据
            lazy = true;
            setParam();
            LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            isFirstTab = true;
        }
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        // Not gated by lazy, so each time the fragment is shown again the list is reset and
        // reloaded from page 1.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (loadMore(adapter, list)) {
            return;
        }
        page += 1;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        // Page, generation and list are reset before the fetch, so stale callbacks are ignored and
        // the new first page is not appended to old rows; the fetch runs 500 ms later on a Handler
        // of the calling thread's looper.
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

    /**
     * Same reset as onRefresh but keeps the conditions just set by the event and fetches without
     * delay or autoRefresh.
     */
    private void doSearchFilter() {
        page = 1;
        requestGeneration++;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }


    private void getOrderListData() {
        // A state of -1 from the app's network helper stops before any request: both indicators
        // close and status 14 is shown.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) == -1) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
            return;
        }
        final int generation = requestGeneration;
        // page goes as a string with a fixed page size of "10", the size loadMore divides by; the
        // three filter fields follow the fixed arguments.
        Api.getInstance()
                .workStockOutInfoList("" + page, "10", "0", "1",
                        "0", inoutId, driverPlateNo, driverPhone, "1")
                .enqueue(new Callback<WorkInfoListBean>() {
                    @Override
                    public void onResponse(final Call<WorkInfoListBean> call, final Response<WorkInfoListBean> response) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // With no body, a load-more call rolls page back and marks the footer
                        // failed. Example: page 3 fails, page returns to 2; with 20 rows loaded,
                        // the next load-more passes loadMore and asks for page 3 again.
                        if (null == response.body()) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            if (page > 1) {
                                page--;
                                adapter.loadMoreFail();
                            }
                            StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                            return;
                        }
                        // doTokenError returning false lets the body be used; returning true
                        // closes the indicators and posts TYPE_TOKEN_BE_OVERDUE to other
                        // subscribers.
                        if (!HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                            loadDataLayout.setVisibility(View.VISIBLE);
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // Null rows end load-more. Empty rows on an empty list set status 12;
                            // otherwise rows are appended, so a first page fills the emptied list
                            // and later pages extend it.
                            if (null != response.body().getContent().getRows()) {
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
                        } else {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        }
                    }

                    @Override
                    public void onFailure(final Call<WorkInfoListBean> call, final Throwable t) {
                        // A failed call sets status 13, whose reload runs autoRefresh, and passes
                        // the message to doHttpError.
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
    }

    /**
     * true 代表没有更多数据了... false 代表不是最后一页或者可以加载更多
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        // Decides from page and list size whether another page of 10 can exist. Examples: page 1
        // with 7 rows gives 10 > 7, ends quietly; page 1 with 10 rows returns false; page 2 with
        // 15 rows gives 15 % 10 = 5, ends with the toast; page 2 with 10 rows gives (2-1)*10 = 10,
        // ends with the toast; page 2 with 20 rows returns false.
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
        }
        return false;
    }

    protected void showDialog(String msg) {
        // Reuses a dialog that is still showing and only swaps its message; otherwise a new one is
        // built on the host activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Dropping the reference after dismiss makes the next showDialog build a new dialog.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
