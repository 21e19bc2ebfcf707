/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.norvino.admin.ui.other.viewmodel;

import com.azhon.basic.lifecycle.BaseViewModel;

public class AboutusViewModel extends BaseViewModel {
}
