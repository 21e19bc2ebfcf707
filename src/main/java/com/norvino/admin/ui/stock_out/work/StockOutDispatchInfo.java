/*
 * Holds a stock-out dispatch response: an int status and a message at the top, and a ContentBean
 * with the record's ids, shift, platform, driver, storage, weight and time fields. Both classes
 * implement Serializable, so the object can be placed in a Bundle or Intent extra. Most accessors
 * pass the stored strings through unchanged. getMakeTime, getTally and getStatus in ContentBean
 * instead return display text built from the raw values, while their setters store the raw values.
 */
package com.norvino.admin.ui.stock_out.work;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class StockOutDispatchInfo implements Serializable {

    private ContentBean content;
    /**
     * Top-level int status of the response, separate from the String status inside ContentBean,
     * which holds the record's own state code.
     */
    private int status;
    private String message;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Every field is kept as a String exactly as set, including times, weight and flags;
     * conversion happens only in the three display getters.
     */
    public static class ContentBean implements Serializable {

        private String id;
        private String inoutId;
        private String tally;
        /**
         * Raw form is a comma-separated range; getMakeTime rewrites it for display, while
         * setMakeTime stores the raw value.
         */
        private String makeTime;
        private String makeWeight;
        private String createTime;
        private String deleteFlag;
        private String makeappoinId;
        private String name;
        private String shiftsId;
        private String detailId;
        private String shiftsName;
        private String platformId;
        private String driverName;
        private String driverPlateNo;
        private String driverPhone;
        private String storageId;
        private String storageName;
        private String carryTime;

        private String orderType;
        /**
         * Raw state code, kept apart from the label that getStatus returns.
         */
        private String status;
        private String repoName;

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getShiftsId() {
            return shiftsId;
        }

        public void setShiftsId(String shiftsId) {
            this.shiftsId = shiftsId;
        }

        public String getDetailId() {
            return detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public String getMakeappoinId() {
            return makeappoinId;
        }

        public void setMakeappoinId(String makeappoinId) {
            this.makeappoinId = makeappoinId;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public String getDriverPlateNo() {
            return driverPlateNo;
        }

        public void setDriverPlateNo(String driverPlateNo) {
            this.driverPlateNo = driverPlateNo;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        @NonNull
        public String getMakeTime() {
            // Replaces every comma with "至", so "08:00,10:00" is returned as "08:00至10:00"; a
            // value without a comma comes back unchanged.
            return makeTime.replace(",", "至");
        }

        public void setMakeTime(String makeTime) {
            this.makeTime = makeTime;
        }

        public String getShiftsName() {
            return shiftsName;
        }

        public void setShiftsName(String shiftsName) {
            this.shiftsName = shiftsName;
        }

        public String getInoutId() {
            return inoutId;
        }

        public void setInoutId(String inoutId) {
            this.inoutId = inoutId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        @NonNull
        public String getTally() {
            // Maps the raw flag to a label: only "1" yields "是"; "0", null and any other value
            // yield the default "否". Example: tally "2" fails both checks and returns "否".
            String str = "否";
            if (tally != null) {
                if (tally.equals("0")) {
                    str = "否";
                } else if (tally.equals("1")) {
                    str = "是";
                }
            }else str = "否";
            return str;
        }

        /**
         * Stores the raw flag, not the label that getTally returns.
         */
        public void setTally(String tally) {
            this.tally = tally;
        }

        @NonNull
        public String getStatus() {
            // Maps the status code to a label: "0" gives "已派单", "1" gives "未完成", "2" gives "已完成";
            // any other code keeps the initial "已派单". Example: "3" returns "已派单".
            String str = "已派单";
            if (status.equals("0")) {
                str = "已派单";
            } else if (status.equals("1")) {
                str = "未完成";
            } else if (status.equals("2")) {
                str = "已完成";
            }
            return str;
        }


        /**
         * Stores the raw code; getStatus converts it on each read.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getStorageId() {
            return storageId;
        }

        public void setStorageId(String storageId) {
            this.storageId = storageId;
        }

        public String getCarryTime() {
            return carryTime;
        }

        public void setCarryTime(String carryTime) {
            this.carryTime = carryTime;
        }

        public String getStorageName() {
            return storageName;
        }

        public void setStorageName(String storageName) {
            this.storageName = storageName;
        }

        public String getRepoName() {
            return repoName;
        }

        public void setRepoName(String repoName) {
            this.repoName = repoName;
        }
    }
}
