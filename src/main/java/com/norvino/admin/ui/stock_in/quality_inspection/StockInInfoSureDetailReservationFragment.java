/*
 * Shows a paged list of stock rows loaded ten per request from Api.workStockOutInfoList, with
 * pull-to-refresh, load-more and a filter received over EventBus. Nothing loads until the fragment
 * is visible and has its view: setParam calls autoRefresh, onRefresh resets page and the list, and
 * a delayed getOrderListData fetches the first page. Before each later page, loadMore checks
 * whether one can exist. onRefresh and doSearchFilter both increment requestSeq, and onResponse
 * and onFailure compare it with the value captured when their request was sent, so a stale
 * response never touches the shared list, page or views.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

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
 * Implements the adapter's load-more listener and the refresh layout's listener, so both gestures
 * call back into this fragment.
 */
public class StockInInfoSureDetailReservationFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    private StockOutReceiverSentAdapter adapter;
    private RecyclerView rv;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page sent with each request. A load-more raises it first, and a failed load-more
     * lowers it again so the retry asks for the same page.
     */
    private int page = 1;
    /**
     * Bumped whenever the list is cleared, so responses to requests sent before that are ignored.
     */
    private int requestSeq = 0;
    /**
     * Guards the first automatic load so setUserVisibleHint and onResume start it only once;
     * onHiddenChanged does not consult it.
     */
    private boolean lazy = false;
    /**
     * createView and activityCreated mark that onCreateView and onActivityCreated have run;
     * setUserVisibleHint loads directly only when both are true.
     */
    private boolean createView = false;
    private boolean activityCreated = false;
    /**
     * Marks that the fragment became visible before its view existed, leaving the first load to
     * onResume.
     */
    private boolean isFirstTab = false;
    /**
     * The list instance the adapter displays. It is cleared in place on refresh or filter and
     * appended to by responses, so the adapter and this field always refer to the same object.
     */
    @NonNull
    List<WorkInfoListBean.ContentBean.RowsBean> list = new ArrayList<>();
    /**
     * Its status is set to 11 before loading and when rows are shown, 12 when a response leaves
     * the list empty, 13 when the first page fails and 14 when the network helper reports -1.
     */
    private LoadDataLayout loadDataLayout;
    /**
     * Holds a dialog only while it is showing; dismissDialog nulls it.
     */
    @Nullable
    private LoadingDialog loadingDialog;


    /**
     * Filter values passed on every request. They are null until set, are filled by a filter event
     * and become empty strings after each pull-to-refresh.
     */
    private String inoutId;
    private String driverPlateNo;  // 车牌号
    private String driverPhone;   // 司机电话


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered from onCreate to onDestroy, so a filter event may arrive before
        // initView has set adapter and loadDataLayout, which doSearchFilter uses.
        EventBus.getDefault().register(this);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so views and the list can be changed here. data[0] to data[2]
     * must be Strings or the casts throw ClassCastException. This path keeps the new filter and
     * fetches at once, whereas a pull-to-refresh clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {

        if (messageEvent.msgType == MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER) {
            inoutId = (String) messageEvent.data[0];
            driverPlateNo = (String) messageEvent.data[1];
            driverPhone = (String) messageEvent.data[2];

            doSearchFilter();
        }


    }

    /**
     * Resets the filter to empty strings, not null, so requests after a refresh send empty values.
     */
    private void clearCondition() {
        inoutId = "";
        driverPlateNo = "";
        driverPhone = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater linflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // createView is set before initView. The inflated layout must provide the loadDataLayout,
        // refreshLayout and rv ids.
        view = linflater.inflate(R.layout.fragment_stock_out_order, container, false);
        createView = true;
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;

    }

    /**
     * Builds the listeners and the adapter. The reload listener reads smartRefreshLayout only when
     * a reload happens, so assigning that field a few lines later is enough.
     */
    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);

        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // 12 and 13 retry through autoRefresh and therefore onRefresh; 14 opens the
                // wireless settings screen.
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


        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built on the same list object that responses append to.
        adapter = new StockOutReceiverSentAdapter(list);

        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Giving the adapter rv lets it call onLoadMoreRequested when scrolling reaches the end of
        // the list.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        // Shows a short toast made of a fixed prefix and the tapped row's id;
                        // nothing else happens.
                        ToastUtils.showShort("22222" + ((WorkInfoListBean.ContentBean.RowsBean)adapter.getItem(position)).getId());
                        break;
                    default:break;

                }
            }
        });
    }

    /**
     * Sets status 11 and calls autoRefresh, which runs onRefresh. Before initView has run,
     * smartRefreshLayout is null and nothing happens.
     */
    private void setParam() {
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Runs the first load that setUserVisibleHint postponed because the view did not exist
        // yet.
        if (isFirstTab && lazy == false) {
            lazy = true;
            setParam();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // With view and activity ready, the load starts here; if neither exists yet, isFirstTab is
        // set and onResume loads later. Example: a tab shown before onCreateView takes the second
        // branch.
        if (isVisibleToUser && createView && activityCreated && lazy == false) {
            lazy = true;
            setParam();
            LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && lazy == false) {
            isFirstTab = true;
        }


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        LogUtils.e("life  onHiddenChanged" + hidden);
        // Each time the fragment is shown again it reloads from page 1; lazy is not checked here.
        if (!hidden) {
            setParam();
        }

    }

    @Override
    public void onLoadMoreRequested() {

        // When loadMore returns true, the last page has been reached and page is not advanced.
        if (loadMore(adapter, list)) {
            return;
        }
        // The increment comes first so the request targets the next page; onFailure reverses it.
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        page = 1;
        // Incrementing requestSeq invalidates in-flight responses and any delayed fetch from an
        // earlier refresh.
        final int seq = ++requestSeq;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        // Refreshing discards any filter set by an event.
        clearCondition();
        // Handler() uses the calling thread's looper, the main one here, so the fetch runs on the
        // main thread after 500 ms. A refresh or filter inside that window changes requestSeq and
        // cancels this fetch. Example: refreshes at 0 ms and 300 ms capture 1 and 2, and only seq
        // 2 fetches.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (seq == requestSeq) {
                    getOrderListData();
                }

            }
        }, 500);

    }

    /**
     * Restarts from page 1 with the current filter. Earlier requests are invalidated and the fetch
     * is sent at once, with no delay and no clearing of conditions.
     */
    private void doSearchFilter() {
        page = 1;
        requestSeq++;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }


    /**
     * Requests the current page and merges the result into list. The seq taken at send time is
     * checked in both callbacks, so a response that predates a later refresh or filter is ignored.
     */
    private void getOrderListData() {
        // A -1 from the network helper sends no request: both spinners stop and status 14 is
        // shown.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) == -1) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);

        } else {

            final int seq = requestSeq;
            // "10" is the page size, and loadMore depends on the same 10 to infer the last page
            // from the list size.
            Api.getInstance().workStockOutInfoList("" + page, "10", "0", "1", "0",
                    inoutId, driverPlateNo, driverPhone, "1").enqueue(new Callback<WorkInfoListBean>() {
                @Override
                public void onResponse(Call<WorkInfoListBean> call, Response<WorkInfoListBean> response) {
                    if (seq != requestSeq) {
                        return;
                    }
                    // Each early return stops both spinners itself; the main path stops them after
                    // making the layout visible, so every response path ends them.
                    if (response.body() == null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        return;
                    } else {
                        // A token error posts the token-expired event and returns without touching
                        // the list.
                        if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // token 出错时发出通知
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            return;
                        }
                    }

                    loadDataLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    // Null rows end load-more. Empty rows on an empty list show status 12.
                    // Otherwise the rows are appended. Example: 10 rows on page 1 plus 3 on page 2
                    // gives 13, and the next loadMore sees 13 % 10 = 3 and ends.
                    if (response.body().getContent().getRows() == null) {
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                    } else if (response.body().getContent().getRows().isEmpty() && list.isEmpty()) {
                        loadDataLayout.setStatus(12);
                    } else {
                        // Rows are appended; for page 1 the list was already emptied by onRefresh
                        // or doSearchFilter.
                        list.addAll(response.body().getContent().getRows());

                        if (list.isEmpty()) {
                            loadDataLayout.setStatus(12);
                        } else {
                            loadDataLayout.setStatus(11);
                            adapter.setNewData(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<WorkInfoListBean> call, Throwable t) {
                    if (seq != requestSeq) {
                        return;
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    // A failed later page steps page back and lets the adapter offer a retry; a
                    // failed first page shows status 13, whose reload refreshes.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    } else {
                        loadDataLayout.setStatus(13);
                    }
                    HttpsRequestCodeUtils.doHttpError(t.getMessage());
                }
            });
        }


    }


    /**
     * Infers from page and list size, at 10 rows per page, whether more rows can exist; true means
     * load-more has been ended. Examples: page 1 with 6 rows ends quietly; page 1 with 10 returns
     * false; page 2 with 13 ends with a toast; page 2 with 10, where page 2 added nothing, ends
     * with a toast; page 3 with 30 returns false.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull List lists) {
        if (page != 1 && (lists.size() % 10 != 0)) {
            baseQuickAdapter.loadMoreEnd(true);

            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        if (page != 1 && (lists.size() % 10 != 0)) {
            baseQuickAdapter.loadMoreEnd(true);

            return true;
        }
        // Only a first page holding fewer than 10 rows gets here, e.g. 6.
        if (page == 1 && (page * 10) > (lists.size())) {
            baseQuickAdapter.loadMoreEnd(true);

            return true;
        }
        // A later page that added no rows leaves the size at (page - 1) * 10, e.g. 20 on page 3.
        if (page != 1 && ((page - 1) * 10) == (lists.size())) {
            baseQuickAdapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    /**
     * Updates the text of a dialog that is already showing; otherwise creates a new dialog for the
     * current activity and shows it.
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
     * Nulls the reference after dismissing, so the next showDialog creates a fresh dialog.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
