/*
 * Login reply carrying a status, a message and data, where data is a plain string rather than a
 * nested object.
 */
package com.norvino.admin.ui.login.model;

public class LoginBean {
    private int status;
    private String message;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
