/*
 * Lists the transportation detail rows of a shipping order in a pull-to-refresh RecyclerView. The
 * rows come from the EntrustedEnterpriseInformationResponse stored in the arguments under
 * "key_bean". Each refresh clears the shared list, waits 500 ms on a Handler, then appends
 * getContent().getDetailList() and notifies the adapter. The first load starts in setParam, gated
 * by the createView, activityCreated, isFirstTab and lazy flags, so it runs once, from whichever
 * of setUserVisibleHint or onResume first finds the fragment ready. onHiddenChanged also reloads
 * whenever the fragment is shown, and the fragment listens for filter events over EventBus between
 * onCreate and onDestroy.
 */
package com.norvino.admin.ui.order_plan.shipping_order.view;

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
import com.norvino.admin.ui.order_plan.shipping_order.adapter.ShippingOrderDetailTransportationDetailsAdapter;
import com.norvino.admin.ui.order_plan.shipping_order.model.EntrustedEnterpriseInformationResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShippingOrderDetailTransportationDetailsFragment extends Fragment implements OnRefreshListener {

    @Nullable
    private LoadingDialog loadingDialog;


    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    @Nullable
    private String orderNo;

    private LoadDataLayout loadDataLayout;
    private ShippingOrderDetailTransportationDetailsAdapter adapter;
    private int page = 1;
    private final Handler handler = new Handler();

    /**
     * Set in onCreateView; together with activityCreated it tells setUserVisibleHint that the
     * views can be loaded.
     */
    private boolean createView;
    /**
     * Set when the fragment became visible before its views existed, so onResume does the first
     * load instead.
     */
    private boolean isFirstTab;
    private boolean activityCreated;
    /**
     * Marks that the first load has started, which keeps both setUserVisibleHint and onResume from
     * starting it again.
     */
    private boolean lazy;

    @NonNull
    List<EntrustedEnterpriseInformationResponse.ContentBean.DetailListBean> list = new ArrayList<EntrustedEnterpriseInformationResponse.ContentBean.DetailListBean>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering a class with no @Subscribe method, so onDataEvent must stay
        // for this call to succeed; registration lasts until onDestroy.
        EventBus.getDefault().register(this); // EventBus
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); //解绑就行；
    }

    /**
     * Events arrive on the main thread; any msgType other than TYPE_SHIPPING_ORDER_FILTER matches
     * no case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        int msgType = messageEvent.msgType;
        switch (msgType) {
            case MessageEvent.TYPE_SHIPPING_ORDER_FILTER:
                //筛选订单
                break;


        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_transportation_details_shipping_order, container, false);
        createView = true;
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // A null token matches every queued callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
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
                // Statuses 12 and 13 both restart loading through autoRefresh, which ends in
                // onRefresh; status 14 opens the system wireless settings.
                switch (status) {
                    //根据状态刷新或加载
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
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        // A LinearLayoutManager gives a single vertical list of detail rows.
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new ShippingOrderDetailTransportationDetailsAdapter(list);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });
    }

    /**
     * Needs non-null arguments. The refresh is started only when the views exist; status 11 is set
     * on loadDataLayout before autoRefresh fires onRefresh through the listener set in initView.
     */
    private void setParam() {
        Bundle arguments = getArguments();
        orderNo = arguments.getString("key_order_no");
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Second half of the first-tab path: a visibility hint that arrived before onCreateView
        // set isFirstTab, so the first resume does the load.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Example: tab 0 gets hint true before its views exist, so isFirstTab becomes true and
        // onResume loads it later. Tab 1 is created while hidden, and when swiped to, its hint is
        // true with both view flags set, so the load runs here.
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            lazy = true;
            setParam();
            LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            isFirstTab = true;
        }
    }

    /**
     * 切换 fragment ：watcher switch
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        LogUtils.e("life  onHiddenChanged" + hidden);
        // Unlike the other two paths this is not gated by lazy, so every switch back to this
        // fragment reloads the rows.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;

        // Clearing and notifying first empties the screen at once, before the delayed reload
        // repopulates it.
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();

        clearCondition();
        // The handler posts on the main looper it was created on, and onDestroyView drops the
        // pending load. The rows appear 500 ms later.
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
        // The refresh header is stopped before the rows are added.
        smartRefreshLayout.finishRefresh();
        Bundle arguments = getArguments();
        // Reads the same "key_bean" response as the detail tabs. getDetailList() must be non-null,
        // because addAll(null) throws a NullPointerException.
        EntrustedEnterpriseInformationResponse orderDetailBean =  (EntrustedEnterpriseInformationResponse) arguments.getSerializable("key_bean");
        // The list was cleared in onRefresh, so a detail list of 3 entries leaves exactly 3 rows
        // after one refresh.
        list.addAll(orderDetailBean.getContent().getDetailList());
        adapter.notifyDataSetChanged();

    }

    protected void showDialog(String title) {
        // Reuses a dialog already on screen and only changes its message.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(title);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(title);
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Dropping the reference lets showDialog create a fresh dialog next time.
            loadingDialog = null;
        }
    }
}
