/*
 * Read-only reply for a page of waybills, nested as response, content, data and rows. A caller
 * walks getContent().getData().getRows() and must allow for null at each level. Each row holds
 * orderNo, a status code, coldOrderNo, business name, take time, kilometre, transportVolumn and
 * both addresses, all as strings.
 */
package com.norvino.admin.ui.order_plan.waybill_management.model;

import java.util.List;

public class WaybillManagementListResponse {
    private int status;
    /**
     * No errmsg getter exists here, only the int status.
     */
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

        public static class DataBean {
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            /**
             * kilometre and transportVolumn come as strings, as in the waybill detail reply, so
             * sorting or summing them needs parsing. orderStatus is a raw code with no label
             * mapping.
             */
            public static class RowsBean {
                private String orderNo;
                private String orderStatus;
                private String coldOrderNo;
                private String businessName;
                private String takeTime;
                private String kilometre;
                private String transportVolumn;
                private String shipperAddress;
                private String receiverAddress;

                public String getOrderNo() {
                    return orderNo;
                }

                public String getOrderStatus() {
                    return orderStatus;
                }

                public String getColdOrderNo() {
                    return coldOrderNo;
                }

                public String getBusinessName() {
                    return businessName;
                }

                public String getTakeTime() {
                    return takeTime;
                }

                public String getKilometre() {
                    return kilometre;
                }

                public String getTransportVolumn() {
                    return transportVolumn;
                }

                public String getShipperAddress() {
                    return shipperAddress;
                }

                public String getReceiverAddress() {
                    return receiverAddress;
                }
            }
        }
    }
}
