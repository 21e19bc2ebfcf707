package com.norvino.admin.ui.main.viewmodel;

import com.azhon.basic.lifecycle.BaseViewModel;

/**
 * 仓储首页
 */
public class WarehouseViewModel extends BaseViewModel {
}
