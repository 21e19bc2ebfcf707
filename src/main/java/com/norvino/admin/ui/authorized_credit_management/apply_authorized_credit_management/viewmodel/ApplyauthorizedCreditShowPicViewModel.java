/*
 * Empty view model that adds nothing to BaseViewModel; its inherited members are its whole
 * behavior.
 */
package com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.viewmodel;

import com.azhon.basic.lifecycle.BaseViewModel;

public class ApplyauthorizedCreditShowPicViewModel extends BaseViewModel {

}
