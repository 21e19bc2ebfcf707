/*
 * Shows a paged list of feedback authorized-credit records, ten per request, which reloads on
 * pull, on first display and on certain EventBus messages, and can be narrowed by an id and name
 * sent in a filter event. Refresh and filter both reset page to 1, empty the list shared with the
 * adapter and call getOrderListData, which posts the page and conditions as JSON and appends the
 * result in its callback. Load-more first asks loadMore whether paging has ended, and only then
 * advances page. The requestSeq counter lets only the newest callback touch the list, page or
 * status layout, and failures roll page back.
 */
package com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view;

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
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.adapter.FeedBackAuthorizedCreditAdapter;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditManagementListBeanResponse;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditRequestBean;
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

public class FeedBackAuthorizedCreditFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * One-based page to request next; onLoadMoreRequested raises it before fetching and every
     * failure path lowers it again when above 1, so the next load-more asks for the same page.
     */
    private int page = 1;
    /**
     * Number of the latest request sent; only its callback updates the list.
     */
    private int requestSeq;
    private LoadDataLayout loadDataLayout;
    private RecyclerView rv;
    private SmartRefreshLayout smartRefreshLayout;
    private FeedBackAuthorizedCreditAdapter adapter;
    /**
     * Backing list handed to the adapter in initView, so clearing it and calling
     * notifyDataSetChanged empties the screen; responses only ever append to it.
     */
    @NonNull
    List<FeedBackAuthorizedCreditManagementListBeanResponse.ContentBean.ListBean> list = new ArrayList<>();

    /**
     * Set in onAttach and cleared in onDetach; used as context for the layout manager, network
     * check, detail launch and loading dialog.
     */
    @Nullable
    private Activity mCtx;

    /**
     * Filter conditions sent as creditApplyNo and creditName; set by the filter event and reset to
     * empty strings by clearCondition on each refresh.
     */
    private String authorizedId;
    private String authorizedName;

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
                // autoRefresh leads to onRefresh, which also clears the filter conditions, so
                // these events reload the unfiltered first page.
                smartRefreshLayout.autoRefresh();
                break;
            case MessageEvent.TYPE_STOCK_ORDER_MANAGER_REVIEW_REFRASH:
                smartRefreshLayout.autoRefresh();
                break;
            case MessageEvent.TYPE_FEED_BACK_AUTHORIZED_CREDIT_FILTER:
                // filter conditions: id and name
                authorizedId = (String) event.data[0];
                authorizedName = (String) event.data[1];
                // doSearchFilter keeps the new conditions, unlike onRefresh, and reloads from page
                // 1.
                doSearchFilter();
                break;
            default:
                break;

        }
    }

    private void clearCondition() {
        authorizedId = "";
        authorizedName = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        initView(view);
        return view;
    }

    private void initView(@NonNull View rootView) {
        loadDataLayout = rootView.findViewById(R.id.loadDataLayout);
        // Reload codes match the statuses this fragment sets: 12 after an empty result and 13
        // after a failure start a refresh, 14 after a failed network check opens the wireless
        // settings.
        loadDataLayout.setOnReloadListener((v, type) -> {
            switch (type) {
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
        });
        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        rv = rootView.findViewById(R.id.rv);

        //下拉刷新的回调监听
        smartRefreshLayout.setOnRefreshListener(this);

        // mCtx comes from onAttach, which runs before onCreateView.
        rv.setLayoutManager(new LinearLayoutManager(mCtx));
        adapter = new FeedBackAuthorizedCreditAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Only taps on the cv_root child open the detail screen, passing the row's id and
                // credit apply number.
                if (view.getId() == R.id.cv_root) {
                    FeedBackAuthorizedCreditManagementListBeanResponse.ContentBean.ListBean bean = (FeedBackAuthorizedCreditManagementListBeanResponse.ContentBean.ListBean) adapter.getItem(position);
                    FeedBackAuthorizedCreditDetailActivity.start(mCtx, bean.getId(), bean.getCreditApplyNo());
                }

            }
        });
        // The first load runs through autoRefresh, so it goes via onRefresh and starts without
        // filters.
        smartRefreshLayout.autoRefresh();
        loadDataLayout.setStatus(11);
    }

    @Override
    public void onLoadMoreRequested() {
        // loadMore closes paging when the list size shows the last page was short or empty; page
        // is advanced only when more rows may exist.
        if (loadMore(adapter, list))
            return;
        page++;
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // A refresh drops the filter; doSearchFilter is the path that keeps it.
        clearCondition();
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
        // A state of -1 from the app's network helper takes the offline branch without sending
        // anything.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(mCtx) != -1) {
            // Each request takes a new sequence number before sending; a refresh fired while a
            // load-more is pending makes the older callback stale, so it cannot append to the
            // cleared list.
            final int seq = ++requestSeq;
            FeedBackAuthorizedCreditRequestBean requestBean = new FeedBackAuthorizedCreditRequestBean();
            requestBean.setPage(page + "");
            // The limit of 10 must match the page size of 10 that loadMore assumes.
            requestBean.setLimit("10");
            requestBean.setCreditName(authorizedName);//信用授权人姓名
            requestBean.setCreditApplyNo(authorizedId);
            Gson gson = new Gson();
            String jsonStr = gson.toJson(requestBean, FeedBackAuthorizedCreditRequestBean.class);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonStr);
            Api.getInstance().getFeedBackAuthorizedCreditManagement(requestBody).enqueue(new Callback<FeedBackAuthorizedCreditManagementListBeanResponse>() {
                @Override
                public void onResponse(Call<FeedBackAuthorizedCreditManagementListBeanResponse> call, Response<FeedBackAuthorizedCreditManagementListBeanResponse> response) {
                    if (seq != requestSeq) {
                        return;
                    }
                    if (null == response.body()) {
                        // A null body counts as a failure: page rolls back (a load-more that
                        // raised page from 2 to 3 returns it to 2) and the status shows the
                        // retryable error state.
                        if (page > 1) page--;
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        loadDataLayout.setVisibility(View.VISIBLE);
                        loadDataLayout.setStatus(13);
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        return;
                    } else {
                        // A token error stops here after showing the error status and posting the
                        // token-expired message for another subscriber to handle.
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

                        if (null != response.body().getContent().getList()) {
                            // An empty page with nothing loaded yet shows the empty status;
                            // otherwise items are appended, and an empty later page leaves the
                            // list size unchanged for loadMore to detect.
                            if (response.body().getContent().getList().isEmpty() && list.isEmpty()) {
                                loadDataLayout.setStatus(12);
                            } else {
                                list.addAll(response.body().getContent().getList());
                                if (list.isEmpty()) {
                                    loadDataLayout.setStatus(12);
                                } else {
                                    adapter.setNewData(list);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                        } else {
                            // With no list in the content, the status is 12 if nothing has loaded
                            // yet, and paging is closed.
                            loadDataLayout.setStatus(list.isEmpty() ? 12 : 11);
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreEnd(true);
                        }

                    }

                }

                @Override
                public void onFailure(Call<FeedBackAuthorizedCreditManagementListBeanResponse> call, @NonNull Throwable t) {
                    if (seq != requestSeq) {
                        return;
                    }
                    // Same rollback and error status as a null body; the message goes to the
                    // shared HTTP error handler.
                    if (page > 1) page--;
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    loadDataLayout.setStatus(13);
                    HttpsRequestCodeUtils.doHttpError(t.getMessage());
                }
            });

        } else {
            // No request is sent offline, so the page raised by load-more is undone and both
            // refresh indicators are stopped.
            if (page > 1) page--;
            loadDataLayout.setVisibility(View.VISIBLE);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setStatus(14);
        }
    }

    /**
     * Returns true, after closing load-more, when the current page was the last. With page size
     * 10: page 1 and 7 items ends at once; page 1 and 10 items returns false so page 2 is fetched;
     * page 2 and 20 items continues; page 2 and 10 items means page 2 was empty and ends with a
     * toast; page 3 and 25 items ends with a toast since 25 % 10 is 5.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        } else if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page == 1 && page * 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * Reuses a dialog that is still showing by changing its message; otherwise builds and shows a
     * new one on mCtx.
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
            // Dropping the reference makes the next showDialog build a new dialog.
            loadingDialog = null;
        }
    }

}
