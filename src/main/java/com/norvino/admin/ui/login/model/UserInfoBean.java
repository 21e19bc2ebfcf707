/*
 * Read-only pair of a userId and a name, with no setters.
 */
package com.norvino.admin.ui.login.model;

public class UserInfoBean {
    private String userId;
    private String name;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
