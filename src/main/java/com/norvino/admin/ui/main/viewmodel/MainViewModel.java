package com.norvino.admin.ui.main.viewmodel;

import com.azhon.basic.lifecycle.BaseViewModel;

/**
 * 首页的mainviewModel
 */
public class MainViewModel extends BaseViewModel {

}
