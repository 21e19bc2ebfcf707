/*
 * Shows an order's spot entries in a pull-to-refresh RecyclerView and starts the first refresh
 * lazily, depending on when the fragment becomes visible. Within this class, the list changes only
 * in updateInfo, which copies the spot list from the "key_bean" argument into the list the adapter
 * renders. The flags createView, activityCreated, isFirstTab and lazy let setParam fire once on
 * first display, from either setUserVisibleHint or onResume, while onHiddenChanged fires it on
 * every reshow. A refresh resets page to 1 and closes the indicator after 500 ms; load-more
 * advances page until loadMore judges the list exhausted by ten-item pages.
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

public class StockHouseWareHouseOrderDetailActualTransferFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * 1-based page counter; onRefresh sets it back to 1, and onLoadMoreRequested increments it
     * only when loadMore does not end paging.
     */
    private int page = 1;
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    /**
     * Set when the page was made visible before its view and activity existed, so onResume
     * performs the deferred first load.
     */
    private boolean isFirstTab;                           //第一次默认显示的tab is first tab, it should be lazy load
    /**
     * Once true, neither onResume nor setUserVisibleHint calls setParam again, so the lazy first
     * load happens at most once per instance.
     */
    private boolean lazy;                            //lazy load
    private boolean createView;                      //the view has created
    private boolean activityCreated;                 //the acticity has created
    private StockHouseWareHouseOrderDetailActualTransferListAdapter adapter;
    @Nullable
    private LoadingDialog loadingDialog;
    @NonNull
    ArrayList<StockHouseWareHouseOrder.ContentBean.SpotListBean> list = new ArrayList();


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
        this.createView = true;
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
        // Statuses 12 and 13 both retry with an automatic refresh, and 14 opens the wireless
        // settings; smartRefreshLayout is read only when a reload fires, after it is assigned
        // below.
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
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockHouseWareHouseOrderDetailActualTransferListAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Passing rv ties the load-more trigger to scrolling of this RecyclerView.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, final int position) {
                switch (view.getId()) {

                }
            }
        });

    }

    private void setParam() {
        // The null check makes this a no-op until initView has run.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Handles the case where setUserVisibleHint(true) arrived before onCreateView and only
        // recorded isFirstTab.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //通过viewpager包含fragment的类型，切换fragment的时候,判断可见
        if (isVisibleToUser && createView && activityCreated && !lazy) {//can load data
            lazy = true;
            setParam();
            LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {//visible before the view and activity are created
            isFirstTab = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        // Unlike the lazy paths, this has no once-only guard, so every reshow starts a refresh.
        if (!hidden)
            setParam();
    }


    @Override
    public void onLoadMoreRequested() {
        // A true result means paging has already been ended on the adapter, so page is left
        // unchanged.
        if (loadMore(adapter, list)) return;
        page = page + 1;
        adapter.loadMoreComplete();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The refresh reloads nothing itself: it resets page and closes the indicator half a
        // second later on the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        }, 500);

    }


    /**
     * Page size is ten. Page 1 with 7 items: 10 > 7, so paging ends with no toast. Page 1 with 10
     * items returns false, and the caller moves to page 2; there, 10 items give (2-1)*10 == 10, so
     * paging ends with the no-more-data toast, as it does with 15 items because 15 % 10 != 0.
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
        } else {
            return false;
        }
    }

    protected void showDialog(String msg) {
        // A dialog that is still showing is reused with only its message replaced; otherwise a new
        // one is built on the host activity.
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
            // Clearing the reference makes the next showDialog build a fresh dialog.
            loadingDialog = null;
        }
    }

    /**
     * Needs arguments holding a ContentBean under "key_bean" and a prior initView so that adapter
     * exists; a missing bean or a null spot list throws a NullPointerException.
     */
    public void updateInfo() {
        StockHouseWareHouseOrder.ContentBean bean = (StockHouseWareHouseOrder.ContentBean) getArguments().getSerializable("key_bean");
        list.clear();
        list.addAll(bean.getSpotList());
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }
}
