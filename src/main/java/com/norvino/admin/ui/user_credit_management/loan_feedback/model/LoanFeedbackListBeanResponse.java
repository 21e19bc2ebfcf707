/*
 * Models the loan feedback list reply, nested as status and content, then data, then rows, with
 * one row per credit payment. Each row carries id, payment number, lending result, bank name and
 * account, credit period and lending date, all as strings returned as received.
 */
package com.norvino.admin.ui.user_credit_management.loan_feedback.model;

import java.util.List;

public class LoanFeedbackListBeanResponse {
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
         * Any level of the nesting that was left unset is null, so each getter in the chain may
         * need a check.
         */
        public static class DataBean {
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public static class RowsBean {
                private String id;
                private String creditPayNo;
                /**
                 * The result is kept as a raw string; no label mapping happens in this bean.
                 */
                private String lendingResult;
                private String bankName;
                private String bankAccount;
                private String creditPeriod;
                /**
                 * The date stays text; parsing or formatting is left to the caller.
                 */
                private String lendingDate;

                public String getId() {
                    return id;
                }

                public String getCreditPayNo() {
                    return creditPayNo;
                }

                public String getLendingResult() {
                    return lendingResult;
                }

                public String getBankName() {
                    return bankName;
                }

                public String getBankAccount() {
                    return bankAccount;
                }

                public String getCreditPeriod() {
                    return creditPeriod;
                }

                public String getLendingDate() {
                    return lendingDate;
                }
            }
        }
    }
}
