/*
 * Builds the list of function tiles for the stock-out menu from the stored user role and publishes
 * it through LiveData. requestData reads "sp_user_role" from SPUtils, fills a
 * StockOutIFunctiontemBean with Data entries, and sets the bean on item, which observers reach
 * through getItem. Role "1" gets only entry "003". Any other role, including an empty one, gets
 * four entries "001" to "004" in that order.
 */
package com.norvino.admin.ui.stock_out;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.lifecycle.BaseViewModel;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;

public class StockOutViewModel extends BaseViewModel {


    /**
     * Holds the latest menu bean. It stays empty until requestData has run once.
     */
    @NonNull
    protected MutableLiveData<StockOutIFunctiontemBean> item = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockOutIFunctiontemBean> getItem() {
        return item;
    }

    public void requestData() {
        String role = SPUtils.getInstance().getString("sp_user_role");
        StockOutIFunctiontemBean bean = new StockOutIFunctiontemBean();

        ArrayList<StockOutIFunctiontemBean.Data> lists = new ArrayList<>();

        // The constant is on the left, so a null role falls into the four-entry branch instead of
        // throwing.
        if (!"1".equals(role)) {
            StockOutIFunctiontemBean.Data bean1 = new StockOutIFunctiontemBean.Data();
            bean1.setFuntionId("001");
            bean1.setResName("bg_out_srock_order");
            bean1.setShow(true);
            bean1.setTitle("出库订单管理");

            StockOutIFunctiontemBean.Data bean2 = new StockOutIFunctiontemBean.Data();
            bean2.setFuntionId("002");
            bean2.setResName("bg_out_srock_access_card");
            bean2.setShow(true);
            bean2.setTitle("出库门禁管理");


            StockOutIFunctiontemBean.Data bean3 = new StockOutIFunctiontemBean.Data();
            bean3.setFuntionId("003");
            bean3.setResName("bg_out_srock_work_riceive");
            bean3.setShow(true);
            bean3.setTitle("出库作业信息");


            StockOutIFunctiontemBean.Data bean4 = new StockOutIFunctiontemBean.Data();
            bean4.setFuntionId("004");
            bean4.setResName("bg_out_srock_access_sure");
            bean4.setShow(true);
            bean4.setTitle("出库信息确认");


            // The order of the adds is the order the tiles are listed in, from "001" to "004".
            lists.add(bean1);
            lists.add(bean2);
            lists.add(bean3);
            lists.add(bean4);

        } else {

            StockOutIFunctiontemBean.Data bean1 = new StockOutIFunctiontemBean.Data();
            bean1.setFuntionId("003");
            bean1.setResName("bg_out_srock_work_riceive");
            bean1.setShow(true);
            bean1.setTitle("出库作业信息");

            lists.add(bean1);

        }

        bean.setDataList(lists);

        // LiveData.setValue must be called on the main thread, so requestData must be called from
        // the UI thread too. Calling it again replaces the previous bean rather than appending to
        // it.
        item.setValue(bean);
    }

}
