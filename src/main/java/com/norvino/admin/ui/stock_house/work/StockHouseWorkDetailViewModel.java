/*
 * Declares an empty view model that adds no state or behavior to BaseViewModel.
 */
package com.norvino.admin.ui.stock_house.work;

import com.azhon.basic.lifecycle.BaseViewModel;

public class StockHouseWorkDetailViewModel extends BaseViewModel {
}
