/*
 * Shows the file entries carried by a serialized credit detail bean as a list inside a
 * pull-to-refresh layout, with an empty or error state layer on top. A refresh is started by
 * setParam, which is triggered by becoming visible (setUserVisibleHint or onResume) or by being
 * unhidden. onRefresh does not fetch anything. It resets paging and ends the refresh after a short
 * delay, while the rows come from updateInfo reading the fragment arguments. Tapping an item's
 * image opens a picture screen with that item's path. Load-more uses a page counter compared with
 * the list size in steps of ten.
 */
package com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view.ApplyauthorizedCreditShowPicActivity;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyCompanyCreditManagementDetail;
import com.norvino.admin.ui.user_credit_management.loan_feedback.adapter.ApplyUserCreditDetailPurchaseContactPicAdapter;
import com.norvino.admin.utils.custom_ui.EasyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the adapter's load-more listener and the refresh layout's listener, so
 * onLoadMoreRequested and onRefresh are wired to this one object in initView.
 */
public class ApplyUserCreditDetailPurchaseContactPicFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    private LoadDataLayout loadDataLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private TextView tv01;
    /**
     * Set once a visibility-driven load has started. setUserVisibleHint and onResume both check
     * it, so that route calls setParam only once.
     */
    private boolean lazy;
    /**
     * Set when the fragment is made visible before its view exists, so that onResume performs the
     * first load instead.
     */
    private boolean isFirstTab;
    private boolean createView;
    private boolean activityCreated;
    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * Load-more page counter. onRefresh resets it to 1, onLoadMoreRequested advances it, and
     * loadMore compares it with the list size.
     */
    private int page = 1;

    private ApplyUserCreditDetailPurchaseContactPicAdapter adapter;
    @NonNull
    ArrayList<ApplyCompanyCreditManagementDetail.ContentBean.FilesBean> list = new ArrayList<>();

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
        View inflate = inflater.inflate(R.layout.fragment_apply_user_credit_detail_purchase_goods, container, false);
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
        // The listener uses smartRefreshLayout, which is assigned just below; it only runs after
        // initView finishes, so the field is set by then.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                switch (status){
                    case 12:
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
        tv01 = view.findViewById(R.id.tv01);
        smartRefreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ApplyUserCreditDetailPurchaseContactPicAdapter(list);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new EasyLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv:
                        String path = ((ApplyCompanyCreditManagementDetail.ContentBean.FilesBean) adapter.getItem(position)).getFilePath();
                        // Backslash separators in the stored path become forward slashes before it
                        // is passed on, e.g. a\b.jpg becomes a/b.jpg.
                        path = path.replace('\\','/');
                        ApplyauthorizedCreditShowPicActivity.start(getActivity(), path);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Sets the load layout to status 11 and starts an automatic refresh, which calls onRefresh.
     * Before onCreateView has run, the refresh layout is null and nothing happens.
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
        LogUtils.e("life" + " onResume();");
        if (isFirstTab) {
            if (!lazy) {
                lazy = true;
                setParam();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the fragment is visible, the view and activity both exist, and no load
        // has run yet. If it becomes visible before creation, it records isFirstTab so that
        // onResume loads later.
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
        // Unlike the other triggers, this does not consult lazy, so every time the fragment is
        // shown again it refreshes again.
        if (!hidden) {
            setParam();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A true result means the adapter has already been told the end is reached. Otherwise the
        // page advances and the load-more spinner is cleared.
        if (loadMore(adapter, list)) {
            return;
        }
        ++page;
        adapter.loadMoreComplete();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Only resets paging and closes the refresh indicator after 500 ms; the list contents come
        // from updateInfo, not from here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        }, 500);
    }

    // Returns true when there is nothing more to load.
    private boolean loadMore(@NonNull BaseQuickAdapter adapter, @NonNull List list) {
        // The checks run in order and the first match returns true. Page 1 with 7 items: 10 > 7,
        // so the end is shown without a toast. Page 1 with 10 items: returns false and page
        // becomes 2. Page 2 with 10 items: 10 % 10 is 0, but (2-1)*10 equals 10, so the end is
        // shown with a toast. Page 2 with 15 items: 15 % 10 is 5, so the first block ends it with
        // a toast.
        if (page != 1) {
            if ((list.size() % 10 != 0)) {
                adapter.loadMoreEnd(true);
                StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                return true;
            }
        }
        if (page != 1) {
            if ((list.size() % 10 != 0)) {
                adapter.loadMoreEnd(true);
                return true;
            }
        }
        if (page == 1) {
            if (page * 10 > list.size()) {
                adapter.loadMoreEnd(true);
                return true;
            }
        }
        if (page != 1) {
            if ((page - 1) * 10 == list.size()) {
                adapter.loadMoreEnd(true);
                StyleableToast.makeText(App.getInstance().getBaseContext(), "没有更多数据了...", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                return true;
            }
        }
        return false;
    }

    /**
     * Reuses a dialog already on screen by only updating its message; otherwise it creates and
     * shows a new one.
     */
    protected void showDialog(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(message);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(message);
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the reference makes the next showDialog build a fresh dialog.
            loadingDialog = null;
        }
    }

    /**
     * Needs a serialized bean under key_bean in the arguments, and the adapter created by
     * initView. The list is cleared before refilling, so repeated calls don't duplicate rows, but
     * each call inflates and adds another header view.
     */
    public void updateInfo() {
        list.clear();
        ApplyCompanyCreditManagementDetail bean = (ApplyCompanyCreditManagementDetail) getArguments().getSerializable("key_bean");
        list.addAll(bean.getContent().getFiles());
        adapter.setNewData(list);
        LogUtils.e("list：：：" + list.size());
        adapter.notifyDataSetChanged();
        View headView = getLayoutInflater().inflate(R.layout.header_fragment_apply_user_credit_detail_purchase_goods, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tv = headView.findViewById(R.id.tv01);
        tv.setText("用信申请采购合同");
        adapter.addHeaderView(headView);
    }
}
