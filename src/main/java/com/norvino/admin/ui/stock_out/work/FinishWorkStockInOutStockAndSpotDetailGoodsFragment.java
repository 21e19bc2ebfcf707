/*
 * Lists the spot-goods detail entries of a serialized response bean passed in the fragment
 * arguments, using a pull-to-refresh list and an empty-state layout. Loading always runs through
 * the refresh layout: setParam calls autoRefresh, the layout invokes onRefresh, and onRefresh
 * rebuilds the shared list from the bean and picks between notifying the adapter and the no-data
 * state. The flags createView, activityCreated, isFirstTab and lazy coordinate setUserVisibleHint
 * and onResume so the first load happens at most once through them, while onHiddenChanged reloads
 * whenever the fragment is shown again.
 */
package com.norvino.admin.ui.stock_out.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.work.FinishWorkStockInOutStockAndSpotDetailResponseBean;
import com.norvino.admin.utils.custom_ui.EasyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinishWorkStockInOutStockAndSpotDetailGoodsFragment extends Fragment implements OnRefreshListener {
    private LoadDataLayout loadDataLayout;
    private RecyclerView rv;
    private SmartRefreshLayout smartRefreshLayout;
    private FinishWorkStockInOutStockAndSpotDetailGoodsAdapter adapter;
    /**
     * Guards the first load so setUserVisibleHint and onResume together trigger it at most once;
     * it is never cleared.
     */
    private boolean lazy = false;
    private boolean createView = false;
    private boolean activityCreated = false;
    /**
     * Set when the tab is reported visible before onCreateView has run; onResume then performs the
     * postponed load.
     */
    private boolean isFirstTab=false;
    @Nullable
    private LoadingDialog loadingDialog;
    @NonNull
    List<FinishWorkStockInOutStockAndSpotDetailResponseBean.ContentBean.SpotGoodsDetailsBean> list = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration relies on onDataEvent being a subscriber method; the matching unregister
        // happens in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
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
        // Both retry states lead back to onRefresh through autoRefresh; the no-network state hands
        // off to the system wireless settings.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // 12: no data, 13: load error, 14: no network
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
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Constructed over list, so changes to list appear after notifyDataSetChanged.
        adapter = new FinishWorkStockInOutStockAndSpotDetailGoodsAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        smartRefreshLayout.setOnRefreshListener(this);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });
    }

    /**
     * autoRefresh triggers onRefresh through the listener registered in initView.
     */
    private void setParam() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        if (isFirstTab) {
            if (lazy) {
                return;
            }
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // View and activity are both ready, so the refresh layout exists and the first load can
        // start.
        if (isVisibleToUser && createView && activityCreated) {
            if (lazy) {
                return;
            }
            lazy = true;
            setParam();
            LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated) {
            if (lazy) {
                return;
            }
            isFirstTab=true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        // Each time the fragment is shown again it rereads the arguments, independent of lazy.
        if (!hidden) {
            setParam();
        }
    }


    protected void showDialog(String msg) {
        // An open dialog just gets the new text; otherwise a new dialog is created for the current
        // activity and shown.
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
            // Cleared so that showDialog builds a new dialog next time.
            loadingDialog = null;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is emptied and both refresh indicators are closed before reading, since the
        // data comes from the arguments and no request is made.
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Reads the response bean stored under "key_bean" and copies its spot-goods list; an empty
        // list selects the no-data state, otherwise the adapter is told about the new rows.
        // Example: a bean with five spot-goods entries leaves list.size() at 5.
        FinishWorkStockInOutStockAndSpotDetailResponseBean responseBean = (FinishWorkStockInOutStockAndSpotDetailResponseBean) getArguments().getSerializable("key_bean");
        List<FinishWorkStockInOutStockAndSpotDetailResponseBean.ContentBean.SpotGoodsDetailsBean> dataList = responseBean.getContent().getSpotGoodsDetails();
        list.addAll(dataList);
        if (list.isEmpty()) {
            // 12: no data
            loadDataLayout.setStatus(12);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
