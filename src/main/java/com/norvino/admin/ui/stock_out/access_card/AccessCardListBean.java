/*
 * Maps the access-card list reply: a status, a message and content.rows, one RowsBean per card.
 * RowsBean is also the content type of AccessCardDetailBean, so a change to its fields affects
 * both the list and the detail replies. Only RowsBean implements Serializable, so a single row can
 * be passed on in serialized form while the outer reply and ContentBean cannot. Most fields are
 * read-only after parsing, but the driver and appointment fields can be edited in place.
 */
package com.norvino.admin.ui.stock_out.access_card;

import java.io.Serializable;
import java.util.List;

public class AccessCardListBean {

    private int status;
    private String message;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        /**
         * Returned as is, so null when the reply has no rows.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * The only Serializable level in this file; fields added here must stay serializable, or
         * passing a row on will fail.
         */
        public static class RowsBean implements Serializable {

            private String id;
            private String detailId;
            private String companyName;
            private String repoName;
            private String storageId;
            /**
             * driverName, driverPhone, driverPlateNo, makeTime and makeWeight have setters, so a
             * row can be edited locally after parsing. id, detailId, companyName, repoName,
             * storageId and status have no setters and keep their parsed values.
             */
            private String driverName;
            private String driverPhone;
            private String driverPlateNo;
            private String makeTime;
            private String makeWeight;
            /**
             * Raw text code; no label mapping is done here.
             */
            private String status;

            public String getId() {
                return id;
            }

            public String getDetailId() {
                return detailId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getRepoName() {
                return repoName;
            }

            public String getStorageId() {
                return storageId;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public void setDriverPhone(String driverPhone) {
                this.driverPhone = driverPhone;
            }

            public String getDriverPlateNo() {
                return driverPlateNo;
            }

            public void setDriverPlateNo(String driverPlateNo) {
                this.driverPlateNo = driverPlateNo;
            }

            public String getMakeTime() {
                return makeTime;
            }

            public void setMakeTime(String makeTime) {
                this.makeTime = makeTime;
            }

            public String getMakeWeight() {
                return makeWeight;
            }

            public void setMakeWeight(String makeWeight) {
                this.makeWeight = makeWeight;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
