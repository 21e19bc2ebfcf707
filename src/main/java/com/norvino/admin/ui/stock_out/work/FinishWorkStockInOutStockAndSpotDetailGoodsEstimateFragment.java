/*
 * Shows the order in/out detail entries carried in a serialized response bean from the fragment
 * arguments, in a pull-to-refresh list with an empty-state layout; no request is made. Every load
 * goes through the refresh layout: setParam calls autoRefresh, the layout calls back onRefresh,
 * and onRefresh clears the shared list, refills it from the bean, then either notifies the adapter
 * or shows the no-data state. The flags createView, activityCreated, isFirstTab and lazy let
 * setUserVisibleHint and onResume trigger the first load at most once between them, while
 * onHiddenChanged reloads every time the fragment is shown again.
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

public class FinishWorkStockInOutStockAndSpotDetailGoodsEstimateFragment extends Fragment implements OnRefreshListener {
    private LoadDataLayout loadDataLayout;
    private RecyclerView rv;
    private SmartRefreshLayout smartRefreshLayout;
    private FinishWorkStockInOutStockAndSpotDetailGoodsEstimateAdapter adapter;
    /**
     * Set once the first load has been triggered by setUserVisibleHint or onResume and never
     * reset, so neither path loads twice; onHiddenChanged does not check it.
     */
    private boolean lazy = false;
    /**
     * Set in onCreateView, and activityCreated in onActivityCreated; setUserVisibleHint loads only
     * when both are true, because the refresh layout it drives exists only after initView.
     */
    private boolean createView = false;
    private boolean activityCreated = false;
    /**
     * Marks a tab reported visible before its view existed, so that onResume performs the
     * postponed first load.
     */
    private boolean isFirstTab=false;
    @Nullable
    private LoadingDialog loadingDialog;
    @NonNull
    List<FinishWorkStockInOutStockAndSpotDetailResponseBean.ContentBean.OrderInoutDetailsBean> list = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; EventBus accepts the registration because
        // onDataEvent below is a subscriber method.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives MessageEvent posts on the main thread; it takes no action on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain loadDataLayout, refreshLayout and rv, since initView
        // looks up all three.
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
        // The retry states re-run autoRefresh, which leads back to onRefresh and rereads the
        // arguments; the no-network state opens the system wireless settings instead.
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
        // The reload listener above only reads this field when it fires, so assigning it after
        // registering the listener still works.
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built over the field list itself, so later clear and addAll calls change
        // what it shows once it is notified.
        adapter = new FinishWorkStockInOutStockAndSpotDetailGoodsEstimateAdapter(list);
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
     * Every load is routed through autoRefresh so that the refresh layout runs onRefresh through
     * the listener set in initView.
     */
    private void setParam() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Only a tab flagged by setUserVisibleHint before its view was created loads here; other
        // tabs wait for setUserVisibleHint.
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
        // Visible with both view and activity ready: start the first load now, once.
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
        // Reloads on every show, regardless of lazy, since each load only rereads the arguments.
        if (!hidden) {
            setParam();
        }
    }


    protected void showDialog(String msg) {
        // Reuses a dialog that is already showing and only swaps its message; otherwise builds and
        // shows a new one bound to the current activity.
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
            // Dropping the reference makes the next showDialog create a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing and notifying first keeps stale rows from showing; both refresh and load-more
        // indicators end at once because the data is local.
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Requires the arguments to hold the response bean under "key_bean"; its order in/out
        // detail list is copied in. Example: three entries give three rows, while zero entries
        // leave list empty and switch to the no-data state, whose reload runs this method again.
        FinishWorkStockInOutStockAndSpotDetailResponseBean responseBean = (FinishWorkStockInOutStockAndSpotDetailResponseBean) getArguments().getSerializable("key_bean");
        List<FinishWorkStockInOutStockAndSpotDetailResponseBean.ContentBean.OrderInoutDetailsBean> dataList = responseBean.getContent().getOrderInoutDetails();
        list.addAll(dataList);
        if (list.isEmpty()) {
            // 12: no data
            loadDataLayout.setStatus(12);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Performs the same reload as onRefresh, but can be called directly without going through
     * autoRefresh.
     */
    public void doSetData() {
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        FinishWorkStockInOutStockAndSpotDetailResponseBean responseBean = (FinishWorkStockInOutStockAndSpotDetailResponseBean) getArguments().getSerializable("key_bean");
        List<FinishWorkStockInOutStockAndSpotDetailResponseBean.ContentBean.OrderInoutDetailsBean> dataList = responseBean.getContent().getOrderInoutDetails();
        list.addAll(dataList);
        if (list.isEmpty()) {
            // 12: no data
            loadDataLayout.setStatus(12);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
