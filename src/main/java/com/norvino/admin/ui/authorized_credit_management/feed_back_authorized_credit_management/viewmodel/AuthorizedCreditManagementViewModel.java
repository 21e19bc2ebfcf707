/*
 * Builds the menu for a credit management screen from the stored user role and publishes it
 * through one LiveData. requestData reads the role from SPUtils and fills a fresh bean. Observers
 * of getItem receive that bean each time requestData runs.
 */
package com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.lifecycle.BaseViewModel;
import com.blankj.utilcode.util.SPUtils;
import com.norvino.admin.ui.stock_out.StockOutIFunctiontemBean;

import java.util.ArrayList;

public class AuthorizedCreditManagementViewModel extends BaseViewModel {

    /**
     * Holds the latest menu bean; it stays empty until requestData runs.
     */
    @NonNull
    protected MutableLiveData<StockOutIFunctiontemBean> item = new MutableLiveData();

    @NonNull
    public MutableLiveData<StockOutIFunctiontemBean> getItem() {
        return item;
    }

    public void requestData() {
        // sp_user_role is written by LoginActivity from the role lookup at sign-in, so it reflects
        // the last completed login.
        String sp_user_role = SPUtils.getInstance().getString("sp_user_role");
        StockOutIFunctiontemBean bean = new StockOutIFunctiontemBean();
        ArrayList<StockOutIFunctiontemBean.Data> list = new ArrayList();
        // 角色为 "1" 时不显示授信入口
        if (!"1".equals(sp_user_role)) {
            StockOutIFunctiontemBean.Data authorized_apply = new StockOutIFunctiontemBean.Data();
            authorized_apply.setFuntionId("014");
            authorized_apply.setResName("bg_authorized_apply");
            authorized_apply.setShow(true);
            authorized_apply.setTitle("授信申请管理");
            StockOutIFunctiontemBean.Data authorized_feedback = new StockOutIFunctiontemBean.Data();
            authorized_feedback.setFuntionId("015");
            authorized_feedback.setResName("bg_authorized_feedback");
            authorized_feedback.setShow(true);
            authorized_feedback.setTitle("授信反馈管理");

            list.add(authorized_apply);
            list.add(authorized_feedback);
        }
        // A bean is published even when the list is empty, so observers always get a value after
        // each call. setValue must run on the main thread.
        bean.setDataList(list);
        this.item.setValue(bean);
    }
}
