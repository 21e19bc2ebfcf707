/*
 * Read-only reply for one order's information: an int status, an errmsg and a content object. The
 * content holds the order number, the take and delivery times, and the name, phone and address of
 * both the shipper and the receiver. All of these values, times included, are plain strings, so
 * any date handling must parse them outside this class.
 */
package com.norvino.admin.ui.order_plan.matching_order.model;

import java.io.Serializable;

public class MatchingOrderManagementDetailsOrderInformationDetailResponse implements Serializable {
    private int status;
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

    /**
     * The three shipper fields match the content of
     * MatchingOrderManagementDetailsOwnerInformationDetailResponse. The class is Serializable so
     * the enclosing reply can be serialized with it.
     */
    public static class ContentBean implements Serializable {
        private String orderNo;
        private String takeTime;
        private String deliveryTime;
        private String shipperName;
        private String shipperPhone;
        private String shipperAddress;
        private String receiverName;
        private String receiverPhone;
        private String receiverAddress;

        public String getOrderNo() {
            return orderNo;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getShipperName() {
            return shipperName;
        }

        public String getShipperPhone() {
            return shipperPhone;
        }

        public String getShipperAddress() {
            return shipperAddress;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }
    }
}
