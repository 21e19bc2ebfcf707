/*
 * Shows a paged, pull-to-refresh list of work entries loaded from Api.workStockHouseInfoList ten
 * at a time, appending every page to one list that the adapter also holds. A load starts from the
 * refresh listener (reached through setParam's autoRefresh) the first time the tab is visible, on
 * each unhide, or on an EventBus status event; a filter event sets inoutId and loads page 1
 * directly. onLoadMoreRequested asks loadMore whether another page can exist before it raises
 * page. Results set LoadDataLayout to 12 when nothing was found, 13 on request failure, 14 when
 * offline and 11 otherwise.
 */
package com.norvino.admin.ui.stock_house.work;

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

public class StockHouseHasSentListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private StockHouseHasSentAdapter adapter;
    /**
     * Page number of the last request, starting at 1 and sent as a string; reset to 1 by refresh
     * and filter, raised by onLoadMoreRequested and lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * The single list instance shared with the adapter; refresh and filter clear it in place and
     * each response appends to it, so the adapter keeps the same reference throughout.
     */
    @NonNull
    List<WorkStockHouseInfo.ContentBean.ListBean> list = new ArrayList<>();
    /**
     * Together these flags make the first load run once: createView and activityCreated record
     * lifecycle progress, isFirstTab records a visible hint that came before either, and lazy
     * marks that the first load already started.
     */
    private boolean isFirstTab;
    private boolean createView;
    private boolean activityCreated;
    private boolean lazy;

    /**
     * Filter sent as the last request argument; set by a filter event and reset to an empty string
     * by onRefresh, so a pull refresh always drops it.
     */
    private String inoutId;

    @Nullable
    private LoadingDialog loadingDialog;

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
        // A status-refresh event goes through setParam and therefore onRefresh, which clears
        // inoutId; only the filter event keeps its filter for the request.
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_HOUSE_WORK_FILTER://过滤搜索数据
                inoutId = (String) event.data[0];
                doSearchFilter();
                break;
            case MessageEvent.TYPE_STOCK_HOUSE_WORK_INFO_STATUS_REFRASH:
                setParam();
                break;

            default:
                break;
        }
    }

    private void clearCondition() {
        inoutId = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        createView = true;
        initView(inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // 12 and 13, the statuses set for an empty result and a failed request, rerun the pull
        // refresh; 14, set when offline, opens the wireless settings instead.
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
        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        adapter = new StockHouseHasSentAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Binding to rv lets the adapter call onLoadMoreRequested when the list is scrolled to its
        // end, with EasyLoadMoreView as the footer.
        adapter.setOnLoadMoreListener(StockHouseHasSentListFragment.this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        // The tapped item's id goes to the detail activity; while the fragment is
                        // detached nothing opens.
                        WorkStockHouseInfo.ContentBean.ListBean item = (WorkStockHouseInfo.ContentBean.ListBean) adapter.getItem(position);
                        if (getActivity() != null) {
                            StockHouseWorkReceiverDetailActivity.start(getActivity(), item.getId());
                        }
                        break;
                    default:
                }
            }
        });
    }

    private void setParam() {
        // Before onCreateView has run the refresh layout is null and the call does nothing;
        // otherwise status 11 is set and autoRefresh fires onRefresh through the listener set in
        // initView.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Covers a visible hint that came before the view existed: isFirstTab was set then, so
        // this resume does the first load, and lazy keeps later resumes from loading again.
        if (isFirstTab) {
            if (!lazy) {
                lazy = true;
                setParam();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A visible hint after both view and activity are ready loads at once; one before both
            // only records isFirstTab for onResume. With just one flag set, or when the tab is
            // being hidden, nothing happens.
            if (createView && activityCreated) {
                if (!lazy) {
                    lazy = true;
                    setParam();
                    LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
                }
            } else if (!createView && !activityCreated) {
                if (!lazy) {
                    isFirstTab = true;
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        // Every unhide reloads, regardless of the lazy flag.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page is increased only when loadMore allows it. page names the last page requested; a
        // failed one is stepped back.
        if (loadMore(adapter, list)) return;
        // A true result from loadMore means it has already called loadMoreEnd, so no request is
        // made.
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is cleared in place and handed back to the adapter before the request, and the
        // fetch runs 500 ms later through a new Handler.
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

    private void doSearchFilter() {
        // Unlike onRefresh, this keeps inoutId, skips the delay and refresh animation, and asks
        // for page 1 at once.
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        // A network state of -1 takes the offline branch at the end, which sends no request.
        int mNetWorkState = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext());
        if (mNetWorkState != -1) {
            // The page size "10" must match the 10 used in loadMore's arithmetic, or end-of-data
            // detection goes wrong.
            Api.getInstance()
                    .workStockHouseInfoList("" + page, "10", "0", "",
                            "", "2", "0", inoutId)
                    .enqueue(new Callback<WorkStockHouseInfo>() {
                        @Override
                        public void onResponse(Call<WorkStockHouseInfo> call, Response<WorkStockHouseInfo> response) {
                            // The indicators are stopped before the early returns so a rejected
                            // response still ends the spinner.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            if (response.body() == null) {
                                StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                return;
                            }
                            if (response.body().getContent() == null) {
                                StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                return;
                            }
                            // A token error posts TYPE_TOKEN_BE_OVERDUE and leaves the list
                            // unchanged.
                            if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }
                            loadDataLayout.setVisibility(View.VISIBLE);
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // An empty page with an empty list shows 12. Otherwise the page is
                            // appended: page 1 returning 10 items gives list size 10 and status
                            // 11. An empty later page appends nothing and keeps 11, leaving the
                            // end to loadMore on the next request. A null page list ends load-more
                            // without a status change.
                            if (response.body().getContent().getList() != null) {
                                if (response.body().getContent().getList().isEmpty() && list.isEmpty()) {
                                    loadDataLayout.setStatus(12);
                                } else {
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
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<WorkStockHouseInfo> call, Throwable t) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            loadDataLayout.setVisibility(View.VISIBLE);
                            loadDataLayout.setStatus(13);
                            // Only a load-more failure steps page back, so the footer retry asks
                            // for the same page again; a failed page 1 stays at 1.
                            if (page > 1) {
                                page--;
                                adapter.loadMoreFail();
                            }
                            HttpsRequestCodeUtils.doHttpError(t.getMessage());
                        }
                    });
        } else {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
            if (page > 1) {
                page--;
                adapter.loadMoreFail();
            }
        }
    }

    /**
     * Returns true, after calling loadMoreEnd, when no further page can exist for page (the last
     * page requested) and the list size. Traces: page 1 with 7 items ends without a toast; page 1
     * with 10 goes on to page 2; page 2 with 13 ends with a toast since 13 % 10 != 0; page 2 with
     * 20 goes on; page 3 with 20, so page 3 added nothing, ends with a toast since (3-1)*10 == 20.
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
        if (page == 1 && (page * 10) > list.size()) {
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
     * Reuses a dialog already showing by changing only its message; otherwise creates and shows a
     * new one, but only while attached to an activity.
     */
    protected void showDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            if (getActivity() != null) {
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.setLoadingMsg(msg);
                loadingDialog.show();
            }
        }
    }

    /**
     * Dropping the reference after dismiss makes the next showDialog build a fresh dialog.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
