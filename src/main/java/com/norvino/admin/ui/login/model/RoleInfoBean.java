/*
 * Read-only reply with an int status, a message and a nested content holding one type string. The
 * class has no setters or constructors.
 */
package com.norvino.admin.ui.login.model;

public class RoleInfoBean {
    private int status;
    private String message;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String type;

        public String getType() {
            return type;
        }
    }
}
