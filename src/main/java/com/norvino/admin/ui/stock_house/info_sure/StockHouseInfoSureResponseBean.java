/*
 * Holds a Serializable response model: an int status and a message alongside one ContentBean
 * describing a stock order. The order carries two line-item lists, details (DetailsBean) and
 * spotList (SpotListBean). Nested classes are static and Serializable too, so a whole response can
 * be put into an Intent or Bundle. getDetails and getSpotList never return null because they
 * create and store an empty list on demand. getArtificialFlag and getAcrossFlag turn stored codes
 * into display labels, while their setters take the raw codes. Most values are kept as Strings;
 * only DetailsBean uses double and int for weights and counts.
 */
package com.norvino.admin.ui.stock_house.info_sure;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The top-level status is an int, so a response that lacks it reads as 0. ContentBean has its own
 * String status, which is separate from this one.
 */
public class StockHouseInfoSureResponseBean implements Serializable {

    /**
     * A single record rather than a list; it stays null until set, and getContent returns it as
     * is.
     */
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
     * One order record whose fields cover several order kinds, as the comments on the field groups
     * mark. Every scalar field is a String, including totals and times, so callers must parse
     * numbers themselves.
     */
    public static class ContentBean implements Serializable {

        private String managerId; // 服务经理账号

        private String userId; // 用户登录账号

        private String shipperName;  // 货主名称

        /**
         * The previous storage and repo ids and storage name are stored as plain strings, with no
         * checks on them.
         */
        private String oldStorageId;
        private String oldRepoId;
        private String oldStorageName;
        private String repoName;
        private String type;

        /**
         * Unlike DetailsBean, which uses double and int for the same names, these totals are
         * Strings and may be null.
         */
        private String totalWeight;
        private String totalNum;
        private String carryTime;
        /**
         * remark and the reMark field below are distinct fields with separate accessors; setting
         * one never changes the other.
         */
        private String remark;
        private String status;
        /**
         * Holds the raw code; getArtificialFlag returns a label for it rather than this value.
         */
        private String artificialFlag;
        private String stockOrderNo;
        private String confirmFlag;


        /***
         * 移库
         */
        private String reMark;
        /**
         * Read and written as a plain string, with no mapping to labels.
         */
        private String orderStatus; // 移库状态


        private String newShipperName;  // 新货主名称
        private String newRepoName;  // 新仓库名称

        /***
         * 入库
         */

        private String cargoName;
        /**
         * Holds the raw code; getAcrossFlag turns it into a yes/no label.
         */
        private String acrossFlag;

        /**
         * Both lists stay null until set; their getters replace null with a new empty ArrayList.
         */
        private List<DetailsBean> details;
        private List<SpotListBean> spotList;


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


        public String getOldStorageId() {
            return oldStorageId;
        }

        public void setOldStorageId(String oldStorageId) {
            this.oldStorageId = oldStorageId;
        }

        public String getOldRepoId() {
            return oldRepoId;
        }

        public void setOldRepoId(String oldRepoId) {
            this.oldRepoId = oldRepoId;
        }

        public String getOldStorageName() {
            return oldStorageName;
        }

        public void setOldStorageName(String oldStorageName) {
            this.oldStorageName = oldStorageName;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns a display label, not the stored code. "0", "1" and "2" map to the three labels,
         * and any other code maps to "". If the flag was never set, this also returns "".
         * The setter takes the raw
         * code, so passing this getter's label back into setArtificialFlag makes the getter return
         * "".
         */
        @NonNull
        public String getArtificialFlag() {
            return "0".equals(artificialFlag) ? "人工加叉车" : "1".equals(artificialFlag) ? "仅叉车" : "2".equals(
                    artificialFlag) ?
                    "人工" : "";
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

        public String getConfirmFlag() {
            return confirmFlag;
        }

        public void setConfirmFlag(String confirmFlag) {
            this.confirmFlag = confirmFlag;
        }

        /**
         * On null, this creates an empty list, stores it in the field and returns that same list.
         * Items added to the returned list persist, and later calls return the same list. After
         * setDetails(null), the next call creates a fresh empty list.
         */
        public List<DetailsBean> getDetails() {
            if (details == null) details = new ArrayList<>();
            return details;
        }

        /**
         * Stores the caller's reference without copying, so later changes the caller makes to that
         * list show through getDetails.
         */
        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * Works like getDetails: a null field is replaced by a stored empty list, so callers can
         * iterate or add without a null check.
         */
        public List<SpotListBean> getSpotList() {
            if (spotList == null) spotList = new ArrayList<>();
            return spotList;
        }

        /**
         * Stores the reference as given; a null here is replaced with a new empty list on the next
         * getSpotList call.
         */
        public void setSpotList(List<SpotListBean> spotList) {
            this.spotList = spotList;
        }

        public String getCargoName() {
            return cargoName;
        }

        public void setCargoName(String cargoName) {
            this.cargoName = cargoName;
        }

        /**
         * Only "0" maps to 是; every other code, unknown ones included, maps to 否. A null flag
         * also maps to 否. As with getArtificialFlag, the setter takes the code, not
         * the label.
         */
        @NonNull
        public String getAcrossFlag() {
            return "0".equals(acrossFlag) ? "是" : "否";
        }

        public void setAcrossFlag(String acrossFlag) {
            this.acrossFlag = acrossFlag;
        }


        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getReMark() {
            return reMark;
        }

        public void setReMark(String reMark) {
            this.reMark = reMark;
        }

        public String getNewShipperName() {
            return newShipperName;
        }

        public void setNewShipperName(String newShipperName) {
            this.newShipperName = newShipperName;
        }

        public String getNewRepoName() {
            return newRepoName;
        }

        public void setNewRepoName(String newRepoName) {
            this.newRepoName = newRepoName;
        }


        /**
         * One storage line of an order, with every field a String, including actualWeight,
         * totalWeight and totalNum. Unset fields read as null rather than zero.
         */
        public static class SpotListBean implements Serializable {
            private String id;
            private String spotId;
            private String goodsCategory;
            private String goodsProduct;
            private String specification;
            private String actualWeight;
            private String totalWeight;
            private String totalNum;
            private String storageId;
            private String deleteFlag;
            private String supplierId;
            private String storageName;
            private String goodsCode;
            private String supplierName;
            private String packagingCode;
            /**
             * The old and new storage names are held side by side, with no id for the new storage
             * in this class.
             */
            private String oldStorageName;
            private String newStorageName;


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

            public String getOldStorageName() {
                return oldStorageName;
            }

            public void setOldStorageName(String oldStorageName) {
                this.oldStorageName = oldStorageName;
            }

            public String getNewStorageName() {
                return newStorageName;
            }

            public void setNewStorageName(String newStorageName) {
                this.newStorageName = newStorageName;
            }
        }

        /**
         * One goods line of an order. Weights and count are primitives, so absent values read as
         * 0.0 or 0 rather than null, and a line the server left empty looks the same as a line
         * with real zeros.
         */
        public static class DetailsBean implements Serializable {
            private String id;
            private String managerId;
            private String goodsCode;
            private String goodsProduct;
            private String goodsCategory;
            /**
             * Both weights are double, unlike the String weights in ContentBean and SpotListBean.
             */
            private double totalWeight;
            private double actualWeight;
            private int totalNum;
            /**
             * measurement and measurementName are separate fields that are set and read
             * independently.
             */
            private String measurement;
            private String measurementName;
            private String specification;

            /***
             * 原货位
             */
            private String oldStorageId; // 原货位
            private String oldStorageName; // 原货位名
            private String stockId;



            /**
             * Only the new storage name is kept for this line; unlike the old storage, it has no
             * id field.
             */
            private String newStorageName; // 新货位名

            /***
             * 供应商ID
             */
            private String supplierId;
            /**
             * Held independently of supplierId, so nothing keeps the two consistent.
             */
            private String supplierName;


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

            /**
             * Returns 0.0 when the weight was never set.
             */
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

            /**
             * Returns 0 when the count was never set.
             */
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


            public String getOldStorageId() {
                return oldStorageId;
            }

            public void setOldStorageId(String oldStorageId) {
                this.oldStorageId = oldStorageId;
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

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getMeasurementName() {
                return measurementName;
            }

            public void setMeasurementName(String measurementName) {
                this.measurementName = measurementName;
            }

            public String getNewStorageName() {
                return newStorageName;
            }

            public void setNewStorageName(String newStorageName) {
                this.newStorageName = newStorageName;
            }
        }
    }

}
