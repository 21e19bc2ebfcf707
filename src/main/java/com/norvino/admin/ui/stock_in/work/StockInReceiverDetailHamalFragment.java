/*
 * Shows forklift-operator number entries in a pull-to-refresh RecyclerView whose rows are supplied
 * by updateInfo from the "key_number" argument. The first display waits until the fragment is both
 * visible and built. The createView, activityCreated, isFirstTab and lazy flags coordinate this
 * across setUserVisibleHint, onActivityCreated and onResume, and setParam then shows the loading
 * status and starts a refresh. A refresh resets page to 1 and closes the indicator after 500 ms. A
 * load-more request asks loadMore whether paging has ended before it advances page.
 */
package com.norvino.admin.ui.stock_in.work;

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
import com.norvino.admin.ui.stock_out.work.ForkliftOperatorBean;
import com.norvino.admin.utils.custom_ui.EasyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class StockInReceiverDetailHamalFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * 1-based page counter; it is reset on refresh and raised by one for each load-more request
     * that loadMore does not end.
     */
    private int page = 1;
    private RecyclerView rv;

    private LoadDataLayout loadDataLayout;

    private StockInReceiverDetailHamalAdapter adapter;
    /**
     * Shared with the adapter by reference; updateInfo clears and refills it in place.
     */
    @NonNull
    ArrayList<ForkliftOperatorBean.ContentBean.NumberlistBean> list = new ArrayList<>();
    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * Marks that the tab became visible before the view and activity existed, so onResume does the
     * first setParam.
     */
    private boolean isFirstTab;
    /**
     * Makes the lazy first load run once; onHiddenChanged does not check it.
     */
    private boolean lazy;
    private boolean createView;
    private boolean activityCreated;
    private SmartRefreshLayout smartRefreshLayout;

    public StockInReceiverDetailHamalFragment() {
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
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
        // Status 14 opens the system wireless settings, 12 and 13 start a refresh, and anything
        // else is ignored.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    case 14:
                        NetworkUtils.openWirelessSettings();
                        break;
                    case 13:
                       smartRefreshLayout.autoRefresh();
                       break;
                   case 12:
                       smartRefreshLayout.autoRefresh();
                        break;
                    default:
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
        adapter = new StockInReceiverDetailHamalAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull final View view, int position) {
                view.getId();
            }
        });
    }

    /**
     * The null check skips calls made before initView has run; otherwise the refresh also fires
     * the onRefresh callback.
     */
    private void setParam() {
        if (smartRefreshLayout != null) {
            // 11: loading status
            loadDataLayout.setStatus(11);
            smartRefreshLayout.autoRefresh();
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads now if view and activity are ready; if neither exists yet, it defers to onResume
        // through isFirstTab. With only one of the two flags set, neither branch runs.
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            lazy = true;
            setParam();
            LogUtils.e("life  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            isFirstTab = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("life  onHiddenChanged" + hidden);
        // Reloads every time the fragment is shown again, regardless of lazy.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (loadMore(adapter, list)) {
            return;
        }
        page++;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only restarts paging and closes the indicator after 500 ms; no rows are fetched here.
        page = 1;
        delayRefresh();
    }

    private void delayRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        }, 500);
    }

    /**
     * Uses 10 rows per page. Page 1 with 7 rows ends silently because 10 > 7. Page 1 with 10 rows
     * returns false, so page becomes 2. Page 2 with 10 rows then ends with a toast because
     * (2-1)*10 == 10. Page 3 with 25 rows ends with a toast because 25 % 10 != 0.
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
     * Updates a dialog that is already showing; otherwise it creates one only when attached to an
     * activity, and shows nothing without one.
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
            loadingDialog = null;
        }
    }

    /**
     * Needs the adapter from initView and arguments holding the list under "key_number"; a missing
     * bundle or list throws NullPointerException at getSerializable or addAll.
     */
    public void updateInfo() {
        ArrayList<ForkliftOperatorBean.ContentBean.NumberlistBean> beanArrayList = (ArrayList<ForkliftOperatorBean.ContentBean.NumberlistBean>) getArguments().getSerializable("key_number");
        list.clear();
        list.addAll(beanArrayList);
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }
}
