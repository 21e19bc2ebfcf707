/*
 * Shows the rows returned for one stock-out order number, read from the fragment arguments under
 * "key_order_no", in a pull-to-refresh list. Loading starts lazily: setUserVisibleHint, onResume
 * and onHiddenChanged all lead to setParam, which sets the order number and triggers the refresh
 * layout. Its onRefresh resets the page and the shared list, then fetches after a 500 ms delay.
 * getOrderListData sends one request, appends the returned rows to the list the adapter also
 * holds, and sets the LoadDataLayout status and the refresh indicators from the outcome. A filter
 * event on the EventBus stores three strings and reloads the list through doSearchFilter.
 */
package com.norvino.admin.ui.stock_out.order;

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

/**
 * Serves as both the adapter's load-more listener and the refresh layout's listener, so scrolling
 * to the end calls onLoadMoreRequested and a pull calls onRefresh.
 */
public class StockOutOrderDetailSubcribeFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Page counter starting at 1; refresh and filter reset it to 1, and it goes up by one for each
     * load-more that loadMore lets through.
     */
    private int page = 1;
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private StockOutOrderDetailSubcribeAdapter adapter;
    /**
     * The adapter receives this same instance at construction and again through setNewData, so
     * clearing or appending here changes what the adapter shows after a notify call.
     */
    @NonNull
    List<StockOutOrderSubcribeBean.ContentBean.RowsBean> list = new ArrayList<>();
    /**
     * Set when the fragment becomes visible before its view and activity exist, so that onResume
     * starts the first load instead.
     */
    private boolean isFirstTab;
    /**
     * Makes onResume and setUserVisibleHint start the lazy first load at most once;
     * onHiddenChanged does not check it.
     */
    private boolean lazy;
    /**
     * setUserVisibleHint loads directly only when both this flag and activityCreated are true,
     * that is after onCreateView and onActivityCreated have run.
     */
    private boolean createView;
    private boolean activityCreated;
    @Nullable
    private LoadingDialog loadingDialog;
    @Nullable
    private String orderNo;
    /**
     * Filter values taken from the EventBus event; each pull refresh sets them to empty strings.
     */
    private String inoutId;
    private String driverPlateNo;
    private String driverPhone;

    public StockOutOrderDetailSubcribeFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime and unregistered in onDestroy, so a filter
        // event can arrive before the view exists; doSearchFilter checks for that case.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the list and layouts are touched directly. The event's data
     * array must hold three Strings in the order id, plate number, phone; any other element type
     * throws ClassCastException at the casts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER:   // 条件查询
                inoutId = (String) event.data[0];
                driverPlateNo = (String) event.data[1];
                driverPhone = (String) event.data[2];
                doSearchFilter();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the filter values to empty strings rather than null; onRefresh calls it.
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
        createView = true;
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    /**
     * Looks up the views and wires the listeners. setParam and doSearchFilter do nothing until
     * this has run, because they check the refresh layout or the adapter for null.
     */
    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Statuses 12 and 13 retry through the refresh layout, and 14 opens the system wireless
        // settings; getOrderListData sets 14 when it finds no network.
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

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockOutOrderDetailSubcribeAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to the bottom.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });


    }

    /**
     * Does nothing before onCreateView, because smartRefreshLayout is still null then. Otherwise
     * it shows status 11, reads the order number and calls autoRefresh, which leads to onRefresh.
     */
    private void setParam() {
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            // getArguments() must be non-null here, so the fragment needs an arguments Bundle; if
            // the key is missing, orderNo stays null.
            orderNo = getArguments().getString("key_order_no");

            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");


        // Handles a tab that was visible before its view existed: setUserVisibleHint only set
        // isFirstTab, so the single lazy load starts here.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: when the user swipes to this tab after it was created, all four conditions hold
        // and the load starts here. If the tab is visible before creation, only isFirstTab is set.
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
        // Unlike the lazy paths, a new load starts every time the fragment is shown again.
        if (!hidden) {
            setParam();
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // When loadMore returns true it has already ended load-more, so no request is sent.
        if (loadMore(adapter, list)) return;
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Paging and the shared list are reset before the fetch, so the response rows are appended
        // to an empty list.
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // The fetch is posted 500 ms later through a Handler on the current thread's looper.
        // finishRefresh is called only in the response, failure or no-network branch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                getOrderListData();
            }
        }, 500);
    }


    // 条件查询
    private void doSearchFilter() {
        // The adapter is null until initView runs, so a filter event before then only stores the
        // values.
        if (adapter == null) {
            return;
        }
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();

        loadDataLayout.setStatus(11);
        getOrderListData();

    }


    private void getOrderListData() {

        // A result of -1 means no connection; then nothing is sent and status 14 is shown.
        int connectStatus = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext());
        if (connectStatus != -1) {

            // The request takes only the order number and the fixed string "0". On Android,
            // Retrofit's enqueue runs the call in the background and delivers both callbacks on
            // the main thread.
            Api.getInstance().getStockOutOrderSubcribe(orderNo, "0").enqueue(new Callback<StockOutOrderSubcribeBean>() {
                @Override
                public void onResponse(Call<StockOutOrderSubcribeBean> call, @NonNull Response<StockOutOrderSubcribeBean> response) {

                    // Stops the refresh and load-more indicators before returning.
                    if (response.body() == null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        return;
                    }

                    // doTokenError judges the body's status. On a token error an expiry event is
                    // posted for other subscribers, and the list and status are left unchanged.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        return;
                    }

                    // Reached only with a body and a valid token; the indicators stop before the
                    // list is updated.
                    loadDataLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    // Example: the list is empty and the response has 0 rows, so status 12 is set.
                    // With 3 rows they are appended, status 11 is set and the adapter gets the
                    // list. If rows is null, the adapter is notified and load-more ends.
                    if (response.body().getContent().getRows() != null) {
                        if (!response.body().getContent().getRows().isEmpty() || !list.isEmpty()) {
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

                        } else {
                            loadDataLayout.setStatus(12);
                        }
                    } else {
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                    }

                }

                @Override
                public void onFailure(Call<StockOutOrderSubcribeBean> call, @NonNull Throwable t) {

                    // On a network failure the indicators stop, and status 13 offers a retry
                    // through the reload listener. Only the message of the exception goes to
                    // doHttpError.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    loadDataLayout.setVisibility(View.VISIBLE);
                    loadDataLayout.setStatus(13);

                    HttpsRequestCodeUtils.doHttpError(t.getMessage());

                }
            });

        } else {
            // No connection: the indicators stop, and status 14 makes the reload action open the
            // wireless settings.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
        }
    }

    /**
     * Uses a page size of 10 to decide from the page and the list size whether more rows can
     * exist. It returns true after ending load-more, or false to let the caller fetch the next
     * page. Example: page 1 with 10 items returns false, and page 2 with 14 items ends with a
     * toast because 14 % 10 is 4.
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

        // Example: the first page returned 7 rows; 1 * 10 > 7, so load-more ends without a toast.
        if (page == 1 && page * 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        }

        // Example: page 2 with 10 items means the second page added nothing, so load-more ends
        // with a toast.
        if (page != 1 && ((page - 1) * 10 == list.size())) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        // Example: page 2 with 20 items; 20 is a multiple of 10 and differs from (2 - 1) * 10, so
        // the next page is fetched.
        return false;
    }


    /**
     * While the dialog is showing, only its message changes; otherwise a new dialog is built on
     * the current activity and shown.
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
     * The reference is cleared after dismissing, so the next showDialog builds a new dialog.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
