/*
 * Builds the user-credit tile list locally, with no network call, and publishes it through
 * LiveData. The list depends only on the stored role. Any role other than "1" gets three tiles in
 * the order 016, 017, 018, which the activity relies on when it selects a tile by index. Role "1"
 * gets an empty list.
 */
package com.norvino.admin.ui.user_credit_management;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.lifecycle.BaseViewModel;
import com.blankj.utilcode.util.SPUtils;
import com.norvino.admin.ui.stock_out.StockOutIFunctiontemBean;

import java.util.ArrayList;

public class UserCreditManagementViewModel extends BaseViewModel {
    /**
     * Holds the latest tile list. requestData sets it synchronously on the caller's thread, so it
     * must be called on the main thread.
     */
    @NonNull
    protected MutableLiveData<StockOutIFunctiontemBean> item = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockOutIFunctiontemBean> getItem() {
        return item;
    }

    public void requestData() {
        String role = SPUtils.getInstance().getString("sp_user_role");
        StockOutIFunctiontemBean mStockOutBean = new StockOutIFunctiontemBean();
        ArrayList<StockOutIFunctiontemBean.Data> mDateLists = new ArrayList<>();
        // Written as "1".equals(role), so a null role takes the tile branch instead of throwing.
        if (!"1".equals(role)) {
            //用信申请管理
            StockOutIFunctiontemBean.Data data = new StockOutIFunctiontemBean.Data();
            data.setFuntionId("016");
            data.setResName("bg_user_credit_apply");
            // The show flag is set true on all three tiles.
            data.setShow(true);
            data.setTitle("用信申请管理");

            //放款反馈管理
            StockOutIFunctiontemBean.Data data1 = new StockOutIFunctiontemBean.Data();
            data1.setFuntionId("017");
            data1.setResName("bg_user_loan_feedback");
            data1.setShow(true);
            data1.setTitle("放款反馈管理");

            //还款通知管理
            StockOutIFunctiontemBean.Data data2 = new StockOutIFunctiontemBean.Data();
            data2.setFuntionId("018");
            data2.setResName("bg_user_repayment_notice");
            data2.setShow(true);
            data2.setTitle("还款通知管理");

            mDateLists.add(data);
            mDateLists.add(data1);
            mDateLists.add(data2);
        }

        // The list is published even when empty, so the activity's observer still runs and shows
        // the fragment for its start key.
        mStockOutBean.setDataList(mDateLists);
        item.setValue(mStockOutBean);
    }
}
