/*
 * Shows the rows returned for one order number in a pull-to-refresh list, with a status layout
 * that switches between loading, empty, failure and offline states. setParam reads the order
 * number from the arguments key "key_order_no" and starts a refresh. It runs once on first
 * visibility, either through setUserVisibleHint or through onResume when the tab became visible
 * before its view existed, and again each time the fragment is unhidden. A refresh resets the page
 * and the list, clears the filter fields and fetches after 500 ms; a filter event from EventBus
 * stores new filter fields and fetches at once. Responses append to the shared list and set the
 * status layout, while load-more uses the page counter and the list size to decide when to stop.
 */
package com.norvino.admin.ui.stock_house.house;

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
 * Acts as both the adapter's load-more listener and the refresh layout's listener, so scrolling to
 * the end calls onLoadMoreRequested and a pull or autoRefresh calls onRefresh.
 */
public class StockHouseWareHouseRightTransferOrderDetailedFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {


    /**
     * One-based page counter: reset to 1 on refresh and on filter, and incremented only when
     * loadMore reports that more data may exist.
     */
    private int page = 1;
    /**
     * Stays null until setParam copies it from the arguments.
     */
    @Nullable
    private String orderNo;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private LoadDataLayout loadDataLayout;
    private StockOutOrderDetailSubcribeAdapter adapter;


    /**
     * The same list instance is handed to the adapter, so the code changes it in place and then
     * notifies the adapter; replacing the list with a new object would break that link.
     */
    @NonNull
    List<StockOutOrderSubcribeBean.ContentBean.RowsBean> list = new ArrayList<>();


    /**
     * Created lazily by showDialog and set back to null by dismissDialog.
     */
    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * Filter values taken from the filter event; onRefresh blanks all three to empty strings.
     */
    private String inoutId, driverPlateNo, driverPhone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registration lets onDataEvent receive events; the matching unregister in onDestroy stops
        // delivery once the fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread, so it may touch views. It expects data to hold Strings at indexes 0
     * to 2, otherwise the indexing or the casts throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER:

                inoutId = (String) event.data[0];
                driverPlateNo = (String) event.data[1];
                driverPhone = (String) event.data[2];

                doSearchFilter();
                break;

        }
    }

    private void clearCondition() {
        inoutId = "";
        driverPlateNo = "";
        driverPhone = "";
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Marking the view as created lets a later setUserVisibleHint(true) start the first load.
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        createView = true;
        initView(view);

        return view;

    }

    /**
     * Set once the first load has started, so the visibility and resume callbacks trigger it only
     * once.
     */
    private boolean lazy;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    /**
     * setUserVisibleHint starts a load only when both flags are true.
     */
    private boolean activityCreated, createView;


    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Status 12 is set for an empty first result and 13 for a failed request; a reload tap on
        // either retries through autoRefresh. Status 14 is set when there is no network, and a tap
        // on it opens the wireless settings.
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
                        NetworkUtils.openWirelessSettings();//打开网络设置
                        break;
                }
            }
        });
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        // autoRefresh calls from setParam and from the reload listener end up in this fragment's
        // onRefresh.
        smartRefreshLayout.setOnRefreshListener(this);

        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        adapter = new StockOutOrderDetailSubcribeAdapter(list);
        rv.setAdapter(adapter);


        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Binding the listener to rv lets the adapter call onLoadMoreRequested when the list
        // scrolls to its end.
        adapter.setOnLoadMoreListener(this, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {


                switch (view.getId()) {

                    case R.id.cv_root:


                        ToastUtils.showShort("22222" + position);


                        break;
                }
            }
        });


    }

    /**
     * Set when the fragment became visible before its view and activity were ready; onResume then
     * performs the deferred first load.
     */
    private boolean isFirstTab;

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    private void setParam() {
        // Skipped until initView has run, since the layouts are null before then.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            // Re-read on every call, so each unhide picks up the current arguments.
            orderNo= getArguments().getString("key_order_no");
            smartRefreshLayout.autoRefresh();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            lazy = true;
            setParam();
            LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);

        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            // The fragment was shown before onCreateView and onActivityCreated, so the load is
            // deferred to onResume.
            isFirstTab = true;

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        // Unlike the visibility path, every unhide reloads, because this path has no lazy guard.
        if (!hidden) {
            setParam();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // With 10 rows on page 1, loadMore returns false, so page becomes 2 and a fetch starts.
        // With 5 rows on page 1 it returns true and nothing is fetched.
        if (!loadMore(adapter, list)) {
            page++;
            getOrderListData();
        }

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starts again from page 1 with an empty list. The adapter gets the emptied list before
        // the delayed fetch, so old rows disappear at once.
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // The Handler binds to the calling thread's looper, and the fetch runs 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    /**
     * Keeps the filter fields just set by the event, skips the refresh animation and its delay,
     * and shows status 11 while loading.
     */
    private void doSearchFilter() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        // A state of -1 takes the else branch, which shows status 14.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) != -1) {
            // Retrofit on Android delivers enqueue callbacks on the main thread, so these
            // callbacks update views directly.
            Api.getInstance().getStockOutOrderSubcribe(orderNo, "0").enqueue(new Callback<StockOutOrderSubcribeBean>() {
                @Override
                public void onResponse(@NonNull Call<StockOutOrderSubcribeBean> call, @NonNull Response<StockOutOrderSubcribeBean> response) {



                    // body() is null for an unsuccessful HTTP response or an empty body; the
                    // handler finishes both indicators and shows an error toast.
                    if (response.body() == null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        return;
                    }
                    // On a token error event 22 is posted and the refresh indicators are finished; no
                    // list or layout state changes.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        return;
                    }


                    // Both the refresh and the load-more indicators are finished, whichever of
                    // them started the request.
                    loadDataLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    if (response.body().getContent().getRows() != null) {//不为空 分两种情况1 第一次加载为空  2 加在到最后一条 为空
                        // An empty result on an empty list shows status 12 without touching the
                        // adapter. Otherwise the rows are appended, so each response adds to the
                        // rows already shown.
                        if (response.body().getContent().getRows().isEmpty() && list.isEmpty()) {
                            loadDataLayout.setStatus(12);
                        } else {
                            list.addAll(response.body().getContent().getRows());
                            if (list.isEmpty()) {
                                //空页面
                                loadDataLayout.setStatus(12);
                            } else {
                                loadDataLayout.setStatus(11);
                                adapter.setNewData(list);
                                adapter.notifyDataSetChanged();
                                // The request carries no page, so the whole content has arrived.
                                adapter.loadMoreEnd(true);
                            }


                        }

                    } else {//到底了 没数据了
                        // With null rows the adapter is only notified and load-more is ended; the
                        // status layout keeps its current state.
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                    }

                }

                @Override
                public void onFailure(@NonNull Call<StockOutOrderSubcribeBean> call, @NonNull Throwable t) {
                    // Status 13 lets the reload listener retry through autoRefresh.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    loadDataLayout.setStatus(13);
                    HttpsRequestCodeUtils.doHttpError(t.getMessage());
                }
            });
        } else {//没网
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);

        }

    }

    /**
     * Returns true, after calling loadMoreEnd(true), when paging should stop; false lets the
     * caller fetch the next page. For example, page 2 with 18 rows has 18 % 10 = 8, so paging ends
     * with a toast.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        //列表正常加载结束
        if ((page != 1) && (list.size() % 10 != 0)) {
            //一共有28条 刚开始加载10个 再加8个 不会触发加载更多
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }

        if ((page != 1) && (list.size() % 10 != 0)) {
            adapter.loadMoreEnd(true);
            return true;
        }

        // Page 1 with 5 rows: 10 * 1 > 5, so paging ends without a toast.
        if ((page == 1) && (10 * page > list.size())) {
            //一共有5条 刚开始加载5个 再加0个 不会触发加载更多
            adapter.loadMoreEnd(true);
            return true;
        }
        // Page 3 with 20 rows: 10 * (3 - 1) = 20, so the last page added nothing and paging ends
        // with a toast. Page 2 with 10 rows ends the same way.
        if ((page != 1) && (10 * (page - 1) == list.size())) {
            //一共有20条 刚开始加载10个 再加10  再加0个   触发加载更多
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        //没结束 继续加载
        return false;
    }

    //                                                                进度条

    /**
     * 若loadingDialog还未初始化，在会实例化一个loadingDialog，其他情况不会重复实例化
     */
    protected void showDialog(String msg) {
        // A dialog that is already showing only gets its text changed; otherwise a new dialog is
        // built.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            //更新Dialog的显示内容
            loadingDialog.setLoadingMsg(msg);
        } else {
            // No dialog is built while the fragment has no activity.
            if (getActivity() != null) {
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.setLoadingMsg(msg);
                loadingDialog.show();
            }
        }
    }


    /**
     * 若loadingDialog已显示，内部会对其进行内存回收
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the field makes the next showDialog build a fresh dialog.
            loadingDialog = null;
        }
    }


}
