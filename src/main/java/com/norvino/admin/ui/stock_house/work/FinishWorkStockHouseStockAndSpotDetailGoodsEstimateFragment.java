/*
 * Shows the list of stock-manage order detail rows from a bean that arrives through the fragment
 * arguments, so no network request is made. initView wires the load-state layout, the
 * pull-to-refresh layout and a RecyclerView whose adapter is built over the fragment's own list.
 * Every load goes through smartRefreshLayout.autoRefresh(), whose listener is onRefresh. onRefresh
 * empties the list, copies the bean's rows in, and either notifies the adapter or puts the load
 * layout into status 12. Lifecycle flags make the first load wait until the view exists and the
 * page is visible. doSetData runs the same fill without the refresh animation.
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

public class FinishWorkStockHouseStockAndSpotDetailGoodsEstimateFragment extends Fragment implements OnRefreshListener {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private FinishWorkStockHouseStockAndSpotDetailGoodsEstimateAdapter adapter;

    /**
     * Backing list handed to the adapter in initView; every reload mutates this list and then
     * calls notifyDataSetChanged rather than replacing it.
     */
    @NonNull
    List<FinishWorkStockHouseStockAndSpotDetailResponseBean.ContentBean.StockManageOrderDetailsBean> list = new ArrayList<>();
    private LoadDataLayout loadDataLayout;


    /**
     * Registers with the EventBus here and unregisters in onDestroy, so the subscription lasts for
     * the whole fragment lifetime and not just while the view exists.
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
     * Delivered on the main thread; as written, every msgType falls to default and the event has
     * no effect.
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
     * Both set once by the lifecycle callbacks; setUserVisibleHint reads them to tell whether the
     * view is ready for a load.
     */
    private boolean createView;
    private boolean activityCreated;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    /**
     * Must run before any load: onRefresh, setParam and the reload listener all use
     * loadDataLayout, smartRefreshLayout and adapter, which are assigned only here.
     */
    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    // 12 is the status onRefresh sets when the list comes back empty, so reloading
                    // from that empty state starts another refresh cycle.
                    case 12:
                        //加载服务器的EMPTY
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 13:
                        //直接刷新界面
                        smartRefreshLayout.autoRefresh();
                        break;
                    // Opens the system wireless settings rather than reloading.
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
        adapter = new FinishWorkStockHouseStockAndSpotDetailGoodsEstimateAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // With this listener set, autoRefresh() leads to this fragment's onRefresh.
        smartRefreshLayout.setOnRefreshListener(this);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });

    }


    /**
     * lazy makes the first visible-triggered load happen at most once; isFirstTab records that the
     * page was shown before its view existed.
     */
    private boolean lazy, isFirstTab;

    private void setParam() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Completes the deferred case: when the page became visible before onCreateView, the first
        // load is done here once the fragment resumes.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the page is visible, the view and activity are ready, and no lazy load
        // has run yet; if it is visible before either lifecycle flag is set, the load is deferred
        // to onResume through isFirstTab.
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

        // Not guarded by lazy, so every time the fragment is shown again the rows are reloaded.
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
        // A new dialog is built whenever none is showing; if one is already up, only its message
        // changes.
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
            // Clearing the reference makes the next showDialog build a fresh dialog.
            loadingDialog = null;
        }
    }


    /**
     * The list is cleared and notified before new rows are added, so stale rows never stay visible
     * while the bean is read.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setVisibility(View.VISIBLE);
        // The data is local, so the refresh and load-more indicators are stopped straight away
        // instead of after a callback.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        Bundle args = getArguments();
        // The bean is expected under "key_bean" as a Serializable; the stock-manage detail list
        // from its content becomes the row source.
        FinishWorkStockHouseStockAndSpotDetailResponseBean bean = (FinishWorkStockHouseStockAndSpotDetailResponseBean) args.getSerializable("key_bean");
        List<FinishWorkStockHouseStockAndSpotDetailResponseBean.ContentBean.StockManageOrderDetailsBean> details = bean.getContent().getStockManageOrderDetails();
        list.addAll(details);
        // For example, a bean with zero detail rows leaves the list empty and shows status 12;
        // three rows give three items after notifyDataSetChanged.
        if (list.isEmpty()) {
            loadDataLayout.setStatus(12);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    //数据不用二次请求
    public void doSetData() {
        // Repeats onRefresh step for step, but callers can run it directly without starting the
        // pull-to-refresh animation.
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        Bundle args = getArguments();
        FinishWorkStockHouseStockAndSpotDetailResponseBean bean = (FinishWorkStockHouseStockAndSpotDetailResponseBean) args.getSerializable("key_bean");
        List<FinishWorkStockHouseStockAndSpotDetailResponseBean.ContentBean.StockManageOrderDetailsBean> details = bean.getContent().getStockManageOrderDetails();
        list.addAll(details);
        if (list.isEmpty()) {
            loadDataLayout.setStatus(12);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
