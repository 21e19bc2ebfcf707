/*
 * Shows a paged list of orders in a tab, loading it lazily the first time the tab becomes visible
 * and again whenever the fragment is unhidden. Every load goes through getOrderListData. It
 * requests one page of 10 rows using the page counter and the shipper-name and order-code filter.
 * It then appends the rows to the list the adapter shares and sets the LoadDataLayout status to
 * match the outcome. Pull-to-refresh resets the page, list and filter before a delayed fetch,
 * while a filter event from EventBus resets the page and list but keeps the new filter. Scrolling
 * to the end first asks loadMore whether another page can exist, and only then bumps the counter.
 */
package com.norvino.admin.ui.stock_house.house;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

public class StockHouseWareHouseOrderListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {

    /**
     * Set when the tab became visible before its view existed, so onResume performs the deferred
     * first load instead.
     */
    private boolean isFirstTab;
    /**
     * True once the first lazy load has started; setUserVisibleHint and onResume both check it so
     * that load runs at most once, while onHiddenChanged ignores it.
     */
    private boolean lazy;
    /**
     * Both this and createView must be true before setUserVisibleHint may load, because setParam
     * and the fetch use views found in initView.
     */
    private boolean activityCreated;
    /**
     * One-based index of the last page requested; onLoadMoreRequested raises it only after
     * loadMore allows it, and onFailure steps it back so a retry asks for the same page again.
     */
    private int page = 1;
    @Nullable
    private LoadingDialog loadingDialog;

    private boolean createView;
    @Nullable
    private Activity mCtx;

    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    @NonNull
    List<StoreHouseOrder.ContentBean.ListBean> list = new ArrayList<>();
    private StockHouseWareHouseOrderListAdapter adapter;
    /**
     * Filter values sent with every request; the filter event sets them and each refresh blanks
     * them to empty strings.
     */
    private String shipperName,orderCode;

    /**
     * Main-thread handler that carries the delayed fetch posted by onRefresh, so doSearchFilter
     * can cancel it.
     */
    private final Handler refreshHandler = new Handler(Looper.getMainLooper());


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
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // Expects data[0] as the shipper name and data[1] as the order code, both Strings; any
        // other type fails the cast.
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_HOUSE_IN_FILTER: {
                shipperName = (String) event.data[0];
                orderCode = (String) event.data[1];
                doSearchFilter();
                break;
            }
            default:
                break;
        }
    }

    private void clearCondition() {
        shipperName = "";
        orderCode = "";
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container,
                false);
        createView = true;
        initView(view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(@NonNull View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // On a reload tap, statuses 12 and 13 (set after an empty result or a failed request)
        // start a pull-refresh, and status 14 (set when no network was found) opens the system
        // wireless settings.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    case 12: {
                        smartRefreshLayout.autoRefresh();
                        break;
                    }
                    case 13: {
                        smartRefreshLayout.autoRefresh();
                        break;
                    }
                    case 14: {
                        NetworkUtils.openWirelessSettings();
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);

        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter holds this.list, which getOrderListData appends into.
        adapter = new StockHouseWareHouseOrderListAdapter(
                this.list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Binding load-more to rv makes the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root: {
                        StoreHouseOrder.ContentBean.ListBean obj = (StoreHouseOrder.ContentBean.ListBean) adapter.getItem(position);
                        // The tapped row's managerId is the id handed to the detail screen.
                        String id = obj.getManagerId();
                        StockHouseWareHouseOrderDetailActivity.start(getActivity(), id);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }


    private void setParam() {

        // Can run before onCreateView, hence the null check; autoRefresh ends up in onRefresh,
        // which also clears any active filter.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        //isFirstTab 第一个tab，如果在懒加载完成后，他已经掉了onResume，那么在懒加载之后，直接调用数据获取
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 只有在viewpager中 并且fragment视图界面创建完成后isVisibleToUser才会为true
        if (isVisibleToUser && !lazy && createView && activityCreated) {
            lazy = true;
            setParam();
            LogUtils.e("life" + "  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            //用户看了第一个fragment tab 说明用户是在第一个tab
            /**
             * 如果当前第一个tab 中，还没有创建view， 进行标识，
             * 等待view 创建完成，在进行懒加载
             */
            isFirstTab = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life" + "  onHiddenChanged" + hidden);
        // Unlike the visibility-hint path, this reloads every time the fragment is shown, with no
        // lazy guard.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // loadMore judges from the current page and list size, so page is raised only when another
        // page may exist.
        if (loadMore(adapter, list)) return;
        this.page++;
        getOrderListData();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Page back to 1 and list emptied so the new first page is not appended to old rows;
        // clearCondition then makes every refresh unfiltered.
        this.page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // The fetch waits 500 ms on refreshHandler, and doSearchFilter cancels it if a filter
        // arrives in the meantime.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    //列表过滤
    private void doSearchFilter() {
        if (adapter == null) {
            return;
        }
        // Cancels a refresh fetch still in its 500 ms wait, which would otherwise run as a second
        // page-1 request and append duplicate rows.
        refreshHandler.removeCallbacksAndMessages(null);
        this.page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }


    private void getOrderListData() {
        // A network state of -1 skips the request and shows the no-network status, finishing both
        // the refresh and load-more spinners so they do not keep spinning.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) == -1) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
        } else {
            // The page number is sent as a string, and 10 matches the page size that loadMore
            // divides by.
            Api.getInstance().stockStoreList("" + page, "10",
                    "0",
                    "1", "",
                    shipperName, orderCode).enqueue(new Callback<StoreHouseOrder>() {
                @Override
                public void onResponse(@NonNull Call<StoreHouseOrder> call,
                                       @NonNull Response<StoreHouseOrder> response) {

                    loadDataLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    // A missing body counts as an error: it sets the error status and shows a
                    // toast, but the page counter stays as it is.
                    if (response.body() == null) {
                        loadDataLayout.setStatus(13);
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", 0,
                                R.style.error_toast).show();
                        return;
                    }
                    // A token error hands off to the TYPE_TOKEN_BE_OVERDUE subscriber and leaves
                    // the list and status unchanged.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        return;
                    }

                    if (response.body().getContent().getList() != null) {
                        // An empty result on an empty list shows the empty status. An empty later
                        // page keeps the rows, and loadMore ends paging on the next request: page
                        // 2 returning nothing leaves size 10, and (2-1)*10 == 10.
                        if (response.body().getContent().getList().isEmpty() && list.isEmpty()) {
                            loadDataLayout.setStatus(12);
                        } else {
                            // Rows are appended, so for page 1 the list must already have been
                            // cleared by onRefresh or doSearchFilter.
                            list.addAll(response.body().getContent().getList());

                            if (list.isEmpty()) {
                                loadDataLayout.setStatus(12);
                            } else {
                                loadDataLayout.setStatus(11);
                                adapter.setNewData(list);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A null list, unlike an empty one, ends load-more at once.
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                    }

                }

                @Override
                public void onFailure(@NonNull Call<StoreHouseOrder> call, @NonNull Throwable t) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    loadDataLayout.setStatus(13);
                    // Only load-more requests roll the counter back, since page 1 has nothing to
                    // roll back to.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }
                    HttpsRequestCodeUtils.doHttpError(t.getMessage());
                }
            });
        }
    }


    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        // Returns true, after calling loadMoreEnd, when no further page should be requested; page
        // is the last page fetched and 10 the page size. Page 1 with 7 rows gives 10 > 7, so it
        // stops. Page 2 with 15 rows gives 15 % 10 = 5, so it stops with a toast. Page 2 with 10
        // rows means page 2 added nothing, so it stops with a toast. Page 1 with 10 rows returns
        // false, so page 2 is fetched.
        if (this.page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", 0,
                    R.style.normal_toast).show();
            return true;

        } else if (this.page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;

            //第1页加载数量小于 pageSize
        } else if (page == 1 && page * 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;

        } else if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", 0,
                    R.style.normal_toast).show();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reuses a dialog already on screen by changing only its message; otherwise it builds and
     * shows a new one.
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
            // Dropping the reference makes the next showDialog create a fresh dialog.
            loadingDialog = null;
        }
    }

}
