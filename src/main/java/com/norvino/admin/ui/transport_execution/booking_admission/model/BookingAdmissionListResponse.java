/*
 * Models the booking-admission list reply: an int status and a content object whose list holds one
 * serializable entry per booking order. All getters return their raw field except getMakeStatus,
 * which turns the status code into display text.
 */
package com.norvino.admin.ui.transport_execution.booking_admission.model;

import java.io.Serializable;
import java.util.List;

public class BookingAdmissionListResponse {
    private int status;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable, so an entry can travel through Java serialization as one object.
         */
        public static class ListBean implements Serializable {
            private String orderNo;
            private String makeStatus;
            private String businessName;
            private String carrierName;
            private String driverName;
            private String driverPhone;
            private String carNumber;
            private String transportVolumn;
            private String repoName;
            private String makeTime;

            public String getOrderNo() {
                return orderNo;
            }

            public String getMakeStatus() {
                // Checks the codes in turn: "1" gives 已预约, "2" gives 已入场, "3" gives 未预约. Any other
                // value, null included, falls through and is returned unchanged, since calling
                // equals on a literal never throws.
                return "1".equals(makeStatus) ? "已预约" : "2".equals(makeStatus) ? "已入场" : "3".equals(makeStatus) ? "未预约" : makeStatus;
            }

            public String getBusinessName() {
                return businessName;
            }

            public String getCarrierName() {
                return carrierName;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public String getCarNumber() {
                return carNumber;
            }

            public String getTransportVolumn() {
                return transportVolumn;
            }

            public String getRepoName() {
                return repoName;
            }

            public String getMakeTime() {
                return makeTime;
            }
        }
    }
}
