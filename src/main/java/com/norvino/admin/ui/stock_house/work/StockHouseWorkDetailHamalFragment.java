/*
 * Shows a paged list of work rows fetched with Api.workStockOutInfoList, 10 rows per page, with
 * pull-to-refresh, load-more and loading that waits until the fragment is shown inside a
 * ViewPager. Visibility callbacks call setParam, which starts autoRefresh; onRefresh resets page,
 * list and filters and posts a delayed getOrderListData, whose callback appends rows to the list
 * the adapter shares. onLoadMoreRequested asks loadMore whether another page can exist before it
 * increments page and fetches again. A filter event from EventBus stores three filter values and
 * reloads at once through doSearchFilter. The loadSeq counter, captured by each request, makes
 * callbacks from any superseded load do nothing.
 */
package com.norvino.admin.ui.stock_house.work;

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

public class StockHouseWorkDetailHamalFragment extends Fragment implements  BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {


    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private StockOutReceiverSentAdapter adapter;
    private RecyclerView rv;
    /**
     * One-based page sent with each request: reset to 1 by onRefresh and doSearchFilter, raised by
     * onLoadMoreRequested, and stepped back by onFailure when a later page fails.
     */
    private int page = 1;
    /**
     * Raised whenever the list restarts from page 1; responses of older requests are ignored.
     */
    private int loadSeq;
    /**
     * The adapter is built on this same list, so clearing or appending here changes what the
     * adapter shows once it is notified.
     */
    @NonNull
    List<WorkInfoListBean.ContentBean.RowsBean> list = new ArrayList<>();
    /**
     * Filter values sent with every request; they are null until a filter event arrives or
     * clearCondition sets them to empty strings.
     */
    private String inoutId,driverPlateNo,driverPhone;

    /**
     * Set once the first load has been triggered, so setUserVisibleHint and onResume never start
     * it a second time.
     */
    private boolean lazy;
    private boolean createView;
    private boolean activityCreated;


    /**
     * Set when the fragment became visible before its view existed, so onResume performs the first
     * load instead.
     */
    private boolean isFirstTab;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events can arrive before the
        // view is built; onDataEvent checks for that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        switch (messageEvent.msgType) {
            case MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER:
                // The event's data array must hold three Strings in the order id, plate number,
                // phone; any other type makes these casts throw.
                inoutId = (String) messageEvent.data[0];
                driverPlateNo =  (String) messageEvent.data[1];//车牌
                driverPhone =  (String) messageEvent.data[2];//电话
                // Runs only once the view exists, since doSearchFilter touches adapter and
                // loadDataLayout.
                if (adapter != null) {
                    doSearchFilter();
                }
                break;

        }

    }

    /**
     * Uses empty strings rather than null, so requests after a refresh send empty filter values.
     */
    private void clearCondition() {
        inoutId ="";
        driverPlateNo ="";
        driverPhone ="";
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        createView = true;
        initView(inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(View view) {

        loadDataLayout = view.findViewById(R.id.loadDataLayout);

        // Statuses 12 (set when no rows exist) and 13 (set on request failure) retry through
        // autoRefresh; status 14 (set when the network check fails) opens the wireless settings.
        // smartRefreshLayout is assigned below, before any reload can fire.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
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

        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // The adapter wraps the shared list field, not a copy made here.
        adapter = new StockOutReceiverSentAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        // A tap on cv_root only shows a short toast with the row's id after a
                        // fixed prefix.
                        ToastUtils.showShort("22222" + ((WorkInfoListBean.ContentBean.RowsBean) adapter.getItem(position)).getId());
                        break;

                    default:
                        break;

                }
            }
        });

    }


    /**
     * The null check skips work until initView has run; autoRefresh then calls onRefresh, which
     * does the actual load.
     */
    private void setParam() {
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
        }
    }


    /**
     * 子fragment  lazy 懒加载
     * 当前hfragment 在viewpager中是不是当前显示的fragment
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first branch loads once when the tab is visible and its view and activity are ready;
        // the second records that the tab was visible before onCreateView, leaving the load to
        // onResume.
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            lazy = true;

            setParam();
            LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            //跳过了后续生命周期
            isFirstTab = true;
        }


    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        // Unlike the lazy path, this reloads every time the fragment is shown again.
        if (!hidden) {
            setParam();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }

    }


    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true when no further page can exist; otherwise the next page is
        // requested and appended.
        if (loadMore(adapter, list)){
            return;
        }else {
            page++;
            getOrderListData();
        }


    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // Restarts from page 1 and clears the filters, so a pull-to-refresh always lists
        // unfiltered rows.
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        clearCondition();
        // The delayed fetch runs only if no other refresh or filter has raised loadSeq within the
        // 500 ms.
        final int seq = ++loadSeq;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (seq == loadSeq) {
                    getOrderListData();
                }
            }
        }, 500);
    }



    private void doSearchFilter() {
        // Keeps the filter values just stored by onDataEvent and raises loadSeq so responses
        // already in flight are dropped, then fetches without delay.
        page = 1;
        loadSeq++;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();

    }

    /**
     * 按车牌号、电话号码等条件加载当前页数据
     */
    private void getOrderListData() {

        // When the network state check returns -1, the refresh indicators are stopped and status
        // 14 is shown, and no request is sent.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) == -1) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
            return;
        }




        // The sequence number at send time; the callbacks compare it with loadSeq to skip stale
        // results.
        final int seq = loadSeq;
        // "10" is the page size that loadMore's arithmetic assumes.
        Api.getInstance().workStockOutInfoList(""+page,"10","0","1","0",inoutId,driverPlateNo,driverPhone,"1").enqueue(new Callback<WorkInfoListBean>() {
            @Override
            public void onResponse(Call<WorkInfoListBean> call, Response<WorkInfoListBean> response) {
                if (seq != loadSeq) {
                    return;
                }
                // A null body only stops the indicators and shows an error toast; the list and
                // page stay as they are.
                if (null == response.body()) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    StyleableToast.makeText(App.getInstance().getBaseContext(),"获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    return;
                }
                    // A token error stops the indicators and posts TYPE_TOKEN_BE_OVERDUE for other
                    // subscribers to handle.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        return;
                    }


                loadDataLayout.setVisibility(View.VISIBLE);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                if (null != response.body().getContent().getRows()) {
                    // An empty page with an empty list shows status 12; rows are appended, never
                    // replacing earlier pages, which is why refresh and filter clear the list
                    // first.
                    if (response.body().getContent().getRows().isEmpty()&&list.isEmpty()){
                        loadDataLayout.setStatus(12);
                        return;
                    }
                    list.addAll(response.body().getContent().getRows());
                    if (list.isEmpty()) {
                        loadDataLayout.setStatus(12);
                    } else {
                        loadDataLayout.setStatus(11);
                        adapter.setNewData(list);
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    // Null rows end load-more and leave the list unchanged.
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreEnd(true);
                }


            }

            @Override
            public void onFailure(Call<WorkInfoListBean> call, Throwable t) {
                if (seq != loadSeq) {
                    return;
                }
                // Only a later page is stepped back, so the next load-more asks for the same page
                // again; a failed first page keeps page at 1.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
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
     * Decides from page and the row count whether load-more must stop. Page 1 with 7 rows: 10 > 7,
     * so it stops. Page 2 with 15 rows: not a multiple of 10, so it stops with a toast. Page 2
     * with 10 rows, meaning page 2 added nothing: (2-1)*10 == 10, so it stops with a toast. Page 2
     * with 20 rows passes every check and page 3 is requested.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(),"没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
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
            StyleableToast.makeText(App.getInstance().getBaseContext(),"没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();

            return true;
        }
        return false;
    }


    @Nullable
    private LoadingDialog loadingDialog;

    //加载框
    protected void showDialog(String msg) {
        // A dialog that is still showing is reused with the new message; otherwise one is created
        // only while the fragment has an activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            if(getActivity() != null) {
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.setLoadingMsg(msg);
                loadingDialog.show();
            }
        }
    }

    //取消加载框
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the reference makes the next showDialog create a fresh dialog.
            loadingDialog = null;
        }
    }


}
