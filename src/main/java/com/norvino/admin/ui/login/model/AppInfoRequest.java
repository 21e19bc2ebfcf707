/*
 * Device and login details sent to the server; only setters exist because Gson reads the fields
 * directly when turning the object into JSON.
 */
package com.norvino.admin.ui.login.model;

public class AppInfoRequest {
    private String username;
    private String devid;
    private String manufacturer;
    private String deviceSerial;
    private String deviceToken;
    /**
     * loginStatus is a string, not a boolean or a number.
     */
    private String loginStatus;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setDevid(String devid) {
        this.devid = devid;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }
}
