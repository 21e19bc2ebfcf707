/*
 * Read-only reply giving a shipper's name, phone and address inside a content object, next to the
 * usual int status and errmsg. Fields have no setters, so anything unfilled stays 0 or null.
 */
package com.norvino.admin.ui.order_plan.matching_order.model;

import java.io.Serializable;

public class MatchingOrderManagementDetailsOwnerInformationDetailResponse implements Serializable {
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
     * Serializable to match the Serializable outer class.
     */
    public static class ContentBean implements Serializable {
        private String shipperName;
        private String shipperPhone;
        private String shipperAddress;

        public String getShipperName() {
            return shipperName;
        }

        public String getShipperPhone() {
            return shipperPhone;
        }

        public String getShipperAddress() {
            return shipperAddress;
        }
    }
}
