/*
 * Lists the detail entries of a ContentBean from the "key_bean" argument, using a RecyclerView
 * wrapped in a SmartRefreshLayout. updateInfo swaps the details into the list the adapter holds.
 * onRefresh and onLoadMoreRequested only adjust the page counter and end the animations. loadMore
 * judges from the list size, in multiples of ten, when to stop paging. The isFirstTab, lazy,
 * createView and activityCreated flags make the first setParam run once, triggered from
 * setUserVisibleHint or onResume, whichever finds the page ready.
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

public class StockHouseInfoSureDetailEstimatedTransferFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {


    @Nullable
    private LoadingDialog loadingDialog;

    private LoadDataLayout loadDataLayout;

    private RecyclerView rv;

    private StockHouseInfoSureEstimatedTransferListAdapter adapter;

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Starts at 1; onRefresh puts it back to 1, and a load-more request raises it only when
     * loadMore returns false.
     */
    private int page = 1;


    private boolean isFirstTab;//判断哪个先执行，create还是visible
    private boolean lazy;// 是否已被加载过一次
    private boolean createView;//view是否已经创建好


    /**
     * Marked true in onActivityCreated; setUserVisibleHint needs it and createView before the
     * first refresh.
     */
    private boolean activityCreated;

    @NonNull
    ArrayList<StockHouseInfoSureResponseBean.ContentBean.DetailsBean> list = new ArrayList<>();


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
        // Status 12 or 13 restarts the refresh, status 14 opens the wireless settings, and other
        // statuses do nothing.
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


        // Registered before any autoRefresh, so refreshes started by setParam or the reload
        // listener land in onRefresh.
        smartRefreshLayout.setOnRefreshListener(this);
        // A RecyclerView without a layout manager shows no rows, so this list stays empty if the
        // fragment is detached here.
        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        adapter = new StockHouseInfoSureEstimatedTransferListAdapter(list);
        rv.setAdapter(adapter);
        EasyLoadMoreView easyLoadMoreView = new EasyLoadMoreView();
        adapter.setLoadMoreView(easyLoadMoreView);
        // Attaches load-more detection to rv, which calls onLoadMoreRequested when the footer
        // comes into view.
        adapter.setOnLoadMoreListener(StockHouseInfoSureDetailEstimatedTransferFragment.this, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {

                }
            }
        });
    }


    /**
     * Skipped while smartRefreshLayout is still null before initView; otherwise it sets status 11
     * on the load layout and triggers onRefresh through autoRefresh.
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
        // Runs the deferred first load when the visible hint came before the view was created;
        // setting lazy blocks any repeat.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Visible with the view and activity ready means load now. Visible before both steps only
        // sets isFirstTab. If the view exists but the activity step has not run, neither branch is
        // taken.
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
        // Every time the fragment is shown again it refreshes, regardless of lazy.
        if (!hidden) {
            setParam();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // When loadMore returns true paging has already been closed; otherwise page is incremented
        // and loadMoreComplete re-arms the footer.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        adapter.loadMoreComplete();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Handler() binds to the calling thread's looper, and finishRefresh runs there after 500
        // ms.
        page = 1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        }, 500);
    }


    /**
     * Returns true once it has called loadMoreEnd. Page 1 with 4 items: 1*10 > 4, so it ends
     * without a toast. Page 1 with 20 items returns false. Page 2 with 15 items: 15 % 10 = 5, so
     * it ends with the toast. Page 3 with 20 items: (3-1)*10 == 20, so it ends with the toast.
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
     * While a dialog is showing, only its message changes; otherwise a new one is created for the
     * attached activity.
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

        // Nulling the field makes the next showDialog build a new dialog instead of reusing a
        // dismissed one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }


    }


    public void updateInfo() {
        // Needs the "key_bean" argument set to a ContentBean, and adapter from initView, so it
        // must follow onCreateView.
        StockHouseInfoSureResponseBean.ContentBean b = (StockHouseInfoSureResponseBean.ContentBean) getArguments().getSerializable("key_bean");
        list.clear();
        list.addAll(b.getDetails());
        // setNewData receives the shared list itself, so loadMore and the adapter keep seeing the
        // same items.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }
}
