/*
 * Shows the goods of one order in a pull-to-refresh list inside a tab, and loads them lazily the
 * first time the tab is shown. setParam reads the order number from the arguments and starts an
 * auto-refresh. onRefresh then empties the list and, after a 500 ms delay, getOrderListData
 * requests the spot detail for that order. The result either fills the adapter or switches
 * loadDataLayout to an empty, error or no-network state. The shared requestSeq counter ties each
 * asynchronous response to the refresh that started it, and the flags createView, activityCreated,
 * isFirstTab and lazy decide when the first load may run.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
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
import com.norvino.admin.ui.stock_in.info_sure.SpotDetailBean;
import com.norvino.admin.ui.stock_in.info_sure.StockInInfoSureDetailReservationGoodsAdapter;
import com.norvino.admin.utils.HttpsRequestCodeUtils;
import com.norvino.admin.utils.custom_ui.EasyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own refresh listener and load-more listener, so both gestures lead into
 * getOrderListData, through onRefresh and onLoadMoreRequested.
 */
public class StockInInfoSureDetailReservationGoodsFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener ,OnRefreshListener {
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    /**
     * Reset to 1 by every refresh or search, raised by onLoadMoreRequested and lowered again by a
     * failed load-more; the request itself sends only orderNo.
     */
    private int page = 1;//默认为第一页
    /**
     * Bumped whenever the list is cleared, so responses to requests sent before that are ignored.
     */
    private int requestSeq = 0;
    private StockInInfoSureDetailReservationGoodsAdapter adapter;
    /**
     * The one list instance given to the adapter at construction and again through setNewData; it
     * is cleared and refilled in place rather than replaced.
     */
    @NonNull
    List<SpotDetailBean.ContentBean> list = new ArrayList<>();
    /**
     * Stays null until setParam runs, and getOrderListData sends it as it stands.
     */
    @Nullable
    private String orderNo;
    /**
     * Set in onCreateView and onActivityCreated; setUserVisibleHint loads only once both are true.
     */
    private  boolean createView;
    private  boolean activityCreated;
    /**
     * Becomes true when the first lazy load starts, so later visibility hints and resumes do not
     * load again; onHiddenChanged does not check it.
     */
    private  boolean lazy;
    /**
     * Set when the tab is reported visible before its view exists, so that onResume does the first
     * load instead.
     */
    private  boolean isFirstTab;//判断是不是第一个tab
    private String inoutId;
    private String driverPlateNo;
    private String driverPhone;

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
        mCtx=null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain loadDataLayout, refreshLayout and rv, because initView looks up
        // all three.
        View view = inflater.inflate(R.layout.fragment_stock_out_order,container,false);
        createView = true;
        initView(view);
        return  view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Maps the state the user taps on to an action. States 12 and 13 (set for empty and failed
        // loads) retry through an auto-refresh, and state 14 (set by getOrderListData when there
        // is no network) opens the wireless settings; other states do nothing.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    case 12:{
                        smartRefreshLayout.autoRefresh();
                        break;
                    }
                    case 13: {
                        smartRefreshLayout.autoRefresh();
                        break;
                    }
                    case 14: {
                        NetworkUtils.openWirelessSettings();
                        break;
                    }
                }

            }
        });
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        smartRefreshLayout.setOnRefreshListener(this);
        // The layout manager is set only while the fragment is attached to an activity.
        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        adapter = new StockInInfoSureDetailReservationGoodsAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Registers this fragment for load-more on rv, which sends scroll-end events to
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this,rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });

    }

    private void setParam() {
        // Does nothing until initView has assigned smartRefreshLayout, so an onHiddenChanged that
        // arrives before the view exists is ignored.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            Bundle arguments = getArguments();
            // Reads the order number again on every call, so a later call picks up changed
            // arguments.
            orderNo = arguments.getString("key_order_no");
            // autoRefresh leads into onRefresh, which does the actual fetch.
            smartRefreshLayout.autoRefresh();
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        if (isFirstTab&&!lazy) { //第一个是的话。第一次Resume 要搜索
            lazy =true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser&&createView&&activityCreated&&!lazy) {//加载过了就不重复加载了
            lazy =true;
            setParam();
            LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser&&!createView&&!activityCreated&&!lazy){//view还未创建时先标记为第一个tab，等onResume再加载
            isFirstTab = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        // Unlike the two lazy paths, this reloads every time the fragment is shown, without
        // checking lazy.
        if (!hidden) {
            setParam();
        }
    }

    /**
     * Asks loadMore whether the list already holds the last page; only if it does not is page
     * advanced and the data fetched again.
     */
    @Override
    public void onLoadMoreRequested() {
        //没有更多数据的处理
        if (loadMore(adapter, list)) return;
        //有更多数据初始化page
        page++;
        //获取新的数据
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        final int seq = ++requestSeq;
        //先清空
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (seq == requestSeq) {
                    getOrderListData();
                }
            }
        }, 500);
    }

    /**
     * Does the same reset as onRefresh, but fetches at once and shows the loading state itself
     * instead of going through the refresh header.
     */
    private void doSearchFilter() {
        page = 1;
        requestSeq++;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);//显示为加载中
        //开始搜索
        getOrderListData();
    }

    /**
     * 获取订单列表数据
     */
    private void getOrderListData() {

        // A network state of -1 skips the request and shows state 14, whose reload action opens
        // the wireless settings.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) != -1) {

            // Snapshot of requestSeq taken when the request is sent; both callbacks compare
            // against it and drop the response if the list was cleared since then.
            final int seq = requestSeq;
            Api.getInstance().getSpotDetail(orderNo).enqueue(new Callback<SpotDetailBean>() {
                @Override
                public void onResponse(Call<SpotDetailBean> call, Response<SpotDetailBean> response) {
                    if (seq != requestSeq) {
                        return;
                    }
                    // Retrofit gives a null body for non-2xx responses, so these end in the error
                    // state 13 and a toast.
                    if (response.body() == null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        loadDataLayout.setVisibility(View.VISIBLE);
                        loadDataLayout.setStatus(13); //数据失败
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", 0, R.style.error_toast).show();
                        return;
                    }
                    int status = response.body().getStatus();
                    // Token errors finish the refresh, post MessageEvent 22 and stop here, leaving
                    // the list as it was.
                    if (HttpsRequestCodeUtils.doTokenError(status)) { //token失效
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        return;
                    }
                    // From here on, every remaining outcome shows the layout and stops both the
                    // refresh and load-more indicators.
                    loadDataLayout.setVisibility(View.VISIBLE);
                    //关闭刷新
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    if (response.body().getContent() != null) { //数据不为空的时候

                        //判断内容是不是空
                        if (response.body().getContent().isEmpty() && list.isEmpty()) {
                            loadDataLayout.setStatus(12);//显示空数据
                        } else {//有内容的时候添加数据
                            list.addAll(response.body().getContent());
                            if (list.isEmpty()) {
                                loadDataLayout.setStatus(12);
                            } else {
                                loadDataLayout.setStatus(11);
                                adapter.setNewData(list);
                                adapter.notifyDataSetChanged();
                                // The request carries no page, so the whole content has arrived.
                                adapter.loadMoreEnd(true);
                            }

                        }
                    } else { //不需要更多数据的时候
                        // Null content leaves the list as it is and only closes load-more.
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd(true);
                    }
                }

                @Override
                public void onFailure(Call<SpotDetailBean> call, Throwable t) {
                    if (seq != requestSeq) {
                        return;
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    // A failed load-more steps page back and marks the adapter's load-more as
                    // failed; a failed first page shows the error state 13 instead.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    } else {
                        loadDataLayout.setStatus(13); //数据失败
                    }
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
     * Returns true, after ending load-more, when no further page of 10 can follow. After page 1, a
     * size that is not a multiple of 10 ends it; on page 1, fewer than 10 rows end it; on a later
     * page, a size of exactly (page-1)*10 means the last fetch added nothing. Example: page 1 with
     * 7 rows ends, page 1 with 10 rows returns false so page becomes 2, and page 2 with 10 rows
     * ends with the toast.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", 0, R.style.normal_toast).show();
            return true;
        }
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }
        //判断最后一页的情况
        if (page == 1 && page * 10 > list.size()) { //不加载下一页的情况，因为当前size不足充满当前rv
            adapter.loadMoreEnd(true);
            return true;
        }
        //第二页之后没有新增数据的情况
        if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", 0, R.style.normal_toast).show();
            return true;
        }
        return false;
    }

    /**
     * Updates the message of a dialog that is already showing instead of opening a second one; a
     * new dialog is made only while the fragment has an activity.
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

    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * Clears the field after dismissing, so the next showDialog builds a new dialog.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
