package com.norvino.admin.ui.stock_in.info_sure;

import com.azhon.basic.lifecycle.BaseViewModel;

/**
 * @Description: 入库-订单详情 ViewModel
 */
public class StockInInfoSureDetailViewModel extends BaseViewModel {



}
