/*
 * Shows a list of transportation detail entries in a pull-to-refresh list, filled not from the
 * network but from a response object passed in the fragment arguments. Loading waits until the tab
 * is shown: setUserVisibleHint, onResume and onHiddenChanged call setParam, which starts an auto
 * refresh. That refresh calls onRefresh, which empties the list and posts a 500 ms delayed
 * getOrderListData. getOrderListData then appends the argument data. The lazy, createView,
 * activityCreated and isFirstTab flags decide which lifecycle callback triggers the first load.
 */
package com.norvino.admin.ui.order_plan.matching_order.view;

import android.os.Bundle;
import android.os.Handler;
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
import com.norvino.admin.ui.order_plan.matching_order.adapter.MatchingOrderTransportationDetailsAdapter;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOrderDetailsDetailResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshListener so the refresh layout calls onRefresh on this fragment, both on a
 * user pull and on autoRefresh.
 */
public class MatchingOrderTransportationDetailsFragment extends Fragment implements OnRefreshListener {

    private LoadDataLayout loadDataLayout;

    private SmartRefreshLayout smartRefreshLayout;

    private RecyclerView rv;
    /**
     * Created on demand by showDialog and set back to null by dismissDialog, so null means no
     * dialog is held.
     */
    @Nullable
    private LoadingDialog loadingDialog;
    private MatchingOrderTransportationDetailsAdapter adapter;

    private int page = 1;
    /**
     * Kept as a field so onDestroyView can drop a delayed load that is still pending.
     */
    private final Handler handler = new Handler();

    /**
     * 是否已加载
     */
    private boolean lazy;
    /**
     * 是否为首个显示的页签
     */
    private boolean isFirstTab;
    /**
     * The adapter is built over this same list instance, so clearing or adding here changes what
     * the adapter shows once it is notified.
     */
    @NonNull
    List<MatchingOrderManagementDetailsOrderDetailsDetailResponse.ContentBean> list = new ArrayList<>();
    @Nullable
    private String orderNo;
    /**
     * Set in onCreateView and onActivityCreated, and never reset; setUserVisibleHint uses both to
     * tell whether the views exist yet.
     */
    private boolean createView;
    private boolean activityCreated;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so the subscription outlives a
        // destroyed and recreated view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        int msgType = event.msgType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transportation_details, container, false);
        createView = true;
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Without this, a refresh started just before the view is torn down would still run
        // getOrderListData on the old views after 500 ms.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Both reload statuses go through autoRefresh, so a retry follows the same clear-then-load
        // path as a pull.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    case 12://重新加载
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 13://重新加载
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 14://网络不佳界面 - 点击事件
                        NetworkUtils.openWirelessSettings();
                        break;
                }
            }
        });

        smartRefreshLayout = view.findViewById(R.id.refreshLayout);

        rv = view.findViewById(R.id.rv);

        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MatchingOrderTransportationDetailsAdapter(list);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });
    }

    /**
     * Stores the order number, then starts a load only if the views exist; called before
     * onCreateView, it just records orderNo.
     */
    private void setParam() {
        Bundle arguments = getArguments();
        orderNo = arguments.getString("key_order_no");

        if (smartRefreshLayout != null) {
            // Status 11 is set before refreshing so the container switches state while the delayed
            // load runs.
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Handles the first tab: setUserVisibleHint(true) arrived before the view existed and only
        // set isFirstTab, so the load waits until now.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: a tab swiped to later already has its view, so the first branch loads at once.
        // The initially visible tab gets the hint before onCreateView, so the second branch only
        // marks it for onResume.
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
        // This path does not check lazy, so every show through show/hide reloads the list.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //下拉刷新
        page = 1;
        // The list is emptied and the adapter notified before the delay, so old rows vanish while
        // the 500 ms wait runs.
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // The handler is bound to the main thread's looper, so the load runs on the UI thread
        // after 500 ms, unless onDestroyView drops it first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    private void getOrderListData() {
        // Stops the refresh animation, then appends the serialized argument content. Because
        // onRefresh cleared the list, content with 3 items leaves exactly 3 rows after each
        // refresh.
        smartRefreshLayout.finishRefresh();
        MatchingOrderManagementDetailsOrderDetailsDetailResponse data = (MatchingOrderManagementDetailsOrderDetailsDetailResponse) getArguments().getSerializable("key_bean4");
        list.addAll(data.getContent());
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示进度框
     */
    protected void showDialog(String contextString) {
        // If a dialog is already showing, only its text changes. Otherwise a new dialog is built
        // on the current activity.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(contextString);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(contextString);
            loadingDialog.show();
        }
    }

    /**
     * 隐藏进度框
     */
    protected void dismissDialog() {
        // Nulling after dismiss makes the next showDialog build a fresh dialog.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void clearCondition() {
    }
}
