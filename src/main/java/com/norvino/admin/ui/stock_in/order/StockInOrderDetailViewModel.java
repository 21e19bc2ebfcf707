/*
 * Declares a view model type that adds nothing to BaseViewModel.
 */
package com.norvino.admin.ui.stock_in.order;

import com.azhon.basic.lifecycle.BaseViewModel;

public class StockInOrderDetailViewModel extends BaseViewModel {
}
