/*
 * Shows a paged list of stock-out work rows, ten per page, fetched with Api.workStockOutInfoList
 * into a RecyclerView inside a pull-to-refresh layout, with a status layout for the loading, error
 * and offline states. Loading starts lazily: onResume, setUserVisibleHint or onHiddenChanged call
 * setParam, whose autoRefresh runs onRefresh, which resets the list and fetches page 1 after a
 * short delay. A filter event from EventBus stores three search conditions and refetches page 1 at
 * once. page, list and requestGeneration are shared by every path, and each reset bumps
 * requestGeneration so that replies to older requests are dropped.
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

public class StockOutWorkReceiverDetailBookingFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {

    /**
     * Set when setUserVisibleHint reports visible before the view and activity exist, so the next
     * onResume can start the first load instead.
     */
    private boolean isFirstTab;
    /**
     * Once true, onResume and setUserVisibleHint no longer start a load; onHiddenChanged does not
     * check it.
     */
    private boolean lazy;//懒加载
    private boolean activityCreated;//保证onActivityCreated已执行完成
    private boolean createView;//保证只有onCreateView执行完成

    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    /**
     * 1-based page sent to the API; refresh and filter reset it to 1, and load-more increments it.
     */
    private int page = 1;
    /**
     * Incremented on every reset; each request keeps the value it saw when enqueued, and its
     * callbacks return early if it has changed since.
     */
    private int requestGeneration;

    private String driverPhone;
    private String inoutId;
    private String driverPlateNo;

    private StockOutReceiverSentAdapter adapter;
    @NonNull
    List<WorkInfoListBean.ContentBean.RowsBean> list = new ArrayList<>();

    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so filter events are received for the
        // whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        if (event.msgType == MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER) {
            // The event's data array must carry three Strings in this order: inout id, plate
            // number, phone.
            inoutId = (String) event.data[0];
            driverPlateNo = (String) event.data[1];
            driverPhone = (String) event.data[2];
            doSearchFilter();
        }
    }

    /**
     * Called from onRefresh, so a pull-to-refresh always fetches without the filter conditions.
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

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Statuses 12 and 13 retry through autoRefresh, 14 opens the wireless settings, and any
        // other status is ignored.
        loadDataLayout.setOnReloadListener((v, type) -> {
            switch (type) {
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
        });
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockOutReceiverSentAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Scrolling rv to the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        ToastUtils.showShort("22222" + ((WorkInfoListBean.ContentBean.RowsBean) adapter.getItem(position)).getId());
                        break;
                }
            }
        });
    }


    /**
     * The null check skips loading when initView has not run yet; otherwise autoRefresh leads to
     * onRefresh and the fetch.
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
        // Handles the case recorded in isFirstTab, where the visibility hint arrived before the
        // view was created.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only once the view and activity both exist and no lazy load has run yet.
        if (isVisibleToUser && createView && activityCreated && !lazy) {//是结果可见的时候开始加载数据，那么，就用到了，setUserVisibleHint这个方法。
            lazy = true;
            setParam();
            LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            //首次显示的是2个fragment之外的fragment，第一次切回到指定的2个tab的其中一个的时候只走了setUserVisibleHint，因此需要将这个状态记下来
            isFirstTab = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        // Reloads each time the fragment is shown, whatever the value of lazy.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented only when loadMore finds that another page can exist.
        if (loadMore(adapter, list)) return;
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // All reset steps run before the fetch, and the bumped generation makes any reply still
        // pending for the old list be ignored.
        page = 1;
        requestGeneration++;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // Fetches 500 ms later on a Handler bound to the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500L);
    }

    /**
     * Unlike onRefresh, keeps the conditions just set by the event and fetches without delay.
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
        // A state of -1 is treated as offline and goes to the else branch, which sets status 14.
        int netState = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext());
        if (netState != -1) {
            final int generation = requestGeneration;
            // The page number is sent as a string with a page size of "10", the same size loadMore
            // assumes.
            Api.getInstance().workStockOutInfoList(page + "", "10", "0", "1", "0", inoutId, driverPlateNo, driverPhone, "1").
                    enqueue(new Callback<WorkInfoListBean>() {
                        @Override
                        public void onResponse(Call<WorkInfoListBean> call, Response<WorkInfoListBean> response) {
                            // Drops a reply whose request was overtaken by a refresh or filter.
                            if (generation != requestGeneration) {
                                return;
                            }
                            // A null body finishes both loading indicators, sets status 13 and
                            // shows an error toast.
                            if (null == response.body()) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                loadDataLayout.setVisibility(View.VISIBLE);
                                loadDataLayout.setStatus(13);
                                StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败",
                                        Toast.LENGTH_SHORT, R.style.error_toast).show();
                                return;
                            }
                            // On a token error, the refresh and load-more are finished, MessageEvent
                            // 22 is posted and nothing else in this callback runs.
                            boolean status = HttpsRequestCodeUtils.doTokenError(response.body().getStatus());
                            if (status) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }
                            loadDataLayout.setVisibility(View.VISIBLE);
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // When the new rows and the current list are both empty, status 12 is
                            // set; otherwise the rows are appended and status 11 is set once the
                            // list is not empty.
                            if (response.body().getContent().getRows() != null) {
                                if (response.body().getContent().getRows().isEmpty() && list.isEmpty()) {
                                    loadDataLayout.setStatus(12);
                                } else {
                                    // On page 1 the list was cleared by the reset, so it then
                                    // holds exactly the first page.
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
                                // A null rows field ends load-more for good.
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<WorkInfoListBean> call, Throwable t) {
                            if (generation != requestGeneration) {
                                return;
                            }
                            // A failure finishes both indicators, sets status 13 and passes the
                            // message to doHttpError.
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
     * Returns true and ends load-more when no further page can exist, judged from list size and
     * page. Example: page 1 with 7 rows gives 10 > 7, so it ends; page 1 with 10 rows returns
     * false and the caller fetches page 2.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        // A list size that is not a multiple of 10 means the last fetch returned a partial page.
        // Example: page 2 with 15 rows ends here with a toast.
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        if (page != 1) {//保证不是第一页再走
            if (list.size() % 10 != 0) {
                adapter.loadMoreEnd(true);
                return true;
            }
        }
        if (page == 1) {
            if (page * 10 > list.size()) {
                adapter.loadMoreEnd(true);
                return true;
            }
        }
        if (page != 1) {
            // Catches an empty last page. Example: page 2 with 10 rows means page 2 added nothing,
            // since (2-1)*10 = 10, so it ends with a toast; page 2 with 20 rows returns false.
            if ((page - 1) * 10 == list.size()) {
                adapter.loadMoreEnd(true);
                StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                return true;
            }
        }
        return false;
    }

    /**
     * Reuses a dialog that is already showing and only updates its message; otherwise it creates
     * and shows a new one for the activity.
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
     * The field is cleared after dismissing, so the next showDialog builds a new dialog.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
