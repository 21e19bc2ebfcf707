/*
 * Holds the reply for one location-adjustment order: an integer status and a message wrap a
 * ContentBean, which carries the order header as strings plus two lists of line items. DetailsBean
 * keeps weights and counts as numbers, while SpotListBean keeps every value as a string. Most
 * members are plain accessors, but several ContentBean getters turn stored code strings into
 * Chinese display labels, and getOrderStatus combines two codes into a progress label. Every class
 * implements Serializable, so the whole object graph, including the lists, can go through Java
 * serialization. Getters that translate codes call equals on their fields, so those fields must be
 * set before they are read.
 */
package com.norvino.admin.ui.stock_house.house;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 库位调整--货位调整 详情
 */
public class StockHouseWareHouseOrder implements Serializable {

    /**
     * Payload of the reply; getContent returns null until setContent runs or deserialization fills
     * the field.
     */
    private ContentBean content;
    private String message;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Reads the int status field declared further down; as a primitive it is 0 when never set,
     * while message and content are null.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Order header whose scalar fields stay raw strings; the label getters below translate some of
     * them on every call instead of storing the translation, so setters always take the raw code.
     */
    public static class ContentBean implements Serializable {

        private String managerId;
        private String userId;
        private String shipperName;
        private String oldRepoId;
        private String repoName;
        private String type;
        private String totalWeight;
        private String totalNum;
        private String carryTime;
        private String status;
        private String artificialFlag;
        private String stockOrderNo;
        private String acrossFlag;
        private String newRepoName;
        private String confirmFlag;
        private String orderStatus;
        private String remark;
        /**
         * Unlike spotList, details has no lazy default, so getDetails can return null and callers
         * must check before iterating.
         */
        private List<DetailsBean> details;
        private List<SpotListBean> spotList;

        public List<SpotListBean> getSpotList() {
            // On first access with nothing set, an empty ArrayList is created and kept, so callers
            // can iterate or add without a null check, and later calls return that same list
            // instance.
            if (spotList == null) {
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

        @NonNull
        public String getStatus() {
            // Every value other than "0" is shown as submitted, so "1" and "2" both give "已提交"; a
            // null status throws NullPointerException because equals is called on the field.
            // getOrderStatus compares against exactly these two labels.
            return status.equals("0") ? "未提交" : "已提交";
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @NonNull
        public String getArtificialFlag() {
            // Maps "0" to manual plus forklift, "1" to forklift only and "2" to manual; any other
            // non-null code falls back to manual plus forklift, so "0" and unknown codes look the
            // same on screen, and null throws.
            return artificialFlag.equals("0") ? "人工加叉车" : artificialFlag.equals("1") ?
                    "仅叉车" : artificialFlag.equals("2") ? "人工" : "人工加叉车";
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

        @NonNull
        public String getAcrossFlag() {
            // Only "0" yields "是" (yes); every other non-null code, such as "1", yields "否" (no),
            // and null throws.
            return acrossFlag.equals("0") ? "是" : "否";
        }

        public void setAcrossFlag(String acrossFlag) {
            this.acrossFlag = acrossFlag;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public String getNewRepoName() {
            return newRepoName;
        }

        public void setNewRepoName(String newRepoName) {
            this.newRepoName = newRepoName;
        }

        @NonNull
        public String getOrderStatus() {
            // Built on each call from the label of getStatus and the raw confirmFlag. Traces:
            // status "0" with confirmFlag "0" gives "未提交" (not submitted); status "1" with "0"
            // gives "未完成" (not finished); status "1" with "1" gives "已完成" (finished); status "0"
            // with "1", or any confirmFlag other than "0" or "1", gives an empty string. Each path
            // calls equals on confirmFlag, so it must be non-null too.
            return getStatus().equals("未提交") && getConfirmFlag().equals("0") ? "未提交" :
                    getStatus().equals("已提交") && getConfirmFlag().equals("0") ? "未完成" :
                            getStatus().equals("已提交") && getConfirmFlag().equals("1") ?
                                    "已完成" : "";
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Returns the raw code rather than a label, which lets getOrderStatus compare it with "0"
         * and "1" directly.
         */
        public String getConfirmFlag() {
            return confirmFlag;
        }

        public void setConfirmFlag(String confirmFlag) {
            this.confirmFlag = confirmFlag;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * One line of the order; totalWeight and actualWeight are doubles and totalNum an int, so
         * they read as 0 rather than null when never set.
         */
        public static class DetailsBean implements Serializable {

            private String managerId;
            private String id;
            private String goodsCode;
            private String goodsProduct;
            private String goodsCategory;
            /**
             * Stored as a double, while the header's totalWeight is a string, so comparing line
             * sums with the header total needs a conversion.
             */
            private double totalWeight;
            private double actualWeight;
            private int totalNum;
            private String specification;
            /**
             * Each line keeps both the new and the old storage id, with the matching names further
             * down, so one object holds both values together.
             */
            private String newStorageId;
            private String oldStorageId;
            private String measurement;
            private String stockId;
            private String newStorageName;
            private String oldStorageName;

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

        /**
         * Line item returned by getSpotList; unlike DetailsBean, every field here, weights and
         * counts included, is a String, so numeric use needs parsing and the caller must handle
         * null or non-numeric text.
         */
        public static class SpotListBean implements Serializable {
            private String newStorageId;
            private String id;
            private String spotId;
            private String goodsCategory;
            private String goodsProduct;
            private String goodsCode;
            private String specification;
            /**
             * Text here, while DetailsBean holds same-named values as doubles, so items cannot be
             * copied field by field between the two lists without converting.
             */
            private String actualWeight;
            private String totalWeight;
            private String totalNum;
            private String storageId;
            private String packagingCode;
            /**
             * Kept as a raw string with no translating getter, unlike the header's flags, so
             * callers compare the code themselves.
             */
            private String deleteFlag;
            private String supplierId;
            private String supplierName;
            /**
             * storageName sits beside newStorageName and oldStorageName, each with its own getter
             * and setter, so the three names are set independently.
             */
            private String storageName;
            private String newStorageName;
            private String oldStorageName;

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
    }
}
