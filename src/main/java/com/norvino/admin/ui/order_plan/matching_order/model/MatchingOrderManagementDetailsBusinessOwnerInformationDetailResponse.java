/*
 * Read-only reply for a business-owner detail. It holds an int status, an errmsg text and one
 * content object with name, short name, phone, credit code and address strings. With no setters,
 * any field that is never filled stays 0 or null.
 */
package com.norvino.admin.ui.order_plan.matching_order.model;

import java.io.Serializable;

public class MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse implements Serializable {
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
     * Also Serializable, because Java serialization of the outer object needs its non-transient
     * content field to be serializable too.
     */
    public static class ContentBean implements Serializable {
        private String businessName;
        private String businessShortName;
        private String businessPhone;
        private String businessCreditCode;
        private String businessAddress;

        public String getBusinessName() {
            return businessName;
        }

        public String getBusinessShortName() {
            return businessShortName;
        }

        public String getBusinessPhone() {
            return businessPhone;
        }

        public String getBusinessCreditCode() {
            return businessCreditCode;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }
    }
}
