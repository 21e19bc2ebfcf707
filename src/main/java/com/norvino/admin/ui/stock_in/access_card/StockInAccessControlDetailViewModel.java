package com.norvino.admin.ui.stock_in.access_card;

import com.azhon.basic.lifecycle.BaseViewModel;

/**
 * 进站申请(看板卡)-明细viewModel
 *
 * @fileName StockInAccessControlDetailViewModel
 */
public class StockInAccessControlDetailViewModel extends BaseViewModel {
}
