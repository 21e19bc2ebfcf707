/*
 * Read-only reply for a page of shipping orders, nested as response, content, data and rows. A
 * caller reaches the rows through getContent().getData().getRows(), and any level may be null. Its
 * rows are a subset of the matching-order plan rows: the same order, business, carrier, time and
 * address fields plus careerIdFinish, without type, userId or shippingId.
 */
package com.norvino.admin.ui.order_plan.shipping_order.model;

import java.util.List;

public class ShippingOrderListResponse {
    private int status;
    /**
     * Only an int status sits beside content; this reply has no errmsg.
     */
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            /**
             * orderStatus stays the raw code string, since nothing in this class maps it to a
             * label. None of these nested classes is Serializable.
             */
            public static class RowsBean {
                private String orderNo;
                private String orderStatus;
                private String careerIdFinish;
                private String businessName;
                private String carrierName;
                private String takeTime;
                private String deliveryTime;
                private String shipperAddress;
                private String receiverAddress;

                public String getOrderNo() {
                    return orderNo;
                }

                public String getOrderStatus() {
                    return orderStatus;
                }

                public String getCareerIdFinish() {
                    return careerIdFinish;
                }

                public String getBusinessName() {
                    return businessName;
                }

                public String getCarrierName() {
                    return carrierName;
                }

                public String getTakeTime() {
                    return takeTime;
                }

                public String getDeliveryTime() {
                    return deliveryTime;
                }

                public String getShipperAddress() {
                    return shipperAddress;
                }

                public String getReceiverAddress() {
                    return receiverAddress;
                }
            }
        }
    }
}
