/*
 * Change reply with a status code and two text fields, message and errmsg; either may be null.
 */
package com.norvino.admin.ui.stock_out.access_card;

public class AccessCardChange {

    private int status;
    private String message;
    private String errmsg;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
