/*
 * Lists orders in pages of ten inside a pull-to-refresh list. Each page is fetched through the Api
 * client and its rows are appended to one list that also backs the adapter. A refresh clears the
 * search conditions and reloads from page 1. A filter event from the filter form sets order number
 * and company name and reloads from page 1 while keeping them. When the list scrolls to its end,
 * loadMore decides from the page and list size whether another page exists. Each request captures
 * the current generation so that superseded callbacks return early, and LoadDataLayout status
 * codes switch between the empty, error and no-network views.
 */
package com.norvino.admin.ui.stock_out.info_sure;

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

public class StockOutInfoSureFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    private StockOutInfoSureAdapter adapter;

    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * Holds the page number sent with the next request, starting at 1. It is reset to 1 on every
     * refresh or filter and raised by one just before each load-more request.
     */
    private int page = 1;
    /**
     * Bumped whenever the list is cleared, so responses to requests made before that are dropped.
     */
    private int requestGeneration;
    /**
     * This is the same instance the adapter was built on, so the screen changes by clearing or
     * appending here and then calling notify.
     */
    @NonNull
    List<InfoSure.ContentBean.DataBean.RowsBean> list = new ArrayList<>();
    @Nullable
    private Activity mCtx;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Kept so the layout manager, the network check and the loading dialog have a context; it
        // is null again after onDetach.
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
        // Registered from onCreate to onDestroy, so filter and refresh events arrive for the whole
        // fragment lifetime, including while the filter form covers it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * These are sent with every request. They start null, and clearCondition sets both to empty
     * strings on each refresh.
     */
    private String orderNo;
    private String companyName;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            case MessageEvent.TYPE_STOCK_OUT_INFO_SURE_FILTER:
                // The filter form puts the order number first and the company name second.
                // Cancelling sends two empty strings, which reloads with no conditions.
                orderNo = ((String) event.data[0]);
                companyName = ((String) event.data[1]);
                doSearchFilter();
                break;
            case MessageEvent.TYPE_INFO_SURE_REFRASH:
                // autoRefresh leads into onRefresh, which also clears any filter conditions set
                // earlier.
                smartRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    private void clearCondition() {
        orderNo = "";
        companyName = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_out_info_sure, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        loadDataLayout = (LoadDataLayout) view.findViewById(R.id.loadDataLayout);
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // Codes 12 and 13 are the ones this class sets for an empty result and a failed
                // load, so a reload refreshes. Code 14 is set when no network is reported, so the
                // wireless settings are opened instead.
                switch (status) {
                    case 12:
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

        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        rv = (RecyclerView) view.findViewById(R.id.rv);

        smartRefreshLayout.setOnRefreshListener(this);

        rv.setLayoutManager(new LinearLayoutManager(mCtx));
        adapter = new StockOutInfoSureAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_root:
                        // The item is read from the adapter by position, so this is the row the
                        // shared list holds at that index.
                        InfoSure.ContentBean.DataBean.RowsBean entity = (InfoSure.ContentBean.DataBean.RowsBean) adapter.getItem(position);
                        StockOutInfoSureDetailActivity.start(getActivity(), entity.getOrder_no());
                        break;
                    default:
                        break;
                }
            }
        });

        // Starting an automatic refresh runs the first page load through onRefresh. Status 11 is
        // also set before every fresh load.
        smartRefreshLayout.autoRefresh();
        loadDataLayout.setStatus(11);
    }

    @Override
    public void onLoadMoreRequested() {
        // loadMore returns true when no further page is expected, after it has already ended
        // load-more. Only otherwise is the page advanced and fetched.
        if (loadMore(adapter, list)) return;
        page++;
        getOrderListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        page = 1;
        // The generation is bumped before the list is cleared. Any answer to an older request,
        // including an in-flight next page, is then dropped instead of being appended to the
        // emptied list.
        requestGeneration++;
        // A refresh always drops the filter conditions, so pulling to refresh after filtering
        // shows the unfiltered list.
        clearCondition();
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    /**
     * Does the same reset as onRefresh but keeps the conditions just set from the filter event.
     */
    private void doSearchFilter() {
        page = 1;
        requestGeneration++;
        list.clear();
        adapter.notifyDataSetChanged();
        loadDataLayout.setStatus(11);
        getOrderListData();
    }

    private void getOrderListData() {
        // -1 means no network connection
        if (com.norvino.admin.utils.NetworkUtils.getDefault().getNetWorkStates(mCtx) != -1) {
            // For example, a page 2 request captures generation 3. If a filter is applied before
            // it answers, the counter becomes 4 and both callbacks return at once, leaving the
            // filtered list untouched.
            final int generation = requestGeneration;
            // The page number is sent as text. The literal 10 matches the page size that loadMore
            // assumes when it divides the list size by 10.
            Api.getInstance().saveStockOutSureList("" + page, "10", "0", "1", "4", "0", orderNo, companyName, "").enqueue(new Callback<InfoSure>() {
                @Override
                public void onResponse(Call<InfoSure> call,  Response<InfoSure> response) {
                    if (generation != requestGeneration) {
                        return;
                    }
                    // Retrofit leaves the body null for an unsuccessful HTTP reply, so that case
                    // also ends here in the failed state.
                    if (response.body() == null) {
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        showLoadFailed();
                        return;
                    }

                    // When doTokenError accepts the status, a token-expired event is posted for
                    // other listeners and the list is left in the failed state.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        showLoadFailed();
                        return;
                    }

                    loadDataLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    // There are three outcomes. Null rows end load-more. No rows with an empty
                    // list shows empty status 12. Otherwise the rows are appended after those of
                    // earlier pages.
                    if (response.body().getContent().getData().getRows() != null) {
                        if (response.body().getContent().getData().getRows().isEmpty() && list.isEmpty()) {
                            loadDataLayout.setStatus(12);
                        } else {
                            // Appending keeps the earlier pages. After a refresh or filter the
                            // list was already cleared, so page 1 starts from empty.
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
                public void onFailure(Call<InfoSure> call,  Throwable e) {
                    // Stale failures are ignored too, so an old request's error cannot overwrite
                    // the status of a newer load.
                    if (generation != requestGeneration) {
                        return;
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    loadDataLayout.setVisibility(View.VISIBLE);
                    loadDataLayout.setStatus(13);
                    HttpsRequestCodeUtils.doHttpError(e.getMessage());
                }
            });
        } else {
            // No request is made without a network, but the refresh and load-more animations are
            // still finished so they do not keep running.
            loadDataLayout.setVisibility(View.VISIBLE);
            loadDataLayout.setStatus(14);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Used by both the null-body path and the token-error path. Unlike the no-network path, it
     * also marks load-more as failed.
     */
    private void showLoadFailed() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        adapter.loadMoreFail();
        loadDataLayout.setVisibility(View.VISIBLE);
        loadDataLayout.setStatus(13);
    }

    /**
     * Decides from page and list size whether the last page came back short. Page 1 with 7 rows:
     * 10 > 7, so load-more ends. Page 2 with 15 rows: 15 % 10 is 5, so it ends with a toast. Page
     * 2 with exactly 10 rows means page 2 added nothing, since (2 - 1) * 10 == 10, so it ends with
     * a toast. Page 2 with 20 rows returns false, and page 3 is fetched.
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

    /**
     * If a dialog is already showing, only its message is updated, so a second dialog is not
     * opened. Otherwise a new dialog is built on mCtx.
     */
    protected void showDialog(String msg) {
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
            // The reference is dropped after dismissing, so the next showDialog creates a fresh
            // dialog.
            loadingDialog = null;
        }
    }

}
