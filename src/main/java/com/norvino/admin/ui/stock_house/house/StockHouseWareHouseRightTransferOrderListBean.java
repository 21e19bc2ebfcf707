/*
 * Models one transfer order response as a tree of serializable objects: an outer wrapper with an
 * int status and a message, a ContentBean holding the order header, and two line-item lists of
 * SpotListBean and DetailsBean. Most members are plain get/set pairs. Several ContentBean getters
 * turn stored codes into Chinese display labels, and getOrderStatus builds its label from the
 * status label plus the raw confirmFlag. Those getters call equals on the stored field, so the
 * code fields must be non-null before they run. Every class in the tree implements Serializable,
 * so the object and its lists can be serialized as one graph.
 */
package com.norvino.admin.ui.stock_house.house;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Outer wrapper around a single ContentBean; its accessors neither copy nor check values, so
 * getContent returns null until setContent is called.
 */
public class StockHouseWareHouseRightTransferOrderListBean implements Serializable {

    private ContentBean content;
    /**
     * Int result code of the whole response; it is separate from ContentBean.status, which is a
     * String code with its own label getter.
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
     * Order header. Setters store raw values, but getStatus, getArtificialFlag and getAcrossFlag
     * return labels, so copying a value through its getter and setter changes it. For example,
     * after setStatus("0"), getStatus() gives "未提交"; passing that to setStatus stores the label,
     * and the next getStatus() returns "已提交" because the stored value is no longer "0".
     */
    public static class ContentBean implements Serializable {

        private String managerId;
        private String userId;
        private String shipperName;
        private String oldRepoId;
        private String repoName;
        private String newRepoName;
        private String type;
        /**
         * totalWeight and totalNum are text here, while DetailsBean keeps the same names as double
         * and int, so moving values between the two needs parsing.
         */
        private String totalWeight;
        private String totalNum;
        private String carryTime;
        /**
         * Holds the raw code; no getter returns it as stored, since getStatus always returns one
         * of two labels.
         */
        private String status;
        private String measurement;
        private String artificialFlag;
        private String stockOrderNo;
        private String newShipperName;
        /**
         * Raw code read only by getAcrossFlag, which returns "是" or "否" instead of the stored
         * value.
         */
        private String acrossFlag;
        private String newRepoId;
        /**
         * reMark and remark are two separate fields with their own accessors; writing one leaves
         * the other unchanged.
         */
        private String reMark;
        private String oldStorageName;
        private String cargoName;
        private String remark;
        /**
         * confirmFlag has no label getter; getOrderStatus compares the raw value directly with "0"
         * and "1".
         */
        private String confirmFlag;
        private String orderStatus;
        /**
         * spotList is created on first read by getSpotList, while details stays null until it is
         * set.
         */
        private List<SpotListBean> spotList;
        private List<DetailsBean> details;

        /**
         * Derives the order state from the label returned by getStatus, not the raw status code,
         * and from the raw confirmFlag. Traces: status "0" with confirmFlag "0" gives "未提交";
         * status "1" with "0" gives "未完成"; status "1" with "1" gives "已完成". Any other pair, such
         * as status "0" with confirmFlag "1", or a confirmFlag of "2", falls through to the empty
         * string. A null status or a null confirmFlag throws NullPointerException from equals.
         */
        @NonNull
        public String getOrderStatus() {
            if (getStatus().equals("未提交") && getConfirmFlag().equals("0")){
                return "未提交";
            }else if (getStatus().equals("已提交") && getConfirmFlag().equals("0")){
                return "未完成";
            }else if (getStatus().equals("已提交") && getConfirmFlag().equals("1")){
                return "已完成";
            }else {
                return "";
            }
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Replaces a null spotList with an empty ArrayList and keeps it in the field, so callers
         * never get null and items they add to the returned list stay in this bean; a later
         * setSpotList(null) is undone on the next read.
         */
        public List<SpotListBean> getSpotList() {
            if (spotList == null){
                spotList = new ArrayList<>();
            }
            return spotList;
        }

        public void setSpotList(List<SpotListBean> spotList) {
            this.spotList = spotList;
        }

        public String getManagerId() {
            return managerId;
        }

        public void setManagerId(String managerId) {
            this.managerId = managerId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public String getOldRepoId() {
            return oldRepoId;
        }

        public void setOldRepoId(String oldRepoId) {
            this.oldRepoId = oldRepoId;
        }

        public String getRepoName() {
            return repoName;
        }

        public void setRepoName(String repoName) {
            this.repoName = repoName;
        }

        public String getNewRepoName() {
            return newRepoName;
        }

        public void setNewRepoName(String newRepoName) {
            this.newRepoName = newRepoName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getCarryTime() {
            return carryTime;
        }

        public void setCarryTime(String carryTime) {
            this.carryTime = carryTime;
        }

        /**
         * Collapses the code to two labels: "0" gives "未提交" and any other string, such as "1" or
         * "5", gives "已提交". A null status throws NullPointerException because equals is called on
         * the field.
         */
        @NonNull
        public String getStatus() {
            return status.equals("0")?"未提交":"已提交";
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMeasurement() {
            return measurement;
        }

        public void setMeasurement(String measurement) {
            this.measurement = measurement;
        }

        /**
         * Maps the code to a label: "0" to "人工加叉车", "1" to "仅叉车", "2" to "人工". Any other non-null
         * code keeps the initial value, so an unknown code such as "3" reads the same as "0". A
         * null field throws NullPointerException at the first equals.
         */
        @NonNull
        public String getArtificialFlag() {
            // The local shadows the field, which is why the comparisons below need
            // this.artificialFlag; its starting value doubles as the fallback label.
            String artificialFlag = "人工加叉车";
            if (this.artificialFlag.equals("0")) {
                artificialFlag = "人工加叉车";
            } else if (this.artificialFlag.equals("1")) {
                artificialFlag = "仅叉车";
            } else if (this.artificialFlag.equals("2")) {
                artificialFlag = "人工";
            }
            return  artificialFlag;
        }

        public void setArtificialFlag(String artificialFlag) {
            this.artificialFlag = artificialFlag;
        }

        public String getStockOrderNo() {
            return stockOrderNo;
        }

        public void setStockOrderNo(String stockOrderNo) {
            this.stockOrderNo = stockOrderNo;
        }

        public String getNewShipperName() {
            return newShipperName;
        }

        public void setNewShipperName(String newShipperName) {
            this.newShipperName = newShipperName;
        }

        /**
         * Only the code "0" gives "是"; every other non-null value, such as "1", gives "否", and a
         * null field throws NullPointerException.
         */
        @NonNull
        public String getAcrossFlag() {
            if (this.acrossFlag.equals("0"))
                return "是";
             else
                 return  "否";
        }

        public void setAcrossFlag(String acrossFlag) {
            this.acrossFlag = acrossFlag;
        }

        public String getNewRepoId() {
            return newRepoId;
        }

        public void setNewRepoId(String newRepoId) {
            this.newRepoId = newRepoId;
        }

        /**
         * Returns the field as stored, so this can be null, unlike getSpotList.
         */
        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public String getReMark() {
            return reMark;
        }

        public void setReMark(String reMark) {
            this.reMark = reMark;
        }

        public String getOldStorageName() {
            return oldStorageName;
        }

        public void setOldStorageName(String oldStorageName) {
            this.oldStorageName = oldStorageName;
        }

        public String getCargoName() {
            return cargoName;
        }

        public void setCargoName(String cargoName) {
            this.cargoName = cargoName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getConfirmFlag() {
            return confirmFlag;
        }

        public void setConfirmFlag(String confirmFlag) {
            this.confirmFlag = confirmFlag;
        }

        /**
         * Line item whose weights and counts are kept as strings, so arithmetic on them needs
         * parsing by the caller; its accessors are plain pass-throughs.
         */
        public static class SpotListBean implements Serializable{

            private String id;
            private String spotId;
            private String goodsCategory;
            private String goodsProduct;
            private String specification;
            private String totalWeight;
            private String totalNum;
            private String storageId;
            private String deleteFlag;
            private String supplierId;
            private String storageName;
            private String supplierName;
            private String packagingCode;
            private String newStorageId;
            private String newStorageName;
            private String oldStorageName;
            private String actualWeight;
            private String goodsCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSpotId() {
                return spotId;
            }

            public void setSpotId(String spotId) {
                this.spotId = spotId;
            }

            public String getGoodsCategory() {
                return goodsCategory;
            }

            public void setGoodsCategory(String goodsCategory) {
                this.goodsCategory = goodsCategory;
            }

            public String getGoodsProduct() {
                return goodsProduct;
            }

            public void setGoodsProduct(String goodsProduct) {
                this.goodsProduct = goodsProduct;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getActualWeight() {
                return actualWeight;
            }

            public void setActualWeight(String actualWeight) {
                this.actualWeight = actualWeight;
            }

            public String getTotalWeight() {
                return totalWeight;
            }

            public void setTotalWeight(String totalWeight) {
                this.totalWeight = totalWeight;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            public String getStorageId() {
                return storageId;
            }

            public void setStorageId(String storageId) {
                this.storageId = storageId;
            }

            public String getDeleteFlag() {
                return deleteFlag;
            }

            public void setDeleteFlag(String deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public String getStorageName() {
                return storageName;
            }

            public void setStorageName(String storageName) {
                this.storageName = storageName;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getPackagingCode() {
                return packagingCode;
            }

            public void setPackagingCode(String packagingCode) {
                this.packagingCode = packagingCode;
            }

            public String getNewStorageId() {
                return newStorageId;
            }

            public void setNewStorageId(String newStorageId) {
                this.newStorageId = newStorageId;
            }

            public String getNewStorageName() {
                return newStorageName;
            }

            public void setNewStorageName(String newStorageName) {
                this.newStorageName = newStorageName;
            }

            public String getOldStorageName() {
                return oldStorageName;
            }

            public void setOldStorageName(String oldStorageName) {
                this.oldStorageName = oldStorageName;
            }
        }

        /**
         * Line item with typed numbers: totalWeight and actualWeight are double and totalNum is
         * int, so values that were never set read as 0.0 and 0, and a zero cannot be told apart
         * from an unset value. Unlike SpotListBean it carries both oldStorageId and newStorageId.
         */
        public static class DetailsBean implements Serializable{

            private String id;
            private String managerId;
            private String goodsCode;
            private String goodsProduct;
            private String goodsCategory;
            private double totalWeight;
            private double actualWeight;
            private int totalNum;
            private String measurement;
            private String specification;
            private String newStorageId;
            private String oldStorageId;
            private String newStorageName;
            private String oldStorageName;
            private String stockId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getManagerId() {
                return managerId;
            }

            public void setManagerId(String managerId) {
                this.managerId = managerId;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getGoodsProduct() {
                return goodsProduct;
            }

            public void setGoodsProduct(String goodsProduct) {
                this.goodsProduct = goodsProduct;
            }

            public String getGoodsCategory() {
                return goodsCategory;
            }

            public void setGoodsCategory(String goodsCategory) {
                this.goodsCategory = goodsCategory;
            }

            public double getTotalWeight() {
                return totalWeight;
            }

            public void setTotalWeight(double totalWeight) {
                this.totalWeight = totalWeight;
            }

            public double getActualWeight() {
                return actualWeight;
            }

            public void setActualWeight(double actualWeight) {
                this.actualWeight = actualWeight;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }

            public String getMeasurement() {
                return measurement;
            }

            public void setMeasurement(String measurement) {
                this.measurement = measurement;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getNewStorageId() {
                return newStorageId;
            }

            public void setNewStorageId(String newStorageId) {
                this.newStorageId = newStorageId;
            }

            public String getOldStorageId() {
                return oldStorageId;
            }

            public void setOldStorageId(String oldStorageId) {
                this.oldStorageId = oldStorageId;
            }

            public String getNewStorageName() {
                return newStorageName;
            }

            public void setNewStorageName(String newStorageName) {
                this.newStorageName = newStorageName;
            }

            public String getOldStorageName() {
                return oldStorageName;
            }

            public void setOldStorageName(String oldStorageName) {
                this.oldStorageName = oldStorageName;
            }

            public String getStockId() {
                return stockId;
            }

            public void setStockId(String stockId) {
                this.stockId = stockId;
            }
        }
    }
}
