/*
 * Shows a paged list of credit applications fetched ten rows at a time with Retrofit.
 * Pull-to-refresh, load-more and EventBus filter events all go through getOrderListData, which
 * appends each page to the list shared with the adapter. Each request gets a sequence number so
 * that only the latest callback changes the list or the page count. A request that fails or is
 * skipped moves the page counter back, so the next attempt asks for the same page again. Tapping a
 * row's cv_root view opens ApplyUserCreditDetailActivity with that row's id and apply type.
 */
package com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view;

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
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.adapter.ApplyUserCreditAdapter;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementListBeanResponse;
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

public class ApplyUserCreditFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener,OnRefreshListener{
    private ApplyUserCreditAdapter adapter;
    /**
     * 1-based page number sent to the API. Load-more raises it before the request, and every
     * failure path lowers it again as long as it stays above 1.
     */
    private int page = 1;
    /**
     * Number of the latest request sent; only its callback updates the list.
     */
    private int requestSeq;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private LoadDataLayout loadDataLayout;
    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * Filter values passed to the list request. A filter event sets the order number.
     * clearCondition empties both filters on each pull-to-refresh.
     */
    private String stockOutManageOrderNo;
    private String stockOutManageCompany;
    @Nullable
    private Activity mCtx;
    @NonNull
    List<ApplyUserCreditManagementListBeanResponse.ContentBean.DataBean.RowsBean> list=new ArrayList<>();

    public ApplyUserCreditFragment() {
    }

    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        this.mCtx = context;
    }

    public void onDetach() {
        super.onDetach();
        this.mCtx = null;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy tie event delivery to the fragment's
        // lifetime, not to its view.
        EventBus.getDefault().register(this);
    }

    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onDataEvent(@NonNull MessageEvent event) {
        switch(event.msgType) {
            case MessageEvent.TYPE_STOCK_REJECT:
                this.smartRefreshLayout.autoRefresh();
                break;
            case MessageEvent.TYPE_STOCK_ORDER_MANAGER_REVIEW_REFRASH:
                this.smartRefreshLayout.autoRefresh();
                break;

            case MessageEvent.TYPE_APPLY_USER_CREDIT_FILTER:
                stockOutManageOrderNo = (String) event.data[0];
                doSearchFilter();
                break;
        }

    }

    /**
     * Empties both filters, so a pull-to-refresh discards any order number set by an earlier
     * filter event.
     */
    private void clearCondition() {
        this.stockOutManageOrderNo = "";
        this.stockOutManageCompany = "";
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        this.initView(view);
        return view;
    }

    /**
     * Connects the reload, pull-to-refresh, load-more and item-click handlers. It ends with
     * autoRefresh, which triggers the first page load through onRefresh.
     */
    private void initView(View view) {
        this.loadDataLayout = view.findViewById(R.id.loadDataLayout);
        this.loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                    // Statuses 12 and 13 reload through autoRefresh. Status 14, which
                    // getOrderListData sets when the network check fails, opens the wireless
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
                    }

            }
        });
        this.smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        this.rv = view.findViewById(R.id.rv);
        this.smartRefreshLayout.setOnRefreshListener(this);
        this.rv.setLayoutManager(new LinearLayoutManager(this.mCtx));
        // The adapter gets the same list instance, so list changes followed by
        // notifyDataSetChanged show up without copying.
        this.adapter = new ApplyUserCreditAdapter(list);
        this.rv.setAdapter(this.adapter);
        this.adapter.setLoadMoreView(new EasyLoadMoreView());
        this.adapter.setOnLoadMoreListener(this, this.rv);
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int i = view.getId();
                if (i == R.id.cv_root) {
                    ApplyUserCreditManagementListBeanResponse.ContentBean.DataBean.RowsBean item = (ApplyUserCreditManagementListBeanResponse.ContentBean.DataBean.RowsBean) adapter.getItem(position);
                    ApplyUserCreditDetailActivity.start(getActivity(), item.getId(),item.getCreditApplyType());
                }
            }
        });
        this.smartRefreshLayout.autoRefresh();
        this.loadDataLayout.setStatus(11);
    }

    /**
     * loadMore calls loadMoreEnd and returns true once no further page is expected. Only when it
     * returns false does the page advance and the next page get fetched.
     */
    public void onLoadMoreRequested() {
        if (!this.loadMore(this.adapter, list)) {
            ++this.page;
            this.loadDataLayout.setStatus(11);
            this.getOrderListData();
        }
    }

    /**
     * Resets to page 1, clears the filters and the shown rows, then fetches.
     */
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.page = 1;
        this.clearCondition();
        this.list.clear();
        this.adapter.notifyDataSetChanged();
        this.loadDataLayout.setStatus(11);
        this.getOrderListData();
    }

    /**
     * Same reset as onRefresh but keeps the filter values, so the fetch uses the new order number.
     */
    private void doSearchFilter() {
        this.page = 1;
        this.list.clear();
        this.adapter.notifyDataSetChanged();
        this.loadDataLayout.setStatus(11);
        this.getOrderListData();
    }

    /**
     * A network state of -1 takes the offline branch without sending a request. Otherwise the
     * page, a page size of "10", "1", the company and the order number are sent.
     */
    private void getOrderListData() {
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(mCtx) != -1) {
            final int seq = ++this.requestSeq;
            Api.getInstance().getApplyUserCreditManagement(page + "", "10", "1", stockOutManageCompany, stockOutManageOrderNo).enqueue(new Callback<ApplyUserCreditManagementListBeanResponse>() {
                public void onResponse(Call<ApplyUserCreditManagementListBeanResponse> call, Response<ApplyUserCreditManagementListBeanResponse> response) {
                    // Drops stale callbacks. For example, a refresh sends seq 3 and a filter then
                    // sends seq 4. If the seq 3 response arrives late it returns here, so old rows
                    // are not appended to the filtered list.
                    if (seq != ApplyUserCreditFragment.this.requestSeq) {
                        return;
                    }
                    if (response.body()==null) {
                        // A null body counts as a failure, so a load-more page is moved back for
                        // retry.
                        if (ApplyUserCreditFragment.this.page > 1) --ApplyUserCreditFragment.this.page;
                        ApplyUserCreditFragment.this.smartRefreshLayout.finishRefresh();
                        ApplyUserCreditFragment.this.smartRefreshLayout.finishLoadMore();
                        ApplyUserCreditFragment.this.loadDataLayout.setVisibility(View.VISIBLE);
                        ApplyUserCreditFragment.this.loadDataLayout.setStatus(13);
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    } else {
                        // When doTokenError accepts the status, no rows are added and
                        // TYPE_TOKEN_BE_OVERDUE is posted for other subscribers to handle.
                        if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                            ApplyUserCreditFragment.this.smartRefreshLayout.finishRefresh();
                            ApplyUserCreditFragment.this.smartRefreshLayout.finishLoadMore();
                            ApplyUserCreditFragment.this.loadDataLayout.setVisibility(View.VISIBLE);
                            ApplyUserCreditFragment.this.loadDataLayout.setStatus(13);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        } else {
                            ApplyUserCreditFragment.this.loadDataLayout.setVisibility(View.VISIBLE);
                            ApplyUserCreditFragment.this.smartRefreshLayout.finishRefresh();

                            ApplyUserCreditFragment.this.smartRefreshLayout.finishLoadMore();


                            if (response.body().getContent().getData().getRows() != null) {/*若返回的list不空*/

                                // Status 12 is set only when the page is empty and nothing is
                                // shown yet. An empty later page falls to the else branch, where
                                // addAll adds nothing.
                                if (response.body().getContent().getData().getRows().isEmpty()&&list.isEmpty()) {/*返回的list为空且当前list也为空*/

                                    ApplyUserCreditFragment.this.loadDataLayout.setStatus(12);/*设置无数据显示*/

                                } else {
                                    ApplyUserCreditFragment.this.list.addAll(response.body().getContent().getData().getRows());
                                    if (list.isEmpty()) {/*若list仍然为空*/
                                        ApplyUserCreditFragment.this.loadDataLayout.setStatus(12);

                                    } else {/*list不空*/
                                            // Hands the same list back to the adapter and redraws
                                            // after the rows are appended.
                                            ApplyUserCreditFragment.this.adapter.setNewData(list);
                                            ApplyUserCreditFragment.this.adapter.notifyDataSetChanged();
                                    }

                                }
                            } else {/*若返回的list为null*/

                                // With null rows nothing is appended. The status depends on
                                // whether earlier rows exist, and loading more stops.
                                ApplyUserCreditFragment.this.loadDataLayout.setStatus(list.isEmpty() ? 12 : 11);
                                ApplyUserCreditFragment.this.adapter.notifyDataSetChanged();
                                ApplyUserCreditFragment.this.adapter.loadMoreEnd(true);


                            }
                        }
                    }
                }

                public void onFailure(Call<ApplyUserCreditManagementListBeanResponse> call, Throwable t) {
                    if (seq != ApplyUserCreditFragment.this.requestSeq) {
                        return;
                    }
                    // Moves a failed load-more page back so the next request repeats it.
                    if (ApplyUserCreditFragment.this.page > 1) --ApplyUserCreditFragment.this.page;
                    ApplyUserCreditFragment.this.smartRefreshLayout.finishRefresh();
                    ApplyUserCreditFragment.this.smartRefreshLayout.finishLoadMore();
                    ApplyUserCreditFragment.this.loadDataLayout.setVisibility(View.VISIBLE);
                    ApplyUserCreditFragment.this.loadDataLayout.setStatus(13);
                    HttpsRequestCodeUtils.doHttpError(t.getMessage());
                }
            });
        } else {
            // Offline path: no request is sent and no sequence number is used, but the page is
            // moved back and both refresh indicators are finished.
            if (this.page > 1) --this.page;
            this.loadDataLayout.setVisibility(View.VISIBLE);
            this.smartRefreshLayout.finishRefresh();
            this.smartRefreshLayout.finishLoadMore();
            this.loadDataLayout.setStatus(14);
        }

    }



    /**
     * Decides from the page and the row count whether the last request was the final page. Page 1
     * with 7 rows: 10 > 7, so it ends. Page 1 with 10 rows: false, page 2 loads. Page 2 with 15
     * rows: 15 % 10 != 0, so it ends with a toast. Page 2 with 10 rows, meaning page 2 added none:
     * (2-1)*10 == 10, so it ends with a toast. Page 2 with 20 rows: false, page 3 loads.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (this.page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);

            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...",  Toast.LENGTH_SHORT, R.style.normal_toast).show();

            return true;
        } else if (this.page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (this.page == 1 && this.page * 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (this.page != 1 && (this.page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...",  Toast.LENGTH_SHORT, R.style.normal_toast).show();

            return true;
        } else {
            return false;
        }
    }

    /**
     * Reuses a dialog that is showing by only changing its message. Otherwise it creates and shows
     * a new one on the host activity.
     */
    protected void showDialog(String msg) {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.setLoadingMsg(msg);
        } else {
            this.loadingDialog = new LoadingDialog(this.mCtx);
            this.loadingDialog.setLoadingMsg(msg);
            this.loadingDialog.show();
        }

    }

    /**
     * Drops the reference after dismissing, so the next showDialog builds a fresh dialog.
     */
    protected void dismissDialog() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }

    }
}
