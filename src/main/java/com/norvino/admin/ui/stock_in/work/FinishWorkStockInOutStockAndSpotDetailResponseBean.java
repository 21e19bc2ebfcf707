/*
 * Maps the reply holding a dispatch's planned goods lines and spot goods lines together. Both
 * lists use the same row fields, because OrderInoutDetailsBean extends SpotGoodsDetailsBean and
 * adds nothing. Every level implements Serializable, so the whole reply can be passed between
 * screens in serialized form. The error text comes in errmsg, not in a message field.
 */
package com.norvino.admin.ui.stock_in.work;

import java.io.Serializable;
import java.util.List;

/** Reply of a dispatch's planned and spot goods; handed between screens, so Serializable. */
public class FinishWorkStockInOutStockAndSpotDetailResponseBean implements Serializable {
    private int status;
    /**
     * The reply's error text; this bean has no message field, unlike most other replies.
     */
    private String errmsg;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        /**
         * Either list is null when the reply omits it; the getters return the fields unchanged.
         */
        private List<OrderInoutDetailsBean> orderInoutDetails;
        private List<SpotGoodsDetailsBean> spotGoodsDetails;

        public List<OrderInoutDetailsBean> getOrderInoutDetails() {
            return orderInoutDetails;
        }

        public List<SpotGoodsDetailsBean> getSpotGoodsDetails() {
            return spotGoodsDetails;
        }

        /**
         * Adds no members, so planned rows and spot rows have identical fields and can be compared
         * field by field, for instance totalWeight against actualWeight.
         */
        public static class OrderInoutDetailsBean extends SpotGoodsDetailsBean {
        }

        public static class SpotGoodsDetailsBean implements Serializable {
            /**
             * All values are text; weights and counts must be parsed before comparison.
             */
            private String goodsProduct;
            private String storageName;
            private String goodsCategory;
            private String specification;
            private String totalNum;
            private String totalWeight;
            private String actualWeight;
            private String supplierName;

            public String getGoodsProduct() {
                return goodsProduct;
            }

            public String getStorageName() {
                return storageName;
            }

            public String getGoodsCategory() {
                return goodsCategory;
            }

            public String getSpecification() {
                return specification;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public String getTotalWeight() {
                return totalWeight;
            }

            public String getActualWeight() {
                return actualWeight;
            }

            public String getSupplierName() {
                return supplierName;
            }
        }
    }
}
