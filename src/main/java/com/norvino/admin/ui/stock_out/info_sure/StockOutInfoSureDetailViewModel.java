/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.norvino.admin.ui.stock_out.info_sure;

import com.azhon.basic.lifecycle.BaseViewModel;

public class StockOutInfoSureDetailViewModel extends BaseViewModel {
}
