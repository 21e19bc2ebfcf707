/*
 * Models the detail reply for a procurement contract: status and message wrap a serializable
 * content object. That object holds the contract number, status, supplier, bank, account and phone
 * fields, product and storage names, and payment, delivery, tax, invoice and return terms. Every
 * getter returns its field as stored, with no mapping or parsing.
 */
package com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model;

import java.io.Serializable;

public class ApplyUserCreditManagementProcurementContractDetail implements Serializable {
    private ContentBean content;
    /**
     * The reply's int status, distinct from the contract's String status in content.
     */
    private int status;
    private String message;

    public ContentBean getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static class ContentBean implements Serializable {
        private String contractNo;
        private String status;
        private String supplierName;
        private String bankNameB;
        private String accountB;
        private String phoneB;
        private String productStandard;
        private String repositoryName;
        private String storageName;
        private String arrivalDays;
        private String payDays;
        /**
         * Day counts and the tax rate are strings, so the caller must parse them before any
         * arithmetic; an unparsable value fails there, not here.
         */
        private String taxRate;
        private String invoiceType;
        private String returnMoneyDays;
        private String productName;
        private String otherTerms;

        public String getContractNo() {
            return contractNo;
        }

        public String getStatus() {
            // Returns the raw code; unlike the credit detail bean, this getter does no label
            // mapping.
            return status;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getBankNameB() {
            return bankNameB;
        }

        public String getAccountB() {
            return accountB;
        }

        public String getPhoneB() {
            return phoneB;
        }

        public String getProductStandard() {
            return productStandard;
        }

        public String getRepositoryName() {
            return repositoryName;
        }

        public String getStorageName() {
            return storageName;
        }

        public String getArrivalDays() {
            return arrivalDays;
        }

        public String getPayDays() {
            return payDays;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public String getReturnMoneyDays() {
            return returnMoneyDays;
        }

        public String getProductName() {
            return productName;
        }

        public String getOtherTerms() {
            return otherTerms;
        }
    }
}
