/*
 * Lists the detail rows of a warehouse order that come from the fragment arguments, not from the
 * network. updateInfo reads the serialized bean stored under "key_bean", copies its details into
 * the list the adapter shares, and redraws. The lazy-load flags and visibility callbacks work as
 * in a network list but only reach setParam, whose auto refresh ends after 500 ms without changing
 * the rows. Load-more only advances the page counter and closes the footer.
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
import com.norvino.admin.utils.custom_ui.EasyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class StockHouseWareHouseOrderDetailEstimatedTransferFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * These flags decide when setParam first runs: once the view and activity are ready and the
     * tab is visible, or in onResume for a tab shown earlier.
     */
    private boolean activityCreated;
    private boolean createView;
    private boolean lazy;
    private boolean isFirstTab;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private LoadDataLayout loadDataLayout;
    private StockHouseWareHouseOrderDetailEstimatedTransferListAdapter adapter;

    @Nullable
    private LoadingDialog loadingDialog;
    private int page = 1;
    @NonNull
    ArrayList<StockHouseWareHouseOrder.ContentBean.DetailsBean> list = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
        // 12: no data, 13: load error, 14: no network
        loadDataLayout.setOnReloadListener((v, status) -> {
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
        });

        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockHouseWareHouseOrderDetailEstimatedTransferListAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                default:
                    break;
            }
        });
    }

    private void setParam() {
        // Before onCreateView the views are still null, so the call is skipped.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Starts the single deferred first refresh for a tab marked by setUserVisibleHint before
        // its view existed.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs the first refresh once, after both lifecycle steps; lazy blocks repeats.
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
        // No lazy guard here, so every re-show runs setParam again.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Nothing is fetched: when loadMore allows another page, the counter advances and the
        // footer closes, so rows never grow through this path.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        adapter.loadMoreComplete();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refreshing only resets the page and stops the animation after 500 ms; the rows stay as
        // they are.
        page = 1;
        new Handler().postDelayed(() -> {
                    smartRefreshLayout.finishRefresh();
                }
                , 500);
    }

    /**
     * Uses the same pages-of-10 rule as a paged list. Example: page 1 with 4 details gives 10 > 4,
     * so load-more ends and true is returned.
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
     * Reuses the showing dialog by swapping its message, or builds and shows a new one.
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
            loadingDialog = null;
        }
    }

    /**
     * Must run after onCreateView because it uses the adapter. The arguments must hold a
     * ContentBean under "key_bean" whose details are not null. Clearing and refilling the same
     * list keeps the adapter's reference valid, so a second call replaces the rows instead of
     * adding to them.
     */
    public void updateInfo() {
        StockHouseWareHouseOrder.ContentBean contentBean = (StockHouseWareHouseOrder.ContentBean) getArguments().getSerializable("key_bean");
        list.clear();
        list.addAll(contentBean.getDetails());
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }
}
