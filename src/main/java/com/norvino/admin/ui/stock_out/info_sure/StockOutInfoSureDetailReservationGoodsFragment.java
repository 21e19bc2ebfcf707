/*
 * Shows the goods of one spot-detail order in a pull-to-refresh RecyclerView, loading the whole
 * content in one request keyed by an order number read from the fragment's arguments. The first
 * load waits until the fragment is visible and has its view, using the createView,
 * activityCreated, isFirstTab and lazy flags across setUserVisibleHint and onResume, and each
 * reshow through onHiddenChanged reloads. Each load goes through setParam, which rereads the order
 * number and triggers autoRefresh; onRefresh then empties the shared list and fetches after a
 * short delay. The adapter's load-more hook uses the same page-size check as the paged list, while
 * a response that shows rows ends load-more itself.
 */
package com.norvino.admin.ui.stock_out.info_sure;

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
 * Serves as both load-more and refresh listener, wired up in initView.
 */
public class StockOutInfoSureDetailReservationGoodsFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Advanced by onLoadMoreRequested and reset to 1 by onRefresh; getSpotDetail sends no page, so
     * this only feeds the loadMore arithmetic and its toasts.
     */
    private int page = 1;
    /**
     * Host activity, held between onAttach and onDetach and null outside that span.
     */
    @Nullable
    private Activity mCtx;

    /**
     * Backing list shared with the adapter through its constructor and every setNewData call, so
     * clearing or appending here changes the shown rows after a notify.
     */
    @NonNull
    List<SpotDetailBean.ContentBean> list = new ArrayList<>();

    private StockInInfoSureDetailReservationGoodsAdapter adapter;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private boolean isFirstTab;
    private boolean createView;
    private boolean lazy;
    private boolean activityCreated;

    private LoadDataLayout loadDataLayout;

    private String inoutId;
    private String driverPlateNo;
    private String driverPhone;
    /**
     * Order number sent to getSpotDetail; null until setParam reads "key_order_no" from the
     * arguments.
     */
    @Nullable
    private String orderNo;

    @Override
    public void onAttach(@NonNull final Activity activity) {
        super.onAttach(activity);
        mCtx = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCtx = null;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_order, container, false);
        // Set before the view is returned, so setUserVisibleHint can tell whether it may load at
        // once.
        createView = true;
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    private void initView(View view) {
        loadDataLayout = view.findViewById(R.id.loadDataLayout);
        // Same reload mapping as the paged list: 12 and 13, set for an empty result and a failed
        // call, rerun autoRefresh, and 14 opens the wireless settings.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(final View v, final int status) {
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
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StockInInfoSureDetailReservationGoodsAdapter(list);
        rv.setAdapter(adapter);
        //设置加载更多界面
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        // Taps on cv_root are caught and take no action.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, @NonNull final View view, final int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setParam() {
        // Returns without loading until initView has run; otherwise it rereads the order number
        // before each autoRefresh, so a reshow uses the arguments as they are at that moment.
        if (smartRefreshLayout != null) {
            loadDataLayout.setStatus(11);
            orderNo = getArguments().getString("key_order_no");
            smartRefreshLayout.autoRefresh();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Handles a visibility hint that came before the view existed, doing that deferred first
        // load once.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads at once only when view and activity are ready; a hint arriving before both sets
        // isFirstTab for onResume.
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            //加载数据
            lazy = true;
            setParam();
            LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            isFirstTab = true;
        }
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        // Not gated by lazy, so every reshow clears and reloads the detail.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // loadMore checks page and list size first; page advances only when it returns false.
        if (loadMore(adapter, list)) {
            return;
        }
        page += 1;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        // The list is emptied before the delayed fetch so the response fills a fresh list instead
        // of extending old rows; the call runs 500 ms later on a Handler of the calling thread's
        // looper.
        page = 1;
        list.clear();
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderListData();
            }
        }, 500);
    }

    private void doSearchFilter() {
        // Same reset as onRefresh, fetching without the delay or autoRefresh.
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }


    private void getOrderListData() {
        // A state of -1 from the app's network helper skips the request, closes both indicators
        // and shows status 14.
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) == -1) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
            return;
        }
        Api.getInstance()
                .getSpotDetail(orderNo)
                .enqueue(new Callback<SpotDetailBean>() {
                    @Override
                    public void onResponse(final Call<SpotDetailBean> call, final Response<SpotDetailBean> response) {
                        // Without a body only the indicators close and an error toast appears; the
                        // shown rows and status stay as they were.
                        if (null == response.body()) {
                            StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            return;
                        }
                        // doTokenError returning true routes to the token branch, which posts
                        // TYPE_TOKEN_BE_OVERDUE instead of using the body.
                        if (!HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                            loadDataLayout.setVisibility(View.VISIBLE);
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // Null content ends load-more; empty content on an empty list sets
                            // status 12; otherwise the rows are appended and shown.
                            if (null != response.body().getContent()) {
                                if (response.body().getContent().isEmpty() && list.isEmpty()) {
                                    loadDataLayout.setStatus(12);
                                } else {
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
                            } else {
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd(true);
                            }
                        } else {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        }
                    }

                    @Override
                    public void onFailure(final Call<SpotDetailBean> call, final Throwable t) {
                        // A failed call sets status 13, whose reload reruns autoRefresh, and hands
                        // the message to doHttpError.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        loadDataLayout.setVisibility(View.VISIBLE);
                        loadDataLayout.setStatus(13);
                        HttpsRequestCodeUtils.doHttpError(t.getMessage());
                    }
                });
    }

    /**
     * true 代表没有更多数据了... false 代表不是最后一页或者可以加载更多
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        // Returns true once the list size rules out another page of 10. Examples: page 1 with 4
        // rows gives 10 > 4 and ends quietly; page 1 with 10 rows returns false; page 2 with 10
        // rows gives (2-1)*10 = 10 and ends with the toast; page 2 with 13 rows gives 13 % 10 = 3
        // and ends with the toast.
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

    protected void showDialog(String msg) {
        // A dialog still showing keeps its window and only gets the new message; otherwise a fresh
        // one is shown on the host activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Clearing the reference after dismiss makes the next showDialog build a new dialog.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
