/*
 * Write-only request holding opinionInformation and cellphone strings. Both stay null unless their
 * setters are called.
 */
package com.norvino.admin.ui.other.model;

public class FeedBackRquestBean {
    private String opinionInformation;
    private String cellphone;

    public void setOpinionInformation(String opinionInformation) {
        this.opinionInformation = opinionInformation;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }
}
