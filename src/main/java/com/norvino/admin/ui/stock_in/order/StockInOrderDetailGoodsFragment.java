/*
 * Shows the spot goods detail rows for the order number passed in the fragment arguments, in a
 * pull-to-refresh RecyclerView under a LoadDataLayout status overlay. The first load waits until
 * the fragment is visible: setUserVisibleHint, onResume or onHiddenChanged call setParam. setParam
 * stores the order number and calls autoRefresh, and onRefresh clears the list and fetches 500 ms
 * later. getSpotDetail takes only the order number, so the page counter kept for load-more is
 * never sent to the server. In the response callback, a missing body, a token error and a request
 * failure each finish the refresh indicators and show status 13.
 */
package com.norvino.admin.ui.stock_in.order;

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

public class StockInOrderDetailGoodsFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private StockInOrderDetailGoodsAdapter adapter;
    /**
     * 1-based counter used only by loadMore's decisions here, since the request below does not
     * include it; refresh resets it to 1.
     */
    private int page = 1;
    @NonNull
    List<SpotDetailBean.ContentBean> list = new ArrayList<>();
    @Nullable
    private LoadingDialog loadingDialog;
    @Nullable
    private String orderNo;
    /**
     * Guards the visibility-driven first load so setUserVisibleHint and onResume start it only
     * once; onHiddenChanged ignores it.
     */
    private boolean lazy;
    /**
     * createView and activityCreated must both be true before setUserVisibleHint may load, because
     * setParam needs the views.
     */
    private boolean createView;
    private boolean activityCreated;
    /**
     * Records that the fragment was made visible before its view existed; onResume then performs
     * that pending first load.
     */
    private boolean isFirstTab;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; registering needs at least one @Subscribe
        // method, which onDataEvent supplies.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent msg) {
        int msgType = msg.msgType;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        createView = true;
        initView(root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(View root) {
        loadDataLayout = root.findViewById(R.id.loadDataLayout);
        // Overlay reload handling: 12 (empty) and 13 (request failed) restart the pull-to-refresh,
        // 14 (no network detected) opens wireless settings.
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
        // Assigned after the reload listener is installed; the lambda reads this field only when a
        // reload is tapped.
        smartRefreshLayout = root.findViewById(R.id.refreshLayout);
        rv = root.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockInOrderDetailGoodsAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Binding with rv lets the adapter trigger onLoadMoreRequested when scrolling reaches the
        // last row.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });

    }

    private void setParam() {
        // Arguments must have been set on the fragment; reading them each time keeps orderNo
        // current for the next fetch.
        orderNo = getArguments().getString("key_order_no");
        // Without a view yet, only orderNo is stored; with one, status 11 is shown and autoRefresh
        // calls onRefresh, which does the fetch.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // The view now exists, so the load that setUserVisibleHint deferred for a fragment visible
        // too early happens here, once.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads immediately when visible and fully created; when visible before creation, it only
        // flags isFirstTab for onResume.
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
        // Showing the fragment again always refreshes, replacing the rows on screen.
        if (!hidden) {
            setParam();
        }
    }

    /**
     * 上拉加载更多的处理
     */
    @Override
    public void onLoadMoreRequested() {
        // When loadMore reports no next page it has already called loadMoreEnd; otherwise page is
        // incremented and the data is requested again.
        if (loadMore(adapter, list)) return;
        page++;
        getOrderListData();
    }

    /**
     * Works in pages of 10: page 1 with 6 rows gives 10 > 6, end without a toast; page 1 with 10
     * rows returns false; page 2 with 15 rows gives 15 % 10 = 5, end with a toast; page 2 with
     * exactly 10 rows gives (2-1)*10 == 10, end with a toast.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        if ((page != 1 && list.size() % 10 != 0)) {
            adapter.loadMoreEnd(true);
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

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Starting from page 1 and an empty list means the fetched rows replace the old ones
        // instead of being appended to them.
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // getSpotDetail is called after 500 ms on the thread that created the Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    private void clearCondition() {

    }

    /**
     * Clears rows and fetches at once with status 11 shown, skipping the refresh animation and the
     * delay.
     */
    private void doSearchFilter() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }


    /**
     * 获取现货明细数据
     */
    private void getOrderListData() {
        // A network state of -1 skips the request, finishes both indicators and shows status 14 so
        // reload leads to wireless settings.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) == -1) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
            return;
        }

        // Retrofit runs this callback on the Android main thread, so the views are touched
        // directly.
        Api.getInstance().getSpotDetail(orderNo).enqueue(new Callback<SpotDetailBean>() {
            @Override
            public void onResponse(Call<SpotDetailBean> call, Response<SpotDetailBean> response) {
                // A missing body is handled like a failed request: status 13 and an error toast.
                if (response.body() == null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    loadDataLayout.setStatus(13);
                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    return;
                }
                // On a token error, MessageEvent(22) is posted and the request-failed status is shown.
                if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    loadDataLayout.setStatus(13);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                    return;
                }
                loadDataLayout.setVisibility(View.VISIBLE);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (response.body().getContent() != null) {
                    // With no rows at all, status 12 is shown; otherwise the rows are appended and
                    // the adapter rebinds to the list.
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
                            // getSpotDetail returns the whole list at once, so there is no further page.
                            adapter.loadMoreEnd(true);
                        }
                    }

                } else {
                    // A null content list also ends load-more, leaving whatever rows are already
                    // shown.
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onFailure(Call<SpotDetailBean> call, Throwable t) {
                // A request failure finishes both indicators and shows status 13, whose reload
                // restarts the refresh; the error message goes to doHttpError.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                loadDataLayout.setVisibility(View.VISIBLE);
                loadDataLayout.setStatus(13);
                HttpsRequestCodeUtils.doHttpError(t.getMessage());
            }
        });
    }

    protected void showDialog(@NonNull String msg) {
        // If a dialog is already visible, only its text changes, so only one dialog is shown at a
        // time.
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
            // Dropping the reference forces the next showDialog to create a fresh dialog.
            loadingDialog = null;
        }
    }
}
