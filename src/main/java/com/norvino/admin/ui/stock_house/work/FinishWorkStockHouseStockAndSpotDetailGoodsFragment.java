/*
 * Shows the spot-goods detail rows of the same arguments bean in a pull-to-refresh list. The
 * layout, lifecycle handling and lazy first load follow the stock-manage detail page, but the rows
 * come from getSpotGoodsDetails. Every load goes through autoRefresh(), which reaches onRefresh.
 * onRefresh clears the shared list, refills it from the bean and either notifies the adapter or
 * switches the load layout to status 12. No network call is made, so a refresh finishes at once.
 */
package com.norvino.admin.ui.stock_house.work;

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
import com.norvino.admin.utils.custom_ui.EasyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinishWorkStockHouseStockAndSpotDetailGoodsFragment extends Fragment implements OnRefreshListener {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private FinishWorkStockHouseStockAndSpotDetailGoodsAdapter adapter;

    /**
     * The adapter is built over this list instance; onRefresh updates its contents in place and
     * then notifies.
     */
    @NonNull
    List<FinishWorkStockHouseStockAndSpotDetailResponseBean.ContentBean.SpotGoodsDetailsBean> list = new ArrayList<>();
    private LoadDataLayout loadDataLayout;


    /**
     * Registration here must pair with the unregister in onDestroy, or the bus keeps a reference
     * to a destroyed fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; no msgType has a case, so events are received and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent e) {
        switch (e.msgType) {
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        createView = true;
        initView(view);
        return view;
    }


    /**
     * Set by onCreateView and onActivityCreated; they gate the visible-hint load until the view
     * can be used.
     */
    private boolean createView;
    private boolean activityCreated;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    /**
     * Assigns the views and adapter that every later load depends on, so nothing may call setParam
     * or onRefresh before this runs.
     */
    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    // Status 12 is the empty state onRefresh sets, so a reload from it repeats the
                    // whole refresh.
                    case 12:
                        //加载服务器的EMPTY
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 13:
                        //直接刷新界面
                        smartRefreshLayout.autoRefresh();
                        break;
                    // Sends the user to the wireless settings screen.
                    case 14:
                        //系统网络
                        NetworkUtils.openWirelessSettings();
                        break;
                    default:
                        break;
                }
            }
        });
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FinishWorkStockHouseStockAndSpotDetailGoodsAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // autoRefresh() reaches onRefresh through this listener.
        smartRefreshLayout.setOnRefreshListener(this);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });

    }


    /**
     * lazy is set the first time a visibility-driven load runs; isFirstTab marks a page that
     * became visible too early to load.
     */
    private boolean lazy, isFirstTab;

    private void setParam() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Picks up a load that setUserVisibleHint had to defer because the view was not yet built.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: a second page in a pager gets isVisibleToUser true after both lifecycle flags
        // are set, so it loads here once; a first page gets it before onCreateView and only sets
        // isFirstTab.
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

        // Each time the fragment is unhidden it reloads, whether or not lazy is already set.
        if (!hidden) {
            setParam();
        }
    }


    /**
     * 出现等待的dialog
     */
    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * 出现等待的dialog
     *
     * @param msg 显示的信息
     */

    protected void showDialog(String msg) {
        // Reuses a visible dialog by updating its text; otherwise a new one is created and shown.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        } else {
            loadingDialog.setLoadingMsg(msg);
        }
    }

    /**
     * 隐藏等待的dialog
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Nulling the field forces the next showDialog to create a new dialog.
            loadingDialog = null;
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Emptying and notifying first means old rows disappear even before the bean is read.
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setVisibility(View.VISIBLE);
        // Indicators are closed straight away because the rows come from arguments, not from an
        // asynchronous request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        Bundle args = getArguments();
        // Reads the bean stored as a Serializable under "key_bean" and takes the spot-goods list
        // from its content.
        FinishWorkStockHouseStockAndSpotDetailResponseBean bean = (FinishWorkStockHouseStockAndSpotDetailResponseBean) args.getSerializable("key_bean");
        List<FinishWorkStockHouseStockAndSpotDetailResponseBean.ContentBean.SpotGoodsDetailsBean> details = bean.getContent().getSpotGoodsDetails();
        list.addAll(details);
        // An empty spot-goods list leaves the list empty and shows status 12; otherwise the
        // adapter is told the data changed.
        if (list.isEmpty()) {
            loadDataLayout.setStatus(12);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
