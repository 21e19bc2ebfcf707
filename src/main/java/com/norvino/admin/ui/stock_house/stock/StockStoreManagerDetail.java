/*
 * Holds the reply for one inventory item: a status code, a message and a content body with the
 * item's stock and frozen-stock figures and three record lists. Only getters are declared, so the
 * fields are filled by reflection when the reply is parsed and callers can only read them. The
 * content body and every record type implement Serializable, but the outer reply does not. The
 * three list getters never return null, so callers can iterate them directly even when the reply
 * leaves a list out.
 */
package com.norvino.admin.ui.stock_house.stock;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One inventory item with its stock-in, stock-out and ownership-transfer records. content travels
 * in a Bundle to the detail tabs, so it is Serializable.
 */
public class StockStoreManagerDetail {

    private int status;
    private String message;
    /**
     * Null when the reply has no content field; getContent returns it unchecked, so callers must
     * test it before reading the item.
     */
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * Every field is a String, counts and weights included, so totalNum "12" or actualWeight "3.5"
     * must be parsed before any arithmetic; nothing here converts them.
     */
    public static class ContentBean implements Serializable {

        private String storageName;
        private String goodsCatName;
        private String goodsName;
        private String shipperName;
        private String specification;
        private String totalNum;
        private String actualWeight;
        private String numbers;
        private String freezeTotalNum;
        private String freezeActualWeight;
        private String freezeNumbers;
        private String stockStatus;
        private String remark;
        /**
         * These three may be null when the reply omits them; read them through the getters below,
         * which handle that case.
         */
        private List<InStockListBean> inStockList;
        private List<OutStockListBean> outStockList;
        private List<InnerStockList> innerStockList;

        public String getStorageName() {
            return storageName;
        }

        public String getGoodsCatName() {
            return goodsCatName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getShipperName() {
            return shipperName;
        }

        public String getSpecification() {
            return specification;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getActualWeight() {
            return actualWeight;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getFreezeTotalNum() {
            return freezeTotalNum;
        }

        public String getFreezeActualWeight() {
            return freezeActualWeight;
        }

        public String getFreezeNumbers() {
            return freezeNumbers;
        }

        public String getStockStatus() {
            return stockStatus;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * The list getters replace a missing list with an empty one.
         */
        public List<InStockListBean> getInStockList() {
            // A fresh empty list is built on each call while the field is null, so items added to
            // the returned list are not kept in the bean. A list that came with the reply is
            // returned as the same instance, so changes to it are kept.
            return inStockList == null ? new ArrayList<InStockListBean>() : inStockList;
        }

        public List<OutStockListBean> getOutStockList() {
            return outStockList == null ? new ArrayList<OutStockListBean>() : outStockList;
        }

        public List<InnerStockList> getInnerStockList() {
            return innerStockList == null ? new ArrayList<InnerStockList>() : innerStockList;
        }

        /**
         * One stock-in record; the stock-out and transfer records carry the same fields.
         */
        public static class InStockListBean implements Serializable {

            /**
             * OutStockListBean and InnerStockList extend this class, so these fields and getters
             * are shared by all three record kinds, and a field added here appears in each of
             * them.
             */
            private String goodsName;
            /**
             * Kept as text as received; no date parsing or formatting is done in this class.
             */
            private String operateTime;
            private String actualWeight;
            private String totalWeight;
            private String totalNum;
            private String measurement;
            private String specification;

            public String getGoodsName() {
                return goodsName;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public String getActualWeight() {
                return actualWeight;
            }

            public String getTotalWeight() {
                return totalWeight;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public String getMeasurement() {
                return measurement;
            }

            public String getSpecification() {
                return specification;
            }
        }

        /**
         * Adds no members, so a stock-out record carries exactly the fields of a stock-in record.
         */
        public static class OutStockListBean extends InStockListBean {
        }

        /**
         * An ownership-transfer record; type "0" is 入库.
         */
        public static class InnerStockList extends InStockListBean {

            /**
             * Raw code from the reply, compared as text; no value other than "0" is interpreted in
             * this class.
             */
            private String type;

            public String getType() {
                return type;
            }
        }
    }
}
