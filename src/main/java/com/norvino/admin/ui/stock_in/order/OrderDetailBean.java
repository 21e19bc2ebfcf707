/*
 * Holds an order-detail response: a status code, a message and a ContentBean whose order fields
 * are stored as raw strings. Most getters return the stored value. getTemporary, getOrderStatus,
 * getArtificialFlag and getTally instead turn the stored code into a display label, so these four
 * do not return what the matching setter stored.
 */
package com.norvino.admin.ui.stock_in.order;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class OrderDetailBean implements Serializable {

    private ContentBean content;
    /**
     * Status of the response as a whole, separate from the orderStatus field inside content.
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
     * Order fields kept exactly as received. The four label getters are the only members that
     * change a value on the way out.
     */
    public static class ContentBean implements Serializable {

        private String orderNo;
        private String repoName;
        private String operateTime;
        private String companyName;
        private String orderStatus;
        private String createType;
        private String userId;
        private String arrivalTime;
        private String storageMode;
        private String repositoryId;
        private String artificialFlag;
        private String tally;
        private String ordertype;
        private String remark;
        private String opinion;
        private String temporary;

        /**
         * Null, empty or "0" all read as "是", and any other value, such as "1", reads as "否".
         */
        @NonNull
        public String getTemporary() {
            if (TextUtils.isEmpty(temporary)) {
                return "是";
            }
            if (temporary.equals("0")) {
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

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        @NonNull
        public String getOrderStatus() {
            // The local variable shadows the field, so the field is read through this. Codes not
            // listed fall back to the same label as "0", so "7" and "0" display alike. The field
            // must be non-null, since equals is called on it.
            String orderStatus = "已取消";
            if (this.orderStatus.equals("0")) {
                orderStatus = "已取消";
            } else if (this.orderStatus.equals("1")) {
                orderStatus = "编辑中";
            } else if (this.orderStatus.equals("2")) {
                orderStatus = "待审核";
            } else if (this.orderStatus.equals("3")) {
                orderStatus = "待入库";
            } else if (this.orderStatus.equals("4")) {
                orderStatus = "待确认";
            } else if (this.orderStatus.equals("5")) {
                orderStatus = "已完成";
            } else if (this.orderStatus.equals("9")) {
                orderStatus = "审核驳回";
            }
            return orderStatus;
        }

        /**
         * Takes the code as a string, for example "3", while getOrderStatus returns its label.
         */
        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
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
            // Only "0" maps to "是". artificialFlag must be non-null, since equals is called on it.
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
            // Here "1" is the code for "是", unlike getTemporary and getArtificialFlag, and a null
            // tally also reads as "是". So "0" reads as "否".
            if (tally != null) {
                if (tally.equals("1")) {
                    return "是";
                }
                return "否";
            }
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOpinion() {
            return opinion;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }
    }
}
