/*
 * Server reply holding a status code and a message, filled by Gson.
 */
package com.norvino.admin.ui.login.model;

public class AppInfoBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
