/*
 * Shows the subscribed rows of one stock-out order as a tab, in a pull-to-refresh list whose
 * status views are drawn by a LoadDataLayout. The first load waits until the tab is visible and
 * its view exists: setUserVisibleHint or onResume call setParam, which reads the order number from
 * the arguments and starts an auto-refresh. onRefresh resets paging and the shared list, then
 * after a short delay getOrderListData fetches rows and appends them to the list the adapter was
 * built on. A filter event from EventBus stores three conditions and refetches without showing the
 * refresh header.
 */
package com.norvino.admin.ui.stock_out.work;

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

public class StockOutWorkReceiverDetailForkliftFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Set in onCreateView and onActivityCreated; setUserVisibleHint may load directly only once
     * both are true.
     */
    private boolean createView;
    private boolean activityCreated;

    /**
     * Set when the tab became visible before its view existed, so onResume performs the first load
     * instead.
     */
    private boolean isFirstTab;
    /**
     * True once the first lazy load has started, so setUserVisibleHint and onResume start it only
     * once between them.
     */
    private boolean lazy;

    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private StockOutOrderDetailSubcribeAdapter adapter;
    /**
     * Page counter read by loadMore; reset to 1 by every refresh or filter and raised by one for
     * each accepted load-more request.
     */
    private int page = 1;
    /**
     * The same instance backs the adapter, so the screen changes by clearing or appending here and
     * then calling a notify method.
     */
    @NonNull
    List<StockOutOrderSubcribeBean.ContentBean.RowsBean> list = new ArrayList<>();


    /**
     * Filter conditions taken from a filter event; every pull-to-refresh resets them to empty
     * strings through clearCondition.
     */
    private String inoutId;

    private String driverPlateNo;
    private String driverPhone;
    /**
     * Order number read from the fragment arguments in setParam and sent as the first argument of
     * the list request.
     */
    @Nullable
    private String orderNo;

    /**
     * Non-null only while a dialog created by showDialog exists; dismissDialog sets it back to
     * null.
     */
    @Nullable
    private LoadingDialog loadingDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so filter events arrive even while this tab is
        // not on screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // Other message types are ignored; a filter event must carry at least three String values
        // in data, in the order id, plate number, phone.
        if (event.msgType == MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER) {
            inoutId = (String) event.data[0];
            driverPlateNo = (String) event.data[1];
            driverPhone = (String) event.data[2];
            doSearchFilter();
        }
    }

    /**
     * Runs on every pull-to-refresh, so a manual refresh drops any filter conditions received
     * earlier.
     */
    private void clearCondition() {
        inoutId = "";
        driverPlateNo = "";
        driverPhone = "";
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        // Marks the view as ready for the lazy-load check in setUserVisibleHint.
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
        // Reload taps act on the layout's current status: 12 and 13 start a pull-to-refresh again,
        // 14 opens the system wireless settings, and 11 does nothing.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    case 11:
                        break;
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

        // The fragment itself answers both pull-to-refresh and the adapter's load-more callback.
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockOutOrderDetailSubcribeAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Tapping an item's cv_root child shows a short toast that ends with the item's
                // position.
                switch (view.getId()) {
                    case R.id.cv_root:
                        ToastUtils.showShort("22222" + position);
                        break;
                }
            }

        });
    }

    /**
     * Does nothing until initView has assigned smartRefreshLayout. It needs non-null arguments
     * holding the order number under key_order_no, and autoRefresh leads to onRefresh, which does
     * the actual fetch.
     */
    private void setParam() {
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            this.orderNo = getArguments().getString("key_order_no");
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Handles the case where setUserVisibleHint saw the tab visible before the view existed;
        // setting lazy keeps this to a single load.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Load lazily the first time the tab becomes visible; if the view isn't ready yet, defer to onResume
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
        // Unlike the lazy paths, this reloads each time the fragment is shown again after being
        // hidden.
        if (!hidden) {
            setParam();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // When loadMore reports no further page, page is not advanced and no request is sent.
        if (loadMore(adapter, list)) return;
        page = page + 1;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starting from page 1 with an empty list keeps loadMore's page arithmetic in step with
        // what is shown.
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();

        clearCondition();

        // The fetch runs 500 ms later through a Handler on the calling thread; the refresh header
        // keeps spinning until the callback finishes it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    /**
     * Same reset as onRefresh, but without the refresh header and without clearing the conditions,
     * and it fetches at once.
     */
    private void doSearchFilter() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }


    private void getOrderListData() {
        // A network state of -1 skips the request and sets status 14, whose reload tap opens the
        // wireless settings.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) !=
                -1) {
            Api.getInstance()
                    .getStockOutOrderSubcribe(this.orderNo, "0")
                    .enqueue(new Callback<StockOutOrderSubcribeBean>() {
                        @Override
                        public void onResponse(@NonNull Call<StockOutOrderSubcribeBean> call, @NonNull Response<StockOutOrderSubcribeBean> response) {
                            // Finishing both before any early return stops the header and footer
                            // spinners whatever the reply holds.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // An empty body only shows an error toast; the list and the layout
                            // status stay as they were.
                            if (response.body() == null) {
                                StyleableToast.makeText(App.getInstance().getBaseContext(),
                                        "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                return;
                            }
                            // A token error is announced on EventBus for another subscriber to
                            // handle, and no rows are taken.
                            if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }
                            loadDataLayout.setVisibility(View.VISIBLE);
                            if (null != response.body().getContent().getRows()) {
                                // Status 12 is set only when the reply has no rows and nothing is
                                // shown yet. For example, 0 rows into an empty list gives 12,
                                // while 0 rows into 5 shown keeps the 5 and sets 11.
                                if (response.body().getContent().getRows().isEmpty() && (list.isEmpty())) {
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
                                // A null rows list leaves the list unchanged and only ends the
                                // load-more footer.
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd(true);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<StockOutOrderSubcribeBean> call, @NonNull Throwable t) {
                            // Any transport failure sets status 13, whose reload tap starts a new
                            // pull-to-refresh, and passes the message to doHttpError.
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
     * Decides from page and list size, counting 10 rows per page, whether another page can exist;
     * true means the footer was ended. Page 1 with 7 rows ends because 10 > 7, and page 1 with 10
     * rows returns false, so page becomes 2. Page 2 with 15 rows ends with a toast because 15 % 10
     * is 5, page 2 with 10 rows ends with a toast because (2-1)*10 equals 10, and page 2 with 20
     * rows returns false.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if ((this.page != 1)
                && (list.size() % 10) != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(),
                    "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        } else if ((this.page != 1)
                && (list.size() % 10) != 0) {
            adapter.loadMoreEnd(true);
            return true;
        } else if ((this.page == 1)
                && (this.page * 10) > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        } else if ((this.page != 1)
                && ((this.page - 1) * 10) == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(),
                    "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        } else {
            return false;
        }
    }


    /**
     * A dialog already showing only gets its message changed; otherwise a new one is built on the
     * current activity and shown.
     */
    protected void showDialog(String message) {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.setLoadingMsg(message);
        } else {
            this.loadingDialog = new LoadingDialog(getActivity());
            this.loadingDialog.setLoadingMsg(message);
            this.loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            // Clearing the field makes the next showDialog build a fresh dialog.
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }


}
