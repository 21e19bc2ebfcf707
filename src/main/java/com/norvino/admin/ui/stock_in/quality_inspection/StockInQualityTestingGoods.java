/*
 * Maps the planned goods reply, with rows directly at content.rows. Each row describes one goods
 * line as text fields. Fields are filled by reflection and read through getters only; content and
 * rows may be null when the reply omits them. The row shape matches the spot-goods rows, but it
 * has userName in place of supplierName.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import java.util.List;

/** Reply of the planned goods rows of an order (content.rows). */
public class StockInQualityTestingGoods {
    private int status;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            /**
             * All row fields are Strings, so totalNum, totalWeight and actualWeight need parsing
             * before any arithmetic or comparison between planned and actual weight.
             */
            private String goodsProduct;
            private String storageName;
            private String goodsCategory;
            private String specification;
            private String totalNum;
            private String totalWeight;
            private String actualWeight;
            private String userName;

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

            public String getUserName() {
                return userName;
            }
        }
    }
}
