/*
 * Shows a paged list of work rows in a RecyclerView, with pull-to-refresh and load-more. The first
 * load runs once, when the tab first becomes visible, through setUserVisibleHint or onResume;
 * every un-hide reloads as well. All of these go through setParam, whose auto-refresh reaches
 * onRefresh and, after a delay, getOrderListData. Filter conditions arrive as EventBus events and
 * restart the list through doSearchFilter. The page counter, the row list shared with the adapter,
 * and loadSeq are shared by every path, and loadSeq lets the network callbacks discard results
 * from requests that a newer refresh or filter has replaced.
 */
package com.norvino.admin.ui.stock_house.work;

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

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.view.LoadingDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ganxin.library.LoadDataLayout;
import com.muddzdev.styleabletoast.StyleableToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.stock_out.work.StockOutReceiverSentAdapter;
import com.norvino.admin.ui.stock_out.work.WorkInfoListBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;
import com.norvino.admin.utils.custom_ui.EasyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 叉车的部分
 */
public class StockHouseWorkDetailForkliftFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {

    /**
     * The 1-based page number sent to the API. onLoadMoreRequested raises it, refresh and filter
     * reset it to 1, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Raised whenever the list restarts from page 1; responses of older requests are ignored.
     */
    private int loadSeq;


    /**
     * createView is set in onCreateView and activityCreated in onActivityCreated. lazy makes the
     * visibility paths load only once, and isFirstTab records a visible hint that arrived before
     * the view existed, so that onResume does the first load.
     */
    private boolean createView;     //createView 组件初始化的时候就创建了
    private boolean activityCreated;  //是否已经关联到
    private boolean lazy;           //判断是否已经工作过
    private boolean isFirstTab;      //是否是第一个

    private LoadDataLayout loadDataLayout;
    private RecyclerView rv;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter is given the same list object as list, so adding to list and then notifying
     * updates what is shown.
     */
    private StockOutReceiverSentAdapter adapter;

    @NonNull
    List<WorkInfoListBean.ContentBean.RowsBean> list = new ArrayList<>();


    /**
     * These three filter values are sent to the API as they are. They stay null until the first
     * filter event or refresh, and clearCondition sets them to empty strings.
     */
    private String inoutId;//否	string	出车流水号，进车流水号
    private String driverPlateNo;//否	string	司机车牌号
    private String driverPhone;//否	string	司机电话号码

    //加载提示框
    @Nullable
    private LoadingDialog loadingDialog;

    //====================================================================================================
//                                          life
//====================================================================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps filter events arriving for the
        // whole lifetime of the fragment, not only while its view exists.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        //搜索条件事件
        if (messageEvent.msgType == MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER) {
            // The event's data array must hold three strings in this order (flow number, plate
            // number, phone); any other type makes the cast throw. Before initView has created the
            // adapter, the values are only stored.
            this.inoutId = (String) messageEvent.data[0];
            this.driverPlateNo = (String) messageEvent.data[1];
            this.driverPhone = (String) messageEvent.data[2];
            //进行搜索过滤
            if (adapter != null) {
                doSearchFilter();
            }
        }

    }
    //清除之前设置的条件
    private void clearCondition() {
        // Empty strings, not null, are sent for the filter parameters after a refresh.
        this.inoutId = "";
        this.driverPlateNo = "";
        this.driverPhone = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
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
        // Status 14 is the one getOrderListData sets when the network check fails, and it opens
        // the wireless settings. Statuses 13 (set on request failure) and 12 (set when no rows
        // came back) start an auto-refresh, which runs onRefresh.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    case 14:
                        NetworkUtils.openWirelessSettings();
                        break;
                    case 13:
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 12:
                        smartRefreshLayout.autoRefresh();
                        break;
                    default:
                        break;
                }
            }
        });

        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);

        //监听事件的处理
        smartRefreshLayout.setOnRefreshListener(this);
        // The layout manager is set only when an activity is attached.
        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        adapter = new StockOutReceiverSentAdapter(list);
        rv.setAdapter(adapter);

         /* 设置加载更多视图 */
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Binding the load-more listener to rv lets the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only a click on the cv_root child reacts, showing a short toast that includes
                // the row's id.
                if (view.getId() == R.id.cv_root) {
                    ToastUtils.showShort("22222" + ((WorkInfoListBean.ContentBean.RowsBean) adapter.getItem(position)).getId());
                }
            }
        });
    }

    /**
     * A non-null smartRefreshLayout means initView has run. autoRefresh then triggers onRefresh,
     * which does the actual reload.
     */
    private void setParam() {


        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }


    //====================================================================================================
//                                          onResume加载数据
//====================================================================================================
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // This is the load path for the first tab, whose visible hint came before its view was
        // created.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }


    }

    //第一个tab隐藏 第2个 默认没hide 也没resume
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When the view and activity are both ready, the list loads at once. When the hint comes
        // before either exists, only isFirstTab is set, so that onResume loads instead. Both paths
        // set lazy, so together they load only once.
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            lazy = true;
            setParam();
            LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            isFirstTab = true;
        }
    }

    //最开始 hidden=false
    // 按返回增加 hidden=false

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);


        //重新显示时刷新
        if (!hidden) {
            setParam();

        }


    }


    //====================================================================================================
//                                          加载更多
//====================================================================================================
    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true when no further page should be requested. Otherwise the page
        // advances and is fetched.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        getOrderListData();
    }


    //====================================================================================================
//                                          下拉刷新
//====================================================================================================

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

        // A refresh restarts at page 1 with an empty list and drops any filter conditions.
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();

        //清理之前查询时候的条件
        clearCondition();
        // The fetch is delayed 500 ms and skipped if another refresh or a filter has raised
        // loadSeq in the meantime. For example, a refresh at 0 ms takes seq 1 and a filter at 200
        // ms raises loadSeq to 2, so at 500 ms the runnable sees 1 ≠ 2 and does nothing.
        final int seq = ++loadSeq;

        // new Handler() uses the Looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (seq == loadSeq) {
                    getOrderListData();
                }
            }
        }, 500);
    }




    //====================================================================================================
//                                          搜索过滤
//====================================================================================================
    private void doSearchFilter() {

        // Unlike onRefresh, this keeps the filter conditions and fetches without any delay.
        // Raising loadSeq makes callbacks of earlier requests that are still running return
        // without effect.
        page = 1;
        loadSeq++;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();

    }





    private void getOrderListData() {

        // When the network check returns -1, the refresh and load-more indicators are stopped,
        // status 14 is shown, and no request is sent.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) == -1) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
            return;
        }



        // The sequence value is captured when the request is sent, and each callback compares it
        // with the current loadSeq.
        final int seq = loadSeq;
        //车流水号
        Api.getInstance().workStockOutInfoList("" + page,
                10 + "",
                "0",
                "1",
                "0",//否	string	仓库：1是，车间：0
                inoutId,
                driverPlateNo,
                driverPhone,
                "1")
                .enqueue(new Callback<WorkInfoListBean>() {
                    @Override
                    public void onResponse(Call<WorkInfoListBean> call, Response<WorkInfoListBean> response) {
                        // The response belongs to a request that a later refresh or filter
                        // replaced, so it is ignored.
                        if (seq != loadSeq) {
                            return;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // A null body shows an error toast and leaves the list unchanged.
                        if (null == response.body()) {
                            StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                            return;
                        }


                        // On a token error, event 22 is posted and processing stops. The list is
                        // not updated here.
                        if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {//token错误
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            return;
                        }
                        loadDataLayout.setVisibility(View.VISIBLE);

                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // When the rows come back empty and the list is already empty, status 12
                        // is shown. Otherwise the rows are appended to the shared list. When rows
                        // is null, load-more is ended.
                        if (null != response.body().getContent().getRows()) {
                            if (response.body().getContent().getRows().isEmpty() && list.isEmpty()) {
                                //没有获取数据
                                loadDataLayout.setStatus(12);
                            } else {
                                list.addAll(response.body().getContent().getRows());
                                if (list.isEmpty()) {
                                    loadDataLayout.setStatus(12);
                                } else {
                                    loadDataLayout.setStatus(11);
                                    adapter.setNewData(list);
                                    adapter.notifyDataSetChanged();
                                }

                            }
                        } else {
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreEnd(true);
                        }

                    }

                    @Override
                    public void onFailure(Call<WorkInfoListBean> call, Throwable t) {
                        if (seq != loadSeq) {
                            return;
                        }
                        // page > 1 means the failed request was a load-more, so the page is
                        // stepped back and the next load-more asks for the same page again.
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        loadDataLayout.setVisibility(View.VISIBLE);
                        loadDataLayout.setStatus(13);
                        // The failure message is passed on to HttpsRequestCodeUtils for handling.
                        HttpsRequestCodeUtils.doHttpError(t.getMessage());
                    }
                });

    }

    //====================================================================================================
//                                          加载更多
//====================================================================================================
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        //如果不是第一页，数量不是整页了,提醒没有更多了
        if (page != 1 && list.size() % 10 != 0) {
            // page is the last page requested and 10 is the page size sent to the API. A size that
            // is not a multiple of 10 after page 1 means the last page was short; for example,
            // page 2 with 15 rows ends with a toast.
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }
        //如果是第一页  list的数量小于1页
        if (page == 1 && page * 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        }
        //首页或者不足一页的情况已经排除
        //第一页的情况已经排除，
        //现在为第二页，当只刷新出1页的数量的时候，说明剩余的数据不足1页

        if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }


        return false;
    }

    //====================================================================================================
//                                          转圈
//====================================================================================================
    protected void showDialog(String msg) {
        // While a dialog is showing, only its message changes. Otherwise a new dialog is built,
        // but only while an activity is attached.
        if (null != loadingDialog && loadingDialog.isShowing()) {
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
        // The reference is cleared after dismissal, so the next showDialog creates a fresh dialog.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
