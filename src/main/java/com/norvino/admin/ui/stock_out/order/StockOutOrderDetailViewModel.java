/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.norvino.admin.ui.stock_out.order;

import com.azhon.basic.lifecycle.BaseViewModel;

public class StockOutOrderDetailViewModel extends BaseViewModel {
}
