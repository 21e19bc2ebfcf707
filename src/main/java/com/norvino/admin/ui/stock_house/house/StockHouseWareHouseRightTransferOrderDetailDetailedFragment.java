/*
 * Shows the detail lines of one right-transfer order in a pull-to-refresh list with a load-more
 * footer. Rows come only from updateInfo, which copies the details of the serialized bean under
 * the argument key "key_bean" into the list the adapter was built on. Refresh and load-more only
 * move the page counter and close their spinners; they do not fetch rows. The flags createView,
 * activityCreated, lazy and isFirstTab are shared across setUserVisibleHint, onResume and
 * onHiddenChanged to decide when setParam starts a refresh, and loadMore decides from the page
 * number and row count whether paging is over.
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

public class StockHouseWareHouseRightTransferOrderDetailDetailedFragment extends Fragment
        implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;

    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * Page counter read by loadMore; onRefresh puts it back to 1 and each load-more request that
     * loadMore does not end adds 1.
     */
    private int page = 1;
    private StockHouseWareHouseRightTransferOrderDetailDetailedAdapter adapter;
    @NonNull
    ArrayList<StockHouseWareHouseRightTransferOrderListBean.ContentBean.DetailsBean> list = new ArrayList<>();

    public StockHouseWareHouseRightTransferOrderDetailDetailedFragment() {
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
        // createView is raised here, before onActivityCreated raises activityCreated, and
        // setUserVisibleHint needs both before it starts the lazy load.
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
        // Codes 12 and 13 restart loading through auto refresh, 14 opens the wireless settings,
        // and other codes do nothing; smartRefreshLayout is assigned just below, which works
        // because it is only read when a reload fires later.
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

        adapter = new StockHouseWareHouseRightTransferOrderDetailDetailedAdapter(list);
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
     * Sets the status layout to code 11 and triggers auto refresh; the null check skips this
     * before initView has run, and both views are assigned together there.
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
        // Handles a tab that was already visible before its view existed: setUserVisibleHint could
        // only set isFirstTab then, so the first onResume loads once and sets lazy.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    /**
     * createView and activityCreated mark that the view and host activity are ready, isFirstTab
     * records a visibility hint that came too early, and lazy stops any later hint or resume from
     * loading again.
     */
    private boolean createView;
    private boolean activityCreated;
    private boolean lazy;
    private boolean isFirstTab;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: for a tab reached by swiping, the hint arrives with both ready flags set and
        // lazy false, so it loads once; swiping back later finds lazy true and does nothing.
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
        // This path is not gated by lazy, so each time the fragment is shown again through hide
        // and show a new refresh starts.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A true result means loadMore has already ended paging; otherwise the page advances and
        // the footer is reset for the next request.
        boolean b = loadMore(adapter, list);
        if (b) return;
        page++;
        adapter.loadMoreComplete();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ends the refresh animation after 500 ms through a Handler made on the calling thread;
        // the rows are left as they are.
        page = 1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        }, 500);
    }

    /**
     * Returns true after ending load-more, false when another page may follow. Traced: page 1 with
     * 7 rows ends because 10 > 7; page 1 with 10 rows returns false and the page becomes 2; page 2
     * with 10 rows ends with the no-more-data toast since (2-1)*10 == 10; page 2 with 13 rows ends
     * with the toast since 13 % 10 != 0.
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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
            return;
        }
        // A dialog that exists but is no longer showing is replaced by a new one rather than shown
        // again.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setLoadingMsg(msg);
        loadingDialog.show();
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the reference makes the next showDialog build a fresh dialog.
            loadingDialog = null;
        }
    }

    public void updateInfo() {
        // Needs arguments holding a ContentBean under key_bean and must run after onCreateView,
        // because adapter is assigned in initView.
        StockHouseWareHouseRightTransferOrderListBean.ContentBean bean = (StockHouseWareHouseRightTransferOrderListBean.ContentBean) getArguments().getSerializable("key_bean");
        list.clear();
        list.addAll(bean.getDetails());
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

}
