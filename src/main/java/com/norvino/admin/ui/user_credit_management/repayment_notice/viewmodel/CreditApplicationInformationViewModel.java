/*
 * Declares no members, so every behaviour comes from the inherited BaseViewModel.
 */
package com.norvino.admin.ui.user_credit_management.repayment_notice.viewmodel;

import com.azhon.basic.lifecycle.BaseViewModel;

public class CreditApplicationInformationViewModel extends BaseViewModel {
}
