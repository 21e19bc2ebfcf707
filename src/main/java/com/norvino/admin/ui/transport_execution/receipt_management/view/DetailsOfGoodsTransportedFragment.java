/*
 * Shows the goods detail lines of one receipt in a pull-to-refresh list, taking the rows from the
 * serialized ReceiptManagementDetailResponse passed in the arguments under "key_bean" rather than
 * from a request. Loading starts lazily: setUserVisibleHint, onResume and onHiddenChanged route to
 * setParam, which marks the load layout and triggers an auto refresh once the views exist.
 * onRefresh then empties the shared list and getOrderListData refills it from the arguments, so
 * repeated refreshes show the same rows without duplicates. The fragment is registered with
 * EventBus from onCreate to onDestroy.
 */
package com.norvino.admin.ui.transport_execution.receipt_management.view;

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
import com.norvino.admin.ui.transport_execution.receipt_management.adapter.DetailsOfGoodsTransportedAdapter;
import com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementDetailResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailsOfGoodsTransportedFragment extends Fragment implements OnRefreshListener {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private DetailsOfGoodsTransportedAdapter adapter;
    private int page = 1;
    /**
     * Set once the first load has been started from setUserVisibleHint or onResume, so those two
     * paths never start it twice.
     */
    private boolean lazy;
    /**
     * True when the page became visible before its view existed; onResume then performs the
     * deferred first load.
     */
    private boolean isFirstTab;
    private boolean createView;
    private boolean activityCreated;
    @Nullable
    private String orderNo;
    /**
     * Backing list handed to the adapter at construction; it is cleared and refilled in place, so
     * the adapter always sees its current contents.
     */
    @NonNull
    List<ReceiptManagementDetailResponse.ContentBean.DetailsBean> list = new ArrayList<>();

    private LoadDataLayout loadDataLayout;
    @Nullable private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscriber is attached only for the
        // fragment's lifetime.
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
        View view = inflater.inflate(R.layout.fragment_details_of_goods_transported, container, false);
        // Set before initView so the lazy-load check in setUserVisibleHint sees the view as
        // created.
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
        // Maps load layout status codes to actions: two of them retry by auto refreshing, and a
        // third opens the device's wireless settings.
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
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));


        // The adapter is built over the field list itself, which is why later clear and addAll
        // calls show up after notifyDataSetChanged.
        adapter = new DetailsOfGoodsTransportedAdapter(list);
        rv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_cancel:
                        break;
                }

            }
        });
    }


    private void setParam() {
        orderNo = getArguments().getString("key_order_no");

        // Before initView has run the refresh layout is null, so an early call only reads the
        // argument and skips the refresh.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life " + "onResume();");
        // Completes a load that setUserVisibleHint deferred because the page was visible before
        // its view was created; the lazy flag keeps it to one run.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    // Loads once, the first time the page becomes visible after its view and activity are ready
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if(createView && activityCreated && !lazy){
                lazy = true;
                setParam();
            }
            else if(!createView && !activityCreated && !lazy){
                // visible before the view exists: load later in onResume
                isFirstTab = true;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life " + " onHiddenChanged" + hidden);
        // Unlike the visibility hint path, this is not guarded by lazy, so each time the fragment
        // is shown again the list is refreshed.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing before refilling keeps rows from piling up: with three detail lines in the
        // bean, every refresh shows three rows rather than six, then nine.
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        // The refresh indicator is closed before the rows are added; the refill in
        // getOrderListData is synchronous, so there is nothing to wait for.
        smartRefreshLayout.finishRefresh();
        getOrderListData();
    }

    private void getOrderListData() {
        // Reads the same response object the activity placed in the shared bundle; its content
        // details become the rows appended to the list.
        ReceiptManagementDetailResponse bean = (ReceiptManagementDetailResponse) getArguments().getSerializable("key_bean");
        list.addAll(bean.getContent().getDetails());
        adapter.notifyDataSetChanged();

    }

    protected void showDialog(String msg) {

        // Reuses a dialog that is already up and only changes its message, so repeated calls never
        // stack two dialogs.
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
            // Dropping the reference makes the next showDialog build a fresh dialog.
            loadingDialog = null;
        }
    }
}
