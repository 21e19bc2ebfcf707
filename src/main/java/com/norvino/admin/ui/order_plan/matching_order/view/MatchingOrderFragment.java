/*
 * Paged list of matching orders with pull-to-refresh, load-more and a filter fed by EventBus. A
 * refresh or filter event resets page to 1, clears list, bumps listGeneration and calls
 * getOrderListData, which asks for ten rows per page with the current conditions. Each callback
 * returns early if listGeneration has moved on, so a late answer from an older query cannot append
 * to a newer list. Load-more first asks loadMore whether the end is already known, and only then
 * requests the next page.
 */
package com.norvino.admin.ui.order_plan.matching_order.view;

import android.app.Activity;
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
import com.norvino.admin.ui.order_plan.matching_order.adapter.MatchingOrderAdapter;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderPlanListResponse;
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
 * @描述 配对订单（匹配单管理。匹配订单）
 */
public class MatchingOrderFragment extends Fragment implements
        BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {

    /**
     * Last page requested; onLoadMoreRequested advances it before fetching, and refresh or filter
     * sets it back to 1.
     */
    private int page = 1;
    /**
     * Bumped on each refresh or filter; getOrderListData snapshots it so both callbacks can detect
     * answers from an earlier query.
     */
    private int listGeneration;

    private MatchingOrderAdapter adapter;
    @NonNull
    List<MatchingOrderPlanListResponse.ContentBean.DataBean.RowsBean> list = new ArrayList<>();
    private RecyclerView rv;

    /**
     * Host activity, held only between onAttach and onDetach; it is the context for the layout
     * manager, the detail screen and the loading dialog.
     */
    @Nullable
    private Activity mCtx;

    private SmartRefreshLayout smartRefreshLayout;
    private LoadDataLayout loadDataLayout;


    /**
     * 弹出的自定义对话框
     */
    @Nullable
    private LoadingDialog loadingDialog;

    //筛选条件
    private String orderNo;
    private String business_name;
    private String carrier_name;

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

    /**
     * Registering here and unregistering in onDestroy keeps the subscriber alive across view
     * re-creation; events arrive on the main thread.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在OnCreate()中启动EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus接收型数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        // The two stock event types only trigger a refresh, which also clears the filter; the
        // filter event carries three Strings in data[0] to data[2] and reloads with them kept.
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_REJECT:
                smartRefreshLayout.autoRefresh();
                break;
            case MessageEvent.TYPE_STOCK_ORDER_MANAGER_REVIEW_REFRASH:
                smartRefreshLayout.autoRefresh();
                break;
            case MessageEvent.TYPE_MATCHING_ORDER_FILTER:
                //筛选条件
                orderNo = (String) event.data[0];
                business_name = (String) event.data[1];
                carrier_name = (String) event.data[2];
                doSearchFilter();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View cv = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        initView(cv);
        return cv;
    }

    private void initView(View cv) {
        loadDataLayout = cv.findViewById(R.id.loadDataLayout);
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View view, int status) {
                // Statuses 12 and 13, the values set for an empty result and a failed request,
                // both retry through autoRefresh; 14, set when the network check fails, opens the
                // wireless settings instead.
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
                    default:
                        break;
                }
            }
        });
        smartRefreshLayout = cv.findViewById(R.id.refreshLayout);
        rv = cv.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(mCtx));
        adapter = new MatchingOrderAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        MatchingOrderPlanListResponse.ContentBean.DataBean.RowsBean bean=(MatchingOrderPlanListResponse.ContentBean.DataBean.RowsBean) adapter.getItem(position);
                        // Only rows of type "0" or "1" open the detail screen, passing that type
                        // on; any other type does nothing.
                        if(bean.getType().equals("0")){
                            MatchingOrderDetailActivity.start(mCtx,bean.getUserId(),bean.getShippingId(),bean.getCareerIdFinish(),bean.getOrderNo(),"0");
                        }else if(bean.getType().equals("1")){
                            MatchingOrderDetailActivity.start(mCtx,bean.getUserId(),bean.getShippingId(),bean.getCareerIdFinish(),bean.getOrderNo(),"1");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // autoRefresh runs the first load through onRefresh; status 11 is the one set before every
        // request.
        smartRefreshLayout.autoRefresh();
        loadDataLayout.setStatus(11);
    }

    @Override
    public void onLoadMoreRequested() {
        // loadMore marks the adapter finished and returns true once the end is known, so page is
        // not advanced and no request is sent.
        if (loadMore(adapter, list)) return;
        page++;
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Bumping the generation first makes any request still in flight drop its answer; clearing
        // the conditions means a pull-to-refresh always loads the unfiltered list.
        listGeneration++;
        page = 1;
        clearCondition();
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    /**
     * 清空条件
     */
    private void clearCondition() {
        orderNo="";
        business_name="";
        carrier_name="";
    }

    /**
     * 筛选功能
     *
     */
    private void doSearchFilter() {
        // Same reset as onRefresh, but the conditions just set by the filter event are kept for
        // the request.
        listGeneration++;
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        // With a network state of -1 no request is sent; both spinners are stopped and the layout
        // shows status 14.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(mCtx) == -1) {
            loadDataLayout.setVisibility(View.VISIBLE);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setStatus(14);
            return;
        }
        // page goes out as a string with a fixed page size of "10", the size loadMore's arithmetic
        // assumes.
        final int generation = listGeneration;
        Api.getInstance().getMatchingOrderPlanList("" + page, "10", "1", orderNo, business_name, carrier_name).enqueue(new Callback<MatchingOrderPlanListResponse>() {
            @Override
            public void onResponse(Call<MatchingOrderPlanListResponse> call, @NonNull Response<MatchingOrderPlanListResponse> response) {
                // A stale answer also skips finishRefresh; the newer request stops the spinners
                // instead.
                if (generation != listGeneration) {
                    return;
                }
                // finishRefresh and finishLoadMore are called before a null body or a token error
                // returns.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A null body shows an error toast and leaves list unchanged.
                if (response.body() == null) {
                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", 0,R.style.error_toast).show();
                    return;
                }
                // A status flagged by doTokenError posts a token-expired event and stops, leaving
                // the list and layout status as they were.
                if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                    //token过期，重新登录
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                    return;
                }
                loadDataLayout.setVisibility(View.VISIBLE);
                // Empty rows on an empty list show status 12; otherwise rows are appended. A later
                // page with no rows leaves list unchanged, and the next load-more sees (page - 1)
                // * 10 == list.size() and stops.
                if (response.body().getContent().getData().getRows() != null) {
                    if (response.body().getContent().getData().getRows().isEmpty() && list.isEmpty()) {
                        loadDataLayout.setStatus(12);
                    } else {
                        list.addAll(response.body().getContent().getData().getRows());
                        if (list.isEmpty()) {
                            loadDataLayout.setStatus(12);
                        } else {
                            adapter.setNewData(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A null rows list marks the adapter as having no more data.
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onFailure(Call<MatchingOrderPlanListResponse> call, @NonNull Throwable t) {
                // A failure stops both spinners and shows status 13, whose reload retries; the
                // message is passed to doHttpError.
                if (generation != listGeneration) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                loadDataLayout.setVisibility(View.VISIBLE);
                loadDataLayout.setStatus(13);
                HttpsRequestCodeUtils.doHttpError(t.getMessage());
            }
        });
    }


    /**
     * 判断是否已无更多数据
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        // Checks use the page already loaded and ten rows per page. Page 1 with 7 rows: 10 > 7, so
        // end. Page 3 with 25 rows: 25 % 10 != 0, so end with a toast. Page 2 with 10 rows: (2 -
        // 1) * 10 == 10, so the second page added nothing and it ends with a toast. Page 2 with 20
        // rows passes every check, and page 3 is requested.
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", 0, R.style.normal_toast).show();
            return true;
        }
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }
        if (page == 1 && 10 * page > list.size()) {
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
     * 弹窗，携带参数
     */
    protected void showDialog(String msg) {
        // Reuses a showing dialog and only changes its message; otherwise builds one on mCtx and
        // shows it.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(mCtx);
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    /**
     * 隐藏弹窗
     */
    protected void dismissDialog() {
        // Dropping the reference after dismiss makes the next showDialog create a new dialog.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
