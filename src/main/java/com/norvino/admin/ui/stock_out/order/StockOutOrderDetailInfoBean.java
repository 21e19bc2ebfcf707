/*
 * Reply envelope for the order detail request: a status code and a message.
 */
package com.norvino.admin.ui.stock_out.order;

public class StockOutOrderDetailInfoBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
