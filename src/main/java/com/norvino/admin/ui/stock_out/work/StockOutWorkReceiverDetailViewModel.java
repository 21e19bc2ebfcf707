/*
 * Declares a view model that adds no fields or methods to BaseViewModel.
 */
package com.norvino.admin.ui.stock_out.work;

import com.azhon.basic.lifecycle.BaseViewModel;

public class StockOutWorkReceiverDetailViewModel extends BaseViewModel {

}
