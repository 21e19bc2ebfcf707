/*
 * Shows the rows fetched for one order, whose number comes from the fragment arguments under
 * "key_order_no", with pull-to-refresh and load-more. Loading waits until the fragment is shown:
 * setUserVisibleHint, onResume and onHiddenChanged decide when setParam runs. setParam starts an
 * automatic refresh, and onRefresh empties the shared list and calls getOrderListData 500 ms
 * later. That method appends the response rows to the list and sets the LoadDataLayout status and
 * the adapter's load-more state. A filter event from EventBus resets the list and fetches again at
 * once.
 */
package com.norvino.admin.ui.stock_in.order;

import android.os.Bundle;
import android.os.Handler;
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

public class StockInOrderDetailSubcribeFragment extends Fragment implements
        BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {


    /**
     * Set by showDialog and set back to null by dismissDialog, so a new dialog is built after each
     * dismissal.
     */
    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * Stays null until setParam runs with a view present, then is sent with every request.
     */
    @Nullable
    private String orderNo;

    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private StockOutOrderDetailSubcribeAdapter adapter;
    private RecyclerView rv;

    /**
     * One-based page counter: onRefresh and doSearchFilter reset it to 1, and onLoadMoreRequested
     * raises it only when loadMore returns false.
     */
    private int page = 1;
    /**
     * Filled from a filter event and emptied by clearCondition on every refresh.
     */
    private String inoutId;
    private String driverPlateNo;
    private String driverPhone;


    /**
     * The adapter is built over this same list object, so clearing or appending here changes what
     * it shows once notified.
     */
    @NonNull
    List<StockOutOrderSubcribeBean.ContentBean.RowsBean> list = new ArrayList<>();
    /**
     * Lazy-load flags: createView is set in onCreateView, activityCreated in onActivityCreated,
     * lazy once setParam has run from onResume or setUserVisibleHint, and isFirstTab when the
     * fragment became visible before its view existed.
     */
    private boolean createView;
    private boolean lazy;
    private boolean isFirstTab;
    private boolean activityCreated;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so onDataEvent receives events from creation
        // until destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread, so it can touch views directly. A filter event must carry at least
     * three String entries in data; they are stored first, and then doSearchFilter fetches from
     * page 1 at once, without the 500 ms delay used by onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER: //搜索条件
                inoutId = (String) event.data[0];
                driverPlateNo = (String) event.data[1];
                driverPhone = (String) event.data[2];
                doSearchFilter();
                break;


        }
    }

    /**
     * Called from onRefresh, so after a pull-to-refresh the three filter fields stay empty until
     * the next filter event.
     */
    private void clearCondition() {
        inoutId = "";
        driverPlateNo = "";
        driverPhone = "";

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        // Setting this lets a later setUserVisibleHint(true) load at once instead of only marking
        // isFirstTab.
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
        // Handles taps on the status views set by getOrderListData: for no data or a network error
        // a tap starts onRefresh again, and for no network it opens the wireless settings instead
        // of retrying.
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
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockOutOrderDetailSubcribeAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Load-more requests from the adapter arrive in onLoadMoreRequested while rv scrolls near
        // its end.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        break;
                }

            }
        });
    }


    /**
     * Does nothing until initView has set smartRefreshLayout, so calls from setUserVisibleHint or
     * onHiddenChanged before the view exists are ignored. Otherwise it reads the order number from
     * the arguments and starts an automatic refresh, which runs onRefresh and with it the fetch.
     */
    private void setParam() {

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
        // Handles the case where setUserVisibleHint(true) came before the view existed: isFirstTab
        // was set then, and the first resume does the waiting load once.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only the first time the fragment is visible with both its view and its activity
        // ready, and lazy then blocks further loads from here and from onResume. Example: a
        // visible hint of true while createView and activityCreated are false only marks
        // isFirstTab, and onResume loads later.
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

        // Unlike the lazy path, this has no lazy check, so the fragment refreshes each time it is
        // shown again.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true when no further page should be asked for, so page moves forward
        // only when a fetch follows.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        getOrderListData();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Empties the list and the adapter before fetching, because getOrderListData only appends.
        // The fetch is posted 500 ms later through a Handler on the calling thread's looper.
        page = 1;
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
     * 订单搜索过滤
     */
    private void doSearchFilter() {
        // Resets the list like onRefresh but keeps the filter fields, sets status 11 and fetches
        // without delay.
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    /**
     * Each call sends one request, and every path through the callback stops both the refresh and
     * the load-more indicators. Rows are added to list and never replace it, so callers clear list
     * first when they start over.
     */
    private void getOrderListData() {
        //没网络
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) == -1) {
            // With no network no request is sent: the indicators stop and status 14 shows the
            // no-network view, whose reload opens the wireless settings.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);

        } else {
            Api.getInstance()
                    .getStockOutOrderSubcribe(
                            orderNo,
                            "0")
                    .enqueue(new Callback<StockOutOrderSubcribeBean>() {

                        @Override
                        public void onResponse(Call<StockOutOrderSubcribeBean> call, Response<StockOutOrderSubcribeBean> response) {
                            // Retrofit gives a null body for non-2xx responses. A toast is shown
                            // and the refresh and load-more indicators are stopped.
                            if (response.body() == null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", 0, R.style.error_toast).show();
                                return;
                            }
                            // When doTokenError flags the status, TYPE_TOKEN_BE_OVERDUE is posted
                            // for another subscriber to handle and the list is left as it is.
                            if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }
                            loadDataLayout.setVisibility(View.VISIBLE);
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // Cases: null rows only notify the adapter and end load-more; empty
                            // rows with an empty list give status 12; otherwise the rows are
                            // appended, and a non-empty list gets status 11, a fresh adapter bind
                            // and load-more ended.
                            if ((response.body()).getContent().getRows() != null) {

                                if (!(response.body()).getContent().getRows().isEmpty() || !list.isEmpty()) {
                                    list.addAll((response.body()).getContent().getRows());
                                    if (list.isEmpty()) {
                                        loadDataLayout.setStatus(12);
                                    } else {
                                        loadDataLayout.setStatus(11);
                                        adapter.setNewData(list);
                                        adapter.notifyDataSetChanged();
                                        // getStockOutOrderSubcribe returns the whole list at once, so there is no further page.
                                        adapter.loadMoreEnd(true);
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
                        public void onFailure(Call<StockOutOrderSubcribeBean> call, Throwable t) {
                            // A failed request shows status 13, whose reload retries through
                            // autoRefresh, and passes the message to doHttpError.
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
     * Assumes ten rows per page. Examples: page 1 with 7 rows ends (10 > 7); page 1 with 10 rows
     * returns false, so page 2 is fetched; page 2 with 15 rows ends with a toast because 15 % 10
     * is 5; page 2 with 10 rows ends with a toast because the second page added nothing.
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
     * If a dialog is already showing, only its message changes; otherwise a new one is built on
     * the current activity and shown.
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
