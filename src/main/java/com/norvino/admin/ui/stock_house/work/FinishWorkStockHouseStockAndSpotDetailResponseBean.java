/*
 * Holds a finished-work detail response: a status code, an error message and a content object with
 * two row lists. The fragments read the bean from their arguments with
 * getSerializable("key_bean"). The goods-estimate page shows getStockManageOrderDetails and the
 * goods page shows getSpotGoodsDetails. Every class in the graph implements Serializable so the
 * whole response can be placed in and read back from a Bundle. All row values are Strings, and the
 * getters and setters store and return them without checks or conversion.
 */
package com.norvino.admin.ui.stock_house.work;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the whole bean be put in a Bundle; with no serialVersionUID
 * declared, Java derives one from the class shape, so adding or removing fields changes it.
 */
public class FinishWorkStockHouseStockAndSpotDetailResponseBean implements Serializable {

    /**
     * The fragments read only this field; getContent returns null if it was never set.
     */
    private ContentBean content;
    /**
     * Plain int, so it reads 0 until setStatus is called.
     */
    private int status;
    /**
     * Kept as given; nothing here checks it against status.
     */
    private String errmsg;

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

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Must itself be Serializable, because serializing the outer bean writes this object and both
     * of its lists.
     */
    public static class ContentBean implements Serializable {
        /**
         * Row source for the goods-estimate page; the getter returns the stored list itself, so a
         * change made through it is seen by every holder of this bean.
         */
        private List<StockManageOrderDetailsBean> stockManageOrderDetails;
        /**
         * Row source for the goods page; it stays null until set, and the fragments pass whatever
         * is returned straight to addAll.
         */
        private List<SpotGoodsDetailsBean> spotGoodsDetails;

        public List<StockManageOrderDetailsBean> getStockManageOrderDetails() {
            return stockManageOrderDetails;
        }

        public void setStockManageOrderDetails(List<StockManageOrderDetailsBean> stockManageOrderDetails) {
            this.stockManageOrderDetails = stockManageOrderDetails;
        }

        public List<SpotGoodsDetailsBean> getSpotGoodsDetails() {
            return spotGoodsDetails;
        }

        public void setSpotGoodsDetails(List<SpotGoodsDetailsBean> spotGoodsDetails) {
            this.spotGoodsDetails = spotGoodsDetails;
        }

        /**
         * One stock-manage order row; weights, counts and ids are Strings, so anyone doing
         * arithmetic must parse them first and decide how to handle blank or non-numeric text.
         */
        public static class StockManageOrderDetailsBean implements Serializable {

            private String id;
            private String managerId;
            private String goodsCode;
            private String goodsProduct;
            private String goodsCategory;
            /**
             * Stored next to actualWeight as separate text; the class does not relate the two
             * values.
             */
            private String totalWeight;
            private String actualWeight;
            /**
             * The row carries both the old storage id and name plus a separate newStorageName; no
             * field ties them together.
             */
            private String oldStorageId;
            private String oldStorageName;
            private String stockId;
            private String specification;
            /**
             * A count held as text; for example "12" must be parsed before any sum is taken.
             */
            private String totalNum;
            private String measurement;
            /**
             * supplierId and supplierName are separate fields, so one can be set without the
             * other.
             */
            private String supplierId;
            private String supplierName;
            /**
             * Holds the name text beside the measurement field; the two are stored independently.
             */
            private String measurementName;
            private String storageName;
            private String userName;
            private String newStorageName;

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

            public String getTotalWeight() {
                return totalWeight;
            }

            public void setTotalWeight(String totalWeight) {
                this.totalWeight = totalWeight;
            }

            public String getActualWeight() {
                return actualWeight;
            }

            public void setActualWeight(String actualWeight) {
                this.actualWeight = actualWeight;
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

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            public String getMeasurement() {
                return measurement;
            }

            public void setMeasurement(String measurement) {
                this.measurement = measurement;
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

            public String getStorageName() {
                return storageName;
            }

            public void setStorageName(String storageName) {
                this.storageName = storageName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getNewStorageName() {
                return newStorageName;
            }

            public void setNewStorageName(String newStorageName) {
                this.newStorageName = newStorageName;
            }
        }

        /**
         * One spot-goods row; Serializable is required because these rows travel inside
         * ContentBean when the outer bean is put in a Bundle.
         */
        public static class SpotGoodsDetailsBean implements Serializable {

            private String id;
            private String spotId;
            private String goodsCategory;
            private String goodsProduct;
            private String specification;
            private String actualWeight;
            private String totalWeight;
            private String totalNum;
            private String storageId;
            /**
             * Kept as a String flag; no code here reads or interprets it.
             */
            private String deleteFlag;
            private String supplierId;
            private String storageName;
            private String goodsCode;
            private String supplierName;
            /**
             * packagingCode appears only on spot-goods rows, not on stock-manage order rows.
             */
            private String packagingCode;
            /**
             * Named measName here, whereas the stock-manage row uses measurementName for its name
             * text.
             */
            private String measName;
            /**
             * maxTotal, maxActual and maxNumbers are extra String values beside totalWeight,
             * actualWeight and totalNum; this class does not compare them with those fields or
             * enforce a limit.
             */
            private String maxTotal;
            private String maxActual;
            private String maxNumbers;
            /**
             * Both row types have a newStorageName field, but only this one pairs it with
             * storageId rather than an old/new id pair.
             */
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

            public String getMeasName() {
                return measName;
            }

            public void setMeasName(String measName) {
                this.measName = measName;
            }

            /**
             * Returns the raw text, so a value such as "100" needs parsing before it can bound any
             * quantity.
             */
            public String getMaxTotal() {
                return maxTotal;
            }

            public void setMaxTotal(String maxTotal) {
                this.maxTotal = maxTotal;
            }

            public String getMaxActual() {
                return maxActual;
            }

            public void setMaxActual(String maxActual) {
                this.maxActual = maxActual;
            }

            public String getMaxNumbers() {
                return maxNumbers;
            }

            public void setMaxNumbers(String maxNumbers) {
                this.maxNumbers = maxNumbers;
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
