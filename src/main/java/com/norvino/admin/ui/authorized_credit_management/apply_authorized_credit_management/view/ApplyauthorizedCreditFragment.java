/*
 * Shows a paged list of authorized-credit application records, fetched ten at a time from
 * Api.getApplyAuthorizedCreditManagement into a pull-to-refresh RecyclerView with a LoadDataLayout
 * status overlay. A pull-to-refresh or an EventBus filter event resets page to 1, clears the
 * shared list and calls getOrderListData. Scrolling to the end goes through loadMore, which
 * decides whether page is advanced and another request sent. Each request carries a sequence
 * number, so only the latest callback touches page, list and the layouts. No-network, empty-body
 * and failure outcomes roll page back, so the next load-more asks for the same page again.
 */
package com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view;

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
import com.google.gson.Gson;
import com.muddzdev.styleabletoast.StyleableToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.adapter.ApplyAuthorizedCreditAdapter;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditManagementListBeanResponse;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditRequestBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;
import com.norvino.admin.utils.custom_ui.EasyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyauthorizedCreditFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * 1-based page index sent to the server; raised before a load-more request and lowered again
     * on no network, a null body or a failed call, but not on a token error.
     */
    private int page = 1;
    /**
     * Number of the latest request sent; only its callback updates the list.
     */
    private int requestSeq;

    /**
     * Set in onAttach and nulled in onDetach; used for the layout manager, the network check,
     * opening the detail screen and building the loading dialog.
     */
    @Nullable
    private Activity mCtx;
    @Nullable
    private LoadingDialog loadingDialog;
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    //adapter
    private ApplyAuthorizedCreditAdapter adapter;
    @NonNull
    private List<ApplyAuthorizedCreditManagementListBeanResponse.ContentBean.ListBean> list = new ArrayList<>();
    /**
     * Filter values sent with every request. The first autoRefresh runs onRefresh, which empties
     * them before any request, so they are never null when sent unless a filter event carried
     * nulls.
     */
    private String creditName;
    private String creditType;
    private String state;

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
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
        // Paired with unregister in onDestroy; without it the bus would keep a reference to the
        // fragment after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        // A filter event carries name, type and state as the first three data entries, each cast
        // to String. doSearchFilter then reloads page 1 and, unlike onRefresh, keeps these values.
        switch (messageEvent.msgType) {
            //筛选条件
            case MessageEvent.TYPE_APPLY_AUTHORIZED_CREDIT_FILTER:
                creditName = (String) messageEvent.data[0];
                creditType = (String) messageEvent.data[1];
                state = (String) messageEvent.data[2];
                doSearchFilter();
                break;
        }
    }

    /**
     * Empty strings rather than null: Gson leaves null fields out by default, so this keeps the
     * three keys in the JSON with empty values.
     */
    private void clearCondition() {
        creditName = "";
        creditType = "";
        state = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        initView(view);
        return view;
    }

    private void initView(@NonNull View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Reload types 12 and 13 rerun a refresh, and 14 opens the wireless settings.
        // getOrderListData sets 14 when no network is found, 13 after a failed or rejected
        // response, and 12 when the list stays empty.
        loadDataLayout.setOnReloadListener((v, type) -> {
            switch (type) {
                case 12:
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
        // Only clicks on the child view cv_root open the detail screen, passing the clicked item's
        // id.
        adapter = new ApplyAuthorizedCreditAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.cv_root) {
                    ApplyAuthorizedCreditManagementListBeanResponse.ContentBean.ListBean transInfoHeadBean = (ApplyAuthorizedCreditManagementListBeanResponse.ContentBean.ListBean) adapter.getItem(position);
                    ApplyauthorizedCreditDetailActivity.start(mCtx, transInfoHeadBean.getId());
                }
            }
        });
        // autoRefresh triggers onRefresh, which loads page 1. Status 11 is the value set before
        // every request.
        smartRefreshLayout.autoRefresh();
        loadDataLayout.setStatus(11);
    }


    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true and ends load-more when no further page is expected. Otherwise
        // page is advanced. Example: after page 1 returned 10 rows, page becomes 2 and the next
        // ten are requested.
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Refreshing also drops any active filter, so a pull after filtering shows the unfiltered
        // list.
        this.clearCondition();
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }


    private void doSearchFilter() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        // A result of -1 is treated as no network. The page is rolled back, and both finish calls
        // stop whichever indicator, refresh or load-more, is running.
        int netWorkStates = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(this.mCtx);
        //无网络
        if (netWorkStates == -1) {
            if (page > 1) page--;
            loadDataLayout.setVisibility(View.VISIBLE);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setStatus(14);
            return;
        }
        // The number is captured in a final local and compared in both callbacks. Example: a
        // refresh sends seq 3, then a filter sends seq 4; when the response for 3 arrives, 3 != 4,
        // so it returns without touching page or list.
        final int seq = ++requestSeq;
        ApplyAuthorizedCreditRequestBean bean = new ApplyAuthorizedCreditRequestBean();
        bean.setPage(page + "");
        // Page size 10 must match the 10 used in loadMore, which infers the end of the data from
        // multiples of ten.
        bean.setLimit("10");
        bean.setMark("1");
        bean.setCreditCode("");
        bean.setCreditName(creditName);
        bean.setCreditType(creditType);
        bean.setState(state);

        Gson gson = new Gson();
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), gson.toJson(bean, ApplyAuthorizedCreditRequestBean.class));


        Api.getInstance().getApplyAuthorizedCreditManagement(requestBody).enqueue(new Callback<ApplyAuthorizedCreditManagementListBeanResponse>() {
            @Override
            public void onResponse(Call<ApplyAuthorizedCreditManagementListBeanResponse> call, @NonNull Response<ApplyAuthorizedCreditManagementListBeanResponse> response) {
                if (seq != requestSeq) {
                    return;
                }
                ApplyAuthorizedCreditManagementListBeanResponse body = response.body();
                // Retrofit gives a null body for unsuccessful HTTP responses. The page is rolled
                // back and an error toast is shown through the application context.
                if (body == null) {
                    if (page > 1) page--;
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    loadDataLayout.setStatus(13);
                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    return;
                }
                // On a token error the page is not rolled back. Instead TYPE_TOKEN_BE_OVERDUE is
                // posted, which activities such as ApplyauthorizedCreditShowPicActivity handle by
                // clearing the login state.
                if (HttpsRequestCodeUtils.doTokenError(body.getStatus())) {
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
                // A null list ends load-more: status 12 if nothing has been loaded yet, otherwise
                // 11 with the rows already shown.
                if (body.getContent().getList() == null) {
                    loadDataLayout.setStatus(list.isEmpty() ? 12 : 11);
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreEnd(true);
                    return;
                }
                // An empty page on an empty list shows status 12. An empty page on a non-empty
                // list falls through, adds nothing and just refreshes the adapter.
                if (body.getContent().getList().isEmpty() && list.isEmpty()) {
                    loadDataLayout.setStatus(12);
                    return;
                }
                list.addAll(response.body().getContent().getList());
                if (list.isEmpty()) {
                    loadDataLayout.setStatus(12);
                    return;
                }
                // The same list instance is handed back to the adapter, which it already wraps.
                adapter.setNewData(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ApplyAuthorizedCreditManagementListBeanResponse> call, @NonNull Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                if (page > 1) page--;
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                loadDataLayout.setVisibility(View.VISIBLE);
                loadDataLayout.setStatus(13);
                //异常处理
                String code = t.getMessage();
                HttpsRequestCodeUtils.doHttpError(code);
            }
        });

    }


    /**
     * Decides from the last requested page and the row count whether to stop. Page 1 with 7 rows:
     * 10 > 7, so it ends. Page 2 with 15 rows: 15 % 10 != 0, so it ends with a toast. Page 2 with
     * 10 rows: (2-1)*10 == 10, meaning page 2 added nothing, so it ends with a toast. Page 2 with
     * 20 rows returns false, so page 3 is requested.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        int size = list.size();
        if (page != 1 && size % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        } else if (page != 1 && size % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page == 1 && page * 10 > size) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page != 1 && (page - 1) * 10 == size) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        } else {
            return false;
        }
    }


    protected void showDialog(String msg) {
        // A dialog already showing only gets its message replaced; otherwise a new one is built on
        // mCtx.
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
            // Nulled after dismissal so the next showDialog always builds a new dialog.
            loadingDialog = null;
        }
    }


}
