/*
 * Shows a paged list of booking-admission records, fetched ten rows at a time, with
 * pull-to-refresh, load-more, and filters that arrive by event. A refresh, a filter event or a
 * load-more request sets the page and then calls getOrderListData. The callback of that request
 * appends rows to the list that the adapter shares. A generation counter is raised on each refresh
 * and filter, and callbacks from earlier requests check it and drop out. The fragment is
 * registered with EventBus from onCreate to onDestroy, and mCtx serves the layout manager, the
 * detail screen and the loading dialog.
 */
package com.norvino.admin.ui.transport_execution.booking_admission.view;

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
import com.norvino.admin.ui.transport_execution.booking_admission.adapter.BookingAdmissionAdapter;
import com.norvino.admin.ui.transport_execution.booking_admission.model.BookingAdmissionListResponse;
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

public class BookingAdmissionFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private BookingAdmissionAdapter bookingAdmissionAdapter;
    /**
     * One-based number of the last page requested. Refresh and filter reset it to 1, and load-more
     * raises it only after loadMore finds there may be more rows.
     */
    private int page = 1;
    /**
     * Raised by onRefresh and doSearchFilter, and each request keeps its value at send time. For
     * example, a page-1 request goes out at generation 1, then a filter event raises it to 2, so
     * the old callback returns without touching the list.
     */
    private int listGeneration;
    /**
     * The same instance is handed to the adapter, so clearing or appending here and then notifying
     * the adapter is what changes the rows on screen.
     */
    @NonNull
    List<BookingAdmissionListResponse.ContentBean.ListBean> list = new ArrayList<>();

    //筛选
    private String orderNo;//订单号
    /**
     * The three filter values are sent as the last query parameters. They start as null, but
     * onRefresh sets them to empty strings, so a refresh drops any active filter.
     */
    private String carrierName;//代运公司名称
    private String makeStatus;//制单状态

    /**
     * Kept only while showing: dismissDialog nulls it, so the next showDialog builds a new one.
     */
    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * Set only between onAttach and onDetach; the dialog and the detail screen use it.
     */
    @Nullable
    private Activity mCtx;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.mCtx = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mCtx = null;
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

    /**
     * Runs on the main thread. The three refresh types rerun pull-to-refresh, which also clears
     * the filters. The filter type needs data to hold three Strings at indices 0 to 2, and reloads
     * from page 1 with those values kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_REJECT:
            case MessageEvent.TYPE_STOCK_ORDER_MANAGER_REVIEW_REFRASH:
            case MessageEvent.TYPE_BOOKING_ADMISSION_REFRASH:
                smartRefreshLayout.autoRefresh();
                break;
            case MessageEvent.TYPE_BOOKING_ADMISSION_FILTER:
                orderNo = (String) event.data[0];
                carrierName = (String) event.data[1];
                makeStatus = (String) event.data[2];
                doSearchFilter();
                break;
        }
    }

    private void clearCondition() {
        orderNo = "";
        carrierName = "";
        makeStatus = "";
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        initView(view);
        return view;
    }


    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // A reload on status 12 or 13 reruns the refresh. On status 14, which getOrderListData
        // sets when the network check returns -1, it opens the system wireless settings instead.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    case 12:
                    case 13:
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 14:
                        NetworkUtils.openWirelessSettings();
                        break;
                }
            }
        });
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);

        rv.setLayoutManager(new LinearLayoutManager(mCtx));
        bookingAdmissionAdapter = new BookingAdmissionAdapter(list);
        rv.setAdapter(bookingAdmissionAdapter);
        bookingAdmissionAdapter.setLoadMoreView(new EasyLoadMoreView());
        bookingAdmissionAdapter.setOnLoadMoreListener(this, rv);
        bookingAdmissionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on cv_root, which the adapter registers as a clickable child, open the
                // detail screen for the tapped row.
                if (view.getId() == R.id.cv_root) {
                    BookingAdmissionListResponse.ContentBean.ListBean bean = (BookingAdmissionListResponse.ContentBean.ListBean) adapter.getItem(position);
                    BookingAdmissionDetailActivity.start(mCtx, bean);
                }
            }
        });
        // Starting the refresh indicator calls onRefresh, which sends the first page-1 request.
        smartRefreshLayout.autoRefresh();
        loadDataLayout.setStatus(11);
    }


    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true when it has already ended load-more, so no further page is
        // requested.
        if (loadMore(bookingAdmissionAdapter, list)) return;
        page++;
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The generation is raised before the list is cleared, so a page still in flight cannot
        // append stale rows to the emptied list.
        listGeneration++;
        page = 1;
        clearCondition();
        list.clear();
        bookingAdmissionAdapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    /**
     * Unlike onRefresh, this keeps the filter values that the event just set.
     */
    private void doSearchFilter() {
        listGeneration++;
        page = 1;
        list.clear();
        bookingAdmissionAdapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        // A result of -1 skips the request: both indicators stop and status 14 is shown.
        int type = com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(mCtx);
        if (type == -1) {
            loadDataLayout.setVisibility(View.VISIBLE);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setStatus(14);
        } else {
            final int generation = listGeneration;
            // Page and page size go as strings. The size 10 must match the divisor that loadMore
            // uses.
            Api.getInstance().getBookingAdmissionList(page + "", "10", orderNo, carrierName,
                    makeStatus)
                    .enqueue(new Callback<BookingAdmissionListResponse>() {
                        @Override
                        public void onResponse(Call<BookingAdmissionListResponse> call, Response<BookingAdmissionListResponse> response) {
                            if (generation != listGeneration) {
                                return;
                            }
                            // A missing body is handled like a failure: the indicators stop,
                            // status 13 is set and an error toast is shown.
                            if (response.body() == null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                loadDataLayout.setVisibility(View.VISIBLE);
                                loadDataLayout.setStatus(13);
                                StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                return;
                            }
                            // The indicators stop before the token check, so a token error does
                            // not leave them spinning.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // A token error posts event 22 and leaves the list unchanged.
                            if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                return;
                            }

                            loadDataLayout.setVisibility(View.VISIBLE);

                            // For example, after page 1 has filled the list with 10 rows, a page 2
                            // of 10 rows grows it to 20, and the whole list is handed back to the
                            // adapter.
                            if (response.body().getContent().getList() != null) {//有数据
                                if (response.body().getContent().getList().isEmpty() && list.isEmpty()) {//数据源为空，且list也为空，显示空缺省页面
                                    loadDataLayout.setStatus(12);
                                } else {//追加数据并更新list
                                    list.addAll(response.body().getContent().getList());
                                    if (list.isEmpty()) {
                                        loadDataLayout.setStatus(12);
                                    } else {
                                        bookingAdmissionAdapter.setNewData(list);
                                        bookingAdmissionAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {//没数据，直接结束加载更多
                                bookingAdmissionAdapter.notifyDataSetChanged();
                                bookingAdmissionAdapter.loadMoreEnd(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<BookingAdmissionListResponse> call, Throwable t) {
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
    }

    /**
     * Decides from the last page fetched and the rows held whether the end has been reached, and
     * returns true after ending load-more. Page 1 with 7 rows ends silently. Page 1 with 10 rows
     * returns false, so page 2 is requested. Page 2 with 15 rows ends with a toast.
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
        // Catches a full page followed by an empty one. If page 2 returns nothing, the list still
        // holds 10 rows, which equals (2 - 1) * 10, so load-more ends with a toast.
        if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    /**
     * Reuses a dialog that is still showing by changing its message. Otherwise it builds a new
     * dialog on mCtx, which must be attached.
     */
    protected void showDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
            return;
        }
        loadingDialog = new LoadingDialog(mCtx);
        loadingDialog.setLoadingMsg(msg);
        loadingDialog.show();
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
