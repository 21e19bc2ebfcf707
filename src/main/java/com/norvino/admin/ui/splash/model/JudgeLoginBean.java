/*
 * Read-only reply with just an int status and a message.
 */
package com.norvino.admin.ui.splash.model;

public class JudgeLoginBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
