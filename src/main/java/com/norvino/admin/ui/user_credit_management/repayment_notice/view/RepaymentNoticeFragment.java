/*
 * Shows a paged list of repayment notices fetched with Retrofit, ten rows per page, inside a
 * pull-to-refresh layout with load-more at the end. A pull refresh resets to page 1 and clears the
 * status filter. A filter event from EventBus sets repaymentStatus and reloads page 1 while
 * keeping that filter. Load-more first asks loadMore whether another page can exist, then
 * increments page. All three paths share page, list and requestSeq with the async callbacks. Each
 * request is numbered so that only the newest callback touches the list.
 */
package com.norvino.admin.ui.user_credit_management.repayment_notice.view;

import android.app.Activity;
import android.os.Bundle;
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
import com.norvino.admin.ui.user_credit_management.repayment_notice.adapter.RepaymentNoticeAdapter;
import com.norvino.admin.ui.user_credit_management.repayment_notice.model.RepaymentNoticeListBeanResponse;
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

public class RepaymentNoticeFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {
    /**
     * Sent as the last request parameter. onRefresh sets it to "", and the filter event sets it to
     * "00", "01", "02" or "".
     */
    private String repaymentStatus;

    private RepaymentNoticeAdapter adapter;
    private RecyclerView rv;
    private SmartRefreshLayout smartRefreshLayout;
    private LoadDataLayout loadDataLayout;
    @Nullable
    private Activity mCtx;
    /**
     * 1-based page of the last request. The failure paths step it back so that a retry asks for
     * the same page again.
     */
    private int page = 1;
    /**
     * Number of the latest request sent; only its callback updates the list.
     */
    private int requestSeq;

    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * The same instance is given to the adapter and to setNewData, so clearing it here also
     * empties the adapter's data.
     */
    @NonNull
    List<RepaymentNoticeListBeanResponse.ContentBean.DataBean.RowsBean> list = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Activity context) {

        super.onAttach(context);
        // The activity is used for the layout manager, the network check, the detail start and the
        // dialog. It is null after onDetach.
        this.mCtx = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mCtx = null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the subscription spans the
        // whole fragment lifetime, not just the view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery lets the handlers touch the refresh layout and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_REJECT:
                //刷新数据
                smartRefreshLayout.autoRefresh();
                break;
            case MessageEvent.TYPE_REPAYMENT_NOTICE_FILTER:
                //按筛选条件刷新数据
                repaymentStatus = (String) event.data[0];
                doSearchFilter();
                break;
            case MessageEvent.TYPE_STOCK_ORDER_MANAGER_REVIEW_REFRASH:
                //刷新数据（同时清空筛选条件）
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    private void clearCondition() {
        repaymentStatus = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);

        initView(view);

        return view;
    }

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Statuses 12 and 13 (set for empty and failed loads) retry through a refresh. Status 14
        // (set when offline) opens the wireless settings.
        loadDataLayout.setOnReloadListener((v, reloadType) -> {
            switch (reloadType) {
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
        });

        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(mCtx));
        adapter = new RepaymentNoticeAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        // A tap on a row's cv_root opens the detail screen with that row's id.
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, @NonNull View itemView, int position) -> {

                    int i = itemView.getId();
                    if (i == R.id.cv_root) {
                        RepaymentNoticeListBeanResponse.ContentBean.DataBean.RowsBean bean = (RepaymentNoticeListBeanResponse.ContentBean.DataBean.RowsBean) adapter.getItem(position);
                        RepaymentNoticeDetailActivity.start(mCtx, bean.getId());
                    }
                }
        );

        // 默认第一次刷新，刷新回调下里执行页面数据加载
        smartRefreshLayout.autoRefresh();
        loadDataLayout.setStatus(11);
    }

    @Override
    public void onLoadMoreRequested() {
        // A true result means the last page is already loaded, so page is not incremented and no
        // request is sent.
        if (loadMore(adapter, list)) return;
        //page自增
        page++;
        //加载数据
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        //刷新回调只管重置并加载第一页
        page = 1;
        // A pull refresh always drops the status filter before loading.
        clearCondition();
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    /**
     * Same reset as onRefresh except that repaymentStatus is kept.
     */
    private void doSearchFilter() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {

        // A result of -1 is treated as offline and handled in the else branch without sending a
        // request.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(mCtx) != -1) {
            // Example: a refresh sends seq 3, then a filter sends seq 4 before the first response
            // returns. When 3's response arrives, 3 != 4, so it is dropped and only 4's rows reach
            // the cleared list.
            final int seq = ++requestSeq;
            Api.getInstance()
                    .getRepaymentNotice(page + "", 10 + "", "1", "", repaymentStatus)
                    .enqueue(new Callback<RepaymentNoticeListBeanResponse>() {
                        @Override
                        public void onResponse(Call<RepaymentNoticeListBeanResponse> call, Response<RepaymentNoticeListBeanResponse> response) {
                            if (seq != requestSeq) {
                                return;
                            }

                            if (null == response.body()) {
                                // Rolls back the load-more increment. For example, if page 3
                                // fails, page becomes 2 and the next load-more asks for page 3
                                // again.
                                if (page > 1) page--;
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                loadDataLayout.setVisibility(View.VISIBLE);
                                loadDataLayout.setStatus(13);
                                StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                return;
                            }

                            // On a token error this finishes the refresh or load-more animations,
                            // shows status 13, posts type 22 and returns.
                            if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                loadDataLayout.setVisibility(View.VISIBLE);
                                loadDataLayout.setStatus(13);
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }
                            loadDataLayout.setVisibility(View.VISIBLE);
                            //完成刷新
                            smartRefreshLayout.finishRefresh();
                            //完成加载
                            smartRefreshLayout.finishLoadMore();
                            if (null != response.body().getContent().getData().getRows()) {

                                // An empty first page shows status 12 and returns before the
                                // adapter is touched.
                                if (response.body().getContent().getData().getRows().isEmpty() && list.isEmpty()) {
                                    loadDataLayout.setStatus(12);
                                    return;
                                }
                                // Rows are appended, so a refresh or filter relies on the list
                                // having been cleared first.
                                list.addAll(response.body().getContent().getData().getRows());

                                if (list.isEmpty()) {
                                    loadDataLayout.setStatus(12);
                                } else {
                                    adapter.setNewData(list);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // Null rows end paging, with the empty status if nothing is loaded.
                                loadDataLayout.setStatus(list.isEmpty() ? 12 : 11);
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<RepaymentNoticeListBeanResponse> call, Throwable t) {

                            if (seq != requestSeq) {
                                return;
                            }
                            if (page > 1) page--;
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            loadDataLayout.setVisibility(View.VISIBLE);
                            loadDataLayout.setStatus(13);

                            HttpsRequestCodeUtils.doHttpError(t.getMessage());
                        }
                    });

        } else {
            // The offline path rolls back page the same way as a failure, but shows status 14 so
            // the reload opens the wireless settings.
            if (page > 1) page--;
            loadDataLayout.setVisibility(View.VISIBLE);
            //完成刷新
            smartRefreshLayout.finishRefresh();
            //完成加载
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setStatus(14);
        }
    }

    /**
     * 加载更多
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
     * 数据加载动画
     */
    protected void showDialog(String msg) {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(mCtx);
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Nulling the dialog after dismiss makes the next showDialog build a fresh one.
            loadingDialog = null;
        }
    }
}
