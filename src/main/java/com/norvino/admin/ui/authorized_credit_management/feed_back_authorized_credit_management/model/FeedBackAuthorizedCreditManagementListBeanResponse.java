/*
 * Reply of a feedback list call: a status and content.list of items whose fields, period dates
 * included, are all plain strings. Gson fills the private fields by name, so the names must match
 * the JSON keys; missing keys leave null, or 0 for status.
 */
package com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model;

import java.util.List;

public class FeedBackAuthorizedCreditManagementListBeanResponse {
    private int status;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * Null if the reply has no list key.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String creditApplyNo;
            private String creditResults;
            private String creditName;
            /**
             * The period bounds stay exactly as the server sent them; nothing here parses them.
             */
            private String creditPeriodBegin;
            private String creditPeriodEnd;

            public String getId() {
                return id;
            }

            public String getCreditApplyNo() {
                return creditApplyNo;
            }

            public String getCreditResults() {
                return creditResults;
            }

            public String getCreditName() {
                return creditName;
            }

            public String getCreditPeriodBegin() {
                return creditPeriodBegin;
            }

            public String getCreditPeriodEnd() {
                return creditPeriodEnd;
            }
        }
    }
}
