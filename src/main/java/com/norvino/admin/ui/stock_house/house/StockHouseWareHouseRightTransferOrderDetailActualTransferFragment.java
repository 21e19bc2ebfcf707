/*
 * Shows the spot list of one transfer order in a pull-to-refresh RecyclerView, filled from the
 * ContentBean stored under "key_bean" in the fragment arguments. initView wires the status layout,
 * the refresh layout and the adapter, and the adapter is given the list field itself, so
 * updateInfo only has to refill that list and notify the adapter. setUserVisibleHint, onResume and
 * the view-creation flags together start one lazy first refresh, and onHiddenChanged starts
 * another each time the fragment is shown again. onRefresh only resets the page to 1 and stops the
 * spinner after 500 ms, while paging depends on loadMore comparing the list size with a page size
 * of 10.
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

public class StockHouseWareHouseRightTransferOrderDetailActualTransferFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    @Nullable
    private LoadingDialog loadingDialog;
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private StockHouseWareHouseRightTransferOrderDetailActualTransferListAdapter adapter;
    /**
     * 1-based page counter. onRefresh resets it to 1, and onLoadMoreRequested advances it only
     * when loadMore finds that more rows may exist.
     */
    private int page = 1;
    /**
     * Set when the tab becomes visible before its view exists, so that onResume can run the
     * deferred first load.
     */
    private boolean isFirstTab; //是否是第一次切换tab页
    /**
     * Makes setUserVisibleHint and onResume together call setParam at most once. onHiddenChanged
     * does not check it.
     */
    private boolean lazy;
    private boolean createView;
    private boolean activityCreated;
    @NonNull
    ArrayList<StockHouseWareHouseRightTransferOrderListBean.ContentBean.SpotListBean> list = new ArrayList<>();
    private RecyclerView rv;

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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(View inflate) {
        loadDataLayout = inflate.findViewById(R.id.loadDataLayout);
        // Status 12 or 13 starts a refresh again, status 14 opens the system wireless settings,
        // and any other status is ignored.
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
                default:
                    break;
            }
        });
        smartRefreshLayout = inflate.findViewById(R.id.refreshLayout);
        rv = inflate.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockHouseWareHouseRightTransferOrderDetailActualTransferListAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Passing rv lets the adapter notice when the list is scrolled to its end and call
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            view.getId();
        });
    }

    private void setParam() {
        // smartRefreshLayout is assigned only in initView, so a call that comes before
        // onCreateView does nothing.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            // autoRefresh reaches onRefresh through the listener registered in initView.
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Runs the first load that setUserVisibleHint put off because the tab was shown before the
        // view was created.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads right away only once both the view and the activity exist. If the tab is shown
        // earlier, it only marks isFirstTab for onResume.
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
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // When loadMore ends paging, it has already called loadMoreEnd, so the page number stays
        // unchanged.
        if (loadMore(adapter, list)) return;
        page++;
        adapter.loadMoreComplete();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        }, 500);
    }

    //加载更多判断方法
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        // Example: page 2 with 15 rows gives 15 % 10 = 5, a partial page, so paging ends with a
        // "no more data" toast.
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }

        // Example: page 1 with 7 rows gives 1 * 10 > 7, so paging ends without a toast. With 10 or
        // more rows this check passes.
        if (page == 1 && page * 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        }
        // Example: page 2 with exactly 10 rows gives (2 - 1) * 10 == 10, meaning the last request
        // added nothing, so paging ends with a toast.
        if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        // Example: page 2 with 20 rows passes every check, so onLoadMoreRequested moves on to page
        // 3.
        return false;
    }

    //显示dialog
    protected void showDialog(String msg) {
        // A dialog that is already showing only gets its message replaced, so repeated calls never
        // stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    //隐藏dialog
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the reference makes the next showDialog build a fresh dialog.
            loadingDialog = null;
        }
    }

    public void updateInfo() {
        // Needs the arguments to hold "key_bean", and needs initView to have run so that the
        // adapter exists. addAll also needs getSpotList to be non-null.
        StockHouseWareHouseRightTransferOrderListBean.ContentBean bean= (StockHouseWareHouseRightTransferOrderListBean.ContentBean) getArguments().getSerializable("key_bean");
        list.clear();
        list.addAll(bean.getSpotList());
        // setNewData receives the same list object the adapter already holds, so the rows come
        // from the refilled field.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }
}
