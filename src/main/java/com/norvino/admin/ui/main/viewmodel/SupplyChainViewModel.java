package com.norvino.admin.ui.main.viewmodel;

import com.azhon.basic.lifecycle.BaseViewModel;

/**
 * 供应链首页
 */
public class SupplyChainViewModel extends BaseViewModel {
}
