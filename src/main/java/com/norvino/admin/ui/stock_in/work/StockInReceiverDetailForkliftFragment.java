/*
 * Shows the forklift operators of a stock-in receipt in a refreshable list. The host fills the
 * list through updateInfo, which copies the key_fork_lift argument into the list the adapter
 * already holds. The createView, activityCreated, lazy and isFirstTab flags make setParam run
 * once, when setUserVisibleHint first reports the page visible with its view ready.
 * onHiddenChanged runs setParam again each time the fragment is shown. setParam only starts the
 * refresh animation, and onRefresh closes it after half a second, so the rows come from the
 * arguments and not from a request.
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
import com.norvino.admin.ui.stock_out.work.WorkInfoListBean;
import com.norvino.admin.utils.custom_ui.EasyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class StockInReceiverDetailForkliftFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * createView and activityCreated record that the view and the activity are ready. lazy keeps
     * the first load from running twice. isFirstTab marks a page that was shown before its view
     * existed, so onResume does that load.
     */
    private boolean createView, activityCreated, lazy, isFirstTab;

    /**
     * One-based page index used by loadMore's ten-per-page checks. Only onLoadMoreRequested
     * advances it.
     */
    private int page = 1;

    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private StockInReceiverDetailForkAdapter adapter;
    @NonNull
    ArrayList<ForkliftOperatorBean.ContentBean.ForkliftlistBean> list= new ArrayList<>();;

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
        // createView is set before initView, so setUserVisibleHint calls from now on can trigger
        // the first load.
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
        // 重试点击事件
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // Status values 12 and 13 retry by refreshing again, and 14 opens the wireless
                // settings. Other values are ignored.
                switch (status) {
                    case 12://点击重试
                    case 13://点击重试
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 14://点击网络设置
                        NetworkUtils.openWirelessSettings();
                        break;
                }
            }
        });

        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);

        smartRefreshLayout.setOnRefreshListener(this);

        if (getActivity() != null)
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Built on the shared list, so later changes to list reach the adapter once it is
        // notified.
        adapter = new StockInReceiverDetailForkAdapter(list);
        rv.setAdapter(adapter);


        adapter.setLoadMoreView(new EasyLoadMoreView());
        // Scrolling near the end of rv calls onLoadMoreRequested, with EasyLoadMoreView as the
        // footer.
        adapter.setOnLoadMoreListener(this, rv);
        //点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                if (view.getId() == R.id.cv_root) {
                    WorkInfoListBean.ContentBean.RowsBean item = (WorkInfoListBean.ContentBean.RowsBean) adapter.getItem(position);

                }
            }
        });


    }

    /**
     * Needs the view to be built. Without smartRefreshLayout it does nothing; otherwise it sets
     * the load layout to status 11 and then starts an automatic refresh.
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
        // Finishes the first load for a page that was marked visible before its view was created.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first visible call that comes with the view and activity ready loads once. A visible
        // call before onCreateView only sets isFirstTab, leaving the load to onResume.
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

        //监听应用内fragment之间的切换
        if (!hidden) {
            // Unlike the visibility path, this reloads every time the fragment is shown and never
            // checks lazy.
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {


        // When loadMore reports the end, page stays where it is. Otherwise page moves on to the
        // next block of ten.
        if (loadMore(adapter, list)) {
            return;
        }

        page++;

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // The Handler is created on the calling thread, so finishRefresh runs there 500 ms later.
        // No data is fetched here.
        new Handler().postDelayed(new Runnable() {

            @Override

            public void run() {

                // 告诉它加载完毕了

                smartRefreshLayout.finishRefresh();

            }

        }, 500);

    }


    /**
     * Infers the end of the data from the list size, at ten rows per page. It returns true after
     * calling loadMoreEnd. Page 1 with 7 rows ends because 10 > 7, while page 1 with 10 rows
     * returns false. Page 2 with 15 rows ends with a toast because 15 % 10 = 5. Page 2 with 10
     * rows ends with a toast because (2 - 1) * 10 = 10. Page 2 with 20 rows returns false.
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {

        //自己完成分页，判断是否到了最后一页
        //当不是第一页并且list的size余10不等于0的时候，就判断为没有更多数据
        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }

        if (page != 1 && list.size() % 10 != 0) {
            adapter.loadMoreEnd(true);
            return true;
        }


        //如果是第一次加载并且条目不足10条，就不再加载更多了
        if (page == 1 && page * 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        }

        //如果条目数正好等于之前各页的数量，就显示没有更多数据
        if (page != 1 && (page - 1) * 10 == list.size()) {
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
            return true;
        }

        return false;
    }


    /**
     * 加载中
     */
    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * If a dialog is still showing, only its text is updated. Otherwise a new one is built, unless
     * the fragment has no activity.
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


    /**
     * Clearing the field after dismissing makes the next showDialog build a fresh dialog.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }



    /**
     * Call this only after onCreateView, because it uses the adapter. The key_fork_lift argument
     * must be present, since addAll throws NullPointerException on null. Clearing first means
     * repeated calls replace the rows instead of appending to them.
     */
    public void updateInfo() {

        ArrayList<ForkliftOperatorBean.ContentBean.ForkliftlistBean> forkliftList=(ArrayList<ForkliftOperatorBean.ContentBean.ForkliftlistBean>)getArguments().getSerializable("key_fork_lift");
        list.clear();
        list.addAll(forkliftList);

        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }


}
