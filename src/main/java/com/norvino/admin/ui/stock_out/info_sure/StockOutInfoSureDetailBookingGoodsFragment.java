/*
 * Lists stock-out work records in pages of ten inside a pull-to-refresh list with load-more. The
 * first load starts when the fragment first becomes visible, through setUserVisibleHint or
 * onResume, and every unhide reloads too. Both go through setParam, whose autoRefresh ends in
 * onRefresh; that resets the page, list and filter fields and fetches after 500 ms. A filter event
 * from EventBus instead sets the filter fields and fetches at once. getOrderListData appends each
 * page to list, which the adapter shares, and drives the status layout, while requestGeneration
 * lets responses sent before a reset be dropped.
 */
package com.norvino.admin.ui.stock_out.info_sure;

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
 * Acts as both the adapter's load-more listener and the refresh layout's listener, so reaching the
 * list end calls onLoadMoreRequested and pulling down calls onRefresh.
 */
public class StockOutInfoSureDetailBookingGoodsFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private StockOutReceiverSentAdapter adapter;

    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * createView and activityCreated record that the view and the activity are ready. lazy makes
     * the visibility-driven first load happen once, and isFirstTab records a visible hint that
     * came before the view existed, so onResume can start that load.
     */
    private boolean createView;
    private boolean activityCreated;
    private boolean lazy;
    private boolean isFirstTab;
    /**
     * 1-based page of the last request. Load-more raises it before fetching and a failed load-more
     * lowers it back, so a retry asks for the same page.
     */
    private int page = 1; // 页码
    /**
     * Raised by every reset; each request captures it, and its callbacks return early when it has
     * changed. For example, a page-2 request sent at generation 3 is ignored after a refresh moves
     * it to 4, so its rows never reach the cleared list.
     */
    private int requestGeneration;
    /**
     * The same instance is handed to the adapter and is cleared and appended in place.
     */
    @NonNull
    List<WorkInfoListBean.ContentBean.RowsBean> list = new ArrayList<>();

    /**
     * Filter values sent with each request. They are null until a filter event or refresh, and a
     * refresh sets them all to empty strings.
     */
    private String inoutId;
    private String driverPlateNo;
    private String driverPhone;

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        // The event data must carry three strings, in the order inoutId, driverPlateNo,
        // driverPhone. Unlike a refresh, a filter search keeps them and fetches page 1 without
        // delay.
        if (messageEvent.msgType == MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER){
            inoutId = (String) messageEvent.data[0];
            driverPlateNo = (String) messageEvent.data[1];
            driverPhone = (String) messageEvent.data[2];
            doSearchFilter();
        }
    }

    private void clearCondition(){
         // Because onRefresh calls this, a pull-to-refresh always queries without any filter set
         // earlier.
         inoutId="";
         driverPlateNo ="";
         driverPhone = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        // Set before initView so setUserVisibleHint can tell that the view exists.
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
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // Statuses 12, 13 and 14 match those getOrderListData sets for an empty result, a
                // failed request and no network.
                switch (status) {
                    case 12://点击重新加载
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 13://点击重新加载
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 14://点击设置网络
                        NetworkUtils.openWirelessSettings();
                        break;
                }
            }
        });

        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockOutReceiverSentAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Registers this fragment for load-more callbacks on rv.
        adapter.setOnLoadMoreListener(this, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        // A click on cv_root only shows a short toast with the row's id; the item
                        // is cast to RowsBean for that.
                        ToastUtils.showShort("22222" + ((WorkInfoListBean.ContentBean.RowsBean) adapter.getItem(position)).getId());
                        break;
                    default:
                        break;
                }
            }
        });

    }


    private void setParam() {
        // Does nothing before onCreateView has assigned the views. Otherwise it sets status 11 and
        // starts an automatic refresh, which reaches onRefresh.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Covers the case where the visible hint came before the view was created and only set
        // isFirstTab.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first visible hint after the view and activity are ready triggers the one lazy load.
        // A visible hint before either exists is kept in isFirstTab for onResume.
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
        // Every unhide reloads from page 1, independent of the lazy flag.
        if (!hidden) {
            setParam();
        }
    }





    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true when no further page is expected; otherwise the next page is
        // requested.
        if (loadMore(adapter, list)) return;
        page++;
        getOrderListData();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The generation is raised before the list is cleared, so callbacks of requests already
        // sent can't add to the new list.
        requestGeneration++;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // The fetch runs 500 ms later on the current thread's looper, while the emptied list is
        // already shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);

    }


    /**
     * Resets like onRefresh but keeps the filter values and fetches at once. The adapter still
     * holds list, so notifying it is enough.
     */
    private void doSearchFilter(){
        page = 1;
        requestGeneration++;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }



    private void getOrderListData(){
        // -1 from the network check means no connection. The request is then skipped, both
        // indicators stop and status 14 is shown.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) != -1) {
            final int generation = requestGeneration;
            // The page number goes as a string with a page size of "10"; the other fixed arguments
            // are passed unchanged along with the filter fields.
            Api.getInstance().workStockOutInfoList(page + "",
                    "10",
                    "0",
                    "1",
                    "0",
                    inoutId,
                    driverPlateNo,
                    driverPhone,
                    "1").enqueue(new Callback<WorkInfoListBean>() {
                @Override
                public void onResponse(Call<WorkInfoListBean> call, Response<WorkInfoListBean> response) {
                    if (generation != requestGeneration) {
                        return;
                    }
                    // Retrofit gives a null body for non-2xx responses; the refresh and load-more
                    // are finished and a toast is shown in that case.
                    if (response.body() == null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        // Only a failed load-more rolls the page back. For example, a failed page
                        // 3 returns page to 2, so the next load-more asks for 3 again.
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                        return;
                    }
                    // A token error stops both indicators and posts TYPE_TOKEN_BE_OVERDUE so other
                    // subscribers can react.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {//token失效
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                        return;
                    }
                    loadDataLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // When rows are present, an empty result while the list is still empty shows
                    // status 12; otherwise the rows are appended and status 11 is shown. Null rows
                    // end load-more instead.
                    if (response.body().getContent().getRows() != null) {
                        if (response.body().getContent().getRows().isEmpty() && list.isEmpty()) {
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
                    if (generation != requestGeneration) {
                        return;
                    }
                    // A failure stops both indicators, rolls back a load-more page, shows status
                    // 13 and hands the message to doHttpError.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }
                    loadDataLayout.setVisibility(View.VISIBLE);
                    loadDataLayout.setStatus(13);
                    HttpsRequestCodeUtils.doHttpError(t.getMessage());
                }
            });
        } else {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
        }
    }


    /**
     * Called with page still at the last loaded page. Page 1 with 7 rows stops at the third check,
     * since 10 > 7. Page 1 with 10 rows passes every check, and page 2 is fetched. Page 2 with 17
     * rows stops at the first check with a toast. Page 2 with 10 rows, an empty second page, stops
     * at the last check, since (2 - 1) * 10 == 10.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List myMList){
        if (page != 1 && myMList.size() % 10 != 0 ) {//如果不是初次加载，并且最后一页不是10条，就停止方法继续执行
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        if (page != 1 && myMList.size() % 10 != 0 ) {//如果不是初次加载，并且最后一页不是10条，就停止方法继续执行
            adapter.loadMoreEnd(true);
            return true;
        }
        if (page == 1 && page * 10 > myMList.size()) {//初次加载，则判断条目是否大于一页要显示的条目数，不大于则停止上拉加载
            adapter.loadMoreEnd(true);
            return true;
        }
        if (page != 1 && (page - 1) * 10 == myMList.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }



    /**
     * Shows a loading dialog, reusing one that is already showing and only changing its message.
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
     * Closes the dialog and drops the reference, so the next showDialog creates a new one.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
