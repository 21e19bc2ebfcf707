package com.norvino.admin.ui.stock_in.order;

/** Reply envelope: status code and message. */
public class OrderApprovalBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
