/*
 * Single access-card reply whose content reuses AccessCardListBean's row type, so detail and list
 * rows share one set of fields.
 */
package com.norvino.admin.ui.stock_out.access_card;

public class AccessCardDetailBean {

    private int status;
    private String message;
    private AccessCardListBean.ContentBean.RowsBean content;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public AccessCardListBean.ContentBean.RowsBean getContent() {
        return content;
    }
}
