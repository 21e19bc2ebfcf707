/*
 * Read-only reply with only an int status and a message.
 */
package com.norvino.admin.ui.other.model;

public class ChangeUserResponInfo {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
