/*
 * Maps the reply listing the driver appointments of a stock-out order, with rows at content.rows.
 * Fields are filled by reflection and read through getters only. Content and rows are null when
 * the reply omits them.
 */
package com.norvino.admin.ui.stock_out.order;

import java.util.List;

public class StockOutOrderSubcribeBean {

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

            /**
             * Each row describes one appointment as text; makeWeight needs parsing before
             * arithmetic, and makeTime is not parsed.
             */
            private String driverName;
            private String driverPlateNo;
            private String driverPhone;
            private String makeWeight;
            private String storageName;
            private String makeTime;

            public String getDriverName() {
                return driverName;
            }

            public String getDriverPlateNo() {
                return driverPlateNo;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public String getMakeWeight() {
                return makeWeight;
            }

            public String getStorageName() {
                return storageName;
            }

            public String getMakeTime() {
                return makeTime;
            }
        }
    }
}
