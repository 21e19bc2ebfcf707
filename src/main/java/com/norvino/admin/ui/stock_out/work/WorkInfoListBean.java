/*
 * Models a reply listing stock-out work rows: status and message wrap a content object whose rows
 * list holds one entry per job. Each entry carries ids, two status codes, a name, the driver's
 * plate and phone, and a shift name. Every getter returns its field as received, with no mapping
 * of codes to text.
 */
package com.norvino.admin.ui.stock_out.work;

import java.util.List;

public class WorkInfoListBean {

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

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String id;
            private String inoutId;
            /**
             * Both status fields stay raw strings here, and nothing in this bean turns them into
             * labels, so callers see the codes exactly as sent.
             */
            private String status;
            private String spotStatus;
            private String name;
            private String driverPlateNo;
            private String driverPhone;
            private String shiftsName;

            public String getId() {
                return id;
            }

            public String getInoutId() {
                return inoutId;
            }

            public String getStatus() {
                return status;
            }

            public String getSpotStatus() {
                return spotStatus;
            }

            public String getName() {
                return name;
            }

            public String getDriverPlateNo() {
                return driverPlateNo;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public String getShiftsName() {
                return shiftsName;
            }
        }
    }
}
