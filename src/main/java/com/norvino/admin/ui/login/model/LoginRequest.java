/*
 * Write-only holder for a username and password: the class offers setters but no getters.
 */
package com.norvino.admin.ui.login.model;

public class LoginRequest {
    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
