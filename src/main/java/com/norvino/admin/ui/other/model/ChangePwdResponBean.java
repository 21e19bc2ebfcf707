/*
 * Read-only reply offering an int status and two separate text fields, message and errmsg, either
 * of which may be null.
 */
package com.norvino.admin.ui.other.model;

public class ChangePwdResponBean {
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
