/*
 * Maps the spot-goods reply: content is a list of goods rows placed directly under the reply, with
 * no page or data wrapper in between. Fields are filled by reflection and read through getters
 * only.
 */
package com.norvino.admin.ui.stock_in.info_sure;

import java.util.List;

/** Reply of the spot (actual) goods of an order. */
public class SpotDetailBean {
    private int status;
    /**
     * Null when the reply has no content; unlike the inventory detail bean, no empty-list fallback
     * is given.
     */
    private List<ContentBean> content;

    public int getStatus() {
        return status;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * All fields are text, weights and counts included, so totalWeight and actualWeight must be
     * parsed before they are compared.
     */
    public static class ContentBean {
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
