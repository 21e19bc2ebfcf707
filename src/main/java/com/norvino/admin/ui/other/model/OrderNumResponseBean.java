/*
 * Read-only reply with an int status, an errmsg and a content holding three values: stockOrder,
 * inOrder and outOrder.
 */
package com.norvino.admin.ui.other.model;

public class OrderNumResponseBean {
    private int status;
    private String errmsg;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * The three counts are strings, so totals or comparisons need parsing first.
     */
    public static class ContentBean {
        private String stockOrder;
        private String inOrder;
        private String outOrder;

        public String getStockOrder() {
            return stockOrder;
        }

        public String getInOrder() {
            return inOrder;
        }

        public String getOutOrder() {
            return outOrder;
        }
    }
}
