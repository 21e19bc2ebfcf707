/*
 * A model class with no fields or methods; it carries no data.
 */
package com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model;

public class ApplyUserCreditManagementSalesOrderDetail {
}
