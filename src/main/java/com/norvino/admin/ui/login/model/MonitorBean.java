/*
 * Read-only reply holding an int status, a message and a nested content whose only value is a
 * groupLeader string. Nothing in the class sets these fields.
 */
package com.norvino.admin.ui.login.model;

public class MonitorBean {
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
        private String groupLeader;

        public String getGroupLeader() {
            return groupLeader;
        }
    }
}
