package com.norvino.admin.ui.stock_house.info_sure;

/**
 * Reply to confirming a stock-house order: status 200 on success, else a message.
 */
public class StockHouseSureResponseBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
