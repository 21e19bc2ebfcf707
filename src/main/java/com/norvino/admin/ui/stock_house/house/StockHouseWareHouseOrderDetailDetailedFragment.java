/*
 * Shows the item rows of one order in a pull-to-refresh list and loads them over the network once
 * the tab first becomes visible. The visibility callbacks (setUserVisibleHint, onResume and
 * onHiddenChanged) lead to setParam. setParam reads the order number from the arguments and starts
 * an auto refresh, whose listener resets paging and calls getOrderListData after a short delay.
 * The response is appended to the list the adapter shares by reference and sets the LoadDataLayout
 * status. Filter events delivered over EventBus between onCreate and onDestroy restart the load
 * from page one.
 */
package com.norvino.admin.ui.stock_house.house;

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
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailSubcribeAdapter;
import com.norvino.admin.ui.stock_out.order.StockOutOrderSubcribeBean;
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
 * Acts as both the adapter's load-more listener and the refresh layout's listener, so one instance
 * handles first-page reloads and later-page requests.
 */
public class StockHouseWareHouseOrderDetailDetailedFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * These four flags drive lazy loading: createView and activityCreated record lifecycle
     * progress, lazy turns true once the first load has started, and isFirstTab marks a tab made
     * visible before its view existed so onResume can start that load instead.
     */
    private boolean activityCreated;
    private boolean createView;
    private boolean lazy;
    private boolean isFirstTab;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private LoadDataLayout loadDataLayout;
    private StockOutOrderDetailSubcribeAdapter adapter;

    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * Read from the "key_order_no" argument in setParam and sent with every list request; it stays
     * null until setParam has run.
     */
    @Nullable
    private String orderNo;
    /**
     * Set from filter events and reset to empty strings by every pull refresh.
     */
    private String inoutId, driverPlateNo, driverPhone;

    /**
     * One-based page counter that loadMore compares with the list size to decide whether another
     * page can exist.
     */
    private int page = 1;
    /**
     * The adapter holds this same list, so clearing it or appending to it and then notifying
     * updates the rows on screen.
     */
    @NonNull
    List<StockOutOrderSubcribeBean.ContentBean.RowsBean> list = new ArrayList<>();

    /**
     * Holds the host activity only between onAttach and onDetach.
     */
    @Nullable
    private Activity mCtx;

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
        // Paired with the unregister in onDestroy; without that unregister the bus would keep
        // delivering events to a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so views can be touched directly. Entries 0 to 2 of the event data
     * must be Strings or the casts throw, and the view must already exist because doSearchFilter
     * uses the adapter and loadDataLayout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // 8: search filter event carrying inout id, plate number and driver phone
        if (event.msgType == MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER) {
            inoutId = (String) event.data[0];
            driverPlateNo = (String) event.data[1];
            driverPhone = (String) event.data[2];
            doSearchFilter();
        }
    }

    private void clearCondition() {
        inoutId = "";
        driverPlateNo = "";
        driverPhone = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        // Together with activityCreated, this tells setUserVisibleHint that the views are ready
        // for the first load.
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
        // 12: no data, 13: load error, 14: no network
        loadDataLayout.setOnReloadListener((v, status) -> {
            switch (status) {
                case 12:
                    // Retrying from the empty or error state goes through autoRefresh, which calls
                    // onRefresh and so reloads from page one.
                    smartRefreshLayout.autoRefresh();
                    break;
                case 13:
                    smartRefreshLayout.autoRefresh();
                    break;
                case 14:
                    NetworkUtils.openWirelessSettings();
                    break;
            }
        });

        // The reload listener above reads smartRefreshLayout only when tapped, so assigning it
        // after registration works.
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockOutOrderDetailSubcribeAdapter(list);
        rv.setAdapter(adapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        // Only taps on cv_root react, with a short toast that includes the row position.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.cv_root:
                    ToastUtils.showShort("22222" + position);
                    break;
                default:
                    break;
            }
        });
    }

    private void setParam() {
        // Does nothing until onCreateView has assigned the views. The status is set to 11 before
        // autoRefresh, which triggers onRefresh.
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
        // Handles a tab made visible before its view existed: setUserVisibleHint only set
        // isFirstTab then, so the single first load starts here, guarded by lazy.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: a tab shown before onCreateView has createView false, so the second branch only
        // sets isFirstTab. A tab shown after both lifecycle steps loads here once, and lazy blocks
        // later visibility changes from reloading.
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
        // This path has no lazy guard, so every time the fragment is shown again it reloads from
        // page one.
        if (!hidden) {
            setParam();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true once it has ended load-more because no further page is expected;
        // otherwise the page counter advances and another request is sent.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets the page, empties the shared list and the filter values, then waits 500 ms before
        // requesting. The Handler posts to the looper of the thread that runs this callback.
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        new Handler().postDelayed(this::getOrderListData, 500);
    }

    private void doSearchFilter() {
        // Unlike onRefresh, this keeps the filter values just received and requests at once,
        // without a delay.
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        // A network state of -1 takes the else branch, which shows status 14 without sending a
        // request.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) != -1) {
            Api.getInstance().getStockOutOrderSubcribe(orderNo,"0").enqueue(new Callback<StockOutOrderSubcribeBean>() {
                @Override
                public void onResponse(Call<StockOutOrderSubcribeBean> call, Response<StockOutOrderSubcribeBean> response) {
                    // Both finish calls come first on every response, so the refresh or load-more
                    // spinner stops even when an early return follows.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    if (response.body() == null) {
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        return;
                    }
                    // On a token error, event type 22 is posted and the list and status are left as
                    // they were.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        return;
                    }
                    loadDataLayout.setVisibility(View.VISIBLE);

                    // Empty rows on an empty list show status 12; otherwise rows are appended to
                    // what is already listed. Example: the list holds 0 items and 5 rows arrive,
                    // so the list holds 5, the status becomes 11 and load-more is ended.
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
                                // The request carries no page, so the whole content has arrived.
                                adapter.loadMoreEnd(true);
                            }
                        }
                    } else {
                        // Null rows leave the list and the status as they were and only close
                        // load-more.
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                    }
                }

                @Override
                public void onFailure(Call<StockOutOrderSubcribeBean> call, Throwable t) {
                    // On a transport failure the current rows stay and status 13 is shown; its
                    // reload button retries through autoRefresh.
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
     * Ends load-more and returns true when the list size shows that no further page of 10 exists.
     * Examples: page 1 with 7 items gives 10 > 7, so true; page 1 with 20 items gives false, so
     * page 2 is requested; page 2 with 15 items gives 15 % 10 = 5, so true with a toast; page 2
     * with 10 items gives (2 - 1) * 10 = 10, so true because page 2 added nothing.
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
     * While a dialog is showing, only its message changes; otherwise a new dialog is built on the
     * current activity and shown.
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

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the reference makes the next showDialog build a new dialog.
            loadingDialog = null;
        }
    }
}
