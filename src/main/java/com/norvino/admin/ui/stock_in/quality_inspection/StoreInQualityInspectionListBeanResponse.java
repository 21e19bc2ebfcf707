/*
 * Maps the reply that lists the appointments an inspection can be made for, with rows at
 * content.rows. Fields are read through getters only and set by reflection; content and rows are
 * null when absent.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import java.util.List;

/** Reply of the appointments a quality inspection can be made for (content.rows). */
public class StoreInQualityInspectionListBeanResponse {
    private int status;
    private ContentBean content;

    public int getStatus() {
        return status;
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
             * id and detailId are two separate text values; nothing here links them or checks that
             * either is present.
             */
            private String id;
            private String detailId;
            private String driverPlateNo;
            private String driverName;
            /**
             * Text, not a number; parse before use in any weight arithmetic.
             */
            private String makeWeight;

            public String getId() {
                return id;
            }

            public String getDetailId() {
                return detailId;
            }

            public String getDriverPlateNo() {
                return driverPlateNo;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getMakeWeight() {
                return makeWeight;
            }
        }
    }
}
