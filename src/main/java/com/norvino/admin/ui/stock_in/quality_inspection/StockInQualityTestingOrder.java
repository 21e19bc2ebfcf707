/*
 * Holds an order response: a status code, a message and a ContentBean with the order fields, all
 * kept as strings. Most getters return the stored value. getTemporary, getOrderStatus,
 * getArtificialFlag, getTally and getFrozenCard instead turn stored codes into Chinese display
 * text, and each handles null and unknown codes in its own way.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class StockInQualityTestingOrder implements Serializable {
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
     * The order record itself; the getters marked NonNull translate its codes rather than return
     * them.
     */
    public static class ContentBean implements Serializable{
        private String orderNo;
        private String repoName;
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
        private String frozenCard;
        private String temporary;//是否临时入库

        /**
         * Returns 是 (yes) when temporary is null, empty or "0", and 否 (no) for any other value;
         * for example, "1" gives 否.
         */
        @NonNull
        public String getTemporary() {
            if(!TextUtils.isEmpty(temporary) && !temporary.equals("0")){
                return "否";
            }
            return "是";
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
         * Maps "0" to 已取消 (cancelled), "1" to 编辑中 (editing), "2" to 待审核 (awaiting review), "3" to
         * 待入库 (awaiting stock-in), "4" to 待确认 (awaiting confirmation), "5" to 已完成 (completed) and
         * "9" to 审核驳回 (review rejected). Any other code also gives 已取消. orderStatus must be
         * non-null, because equals is called on it directly.
         */
        @NonNull
        public String getOrderStatus() {
            String status ;
            if(orderStatus.equals("0")){
                status = "已取消";
            }else if(orderStatus.equals("1")){
                status = "编辑中";
            }else if(orderStatus.equals("2")){
                status = "待审核";
            }else if(orderStatus.equals("3")){
                status = "待入库";
            }else if(orderStatus.equals("4")){
                status = "待确认";
            }else if(orderStatus.equals("5")){
                status = "已完成";
            }else if(orderStatus.equals("9")){
                status = "审核驳回";
            }else{
                status = "已取消";
            }
            return status;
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

        /**
         * Returns 需要 (needed) for "0" and 不需要 (not needed) for any other value. A null flag throws
         * inside the try and is caught, so it also gives 需要.
         */
        @NonNull
        public String getArtificialFlag() {
            String state;
            try {
                state = this.artificialFlag.equals("0")?"需要":"不需要";
            }catch (Exception e){
                e.printStackTrace();
                state = "需要";
            }
            return state;
        }

        public void setArtificialFlag(String artificialFlag) {
            this.artificialFlag = artificialFlag;
        }
        /**
         * Returns 是 for null or "1" and 否 for any other value; for example, "0" gives 否.
         */
        @NonNull
        public String getTally() {
            return tally!=null&&!tally.equals("1")?"否":"是";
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
        /**
         * Returns 是 for "0" and 否 for any other value. A null field throws a NullPointerException
         * that is caught, so it also gives 是. The local variable shadows the field, which is why
         * the field is read through this.
         */
        @NonNull
        public String getFrozenCard() {
            String frozenCard;
            try {
                frozenCard = this.frozenCard.equals("0")?"是":"否";
            }catch (NullPointerException e){
                e.printStackTrace();
                frozenCard = "是";
            }
            return frozenCard;
        }

        public void setFrozenCard(String frozenCard) {
            this.frozenCard = frozenCard;
        }
    }
}
