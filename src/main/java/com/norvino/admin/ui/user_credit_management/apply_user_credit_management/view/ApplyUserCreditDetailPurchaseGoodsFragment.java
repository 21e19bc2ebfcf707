/*
 * Shows the goods bought under a credit application in a pull-to-refresh RecyclerView, filled from
 * a serialized detail bean in the fragment arguments. updateInfo copies that bean's details into
 * the shared list the adapter wraps, and adds a header with the valuation type and total amount.
 * Lifecycle flags decide when setParam first starts a refresh: once both the view and the activity
 * exist and the fragment becomes visible, or on resume if it became visible before its view was
 * built. Paging keeps a page counter that loadMore compares with the list size in steps of ten.
 */
package com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyCompanyCreditManagementDetail;
import com.norvino.admin.ui.user_credit_management.loan_feedback.adapter.ApplyUserCreditDetailPurchaseGoodsAdapter;
import com.norvino.admin.utils.custom_ui.EasyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

//申请用户信用
public class ApplyUserCreditDetailPurchaseGoodsFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {


    /**
     * Set in onCreateView; together with activityCreated it tells setUserVisibleHint whether the
     * views are ready to be refreshed.
     */
    private boolean createView;
    private boolean activityCreated;
    /**
     * Becomes true after the first lazy refresh, so that setUserVisibleHint and onResume call
     * setParam only once.
     */
    private boolean lazy;
    /**
     * Records that the fragment was made visible before its view existed, so onResume can run the
     * deferred first refresh.
     */
    private boolean isFirstTab;
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private ApplyUserCreditDetailPurchaseGoodsAdapter adapter;
    /**
     * Current page; onRefresh resets it to 1 and onLoadMoreRequested advances it when loadMore
     * reports that paging is not over.
     */
    private int page = 1;
    @Nullable
    private LoadingDialog loadingDialog; 
    //商品列表数据
    @NonNull
    ArrayList<ApplyCompanyCreditManagementDetail.ContentBean.DetailsBean> list = new ArrayList<>();    
    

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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_apply_user_credit_detail_purchase_goods, container, false);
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
        // Reacts to the status the layout reports on reload: 12 and 13 start an automatic refresh,
        // 14 opens the system wireless settings, and any other status is ignored.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status) {
                    case 12:
                        // smartRefreshLayout is assigned further down, but this callback only runs
                        // after initView has returned, so the field is set by then.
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

        //实例化适配器
        adapter = new ApplyUserCreditDetailPurchaseGoodsAdapter(list);
        //数据绑定
        rv.setAdapter(adapter);

        adapter.setLoadMoreView(new EasyLoadMoreView());

        //setting up our OnLoadMoreListener
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                }
            }
        });
    }


    /**
     * Sets status 11 on loadDataLayout and starts onRefresh through autoRefresh; the null check
     * skips this when onCreateView has not run yet.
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
        // Handles the case recorded in setUserVisibleHint, where the fragment became visible
        // before its view existed; lazy makes this run once.
        if (isFirstTab && !lazy) {
            lazy = true;
            setParam();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints can arrive before onCreateView, so the first refresh waits until both
        // the view flag and the activity flag are set.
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
        // Unlike the lazy path, this refreshes every time the fragment is shown again.
        if (!hidden) {
            setParam();
        }
    }


    /**
     * 1.上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        // When loadMore has ended paging, it returns early and page is left unchanged.
        if (loadMore(adapter, list)) {
            return;
        }
        // Advancing the page here is what lets loadMore later compare (page - 1) * 10 with the
        // list size.
        page++;
        adapter.loadMoreComplete();
    }

    /**
     * 2.下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull refresh only restarts paging and closes the refresh header 500 ms later on the
        // calling thread's looper; the list contents themselves come from updateInfo.
        page = 1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        }, 500);
    }

    /**
     * 分页是否已经完成，确保分页加载的数据条数为10的倍数。
     */
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {

        // Decides whether paging is over from page and list size in steps of 10. For example, page
        // 1 with 7 items gives 10 > 7, so it ends without a toast; page 1 with 10 items returns
        // false; page 2 with 10 items gives (2 - 1) * 10 == 10, so it ends with the no-more-data
        // toast; page 2 with 15 items has 15 % 10 == 5 and ends at this first check.
        if (page != 1 && list.size() % 10 != 0) {
            //加载完成
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", 0, R.style.normal_toast).show();
            return true;
        } else {
            if (page != 1 && list.size() % 10 != 0) {
                //加载完成
                adapter.loadMoreEnd(true);
                return true;
            }
        }
        //第一页如果不够一页就不显示没有更多数据布局
        if (page == 1 && page * 10 > list.size()) {
            adapter.loadMoreEnd(true);
            return true;
        }

        if (page != 1 && (page - 1) * 10 == list.size()) {
            //加载完成
            adapter.loadMoreEnd(true);
            StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", 0, R.style.normal_toast).show();
            return true;
        }
        //成功获取更多数据

        return false;

    }

    /**
     * If a dialog is already showing, only its message changes; otherwise a new dialog is created
     * for the current activity and shown.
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
     * Clearing the reference after dismissing makes the next showDialog build a fresh dialog.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    
    /**
     * Requires an argument bundle holding an ApplyCompanyCreditManagementDetail under "key_bean",
     * and an adapter already built by onCreateView; without either, a NullPointerException is
     * thrown.
     */
    public void updateInfo() {
        

        //底部列表数据填充

        ApplyCompanyCreditManagementDetail abean = (ApplyCompanyCreditManagementDetail) getArguments().getSerializable("key_bean");
        // The list is cleared and refilled in place, so the adapter keeps the same list instance
        // it was built with.
        list.clear();
        list.addAll(abean.getContent().getDetails());
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();

        View header = getLayoutInflater().inflate(R.layout.header_fragment_apply_user_credit_detail_purchase_goods, null);
        // The header is inflated without a parent, so it is given explicit layout params that fill
        // the width.
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


             // Only valuation types "1" and "2" set the header texts, and both write the same
             // total amount line; any other value leaves tv01 and tv02 as inflated, and a null
             // type throws here.
             if(abean.getContent().getValuationType().equals("1"))//计价方式为货品数量
             {
        ((TextView)header.findViewById(R.id.tv01)).setText("计价方式："+"货品数量");

        ((TextView)header.findViewById(R.id.tv02)).setText("总金额（元）："+abean.getContent().getTotalMoney()  );
    }
        else     if(abean.getContent().getValuationType().equals("2"))//计价方式为货品净重
    {
        ((TextView)header.findViewById(R.id.tv01)).setText("计价方式："+"货品净重");

        ((TextView)header.findViewById(R.id.tv02)).setText("总金额（元）："+abean.getContent().getTotalMoney()  );

    }
        adapter.addHeaderView(header);
    }

}
