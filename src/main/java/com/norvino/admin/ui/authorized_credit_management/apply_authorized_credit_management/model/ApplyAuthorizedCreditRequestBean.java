/*
 * Filter and paging parameters for a list request, filled through setters and turned into JSON by
 * Gson. page and limit are strings, and under Gson's default settings any field left null is
 * omitted from the JSON.
 */
package com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model;

public class ApplyAuthorizedCreditRequestBean {
    private String page;
    private String limit;
    private String mark;
    private String creditCode;
    private String creditName;
    private String creditType;
    private String state;

    public void setPage(String page) {
        this.page = page;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public void setCreditType(String creditType) {
        this.creditType = creditType;
    }

    public void setState(String state) {
        this.state = state;
    }
}
