/*
 * Write-only request body with the same eight profile fields as the content of
 * other.model.UserInfoBean. All are strings, set one by one through setters, with no getters. Any
 * setter that is not called leaves its field null.
 */
package com.norvino.admin.ui.other.model;

public class ChangeViewBean {
    private String id;
    private String description;
    private String lastLogin;
    private String name;
    private String orgId;
    private String orgName;
    private String sex;
    private String username;

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
