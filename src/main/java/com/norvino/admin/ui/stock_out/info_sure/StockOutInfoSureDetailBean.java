/*
 * Holds the same response shape as StockOutInfoSureDetailBaseBean: an int status, a message and a
 * ContentBean with the same string fields. getTemporary, getOrderStatus and getTally translate
 * codes exactly as there. getArtificialFlag maps to "是"/"否" instead of "需要"/"不需要". It and
 * getFrozenCard call equals directly, so those two fields must be non-null when read.
 */
package com.norvino.admin.ui.stock_out.info_sure;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class StockOutInfoSureDetailBean implements Serializable {

    private int status;
    private String message;

    private ContentBean content;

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
     * All fields stay raw strings; the code-to-text mapping happens only in the five getters that
     * return fixed Chinese labels.
     */
    public static class ContentBean implements Serializable {

        private String arrivalTime;
        private String artificialFlag;
        private String companyName;
        private String createType;
        private String frozenCard;
        private String orderNo;
        private String repoName;
        private String orderStatus;
        private String ordertype;
        private String remark;
        private String repositoryId;
        private String storageMode;
        private String tally;
        private String userId;
        private String temporary;

        @NonNull
        public String getTemporary() {
            // Null, empty or "0" gives "是"; any other value gives "否".
            return TextUtils.isEmpty(temporary) || temporary.equals("0") ? "是" : "否";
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

            // orderStatus must be non-null, or equals throws. Unknown codes fall back to the text
            // for "0". Here "3" maps to "待出库", as in StockOutInfoSureDetailBaseBean.
            return orderStatus.equals("0") ? "已取消" : orderStatus.equals("1") ? "编辑中" : orderStatus.equals("2") ? "待审核" :
                    orderStatus.equals("3") ? "待出库" : orderStatus.equals("4") ? "待确认" : orderStatus.equals("5") ? "已完成" :
                            orderStatus.equals("9") ? "审核驳回" : "已取消";
        }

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
            // "0" gives "是" and any other value "否"; a null field throws NullPointerException.
            return artificialFlag.equals("0") ? "是" : "否";
        }

        public void setArtificialFlag(String artificialFlag) {
            this.artificialFlag = artificialFlag;
        }

        @NonNull
        public String getTally() {
            // Null or "1" gives "是"; anything else, including "0", gives "否".
            return tally == null || tally.equals("1") ? "是" : "否";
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

        @NonNull
        public String getFrozenCard() {
            // "0" gives "是" and any other value "否"; unlike the base class, a null field throws
            // here instead of falling back to "是".
            return frozenCard.equals("0") ? "是" : "否";
        }

        public void setFrozenCard(String frozenCard) {
            this.frozenCard = frozenCard;
        }
    }
}
