/*
 * Shows a paged, pull-to-refresh list of completed stock-out work rows, 10 per page, and opens the
 * receiver detail activity when a row's root card is tapped. The first load waits until the tab is
 * both visible and has a view, through setUserVisibleHint or onResume. Showing the fragment again
 * or a status-refresh event also reloads. All of these go through setParam, which starts an
 * auto-refresh; onRefresh then resets the page and list and fetches after a delay. A filter event
 * stores three search fields and fetches page 1 directly. Load-more moves to the next page unless
 * loadMore finds the end, and requestGeneration makes callbacks from superseded requests do
 * nothing.
 */
package com.norvino.admin.ui.stock_out.work;

import android.app.Activity;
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

public class StockOutReceiverCompletedListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Host activity, held only between onAttach and onDetach and null at all other times.
     */
    @Nullable
    private Activity mCtx;

    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private StockOutReceiverSentAdapter adapter;
    /**
     * One-based page number sent to the API; reset to 1 by onRefresh and doSearchFilter and
     * increased by onLoadMoreRequested.
     */
    private int page = 1;
    /**
     * Increased by every reset; each request captures the value when it is enqueued, and its
     * callbacks return early when it no longer matches, so a slow older page cannot append to a
     * freshly cleared list.
     */
    private int requestGeneration;
    /**
     * The same instance is handed to the adapter in initView and again through setNewData, so
     * clearing or appending here changes what the adapter shows.
     */
    @NonNull
    List<WorkInfoListBean.ContentBean.RowsBean> list = new ArrayList<>();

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
        // Registered for the fragment's whole life, so events can arrive before a view exists;
        // setParam and doSearchFilter therefore check their views for null first.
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
            // The event's data must hold at least three elements; a non-String element throws
            // ClassCastException on these casts.
            case MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER:
                //更新搜索条件
                inoutId = (String) event.data[0];
                driverPlateNo = (String) event.data[1];
                driverPhone = (String) event.data[2];
                doSearchFilter();
                break;
            // Posted by the dispatch detail screen after work is started; this reloads through the
            // normal auto-refresh path.
            case MessageEvent.TYPE_STOCK_IN_WORK_INFO_STATUS_REFRASH:
                setParam();
                break;
            default:
                break;
        }
    }

    /**
     * Called from onRefresh, so a pull-to-refresh always drops any filter that a filter event set.
     */
    private void clearCondition() {
        inoutId = "";
        driverPlateNo = "";
        driverPhone = "";
    }

    private String inoutId;
    private String driverPlateNo;
    private String driverPhone;
    /**
     * createView is set in onCreateView, activityCreated in onActivityCreated, lazy once the first
     * load has been triggered, and isFirstTab when the tab became visible before its view existed.
     */
    private boolean createView;
    private boolean activityCreated;
    private boolean lazy;
    private boolean isFirstTab;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        createView = true;

        initView(view);


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // In the no-data and load-failed states, a reload tap starts an auto-refresh that reaches
        // onRefresh; in the no-network state it opens the wireless settings instead.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int type) {
                switch (type) {
                    case 14:
                        //无网络
                        NetworkUtils.openWirelessSettings();
                        break;
                    case 12:
                        //无数据
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 13:
                        //加载失败
                        smartRefreshLayout.autoRefresh();
                        break;
                    default:
                        break;
                }
            }
        });

        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(StockOutReceiverCompletedListFragment.this);
        rv.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        adapter = new StockOutReceiverSentAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Binding to rv makes the adapter call onLoadMoreRequested when the list is scrolled to
        // its end.
        adapter.setOnLoadMoreListener(StockOutReceiverCompletedListFragment.this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        WorkInfoListBean.ContentBean.RowsBean item = (WorkInfoListBean.ContentBean.RowsBean) adapter.getItem(position);
                        // Only the row's id is passed on; the detail activity works from that id.
                        StockOutWorkReceiverDetailActivity.start(getActivity(),item.getId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Does nothing before initView has run. Otherwise it sets status 11, the status used when rows
     * are shown, and auto-refresh triggers onRefresh through the listener set in initView.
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
        // Handles the case where setUserVisibleHint(true) arrived before the view existed; the
        // first resume after that performs the one lazy load.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The first branch loads once the tab is visible and both lifecycle flags are set. The
        // second only records that the tab was visible before creation, so that onResume can load.
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            lazy = true;
            setParam();
            LogUtils.e("life" + "  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            isFirstTab = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life" + "  onHiddenChanged" + hidden);
        // Unlike the one-shot lazy flag, this reloads every time the fragment is shown again.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        //没有更多或者没有数据
        if (loadMore(adapter, list)) {
            return;
        }
        //下一页
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The generation is increased before the list is cleared, so any request still in flight
        // will be ignored when it answers.
        requestGeneration++;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // Handler() binds to the calling thread's looper, so the fetch runs 500 ms later on the UI
        // thread with page 1 and empty filter fields.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    /**
     * Returns when no view exists yet. Unlike onRefresh, it keeps the filter fields just stored
     * and fetches at once, without the refresh animation.
     */
    private void doSearchFilter() {
        if (adapter == null) {
            return;
        }
        page = 1;
        requestGeneration++;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        // A result of -1 takes the else branch, which shows status 14; a reload tap in that state
        // opens the wireless settings.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance()) != -1) {
            final int generation = requestGeneration;
            // The "10" is the page size that the modulo-10 arithmetic in loadMore assumes; the
            // page goes as a string and the three filter fields are passed as stored.
            Api.getInstance().workStockOutInfoList(page + "",
                    "10",
                    "0",
                    "1",
                    "2",
                    inoutId,
                    driverPlateNo,
                    driverPhone,
                    "1"
            ).enqueue(new Callback<WorkInfoListBean>() {
                @Override
                public void onResponse(Call<WorkInfoListBean> call, Response<WorkInfoListBean> response) {
                    if (generation != requestGeneration) {
                        return;
                    }
                    // Retrofit gives a null body for non-2xx or unconvertible responses, so the
                    // spinners are stopped and an error toast is shown.
                    if (response.body() == null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        return;
                    }
                    // On a token error the refresh and load-more are finished and event 22 is
                    // posted; the list and its status are left as they are.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())){
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                    }else {
                        loadDataLayout.setVisibility(View.VISIBLE);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        if (response.body().getContent().getRows() != null) {
                            // An empty page on an empty list shows the no-data status. An empty
                            // later page appends nothing and leaves the list as it is, so the next
                            // loadMore check finds size equal to (page - 1) * 10 and ends.
                            if (response.body().getContent().getRows().isEmpty() && list.isEmpty()) {
                                //数据为空
                                loadDataLayout.setStatus(12);
                            } else {
                                //加载更多数据
                                list.addAll(response.body().getContent().getRows());
                                if (list.isEmpty()) {
                                    //数据为空
                                    loadDataLayout.setStatus(12);
                                } else {
                                    // Status 11 shows the content; the adapter is given the same
                                    // list instance again and redrawn.
                                    loadDataLayout.setStatus(11);
                                    adapter.setNewData(list);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // When rows are null the list is kept as it is and load-more is ended.
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreEnd(true);
                        }
                    }
                }

                @Override
                public void onFailure(Call<WorkInfoListBean> call, Throwable t) {
                    // A superseded request's failure is ignored, so it cannot overwrite the status
                    // of a newer load.
                    if (generation != requestGeneration) {
                        return;
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    // Status 13 is the load-failed state, whose reload tap starts an auto-refresh.
                    loadDataLayout.setStatus(13);
                    HttpsRequestCodeUtils.doHttpError(t.getMessage());
                }
            });
        } else {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
        }

    }

    /**
     * Decides from the list size whether another page can exist. For example, page 1 with 7 rows
     * ends because 10 > 7, while page 1 with 10 rows returns false so page becomes 2. Page 2 with
     * 15 rows ends because 15 % 10 is 5, and page 2 with still 10 rows ends because (2 - 1) * 10
     * == 10; both of these show a toast.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1 && list.size() % 10 != 0) {
            //没有更多数据了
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
            //没有更多数据
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        } else {
            return false;
        }
    }

    //加载弹出框处理
    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * When a dialog is already showing, only its message changes; otherwise a new dialog is
     * created and shown.
     */
    protected void showDialog(String msg) {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(App.getInstance().getBaseContext());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        } else {
            loadingDialog.setLoadingMsg(msg);
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Clearing the field makes the next showDialog build a new dialog.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
