/*
 * Lists the estimated-transfer lines of one right-transfer order with pull-to-refresh and a
 * load-more footer, filling its rows only when updateInfo copies details out of the key_bean
 * argument. The row list is shared with an adapter from the info_sure package, so clearing and
 * refilling it changes what the RecyclerView shows. Loading is deferred: setUserVisibleHint,
 * onResume and onHiddenChanged use the createView, activityCreated, lazy and isFirstTab flags to
 * call setParam, which triggers the refresh layout. Every load-more request ends paging, either
 * inside loadMore or right after the page counter is advanced.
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
import com.norvino.admin.ui.stock_house.info_sure.StockHouseWareHouseRightTransferInfoSureDetailEstimatedTransferListAdapter;
import com.norvino.admin.utils.custom_ui.EasyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class StockHouseWareHouseRightTransferOrderDetailEstimatedTransferFragment extends Fragment
        implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {


    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;

    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * Starts at 1, goes back to 1 on refresh, and is raised by onLoadMoreRequested only when
     * loadMore lets the request through.
     */
    private int page = 1;
    private StockHouseWareHouseRightTransferInfoSureDetailEstimatedTransferListAdapter adapter;
    /**
     * Passed to the adapter's constructor and later to setNewData, so the fragment and adapter
     * work on this one list.
     */
    @NonNull
    ArrayList<StockHouseWareHouseRightTransferOrderListBean.ContentBean.DetailsBean> list = new ArrayList<>();

    public StockHouseWareHouseRightTransferOrderDetailEstimatedTransferFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Marks the view as built; together with activityCreated this lets a later visibility hint
        // run the one-time load.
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
        // Reload codes 12 and 13 both call autoRefresh and 14 opens wireless settings; the refresh
        // layout is looked up after this listener is set, which is fine since it is only used when
        // a reload happens.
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
        // With no attached activity the layout manager is skipped, while the adapter below is
        // still installed.
        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        adapter = new StockHouseWareHouseRightTransferInfoSureDetailEstimatedTransferListAdapter(list);
        rv.setAdapter(adapter);

        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                }
            }
        });
    }

    /**
     * Does nothing until initView has assigned the refresh layout; otherwise it sets the status
     * layout to code 11 and starts auto refresh.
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
        // isFirstTab is set only when the visibility hint came before the view and activity were
        // ready, so this resume is where that tab gets its single load.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    /**
     * lazy makes the hint and resume paths load at most once per fragment instance; isFirstTab
     * carries an early hint over to onResume.
     */
    private boolean createView;
    private boolean activityCreated;
    private boolean lazy;
    private boolean isFirstTab;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both ready flags must be set, so a hint delivered before onCreateView falls to the else
        // branch instead of touching views that do not exist yet.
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
        // Each reveal through hide and show refreshes again, independent of the lazy flag.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {

        // If loadMore already ended paging the method stops here; otherwise the counter moves on
        // and paging is still ended, so at most one page step happens.
        boolean b = loadMore(adapter, list);
        if (b) return;
        page++;
        adapter.loadMoreEnd(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only the page counter is reset; the refresh spinner is closed 500 ms later on a Handler
        // tied to the calling thread.
        page = 1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        }, 500);
    }


    /**
     * True means load-more was ended here. For example, page 1 with 4 rows ends since 10 > 4, page
     * 1 with 20 rows returns false, page 3 with 20 rows ends with the no-more-data toast because
     * (3-1)*10 == 20, and page 2 with 15 rows ends with the toast because 15 % 10 != 0.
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
        }
        return false;
    }

    protected void showDialog(String msg) {
        // A dialog already on screen only gets its message changed, so repeated calls never stack
        // dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
            return;
        }
        // With no attached activity no dialog is created and loadingDialog keeps its previous
        // value.
        if (getActivity() != null) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Dropping the reference after dismissing means showDialog builds a new dialog next
            // time.
            loadingDialog = null;
        }
    }

    public void updateInfo() {
        // Expects a ContentBean under key_bean in the arguments and a non-null adapter, so it must
        // be called after the view is created.
        StockHouseWareHouseRightTransferOrderListBean.ContentBean bean = (StockHouseWareHouseRightTransferOrderListBean.ContentBean) getArguments().getSerializable("key_bean");
        list.clear();
        list.addAll(bean.getDetails());
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

}
