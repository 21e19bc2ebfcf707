/*
 * Lists the subscribed rows of one stock-out order inside a tab, with pull-to-refresh, a load-more
 * footer and a LoadDataLayout for its status views. The first load is deferred until the tab is
 * visible and its view is built, then setParam takes the order number from the arguments and
 * triggers an auto-refresh. onRefresh clears the paging state and the list shared with the
 * adapter, and a delayed getOrderListData call fills it from the server. Filter events received
 * over EventBus store three conditions and fetch again immediately.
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

public class StockOutWorkReceiverDetailHamalFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Both become true during view and activity creation; setUserVisibleHint needs both before
     * loading directly.
     */
    private boolean createView;
    private boolean activityCreated;

    /**
     * Records a visibility hint that came before the view existed, so onResume can do the first
     * load.
     */
    private boolean isFirstTab;
    /**
     * Guards the first lazy load so that setUserVisibleHint and onResume together start it only
     * once.
     */
    private boolean lazy;

    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private StockOutOrderDetailSubcribeAdapter adapter;
    /**
     * Read by loadMore; back to 1 on every refresh or filter, and one higher after each accepted
     * load-more request.
     */
    private int page = 1;
    /**
     * Shared with the adapter, so clearing or appending here followed by a notify call is how rows
     * appear or vanish.
     */
    @NonNull
    List<StockOutOrderSubcribeBean.ContentBean.RowsBean> list = new ArrayList<>();


    /**
     * Filled from a filter event and emptied again by clearCondition on every pull-to-refresh.
     */
    private String inoutId;

    private String driverPlateNo;
    private String driverPhone;
    /**
     * Taken from the fragment arguments in setParam; the list request sends it as its first
     * argument.
     */
    @Nullable
    private String orderNo;

    /**
     * Holds a dialog only between showDialog and dismissDialog.
     */
    @Nullable
    private LoadingDialog loadingDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts until onDestroy, so filter events are handled even when this tab
        // is off screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // Only filter events are handled; data must hold at least three Strings, read as id, plate
        // number and phone.
        if (event.msgType == MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER) {
            inoutId = (String) event.data[0];
            driverPlateNo = (String) event.data[1];
            driverPhone = (String) event.data[2];
            doSearchFilter();
        }
    }

    /**
     * Called from onRefresh, so pulling to refresh forgets earlier filter conditions.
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
        // Makes the view count as ready for setUserVisibleHint's lazy-load test.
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
        // Status 12 or 13 makes a reload tap refresh again, 14 opens the wireless settings, and 11
        // ignores the tap.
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

        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built on the list field, so later list changes show once a notify method
        // is called.
        adapter = new StockOutOrderDetailSubcribeAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Only the cv_root child reacts, with a short toast that ends in the tapped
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
     * Skipped until initView has assigned smartRefreshLayout. It needs arguments carrying
     * key_order_no, and autoRefresh ends in onRefresh, where the fetch happens.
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
        // Completes a load that setUserVisibleHint could not start because the view did not exist
        // yet.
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
        // Not limited by lazy: every return from hidden to shown reloads the list.
        if (!hidden) {
            setParam();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // A true result from loadMore means no further page, so page stays as it is and no request
        // goes out.
        if (loadMore(adapter, list)) return;
        page = page + 1;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 with an empty list keeps loadMore's arithmetic consistent with the
        // rows on screen.
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();

        clearCondition();

        // The fetch is posted with a 500 ms delay on the calling thread, and the refresh header is
        // finished later by the callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    /**
     * Resets like onRefresh but keeps the filter conditions, shows no refresh header and fetches
     * without delay.
     */
    private void doSearchFilter() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }


    private void getOrderListData() {
        // With a network state of -1 no request is made, and status 14 is set so a reload tap
        // opens the wireless settings.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) !=
                -1) {
            Api.getInstance()
                    .getStockOutOrderSubcribe(this.orderNo, "0")
                    .enqueue(new Callback<StockOutOrderSubcribeBean>() {
                        @Override
                        public void onResponse(@NonNull Call<StockOutOrderSubcribeBean> call, @NonNull Response<StockOutOrderSubcribeBean> response) {
                            // Each early return finishes refresh and load-more itself, since the
                            // common finishing calls come only after these checks.
                            if (response.body() == null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                StyleableToast.makeText(App.getInstance().getBaseContext(),
                                        "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                return;
                            }
                            // An expired or bad token is posted on EventBus for another subscriber
                            // and the reply's rows are ignored.
                            if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }
                            loadDataLayout.setVisibility(View.VISIBLE);
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            if (null != response.body().getContent().getRows()) {
                                // Status 12 needs both an empty reply and an empty list. For
                                // example, 0 rows into an empty list gives 12, while 0 rows with 5
                                // already shown keeps the 5 and sets 11.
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
                                // With no rows list in the reply, nothing is added and the
                                // load-more footer is ended.
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd(true);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<StockOutOrderSubcribeBean> call, @NonNull Throwable t) {
                            // A failed call stops both spinners, sets status 13 so a reload tap
                            // refreshes again, and hands the message to doHttpError.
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
     * Returns true, after ending the footer, when page and list size show no further page of 10
     * rows. Page 1 with 4 rows ends because 10 > 4, and page 1 with 10 rows gives false, so page 2
     * is fetched. Page 2 with 13 rows ends with a toast because 13 % 10 is 3, page 2 with 10 rows
     * ends with a toast because (2-1)*10 is 10, and page 2 with 20 rows gives false.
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
     * If a dialog is already showing, only its message changes; otherwise a new one is created on
     * the current activity and shown.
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
            // After dismissal the field is cleared, so the next showDialog creates a new dialog.
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }


}
