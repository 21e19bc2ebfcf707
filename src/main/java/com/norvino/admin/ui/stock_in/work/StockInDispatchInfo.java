/*
 * Models a server reply for a stock-in dispatch record: an envelope with an int status, a message
 * and one ContentBean holding the record's fields. Both classes implement Serializable, so the
 * whole reply can be put into an Intent or Bundle. Setters store each value exactly as given. Most
 * getters return the stored value unchanged, but getMakeTime, getTally and getStatus on
 * ContentBean turn stored codes into display text and never return null.
 */
package com.norvino.admin.ui.stock_in.work;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class StockInDispatchInfo implements Serializable {

    private ContentBean content;
    /**
     * Envelope status as an int; it is separate from ContentBean's status, which is a string code
     * with its own label mapping.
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
     * Every record field is a String kept in the server's text form; nothing is parsed or checked
     * on set, so numeric and time values stay as text.
     */
    public static class ContentBean implements Serializable {

        private String inoutId;
        private String createTime;
        private String name;
        private String driverName;
        private String driverPhone;
        private String makeWeight;
        private String id;
        private String tally;
        private String status;
        private String storageId;
        private String carryTime;
        private String storageName;
        private String repoName;
        private String makeTime;
        private String shiftsName;
        private String orderType;
        private String deleteFlag;
        private String driverPlateNo;
        private String platformId;
        private String makeappoinId;
        private String detailId;
        private String shiftsId;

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

        /**
         * Null becomes an empty string so it can be shown without a null check, and every comma
         * becomes 至, e.g. "08:00,12:00" gives "08:00至12:00", which turns a comma-joined range into
         * a range label; the raw text is not available through this getter.
         */
        @NonNull
        public String getMakeTime() {
            return makeTime == null ? "" : makeTime.replace(",", "至");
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

        /**
         * Maps the stored code to a yes/no label: "1" gives 是 and "0" gives 否; null and any other
         * value, such as "" or "2", also fall back to 否, so the result is never null.
         */
        public
        @NonNull
        String getTally() {
            if (tally != null) {
                if (tally.equals("0")) {
                    return "否";
                } else if (tally.equals("1")) {
                    return "是";
                }
            }
            return "否";
        }

        public void setTally(String tally) {
            this.tally = tally;
        }

        /**
         * Returns a label, not the stored code: "0" gives 已派单, "1" gives 未完成, "2" gives 已完成, and
         * null or any other value falls back to the same label as "0"; the constant-first equals
         * calls need no null check.
         */
        public
        @NonNull
        String getStatus() {
            if ("0".equals(status))
                return "已派单";
            else if ("1".equals(status))
                return "未完成";
            else if ("2".equals(status)) {
                return "已完成";
            }
            return "已派单";
        }

        /**
         * Stores the raw code; because getStatus returns a label, passing getStatus() back into
         * this setter stores the label, and later reads of it map to the fallback.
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
