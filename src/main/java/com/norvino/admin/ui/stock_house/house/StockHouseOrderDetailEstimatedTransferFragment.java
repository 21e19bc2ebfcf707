/*
 * Shows the estimated-transfer lines of a stock order from data handed in through the arguments,
 * not from a request. updateInfo copies the details of the serialized ContentBean under key_bean
 * into the list shared with the adapter; it is public and is called from outside this class. The
 * lazy visibility flags lead to setParam, which sets status 11 and starts autoRefresh. onRefresh
 * then only resets the page and closes the header 500 ms later, leaving the rows as they were.
 * Load-more uses the same size-based check as the order detail list, and when paging continues it
 * adds no rows.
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

public class StockHouseOrderDetailEstimatedTransferFragment extends Fragment implements
        BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * Set to true once the first setParam runs from a visibility path; onHiddenChanged ignores it.
     */
    private boolean lazy;
    private boolean createView;
    private boolean activityCreated;
    /**
     * Records that the fragment was shown before its view existed, so that onResume can do the
     * deferred setParam.
     */
    private boolean isFirstTab;

    @Nullable
    private LoadingDialog loadingDialog;

    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private int page = 1;
    /**
     * Shared with the adapter, so updateInfo only needs to change this list and notify.
     */
    @NonNull ArrayList<StockHouseOrderBaseInfo.ContentBean.DetailsBean> list = new ArrayList<>();
    private StockHouseOrderDetailEstimatedTransferListAdapter adapter;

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
        // Statuses 12 and 13 rerun autoRefresh, which here only closes the header again; 14 opens
        // wireless settings.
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
        adapter = new StockHouseOrderDetailEstimatedTransferListAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });
    }

    /**
     * Does nothing before onCreateView; unlike the order detail list, it reads no arguments.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs setParam when the view and activity are ready; if neither is ready yet, it flags
        // isFirstTab for onResume.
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

    /**
     * When loadMore returns false, the page is raised and loading is marked complete without new
     * rows.
     */
    @Override
    public void onLoadMoreRequested() {
        if (loadMore(adapter, list)) {
            return;
        } else {
            page++;
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only the page is reset; the list keeps its rows, and the header is closed after 500 ms.
        page = 1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        }, 500);
    }

    /**
     * Uses the same page and size arithmetic as the order detail list. For example, page 1 with 3
     * rows gives 10 > 3, so paging ends. Page 1 with 10 rows returns false. Page 2 with 10 rows
     * gives (2-1)*10 == 10, so it ends with a toast.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List data) {
        if (page != 1 && data.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        } else if (page != 1 && data.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page == 1 && page * 10 > data.size()) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page != 1 && (page - 1) * 10 == data.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    /**
     * Reuses a showing dialog and only updates its message; otherwise it creates and shows a new
     * one on the current activity.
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
     * Needs the view to exist (adapter non-null) and key_bean to be a ContentBean in the
     * arguments; getDetails() must not be null, or addAll throws. The list is replaced, not
     * appended to.
     */
    public void updateInfo() {
        StockHouseOrderBaseInfo.ContentBean bean = (StockHouseOrderBaseInfo.ContentBean) getArguments().getSerializable("key_bean");
        list.clear();
        list.addAll(bean.getDetails());
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }
}
