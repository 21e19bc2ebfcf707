/*
 * Builds the order-plan tile list locally from the stored user role, with no network request, and
 * publishes it through LiveData that OrderPlanActivity observes.
 */
package com.norvino.admin.ui.order_plan;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.lifecycle.BaseViewModel;
import com.blankj.utilcode.util.SPUtils;
import com.norvino.admin.ui.stock_out.StockOutIFunctiontemBean;

import java.util.ArrayList;

public class OrderPlanViewModel extends BaseViewModel {


    @NonNull
    protected MutableLiveData<StockOutIFunctiontemBean> item = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockOutIFunctiontemBean> getItem() {
        return item;
    }

    public void requestData() {

        // The role is read on every call, so a changed login is reflected the next time the list
        // is requested.
        String role = SPUtils.getInstance().getString("sp_user_role");

        StockOutIFunctiontemBean bean = new StockOutIFunctiontemBean();

        ArrayList<StockOutIFunctiontemBean.Data> list = new ArrayList<>();

        // Role "1" gets no sub-functions
        if (!"1".equals(role)) {

            StockOutIFunctiontemBean.Data s = new StockOutIFunctiontemBean.Data();
            // Tiles are added in the order "019", "020", "021". The activity preselects by index,
            // so this order must stay fixed.
            s.setFuntionId("019");
            s.setResName("bg_order_plan_match_order");
            s.setShow(true);
            s.setTitle("撮合订单管理");

            StockOutIFunctiontemBean.Data s1 = new StockOutIFunctiontemBean.Data();
            s1.setFuntionId("020");
            s1.setResName("bg_order_plan_ship_order");
            s1.setShow(true);
            s1.setTitle("承运订单管理");

            StockOutIFunctiontemBean.Data s2 = new StockOutIFunctiontemBean.Data();
            s2.setFuntionId("021");
            s2.setResName("bg_order_plan_order_management");
            s2.setShow(true);
            s2.setTitle("运单管理");


            list.add(s);
            list.add(s1);
            list.add(s2);


        }
        // The list is empty for role "1" but is still published, so the observer always runs.
        bean.setDataList(list);

        // setValue must run on the main thread, and the activity calls requestData from initData
        // on that thread.
        item.setValue(bean);
    }

}
