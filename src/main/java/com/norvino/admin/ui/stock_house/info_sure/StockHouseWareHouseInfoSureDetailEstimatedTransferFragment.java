/*
 * Shows a list of detail items for one record and handles the paging and lazy-loading logic around
 * it. The items come only from the "key_bean" argument, which updateInfo copies into the list that
 * the adapter also holds. The visibility callbacks (setUserVisibleHint, onResume, onHiddenChanged)
 * decide when setParam starts a pull-to-refresh. onRefresh only resets page and closes the refresh
 * indicator. onLoadMoreRequested asks loadMore whether the list has ended, using page and the list
 * size with ten items per page.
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

/**
 * 仓库确认
 */
public class StockHouseWareHouseInfoSureDetailEstimatedTransferFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;

    private StockHouseWareHouseInfoSureDetailEstimatedTransferListAdapter adapter;
    /**
     * Set once the first load has started, so setUserVisibleHint and onResume do not start it
     * again.
     */
    private boolean lazy;
    /**
     * Set when the tab became visible before its view existed, so onResume performs the deferred
     * first load.
     */
    private boolean isFirstTab;
    private boolean createView;
    private boolean activityCreated;
    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * One-based page counter read by loadMore; onRefresh resets it to 1 and each accepted
     * load-more request adds one.
     */
    private int page = 1;


    //列表泛型
    @NonNull
    ArrayList<StockHouseInfoSureResponseBean.ContentBean.DetailsBean> list = new ArrayList<>();

    public StockHouseWareHouseInfoSureDetailEstimatedTransferFragment() {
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

    /**
     * 使用 OnCreateView() 方法，是必须的， 只能使用一次，在使用view的时候，还是可以通过 getView 方法提取的
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        createView = true;

        initView(mRootView);


        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activityCreated = true;

    }

    private void initView(View mRootView) {
        loadDataLayout = (LoadDataLayout) mRootView.findViewById(R.id.loadDataLayout);

        // The listener reads smartRefreshLayout only when a reload fires, after the assignment
        // below. Statuses 12 and 13 both start a refresh, and 14 opens the wireless settings
        // screen.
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
        smartRefreshLayout = mRootView.findViewById(R.id.refreshLayout);
        rv = mRootView.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        //创建好 rv 再加载数据
        //RecycleView 相关操作
        if (getActivity() != null)
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created here, so updateInfo and the load-more callbacks work only after
        // onCreateView has run.
        adapter = new StockHouseWareHouseInfoSureDetailEstimatedTransferListAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        //设置监听
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();

            }
        });
    }

    private void setParam() {
        // The null check skips the call until initView has run; status 11 is set on the load
        // layout before the refresh starts.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtils.e("life onResume();");
        // Handles the case where setUserVisibleHint saw the tab visible before onCreateView and
        // set isFirstTab instead of loading.
        if (isFirstTab && !lazy) {//只加载一次数据
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //防止重复加载数据
        if (isVisibleToUser && createView && activityCreated && !lazy) {//只加载一次数据
            lazy = true;
            setParam();
            LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            // 视图还没创建，留到 onResume 再加载
            isFirstTab = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        // Unlike the lazy paths, this triggers a refresh every time the fragment is shown again,
        // whatever lazy holds.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // When loadMore reports the end it has already called loadMoreEnd, so no page increment or
        // completion call follows.
        if (loadMore(adapter, list)) return;

        //继续加载 下一页数据
        page++;
        adapter.loadMoreComplete();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only the page counter is reset, so list keeps whatever updateInfo last put there; the
        // indicator closes after 500 ms.
        page = 1;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();

            }
        }, 500);
    }

    /**
     * 如果没有更多数据了， 设置 尾部 固定文字
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        //没有更多数据了，不能继续加载啦
        //第一页不走这里
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);

            StyleableToast st = StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast);
            st.show();
            return true;
        }

        //走到这里，不够每页的数量10条数据了
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);

            return true;
        }

        // 如果刚进来，就没数据
        if (page == 1 && (page * 10) > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        }

        // 如果多次上拉加载，但一次也没加载到数据
        if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);

            StyleableToast st = StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast);
            st.show();
            return true;
        }

        return false;
    }


    protected void showDialog(String msg) {
        // A dialog that is already showing only gets its message updated; otherwise a new one is
        // made, but only while attached to an activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            if (getActivity() != null) {
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.setLoadingMsg(msg);
                loadingDialog.show();
            }
        }
    }


    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the reference makes the next showDialog build a new dialog instead of
            // reusing a dismissed one.
            loadingDialog = null;
        }
    }


    public void updateInfo() {
        Bundle arguments = getArguments();
        // Requires arguments carrying a serializable ContentBean under "key_bean"; getArguments
        // and the bean are used without null checks.
        StockHouseInfoSureResponseBean.ContentBean contentBean = (StockHouseInfoSureResponseBean.ContentBean) arguments.getSerializable("key_bean");

        // Clearing and refilling the shared list replaces its contents in place, so the adapter's
        // reference stays valid.
        list.clear();
        list.addAll(contentBean.getDetails());

        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }


}
