/*
 * Holds the fields of a re-booking request. AccessControlEditViewModel turns an instance into the
 * JSON body of the againReAppointment call with Gson, so each field name is also its JSON key.
 * Every scalar value, including weight, id and status, is kept as a String, and makeTimeArray
 * holds a list of strings next to the single makeTime value.
 */
package com.norvino.admin.ui.stock_in.access_card;

import java.io.Serializable;
import java.util.List;

/**
 * It implements Serializable, so an instance can also be passed in Intent or Bundle extras, and
 * renaming a field changes both its JSON key and its serialized form.
 */
public class AgainReAppointmentRequestBean implements Serializable {
    private String makeTime;
    private String repoName;
    private String companyName;
    private String detailId;
    private String driverName;
    private String driverPhone;
    private String makeWeight;
    private String id;
    private String driverPlateNo;
    private String status;
    private String storageId;
    /**
     * This is sent as a JSON array of strings. A default Gson leaves a null list out of the body,
     * but an empty list is sent as [].
     */
    private List<String> makeTimeArray;

    public String getMakeTime() {
        return makeTime;
    }

    public void setMakeTime(String makeTime) {
        this.makeTime = makeTime;
    }

    public String getRepoName() {
        return repoName;
    }

    public void setRepoName(String repoName) {
        this.repoName = repoName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getMakeWeight() {
        return makeWeight;
    }

    public void setMakeWeight(String makeWeight) {
        this.makeWeight = makeWeight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDriverPlateNo() {
        return driverPlateNo;
    }

    public void setDriverPlateNo(String driverPlateNo) {
        this.driverPlateNo = driverPlateNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public List<String> getMakeTimeArray() {
        return makeTimeArray;
    }

    public void setMakeTimeArray(List<String> makeTimeArray) {
        this.makeTimeArray = makeTimeArray;
    }
}
