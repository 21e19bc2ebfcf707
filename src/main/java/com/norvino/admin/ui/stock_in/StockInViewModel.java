/*
 * Builds the stock-in function menu locally from the stored user role, without any request. The
 * menu is published through the item LiveData. Role "1" gets a single work-info entry with showAdd
 * enabled. Any other role gets five entries in a fixed order, with showAdd disabled on the
 * work-info entry.
 */
package com.norvino.admin.ui.stock_in;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.lifecycle.BaseViewModel;
import com.blankj.utilcode.util.SPUtils;
import com.norvino.admin.ui.stock_out.StockOutIFunctiontemBean;

import java.util.ArrayList;
import java.util.List;

public class StockInViewModel extends BaseViewModel {

    @NonNull
    protected MutableLiveData<StockOutIFunctiontemBean> item = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockOutIFunctiontemBean> getItem() {
        return item;
    }



    public void requestData(){
        // SPUtils returns an empty string when the key is missing, so a user with no stored role
        // takes the five-entry branch.
        String role =SPUtils.getInstance().getString("sp_user_role");
        StockOutIFunctiontemBean itemBean = new StockOutIFunctiontemBean();
        List<StockOutIFunctiontemBean.Data> itemArray = new ArrayList<>();
        if(!"1".equals(role)){
            StockOutIFunctiontemBean.Data outItemBean = new StockOutIFunctiontemBean.Data();
            outItemBean.setFuntionId("009");
            outItemBean.setResName("bg_in_srock_order");
            outItemBean.setShow(true);
            outItemBean.setTitle("入库订单管理");

            StockOutIFunctiontemBean.Data outItemBean1 = new StockOutIFunctiontemBean.Data();
            outItemBean1.setFuntionId("010");
            outItemBean1.setResName("bg_in_srock_access_card");
            outItemBean1.setShow(true);
            outItemBean1.setTitle("入库门禁管理");

            StockOutIFunctiontemBean.Data outItemBean2 = new StockOutIFunctiontemBean.Data();
            outItemBean2.setFuntionId("011");
            // In the full menu the work-info entry has showAdd false, while the role "1" branch
            // below sets it to true.
            outItemBean2.setShowAdd(false);
            outItemBean2.setResName("bg_in_srock_work_riceive");
            outItemBean2.setShow(true);
            outItemBean2.setTitle("入库作业信息");
            StockOutIFunctiontemBean.Data outItemBean3 = new StockOutIFunctiontemBean.Data();
            outItemBean3.setFuntionId("012");
            outItemBean3.setResName("bg_in_warehousing_quality_inspection_management");
            outItemBean3.setShow(true);
            outItemBean3.setTitle("入库质检管理");

            StockOutIFunctiontemBean.Data outItemBean4 = new StockOutIFunctiontemBean.Data();
            outItemBean4.setFuntionId("013");
            outItemBean4.setResName("bg_in_srock_access_sure");
            outItemBean4.setShow(true);
            outItemBean4.setTitle("入库信息确认");

            // The order of these adds is the order the items are displayed in.
            itemArray.add(outItemBean);
            itemArray.add(outItemBean1);
            itemArray.add(outItemBean2);
            itemArray.add(outItemBean3);
            itemArray.add(outItemBean4);
        }else{
            StockOutIFunctiontemBean.Data outItemBean2 = new StockOutIFunctiontemBean.Data();
            outItemBean2.setFuntionId("011");
            outItemBean2.setShowAdd(true);
            outItemBean2.setResName("bg_in_srock_work_riceive");
            outItemBean2.setShow(true);
            outItemBean2.setTitle("入库作业信息");
            itemArray.add(outItemBean2);
        }

        itemBean.setDataList(itemArray);
        // setValue must run on the main thread, so requestData has to be called from the main
        // thread.
        item.setValue(itemBean);
    }


}
