/*
 * Shows the inbound/outbound records of one stock detail in a pull-to-refresh list. The records
 * come from the fragment arguments rather than a request: updateInfo reads the serialized
 * ContentBean stored under "key_bean" and copies its inner stock list into the list that the
 * adapter also holds. The first load is lazy. It runs once, when the fragment is visible and both
 * its view and activity exist (via setUserVisibleHint, or onResume when the visibility hint
 * arrived earlier), and again each time the fragment is unhidden. Each load goes through setParam,
 * then an auto-refresh, then onRefresh, which calls updateInfo after 500 ms. Paging logic compares
 * the page counter with list sizes in steps of 10.
 */
package com.norvino.admin.ui.stock_house.stock;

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

public class StockHouseStockDetailOutgoingInfoFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private LoadDataLayout loadDataLayout;
    /**
     * Starts at 1, is reset to 1 on each refresh, and is incremented only when loadMore returns
     * false.
     */
    private int page = 1;
    @NonNull
    ArrayList<StockStoreManagerDetail.ContentBean.InnerStockList> list = new ArrayList<>();
    private StockHouseStockDetailOutgoingInfoAdapter adapter;
    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * createView and activityCreated are set by their lifecycle callbacks, and lazy makes sure the
     * first-visible load runs only once. isFirstTab records that the fragment became visible
     * before its view existed, so that onResume can do the load instead.
     */
    private boolean isFirstTab, createView, activityCreated, lazy;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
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
        //设置警告页面
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Statuses 12 and 13 start a new refresh, and 14 opens the system wireless settings; any
        // other status does nothing. Status 12 is the one updateInfo sets for an empty result.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    case 12: {
                        smartRefreshLayout.autoRefresh();
                        break;
                    }
                    case 13: {
                        smartRefreshLayout.autoRefresh();
                        break;
                    }
                    case 14: {
                        NetworkUtils.openWirelessSettings();
                        break;
                    }
                }
            }
        });


        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the fragment's own list, so later changes to list are what it displays.
        adapter = new StockHouseStockDetailOutgoingInfoAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });
    }

    /**
     * smartRefreshLayout is only assigned in initView, so a call made before onCreateView does
     * nothing. Otherwise the layout is set to status 11 and the auto-refresh leads into onRefresh.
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
        // Covers the order where setUserVisibleHint(true) ran before the view existed and set
        // isFirstTab.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // For example, when the user switches to this tab after onCreateView and onActivityCreated
        // have run, the load happens here and lazy blocks any repeat from later hints.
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
        // Unlike the lazy path, this reloads every time the fragment becomes shown again, with no
        // check of the lazy flag.
        if (!hidden) {
            setParam();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // If loadMore ends paging, the method returns early; otherwise the page is advanced and
        // paging is still marked as ended.
        if (loadMore(adapter, list)) return;
        page++;
        adapter.loadMoreEnd(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The Handler is created on the thread that calls onRefresh and posts back to it. The
        // refresh indicator is closed before updateInfo rebuilds the list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
                updateInfo();


            }
        }, 500);
    }

    /**
     * Returns true after marking the end of paging. Traces: page 1 with 7 items gives 10 > 7, so
     * it ends; page 2 with 15 items gives 15 % 10 != 0, so a toast appears and it ends; page 2
     * with 10 items gives (2-1)*10 == 10, so a toast appears and it ends; page 1 with 10 items and
     * page 3 with 30 items both return false.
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


    /**
     * An open dialog only has its message replaced; otherwise a new dialog bound to the current
     * activity is created and shown.
     */
    protected void showDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    /**
     * The reference is cleared after dismissal, so the next showDialog creates a fresh dialog.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void updateInfo() {
        // Requires arguments that contain a ContentBean under "key_bean". A missing bundle, a
        // missing entry, or a null inner list makes this method throw before the list is touched.
        StockStoreManagerDetail.ContentBean bean = (StockStoreManagerDetail.ContentBean) getArguments().getSerializable("key_bean");

        list.clear();
        list.addAll(bean.getInnerStockList());
        // Both branches notify the adapter. An empty result switches the layout to status 12.
        if (list.isEmpty()) {
            loadDataLayout.setStatus(12);
            adapter.notifyDataSetChanged();
        } else {
            // setNewData receives the same list object it already holds, and the adapter is
            // notified in both branches.
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }

    }
}
