/*
 * Shows a paged list of warehouse stock records fetched ten at a time through
 * Api.stockStoreManagerList, with pull-to-refresh, load-more and a goods/shipper filter delivered
 * over EventBus. A pull-to-refresh, a reload from the status layout or a filter event resets page
 * to 1, empties list and calls getOrderListData. Load-more first asks loadMore whether another
 * page can exist, then increments page. Each request's callbacks append rows to list, set the
 * LoadDataLayout status and stop the refresh indicators. Tapping a row's cv_root view opens the
 * detail screen for that row's id.
 */
package com.norvino.admin.ui.stock_house.stock;

import android.app.Activity;
import android.os.Bundle;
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

public class StockHouseStockFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * The 1-based page number sent with each request; each page holds up to 10 rows.
     */
    private int page = 1;

    @Nullable
    private Activity mCtx;

    @Nullable
    private LoadingDialog loadingDialog;

    private LoadDataLayout loadDataLayout;

    private SmartRefreshLayout smartRefreshLayout;

    private RecyclerView rv;

    private StockHouseStockAdapter adapter;

    /**
     * Handed to the adapter at creation; every clear or addAll on it is followed by a notify call
     * so the RecyclerView matches its contents.
     */
    @NonNull
    List<StoreManagerListBean.ContentBean.ListBean> list = new ArrayList<>();

    /**
     * Filter values sent with every request; set by a filter event and reset to empty strings by a
     * pull-to-refresh.
     */
    private String goodsName;
    private String shipperName;

    // The most recently issued list request; responses from older requests are ignored.
    @Nullable
    private Call<StoreManagerListBean> currentCall;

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

    /**
     * Registering here and unregistering in onDestroy keeps filter events arriving for the
     * fragment's whole life, even while its view is destroyed.
     */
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


    /**
     * Runs on the main thread because doSearchFilter touches the adapter and the views; data[0] is
     * taken as the goods name and data[1] as the shipper name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent msg) {
        if (msg.msgType == MessageEvent.TYPE_STOCK_HOUSE_STOCK_FILTER) {
            goodsName = (String) msg.data[0];
            shipperName = (String) msg.data[1];
            doSearchFilter();
        }
    }

    private void clearCondition() {
        goodsName = "";
        shipperName = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        initView(root);
        return root;
    }


    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Statuses 12 and 13, set when a result is empty or a request fails, retry through the
        // refresh layout; 14, set when there is no network, opens the system wireless settings
        // instead.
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
        //adapter
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockHouseStockAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Passing rv lets the adapter trigger onLoadMoreRequested when the list is scrolled to its
        // end.
        adapter.setOnLoadMoreListener(this, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.cv_root) {
                    StoreManagerListBean.ContentBean.ListBean bean =
                            (StoreManagerListBean.ContentBean.ListBean) adapter.getItem(position);
                    // The row comes from the adapter's data, so position must fall within list.
                    StockHouseStockDetailActivity.start(getActivity(), bean.getId());
                }
            }
        });

        //首次进入下拉刷新动画
        smartRefreshLayout.autoRefresh();
        // The first autoRefresh fires onRefresh, which loads page 1; the status is set here so the
        // layout shows loading before that request returns.
        loadDataLayout.setStatus(11);
    }

    @Override
    public void onLoadMoreRequested() {
        //校验页码
        if (loadMore(adapter, list)) {
            return;
        }
        // page holds the last requested page (a failed one is stepped back), which loadMore
        // compares against the list size.
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Unlike doSearchFilter, a pull-to-refresh drops any filter, so the refreshed list is
        // unfiltered.
        clearCondition();
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();//请求第一页数据
    }


    /**
     * Keeps the filter just set by onDataEvent and reloads from page 1 with it.
     */
    private void doSearchFilter() {
        page = 1; //重置页码
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        //网络请求
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) == -1) {
            // With no network the request is skipped, so both refresh indicators must be stopped
            // here or they would keep spinning.
            loadDataLayout.setVisibility(View.VISIBLE);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setStatus(14);
            return;
        }

        // The page is sent as a string and the page size is fixed at "10", which loadMore's
        // arithmetic depends on.
        currentCall = Api.getInstance().stockStoreManagerList("" + page, "10", goodsName, shipperName);
        currentCall.enqueue(new Callback<StoreManagerListBean>() {
            @Override
            public void onResponse(Call<StoreManagerListBean> call, @NonNull Response<StoreManagerListBean> response) {
                if (call != currentCall) {
                    return;
                }
                // A null body shows a toast and the failed status.
                if (response.body() == null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    loadDataLayout.setStatus(13);
                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    return;
                }

                // On a token error an overdue event is posted and the response is not used.
                boolean doError = HttpsRequestCodeUtils.doTokenError(response.body().getStatus());
                if (doError) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                    return;
                }

                loadDataLayout.setVisibility(View.VISIBLE);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (response.body().getContent().getList() != null) {
                    // A first load that returns no rows shows the empty status; an empty later
                    // page adds nothing and leaves the rows already shown.
                    if (response.body().getContent().getList().isEmpty() && list.isEmpty()) {
                        loadDataLayout.setStatus(12);
                    } else {
                        list.addAll(response.body().getContent().getList());
                        if (list.isEmpty()) {
                            loadDataLayout.setStatus(12);
                        } else {
                            // The rows are appended to list, then list is handed back to the
                            // adapter and redrawn.
                            adapter.setNewData(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // With no list in the content, load-more is ended so no further pages are
                    // requested.
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onFailure(@NonNull Call<StoreManagerListBean> call, Throwable t) {
                if (call != currentCall) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Stepping page back means the next load-more asks for the same page again; page 1
                // stays 1 so a refresh still starts there.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
                loadDataLayout.setVisibility(View.VISIBLE);
                loadDataLayout.setStatus(13);
                // The status layout shows the failed status whatever the page, and the error
                // message goes to the shared handler.
                HttpsRequestCodeUtils.doHttpError(t.getMessage());
            }
        });
    }

    /**
     * Returns true, after ending load-more, when no further page should be requested, using only
     * page and the number of rows held. Example: page 1 with 7 rows ends, since 10 > 7; page 1
     * with 10 rows returns false and page 2 is requested.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        // A short page means the server has no more rows: page 2 with 15 rows gives 15 % 10 = 5,
        // so load-more ends with a toast.
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        } else if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page == 1 && page * 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    //显示加载动画
    protected void showDialog(String title) {
        // Reuses a dialog already showing and only updates its message, so repeated calls never
        // stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(title);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(title);
            loadingDialog.show();
        }
    }

    //隐藏加载动画
    protected void dismissDialog() {
        // Clearing the reference after dismissing makes the next showDialog build a fresh dialog.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
