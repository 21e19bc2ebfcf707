/*
 * Shows the detail lines of one warehouse order in a RecyclerView inside a pull-to-refresh layout,
 * with paged load-more driven by a page counter. The lines arrive through updateInfo, which copies
 * them from the fragment arguments into the list the adapter already holds. A first refresh runs
 * lazily, once, when the fragment is both visible and has its view: setUserVisibleHint and
 * onResume use the createView, activityCreated, lazy and isFirstTab flags to decide which call
 * starts it. A refresh resets the page to 1 and closes the indicator after 500 ms, and loadMore
 * decides from the page and the list size when paging ends.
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

public class StockHouseWareHouseOrderDetailFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Set when the fragment becomes visible before its view exists, so that onResume runs the
     * first load instead.
     */
    private boolean isFirstTab;

    private StockHouseWareHouseOrderDetailListAdapter adapter;
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    /**
     * One-based page counter: reset to 1 by onRefresh and incremented after each load-more that
     * loadMore does not end.
     */
    private int page = 1;

    private boolean createView;
    /**
     * True once the first setParam has run, so the lazy first load happens only once.
     */
    private boolean lazy;
    private boolean activityCreated;
    @Nullable
    private LoadingDialog loadingDialog;

    @NonNull
    ArrayList<StockHouseWareHouseOrder.ContentBean.DetailsBean> list = new ArrayList<>();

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

    private void initView(@NonNull View view) {


        loadDataLayout = view.findViewById(R.id.loadDataLayout);

        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {

                // Statuses 12 and 13 both start a refresh, and status 14 opens the system wireless
                // settings.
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
        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        // The adapter gets the fragment's own list, not a copy of it.
        adapter = new StockHouseWareHouseOrderDetailListAdapter(list);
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
     * Does nothing until initView has run, because smartRefreshLayout is still null before then.
     * autoRefresh ends in onRefresh.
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
        // Covers the case where setUserVisibleHint(true) arrived before onCreateView and only set
        // isFirstTab.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both flags are needed because setUserVisibleHint can be called before the view or the
        // activity exist, and setParam would then do nothing.
        if (isVisibleToUser && createView && activityCreated) {
            if (!lazy) {
                lazy = true;
                setParam();
                LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
            }
        } else if (isVisibleToUser && !createView && !activityCreated) {
            if (!lazy) {
                isFirstTab = true;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        // Runs on every reshow, without the lazy guard.
        if (!hidden) {
            setParam();
        }
    }


    @Override
    public void onLoadMoreRequested() {

        // When loadMore returns true the list is already marked as ended, so the page must not
        // advance.
        if (loadMore(adapter, list)) {
            return;
        }

        page++;
        adapter.loadMoreComplete();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;

        // The no-argument Handler posts to this thread's looper, which is the UI thread here, so
        // finishRefresh runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        }, 500);
    }


    /**
     * Returns true after marking the end of paging, and assumes pages of 10 items. For example,
     * page 1 with 7 items ends because 10 > 7. Page 1 with 10 items returns false, so the page
     * becomes 2. Page 2 with 10 items ends with the toast because (2-1)*10 == 10. Page 2 with 13
     * items ends with the toast because 13 % 10 != 0.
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
        // A dialog that is already showing only has its message replaced, so at most one dialog is
        // open at a time.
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

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the reference makes the next showDialog create a new dialog.
            loadingDialog = null;
        }
    }


    public void updateInfo() {
        // Requires the arguments to hold a ContentBean under "key_bean" with non-null details;
        // otherwise this line or addAll throws.
        StockHouseWareHouseOrder.ContentBean infoBean = (StockHouseWareHouseOrder.ContentBean) getArguments().getSerializable("key_bean");
        list.clear();
        list.addAll(infoBean.getDetails());
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

}
