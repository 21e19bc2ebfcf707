/*
 * Empty view model that adds no state or behaviour to BaseViewModel.
 */
package com.norvino.admin.ui.appendix.viewmodel;

import com.azhon.basic.lifecycle.BaseViewModel;

public class AppendixViewModel extends BaseViewModel {
}
