/*
 * Shows the spot rows of one transfer in a pull-to-refresh RecyclerView inside a tab, and starts
 * the first refresh lazily. Flags set in onCreateView, onActivityCreated and setUserVisibleHint
 * decide whether setParam runs from setUserVisibleHint or later from onResume. setParam calls
 * autoRefresh, which reaches onRefresh through the listener registered in initView. Rows come only
 * from updateInfo, which copies the bean passed in the arguments into the list the adapter shares.
 * Load-more paging is judged from that list's size in steps of ten.
 */
package com.norvino.admin.ui.stock_house.info_sure;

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
import com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderDetailActualTransferListAdapter;
import com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderListBean;
import com.norvino.admin.utils.custom_ui.EasyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class StockHouseWareHouseRightTransferInfoSureDetailActualTransferFragment extends Fragment implements
        BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Set when the tab is reported visible before its view exists, so that onResume performs the
     * first load instead.
     */
    private boolean isFirstTab;
    /**
     * createView and activityCreated record which lifecycle steps have run, so setUserVisibleHint
     * only loads once views and activity are ready.
     */
    private boolean createView;
    private boolean activityCreated;
    /**
     * Ensures setUserVisibleHint and onResume together start the lazy load at most once;
     * onHiddenChanged does not check it.
     */
    private boolean lazy;


    @Nullable
    private LoadingDialog loadingDialog;
    private RecyclerView rv;
    private SmartRefreshLayout smartRefreshLayout;
    private LoadDataLayout loadDataLayout;
    private StockHouseWareHouseRightTransferOrderDetailActualTransferListAdapter adapter;
    /**
     * One-based page counter: onRefresh resets it to 1, onLoadMoreRequested advances it, and
     * loadMore compares it with the list size.
     */
    private int page = 1;

    /**
     * The same instance is handed to the adapter in initView, so updateInfo refills it in place
     * and the adapter sees the new rows.
     */
    @NonNull
    ArrayList<StockHouseWareHouseRightTransferOrderListBean.ContentBean.SpotListBean> list = new ArrayList<>();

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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        // Set before initView so a later visibility hint knows the views that setParam needs are
        // bound.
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
        // Statuses 12 and 13 retry by starting a refresh, status 14 opens the system wireless
        // settings, and any other status does nothing.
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
                        //手动设置网络
                        NetworkUtils.openWirelessSettings();
                        break;

                    default:
                        break;
                }
            }
        });


        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        // Registers this fragment, so every autoRefresh call, including the one in setParam, ends
        // in onRefresh.
        smartRefreshLayout.setOnRefreshListener(this);

        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // The adapter gets the fragment's own list, which is why updateInfo changes that list
        // rather than replacing it.
        adapter = new StockHouseWareHouseRightTransferOrderDetailActualTransferListAdapter(list);
        rv.setAdapter(adapter);

        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Tying load-more to rv makes the adapter call onLoadMoreRequested when the user scrolls
        // to the end.
        adapter.setOnLoadMoreListener(this, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    default:
                        break;
                }

            }
        });

    }

    /**
     * Sets status 11 on the load layout and starts a refresh; before onCreateView the refresh
     * layout is still null and the call does nothing.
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
        // Handles the first tab, whose visibility hint arrived before the view existed and only
        // set isFirstTab.
        if (isFirstTab) {
            if (!lazy) {
                lazy = true;

                setParam();
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when visible, with view and activity both created and no earlier lazy load; a
        // hint that arrives before the view only marks isFirstTab.
        if (isVisibleToUser) {
            if (createView) {
                if (activityCreated) {
                    if (!lazy) {
                        lazy = true;

                        setParam();
                        LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
                    }
                }
            } else {
                if (!activityCreated) {
                    if (!lazy) {
                        isFirstTab = true;
                    }
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        if (!hidden) {
            setParam();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        if (loadMore(adapter, list)) {
            return;
        }

        page++;
        adapter.loadMoreComplete();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        }, 500);
    }

    /**
     * Assumes ten rows per page and returns true once paging is over, after calling loadMoreEnd.
     * Example: page 2 with 13 rows gives 13 % 10 = 3, so paging ends with a "no more data" toast.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(),
                    "没有更多数据了...",
                    Toast.LENGTH_SHORT,
                    R.style.normal_toast).show();
            //数据全部加载完毕
            return true;
        } else {
            if (page != 1 && list.size() % 10 != 0) {
                adapter.loadMoreEnd(true);
                return true;
            }
        }

        // On page 1 with fewer than ten rows, say 7, one page holds everything, so paging ends
        // without a toast. With exactly 10 rows it falls through, returns false, and the page
        // becomes 2.
        if (page == 1 && page * 10 > list.size()) {
            //成功获取全部数据数据加载完毕
            adapter.loadMoreEnd(true);
            return true;
        } else {
            // On page 2 with 10 rows, (2 - 1) * 10 equals the size, so the list has not grown
            // since the last page and paging ends with the toast.
            if (page != 1 && (page - 1) * 10 == list.size()) {
                //成功获取全部数据数据加载完毕
                adapter.loadMoreEnd(true);
                StyleableToast.makeText(App.getInstance().getBaseContext(),
                        "没有更多数据了...",
                        Toast.LENGTH_SHORT,
                        R.style.normal_toast).show();
                return true;
            }
        }
        return false;
    }


    /**
     * If a dialog is already showing, only its message is updated; otherwise a new one is created,
     * and only while the fragment has an activity.
     */
    protected void showDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
            return;
        }

        if (getActivity() != null) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    /**
     * Clears the field after dismissing, so the next showDialog builds a new dialog.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    /**
     * Must run after onCreateView, when the adapter exists, and needs arguments holding a
     * serialized bean under key_bean. It clears the shared list, copies the bean's spot list into
     * it and rebinds the adapter.
     */
    public void updateInfo() {
        StockHouseWareHouseRightTransferOrderListBean.ContentBean bean = (StockHouseWareHouseRightTransferOrderListBean.ContentBean) getArguments().getSerializable("key_bean");
        list.clear();
        list.addAll(bean.getSpotList());
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }
}
