/*
 * Shows the spot list of a ContentBean in a RecyclerView inside a pull-to-refresh layout. The bean
 * comes from the "key_bean" fragment argument. updateInfo copies that list into the list the
 * adapter shares. The refresh and load-more callbacks only move the page counter and close the
 * animations, and loadMore decides from the list size, in steps of ten, whether paging ends. Three
 * lifecycle flags make the first refresh run once, whichever of setUserVisibleHint or onResume is
 * last to see the page ready.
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
import com.norvino.admin.utils.custom_ui.EasyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class StockHouseInfoSureDetailActualTransferFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {


    @Nullable
    private LoadingDialog loadingDialog;

    private LoadDataLayout loadDataLayout;

    private RecyclerView rv;

    private StockHouseInfoSureDetailListAdapter adapter;

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page counter: onRefresh resets it to 1, and onLoadMoreRequested increments it only
     * when loadMore returns false.
     */
    private int page = 1;


    private boolean isFirstTab;//判断哪个先执行，create还是visible
    private boolean lazy;// 是否已被加载过一次
    private boolean createView;//view是否已经创建好


    /**
     * Set in onActivityCreated; together with createView it gates the first refresh in
     * setUserVisibleHint.
     */
    private boolean activityCreated;

    @NonNull
    ArrayList<StockHouseInfoSureResponseBean.ContentBean.SpotListBean> list = new ArrayList<>();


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
        View root = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        //初始化view
        createView = true;
        initView(root);
        return root;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }


    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Statuses 12 and 13 both start a refresh, 14 opens the system wireless settings, and any
        // other status is ignored.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    // 需要手动调用刷新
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


        // autoRefresh, called from setParam or the reload listener, reaches onRefresh through this
        // listener.
        smartRefreshLayout.setOnRefreshListener(this);
        // When the fragment is detached no layout manager is set, and the RecyclerView then lays
        // out no rows.
        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        adapter = new StockHouseInfoSureDetailListAdapter(list);
        rv.setAdapter(adapter);
        EasyLoadMoreView easyLoadMoreView = new EasyLoadMoreView();
        adapter.setLoadMoreView(easyLoadMoreView);
        // Binding to rv lets the adapter call onLoadMoreRequested when the user scrolls down to
        // the EasyLoadMoreView footer.
        adapter.setOnLoadMoreListener(StockHouseInfoSureDetailActualTransferFragment.this, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {

                }
            }
        });
    }


    /**
     * Does nothing until initView has assigned smartRefreshLayout; otherwise it sets the load
     * layout to status 11 and starts a refresh.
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
        // Handles the case where the visible hint arrived before the view existed and set
        // isFirstTab; lazy keeps this to a single run.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Refreshes at once if the tab is visible and both lifecycle steps are done. If it is
        // visible before either step, isFirstTab is recorded for onResume instead. A hint between
        // onCreateView and onActivityCreated matches neither branch.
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
        // Unlike the lazy path, every show refreshes again, because lazy is not checked.
        if (!hidden) {
            setParam();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // A true result means loadMore has already ended paging; otherwise the page advances and
        // the footer is reset so it can fire again.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        adapter.loadMoreComplete();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The new Handler posts to the calling thread's looper, so the refresh animation closes
        // 500 ms after it starts.
        page = 1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        }, 500);
    }


    /**
     * Returns true after calling loadMoreEnd when no further page should be requested. Page 1 with
     * 7 items: 10 > 7, so it ends silently. Page 1 with 10 items returns false, and the page
     * becomes 2. Page 2 with 13 items: 13 % 10 != 0, so it ends with the toast. Page 2 with 10
     * items: (2-1)*10 == 10, so it ends with the toast.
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
     * Reuses a dialog that is still showing by changing its message; otherwise it builds one for
     * the activity, and does nothing when detached.
     */
    protected void showDialog(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(message);
        } else {
            if (getActivity() != null) {
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.setLoadingMsg(message);
                loadingDialog.show();
            }

        }

    }

    protected void dismissDialog() {

        // The field is cleared so the next showDialog builds a fresh dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }


    }


    public void updateInfo() {
        // Requires the "key_bean" argument to hold a ContentBean, and must run after onCreateView,
        // since initView is where adapter is assigned.
        StockHouseInfoSureResponseBean.ContentBean b = (StockHouseInfoSureResponseBean.ContentBean) getArguments().getSerializable("key_bean");
        list.clear();
        list.addAll(b.getSpotList());
        // The same list instance is passed back, so the adapter keeps sharing it with loadMore.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

}
