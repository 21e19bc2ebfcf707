/*
 * Holds one stock-house order as a Serializable envelope made of a numeric status, a message and a
 * ContentBean. ContentBean carries the order header as strings plus two child lists: DetailsBean
 * entries with numeric weight and count, and SpotListBean entries with string fields. Most getters
 * return the stored value. getStatus, getArtificialFlag and getOrderStatus instead turn stored
 * codes into display labels, and getOrderStatus builds its label from getStatus and confirmFlag
 * rather than from the stored orderStatus. getDetails and getSpotList never return null.
 */
package com.norvino.admin.ui.stock_house.house;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every nested type also implements Serializable, which Java serialization needs for each
 * non-transient field it writes, so the whole tree can go into a Bundle or an Intent extra.
 */
public class StockHouseOrderBaseInfo implements Serializable {

    private ContentBean content;
    /**
     * Numeric envelope status, separate from the string status code inside ContentBean.
     */
    private int status;
    private String message;

    /**
     * Returns null when no content was set, so callers must check before reading the order.
     */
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
     * Apart from the two lists, no getter substitutes a default for a missing value, and the three
     * label getters need their codes to be non-null.
     */
    public static class ContentBean implements Serializable {

        /**
         * 经办人id
         */
        private String managerId;

        private String userId;

        /**
         * 货主
         */
        private String shipperName;

        /**
         * 原暂存区id
         */
        private String oldStorageId;

        /**
         * 原仓库id
         */
        private String oldRepoId;

        private String oldStorageName;

        /**
         * 仓库名称
         */
        private String repoName;

        /**
         * 库间或库内
         */
        private String type;

        /**
         * 提单重量
         */
        private String totalWeight;

        /**
         * 提单件数
         */
        private String totalNum;

        /**
         * 需要搬运时间
         */
        private String carryTime;

        /**
         * 提单名称
         */
        private String cargoName;

        /**
         * 备注
         */
        private String remark;

        /**
         * 状态
         */
        private String status;


        /**
         * 类型
         */
        private String artificialFlag;

        private String stockOrderNo;
        /**
         * May be null until set; getDetails replaces null with an empty list on first read.
         */
        private List<DetailsBean> details;
        /**
         * Follows the same lazy rule as details, through getSpotList.
         */
        private List<SpotListBean> spotList;
        /**
         * 装卸货确认情况 1 已完成 0 未完成
         */
        private String confirmFlag;

        /**
         * 订单状态
         */
        private String orderStatus;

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

        /**
         * Returns a label, not the code. "0" gives 未提交, and any other non-null value, such as "1"
         * or "2", gives 已提交. A null status throws NullPointerException because equals is called on
         * the field.
         */
        @NonNull
        public String getStatus() {
            return (status.equals("0")) ? "未提交" : "已提交";
        }

        /**
         * Expects the raw code. Passing a getStatus label back in stores that label, which is not
         * "0", so 未提交 would read back as 已提交.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * artificialFlag must be non-null. "0" and any unknown code share the label 人工加叉车, while
         * "1" and "2" each get their own label; for example, "5" gives 人工加叉车.
         */
        @NonNull
        public String getArtificialFlag() {
            if (artificialFlag.equals("0")) {
                return "人工加叉车";
            } else if (artificialFlag.equals("1")) {
                return "仅叉车";
            } else if (artificialFlag.equals("2")) {
                return "人工";
            } else {
                return "人工加叉车";
            }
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

        /**
         * Lazily creates and stores an empty ArrayList, so later reads return that same list and
         * elements added to it stay in this bean.
         */
        public List<DetailsBean> getDetails() {
            if (details == null) {
                details = new ArrayList<>();
            }
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * Follows the same rule as getDetails, applied to spotList.
         */
        public List<SpotListBean> getSpotList() {
            if (spotList == null) {
                spotList = new ArrayList<>();
            }
            return spotList;
        }

        public void setSpotList(List<SpotListBean> spotList) {
            this.spotList = spotList;
        }

        /**
         * Derived on each call, and the stored orderStatus field is never read. It compares
         * getStatus labels, so status "0" maps to 未提交 and anything else to 已提交, and then it checks
         * confirmFlag. Example: status "1" with confirmFlag "0" gives 已提交, then 未完成. Status "0"
         * with confirmFlag "1" matches no branch and returns an empty string. With a non-null
         * status, every call reaches getConfirmFlag().equals, so confirmFlag must be non-null too.
         */
        @NonNull
        public String getOrderStatus() {
            //是否完成 1已完成 0未完成
            if (getStatus().equals("未提交") && getConfirmFlag().equals("0")) {
                return "未提交";
            } else if (getStatus().equals("已提交") && getConfirmFlag().equals("0")) {
                return "未完成";
            } else if (getStatus().equals("已提交") && getConfirmFlag().equals("1")) {
                return "已完成";
            } else {
                return "";
            }
        }

        /**
         * Stored only; getOrderStatus recomputes its label and ignores this value.
         */
        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Returns the raw code, unlike getStatus; getOrderStatus compares it against "0" and "1".
         */
        public String getConfirmFlag() {
            return confirmFlag;
        }

        public void setConfirmFlag(String confirmFlag) {
            this.confirmFlag = confirmFlag;
        }

        /**
         * Every field is a String with a plain getter and setter; nothing is converted or
         * defaulted.
         */
        public static class SpotListBean implements Serializable {

            private String goodsCategory;
            private String goodsProduct;
            private String id;
            private String storageName;
            private String deleteFlag;
            private String totalWeight;
            private String totalNum;
            /**
             * Holds a second storage id/name pair next to storageId and storageName; each of the
             * four is set on its own, and nothing here keeps them consistent.
             */
            private String newStorageName;
            private String spotId;
            private String supplierId;
            private String newStorageId;
            private String goodsCode;
            private String actualWeight;
            private String storageId;
            private String supplierName;
            private String packagingCode;
            private String specification;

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
        }

        /**
         * Unlike ContentBean, weights are double and the count is int, so these fields read 0
         * until set and are never null.
         */
        public static class DetailsBean implements Serializable {

            private String id;
            private String managerId;
            private String goodsCode;
            private String goodsProduct;
            private String goodsCategory;
            /**
             * Weights are stored as numbers here, whereas ContentBean keeps totalWeight as text.
             */
            private double totalWeight;
            private double actualWeight;
            private int totalNum;
            private String measurement;
            private String specification;
            private String oldStorageId;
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

        }
    }
}
