/*
 * Lists the detail rows of one waybill in a RecyclerView, with pull-to-refresh and a
 * LoadDataLayout status view. The first load is deferred: setUserVisibleHint, onResume and
 * onHiddenChanged call setParam, which reads the order number and starts an auto refresh.
 * onRefresh empties the list and, after 500 ms, getOrderListData refills it from the
 * WaybillManagementDetailResponse in the arguments. The list is shared with the adapter, so
 * changes to it followed by a notify call update the rows. The fragment is registered on the
 * default EventBus from onCreate to onDestroy.
 */
package com.norvino.admin.ui.order_plan.waybill_management.view;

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
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementDetailResponse;
import com.norvino.admin.ui.transport_execution.receipt_management.adapter.TransportationDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransportationDetailsFragment extends Fragment implements OnRefreshListener {

    /**
     * Reset to 1 on every refresh.
     */
    private int page = 1;
    private final Handler handler = new Handler();

    private TransportationDetailsAdapter adapter;

    @Nullable
    private String orderNo;

    private RecyclerView rv;

    private LoadDataLayout loadDataLayout;

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * lazy ensures the deferred first load happens once through the visibility and resume paths.
     * createView and activityCreated record lifecycle progress, and isFirstTab records that the
     * tab became visible before its view existed.
     */
    private boolean lazy, createView, activityCreated, isFirstTab;
    @NonNull
    List<WaybillManagementDetailResponse.ContentBean.DetailsBean> list = new ArrayList<>();

    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        createView = true;//创建完成标识
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops a pending delayed load so getOrderListData cannot run against views that are gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;//初始化完成标识
    }

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            //点击重新加载监听
            @Override
            public void onReload(View v, int status) {
                // Status 12 or 13 starts a refresh, 14 opens the wireless settings, and any other
                // status is ignored.
                switch (status) {
                    case 12:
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
        adapter = new TransportationDetailsAdapter(list);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {

                }
            }
        });
    }

    private void setParam() {
        orderNo = getArguments().getString("key_order_no");
        // Before onCreateView the views are null, so only the order number is read and no refresh
        // starts.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Covers the case where the visibility hint arrived before the view was created, so the
        // load waits for the first resume.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: if the hint is true before onCreateView, both flags are false, so only
        // isFirstTab is set and onResume loads later. If the hint is true after both flags are
        // set, the load happens here. If only createView is true, neither branch runs.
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
        // Not gated by lazy, so each time the fragment is shown again the list is reloaded.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Clearing matters because the load appends with addAll. Without it, each refresh would
        // duplicate every row.
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // The handler uses the main looper it was created on, so the load runs there 500 ms
        // later, unless onDestroyView drops it first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    private void clearCondition() {
    }

    private void getOrderListData() {
        // Ends the refresh animation first, then appends the rows. getDetails() must not return
        // null, because ArrayList.addAll throws on a null collection.
        smartRefreshLayout.finishRefresh();
        WaybillManagementDetailResponse serializable = (WaybillManagementDetailResponse) getArguments().getSerializable("key_bean");
        list.addAll(serializable.getContent().getDetails());
        adapter.notifyDataSetChanged();
    }

    protected void showDialog(String msg) {
        // A dialog already showing keeps its instance and gets the new message. Otherwise a new
        // dialog is shown.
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
            // Forgetting the dismissed dialog makes the next showDialog build a new one.
            loadingDialog = null;
        }
    }
}
