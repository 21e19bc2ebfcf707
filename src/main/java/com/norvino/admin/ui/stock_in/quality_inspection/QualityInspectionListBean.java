/*
 * Maps the inspection list reply, whose rows sit three levels down at content.data.rows. Each
 * level can be null if the reply omits it, so a reader has to test content, then data, then rows
 * before iterating. Fields have getters only and are filled by reflection during parsing. The row
 * status is raw text from the reply.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import java.util.List;

/** Reply of the quality-inspection list (content.data.rows). */
public class QualityInspectionListBean {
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
         * Extra wrapper level between content and the rows; null when the reply leaves it out.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Returned as is, so null when absent rather than an empty list.
             */
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public static class RowsBean {
                private String id;
                private String orderNo;
                /**
                 * Raw status code as text; unlike the inspection detail bean, no label mapping is
                 * applied here.
                 */
                private String status;
                private String companyName;
                private String driverPlateNo;
                private String driverName;
                private String operatorName;

                public String getId() {
                    return id;
                }

                public String getOrderNo() {
                    return orderNo;
                }

                public String getStatus() {
                    return status;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public String getDriverPlateNo() {
                    return driverPlateNo;
                }

                public String getDriverName() {
                    return driverName;
                }

                public String getOperatorName() {
                    return operatorName;
                }
            }
        }
    }
}
