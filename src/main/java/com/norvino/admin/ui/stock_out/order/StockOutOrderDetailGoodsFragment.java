/*
 * Shows the goods lines of one stock-out order in a refreshable list. It loads them once, the
 * first time the tab becomes visible, and again whenever the fragment is unhidden. Each path goes
 * through setParam, which reads the order number from the arguments and triggers autoRefresh;
 * onRefresh then empties the list and, half a second later, getOrderListData requests the spot
 * detail and appends the result. The fragment and its adapter share one list, and the
 * LoadDataLayout status tells whether rows, an empty result, a failure or no network applies. The
 * paging checks in loadMore decide whether load more may request another page.
 */
package com.norvino.admin.ui.stock_out.order;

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
import com.norvino.admin.ui.stock_in.info_sure.SpotDetailBean;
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

public class StockOutOrderDetailGoodsFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * Set when the tab is made visible before its view exists, so that onResume performs the
     * deferred first load.
     */
    private boolean isFirstTab = false;
    /**
     * Current page number: reset to 1 on each refresh and raised by one before each load-more
     * request; loadMore bases its checks on it.
     */
    private int page = 1;

    private SmartRefreshLayout smartRefreshLayout;
    private LoadDataLayout loadDataLayout;
    private StockOutOrderDetailGoodsAdapter adapter;
    /**
     * lazy becomes true once setUserVisibleHint or onResume has started the first load, so that
     * neither starts it twice; createView and activityCreated record which lifecycle steps have
     * run.
     */
    private boolean lazy = false;
    private boolean createView = false;
    private boolean activityCreated = false;

    @Nullable
    private LoadingDialog loadingDialog;
    private RecyclerView rv;
    @Nullable
    private String orderNo;

    @NonNull
    List<SpotDetailBean.ContentBean> list = new ArrayList<>();

    private String inoutId;
    private String driverPlateNo;
    private String driverPhone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the bus holds no reference to a destroyed
        // fragment; greenrobot EventBus requires at least one @Subscribe method, and onDataEvent
        // provides it.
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
            default:
                break;
        }
    }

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
        // getOrderListData sets 12 for an empty list, 13 for a failed request and 14 for no
        // network, so each reload action matches the state it is shown for.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    case 12:
                        smartRefreshLayout.autoRefresh(); // 重新刷新
                        break;
                    case 13:
                        smartRefreshLayout.autoRefresh(); // 重新刷新
                        break;
                    case 14:
                        NetworkUtils.openWirelessSettings(); // 打开网络设置界面
                        break;
                }
            }
        });

        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        // Pull-to-refresh calls onRefresh, the single entry point that resets and reloads the
        // list; setParam reaches it through autoRefresh.
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockOutOrderDetailGoodsAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Load more fires when the RecyclerView is scrolled to its end, and onLoadMoreRequested
        // answers it.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root: // do nothing
                        break;
                }
            }
        });
    }

    // 设置参数
    private void setParam() {
        // smartRefreshLayout is assigned only in initView, so this guard skips calls that arrive
        // before the view exists. The order number is read again from the "key_order_no" argument
        // on every call.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            orderNo = getArguments().getString("key_order_no");
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Covers the case where setUserVisibleHint marked this as the first tab before the view
        // existed: the first resume then starts the load, and only once.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    // 首次可见时加载数据
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible with view and activity ready: start the first load now. Visible before either
        // exists: only remember it through isFirstTab and let onResume load.
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            lazy = true;
            setParam();
            LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            isFirstTab = true;
        }
    }

    // 重新显示时刷新数据
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        // Unlike the lazy path, this reloads every time the fragment is shown again and does not
        // check lazy.
        if (!hidden) {
            setParam();
        }
    }

    // 上拉加载
    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true when no further page should be requested; only when it returns
        // false is page raised and a request sent.
        if (loadMore(adapter, list)) return;
        page++;
        getOrderListData();
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Paging is reset and the shared list emptied first, so the response that getOrderListData
        // appends replaces the old rows instead of adding to them.
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // The Handler is created on the main thread here, so the delayed request also starts on
        // the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);// 停留0.5秒
    }

    private void doSearchFilter() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        // Any network state other than -1 counts as online; otherwise the else branch shows status
        // 14 without sending a request.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) != -1) {
            Api.getInstance().getSpotDetail(orderNo).enqueue(new Callback<SpotDetailBean>() {
                @Override
                public void onResponse(Call<SpotDetailBean> call, Response<SpotDetailBean> response) {
                    // Both the refresh and load-more indicators are stopped on every outcome,
                    // since either gesture may have started this request.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    if (response.body() == null) {
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        return;
                    } else if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        return;
                    }

                    loadDataLayout.setVisibility(View.VISIBLE);

                    if (response.body().getContent() != null) {
                        // Status 12 is set when nothing came back and nothing was shown before;
                        // otherwise the new rows are appended to the shared list.
                        if (response.body().getContent().isEmpty() && list.isEmpty()) {
                            loadDataLayout.setStatus(12);
                        } else {
                            list.addAll(response.body().getContent());
                            if (list.isEmpty()) {
                                loadDataLayout.setStatus(12);
                            } else {
                                loadDataLayout.setStatus(11);
                                adapter.setNewData(list);
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd(true); // 明细一次返回全部数据
                            }
                        }
                    } else { // SUCCESS 没数据
                        // A success with null content only notifies the adapter and ends load
                        // more; the LoadDataLayout status stays as it was.
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                    }
                }

                @Override
                public void onFailure(Call<SpotDetailBean> call, Throwable throwable) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    // Status 13 lets the user retry through the reload listener, which calls
                    // autoRefresh.
                    loadDataLayout.setStatus(13);
                    HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                }
            });
        } else {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
        }
    }

    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List<SpotDetailBean.ContentBean> list) {
        // Worked cases: page 1 with 7 rows gives 10 > 7, so loading ends; page 1 with 10 rows
        // returns false and page 2 is requested; page 2 with 15 rows fails 15 % 10 == 0 and ends
        // with a toast; page 2 with 10 rows matches (2 - 1) * 10 and ends with a toast; page 2
        // with 20 rows returns false.
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        } else if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page == 1 && 10 * page > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    /**
     * Reuses a dialog that is already showing by changing only its message; otherwise creates a
     * new one on the current activity and shows it.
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
            // The reference is dropped after dismissing, so the next showDialog builds a fresh
            // dialog.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    // 重置条件
    private void clearCondition() {
    }
}
