/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.norvino.admin.ui.stock_house.stock;

import com.azhon.basic.lifecycle.BaseViewModel;

public class StockHouseStockDetailStockViewModel extends BaseViewModel {

}
