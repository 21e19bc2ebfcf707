/*
 * Read-only reply carrying a user profile: an int status, a message and a content with id, name,
 * username, sex, description, orgId, orgName and lastLogin strings. It shares its simple name with
 * login.model.UserInfoBean, so imports must name the package explicitly.
 */
package com.norvino.admin.ui.other.model;

public class UserInfoBean {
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

    /**
     * Holds the same eight fields that ChangeViewBean sets. lastLogin is a string, not a parsed
     * date.
     */
    public static class ContentBean {
        private String id;
        private String name;
        private String username;
        private String sex;
        private String description;
        private String orgId;
        private String orgName;
        private String lastLogin;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getSex() {
            return sex;
        }

        public String getDescription() {
            return description;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getLastLogin() {
            return lastLogin;
        }
    }
}
