/*
 * Shows a paged list of stock-out access records, fetched 10 rows per page through
 * Api.getStockOutAccessList, with pull-to-refresh, scroll-triggered load-more and a LoadDataLayout
 * that reflects empty, failed or offline states. Filter conditions arrive over EventBus from the
 * filter screen. A pull or auto refresh clears them, while doSearchFilter keeps them and reloads
 * from page 1. Both paths empty the shared list and call getOrderListData. A request counter lets
 * only the newest request's callbacks touch the UI, and loadMore decides from the page number and
 * list size whether another page may exist.
 */
package com.norvino.admin.ui.stock_out.access_card;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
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

public class StockOutAccessControlFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    /**
     * 1-based page index sent to the server; reset to 1 before each fresh load and raised only
     * after loadMore allows another page.
     */
    private int page = 1;
    /**
     * Incremented on every request; callbacks compare their captured copy against it to drop stale
     * responses.
     */
    private int requestSeq;
    @NonNull
    List<AccessCardListBean.ContentBean.RowsBean> list = new ArrayList<>();
    private StockOutAccessControlAdapter adapter;
    private String stockOutdetailId;
    private String stockOutCompanyName;
    private String stockOutDriverPlateNo;
    @Nullable
    private LoadingDialog loadingDialog;
    @Nullable
    private Activity mCtx;

    public StockOutAccessControlFragment() {
        // Required empty public constructor
    }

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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, matching the unregister below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_ACCESS_CARD_AGAIN_SUBSCRIBE_REFRASH:
                // After 500 ms this triggers autoRefresh, which runs onRefresh and therefore
                // clears any active filter.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smartRefreshLayout.autoRefresh();
                    }
                }, 500);
                break;
            case MessageEvent.TYPE_STOCK_OUT_ACCESS_CARD_FILTER:   //接收筛选条件
                // Indexes 0, 1 and 2 follow the order the filter screen posts: order ID, receiving
                // company, plate number.
                stockOutdetailId = (String) event.data[0];
                stockOutCompanyName = (String) event.data[1];
                stockOutDriverPlateNo = (String) event.data[2];
                doSearchFilter();
                break;
            default:
                break;
        }
    }

    //清除筛选条件
    private void clearCondition() {
        // Empty strings rather than null are sent as conditions. The first autoRefresh runs this
        // before the first request, so the fields are never null when a request is made.
        stockOutdetailId ="";    //出库单ID
        stockOutCompanyName = "";  //收货公司
        stockOutDriverPlateNo = "";  //车牌号
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_stock_out_access_control, container, false);
        initView(root);
        return root;
    }

    private void initView(View view) {
        loadDataLayout = (LoadDataLayout) view.findViewById(R.id.loadDataLayout);
        // A retry from the empty or failed state refreshes again; the offline state (14) opens the
        // wireless settings instead.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int state) {
                switch (state) {
                    case 12:      //空布局的点击事件
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 13:      //网络请求失败重试
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 14:
                        NetworkUtils.openWirelessSettings();
                        break;
                    default:
                        break;
                }
            }
        });
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(mCtx));
        adapter = new StockOutAccessControlAdapter(list);
        // 设置 RecyclerView 适配器
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        //设置 请求加载更多数据
        adapter.setOnLoadMoreListener(this, rv);      //监听滚动加载更多
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {   //监听点击事件
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        AccessCardListBean.ContentBean.RowsBean item = (AccessCardListBean.ContentBean.RowsBean) adapter.getItem(position);
                        //跳转出库详情
                        StockOutAccessControlDetailActivity.start(getActivity(), item);
                        break;
                    default:
                        break;
                }
            }
        });
        // The delayed autoRefresh calls onRefresh, which performs the first load; status 11 is
        // also set before every fresh load.
        smartRefreshLayout.autoRefresh(500);  //自动刷新
        loadDataLayout.setStatus(11);
    }

    @Override
    public void onLoadMoreRequested() {  //加载更多时触发
        // loadMore runs with the current page, before the increment, and returns true when no
        // further page should be requested.
        boolean isLoadMoreEnd = loadMore(adapter, list);
        if (isLoadMoreEnd) return;
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        //清除筛选条件数据
        clearCondition();
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    //筛选后刷新数据  筛选条件内容保留
    private void doSearchFilter() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        int netWorkStates = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(mCtx);
        if (netWorkStates != -1) {
            // Each call takes a new sequence number. If a refresh sends request 3 and a filter
            // then sends request 4, request 3's callbacks return early and only request 4 updates
            // the list.
            final int seq = ++requestSeq;
            // The page number is sent as a string with a page size of "10"; loadMore relies on
            // that same size of 10.
            Api.getInstance().getStockOutAccessList("" + page, "10", "1","0",
                    "0",stockOutdetailId,stockOutCompanyName,stockOutDriverPlateNo).enqueue(new Callback<AccessCardListBean>() {
                @Override
                public void onResponse(@NonNull Call<AccessCardListBean> call, @NonNull Response<AccessCardListBean> response) {
                    if (seq != requestSeq) return;
                    // With no body, only the refresh and load-more indicators are stopped and an
                    // error toast is shown; the list stays as it was.
                    if (response.body() == null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        //请求失败
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", 0, R.style.error_toast).show();
                        return;
                    }
                    // A token error stops the indicators and posts TYPE_TOKEN_BE_OVERDUE without
                    // touching the list.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));// Token失效
                        return;
                    }
                    loadDataLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    if (response.body().getContent().getRows() != null) {
                        // Status 12 is set only when the response and the list are both empty. For
                        // example, an empty second page with 10 rows already shown just re-binds
                        // the existing 10 rows.
                        if (response.body().getContent().getRows().isEmpty() && list.isEmpty()) { //列表和响应体都为空
                            loadDataLayout.setStatus(12);
                        } else {
                            list.addAll(response.body().getContent().getRows());
                            if (list.isEmpty()) {
                                loadDataLayout.setStatus(12);  //空数据
                            } else {
                                adapter.setNewData(list);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Null rows end load-more and leave the current list in place.
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AccessCardListBean> call, @NonNull Throwable t) {
                    if (seq != requestSeq) return;
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    // Status 13 offers a retry through the reload listener; the error message is
                    // also passed to doHttpError.
                    loadDataLayout.setStatus(13);
                    HttpsRequestCodeUtils.doHttpError(t.getMessage());
                }
            });
        } else {
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Worked cases: page 1 with 7 rows stops because 10 > 7. Page 1 with 10 rows continues, so
     * page 2 is fetched. Page 2 with 15 rows stops with a toast because 15 % 10 != 0. Page 2 with
     * 10 rows means the second page came back empty, since (2 - 1) * 10 == 10, so it stops with a
     * toast. Page 2 with 20 rows continues.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", 0, R.style.normal_toast).show();
            return true;
        } else if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }
        if (page == 1 && page * 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        }
        if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", 0, R.style.normal_toast).show();
            return true;
        }
        return false;
    }
    /**
     * 显示提示框
     */
    protected void showDialog(String msg){
        // A dialog that is already showing is reused and only its message is changed.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.setLoadingMsg(msg);
            return;
        }
        loadingDialog=new LoadingDialog(mCtx);
        loadingDialog.setLoadingMsg(msg);
        loadingDialog.show();
    }

    /**
     * 关闭加载对话框
     */
    protected void dismissDialog(){
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            // The reference is dropped after dismissal so the next showDialog builds a new dialog.
            loadingDialog.dismiss();
            loadingDialog=null;
        }
    }
}
