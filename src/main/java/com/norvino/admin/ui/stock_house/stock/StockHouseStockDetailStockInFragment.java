/*
 * Shows the stock-in rows of a stock detail as a list with pull-to-refresh and load-more. Nothing
 * is fetched here: each refresh waits 500 ms, then updateInfo refills list, which the adapter
 * shares, from the ContentBean stored in the arguments under "key_bean". setParam starts loading
 * by setting status 11 and calling autoRefresh, which leads to onRefresh. setUserVisibleHint and
 * onResume reach setParam once between them, and onHiddenChanged reaches it on every reveal.
 */
package com.norvino.admin.ui.stock_house.stock;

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

public class StockHouseStockDetailStockInFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    private SmartRefreshLayout smartRefreshLayout;
    private StockHouseStockDetailStockInAdapter adapter;
    private RecyclerView rv;
    private LoadDataLayout loadDataLayout;

    /**
     * Load-more page; onRefresh resets it to 1, and onLoadMoreRequested advances it only when
     * loadMore returns false.
     */
    private int page = 1;
    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * Set by onCreateView and onActivityCreated; the visibility hint starts a load only when both
     * are true.
     */
    private boolean createView;
    private boolean activityCreated;
    /**
     * Makes the visibility and resume paths start loading at most once between them.
     */
    private boolean lazy;
    /**
     * True when the fragment became visible before its view existed, so onResume runs the deferred
     * load.
     */
    private boolean isFirstTab;
    @NonNull
    ArrayList<StockStoreManagerDetail.ContentBean.InStockListBean> list = new ArrayList<>();

    public StockHouseStockDetailStockInFragment() {
        // Required empty public constructor
    }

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
        View inflate = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        createView = true;
        initView(inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {// 界面创建完成回调
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Statuses 12 and 13 both retry by refreshing, 14 opens the system wireless settings, and
        // other statuses do nothing.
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
                }
            }
        });
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockHouseStockDetailStockInAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // The adapter calls onLoadMoreRequested when rv scrolls to its end.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
            }
        });
    }

    /**
     * Skipped while smartRefreshLayout is null, that is before initView has run.
     */
    private void setParam() {
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {// 允许加载数据的回调
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView; then the else branch sets isFirstTab and
        // onResume loads instead.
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

        if (!hidden) {//Fragment显示
            // This path ignores lazy, so each reveal reloads the rows.
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // When loadMore has already ended paging, the page counter is left as it is.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        // All rows come from the bean in the arguments, so there is no further page to fetch.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;

        //模拟请求数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms later on the looper of the thread that called onRefresh; the spinner
                // closes before the rows are reloaded.
                smartRefreshLayout.finishRefresh();
                updateInfo();
            }
        }, 500);
    }

    /**
     * Calls loadMoreEnd and returns true when paging should stop. Traced: page 1 with 7 rows stops
     * silently since 10 > 7, and page 1 with 20 rows returns false. Page 2 with 15 rows stops with
     * a toast since 15 % 10 != 0, and so does page 2 with 10 rows since (2 - 1) * 10 == 10.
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
        if (page == 1 && (page * 10 > list.size())) {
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
     * 显示加载框
     *
     * @param msg 提示信息
     */
    protected void showDialog(String msg) {
        // A dialog already on screen only gets the new message; otherwise a new one is created for
        // the activity and shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    /**
     * 手动取消加载框
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void updateInfo() {
        // Needs arguments with a ContentBean under "key_bean" whose in-stock list is not null;
        // otherwise a NullPointerException is thrown.
        StockStoreManagerDetail.ContentBean bean = (StockStoreManagerDetail.ContentBean) getArguments().getSerializable("key_bean");
        // Cleared first so that a refresh replaces the rows instead of appending them.
        list.clear();
        list.addAll(bean.getInStockList());
        // An empty result changes loadDataLayout to status 12 and notifies the adapter.
        if (list.isEmpty()) {
            loadDataLayout.setStatus(12);
            adapter.notifyDataSetChanged();
        } else {
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }

    }
}
