/*
 * Shows a paged list of storehouse orders and opens a detail screen with the manager id of a
 * tapped row. The first load waits until the tab is visible and its view exists. Pull-to-refresh,
 * EventBus filter and refresh messages, and the adapter's load-more callback all end in
 * getOrderListData. That method asks Api for one page of 10, appends the result to the list shared
 * with the adapter, and sets LoadDataLayout to content (11), empty (12), failure (13) or offline
 * (14). The page counter and the filter strings are shared state that every path reads or resets.
 */
package com.norvino.admin.ui.stock_house.info_sure;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.stock_house.house.StoreHouseOrder;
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

public class StockHouseInfoSureWareHouseOrderListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener , OnRefreshListener {

    @Nullable
    private Activity mCtx;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private StockHouseInfoSureWareHouseOrderListAdapter adapter;

    /**
     * One-based page number sent with the request: onLoadMoreRequested raises it, refresh and
     * filter reset it to 1, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * The adapter is built on this same list, so clearing it or appending to it changes the rows
     * once the adapter is notified.
     */
    @NonNull
    List<StoreHouseOrder.ContentBean.ListBean> list = new ArrayList<>();
    private String shipperName;//货主名称
    private String orderCode;//订单编号

    private LoadDataLayout loadDataLayout;
    /**
     * lazy turns true once the first load has been started, so the visibility callbacks run it
     * only once; isFirstTab records that the tab became visible before its view existed.
     */
    private boolean lazy;
    private boolean createView;
    private boolean activityCreated;
    private boolean isFirstTab;
    @Nullable
    private LoadingDialog loadingDialog;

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
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        int msgType = event.msgType;
        switch (msgType) {
            // A filter message carries the shipper name at index 0 and the order code at index 1;
            // it restarts from page 1 and keeps both values for later pages.
            case MessageEvent.TYPE_STOCK_HOUSE_INFO_SURE_FILTER:
                shipperName =  (String) event.data[0];
                orderCode = (String) event.data[1];
                doSearchFilter();
                break;
            case MessageEvent.TYPE_INFO_SURE_HOUSE_REFRASH:
                // autoRefresh ends in onRefresh, which clears the filter values, so this reload
                // shows the unfiltered list.
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    //清空筛选条件
    private void clearCondition(){
        shipperName = "";
        orderCode = "";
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

        loadDataLayout = (LoadDataLayout) view.findViewById(R.id.loadDataLayout);
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // These are the statuses set by getOrderListData: retrying after empty (12) or
                // failure (13) refreshes again, and the offline status (14) opens the wireless
                // settings instead.
                switch (status) {
                    case 12://空数据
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

        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        rv = (RecyclerView) view.findViewById(R.id.rv);

        smartRefreshLayout.setOnRefreshListener(this);

        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        adapter = new StockHouseInfoSureWareHouseOrderListAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Scrolling near the end of rv calls onLoadMoreRequested on this fragment.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        StoreHouseOrder.ContentBean.ListBean data = (StoreHouseOrder.ContentBean.ListBean)adapter.getItem(position);
                        if(getActivity() != null) {
                            // The row's manager id is all that is passed to the detail screen.
                            StockHouseWareHouseInfoSureDetailActivity.start(getActivity(),data.getManagerId());
                        }
                        break;
                }
            }
        });

    }

    private void setParam() {

        // This checks that the view has been built; status 11 shows the content area, and the
        // refresh it starts clears the list and the filters.
        if(smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");

        // Handles the case marked in setUserVisibleHint: the tab was visible before its view
        // existed, so the first load runs here once it is resumed.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Example: a tab that is already created when it becomes visible loads here at once, while
        // a tab made visible before onCreateView only sets isFirstTab and loads in onResume.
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
        // Unlike the lazy path, this reloads every time the fragment is shown again.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true when the list already holds the last page; otherwise the next page
        // is requested.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // The request starts 500 ms after the list is reset, posted on a Handler tied to the
        // looper of the thread that calls onRefresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    //筛选
    private void doSearchFilter() {
        // Unlike onRefresh, this keeps shipperName and orderCode, so the filter stays in effect
        // for later load-more requests.
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {

        // A network state of -1 is handled as offline: both refresh and load-more indicators are
        // ended, status 14 is shown and no request is made.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) == -1) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
            return;
        }

        // The "10" here matches the page size of 10 that loadMore's arithmetic assumes.
        Api.getInstance().stockStoreWorkSureList( page + "" , "10" , "0" , "1" ,"1" ,shipperName , orderCode).enqueue(new Callback<StoreHouseOrder>() {
            @Override
            public void onResponse(Call<StoreHouseOrder> call, Response<StoreHouseOrder> response) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A missing body only shows an error toast; the list, the page and the layout
                // status stay as they were.
                if (response.body() == null) {
                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    return;
                }

                // On a token error, only the global expiry event is posted, and the list is left
                // untouched.
                if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) { //token失效
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                    return;
                }

                loadDataLayout.setVisibility(View.VISIBLE);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (response.body().getContent().getList() != null) {
                    // The result counts as empty only when this page and the list so far are both
                    // empty; for example, an empty page 3 after 20 loaded rows keeps the content
                    // status.
                    if (response.body().getContent().getList().isEmpty() && list.isEmpty()) { //前两个条件都满足才是空数据
                        loadDataLayout.setStatus(12);
                    } else {
                        // Pages pile up in the shared list, and setNewData is handed that same
                        // list.
                        list.addAll(response.body().getContent().getList());
                        if (list.isEmpty()) {
                            loadDataLayout.setStatus(12);
                        } else {
                            loadDataLayout.setStatus(11);
                            adapter.setNewData(list);
                            adapter.notifyDataSetChanged();
                        }

                    }

                }else {
                    adapter.notifyDataSetChanged();
                    // With no list in the body, load-more is marked finished, with the end view
                    // hidden because the argument is true.
                    adapter.loadMoreEnd(true);
                }

            }

            @Override
            public void onFailure(Call<StoreHouseOrder> call, Throwable e) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A failed load-more steps the page back, so the next attempt asks for the same
                // page again; a failed first page only shows status 13.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
                loadDataLayout.setVisibility(View.VISIBLE);
                loadDataLayout.setStatus(13);
                HttpsRequestCodeUtils.doHttpError(e.getMessage());
            }
        });

    }


    /**
     * Returns true when no further page should be asked for, and marks load-more finished.
     * Examples: page 1 with 7 rows ends because 10 > 7; page 2 with 15 rows ends with a toast
     * because 15 is not a multiple of 10; page 3 with 20 rows ends with a toast because page 3
     * added nothing; page 2 with 20 rows returns false, so page 3 is requested.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List dataList) {
        if (page != 1 && dataList.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        if (page != 1 && dataList.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }
        if (page == 1 && page * 10 > dataList.size()) {
            adapter.loadMoreEnd(true);
            return true;
        }
        if (page != 1 && (page - 1) * 10 == dataList.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    //弹框

    protected void showDialog(String msg) {
        // If a dialog is already showing, only its message is replaced, so repeated calls never
        // stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
            return;
        }
        if (getActivity() != null) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the field makes the next showDialog build a new dialog.
            loadingDialog = null;
        }
    }


}
