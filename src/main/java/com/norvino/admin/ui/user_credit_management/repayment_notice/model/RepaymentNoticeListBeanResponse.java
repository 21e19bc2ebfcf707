/*
 * Models the repayment notice list reply: status and content, then data, then rows, each row one
 * repayment record. A row holds its credit application id, repayment status, business name, credit
 * apply type, the loan, repaid and outstanding amounts, and the repayment time. All values are
 * strings, and every getter returns them unchanged.
 */
package com.norvino.admin.ui.user_credit_management.repayment_notice.model;

import java.util.List;

public class RepaymentNoticeListBeanResponse {
    private int status;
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

        /**
         * Rows is null when the reply set none; no empty list is supplied.
         */
        public static class DataBean {
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public static class RowsBean {
                private String id;
                private String creditApplyId;
                /**
                 * Status and type are raw codes here; nothing in this bean maps them to labels.
                 */
                private String repaymentStatus;
                private String businessName;
                private String creditApplyType;
                /**
                 * The three amounts are independent strings. Nothing here checks that loan minus
                 * repaid equals outstanding, and any arithmetic needs parsing first.
                 */
                private String loanAmount;
                private String repaymentAmount;
                private String outstandingAmount;
                private String repaymentTime;

                public String getId() {
                    return id;
                }

                public String getCreditApplyId() {
                    return creditApplyId;
                }

                public String getRepaymentStatus() {
                    return repaymentStatus;
                }

                public String getBusinessName() {
                    return businessName;
                }

                public String getCreditApplyType() {
                    return creditApplyType;
                }

                public String getLoanAmount() {
                    return loanAmount;
                }

                public String getRepaymentAmount() {
                    return repaymentAmount;
                }

                public String getOutstandingAmount() {
                    return outstandingAmount;
                }

                public String getRepaymentTime() {
                    return repaymentTime;
                }
            }
        }
    }
}
