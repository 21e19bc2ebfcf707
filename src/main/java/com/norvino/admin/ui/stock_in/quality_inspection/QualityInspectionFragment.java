/*
 * Shows the paged stock-in quality-inspection list with pull-to-refresh, load-more and a status
 * layout for loading, empty, failure and offline states. Pull-to-refresh drops the filter and
 * reloads page 1, while a filter event from EventBus stores the received order and plate
 * conditions and reloads page 1. Both end in getOrderListData, which asks for ten rows of the
 * current page and appends them to list, the list the adapter was built over. loadMore decides
 * from page and list size whether another page can exist.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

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
 * 入库质检管理
 */
public class QualityInspectionFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private QualityInpectionAdapter adapter;
    /**
     * 1-based page number sent with each request; raised before a load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;
    /**
     * Bumped whenever the list is cleared, so responses to requests sent before that are ignored.
     */
    private int requestSeq = 0;
    @NonNull
    List<QualityInspectionListBean.ContentBean.DataBean.RowsBean> list = new ArrayList<>();
    private LoadDataLayout loadDataLayout;

    /**
     * Set to empty strings by clearCondition on each refresh and to the received values on a
     * filter event; both are sent unchanged with every list request.
     */
    private String orderNo;
    private String driverPlateNo;
    // 加载等待对话框
    @Nullable
    private LoadingDialog loadingDialog;

    @Nullable
    private Activity mCtx;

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
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 筛选条件订单号,车牌号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        switch (messageEvent.msgType) {
            case MessageEvent.TYPE_STOCK_IN_QUALITY_INSPECTION_FILTER:
                // 收到有条件查询的数据
                orderNo = (String) messageEvent.data[0];
                driverPlateNo = (String) messageEvent.data[1];
                doSearchFilter();
                break;
            default:
                break;
        }
    }

    /**
     * Only onRefresh calls this, so a pull-to-refresh always reloads without the current filter.
     */
    private void clearCondition() {
        orderNo = "";
        driverPlateNo = "";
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
                // Statuses 12 and 13 retry by starting a pull-to-refresh, which also clears the
                // filter; 14 opens the system wireless settings instead of retrying.
                switch (status) {
                    case 12:
                        // 无数据
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 13:
                        // 加载失败
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 14:
                        // 无网络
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

        // 列表
        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        adapter = new QualityInpectionAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only clicks on the card root open the detail screen; the row is read back from
                // the adapter at the clicked position.
                if (view.getId() == R.id.cv_root) {
                    QualityInspectionListBean.ContentBean.DataBean.RowsBean rowsBean =
                            (QualityInspectionListBean.ContentBean.DataBean.RowsBean) adapter.getItem(position);
                    if (getActivity() != null) {
                        QualityInspectionDetailActivity.start(getActivity(), rowsBean.getId(), rowsBean.getOrderNo());
                    }
                }
            }
        });
        // Starting the refresh here triggers onRefresh, which clears state and makes the first
        // request.
        smartRefreshLayout.autoRefresh();

        // 11: 加载中
        loadDataLayout.setStatus(11);
    }

    @Override
    public void onLoadMoreRequested() {
        // 判断是否加载到所有数据，是则禁用上滑加载，暂无数据，加载失败也是没有更多
        if (loadMore(adapter, list)) {
            return;
        }
        // Raised before the request; onFailure lowers it again so the next load-more asks for the
        // same page.
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Bumping requestSeq before clearing means a late response to an earlier load-more is
        // dropped instead of being appended to the fresh list.
        requestSeq++;
        clearCondition();
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    /**
     * 有条件筛选
     */
    private void doSearchFilter() {
        // Same reset as onRefresh except the conditions are kept, since the event has just set
        // them.
        page = 1;
        requestSeq++;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        // 检测网络
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) == -1) {
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            return;
        }

        // Sequence value at send time; both callbacks compare it with requestSeq and do nothing if
        // a reset happened since.
        final int seq = requestSeq;
        // Page size is fixed at 10, the same figure loadMore uses to tell a full page from a short
        // one.
        Api.getInstance().getStockInQualityInspectionManagement(page + "", "10", orderNo, driverPlateNo)
                .enqueue(new Callback<QualityInspectionListBean>() {
                    @Override
                    public void onResponse(Call<QualityInspectionListBean> call, Response<QualityInspectionListBean> response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // A response with no body is handled as a failed load: both indicators
                        // stop, load-more is marked failed, status 13 is shown and an error toast
                        // appears.
                        if (response.body() == null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            adapter.loadMoreFail();
                            loadDataLayout.setVisibility(View.VISIBLE);
                            loadDataLayout.setStatus(13);
                            StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT,
                                    R.style.error_toast).show();
                            return;
                        }

                        // On a token error the list is left as it is; the indicators are finished
                        // and event 22 is posted.
                        if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // 22: token 失效
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            return;
                        }

                        loadDataLayout.setVisibility(View.VISIBLE);

                        // finish
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                        // With a non-null rows value the page is appended; a null rows value ends
                        // load-more with the footer hidden and leaves the list unchanged.
                        if (response.body().getContent().getData().getRows() != null) {
                            // show empty
                            if (response.body().getContent().getData().getRows().isEmpty() && list.isEmpty()) {
                                loadDataLayout.setStatus(12);
                            } else {
                                // hide empty
                                list.addAll(response.body().getContent().getData().getRows());
                                if (list.isEmpty()) {
                                    loadDataLayout.setStatus(12);
                                } else {
                                    adapter.setNewData(list);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<QualityInspectionListBean> call, Throwable t) {
                        if (seq != requestSeq) {
                            return;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        loadDataLayout.setVisibility(View.VISIBLE);
                        // A failed load-more rolls page back, e.g. from 3 to 2, and marks the
                        // footer failed so the next load-more asks for page 3 again; a failed
                        // first page shows status 13 instead.
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        } else {
                            loadDataLayout.setStatus(13);
                        }

                        String msg = HttpsRequestCodeUtils.doHttpError(t.getMessage());

                        StyleableToast.makeText(App.getInstance().getBaseContext(), msg, Toast.LENGTH_SHORT,
                                R.style.error_toast).show();
                    }
                });
    }

    /**
     * Returns true when no further page should be requested, ending load-more with the footer
     * gone. With 10 rows per page: page 1 with 7 rows stops; page 1 with 10 rows returns false and
     * page 2 is fetched; page 2 with 15 rows is not a multiple of 10, so it stops with a toast;
     * page 2 with still 10 rows means the last page added nothing, so it stops with a toast; page
     * 2 with 20 rows returns false.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1 && list.size() % 10 != 0) {
            //如果不是第一次刷新,并且加载的数据小于一页
            adapter.loadMoreEnd(true);//true is gone,false is visible
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT,
                    R.style.normal_toast).show();
            return true;
        } else if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        } else if (page == 1 && (page * 10) > list.size()) {
            //如果是第一次刷新,但是加载的数据已经不足一页
            adapter.loadMoreEnd(true);
            return true;
        } else if (page != 1 && (page - 1) * 10 == list.size()) {
            //如果不是第一次刷新,但是加载的数据已经是所有的数据
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT,
                    R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    /**
     * Reuses a dialog that is already showing by only changing its message; otherwise creates and
     * shows a new one, but only while an activity is attached.
     */
    protected void showDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            if (getActivity() != null) {
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.setLoadingMsg(msg);
                loadingDialog.show();
            }
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the field makes the next showDialog build a new dialog instead of updating
            // this dismissed one.
            loadingDialog = null;
        }
    }
}
