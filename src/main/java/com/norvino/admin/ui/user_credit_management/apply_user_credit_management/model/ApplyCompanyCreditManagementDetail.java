/*
 * Models the detail reply for one credit application: an int status and message wrap a
 * serializable content object. That object holds payment number, bank and account fields,
 * remaining amount, credit types, status, valuation type, total money, a list of pledged goods
 * lines and a list of file paths. Two getters, credit apply type and status, map codes to labels
 * with a switch. Every other getter returns its field as received, including all amounts, which
 * stay strings.
 */
package com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model;

import java.io.Serializable;
import java.util.List;

public class ApplyCompanyCreditManagementDetail implements Serializable {
    private ContentBean content;
    /**
     * Numeric status of the reply itself, separate from the application's String status inside
     * content.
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
        private String creditPayNo;
        private String creditOrgBankName;
        private String creditbankName;
        private String creditbankAccount;
        /**
         * Amounts here and in the detail lines are strings, so any sum or comparison needs parsing
         * first.
         */
        private String leftAmt;
        private String fiduciaryAccount;
        private String openbankName;
        private String bankAccount;
        private String aorgno;
        private String creditPeriodType;
        private String creditApplyType;
        private String status;
        private String valuationType;
        private String totalMoney;
        private List<DetailsBean> details;
        /**
         * No getter builds an empty list, so details or files that were never set stay null.
         */
        private List<FilesBean> files;

        public String getCreditPayNo() {
            return creditPayNo;
        }

        public String getCreditOrgBankName() {
            return creditOrgBankName;
        }

        public String getCreditbankName() {
            return creditbankName;
        }

        public String getCreditbankAccount() {
            return creditbankAccount;
        }

        public String getLeftAmt() {
            return leftAmt;
        }

        public String getFiduciaryAccount() {
            return fiduciaryAccount;
        }

        public String getOpenbankName() {
            return openbankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getAorgno() {
            return aorgno;
        }

        public String getCreditPeriodType() {
            return creditPeriodType;
        }

        public String getCreditApplyType() {
            // String.valueOf turns a null field into the text "null", which avoids the exception a
            // switch on a null String would throw. That text matches no case, so default returns
            // the field itself, which is null. Example: "01" gives 质押用信, while "1" is not a case
            // and comes back as "1".
            switch (String.valueOf(creditApplyType)) {
                case "00": return "纯信用";
                case "01": return "质押用信";
                case "02": return "万店担保";
                default: return creditApplyType;
            }
        }

        public String getStatus() {
            // Uses the same null-guarded switch over ten codes, "0" through "9"; e.g. "5" gives
            // 银行审核中, while "10" or any other text is returned unchanged.
            switch (String.valueOf(status)) {
                case "0": return "已驳回";
                case "1": return "编辑中";
                case "2": return "审核中";
                case "3": return "审核通过";
                case "4": return "商户待确认";
                case "5": return "银行审核中";
                case "6": return "放款失败";
                case "7": return "认证未通过";
                case "8": return "已放款";
                case "9": return "银行认证失败";
                default: return status;
            }
        }

        public String getValuationType() {
            return valuationType;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        /**
         * One pledged goods line; quantity, unit, specs, weights, unit price and sum are all kept
         * as text.
         */
        public static class DetailsBean implements Serializable {
            private String communityName;
            private String goodsCategory;
            private String pledgeNum;
            private String pledgeUnit;
            private String pledgeSpecs;
            private String pledgeNetWeight;
            private String pledgeGrossWeight;
            private String unitPrice;
            private String sumMoney;

            public String getCommunityName() {
                return communityName;
            }

            public String getGoodsCategory() {
                return goodsCategory;
            }

            public String getPledgeNum() {
                return pledgeNum;
            }

            public String getPledgeUnit() {
                return pledgeUnit;
            }

            public String getPledgeSpecs() {
                return pledgeSpecs;
            }

            public String getPledgeNetWeight() {
                return pledgeNetWeight;
            }

            public String getPledgeGrossWeight() {
                return pledgeGrossWeight;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getSumMoney() {
                return sumMoney;
            }
        }

        /**
         * Holds only a file path string per attached file.
         */
        public static class FilesBean implements Serializable {
            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
