/*
 * Shows a scrollable list of the transfer rows held in the fragment's "key_bean" argument, with
 * pull-to-refresh and load-more wired through one shared list. initView builds the views and hands
 * `list` to the adapter, and updateInfo later refills that same list from the arguments. The
 * createView, activityCreated, isFirstTab and lazy flags make setParam (loading status plus
 * autoRefresh) run once, on the first time the tab is visible and its views exist. onHiddenChanged
 * runs setParam again on every reshow, and loadMore decides from page and list size when paging
 * stops.
 */
package com.norvino.admin.ui.stock_house.info_sure;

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

public class StockHouseWareHouseInfoSureDetailActualTransferFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    private StockHouseWareHouseInfoSureDetailActualTransferListAdapter adapter;
    /**
     * One-based page counter: onRefresh resets it to 1 and each accepted load-more request
     * increments it.
     */
    private int page = 1;
    private LoadDataLayout loadDataLayout;
    private RecyclerView rv;
    /**
     * createView and activityCreated record lifecycle progress, isFirstTab records a visibility
     * hint that arrived before the views existed, and lazy makes the first setParam happen once.
     */
    private boolean isFirstTab, lazy, createView, activityCreated;
    private SmartRefreshLayout smartRefreshLayout;
    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * The same instance is handed to the adapter, so it must be mutated in place rather than
     * replaced.
     */
    @NonNull
    ArrayList<StockHouseInfoSureResponseBean.ContentBean.SpotListBean> list = new ArrayList<>();

    public StockHouseWareHouseInfoSureDetailActualTransferFragment() {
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
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        // The layout manager is set only while attached to an activity.
        if (getActivity() != null)
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockHouseWareHouseInfoSureDetailActualTransferListAdapter(list);
        rv.setAdapter(adapter);

        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Passing rv lets the adapter watch this RecyclerView's scrolling and call
        // onLoadMoreRequested near the end.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });
    }

    private void setParam() {
        // Before onCreateView the views are null and this does nothing; loadDataLayout is assigned
        // before smartRefreshLayout in initView, so it is non-null here too.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Covers the case where setUserVisibleHint fired before the views existed and only set
        // isFirstTab.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first visible hint after both onCreateView and onActivityCreated triggers the single
        // lazy setParam.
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
        // Unlike the lazy paths this is not guarded by lazy, so every reshow refreshes again.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // When loadMore has ended paging, the page counter stays unchanged.
        if (loadMore(adapter, list)) return;
        ++page;
        adapter.loadMoreComplete();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes loadMore apply its first-page rule again; the refresh
        // indicator is closed after 500 ms and the list is left unchanged.
        page = 1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        }, 500);
    }

    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        //设置加载更多状态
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
     * 显示等待框
     *
     * @param msg 提示语
     */
    protected void showDialog(String msg) {
        // A dialog that is still showing is reused with the new message; otherwise a new one is
        // made, provided the fragment is attached.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else if (getActivity() != null) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    /**
     * 隐藏等待框
     */
    protected void dismissDialog() {
        // Clearing the reference makes the next showDialog build a fresh dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void updateInfo() {
        // Requires arguments holding a Serializable ContentBean under "key_bean", and must run
        // after onCreateView because it uses the adapter.
        StockHouseInfoSureResponseBean.ContentBean bean = (StockHouseInfoSureResponseBean.ContentBean) getArguments().getSerializable("key_bean");
        list.clear();
        list.addAll(bean.getSpotList());
        // setNewData receives the same list object the adapter already holds, then the whole view
        // is redrawn.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }
}
