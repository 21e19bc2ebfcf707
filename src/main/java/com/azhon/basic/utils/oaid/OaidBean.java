/*
 * Serializable holder for an OAID lookup result: whether the device supports the identifier, and
 * the identifier string, which may be empty.
 */
package com.azhon.basic.utils.oaid;

import java.io.Serializable;

/**
 * Desctiption:获取oaid的bean
 */
public class OaidBean implements Serializable {

    private boolean isSupport;
    private String oaid;

    public boolean isSupport() {
        return isSupport;
    }

    public void setSupport(boolean isSupport) {
        this.isSupport = isSupport;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
