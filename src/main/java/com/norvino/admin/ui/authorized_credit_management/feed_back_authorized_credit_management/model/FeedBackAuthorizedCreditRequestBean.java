/*
 * Paging and filter fields for a feedback list request, set through setters and serialized by
 * Gson, which by default omits fields left null.
 */
package com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model;

public class FeedBackAuthorizedCreditRequestBean {
    private String page;
    private String limit;
    private String creditName;
    private String creditApplyNo;

    public void setPage(String page) {
        this.page = page;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public void setCreditApplyNo(String creditApplyNo) {
        this.creditApplyNo = creditApplyNo;
    }
}
