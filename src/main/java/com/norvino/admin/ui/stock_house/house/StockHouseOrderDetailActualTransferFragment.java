/*
 * Shows the spot list of a stock-house order in a paged, pull-to-refresh list inside a tab
 * fragment. updateInfo copies the spot list from the "key_bean" argument into the list that backs
 * the adapter. The first load waits until the tab is visible: setUserVisibleHint or onResume calls
 * setParam, and the shared lazy flag lets only one of them do it. setParam sets the status layout
 * and starts an auto refresh. Load-more compares page with the list size, at ten items per page,
 * to decide when paging ends.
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

public class StockHouseOrderDetailActualTransferFragment extends Fragment implements
        BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {



    /**
     * Becomes true once the first deferred load has run. setUserVisibleHint and onResume both
     * check and set it, so only one of them ever calls setParam.
     */
    private boolean lazy;
    //第一次进入作用
    private boolean isFirstTab;
    private boolean activityCreated;//是否 actCreated
    private boolean createView;//是否创建 view 了

    //widget
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private LoadDataLayout loadDataLayout;
    /**
     * 1-based page counter. onRefresh resets it, onLoadMoreRequested advances it, and loadMore
     * compares it with list.size() at ten items per page.
     */
    private int page = 1;
    //数据
    @NonNull
    ArrayList<StockHouseOrderBaseInfo.ContentBean.SpotListBean> list = new ArrayList<>();
    private StockHouseOrderDetailListAdapter adapter;

    /**
     * Built by showDialog and cleared by dismissDialog, so a dialog that was closed is never
     * reused.
     */
    @Nullable
    private LoadingDialog loadingDialog;


    public StockHouseOrderDetailActualTransferFragment() {
        // Required empty public constructor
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
        // createView is set here, before any later setUserVisibleHint call, so that call can see
        // the view exists and load at once.
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        createView = true;
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Together with createView, this lets setUserVisibleHint load immediately instead of
        // leaving the load to onResume.
        activityCreated = true;
    }

    private void initView(View view) {

        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Statuses 12 and 13 rerun the refresh and 14 opens the system wireless settings. The
        // listener reads smartRefreshLayout, which is assigned below, so it relies on reloads
        // happening only after initView has finished.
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
                        //打开系统无线网络设置
                        NetworkUtils.openWirelessSettings();
                        break;
                }

            }
        });

        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        // The adapter wraps the same list instance that updateInfo refills in place.
        adapter = new StockHouseOrderDetailListAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Binding to rv makes the adapter call onLoadMoreRequested when the list is scrolled to
        // its end.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });
    }

    private void setParam() {
        // Before onCreateView runs, smartRefreshLayout is null, so an early call does nothing. The
        // auto refresh then calls onRefresh through the listener set in initView.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }

    }




    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Finishes the load that setUserVisibleHint deferred because it arrived before the view
        // was created.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible with both view and activity ready means load now. Visible before either exists
        // only records isFirstTab, so onResume loads.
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
        // Not gated by lazy, so every time the fragment is shown again it reruns setParam.
        if (!hidden) {
            setParam();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // A true result means paging has ended. Otherwise the page advances and the load-more
        // footer is closed.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        adapter.loadMoreComplete();

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging and closes the refresh indicator after 500 ms. The Handler is bound to the
        // current thread's looper.
        page = 1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        }, 500);
    }


    /**
     * Worked cases: page 1 with 7 items: 10 > 7, so paging ends without a toast. Page 1 with 10
     * items returns false. Page 2 with 10 items: (2-1)*10 == 10, so paging ends with the toast.
     * Page 2 with 15 items: 15 % 10 != 0, so paging ends with the toast. Page 2 with 20 items
     * returns false.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {

        if (page == 1) {
            if (page * 10 > list.size()) {
                adapter.loadMoreEnd(true);
                return true;
            }
        }
        if (page != 1) {
            if ((page - 1) * 10 == list.size()) {
                adapter.loadMoreEnd(true);
                StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                return true;
            }
        }
        if (page != 1 && (list.size() % 10) != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        if (page != 1 && (list.size() % 10) != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }
        return false;
    }

    /**
     * 显示dialog
     */
    protected void showDialog(String msg) {
        // While a dialog is showing, only its message changes, and no second dialog is stacked.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    /**
     * 关闭
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Nulled so the next showDialog builds a new dialog.
            loadingDialog = null;
        }
    }


    public void updateInfo() {
        // Needs arguments holding a Serializable "key_bean", and initView must have run so adapter
        // is not null.
        StockHouseOrderBaseInfo.ContentBean bean = (StockHouseOrderBaseInfo.ContentBean) getArguments().getSerializable("key_bean");
        // The list is cleared and refilled in place, not replaced, because the adapter holds this
        // same instance.
        list.clear();
        list.addAll(bean.getSpotList());
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }
}
