/*
 * Serializable stock-in order detail response with the same status, message and ContentBean layout
 * as OrderDetailInBean. Its ContentBean holds only the fifteen core order fields: no driver,
 * weight, opinion, detailId or attachment fields. The temporary, orderStatus, frozenCard,
 * artificialFlag and tally getters apply the same code-to-text rules as that class, and every
 * other getter returns the stored String unchanged.
 */
package com.norvino.admin.ui.stock_in.order;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 入库 --  详情bean
 */
public class OrderInDetailBean implements Serializable {

    /**
     * Null until setContent is called.
     */
    private ContentBean content;
    /**
     * Plain int, so it reads 0 if never set.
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
     * Every field is a String. The five converting getters return display text in place of the
     * stored code.
     */
    public static class ContentBean implements Serializable {

        private String ordertype;
        private String temporary;
        private String arrivalTime;
        private String remark;
        private String storageMode;
        private String artificialFlag;
        private String createType;
        private String repoName;
        private String tally;
        private String frozenCard;
        private String orderStatus;
        private String repositoryId;
        private String companyName;
        private String userId;
        private String orderNo;

        /**
         * Null, "" and "0" all yield 是; any other value yields 否. Example: "1" gives 否.
         */
        @NonNull
        public String getTemporary() {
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

        /**
         * The field must be non-null, since equals is called on it. Example: "8" gives 监管审批中, and
         * "0" and "6" both give 已取消.
         */
        @NonNull
        public String getOrderStatus() {
            // Unlisted codes fall through to the initial 已取消.
            String string = "已取消";
            if (orderStatus.equals("0")) {
                string = "已取消";
            } else if (orderStatus.equals("1")) {
                string = "编辑中";
            } else if (orderStatus.equals("2")) {
                string = "待审核";
            } else if (orderStatus.equals("3")) {
                string = "待入库";
            } else if (orderStatus.equals("4")) {
                string = "待确认";
            } else if (orderStatus.equals("5")) {
                string = "已完成";
            } else if (orderStatus.equals("8")) {
                string = "监管审批中";
            } else if (orderStatus.equals("9")) {
                string = "审核驳回";
            }
            return string;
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

        /**
         * 是 only for the exact value "0"; everything else, including "", gives 否. frozenCard must
         * be set first.
         */
        @NonNull
        public String getFrozenCard() {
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

        /**
         * "0" gives 是 and any other value gives 否. artificialFlag must be non-null when this is
         * called.
         */
        @NonNull
        public String getArtificialFlag() {
            if (artificialFlag.equals("0")) {
                return "是";
            }
            return "否";
        }

        public void setArtificialFlag(String artificialFlag) {
            this.artificialFlag = artificialFlag;
        }

        /**
         * Unlike the other flags, "1" means 是 here. A null tally also gives 是, and any other
         * non-null value gives 否.
         */
        @NonNull
        public String getTally() {
            if (tally != null) {
                if (!tally.equals("1")) {
                    return "否";
                }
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
    }
}
