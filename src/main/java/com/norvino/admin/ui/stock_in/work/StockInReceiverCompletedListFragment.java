/*
 * Shows a paged list of completed stock-in receiver orders, ten rows per request, using the
 * stock-out adapter and row bean. Every reload goes through setParam, which starts the refresh
 * widget's auto-refresh; onRefresh then clears the filters and, after 500 ms, calls
 * getOrderListData. The first load is lazy: it runs when the fragment first becomes visible after
 * its view exists, or from onResume for a tab that was visible before that. A filter event loads
 * at once with the filters it carries, and a status event reloads. Responses are appended to the
 * shared list, and loadMore works out from page and list size whether another page may exist.
 */
package com.norvino.admin.ui.stock_in.work;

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
 * Serves as its own load-more and pull-to-refresh listener; both paths end in getOrderListData.
 */
public class StockInReceiverCompletedListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    private LoadDataLayout loadDataLayout;
    private RecyclerView rv;
    private SmartRefreshLayout smartRefreshLayout;
    private StockOutReceiverSentAdapter adapter;
    @NonNull
    List<WorkInfoListBean.ContentBean.RowsBean> list = new ArrayList<>();
    /**
     * One-based page number sent with each request; reset to 1 on refresh and filter, and raised
     * only when loadMore allows another page.
     */
    private int page = 1;
    /**
     * Set once the first load has been triggered, so later visibility changes do not repeat it.
     */
    private boolean lazy;
    private boolean createView;
    private boolean activityCreated;
    /**
     * Marks a fragment made visible before its view existed, so onResume runs the first load
     * instead.
     */
    private boolean isFirstTab;
    @Nullable
    private LoadingDialog loadingDialog;
    private String inoutId;
    private String driverPlateNo;
    private String driverPhone;
    /**
     * Holds the delayed load posted by onRefresh, so that load can be dropped in
     * cancelPendingLoad.
     */
    private final Handler refreshHandler = new Handler();
    @Nullable
    private Call<WorkInfoListBean> orderListCall;

    /**
     * Called before every reset, so a delayed load or response meant for an old page or filter
     * cannot add rows after the list is cleared. onFailure returns early for canceled calls, so
     * canceling leaves the UI alone.
     */
    private void cancelPendingLoad() {
        refreshHandler.removeCallbacksAndMessages(null);
        if (orderListCall != null) {
            orderListCall.cancel();
            orderListCall = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not just while shown, so filter and refresh
        // events arrive even when the tab is off screen; onDestroy unregisters to match.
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
            case MessageEvent.TYPE_STOCK_IN_RECEIVER_SENT_FILTER:
                // The filter event must carry three Strings in data[0..2] in this order; any other
                // type there fails the cast.
                inoutId = (String) event.data[0];
                driverPlateNo = (String) event.data[1];
                driverPhone = (String) event.data[2];

                doSearchFilter();
                break;
            case MessageEvent.TYPE_STOCK_IN_WORK_INFO_STATUS_REFRASH:
                // Does nothing if the view does not exist yet, because setParam checks for it.
                setParam();
                break;
            default:
        }
    }

    /**
     * Uses empty strings rather than null; because onRefresh calls this, a pull-to-refresh always
     * drops a search, while load-more keeps the current filters.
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
        // activityCreated is set later in onActivityCreated; setUserVisibleHint needs both flags
        // before it loads.
        createView = true;
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(View v) {


        loadDataLayout = (LoadDataLayout) v.findViewById(R.id.loadDataLayout);
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // These codes match the states set in getOrderListData: 12 (empty result) and 13
                // (request failure) retry through autoRefresh, while 14 (set when no network is
                // found) opens the wireless settings instead.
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

        smartRefreshLayout = (SmartRefreshLayout) v.findViewById(R.id.refreshLayout);
        rv = (RecyclerView) v.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockOutReceiverSentAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        //item 点击监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    // Only a click on the cv_root child opens the detail screen, passing that
                    // row's id and spot status.
                    case R.id.cv_root:


                        WorkInfoListBean.ContentBean.RowsBean rowsBeanItem = (WorkInfoListBean.ContentBean.RowsBean) adapter.getItem(position);

                        StockInReceiverDetailActivity.start(getActivity(), rowsBeanItem.getId(), rowsBeanItem.getSpotStatus());

                        break;
                }

            }
        });


    }

    private void setParam() {
        // Skips events that arrive before onCreateView; autoRefresh leads into onRefresh, so every
        // reload through here starts at page 1 with the filters cleared.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");

        // Handles the case where setUserVisibleHint(true) ran before the view existed; lazy keeps
        // later resumes from loading again.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //首次可见且视图已创建时懒加载；视图未创建时记为首个标签页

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
        // Each time the fragment is shown again it reloads, whatever the state of lazy.
        if (!hidden) {
            setParam();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true when no further page should be fetched; only otherwise is page
        // raised.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;

        getOrderListData();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pending work is canceled before page and list are reset, so a late response cannot add
        // old rows to the emptied list.
        cancelPendingLoad();
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // The load waits 500 ms; a second refresh within that time cancels this one and posts its
        // own.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    /**
     * Unlike onRefresh, this keeps the filter values just set and loads at once with no delay or
     * refresh animation; before the view exists it returns, so the event only stores the values.
     */
    private void doSearchFilter() {
        if (smartRefreshLayout == null) {
            return;
        }
        cancelPendingLoad();
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();

        loadDataLayout.setStatus(11);
        getOrderListData();
    }


    private void getOrderListData() {

        int stateCode = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext());
        // A state of -1 is treated as no network: the indicators stop, state 14 is shown and no
        // request is sent.
        if (stateCode == -1) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);

        } else {


            // The page size "10" must match the 10 used in loadMore's arithmetic; the other
            // literal arguments are sent unchanged, followed by the three filters.
            orderListCall = Api.getInstance().workStockOutInfoList(page + "", "10", "0", "0", "2", inoutId, driverPlateNo, driverPhone, "1");
            orderListCall.enqueue(new Callback<WorkInfoListBean>() {
                @Override
                public void onResponse(Call<WorkInfoListBean> call, Response<WorkInfoListBean> response) {
                    // Retrofit leaves the body null for a non-2xx reply; the indicators stop and a
                    // toast shows, but the layout state is left as it was.
                    if (response.body() == null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        return;
                    }

                    // A token error posts TYPE_TOKEN_BE_OVERDUE for another subscriber and returns
                    // before touching the list or the indicators.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        return;
                    }

                    loadDataLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // An empty page with an empty list shows state 12. Otherwise the rows are
                    // appended, state 11 is shown and the adapter is given the list, so an empty
                    // later page keeps earlier rows. Null rows end paging through loadMoreEnd.
                    if (response.body().getContent().getRows() != null) {
                        if (response.body().getContent().getRows().isEmpty() && list.isEmpty())
                            loadDataLayout.setStatus(12);
                        else {
                            list.addAll(response.body().getContent().getRows());
                            if (list.isEmpty())
                                loadDataLayout.setStatus(12);
                            else {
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
                public void onFailure(Call<WorkInfoListBean> call, Throwable e) {
                    // Canceled calls come from cancelPendingLoad during a reset; returning leaves
                    // the new load's UI state untouched.
                    if (call.isCanceled()) {
                        return;
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    loadDataLayout.setStatus(13);
                    HttpsRequestCodeUtils.doHttpError(e.getMessage());

                }
            });
        }
    }


    /**
     * Decides, with a page size of 10, whether another page may exist. On page 1 with fewer than
     * 10 rows, e.g. 7, paging ends silently. On later pages, a size that is not a multiple of 10,
     * e.g. 17 on page 2, or a size of exactly (page-1)*10, e.g. 20 on page 3, ends paging with a
     * toast. With page 2 and 20 rows it returns false, and the caller fetches page 3.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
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
     * While a dialog is showing, only its text is updated; otherwise a new dialog tied to the
     * current activity is created and shown.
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

        // Only dismisses a dialog that is showing, and drops the reference so the next showDialog
        // builds a new one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }


}
