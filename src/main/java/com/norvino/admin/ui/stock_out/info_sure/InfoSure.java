/*
 * Maps the order confirmation list reply, with rows three levels down at content.data.rows. Each
 * of content, data and rows may be null, so readers must check them in that order. The row fields
 * mix snake_case and camelCase names. If parsing goes by field name, renaming a field would change
 * which reply key it reads.
 */
package com.norvino.admin.ui.stock_out.info_sure;

import java.util.List;

public class InfoSure {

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

                /**
                 * All row values are text; actualWeight and goodsNum need parsing before
                 * arithmetic, and arrival_time is not parsed here.
                 */
                private String order_no;
                private String order_status;
                private String company_name;
                private String actualWeight;
                private String goodsNum;
                private String arrival_time;

                /**
                 * Getter names keep the underscores of their fields, e.g. getOrder_no for
                 * order_no.
                 */
                public String getOrder_no() {
                    return order_no;
                }

                public String getOrder_status() {
                    return order_status;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public String getActualWeight() {
                    return actualWeight;
                }

                public String getGoodsNum() {
                    return goodsNum;
                }

                public String getArrival_time() {
                    return arrival_time;
                }
            }
        }
    }
}
