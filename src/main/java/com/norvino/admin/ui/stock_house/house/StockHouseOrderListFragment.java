/*
 * Shows a paged list of stock-house orders with pull-to-refresh and load-more, fetching ten rows
 * per page through Retrofit and appending them to a list the adapter shares. The first load is
 * lazy, waiting until the fragment is visible and has its view. setUserVisibleHint and onResume
 * handle that, and onHiddenChanged reloads each time the fragment is shown. All three go through
 * setParam, whose autoRefresh reaches onRefresh and then the delayed request. A filter event from
 * EventBus sets shipper name and order code and reloads page one at once, cancelling any pending
 * delayed refresh. getOrderListData sets the LoadDataLayout statuses that the reload listener
 * reads back.
 */
package com.norvino.admin.ui.stock_house.house;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

public class StockHouseOrderListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Page of the last request, starting at 1. onLoadMoreRequested raises it before fetching, and
     * onFailure lowers it again for pages above 1, so a retry asks for the same page.
     */
    private int page = 1;
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private StockHouseOrderAdapter adapter;
    /**
     * The same list object is handed to the adapter and to setNewData, so clearing or appending
     * here changes what the adapter shows once it is notified.
     */
    @NonNull
    List<StoreHouseOrder.ContentBean.ListBean> list = new ArrayList<>();

    private boolean lazy;    // 是否已被加载过一次，第二次就不再去请求数据了
    /**
     * createView and activityCreated are set once by their lifecycle callbacks. isFirstTab is set
     * when the visible hint arrives before either, so onResume does the first load instead.
     */
    private boolean createView;
    private boolean activityCreated;
    private boolean isFirstTab;

    /**
     * Sent as filter arguments to stockStoreList. They are set by the filter event and reset to
     * empty strings by every pull-to-refresh.
     */
    private String shipperName;
    private String orderCode;

    /**
     * Holds the delayed request posted by onRefresh. doSearchFilter clears it so a refresh queued
     * earlier does not fire after the filtered request.
     */
    private final Handler refreshHandler = new Handler(Looper.getMainLooper());


    @Nullable
    private LoadingDialog loadingDialog;

    @Nullable
    private Activity mCtx;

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
        // Registration lasts from onCreate to onDestroy, so a filter event can arrive before
        // initView has built the adapter. doSearchFilter checks for that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread. Only the stock-house filter type is handled, and it expects
     * data[0] and data[1] to be Strings holding shipper name and order code in that order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {

        switch (messageEvent.msgType) {

            case MessageEvent.TYPE_STOCK_HOUSE_IN_FILTER:
                shipperName = (String) messageEvent.data[0];
                orderCode = (String) messageEvent.data[1];
                doSearchFilter();
                break;
            default:
                break;
        }
    }

    private void clearCondition() {

        // Empty strings, not null, so the next request still sends both filter arguments.
        shipperName = "";
        orderCode = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_house_order_list, container, false);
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
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // Status 12 is what getOrderListData sets for an empty result and 13 what
                // onFailure sets; both retry through autoRefresh. Status 14 is set when the
                // network state is -1, so it opens the wireless settings instead.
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
                    default:
                        break;
                }
            }
        });

        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);

        smartRefreshLayout.setOnRefreshListener(this);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockHouseOrderAdapter(list);
        rv.setAdapter(adapter);

        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Passing rv lets the adapter call onLoadMoreRequested when the list is scrolled to its
        // end.
        adapter.setOnLoadMoreListener(this, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        // The tapped row's managerId is the id handed to the detail screen.
                        StoreHouseOrder.ContentBean.ListBean bean = (StoreHouseOrder.ContentBean.ListBean) adapter.getItem(position);
                        StockHouseOrderDetailActivity.start(getActivity(), bean.getManagerId());
                        break;
                    default:
                        break;
                }
            }
        });

    }


    private void setParam() {
        // Before onCreateView the layouts are null and nothing happens. Afterwards autoRefresh
        // shows the refresh header and runs onRefresh, which does the actual loading.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Completes the load that setUserVisibleHint could not start because the view did not
        // exist yet; lazy keeps it to one time.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Loads only when visible, with view and activity ready, and not yet loaded. If it is
        // visible before the view exists, isFirstTab hands the job to onResume.
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            //执行懒加载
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
        // Not gated by lazy, so every time the fragment is shown again the list is reset and
        // reloaded from page one.
        if (!hidden) {
            setParam();
        }
    }


    //加载更多
    @Override
    public void onLoadMoreRequested() {

        // loadMore is checked with page still holding the last loaded page. Only when it returns
        // false is the next page requested.
        if (loadMore(adapter, list)) return;
        page++;
        getOrderListData();
    }


    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // Resets to page one and empties the shared list before the request, so rows from the old
        // result set are not mixed with the new.
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();

        // A pull-to-refresh therefore drops any filter from the last filter event and lists
        // without it.
        clearCondition();
        // The Handler posts to the main looper, and the request starts 500 ms later.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                getOrderListData();
            }
        }, 500);

    }

    private void doSearchFilter() {

        if (adapter == null) {
            return;
        }
        // Cancels a refresh request still waiting in its 500 ms delay, so only the filtered
        // request below runs.
        refreshHandler.removeCallbacksAndMessages(null);
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();

    }


    private void getOrderListData(){


        // A state of -1 skips the request and only ends the refresh and load-more animations, then
        // shows status 14.
        int netWorkStates = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext());

        switch (netWorkStates) {

            case -1:

                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                loadDataLayout.setVisibility(View.VISIBLE);
                loadDataLayout.setStatus(14);
                break;

            default:

                // Page is sent as a string, with a fixed page size of "10". loadMore relies on
                // that 10 to decide when paging ends. The next three arguments are fixed values,
                // followed by the two filter fields.
                Api.getInstance().stockStoreList(
                        "" + page,
                        "10",
                        "0",
                        "0",
                        "",
                        shipperName,
                        orderCode)
                        .enqueue(new Callback<StoreHouseOrder>() {
                            @Override
                            public void onResponse(Call<StoreHouseOrder> call, Response<StoreHouseOrder> response) {

                                // With no body the refresh and load-more animations are ended, but
                                // the list and layout status are left as they were.
                                if (response.body() == null) {
                                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                    smartRefreshLayout.finishRefresh();
                                    smartRefreshLayout.finishLoadMore();
                                    return;
                                }

                                // On a token status the expiry event is posted and the method
                                // returns before the refresh and load-more animations are
                                // finished.
                                if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                    return;
                                }

                                loadDataLayout.setVisibility(View.VISIBLE);

                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();

                                if (response.body().getContent().getList() != null) {

                                    // An empty page with an empty list means no data at all and
                                    // sets status 12. An empty later page is still appended, which
                                    // changes nothing.
                                    if (response.body().getContent().getList().isEmpty() && list.isEmpty()) {

                                        loadDataLayout.setStatus(12);
                                    } else {
                                        // Rows are appended, not replaced. The list was cleared in
                                        // onRefresh or doSearchFilter before page one was fetched.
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
                                    // A null list in the content ends paging through
                                    // loadMoreEnd(true) and leaves the existing rows in place.
                                    adapter.notifyDataSetChanged();
                                    adapter.loadMoreEnd(true);
                                }
                            }

                            @Override
                            public void onFailure(Call<StoreHouseOrder> call, Throwable throwable) {

                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                loadDataLayout.setVisibility(View.VISIBLE);
                                loadDataLayout.setStatus(13);
                                // Page one has no load-more to fail, so only later pages step back
                                // a page and mark the load-more footer as failed.
                                if (page > 1) {
                                    page--;
                                    adapter.loadMoreFail();
                                }
                                HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                            }
                        });

                break;

        }

    }


    /**
     * Returns true, after ending load-more, when no further page should be fetched. The checks use
     * the page already loaded and the list size. Page 1 with 7 rows: 10 > 7, end. Page 1 with 10
     * rows: false, page 2 is fetched. Page 2 with 17 rows: 17 % 10 != 0, end with a toast. Page 2
     * with 20 rows: false. Page 3 that came back empty leaves 20 rows: (3-1)*10 == 20, end with a
     * toast.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1 && list.size() % 10 != 0 ) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }

        if (page != 1 && list.size() % 10 != 0  ) {
            adapter.loadMoreEnd(true);
            return true;
        }

        // On page one a short first page (fewer than 10 rows) ends paging without the toast.
        if (page == 1 && page * 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        }

        // Catches a later page that returned no rows: the list still holds exactly the rows of the
        // earlier full pages.
        if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }

        return false;
    }


    protected void showDialog(String msg) {
        // An open dialog only has its text changed, so repeated calls do not stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {

        // Dropping the reference means the next showDialog builds a new dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


}
