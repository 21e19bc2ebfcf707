/*
 * Carries the fields of a stock-out appointment as strings: order and detail ids, driver name,
 * phone and plate number, time and weight. There is one plain getter and one plain setter per
 * field, with no checks and no conversion.
 */
package com.norvino.admin.ui.stock_out.access_card;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be put into an Intent extra or a Bundle as it is. All
 * of its fields are Strings, which are Serializable themselves.
 */
public class SaveStockOutSubscribeRequestBean implements Serializable {

    private String order_noid;
    private String detailId;
    private String driverName;
    private String driverPhone;
    private String driverPlateNo;
    private String makeTime;
    private String makeWeight;

    public String getOrder_noid() {
        return order_noid;
    }

    public void setOrder_noid(String order_noid) {
        this.order_noid = order_noid;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverPlateNo() {
        return driverPlateNo;
    }

    public void setDriverPlateNo(String driverPlateNo) {
        this.driverPlateNo = driverPlateNo;
    }

    public String getMakeTime() {
        return makeTime;
    }

    public void setMakeTime(String makeTime) {
        this.makeTime = makeTime;
    }

    public String getMakeWeight() {
        return makeWeight;
    }

    public void setMakeWeight(String makeWeight) {
        this.makeWeight = makeWeight;
    }
}
