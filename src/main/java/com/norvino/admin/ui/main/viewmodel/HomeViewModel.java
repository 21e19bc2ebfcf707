package com.norvino.admin.ui.main.viewmodel;

import com.azhon.basic.lifecycle.BaseViewModel;

/**
 * 主页homeviewModel
 */
public class HomeViewModel extends BaseViewModel {
}
