/*
 * Models the receipt list reply: an int status and a content object whose list holds one row per
 * receipt with id, order number, signer, goods status, receipt status and sign time. All getters
 * return raw fields.
 */
package com.norvino.admin.ui.transport_execution.receipt_management.model;

import java.util.List;

public class ReceiptManagementListResponse {
    private int status;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String orderNo;
            private String receiptStatus;
            private String signName;
            private String signPhone;
            private String goodsStatus;
            private String signTime;

            public String getId() {
                return id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            /**
             * Returns the raw code, unlike the detail reply's getter for the same field, which
             * maps it to a label; code reading these rows must do any mapping itself.
             */
            public String getReceiptStatus() {
                return receiptStatus;
            }

            public String getSignName() {
                return signName;
            }

            public String getSignPhone() {
                return signPhone;
            }

            public String getGoodsStatus() {
                return goodsStatus;
            }

            public String getSignTime() {
                return signTime;
            }
        }
    }
}
