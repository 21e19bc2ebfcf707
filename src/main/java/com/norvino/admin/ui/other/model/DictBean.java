/*
 * Read-only reply with an int status, a message and content as a list of entries. Each entry holds
 * id, name, pid and value strings.
 */
package com.norvino.admin.ui.other.model;

import java.util.List;

public class DictBean {
    private int status;
    private String message;
    private List<ContentBean> content;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * pid is a plain string. Nothing here links entries into a tree, so any grouping by pid
     * happens in the caller.
     */
    public static class ContentBean {
        private String id;
        private String name;
        private String pid;
        private String value;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPid() {
            return pid;
        }

        public String getValue() {
            return value;
        }
    }
}
