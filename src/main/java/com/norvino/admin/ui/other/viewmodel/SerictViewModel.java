package com.norvino.admin.ui.other.viewmodel;

import com.azhon.basic.lifecycle.BaseViewModel;

/**
 * 服务协议和隐私政策
 *
 */
public class SerictViewModel extends BaseViewModel {
}
