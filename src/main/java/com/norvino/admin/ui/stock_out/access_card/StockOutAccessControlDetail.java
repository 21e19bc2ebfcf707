/*
 * An empty BaseViewModel that gives the access-card detail activity the view-model type its base
 * class needs.
 */
package com.norvino.admin.ui.stock_out.access_card;

import com.azhon.basic.lifecycle.BaseViewModel;

public class StockOutAccessControlDetail extends BaseViewModel {
}
