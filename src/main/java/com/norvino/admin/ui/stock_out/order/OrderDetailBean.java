/*
 * Holds an order-detail response as a serializable envelope with a status code, a message and a
 * nested ContentBean that carries the order's fields as strings. Most getters return the stored
 * string unchanged. The temporary, orderStatus, frozenCard, artificialFlag and tally getters
 * instead turn stored codes into display labels: "是" (yes) or "否" (no) for the flags, and a status
 * name for orderStatus. Because those five getters return labels, a caller cannot read their raw
 * codes back through this class. Setters only store the value they are given.
 */
package com.norvino.admin.ui.stock_out.order;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class OrderDetailBean implements Serializable {

    private ContentBean content;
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
     * Flat order record in which every field is a String, so status and flag codes arrive as digit
     * strings such as "0" or "1" rather than numbers.
     */
    public static class ContentBean implements Serializable {

        /**
         * Fields are filled by setters or by serialization and keep raw codes; the label-producing
         * getters below read them directly on every call.
         */
        private String driverPhone;
        private String userId;
        private String repoName;
        private String companyName;
        private String orderNo;
        private String orderStatus;
        private String remark;
        private String createType;
        private String temporary;
        private String ordertype;
        private String opinion;
        private String detailId;
        private String driverName;
        private String driverPlateNo;
        private String makeWeight;
        private String frozenCard;//是否是冻卡 0是
        private String arrivalTime;
        private String repositoryId;
        private String storageMode;
        private String artificialFlag;
        private String tally;

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        @NonNull
        public String getTemporary() {
            // TextUtils.isEmpty runs first, so equals is never reached on null; null, "" and "0"
            // all give "是", and any other value, such as "1", gives "否".
            if (TextUtils.isEmpty(temporary) || temporary.equals("0")) {
                return "是";
            }
            return "否";
        }

        public void setTemporary(String temporary) {
            this.temporary = temporary;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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

        @NonNull
        public String getOrderStatus() {
            // "已取消" is the starting value, so both "0" and any code not listed below, for example
            // "6" or "7", come back as this label; the empty "0" branch relies on that default.
            String tem = "已取消";
            // equals is called on the field itself, so orderStatus must be set before this getter
            // is used.
            if (orderStatus.equals("0")) {

            } else if (orderStatus.equals("1")) {
                tem = "编辑中";
            } else if (orderStatus.equals("2")) {
                // Code "2" always shows as "待审核" here, while the list adapter splits code "2" into
                // two labels by create type.
                tem = "待审核";
            } else if (orderStatus.equals("3")) {
                tem = "待出库";
            } else if (orderStatus.equals("4")) {
                tem = "待确认";
            } else if (orderStatus.equals("5")) {
                tem = "已完成";
            } else if (orderStatus.equals("8")) {
                tem = "监管审批中";
            } else if (orderStatus.equals("9")) {
                tem = "审核驳回";
            }
            return tem;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateType() {
            return createType;
        }

        public void setCreateType(String createType) {
            this.createType = createType;
        }


        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @NonNull
        public String getFrozenCard() {
            // Only an exact "0" yields "是"; every other value yields "否", and frozenCard must be
            // set before this is called.
            if (frozenCard.equals("0")) {
                return "是";
            }
            return "否";
        }

        public void setFrozenCard(String frozenCard) {
            this.frozenCard = frozenCard;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public String getStorageMode() {
            return storageMode;
        }

        public void setStorageMode(String storageMode) {
            this.storageMode = storageMode;
        }

        public String getRepositoryId() {
            return repositoryId;
        }

        public void setRepositoryId(String repositoryId) {
            this.repositoryId = repositoryId;
        }

        @NonNull
        public String getArtificialFlag() {
            // Same rule as getFrozenCard: "0" gives "是", anything else gives "否", and the field
            // must be set first.
            if (artificialFlag.equals("0")) {
                return "是";
            }
            return "否";
        }

        public void setArtificialFlag(String artificialFlag) {
            this.artificialFlag = artificialFlag;
        }

        @NonNull
        public String getTally() {
            // The sense is the reverse of the other flags: here "1" means "是" and any other
            // non-null value, including "0" or "", means "否".
            if (tally != null) {
                if (tally.equals("1")) {
                    return "是";
                } else {
                    return "否";
                }
            }
            // Only a null tally reaches this line. Example: null gives "是", "" gives "否" and "1"
            // gives "是".
            return "是";
        }

        public void setTally(String tally) {
            this.tally = tally;
        }

        public String getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(String ordertype) {
            this.ordertype = ordertype;
        }

        public String getOpinion() {
            return opinion;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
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

        public String getDriverPlateNo() {
            return driverPlateNo;
        }

        public void setDriverPlateNo(String driverPlateNo) {
            this.driverPlateNo = driverPlateNo;
        }


        public String getMakeWeight() {
            return makeWeight;
        }

        public void setMakeWeight(String makeWeight) {
            this.makeWeight = makeWeight;
        }
    }
}
