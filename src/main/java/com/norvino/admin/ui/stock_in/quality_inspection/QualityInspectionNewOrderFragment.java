/*
 * Shows the header of one stock-in quality testing order. The order number comes from the fragment
 * arguments, one request fetches the order, and its number, company name, arrival time, status and
 * remark are written into five text views. Loading is lazy: setUserVisibleHint loads once the view
 * and activity exist. When the tab becomes visible before onCreateView, it sets isFirstTab
 * instead, so onResume does the first load. The lazy flag limits those two paths to one load,
 * while onHiddenChanged loads again each time the fragment is shown.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.view.LoadingDialog;
import com.blankj.utilcode.util.LogUtils;
import com.muddzdev.styleabletoast.StyleableToast;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.utils.HttpsRequestCodeUtils;
import com.norvino.admin.utils.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QualityInspectionNewOrderFragment extends Fragment {

    private TextView tvOrderNo,tvStatus,tvTime,tvOrderStatus,tvRemark;
    /**
     * 是否是第一次可见
     */
    private boolean isFirstTab;
    /**
     * Set in onCreateView; together with activityCreated it tells setUserVisibleHint that the text
     * views exist and a load can start.
     */
    private boolean createView;
    private boolean activityCreated;
    /**
     * Becomes true at the first load through onResume or setUserVisibleHint and is never reset, so
     * those two paths load at most once; onHiddenChanged ignores it.
     */
    private boolean lazy;

    @Nullable
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quality_inspection_detail_order, container, false);
        createView = true;
        initView(view);
        return view;
    }
    private void initView(View view) {
        tvOrderNo = view.findViewById(R.id.tv_order_no);
        tvStatus = view.findViewById(R.id.tv_status);
        tvTime = view.findViewById(R.id.tv_time);
        tvOrderStatus = view.findViewById(R.id.tv_order_status);
        tvRemark = view.findViewById(R.id.tv_remark);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("life onResume();");
        // Loads here only when the visibility hint arrived before the view was created and nothing
        // has loaded yet; otherwise setUserVisibleHint handles the first load.
        if (!isFirstTab || lazy) {
            return;
        }
        // 懒加载
        lazy = true;
        setParam();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            // 懒加载
            lazy = true;
            setParam();
            LogUtils.e( "life  setUserVisibleHint lazy" + isVisibleToUser);
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            // 第一次可见在oncreateview之前   将判断赋值给成员变量   在onResume中去判断懒加载
            isFirstTab = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e( "life  onHiddenChanged" + hidden);

        // Reloads on every change to shown, independent of the lazy flag.
        if (!hidden) {
            setParam();
        }
    }
    protected void setParam( ) {
        // Requires arguments holding key_order_no; getArguments() is dereferenced directly, so a
        // fragment created without arguments throws here.
        String orderNo = getArguments().getString("key_order_no");
        // A network state of -1 skips the request without any message, leaving the views as they
        // were.
        if (NetworkUtils.getDefault().getNetWorkStates(App.getInstance().getBaseContext()) != -1) {

            Api.getInstance().getStockInQualityTestingOrderCall(orderNo).enqueue(new Callback<StockInQualityTestingOrder>() {
                @Override
                public void onResponse
                        (@NonNull Call<StockInQualityTestingOrder> call, @androidx.annotation.NonNull Response<StockInQualityTestingOrder> response) {
                    if (response.body() == null) {
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        return;

                    }
                    // A token error posts the session-expiry event and stops before any view is
                    // touched.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        return;
                    }
                    tvOrderNo.setText(response.body().getContent().getOrderNo());
                    // The view named for status is filled with the company name.
                    tvStatus.setText(response.body().getContent().getCompanyName());
                    tvTime.setText(response.body().getContent().getArrivalTime());
                    tvOrderStatus.setText(response.body().getContent().getOrderStatus());
                    tvRemark.setText(response.body().getContent().getRemark());


                }

                @Override
                public void onFailure(@NonNull Call<StockInQualityTestingOrder> call, Throwable e) {

                    // Failures are only logged; the user sees no message.
                    LogUtils.e(e.getMessage());
                }
            });
        }
    }

    protected void showDialog(String msg) {
        // A dialog already on screen is reused and only its message changes, so repeated calls
        // never stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
            return;
        }
        // Without an attached activity nothing is shown.
        if (getActivity() != null) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    /**
     * 隐藏Loading框
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Dropped after dismissal so the next showDialog builds a fresh one.
            loadingDialog = null;
        }
    }
}
