/*
 * Models the list reply for credit applications, nested three deep: status and content, then data,
 * then rows, with one row per application. Each row holds id, payment number, status and credit
 * apply type codes, company, bank, remaining amount and creation time, all as strings returned
 * unchanged.
 */
package com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model;

import java.util.List;

public class ApplyUserCreditManagementListBeanResponse {
    private int status;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * Callers reach the rows through getContent().getData().getRows(). Any level that was not set
     * is null, so each step needs a check.
     */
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

            public static class RowsBean {
                private String id;
                private String creditPayNo;
                private String status;
                private String creditApplyType;
                private String companyName;
                private String creditOrgBankName;
                private String leftAmt;
                private String createTime;

                public String getId() {
                    return id;
                }

                public String getCreditPayNo() {
                    return creditPayNo;
                }

                public String getStatus() {
                    // Returns the raw code, unlike the detail bean's mapped getStatus and
                    // getCreditApplyType; the list shows whatever the reply sent unless a caller
                    // maps it.
                    return status;
                }

                public String getCreditApplyType() {
                    return creditApplyType;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public String getCreditOrgBankName() {
                    return creditOrgBankName;
                }

                public String getLeftAmt() {
                    return leftAmt;
                }

                public String getCreateTime() {
                    return createTime;
                }
            }
        }
    }
}
