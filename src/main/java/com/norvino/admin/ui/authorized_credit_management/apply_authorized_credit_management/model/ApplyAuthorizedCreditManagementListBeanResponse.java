/*
 * Shape of a list reply from the server: a status code and a content object holding list items,
 * each with credit and contact fields kept as strings. Gson fills the private fields by name
 * through reflection, so each field name must match its JSON key; the classes expose only getters.
 */
package com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model;

import java.util.List;

public class ApplyAuthorizedCreditManagementListBeanResponse {
    /**
     * Stays 0 when the reply has no status key.
     */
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
         * Null when the reply has no list key.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String creditNo;
            /**
             * state is kept as the raw string the server sends and is not mapped to any type here.
             */
            private String state;
            private String creditName;
            private String businessType;
            private String creditType;
            private String contactsName;
            private String phone;
            private String recCompanyName;

            public String getId() {
                return id;
            }

            public String getCreditNo() {
                return creditNo;
            }

            public String getState() {
                return state;
            }

            public String getCreditName() {
                return creditName;
            }

            public String getBusinessType() {
                return businessType;
            }

            public String getCreditType() {
                return creditType;
            }

            public String getContactsName() {
                return contactsName;
            }

            public String getPhone() {
                return phone;
            }

            public String getRecCompanyName() {
                return recCompanyName;
            }
        }
    }
}
