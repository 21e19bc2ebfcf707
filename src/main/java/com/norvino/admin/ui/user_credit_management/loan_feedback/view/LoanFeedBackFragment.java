/*
 * Shows a paged list of loan feedback rows, ten per request, with pull-to-refresh, load-more and a
 * credit-pay number filter that arrives over EventBus. Refresh, filter and load-more each reset or
 * advance the page counter and then call getOrderListData. Its callback appends rows to the shared
 * list and updates both the refresh layout and the status layout. A request sequence number lets
 * only the newest callback touch the list, so overlapping requests cannot mix their results.
 */
package com.norvino.admin.ui.user_credit_management.loan_feedback.view;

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
import com.norvino.admin.ui.user_credit_management.loan_feedback.adapter.LoanFeedBackAdapter;
import com.norvino.admin.ui.user_credit_management.loan_feedback.model.LoanFeedbackListBeanResponse;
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

public class LoanFeedBackFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * Page sent with the next request; it starts at 1 and is stepped back when a later page fails,
     * so a retry asks for the same page again.
     */
    private int page = 1;
    /**
     * Number of the latest request sent; only its callback updates the list.
     */
    private int requestSeq;
    private RecyclerView rv;
    private LoanFeedBackAdapter adapter;
    @NonNull
    List<LoanFeedbackListBeanResponse.ContentBean.DataBean.RowsBean> list = new ArrayList<>();

    private SmartRefreshLayout smartRefreshLayout;
    private LoadDataLayout loadDataLayout;
    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * Set in onAttach and cleared in onDetach; serves as context for the layout manager, network
     * check, detail screen and loading dialog.
     */
    @Nullable
    private Activity mCtx;
    //筛选条件
    private String creditPayNo;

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
        // Registered for the whole fragment lifetime rather than only while a view exists, and
        // unregistered in onDestroy.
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
            case MessageEvent.TYPE_STOCK_REJECT:
                smartRefreshLayout.autoRefresh();
                break;
            case MessageEvent.TYPE_STOCK_ORDER_MANAGER_REVIEW_REFRASH:
                smartRefreshLayout.autoRefresh();
                break;
            case MessageEvent.TYPE_LOAN_FEEDBACK_FILTER:
                // 放款反馈请求单号筛选
                creditPayNo = (String) event.data[0];
                // Unlike a refresh, filtering resets to page 1 but keeps the new number instead of
                // clearing it.
                doSearchFilter();
                break;
            default:
                break;
        }
    }

    private void clearCondition() {
        creditPayNo = "";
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
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // Only getOrderListData sets these statuses: 12 and 13 retry through a refresh,
                // and 14, which is set only when the network check fails, opens the wireless
                // settings.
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
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);

        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(mCtx));
        adapter = new LoanFeedBackAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        LoanFeedbackListBeanResponse.ContentBean.DataBean.RowsBean item = (LoanFeedbackListBeanResponse.ContentBean.DataBean.RowsBean) adapter.getItem(position);
                        // Opens the detail screen with the tapped row's id, taken from the
                        // adapter, whose data is the shared list.
                        LoanFeedBackDetailActivity.start(mCtx, item.getId());
                        break;
                    default:
                        break;
                }
            }
        });

        //自动刷新
        smartRefreshLayout.autoRefresh();
        // autoRefresh above leads to onRefresh, which sends the first request; status 11 stays
        // until its callback sets another.
        loadDataLayout.setStatus(11);

    }

    @Override
    public void onLoadMoreRequested() {
        //加载更多
        if (loadMore(adapter, list)) return;
        // loadMore returned false, meaning the loaded count still allows another page, so the next
        // page is requested.
        page += 1;
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // A pull-to-refresh also drops the credit-pay filter, so it always reloads the unfiltered
        // first page.
        clearCondition();
        // Cleared before the request because the callback only ever appends rows.
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    //筛选数据
    private void doSearchFilter() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    //获取数据
    private void getOrderListData() {
        int netStates = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(mCtx);
        if (netStates != -1) {
            // Each request bumps the counter, and its callbacks compare the captured value, so a
            // slower earlier response, such as a refresh overtaken by a filter, is dropped.
            final int seq = ++requestSeq;
            // Arguments are the page, a page size of 10 that loadMore's arithmetic depends on, two
            // fixed values and the filter.
            Api.getInstance().getLoanFeedback(page + "", "10", "1", "", creditPayNo).enqueue(new Callback<LoanFeedbackListBeanResponse>() {
                @Override
                public void onResponse(Call<LoanFeedbackListBeanResponse> call, @NonNull Response<LoanFeedbackListBeanResponse> response) {
                    if (seq != requestSeq) {
                        return;
                    }
                    if (response.body() == null) {
                        // Undoes the page step so the next load-more asks for the same page; page
                        // 1 is never decremented.
                        if (page > 1) page--;
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        loadDataLayout.setVisibility(View.VISIBLE);
                        loadDataLayout.setStatus(13);
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", 0, R.style.error_toast).show();
                        return;
                    }
                    // A token error returns here without stepping back the page and posts
                    // TYPE_TOKEN_BE_OVERDUE for whichever subscriber handles it.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        loadDataLayout.setVisibility(View.VISIBLE);
                        loadDataLayout.setStatus(13);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        return;
                    }

                    loadDataLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    if (response.body().getContent().getData().getRows() != null) {
                        //没数据了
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
                        // With no rows in the response the list keeps its contents and paging is
                        // ended.
                        loadDataLayout.setStatus(list.isEmpty() ? 12 : 11);
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                    }
                }

                @Override
                public void onFailure(Call<LoanFeedbackListBeanResponse> call, @NonNull Throwable t) {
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
            // When the network check returns -1 no request is sent, and status 14 makes a reload
            // open the wireless settings.
            if (page > 1) page--;
            loadDataLayout.setVisibility(View.VISIBLE);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setStatus(14);
        }
    }

    //加载更多
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        // Decides from the row count whether another page can exist. With page 1 and 7 rows, the
        // page 1 check ends paging because 10 > 7. With page 2 and 20 rows every check passes, so
        // page 3 is requested. If page 3 adds nothing the count stays 20, and since (3 - 1) * 10
        // == 20 the last check ends paging and shows a toast.
        if (page != 1 && list.size() % 10 != 0) {
            //没有更多数据了
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", 0, R.style.normal_toast).show();
            return true;
        }
        //请求回来的总数量<10的倍数请求N页
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }
        //请求回来的总数量<10默认请求第一页
        if (page == 1 && page * 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        }
        //又在请求一遍后==null
        if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", 0, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    //状态
    protected void showDialog(String msg) {
        // A dialog that is still showing is reused and only its message is swapped, so repeated
        // calls never stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(mCtx);
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Dropping the reference means the next showDialog builds a fresh dialog.
            loadingDialog = null;
        }
    }
}
