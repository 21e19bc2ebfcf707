/*
 * Declares no fields or methods; it exists only as a concrete BaseViewModel subclass.
 */
package com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel;

import com.azhon.basic.lifecycle.BaseViewModel;

public class FeedBackAuthorizedCreditDetailApplyViewModel extends BaseViewModel {
    public FeedBackAuthorizedCreditDetailApplyViewModel() {

    }
}
