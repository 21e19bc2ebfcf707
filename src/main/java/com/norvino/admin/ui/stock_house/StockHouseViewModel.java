/*
 * Builds the list of function tiles for the stock-house screen from the stored user role and
 * publishes it through a LiveData. requestData reads the role id saved under "sp_user_role", fills
 * a fresh StockOutIFunctiontemBean with Data entries and sets it on item, and observers of getItem
 * then receive the new bean. Role "1" gets one entry, "007". Every other value gets "005", "006",
 * "007" and "008", in that order.
 */
package com.norvino.admin.ui.stock_house;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.lifecycle.BaseViewModel;
import com.blankj.utilcode.util.SPUtils;
import com.norvino.admin.ui.stock_out.StockOutIFunctiontemBean;

import java.util.ArrayList;

public class StockHouseViewModel extends BaseViewModel {
    /**
     * Returned as-is by getItem; it holds no value until requestData first runs.
     */
    @NonNull
    protected MutableLiveData<StockOutIFunctiontemBean> item = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockOutIFunctiontemBean> getItem() {
        return item;
    }

    public void requestData() {
        String role_id = SPUtils.getInstance().getString("sp_user_role");
        StockOutIFunctiontemBean allItemBean = new StockOutIFunctiontemBean();
        ArrayList<StockOutIFunctiontemBean.Data> dataList = new ArrayList<>();
        // The literal is compared first, so a null role id takes this branch instead of throwing;
        // only exactly "1" reaches the else branch.
        if (!"1".equals(role_id)) {
            StockOutIFunctiontemBean.Data bean5 = new StockOutIFunctiontemBean.Data();
            bean5.setFuntionId("005");
            bean5.setResName("bg_house_srock_inventory_management");
            bean5.setShow(true);
            bean5.setTitle("库存管理");

            StockOutIFunctiontemBean.Data bean6 = new StockOutIFunctiontemBean.Data();
            bean6.setFuntionId("006");
            bean6.setResName("bg_house_srock_in_library");
            bean6.setShow(true);
            bean6.setTitle("库内管理");

            StockOutIFunctiontemBean.Data bean7 = new StockOutIFunctiontemBean.Data();
            bean7.setFuntionId("007");
            bean7.setResName("bg_house_srock_work_riceive");
            bean7.setShow(true);
            bean7.setTitle("库内作业信息");

            StockOutIFunctiontemBean.Data bean8 = new StockOutIFunctiontemBean.Data();
            bean8.setFuntionId("008");
            bean8.setResName("bg_house_srock_access_sure");
            bean8.setShow(true);
            bean8.setTitle("库内信息确认");

            dataList.add(bean5);
            dataList.add(bean6);
            dataList.add(bean7);
            dataList.add(bean8);

        } else {
            // Role "1" gets just this entry, built with the same values as bean7 in the other
            // branch.
            StockOutIFunctiontemBean.Data bean7 = new StockOutIFunctiontemBean.Data();
            bean7.setFuntionId("007");
            bean7.setResName("bg_house_srock_work_riceive");
            bean7.setShow(true);
            bean7.setTitle("库内作业信息");

            dataList.add(bean7);
        }
        allItemBean.setDataList(dataList);
        // setValue must run on the main thread; each call replaces the previous bean with a
        // freshly built one.
        item.setValue(allItemBean);
    }
}
