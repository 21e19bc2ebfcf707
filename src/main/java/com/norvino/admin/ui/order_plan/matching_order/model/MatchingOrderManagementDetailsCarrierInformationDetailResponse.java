/*
 * Read-only reply for carrier details: an int status, an errmsg and one content with carrier name,
 * short name, contact phone and company address strings. It matches
 * DelegatedOrderInformationResponse field for field.
 */
package com.norvino.admin.ui.order_plan.matching_order.model;

import java.io.Serializable;

public class MatchingOrderManagementDetailsCarrierInformationDetailResponse implements Serializable {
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
     * Serializable so the outer response can be serialized along with it.
     */
    public static class ContentBean implements Serializable {
        private String carrierName;
        private String shortName;
        private String contactPhone;
        private String companyAddress;

        public String getCarrierName() {
            return carrierName;
        }

        public String getShortName() {
            return shortName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }
    }
}
