/*
 * Builds the fixed list of sub-function buttons for the transport execution screen and publishes
 * it through item, which TransportExecutionActivity observes. requestData reads the stored user
 * role. For role "1" it publishes an empty list; for any other role it publishes booking admission
 * ("022") followed by receipt management ("023"). The activity's preselection by index depends on
 * that order.
 */
package com.norvino.admin.ui.transport_execution;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.lifecycle.BaseViewModel;
import com.blankj.utilcode.util.SPUtils;
import com.norvino.admin.ui.stock_out.StockOutIFunctiontemBean;

import java.util.ArrayList;
import java.util.List;

public class TransportExecutionViewModel extends BaseViewModel {

    @NonNull
    protected MutableLiveData<StockOutIFunctiontemBean> item = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockOutIFunctiontemBean> getItem() {
        return item;
    }


    public void requestData() {
        String user_role = SPUtils.getInstance().getString("sp_user_role");

        StockOutIFunctiontemBean stockOutIFunctiontemBean = new StockOutIFunctiontemBean();
        List<StockOutIFunctiontemBean.Data> dataList = new ArrayList<>();

        // 角色为 "1" 时不显示任何功能
        if (!"1".equals(user_role)) {

            StockOutIFunctiontemBean.Data data2 = new StockOutIFunctiontemBean.Data();
            data2.setFuntionId("022");
            data2.setResName("bg_transport_execution_booking_admission");
            data2.setShow(true);
            data2.setTitle("预约入场管理");
            StockOutIFunctiontemBean.Data data3 = new StockOutIFunctiontemBean.Data();
            data3.setFuntionId("023");
            data3.setResName("bg_transport_execution_receipt_management");
            data3.setShow(true);
            data3.setTitle("回单管理");

            dataList.add(data2);
            dataList.add(data3);
        }
        stockOutIFunctiontemBean.setDataList(dataList);
        // A new bean is published on every call, so each call sends every observer a fresh list.
        item.setValue(stockOutIFunctiontemBean);
    }
}
