/*
 * Shows a paged, pull-to-refresh list of orders in a RecyclerView, fetched page by page through
 * Api.stockStoreList and appended to one list shared with the adapter. The first load waits until
 * the fragment is visible and its view exists: setUserVisibleHint or onResume starts it once
 * through setParam, whose autoRefresh reaches onRefresh and then getOrderListData. A filter event
 * from EventBus resets paging and fetches directly, and load-more raises page and fetches again.
 * loadDataLayout statuses mark empty, failed or offline results, and its reload listener turns
 * them back into a refresh. Tapping a card opens the detail screen for that item's managerId.
 */
package com.norvino.admin.ui.stock_house.house;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ganxin.library.LoadDataLayout;
import com.muddzdev.styleabletoast.StyleableToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.net.api.Api;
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
 * One instance is both the adapter's load-more listener and the refresh layout's listener, so both
 * paths share the page and list fields.
 */
public class StockHouseWareHouseRightTransferOrderListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener{


    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;

    private StockHouseWareHousRightTransfereOrderListAdapter adapter;
    @NonNull
    List<StoreHouseOrder.ContentBean.ListBean> list = new ArrayList<>();
    @Nullable
    private Activity mCtx;
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        mCtx = activity;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        mCtx = null;
    }

    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * These flags gate the first load: lazy makes it run once, and isFirstTab records visibility
     * reported before onCreateView so that onResume can start the load later.
     */
    private boolean isFirstTab;//视图创建前已可见
    private boolean lazy;//加载标识
    private boolean createView;//视图已创建
    private boolean activityCreated;//Activity已创建

    /**
     * One-based page sent to the server. onLoadMoreRequested raises it before fetching, onRefresh
     * and doSearchFilter reset it to 1, and a failed load-more lowers it so the same page is asked
     * for again.
     */
    private int page = 1;//获取信息的页数


    //筛选条件
    private String shipperName;//货主名称
    private String orderCode;//单号

    private final Handler refreshHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate, so filter values can be stored before the view exists; the
        // first refresh then wipes them through clearCondition.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Message type 13 carries the filter: data[0] is the shipper name and data[1] the order
     * number, both cast to String. doSearchFilter does nothing until initView has built the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event){
        if (event.msgType == MessageEvent.TYPE_STOCK_HOUSE_IN_FILTER){
            shipperName = (String)event.data[0];
            orderCode = (String)event.data[1];
            doSearchFilter();
        }
    }

    /**
     * Resets the filter to empty strings rather than null. Because onRefresh calls this, every
     * pull-to-refresh, and the first load through setParam, queries without a filter.
     */
    private void clearCondition(){
        shipperName = "";
        orderCode = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v  = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        createView = true;
        initView(v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(View v) {
        loadDataLayout = v.findViewById(R.id.loadDataLayout);
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // These are the statuses getOrderListData sets: 12 after an empty result and 13
                // after a failed call retry through autoRefresh, while 14, set when no network is
                // found, opens the wireless settings.
                switch (status){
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
        smartRefreshLayout = (SmartRefreshLayout)v.findViewById(R.id.refreshLayout);
        rv = v.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockHouseWareHousRightTransfereOrderListAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this,rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                switch (view.getId()){
                    case R.id.cv_root:
                        // The cast assumes the adapter holds ListBean items; only the item's
                        // managerId is passed to the detail activity.
                        StoreHouseOrder.ContentBean.ListBean  item = (StoreHouseOrder.ContentBean.ListBean)adapter.getItem(position);
                        StockHouseWareHouseRightTransferOrderDetailActivity.start(getActivity(),item.getManagerId());
                        break;
                }
            }
        });
    }
    private void setParam(){
        // Before initView the views are null, so visibility callbacks that arrive early do nothing
        // here; status 11 is the one shown with content, and autoRefresh leads to onRefresh.
        if (smartRefreshLayout != null){
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        if (isFirstTab && !lazy){
            lazy = true;
            setParam();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Starts the first load only when the fragment is visible and both the view and the
        // activity are ready; setting lazy keeps later visibility changes from reloading through
        // this path.
        if (isVisibleToUser && createView && activityCreated && !lazy){
            lazy = true;
            setParam();
            LogUtils.e("life  setUserVisibleHint lazy"+ isVisibleToUser);
        }else if (isVisibleToUser && !createView && !activityCreated && !lazy){
            isFirstTab = true;
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged"+ hidden);
        // Unlike the lazy path, this reloads each time the fragment is shown, and through
        // onRefresh it also clears the list and the filter.
        if (!hidden){
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if(loadMore(adapter, list)){
            return;
        }else {
            page++;
            getOrderListData();
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        // The cleared list is pushed to the adapter at once so the old rows vanish during the 500
        // ms wait before the fetch.
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        },500);

    }
    //筛选查询数据
    private void doSearchFilter(){
        if (adapter == null) {
            return;
        }
        // Drops a refresh fetch still waiting on refreshHandler; otherwise both fetches would
        // append to the freshly cleared list and page 1 would appear twice.
        refreshHandler.removeCallbacksAndMessages(null);
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    //订单列表
    private void getOrderListData() {

        // A state of -1 from the network helper ends both the refresh and load-more indicators and
        // shows status 14 without calling the server.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) == -1) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
        } else {
            // Every argument is sent as a string; page is converted by concatenation, and the "10"
            // here matches the count that loadMore divides the list size by.
            Api.getInstance().stockStoreList(page + "","10","0","2","", shipperName,orderCode).enqueue(new Callback<StoreHouseOrder>() {

                @Override
                public void onResponse(Call<StoreHouseOrder> call, @NonNull Response<StoreHouseOrder> response) {

                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // A missing body shows an error toast and returns, leaving loadDataLayout's
                    // status unchanged.
                    if (response.body() == null) {
                        //响应体为空
                        StyleableToast.makeText(App.getInstance().getBaseContext(),"获取数据失败",Toast.LENGTH_SHORT,R.style.error_toast).show();
                        return;
                    }

                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())){
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        return;
                    }
                    loadDataLayout.setVisibility(View.VISIBLE);
                    if (response.body().getContent().getList() != null) {
                        // Status 12 is set only when the server's list and the local list are both
                        // empty. An empty page after earlier pages adds nothing, keeps status 11,
                        // and leaves loadMore to end paging on the next request.
                        if (response.body().getContent().getList().isEmpty() && list.isEmpty()){
                            loadDataLayout.setStatus(12);
                        }else {
                            list.addAll(response.body().getContent().getList());
                            if (list.isEmpty()){
                                loadDataLayout.setStatus(12);
                            }else {
                                loadDataLayout.setStatus(11);
                                adapter.setNewData(list);
                                adapter.notifyDataSetChanged();//刷新适配器
                            }

                        }
                    } else {
                        // A null list from the server ends load-more, passing true as loadMore
                        // does.
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                    }
                }
                @Override
                public void onFailure(Call<StoreHouseOrder> call, Throwable t) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    loadDataLayout.setStatus(13);
                    // Only a load-more failure rolls page back and marks the adapter's load-more
                    // as failed; a failed first page keeps page at 1 and relies on status 13.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }
                    HttpsRequestCodeUtils.doHttpError(t.getMessage());
                }
            });
        }
    }


    /**
     * Decides from page and list size whether the server has run out, assuming ten rows per full
     * page. Traces: page 1 with 7 rows stops, since 10 > 7; page 1 with 10 rows returns false and
     * page 2 is fetched; page 2 with 15 rows stops with a toast, since 15 is not a multiple of 10;
     * page 2 with 10 rows means page 2 came back empty, so (2-1)*10 equals 10 and it stops with a
     * toast; page 2 with 20 rows returns false.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list){
        if(page !=1 && list.size()%10 !=0){
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(),"没有更多数据了...",Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }else if(page !=1 && list.size()%10 != 0){
            adapter.loadMoreEnd(true);
            return true;
        }else if(page == 1 && page*10 > list.size()){
            adapter.loadMoreEnd(true);
            return true;
        }else if(page != 1 && (page-1)*10 == list.size()){
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(),"没有更多数据了...",Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }



    /**
     * Reuses a dialog that is still showing by changing its text; otherwise it creates and shows a
     * new one bound to getActivity().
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

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the reference makes the next showDialog build a fresh dialog.
            loadingDialog = null;
        }
    }

}
